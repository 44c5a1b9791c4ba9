/*
 * Wraps a typed value as a hidden split-content layout: a title, header buttons, left and right
 * pane contents, a footer button layout and actions, each read and written by key in the inherited
 * property store. JAXB writes these six properties in propOrder order. A hasTemplates flag is also
 * exposed, but it is read from a foreign attribute rather than a property. That flag is marked to
 * be left out of equality and is absent from hashCode and equals, so two layouts that differ only
 * in it compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SplitContentLayoutConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "splitContentLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SplitContentLayout", factoryClass = ObjectFactory.class, factoryMethod = "createSplitContentLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "title",
    "headerButtons",
    "leftPaneContent",
    "rightPaneContent",
    "footerButtons",
    "actions"
})
@GwtCompatible
public class SplitContentLayout extends Component
  implements IsLayout
{
  public SplitContentLayout(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SplitContentLayout(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SplitContentLayout(ExtendedDataTypeProvider edtp) {
    // Fetches the datatype registered under the SplitContentLayout qualified name from the
    // provider before calling the superclass.
    super(edtp.getTypeByQualifiedName(SplitContentLayoutConstants.QNAME), edtp);
  }

  protected SplitContentLayout(Datatype cdt, ExtendedDataTypeProvider edtp) {
    super(cdt, edtp);
  }

  public void setTitle(java.lang.String title) {
    setProperty("title", title);
  }

  public java.lang.String getTitle() {
    return getStringProperty("title");
  }

  public void setHeaderButtons(java.util.List<ButtonWidget> headerButtons) {
    setProperty("headerButtons", headerButtons);
  }

  @XmlElement(nillable = false)
  public java.util.List<ButtonWidget> getHeaderButtons() {
    return getListProperty("headerButtons");
  }

  public void setLeftPaneContent(java.lang.Object leftPaneContent) {
    setProperty("leftPaneContent", leftPaneContent);
  }

  public java.lang.Object getLeftPaneContent() {
    // Pane contents are untyped Objects, so whatever value is stored under the key is returned and
    // compared as is.
    return getProperty("leftPaneContent");
  }

  public void setRightPaneContent(java.lang.Object rightPaneContent) {
    setProperty("rightPaneContent", rightPaneContent);
  }

  public java.lang.Object getRightPaneContent() {
    return getProperty("rightPaneContent");
  }

  public void setFooterButtons(ButtonLayout footerButtons) {
    setProperty("footerButtons", footerButtons);
  }

  public ButtonLayout getFooterButtons() {
    // Footer buttons are a single ButtonLayout rather than a list like the header buttons, and
    // they are read with the plain generic getter.
    return getProperty("footerButtons");
  }

  public void setActions(java.util.List<java.lang.Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public java.util.List<java.lang.Object> getActions() {
    return getListProperty("actions");
  }

  // Comes from a foreign attribute rather than a property, so it has no setter and no place in
  // propOrder; OmitFromEquals matches its absence from hashCode and equals.
  @OmitFromEquals
  public java.lang.Boolean getHasTemplates() {
    return getBooleanForeignAttribute("hasTemplates");
  }

  @Override
  public int hashCode() {
    // Hashes the same six getters, in the same order, that equals compares, so equal layouts get
    // equal hash codes.
    return hash(getTitle(), getHeaderButtons(), getLeftPaneContent(), getRightPaneContent(), getFooterButtons(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // Null and non-SplitContentLayout objects fail here, before the identity shortcut.
    if (!(o instanceof SplitContentLayout)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    SplitContentLayout splitContentLayout = (SplitContentLayout) o;

    return equal(getTitle(), splitContentLayout.getTitle())
      && equal(getHeaderButtons(), splitContentLayout.getHeaderButtons())
      && equal(getLeftPaneContent(), splitContentLayout.getLeftPaneContent())
      && equal(getRightPaneContent(), splitContentLayout.getRightPaneContent())
      && equal(getFooterButtons(), splitContentLayout.getFooterButtons())
      && equal(getActions(), splitContentLayout.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory, passing this layout's datatype provider.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
