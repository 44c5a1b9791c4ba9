/*
 * Models a UI component as a Component subclass whose item, size, colours, actions, accessibility
 * text and tooltip live in the inherited property store under fixed keys. The size enum is stored
 * as its constant name and turned back into the enum on read. equals and hashCode cover all seven
 * properties in propOrder order. create hands nested typed values to CdtModelFactory with this
 * widget's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiscWidgetConstants;
import com.torneno.core.expr.portable.cdt.DiscWidgetSize;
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
@XmlType(name = "DiscWidget", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDiscWidget",
  propOrder = { "item", "size", "itemColor", "backgroundColor", "actions", "accessibilityText", "browserTooltip" })
@XmlRootElement(name = "discWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiscWidget extends Component {

    public DiscWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DiscWidget(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DiscWidget(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DiscWidgetConstants.QNAME), datatypeProvider);
      }

    protected DiscWidget(Datatype cdtType, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtType, datatypeProvider);
      }

    public void setItem(Object value) {
        setProperty("item", value);
      }

    public Object getItem() {
        return (Object)getProperty("item");
      }

    public void setSize(DiscWidgetSize value) {
        // Stores the enum's name() rather than the enum itself, so the value round-trips as a
        // plain string; passing null stores null.
        String valueOf = (value != null) ? (value.name()) : (null);
        setProperty("size", valueOf);
      }

    public DiscWidgetSize getSize() {
        String enumStr = getStringProperty("size");
        // Reverses setSize: a null string, or one that isNullOrEmpty accepts, yields null, and
        // anything else goes through valueOf. A stored name with no matching DiscWidgetSize
        // constant therefore makes valueOf throw IllegalArgumentException; for example, a stored
        // "X" with no constant X throws.
        return (enumStr == null) ? (null) : (isNullOrEmpty(enumStr) ? (null) : (DiscWidgetSize.valueOf(enumStr)));
      }

    public void setItemColor(String value) {
        setProperty("itemColor", value);
      }

    public String getItemColor() {
        return getStringProperty("itemColor");
      }

    public void setBackgroundColor(String value) {
        setProperty("backgroundColor", value);
      }

    public String getBackgroundColor() {
        return getStringProperty("backgroundColor");
      }

    public void setActions(List<Object> value) {
        setProperty("actions", value);
      }

    // Overrides an inherited getActions so the list is read from this type's own "actions" key;
    // nillable = false keeps a missing list out of the XML instead of writing a nil element.
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
      }

    public void setAccessibilityText(String value) {
        setProperty("accessibilityText", value);
      }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
      }

    public void setBrowserTooltip(String value) {
        setProperty("browserTooltip", value);
      }

    public String getBrowserTooltip() {
        return getStringProperty("browserTooltip");
      }

    @Override
    public int hashCode() {
      // Mixes in the enum returned by getSize rather than the stored string, so hashing parses the
      // size and fails the same way getSize does on an unknown name.
      return hash(getItem(),
                getSize(),
                getItemColor(),
                getBackgroundColor(),
                getActions(),
                getAccessibilityText(),
                getBrowserTooltip());
      }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiscWidget)) {
            return false;
          }
        // CHECKSTYLE:OFF
        if (this == o) {
            return true;
          }
        DiscWidget other = (DiscWidget)o;
        return equal(getItem(), other.getItem()) &&
               equal(getSize(), other.getSize()) &&
               equal(getItemColor(), other.getItemColor()) &&
               equal(getBackgroundColor(), other.getBackgroundColor()) &&
               equal(getActions(), other.getActions()) &&
               equal(getAccessibilityText(), other.getAccessibilityText()) &&
               equal(getBrowserTooltip(), other.getBrowserTooltip());
        // CHECKSTYLE:ON
      }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
      }

  }
