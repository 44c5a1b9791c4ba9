/*
 * Wraps a structured datatype value for a component holding two lists, values and actions, each
 * read and written through the inherited list property accessors. JAXB marshals it as a
 * paragraphText element in which values is required and neither list is nillable. Equality and
 * hashing depend on both lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ParagraphTextConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "paragraphText", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createParagraphText", name="ParagraphText",
  namespace="http://www.talsatra.com/ae/types/2009", propOrder={"values", "actions"})
@GwtCompatible
public class ParagraphText extends Component {

  public ParagraphText(TypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public ParagraphText(IsTypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public ParagraphText(ExtendedDataTypeProvider typeProvider) {
    // Creates an empty value of the type found under ParagraphTextConstants.QNAME, which the
    // provider must resolve.
    super(typeProvider.getTypeByQualifiedName(ParagraphTextConstants.QNAME), typeProvider);
  }

  protected ParagraphText(Datatype structType, ExtendedDataTypeProvider typeProvider) {
    super(structType, typeProvider);
  }

  public void setValues(List<Object> values) {
    setProperty("values", values);
  }

  @XmlElement(nillable = false, required = true)
  public List<Object> getValues() {
    return getListProperty("values");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same two lists that equals compares, so wrappers with equal lists hash alike.
    return hash(getValues(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument fails instanceof and returns false before the identity check.
    if (!(obj instanceof ParagraphText)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ParagraphText other = (ParagraphText) obj;
    return
        equal(getValues(), other.getValues()) &&
        equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Hands the typed value and this component's provider to CdtModelFactory; the caller's context
    // chooses T.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

}
