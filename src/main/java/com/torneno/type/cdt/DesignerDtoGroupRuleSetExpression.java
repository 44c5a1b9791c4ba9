/*
 * Holds one expression of a group rule set: an entity type name, a list of conditions and a
 * numeric entity type id, kept as properties of a typed value and bound to XML through JAXB.
 * Setters and getters share a string key for each property. Each condition in the list is itself a
 * typed-value object of the condition type, and equality and hashing cover the entity type name,
 * the conditions list and the entity type id in that order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoGroupRuleSetExpressionConstants;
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

/**
 * Instances are made on unmarshal by the ObjectFactory method named below, since every constructor
 * needs a provider or a value.
 */
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@Hidden
@XmlRootElement(name = "designerDtoGroupRuleSetExpression", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoGroupRuleSetExpression", name = "DesignerDtoGroupRuleSetExpression", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"entityTypeName",
	"conditions",
	"entityTypeId"
})
@GwtCompatible
public class DesignerDtoGroupRuleSetExpression extends GeneratedCdt {

    public DesignerDtoGroupRuleSetExpression(final TypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(tv, extendedDataTypeProvider);
    }

  /**
  * @param tv The TypedValue representing the value of this GeneratedCdt
  * @param extendedDataTypeProvider An ExtendedDataTypeProvider used to expand the DesignerDtoGroupRuleSetExpression TypedValue passed in
  */
  public DesignerDtoGroupRuleSetExpression(final IsTypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public DesignerDtoGroupRuleSetExpression(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // With only a provider, the object starts from the datatype that the provider resolves for
    // this type's qualified name.
    super(extendedDataTypeProvider.getTypeByQualifiedName(DesignerDtoGroupRuleSetExpressionConstants.QNAME), extendedDataTypeProvider);
  }

    protected DesignerDtoGroupRuleSetExpression(final Datatype datatype, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super( datatype, extendedDataTypeProvider );
    }

    public void setEntityTypeName(final String entityTypeName) {
        setProperty("entityTypeName", entityTypeName);
    }
    public String getEntityTypeName() {
        return getStringProperty("entityTypeName");
    }

    public void setConditions(final List<DesignerDtoGroupRuleSetExpressionCondition> conditions) {
        setProperty("conditions", conditions);
    }
    // nillable = false keeps the schema from allowing an explicit nil element for the conditions
    // list.
    @XmlElement(nillable = false)
    public List<DesignerDtoGroupRuleSetExpressionCondition> getConditions() {
        return getListProperty("conditions");
    }

    public void setEntityTypeId(final Long entityTypeId) {
        setProperty("entityTypeId", entityTypeId);
    }
    public Long getEntityTypeId() {
        // The cast requires a Long under this key; an Integer stored there would throw
        // ClassCastException.
        return (Long) getProperty("entityTypeId");
    }

    @Override
    public int hashCode() {
        // Hashes exactly the properties that equals checks, so the two stay consistent when either
        // is edited.
        return hash(
            getEntityTypeName(), 
            getConditions(), 
            getEntityTypeId()
        );
    }
    
    @Override
    public boolean equals(final Object obj) {
        if(!(obj instanceof DesignerDtoGroupRuleSetExpression)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        // The cast is safe here because the instanceof check above has already rejected every
        // other type.
        final DesignerDtoGroupRuleSetExpression obj2 = (DesignerDtoGroupRuleSetExpression) obj;
        if(!equal(getEntityTypeName(), obj2.getEntityTypeName())) { 
	        return false;
        }
        if(!equal(getConditions(), obj2.getConditions())) { 
	        return false;
        }
        if(!equal(getEntityTypeId(), obj2.getEntityTypeId())) { 
	        return false;
        }
        return true;
    }
    
  // Builds a new model object for the given value through CdtModelFactory, reusing this instance's
  // provider.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue typedValue) {
    return (T) CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
  
}
