/*
 * Wraps a typed struct as a related action link: a label, a description, a launch type for the
 * form, a source object, a list of save targets for submission and a list of actions. Each value
 * is held under its property key in the inherited store. The launch type is stored as its enum
 * name and parsed back on read. JAXB writes the six elements in declared order, but equality and
 * hashing use only five of them and leave out the save targets.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
import com.torneno.core.expr.portable.cdt.RelatedActionLinkConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "relatedActionLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RelatedActionLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRelatedActionLink", propOrder = {
        "label",
        "description",
        "showFormIn",
        "source",
        "onSubmitSaveInto",
        "actions"
})
@GwtCompatible()
public class RelatedActionLink extends Component implements HasLabel {
    public RelatedActionLink(final TypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    public RelatedActionLink(final IsTypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    // Starts an empty link from the datatype the provider returns for
    // RelatedActionLinkConstants.QNAME.
    public RelatedActionLink(final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(RelatedActionLinkConstants.QNAME), extendedDataTypeProvider);
    }

    protected RelatedActionLink(final Datatype dt, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(dt, extendedDataTypeProvider);
    }

    public void setLabel(final String value) {
        setProperty("label", value);
    }

    @Override
    public String getLabel() {
        return super.getStringProperty("label");
    }

    public void setDescription(final String value) {
        setProperty("description", value);
    }

    public String getDescription() {
        return super.getStringProperty("description");
    }

    public void setShowFormIn(final RecordActionLaunchType value) {
        // Only the constant name is stored, so a struct built elsewhere needs the exact name text
        // for getShowFormIn to read it back.
        setProperty("showFormIn", value != null? value.name(): null);
    }

    public RecordActionLaunchType getShowFormIn() {
        final String value = super.getStringProperty("showFormIn");
        // Null or empty text gives null; unknown text makes RecordActionLaunchType.valueOf throw
        // IllegalArgumentException.
        return (isNullOrEmpty(value))? null: RecordActionLaunchType.valueOf(value);
    }

    public void setSource(final Object value) {
        setProperty("source", value);
    }

    public Object getSource() {
        // The source can be any value; it is returned as stored and takes part in equals and
        // hashCode as it is.
        return (Object) super.getProperty("source");
    }

    public void setOnSubmitSaveInto(final List<String> value) {
        setProperty("onSubmitSaveInto", value);
    }

    // Save targets are marked nillable and typed as Save in the schema. OmitFromEquals matches the
    // code below: neither hashCode nor equals reads this list, so two links that differ only in
    // their save targets are equal.
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals()
    public List<String> getOnSubmitSaveInto() {
        return (List<String>) super.getListProperty("onSubmitSaveInto");
    }

    public void setActions(final List<Object> value) {
        setProperty("actions", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return (List<Object>) super.getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes only the five compared values, in the same order equals checks them, so equal
        // links still hash alike.
        return hash(getLabel(), getDescription(), getShowFormIn(), getSource(), getActions());
    }

    @Override
    public boolean equals(final Object obj) {
        boolean eq = false;
        // A null argument fails instanceof and returns false before the identity check runs.
        if (!(obj instanceof RelatedActionLink)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final RelatedActionLink other = (RelatedActionLink) obj;

        eq = equal(getLabel(), other.getLabel()) &&
                equal(getDescription(), other.getDescription()) &&
                equal(getShowFormIn(), other.getShowFormIn()) &&
                equal(getSource(), other.getSource()) &&
                equal(getActions(), other.getActions());
        return eq;
    }

    /**
     * Given a struct, this creates an inflated CdtModelObject the object represents.
     *
     * @param struct the value to inflate
     * @return A CdtModelObject that represents the contents of the struct
     */
    @Override
    public <T> T create(IsTypedValue struct) {
        return (T) CdtModelFactory.create(struct, getDatatypeProvider());
    }
}
