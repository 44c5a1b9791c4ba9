/*
 * Wraps a typed value as a message layout whose contents, style, layout and actions are kept in
 * the property store inherited from Component and read and written through the accessor pairs
 * below. The style and layout enums are stored as their constant names and parsed back with
 * valueOf on every read. Because the access type is PROPERTY, JAXB binds the class through these
 * getter and setter pairs, in the propOrder sequence. equals and hashCode both read the same four
 * getters, so they stay consistent with each other.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.MessageLayoutConstants;
import com.torneno.core.expr.portable.cdt.MessageLayoutLayout;
import com.torneno.core.expr.portable.cdt.MessageLayoutStyle;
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
 * <p>Java class for MessageLayout complex type.
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "messageLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MessageLayout", 
propOrder = {"contents",
    "style",
    "layout",
    "actions"},
namespace = "http://www.talsatra.com/ae/types/2009",
factoryClass = ObjectFactory.class, factoryMethod = "createMessageLayout")
@GwtCompatible
public class MessageLayout
    extends Component implements HasContents, IsLayout
{
	public MessageLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
		super(tv, edtp);
	}
	
	public MessageLayout(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
		super(itv, edtp);
	}
	
	// Builds a fresh instance by asking the provider for the datatype registered under the
	// message-layout qualified name. The other constructors wrap an existing value or take a
	// datatype directly.
	public MessageLayout(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(MessageLayoutConstants.QNAME), edtp);
  }
	
	protected MessageLayout(Datatype d, ExtendedDataTypeProvider edtp) {
	    super(d, edtp);
	}

	@Override
	public void setContents(List<Object> value) {
		setProperty("contents", value);
	}
    
	@Override
	@XmlElement(nillable = false)
	public List<Object> getContents() {
		return getListProperty("contents");
	}
	
	public void setStyle(MessageLayoutStyle value) {
		// Stores the constant's name, not the constant itself. For example,
		// MessageLayoutStyle.STANDARD is kept as the string "STANDARD", which getStyle turns back
		// into the constant with valueOf.
		setProperty("style", (value == null) ? null : value.name());
	}
    
	@XmlElement(defaultValue="STANDARD")
	public MessageLayoutStyle getStyle() {
        // Passes STANDARD's name as the fallback, matching the XML default. A stored empty string
        // still comes back as null, and a stored name that is no constant of the enum makes
        // valueOf throw IllegalArgumentException.
        String v = getStringProperty("style", MessageLayoutStyle.STANDARD.name());
        return isNullOrEmpty(v) ? null : MessageLayoutStyle.valueOf(v);
    }
	
	/**
	 * Sets how the contents are arranged.
	 * @param value which layout option to use.
	 */
    public void setLayout(MessageLayoutLayout value) {
      // Uses the same name-based storage as style, so the getter's valueOf can turn the stored
      // string back into the same constant.
      setProperty("layout", (value == null) ? null : value.name());
    }
    
    /**
     * Gets how the contents are arranged; STANDARD when unset.
     * @return the selected layout setting.
     */
    @XmlElement(defaultValue="STANDARD")
    public MessageLayoutLayout getLayout() {
      String v = getStringProperty("layout", MessageLayoutLayout.STANDARD.name());
      return isNullOrEmpty(v) ? null : MessageLayoutLayout.valueOf(v);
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
		// Hashes the same four getter results that equals compares, so equal instances get equal
		// hashes. The enum getters parse their stored names again on every call.
		return hash(
			getContents(),
        getStyle(),
        getLayout(),
			getActions());
	}

	@Override
	public boolean equals(Object o) {
        // The instanceof test also rejects null. A subclass instance passes it and is then
        // compared on these four properties alone.
        if (!(o instanceof MessageLayout)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        MessageLayout other = (MessageLayout) o;
        return
			equal(this.getContents(), other.getContents()) &&
            equal(this.getStyle(), other.getStyle()) &&
            equal(this.getLayout(), other.getLayout()) &&
            equal(this.getActions(), other.getActions());
	}
	
	@Override
	public <T> T create(IsTypedValue itv) {
    // Delegates to the shared model factory with this instance's provider, so the created object
    // resolves its types against the same provider. T is inferred at the call site.
    return CdtModelFactory.create(itv, this.getDatatypeProvider());
	}

}
