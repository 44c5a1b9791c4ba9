/*
 * Describes a labelled section that holds a list of image buttons and a list of actions. All three
 * are named properties on the Component base rather than fields. The setters store through
 * setProperty, and the getters read back through getStringProperty and getListProperty. JAXB binds
 * the three as properties in the order label, buttons, actions. It obtains instances from
 * ObjectFactory.createImageButtonSectionLayout, because no constructor is free of arguments.
 * equals and hashCode use the same three getters, so they stay consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ImageButtonSectionLayoutConstants;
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
 * Marks the type with the Hidden annotation and maps it to the httpResponse-style namespace used
 * by the other types, with the root element name imageButtonSectionLayout.
 */
@Hidden
@XmlType(
  name = "ImageButtonSectionLayout",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createImageButtonSectionLayout",
  propOrder = {"label", "buttons", "actions"}
)
@XmlRootElement(name = "imageButtonSectionLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)

@GwtCompatible
public class ImageButtonSectionLayout
    extends Component
    implements HasLabel, IsLayout
{
    
    public ImageButtonSectionLayout(TypedValue expr,
                                    ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public ImageButtonSectionLayout(IsTypedValue expr,
                                    ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    // Resolves the type definition for ImageButtonSectionLayoutConstants.QNAME through the
    // provider, so that name must be registered there first.
    public ImageButtonSectionLayout(ExtendedDataTypeProvider datatypeProvider)
    {
        super(datatypeProvider.getTypeByQualifiedName(ImageButtonSectionLayoutConstants.QNAME), datatypeProvider);
    }
    protected ImageButtonSectionLayout(Datatype typeDef, 
                                       ExtendedDataTypeProvider datatypeProvider)
    {
        super(typeDef, datatypeProvider);
    }
    
// GEN: generate setter for: label
    public void setLabel(String label) {
        setProperty("label", label);
    }
    
// GEN: generate getter for: label
    @Override
    public String getLabel() {
        return getStringProperty("label");
    }
    
// GEN: generate setter for: buttons
    public void setButtons(List<ImageButtonWidget> buttons) {
        // Stores the list object as passed. Changes made to it afterwards are seen by getButtons
        // only if setProperty keeps the same reference.
        setProperty("buttons", buttons);
    }
    
// GEN: generate getter for: buttons
    @XmlElement(nillable = false)
    public List<ImageButtonWidget> getButtons() {
        // With nillable = false, JAXB writes no nil element for an absent button list.
        return getListProperty("buttons");
    }
    
// GEN: generate setter for: actions
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }
    
// GEN: generate getter for: actions
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }
    
    @Override
    public int hashCode() {
        // Order here matches equals, and the button and action lists are hashed through their
        // elements' own hash codes.
        return hash(getLabel(), getButtons(), getActions());
    }
    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and unrelated classes. Two layouts with the same label and equal
        // lists compare equal even when they are different objects.
        if (obj instanceof ImageButtonSectionLayout) {
            if (this == obj) {
                return true;
            }
            ImageButtonSectionLayout o = (ImageButtonSectionLayout) obj;
            return equal(this.getLabel(), o.getLabel()) &&
                   equal(this.getButtons(), o.getButtons()) &&
                   equal(this.getActions(), o.getActions());
        }
        return false;
    }
    
    @Override
    public <T> T create(IsTypedValue value) {
        // Passes this layout's provider to CdtModelFactory, so the models built for nested values
        // share its type definitions.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
