/*
 * Models the expression editor layout as a typed value whose thirteen properties are written with
 * setProperty and read with the inherited getProperty-family calls under string keys. JAXB binds
 * it through the getter/setter pairs in propOrder order and builds instances via the ObjectFactory
 * method named in @XmlType, as the class has no no-argument constructor. equals and hashCode run
 * through the same thirteen getters, so values compare as the getters report them. Two
 * foreign-attribute flags stay outside both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExprDesignerAppLayoutConstants;
import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutSkin;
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
 * Layout Component for the Expression Editor
 */
@GwtCompatible
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "ExprDesignerAppLayout",
    propOrder = {
        "headerContent",
        "expressionPaneContent",
        "liveViewContent",
        "dataPaneContent",
        "localVariablesContent",
        "paletteContent",
        "emptyMessage",
        "actions",
        "tempoStyle",
        "inDesignView",
        "hasEmptyExpression",
        "skinName",
        "templateId"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod = "createExprDesignerAppLayout")
@XmlRootElement(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "exprDesignerAppLayout")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class ExprDesignerAppLayout extends Component implements IsLayout {
  public ExprDesignerAppLayout(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public ExprDesignerAppLayout(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  // Resolves this class's datatype from the provider by its qualified-name constant, so a new
  // instance starts from the registered layout type.
  public ExprDesignerAppLayout(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(ExprDesignerAppLayoutConstants.QNAME), edtp);
  }

  protected ExprDesignerAppLayout(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }


  // Content slots are untyped Objects, and whatever value is given is passed to setProperty under
  // this key with no check here.
  public void setHeaderContent(Object value) {
    setProperty("headerContent", value);
  }

  public Object getHeaderContent() {
    return getProperty("headerContent");
  }

  public void setExpressionPaneContent(Object value) {
    setProperty("expressionPaneContent", value);
  }

  public Object getExpressionPaneContent() {
    return getProperty("expressionPaneContent");
  }

  public void setLiveViewContent(Object value) {
    setProperty("liveViewContent", value);
  }

  public Object getLiveViewContent() {
    return getProperty("liveViewContent");
  }

  public void setDataPaneContent(Object value) {
    setProperty("dataPaneContent", value);
  }

  public Object getDataPaneContent() {
    return getProperty("dataPaneContent");
  }

  public void setLocalVariablesContent(Object value) {
    setProperty("localVariablesContent", value);
  }

  public Object getLocalVariablesContent() {
    return getProperty("localVariablesContent");
  }

  public void setPaletteContent(Object value) {
    setProperty("paletteContent", value);
  }

  public Object getPaletteContent() {
    return getProperty("paletteContent");
  }

  public void setEmptyMessage(String value) {
    setProperty("emptyMessage", value);
  }

  public String getEmptyMessage() {
    return getStringProperty("emptyMessage");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  // nillable = false makes JAXB leave out a null actions list rather than write an xsi:nil element
  // for it.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setTempoStyle(boolean tempoStyle) {
    setProperty("tempoStyle", tempoStyle);
  }

  // Passes false as the fallback, so an unset flag and an explicit false read the same and compare
  // equal in equals and hashCode; the two flags below work the same way.
  public boolean isTempoStyle() {
    return getProperty("tempoStyle", false).booleanValue();
  }

  public void setInDesignView(boolean value) {
    setProperty("inDesignView", value);
  }

  public boolean isInDesignView() {
    return getProperty("inDesignView", false).booleanValue();
  }

  public void setHasEmptyExpression(boolean hasEmptyExpression) {
    setProperty("hasEmptyExpression", hasEmptyExpression);
  }

  public boolean isHasEmptyExpression() {
    return getProperty("hasEmptyExpression", false).booleanValue();
  }

  // Stores the enum constant's name string rather than the constant, and null when no skin is
  // given, so the property holds plain text.
  public void setSkinName(HeaderBodyLayoutSkin skinName) {
    setProperty("skinName", skinName != null ? skinName.name() : null);
  }

  public HeaderBodyLayoutSkin getSkinName() {
    // Reverses setSkinName: null or empty text yields null, and otherwise Enum.valueOf maps the
    // text back to the constant of that name, throwing IllegalArgumentException if it matches
    // none. For a constant K, set stores "K" and get returns K.
    String skinName = getStringProperty("skinName");
    return isNullOrEmpty(skinName) ? null : HeaderBodyLayoutSkin.valueOf(skinName);
  }

  public void setTemplateId(String templateId) {
    setProperty("templateId", templateId);
  }

  public String getTemplateId() {
    return getStringProperty("templateId");
  }

  // Read from a foreign attribute rather than a property, so it has no setter and is absent from
  // propOrder, and it is left out of hashCode and equals.
  @OmitFromEquals
  public Boolean getHasTemplates() {
    return getBooleanForeignAttribute("hasTemplates");
  }

  @OmitFromEquals
  public Boolean getShouldRemoveHandlers() {
    return getBooleanForeignAttribute("shouldRemoveHandlers");
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen getter results that equals compares, which keeps equal layouts
    // hashing alike; a new property belongs in both.
    return hash(
        getHeaderContent(),
        getExpressionPaneContent(),
        getLiveViewContent(),
        getDataPaneContent(),
        getLocalVariablesContent(),
        getPaletteContent(),
        getEmptyMessage(),
        getActions(),
        isTempoStyle(),
        isInDesignView(),
        isHasEmptyExpression(),
        getSkinName(),
        getTemplateId());
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof ExprDesignerAppLayout)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    ExprDesignerAppLayout that = (ExprDesignerAppLayout) object;
    // Each pair goes through equal, and && stops at the first mismatching property, so later
    // getters are not called.
    return equal(getHeaderContent(), that.getHeaderContent())
        &&  equal(getExpressionPaneContent(), that.getExpressionPaneContent())
        &&  equal(getLiveViewContent(), that.getLiveViewContent())
        &&  equal(getDataPaneContent(), that.getDataPaneContent())
        &&  equal(getLocalVariablesContent(), that.getLocalVariablesContent())
        &&  equal(getPaletteContent(), that.getPaletteContent())
        &&  equal(getEmptyMessage(), that.getEmptyMessage())
        &&  equal(getActions(), that.getActions())
        &&  equal(isTempoStyle(), that.isTempoStyle())
        &&  equal(isInDesignView(), that.isInDesignView())
        &&  equal(isHasEmptyExpression(), that.isHasEmptyExpression())
        &&  equal(getSkinName(), that.getSkinName())
        &&  equal(getTemplateId(), that.getTemplateId());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds the model object for a nested typed value through CdtModelFactory, reusing this
    // instance's datatype provider.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
