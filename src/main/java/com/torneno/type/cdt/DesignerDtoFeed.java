/*
 * Wraps a feed's typed value as a bean with identifying text fields and two flags, one for catalog
 * visibility and one for editing. Setters store each argument under its fixed key via setProperty,
 * and getters read it back. The two flags are primitive booleans whose getters pass false as the
 * default. equals and hashCode read the same six getters, and create delegates to CdtModelFactory
 * with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoFeedConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoFeed", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoFeed", name = "DesignerDtoFeed", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "description",
    "id",
    "uuid",
    "name",
    "showInCatalog",
    "canEdit"
})
@GwtCompatible
public class DesignerDtoFeed extends GeneratedCdt {

  public DesignerDtoFeed(TypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoFeed(IsTypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  // Resolves the feed datatype from DesignerDtoFeedConstants.QNAME through the provider before
  // calling the superclass.
  public DesignerDtoFeed(ExtendedDataTypeProvider dp) {
    super(dp.getTypeByQualifiedName(DesignerDtoFeedConstants.QNAME), dp);
  }

  protected DesignerDtoFeed(Datatype in, ExtendedDataTypeProvider dp) {
    super(in, dp);
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }

  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  public String getName() {
    return getStringProperty("name");
  }

  public void setShowInCatalog(boolean showInCatalog) {
    setProperty("showInCatalog", showInCatalog);
  }

  // Passes false as the default argument so the primitive return has a fallback; isCanEdit does
  // the same.
  public boolean isShowInCatalog() {
    return getProperty("showInCatalog", false);
  }

  public void setCanEdit(boolean canEdit) {
    setProperty("canEdit", canEdit);
  }

  public boolean isCanEdit() {
    return getProperty("canEdit", false);
  }

  @Override
  public int hashCode() {
    // Hashes the same six getter results that equals compares; a new property must be added to
    // both.
    return hash(getDescription(),
      getId(),
      getUuid(),
      getName(),
      isShowInCatalog(),
      isCanEdit());
  }

  @Override
  public boolean equals(final Object obj) {
    // The instanceof check rejects null and other types before the identity shortcut is reached.
    if (!(obj instanceof DesignerDtoFeed)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    final DesignerDtoFeed object = (DesignerDtoFeed) obj;
    // Short-circuits at the first differing property, comparing the flags as their primitive
    // getter results.
    return equal(getDescription(), object.getDescription()) &&
      equal(getId(), object.getId()) &&
      equal(getUuid(), object.getUuid()) &&
      equal(getName(), object.getName()) &&
      equal(isShowInCatalog(), object.isShowInCatalog()) &&
      equal(isCanEdit(), object.isCanEdit());
  }

  @Override
  public <T> T create(IsTypedValue type) {
    return CdtModelFactory.create(type, getDatatypeProvider());
  }
}
