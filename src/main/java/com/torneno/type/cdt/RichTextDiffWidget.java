/*
 * Models a side-by-side rich-text comparison component as a typed value. Every accessor reads or
 * writes one named property through the Component base class. The diff algorithm is kept as its
 * enum name string and turned back into the enum on read. Both sides, algorithm, instructions,
 * actions and the two flags are serialized in propOrder, and these same seven values drive
 * equality and hashing.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RichTextDiffAlgorithm;
import com.torneno.core.expr.portable.cdt.RichTextDiffWidgetConstants;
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
@XmlRootElement(name = "richTextDiffWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "RichTextDiffWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextDiffWidget", propOrder = {
        "left",
        "right",
        "diffAlgorithm",
        "rightInstructions",
        "actions",
        "invertColors",
        "forceEqual"
})
@GwtCompatible
public class RichTextDiffWidget extends Component {

  // Wraps an existing typed value together with the provider used to resolve nested types.
  public RichTextDiffWidget(final TypedValue typedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public RichTextDiffWidget(final IsTypedValue isTypedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  // Builds an empty widget whose datatype is looked up by the RichTextDiffWidgetConstants
  // qualified name, so the provider must know that type.
  public RichTextDiffWidget(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(RichTextDiffWidgetConstants.QNAME), extendedDataTypeProvider);
  }

  protected RichTextDiffWidget(final Datatype datatype,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setLeft(final RichTextDiffSide left) {
    setProperty("left", left);
  }

  public RichTextDiffSide getLeft() {
    return getProperty("left");
  }

  public void setRight(final RichTextDiffSide right) {
    setProperty("right", right);
  }

  public RichTextDiffSide getRight() {
    return getProperty("right");
  }

  public void setDiffAlgorithm(final RichTextDiffAlgorithm diffAlgorithm) {
    // The enum is stored by name, so a null algorithm clears the property rather than storing a
    // string.
    setProperty("diffAlgorithm", diffAlgorithm != null ? diffAlgorithm.name() : null);
  }

  public RichTextDiffAlgorithm getDiffAlgorithm() {
    String diffAlgorithm = getStringProperty("diffAlgorithm");
    // A null or empty stored name reads as null; any other name must match a RichTextDiffAlgorithm
    // constant exactly, or Enum.valueOf throws IllegalArgumentException.
    return isNullOrEmpty(diffAlgorithm) ? null : RichTextDiffAlgorithm.valueOf(diffAlgorithm);
  }

  public void setRightInstructions(final String rightInstructions) {
    setProperty("rightInstructions", rightInstructions);
  }

  public String getRightInstructions() {
    return getStringProperty("rightInstructions");
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setInvertColors(final Boolean invertColors) {
    setProperty("invertColors", invertColors);
  }

  public Boolean isInvertColors() {
    // Returns the boxed flag, so an unset value comes back as null rather than false.
    return getProperty("invertColors");
  }

  public void setForceEqual(final Boolean forceEqual) {
    setProperty("forceEqual", forceEqual);
  }

  public Boolean isForceEqual() {
    return getProperty("forceEqual");
  }

  @Override
  public int hashCode() {

    // Hashes exactly the seven values that equals compares, so equal widgets always produce equal
    // hashes.
    return hash(
        getLeft(), getRight(), getDiffAlgorithm(), getRightInstructions(), getActions(), isInvertColors(), isForceEqual());
  }

  @Override
  public boolean equals(final Object obj) {
    boolean result = true;

    // The instanceof test runs first, so a null argument yields false; a subclass instance can
    // still pass this test.
    if (!(obj instanceof RichTextDiffWidget)) {
      result = false;
    } else if (this == obj) {
      result = true;
    } else {
      RichTextDiffWidget that = (RichTextDiffWidget) obj;

      if (!equal(getLeft(), that.getLeft()) ||
          !equal(getRight(), that.getRight()) ||
          !equal(getDiffAlgorithm(), that.getDiffAlgorithm()) ||
          !equal(getRightInstructions(), that.getRightInstructions()) ||
          !equal(getActions(), that.getActions()) || !equal(isInvertColors(), that.isInvertColors()) ||
          !equal(isForceEqual(), that.isForceEqual())) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this widget's own datatype provider; the result type T is
    // chosen by the caller.
    return CdtModelFactory.<T>create(typedValue, getDatatypeProvider());
  }
}
