/*
 * Typed-value-backed model of an action entry with a label, a UUID and a list of actions, each
 * read and written by name through the property accessors inherited from GeneratedCdt.
 * Constructors either wrap an existing typed value or adapter, or start an empty value of the
 * datatype looked up by its qualified name. Equality and hashing compare the three properties, and
 * create hands nested typed values to CdtModelFactory with the same data type provider.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.ObjectActionConstants;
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
 * An action that can be taken on a design object.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "objectAction", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ObjectAction", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createObjectAction", propOrder = {"label", "uuid", "actions"})
@GwtCompatible
public class ObjectAction
    extends GeneratedCdt
{

    public ObjectAction(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public ObjectAction(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    // Looks up the datatype through the provider by ObjectActionConstants.QNAME, so the provider
    // must know that name before this constructor is used.
    public ObjectAction(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(ObjectActionConstants.QNAME), datatypeProvider);
    }

    protected ObjectAction(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    public String getLabel() {
        return getStringProperty("label");
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same three properties that equals compares, so equal objects hash alike; a
        // new property must join both, and propOrder as well.
        return hash(getLabel(), getUuid(), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test comes first, so null gives false without a dereference; subclass
        // instances also pass it.
        if (!(obj instanceof ObjectAction)) return false;
        if (this == obj) return true;
        ObjectAction that = (ObjectAction) obj;
        return equal(this.getLabel(), that.getLabel()) &&
            equal(this.getUuid(), that.getUuid()) &&
            equal(this.getActions(), that.getActions());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
