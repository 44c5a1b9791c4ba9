/*
 * Model of an omnibox link component holding a label, a list of actions and a tooltip, kept in a
 * typed value and accessed by name through inherited property accessors. It extends Component and
 * implements HasLabel, so getLabel and getActions fulfil inherited declarations and code that sees
 * only those types can read them. Constructors wrap an existing value or start an empty one of the
 * OmniboxLink datatype. Equals and hashCode compare the three properties, and create builds nested
 * models through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.OmniboxLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A link of the omnibox (the global search box).
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "omniboxLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "OmniboxLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createOmniboxLink", propOrder = {"label", "actions", "tooltip"})
@GwtCompatible
public class OmniboxLink
    extends Component implements HasLabel
{

    public OmniboxLink(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public OmniboxLink(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    // Resolves the datatype from OmniboxLinkConstants.QNAME through the provider before any
    // property can be set.
    public OmniboxLink(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(OmniboxLinkConstants.QNAME), datatypeProvider);
    }

    protected OmniboxLink(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setTooltip(String tooltip) {
        setProperty("tooltip", tooltip);
    }

    // Unlike label and actions, the tooltip answers no inherited declaration, so it is reachable
    // only through this class.
    public String getTooltip() {
        return getStringProperty("tooltip");
    }

    @Override
    public int hashCode() {
        // Same properties as equals; the tooltip counts, so two links that differ only in tooltip
        // are unequal.
        return hash(getLabel(), getActions(), getTooltip());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OmniboxLink)) return false;
        if (this == obj) return true;
        OmniboxLink that = (OmniboxLink) obj;
        return equal(this.getLabel(), that.getLabel()) &&
            equal(this.getActions(), that.getActions()) &&
            equal(this.getTooltip(), that.getTooltip());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
