/*
 * Wraps an image value and a list of actions as a typed data object. Each accessor reads or writes
 * a named property on the Component base, and the constructors bind the object to a datatype from
 * the supplied provider. equals, hashCode and create all build on those same accessors, and JAXB
 * maps the two properties to XML elements in the order image, then actions.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ImageWrapperConstants;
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
 * Property access means JAXB binds through the getter and setter pairs below, so each name in
 * propOrder must match one of those pairs.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="imageWrapper", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="ImageWrapper", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"image","actions"}, factoryClass=ObjectFactory.class, factoryMethod="createImageWrapper")
@Hidden
@GwtCompatible
public class ImageWrapper extends Component  {
  public ImageWrapper(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public ImageWrapper(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  // Resolves the datatype by this type's qualified name constant, so the provider must already
  // know that name for this constructor to work.
  public ImageWrapper(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(ImageWrapperConstants.QNAME), edtp);
  }
  protected ImageWrapper(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  // The key string here must match the one in getImage, since both sides address the same stored
  // property only by that string.
  public void setImage(Object image){
    setProperty("image", image);
  }
  
  @XmlElement(required=true)
  public Object getImage(){
    return getProperty("image");
  }
  
  public void setActions(List<Object> actions){
    setProperty("actions", actions);
  }
  
  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions(){
    return getListProperty("actions");
  }
  
  @Override
  public int hashCode() {
    // Hashes the same two properties that equals compares, so equal objects also get equal hashes.
    return hash(
    getImage(),
    getActions());
  }
  
  @Override
  public boolean equals(Object oth) {
    // instanceof also rejects null before the cast; the identity check after it only skips the
    // property comparison.
    if (!(oth instanceof ImageWrapper)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    ImageWrapper other = (ImageWrapper)oth;
    return 
    equal(getImage(), other.getImage()) &&
    equal(getActions(), other.getActions());
  }
  
  @Override
  @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue typed) {
    // Delegates to the shared factory with this object's provider; because the cast is unchecked,
    // a wrong T fails with ClassCastException at the caller's assignment.
    return (T) CdtModelFactory.create(typed, getDatatypeProvider());
  }
  
}
