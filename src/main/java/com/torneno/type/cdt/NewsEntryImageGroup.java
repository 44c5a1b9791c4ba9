/*
 * Describes a group of news entry images as a component whose images, comment flag, label position
 * and actions are kept as named properties in the Component base. The label position enum is
 * stored as its constant name and rebuilt on read, with ABOVE passed as the fallback name. equals
 * and hashCode use the converted getter values, so two widgets that both have no label position
 * compare through the same fallback.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.NewsEntryImageGroupConstants;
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
 * Component layout to define layout of news entry images.
 *
 * images
 * The images to display on the news entry.
 *
 * isComments
 * Whether this widget displays on a news entry or a comment.
 *
 * labelPosition
 * Where to display the label relative to the image group.
 *
 * actions
 * Actions to display with the image group.
 * </pre>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryImageGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createNewsEntryImageGroup", name = "NewsEntryImageGroup", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "images",
        "isComments",
        "labelPosition",
        "actions"
})
@GwtCompatible
public class NewsEntryImageGroup extends Component {

  public NewsEntryImageGroup(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public NewsEntryImageGroup(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  public NewsEntryImageGroup(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NewsEntryImageGroupConstants.QNAME), edtp);
  }

  protected NewsEntryImageGroup(Datatype cdtType, ExtendedDataTypeProvider edtp) {
    super(cdtType, edtp);
  }

  public void setImages(List<Object> images) {
    this.setProperty("images", images);
  }

  // With nillable = true, a null images list may be written as an explicit nil element, unlike the
  // actions list below, which has nillable = false.
  @XmlElement(nillable = true)
  public List<Object> getImages() {
    return getListProperty("images");
  }

  public void setIsComments(Boolean isComments) {
    this.setProperty("isComments", isComments);
  }

  // Returns the stored Boolean unboxed-free, so an unset flag comes back as null rather than
  // false.
  public Boolean isIsComments() {
    return (Boolean) getProperty("isComments");
  }

  public void setLabelPosition(LabelPosition labelPosition) {
    // Stores only the constant's name, for example "ABOVE"; passing null stores null.
    this.setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // The second argument supplies ABOVE's name, which matches the XmlElement default. A stored
    // empty string still gives null, and any name that matches no LabelPosition constant makes
    // valueOf throw IllegalArgumentException.
    String labelPosition = this.getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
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
    // Hashes the same four getter values, in the same order, that equals compares.
    return hash(getImages(), isIsComments(), getLabelPosition(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof NewsEntryImageGroup)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    NewsEntryImageGroup that = (NewsEntryImageGroup) obj;
        return (equal(this.getImages(), that.getImages())
            && equal(this.isIsComments(), that.isIsComments())
            && equal(this.getLabelPosition(), that.getLabelPosition())
            && equal(this.getActions(), that.getActions()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue xml) {
    return (T) CdtModelFactory.create(xml, getDatatypeProvider());
  }
}
