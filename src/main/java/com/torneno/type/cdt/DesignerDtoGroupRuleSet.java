/*
 * Holds a group rule set as a typed value: a group reference, an entity type, a group type id and
 * a list of rule set expressions, bound to XML through JAXB property access. Each setter passes
 * its argument to the inherited setProperty under a fixed key, and the matching getter reads it
 * back under the same key, so the two strings must stay identical. hashCode and equals read the
 * same four getters, so a new property has to be added to both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoGroupRuleSetConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.GroupRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No constructor here takes zero arguments, so JAXB creates instances through the ObjectFactory
 * method named in XmlType; the names in propOrder must match the getter and setter property names.
 */
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@Hidden
@XmlRootElement(name = "designerDtoGroupRuleSet", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoGroupRuleSet", name = "DesignerDtoGroupRuleSet", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"groupId",
	"entityType",
	"groupTypeId",
	"expressions"
})
@GwtCompatible
public class DesignerDtoGroupRuleSet extends GeneratedCdt {

    public DesignerDtoGroupRuleSet(final TypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(tv, extendedDataTypeProvider);
    }

  /**
  * @param tv The TypedValue representing the value of this GeneratedCdt
  * @param extendedDataTypeProvider An ExtendedDataTypeProvider used to expand the DesignerDtoGroupRuleSet TypedValue passed in
  */
  public DesignerDtoGroupRuleSet(final IsTypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public DesignerDtoGroupRuleSet(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // The datatype is looked up by this type's qualified name inside the super call, because a
    // constructor cannot run statements before super.
    super(extendedDataTypeProvider.getTypeByQualifiedName(DesignerDtoGroupRuleSetConstants.QNAME), extendedDataTypeProvider);
  }

    protected DesignerDtoGroupRuleSet(final Datatype datatype, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super( datatype, extendedDataTypeProvider );
    }

    public void setGroupId(final GroupRef groupId) {
        setProperty("groupId", groupId);
    }
    // required = true makes the generated schema demand this element; the getter casts the stored
    // value, so anything other than a GroupRef under this key throws ClassCastException.
    @XmlElement(required = true)
    public GroupRef getGroupId() {
        return (GroupRef) getProperty("groupId");
    }

    public void setEntityType(final String entityType) {
        setProperty("entityType", entityType);
    }
    public String getEntityType() {
        return getStringProperty("entityType");
    }

    public void setGroupTypeId(final String groupTypeId) {
        setProperty("groupTypeId", groupTypeId);
    }
    public String getGroupTypeId() {
        return getStringProperty("groupTypeId");
    }

    public void setExpressions(final List<DesignerDtoGroupRuleSetExpression> expressions) {
        setProperty("expressions", expressions);
    }
    @XmlElement(nillable = false)
    public List<DesignerDtoGroupRuleSetExpression> getExpressions() {
        return getListProperty("expressions");
    }

    @Override
    public int hashCode() {
        // Uses the same four values, in the same order, that equals compares, so equal objects get
        // equal hash codes.
        return hash(
            getGroupId(), 
            getEntityType(), 
            getGroupTypeId(), 
            getExpressions()
        );
    }
    
    @Override
    public boolean equals(final Object obj) {
        // A null argument fails instanceof and yields false; subclass instances pass the test.
        if(!(obj instanceof DesignerDtoGroupRuleSet)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        final DesignerDtoGroupRuleSet obj2 = (DesignerDtoGroupRuleSet) obj;
        if(!equal(getGroupId(), obj2.getGroupId())) { 
	        return false;
        }
        if(!equal(getEntityType(), obj2.getEntityType())) { 
	        return false;
        }
        if(!equal(getGroupTypeId(), obj2.getGroupTypeId())) { 
	        return false;
        }
        if(!equal(getExpressions(), obj2.getExpressions())) { 
	        return false;
        }
        return true;
    }
    
  // Delegates to CdtModelFactory with this object's datatype provider; the cast to T is unchecked,
  // so a wrong type argument only fails where the caller uses the result.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue typedValue) {
    return (T) CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
  
}
