/*
 * Wraps a typed value as a header-text component whose four properties (values, headerSize,
 * disabled, actions) live in the inherited property store under string keys, read and written
 * through bean accessors. Enum properties are kept as their constant names and turned back into
 * constants on read. JAXB binds the class through these accessors in the propOrder sequence, and
 * equals and hashCode compare the same four getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HeaderSize;
import com.torneno.core.expr.portable.cdt.HeaderTextConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden()
@XmlRootElement(name = "headerText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "HeaderText", factoryClass = ObjectFactory.class, factoryMethod = "createHeaderText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "values", "headerSize", "disabled", "actions" })
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible()
public class HeaderText
        extends Component
        implements HasDisabled, Formattable {

    public HeaderText(final TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public HeaderText(final IsTypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    // Looks the datatype up by its qualified-name constant, so the provider must know that type
    // before a blank instance can be built.
    public HeaderText(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(HeaderTextConstants.QNAME), edtp);
    }

    protected HeaderText(Datatype dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public void setValues(List<Object> values) {
        setProperty("values", values);
    }

    @XmlElement(nillable = false)
    public List<Object> getValues() {
        return getListProperty("values");
    }

    public void setHeaderSize(HeaderSize headerSize) {
        // Stores the constant's name rather than the enum, so a null argument stores null and
        // getHeaderSize must rebuild the constant with valueOf.
        setProperty("headerSize", headerSize != null ? headerSize.name() : null);
    }

    @XmlElement(defaultValue = "SMALL")
    public HeaderSize getHeaderSize() {
        // SMALL's name is passed as the fallback, matching the XML default; an empty string reads
        // as null, and a name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        String headerSize = getStringProperty("headerSize", HeaderSize.SMALL.name());
        return isNullOrEmpty(headerSize) ? null : HeaderSize.valueOf(headerSize);
    }

    public void setDisabled(boolean disabled) {
        setProperty("disabled", disabled);
    }

    public boolean isDisabled() {
        return (Boolean)getProperty("disabled", false);
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        return hash(getValues(),
                getHeaderSize(),
                isDisabled(),
                getActions());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HeaderText)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        HeaderText that = (HeaderText)obj;
        // Compares getter results rather than raw stored values, so when the SMALL fallback
        // applies, an unset header size and one set to SMALL both read as SMALL and match.
        return equal(getValues(), that.getValues()) &&
                equal(getHeaderSize(), that.getHeaderSize()) &&
                equal(isDisabled(), that.isDisabled()) &&
                equal(getActions(), that.getActions());
    }

    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }

}
