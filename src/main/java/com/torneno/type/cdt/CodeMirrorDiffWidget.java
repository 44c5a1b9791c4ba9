/*
 * Wraps a typed value as a diff-widget component that holds left and right strings, a mode,
 * actions and an invert-colors flag. Each value is stored under a string key on the Component base
 * rather than in a field. JAXB binds to the getter/setter pairs in the order left, right, mode,
 * actions, invertColors. Equality and hashing cover the same five properties, so widgets with
 * equal property values compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CodeMirrorDiffWidgetConstants;
import com.torneno.core.expr.portable.cdt.CodeMirrorDiffWidgetMode;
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
 * JAXB builds instances through ObjectFactory.createCodeMirrorDiffWidget because no no-argument
 * constructor exists; propOrder lists bean property names taken from the getters, not the keys
 * passed to setProperty.
 */
@GwtCompatible
@Hidden
@XmlRootElement(name="codeMirrorDiffWidget", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createCodeMirrorDiffWidget", name="CodeMirrorDiffWidget", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"left", "right", "mode", "actions", "invertColors"})
@XmlAccessorType(XmlAccessType.PROPERTY)
public class CodeMirrorDiffWidget
  extends Component
{
  public CodeMirrorDiffWidget(TypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public CodeMirrorDiffWidget(IsTypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  // The datatype is looked up by its qualified name, so the provider must already know that type
  // when this constructor runs.
  public CodeMirrorDiffWidget(ExtendedDataTypeProvider dataTypeProvider)
  {
    super(dataTypeProvider.getTypeByQualifiedName(CodeMirrorDiffWidgetConstants.QNAME), dataTypeProvider);
  }
  
  protected CodeMirrorDiffWidget(Datatype datatype, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(datatype, dataTypeProvider);
  }
  
  public void setLeft(String left)
  {
    setProperty("left", left);
  }
  
  public String getLeft()
  {
    return getStringProperty("left");
  }
  
  public void setRight(String right)
  {
    setProperty("right", right);
  }
  
  public String getRight()
  {
    return getStringProperty("right");
  }
  
  public void setMode(CodeMirrorDiffWidgetMode mode)
  {
    // Stores the constant's name as plain text rather than the enum itself; a null mode clears the
    // property.
    setProperty("mode", mode != null ? mode.name() : null);
  }
  
  public CodeMirrorDiffWidgetMode getMode()
  {
    String modeName = getStringProperty("mode");
    // Null or empty text gives null; any other text must match a constant name exactly, otherwise
    // valueOf throws IllegalArgumentException, e.g. a stored "FOO" that no constant has.
    return isNullOrEmpty(modeName) ? null : CodeMirrorDiffWidgetMode.valueOf(modeName);
  }
  
  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }
  
  @XmlElement(nillable=false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }
  
  public void setInvertColors(Boolean invertColors)
  {
    setProperty("invertColors", invertColors);
  }
  
  public Boolean isInvertColors()
  {
    // Returns the boxed value, so an unset flag comes back as null rather than false.
    return ((Boolean)getProperty("invertColors"));
  }
  
  public int hashCode()
  {
    return hash(new Object[] { getLeft(), getRight(), getMode(), getActions(), isInvertColors() });
  }
  
  public boolean equals(Object obj)
  {
    // A null argument fails the instanceof test and returns false before the identity check.
    if (!(obj instanceof CodeMirrorDiffWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    CodeMirrorDiffWidget other = (CodeMirrorDiffWidget)obj;
    return (equal(getLeft(), other.getLeft())) && 
    
      (equal(getRight(), other.getRight())) && 
      (equal(getMode(), other.getMode())) && 
      (equal(getActions(), other.getActions())) && 
      (equal(isInvertColors(), other.isInvertColors()));
  }
  
  public <T> T create(IsTypedValue typedValue)
  {
    // Builds a new model object from the given value using this widget's provider; the cast to T
    // is unchecked, so a wrong target type surfaces as a ClassCastException where the caller
    // assigns the result.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
