/*
 * Models a modal dialog layout holding contents, a height, a width, a flag for disabling global
 * events, and actions, all kept in the property store inherited from Component. Height and width
 * are enums stored by constant name and parsed with valueOf on read. The boolean flag falls back
 * to false. A focus field id is read from a foreign attribute; it has no setter here and is left
 * out of equals and hashCode, which otherwise use the same five getters. JAXB binds the class
 * through the accessor pairs in propOrder order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ModalDialogLayoutConstants;
import com.torneno.core.expr.portable.cdt.ModalDialogLayoutHeight;
import com.torneno.core.expr.portable.cdt.ModalDialogLayoutWidth;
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
 * <p>Java class for ModalDialogLayout complex type.
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "modalDialogLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ModalDialogLayout",
propOrder = {"contents", 
    "height",
    "width",
    "disableGlobalEvents",
    "actions"},
namespace = "http://www.talsatra.com/ae/types/2009",
factoryClass = ObjectFactory.class, factoryMethod = "createModalDialogLayout")
@GwtCompatible
public class ModalDialogLayout
    extends Component implements HasContents
{

    public ModalDialogLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }
    
    // Same delegation as the TypedValue constructor, with the value and provider passed unchanged
    // to the superclass.
    public ModalDialogLayout(IsTypedValue value, ExtendedDataTypeProvider tc) {
        super(value, tc);
    }
    
    public ModalDialogLayout(ExtendedDataTypeProvider edtp) {
        // Creates a fresh dialog from the datatype the provider returns for the modal-dialog
        // qualified-name constant.
        super(edtp.getTypeByQualifiedName(ModalDialogLayoutConstants.QNAME), edtp);
    }
    
    protected ModalDialogLayout(Datatype d, ExtendedDataTypeProvider edtp) {
        super(d, edtp);
    }

    @Override
    public void setContents(List<Object> value) {
        setProperty("contents", value);
    }
    
    @XmlElement(nillable = false)
    @Override
    public List<Object> getContents() {
        return getListProperty("contents");
    }
    
    public void setHeight(ModalDialogLayoutHeight value) {
        // Stores the height constant's name, or null. getHeight parses it back, so only exact
        // constant names round-trip.
        setProperty("height", (value == null) ? null : value.name());
    }
    
    public ModalDialogLayoutHeight getHeight() {
        String v = getStringProperty("height");
        // No fallback name is passed. Null or empty yields null, and an unknown name throws in
        // valueOf. Width below behaves the same way.
        return isNullOrEmpty(v) ? null : ModalDialogLayoutHeight.valueOf(v);
    }
    
    public void setWidth(ModalDialogLayoutWidth value) {
        setProperty("width", (value == null) ? null : value.name());
    }
    
    public ModalDialogLayoutWidth getWidth() {
        String v = getStringProperty("width");
        return isNullOrEmpty(v) ? null : ModalDialogLayoutWidth.valueOf(v);
    }
    
    public void setDisableGlobalEvents(boolean value) {
        // The primitive is autoboxed into the store, so this setter can never store null.
        setProperty("disableGlobalEvents", value);
    }
    
    public boolean isDisableGlobalEvents() {
        // false is the fallback passed to the lookup and becomes the result when no flag is
        // stored.
        return getProperty("disableGlobalEvents", false);
    }

    public void setActions(List<Object> value) {
        setProperty("actions", value);
    }
    
    @XmlElement(nillable = false)
    @Override
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @OmitFromEquals
    public String getFocusFieldId() {
        // Read from a foreign attribute rather than a typed property, and excluded from hashCode
        // and equals below. Two dialogs that differ only in focusFieldId therefore compare equal.
        return getForeignAttribute("focusFieldId");
    } 

    @Override
    public int hashCode() {
        // Hashes the same five getter results that equals compares, so the foreign focus field
        // never affects the hash.
        return hash(
            getContents(),
            getHeight(),
            getWidth(),
            isDisableGlobalEvents(),
            getActions());
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check rejects null and other types. The identity shortcut comes after it,
        // and a subclass instance can compare equal here.
        if (!(o instanceof ModalDialogLayout)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ModalDialogLayout other = (ModalDialogLayout) o;
        return 
            equal(this.getContents(), other.getContents()) &&
            equal(this.getHeight(), other.getHeight()) &&
            equal(this.getWidth(), other.getWidth()) &&
            equal(this.isDisableGlobalEvents(), other.isDisableGlobalEvents()) &&
            equal(this.getActions(), other.getActions());
    }

    @Override
    public <T> T create(IsTypedValue itv) {
      // Delegates to the shared model factory with this dialog's provider, so the created object
      // resolves types the same way.
      return CdtModelFactory.create(itv, this.getDatatypeProvider());
    }

}
