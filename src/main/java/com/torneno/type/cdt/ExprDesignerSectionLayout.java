/*
 * Models a labelled section that holds an add link, a contents list and an actions list as a typed
 * value read and written under string property keys. It implements the label, contents and layout
 * interfaces. JAXB maps it through getter/setter pairs in propOrder order and builds it with the
 * named ObjectFactory method. equals and hashCode both use the same four getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExprDesignerSectionLayoutConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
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
 * A layout for a section with a label and a series of components
 */
@GwtCompatible
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "ExprDesignerSectionLayout",
    propOrder = {
        "label",
        "addLink",
        "contents",
        "actions"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod = "createExprDesignerSectionLayout")
@XmlRootElement(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "exprDesignerSectionLayout")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class ExprDesignerSectionLayout extends Component implements HasLabel, HasContents, IsLayout {
  public ExprDesignerSectionLayout(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public ExprDesignerSectionLayout(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  // Resolves the section datatype by its qualified-name constant.
  public ExprDesignerSectionLayout(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(ExprDesignerSectionLayoutConstants.QNAME), edtp);
  }

  protected ExprDesignerSectionLayout(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }


  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setAddLink(DynamicLink value) {
    setProperty("addLink", value);
  }

  /**
   * Returns a link to dynamically add entries to the list
   *
   * @return The value of the property
   */
  public DynamicLink getAddLink() {
    // The cast to DynamicLink throws ClassCastException if a value of another type was stored
    // under this key; null passes the cast unchanged.
    return (DynamicLink)getProperty("addLink");
  }
  @Override
  public void setContents(List<Object> contents) {
    setProperty("contents", contents);
  }

  // Both list getters carry nillable = false, so JAXB leaves out a null list rather than writing
  // xsi:nil.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Uses the same four getters as equals, so equal sections hash alike.
    return hash(
        getLabel(),
        getAddLink(),
        getContents(),
        getActions());
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof ExprDesignerSectionLayout)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    ExprDesignerSectionLayout that = (ExprDesignerSectionLayout)object;
    // Compares the label, add link, contents and actions in that order, and && stops at the first
    // mismatch.
    return equal(getLabel(), that.getLabel())
        &&  equal(getAddLink(), that.getAddLink())
        &&  equal(getContents(), that.getContents())
        &&  equal(getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates nested-value creation to CdtModelFactory with this section's datatype provider.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
