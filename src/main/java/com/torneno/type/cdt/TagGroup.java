/*
 * Models a group of tags as a typed value. The tag list and actions are stored as lists, while
 * align and size are stored as enum names and read back with START and STANDARD as fallbacks. JAXB
 * binds the getter/setter pairs in propOrder order, and equals and hashCode compare the four
 * getter values. create builds nested models with the same provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.TagGroupConstants;
import com.torneno.core.expr.portable.cdt.TagGroupSize;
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
@XmlRootElement(name = "tagGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "TagGroup", 
    namespace = "http://www.talsatra.com/ae/types/2009", 
    factoryClass = ObjectFactory.class, 
    factoryMethod = "createTagGroup", 
    propOrder = { 
      "tags",
      "align",
      "size",
      "actions" }
  )
@GwtCompatible
public class TagGroup extends Component {

  public TagGroup(TypedValue typedValue, ExtendedDataTypeProvider dtp) {
    super(typedValue, dtp);
  }

  public TagGroup(IsTypedValue isTypedValue, ExtendedDataTypeProvider dtp) {
    super(isTypedValue, dtp);
  }

  public TagGroup(ExtendedDataTypeProvider dtp) {
    // Finds the tag group's datatype by its qualified-name constant and hands it to the protected
    // Datatype constructor.
    this(dtp.getTypeByQualifiedName(TagGroupConstants.QNAME), dtp);
  }

  protected TagGroup(Datatype cdt, ExtendedDataTypeProvider dtp) {
    super(cdt, dtp);
  }

  public void setTags(List<TagItem> value) {
    setProperty("tags", value);
  }

  // nillable = true lets JAXB write a null tag list as an explicit nil element, whereas actions is
  // declared non-nillable.
  @XmlElement(nillable = true)
  public List<TagItem> getTags() {
    return getListProperty("tags");
  }

  public void setAlign(ComponentAlign value) {
    // Keeps the constant's name string, for example START becomes "START"; null is stored as null.
    setProperty("align", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // START's name is the fallback. An empty string yields null, and an unknown name makes
    // Enum.valueOf throw IllegalArgumentException.
    final String s = getStringProperty("align", ComponentAlign.START.name());
    return isNullOrEmpty(s) ? null : ComponentAlign.valueOf(s);
  }

  public void setSize(TagGroupSize value) {
    setProperty("size", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "STANDARD")
  public TagGroupSize getSize() {
    // Same read rules as align, with STANDARD's name as the fallback.
    final String s = getStringProperty("size", TagGroupSize.STANDARD.name());
    return isNullOrEmpty(s) ? null : TagGroupSize.valueOf(s);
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
    // Hashes exactly the four values that equals compares, so groups that are equal always share a
    // hash.
    return hash(getTags(), getAlign(), getSize(), getActions());
  }

  @Override
  public boolean equals(Object other) {
    // null fails instanceof and is never equal. Subclass instances pass this check.
    if (!(other instanceof TagGroup)) {
      return false;
    }

    if (this == other) {
      return true;
    }

    TagGroup that = (TagGroup) other;
    // Compares the enums after the getters have mapped them, so the fallbacks and the
    // empty-to-null rule apply to both sides.
    return equal(this.getTags(), that.getTags()) 
        && equal(this.getAlign(), that.getAlign()) 
        && equal(this.getSize(), that.getSize())
        && equal(this.getActions(), that.getActions());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this group's provider. The unchecked cast means a wrong T
    // only fails at the caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
