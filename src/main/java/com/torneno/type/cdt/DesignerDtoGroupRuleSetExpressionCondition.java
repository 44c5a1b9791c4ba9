/*
 * Holds a single condition within a rule set expression: an attribute name, an operator id and a
 * value, each kept under a string key in the inherited property store and bound to XML in the
 * propOrder sequence. The value is held as a String whatever the attribute's own type. Equality
 * and hashing use all three properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoGroupRuleSetExpressionConditionConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB builds this class through the ObjectFactory method in XmlType, because no constructor takes
 * zero arguments.
 */
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@Hidden
@XmlRootElement(name = "designerDtoGroupRuleSetExpressionCondition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoGroupRuleSetExpressionCondition", name = "DesignerDtoGroupRuleSetExpressionCondition", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"attributeName",
	"operatorId",
	"value"
})
@GwtCompatible
public class DesignerDtoGroupRuleSetExpressionCondition extends GeneratedCdt {

    public DesignerDtoGroupRuleSetExpressionCondition(final TypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(tv, extendedDataTypeProvider);
    }

  /**
  * @param tv The TypedValue representing the value of this GeneratedCdt
  * @param extendedDataTypeProvider An ExtendedDataTypeProvider used to expand the DesignerDtoGroupRuleSetExpressionCondition TypedValue passed in
  */
  public DesignerDtoGroupRuleSetExpressionCondition(final IsTypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public DesignerDtoGroupRuleSetExpressionCondition(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Resolves the condition datatype from the provider by its qualified-name constant before the
    // base class sees it.
    super(extendedDataTypeProvider.getTypeByQualifiedName(DesignerDtoGroupRuleSetExpressionConditionConstants.QNAME), extendedDataTypeProvider);
  }

    protected DesignerDtoGroupRuleSetExpressionCondition(final Datatype datatype, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super( datatype, extendedDataTypeProvider );
    }

    public void setAttributeName(final String attributeName) {
        setProperty("attributeName", attributeName);
    }
    public String getAttributeName() {
        return getStringProperty("attributeName");
    }

    public void setOperatorId(final Long operatorId) {
        setProperty("operatorId", operatorId);
    }
    public Long getOperatorId() {
        // Reads the operator id back with a cast to Long, so only a Long (or null) may be stored
        // under this key.
        return (Long) getProperty("operatorId");
    }

    public void setValue(final String value) {
        setProperty("value", value);
    }
    public String getValue() {
        return getStringProperty("value");
    }

    @Override
    public int hashCode() {
        // The hash covers attributeName, operatorId and value, the same fields equals compares.
        return hash(
            getAttributeName(), 
            getOperatorId(), 
            getValue()
        );
    }
    
    @Override
    public boolean equals(final Object obj) {
        // A null argument returns false here, because instanceof is false for null.
        if(!(obj instanceof DesignerDtoGroupRuleSetExpressionCondition)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        final DesignerDtoGroupRuleSetExpressionCondition obj2 = (DesignerDtoGroupRuleSetExpressionCondition) obj;
        // Fields are compared one by one and the method returns false at the first mismatch; later
        // getters are not called.
        if(!equal(getAttributeName(), obj2.getAttributeName())) { 
	        return false;
        }
        if(!equal(getOperatorId(), obj2.getOperatorId())) { 
	        return false;
        }
        if(!equal(getValue(), obj2.getValue())) { 
	        return false;
        }
        return true;
    }
    
  // Passes the value and this instance's datatype provider to CdtModelFactory and returns the
  // result through an unchecked cast to T.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue typedValue) {
    return (T) CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
  
}
