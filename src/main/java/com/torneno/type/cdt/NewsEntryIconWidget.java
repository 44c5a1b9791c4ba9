/*
 * Models a news entry icon as a component holding an untyped image and a list of actions, each
 * stored as a named property in the Component base through matching setters and getters. equals
 * and hashCode both read the two values through the same getters, and create rebuilds a typed
 * model from XML through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NewsEntryIconWidgetConstants;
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
 * <pre>
 * Component layout to define the icon for a news entry.
 *
 * image
 * The icon image of the entry.
 *
 * actions
 * A list of actions for the icon.
 * </pre>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryIconWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createNewsEntryIconWidget", name = "NewsEntryIconWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "image",
        "actions"
})
@GwtCompatible
public class NewsEntryIconWidget extends Component {

  public NewsEntryIconWidget(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public NewsEntryIconWidget(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Resolves the registered Datatype from the qualified name in NewsEntryIconWidgetConstants
  // before delegating to the protected constructor.
  public NewsEntryIconWidget(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NewsEntryIconWidgetConstants.QNAME), edtp);
  }

  protected NewsEntryIconWidget(Datatype cdtType, ExtendedDataTypeProvider edtp) {
    super(cdtType, edtp);
  }

  public void setImage(Object image) {
    this.setProperty("image", image);
  }

  public Object getImage() {
    return this.getProperty("image");
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Uses image and actions in the same order that equals compares them.
    return hash(getImage(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // Returns false for null or for any object that is not a NewsEntryIconWidget, before the
    // identity shortcut is checked.
    if (!(obj instanceof NewsEntryIconWidget)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    NewsEntryIconWidget that = (NewsEntryIconWidget) obj;
        return (equal(this.getImage(), that.getImage())
            && equal(this.getActions(), that.getActions()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue xml) {
    // Builds the model through CdtModelFactory with this widget's datatype provider; the cast to T
    // is unchecked.
    return (T) CdtModelFactory.create(xml, getDatatypeProvider());
  }
}
