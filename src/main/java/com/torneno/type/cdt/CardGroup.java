/*
 * Models a group of cards: a list of CardLayout items plus height, width, alignment and actions,
 * each kept as a named property of the underlying typed value. The three enum settings are stored
 * as their constant names and turned back into constants on read, with null or empty text read as
 * null. hashCode and equals cover all five settings in the same order, so equal groups hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CardGroupAlignment;
import com.torneno.core.expr.portable.cdt.CardGroupConstants;
import com.torneno.core.expr.portable.cdt.CardLayoutHeight;
import com.torneno.core.expr.portable.cdt.CardLayoutWidth;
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
 * propOrder fixes the XML element order of the five properties. Since no no-argument constructor
 * exists, JAXB builds instances via ObjectFactory.createCardGroup.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "cardGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "CardGroup", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class, factoryMethod = "createCardGroup",
  propOrder = { "cards", "height", "width", "align", "actions", })
@GwtCompatible
public class CardGroup extends Component implements IsLayout {

  public CardGroup(TypedValue tv, ExtendedDataTypeProvider dtp) {
    super(tv, dtp);
  }

  public CardGroup(IsTypedValue iTv, ExtendedDataTypeProvider dtp) {
    super(iTv, dtp);
  }

  // Starts an empty group of the type named by CardGroupConstants.QNAME, as resolved by the
  // provider.
  public CardGroup(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(CardGroupConstants.QNAME), dtp);
  }

  protected CardGroup(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  public void setCards(List<CardLayout> cardLayouts) {
    setProperty("cards", cardLayouts);
  }

  // nillable lets a null card list appear in XML as a nil element, while a null actions list is
  // left out instead.
  @XmlElement(nillable = true)
  public List<CardLayout> getCards() {
    return getListProperty("cards");
  }

  public void setHeight(CardLayoutHeight height) {
    setProperty("height", height != null ? height.name() : null);
  }

  public CardLayoutHeight getHeight() {
    // Stored text must match a CardLayoutHeight constant name exactly, or Enum.valueOf throws
    // IllegalArgumentException. Width and align follow the same rule, and none of the three has a
    // fallback.
    String str = getStringProperty("height");
    return isNullOrEmpty(str) ? null : CardLayoutHeight.valueOf(str);
  }

  public void setWidth(CardLayoutWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  public CardLayoutWidth getWidth() {
    String str = getStringProperty("width");
    return isNullOrEmpty(str) ? null : CardLayoutWidth.valueOf(str);
  }

  public void setAlign(CardGroupAlignment align) {
    setProperty("align", align != null ? align.name() : null);
  }

  public CardGroupAlignment getAlign() {
    String str = getStringProperty("align");
    return isNullOrEmpty(str) ? null : CardGroupAlignment.valueOf(str);
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(getCards(), getHeight(), getWidth(), getAlign(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // Null and other types fail here before the identity shortcut; subclass instances pass and are
    // compared by their getters.
    if (!(obj instanceof CardGroup)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    CardGroup other = (CardGroup) obj;
    return equal(this.getCards(), other.getCards()) &&
        equal(this.getHeight(), other.getHeight()) &&
        equal(this.getWidth(), other.getWidth()) &&
        equal(this.getAlign(), other.getAlign()) &&
        equal(this.getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Builds objects from tv with this group's provider, so they resolve datatypes the same way.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
