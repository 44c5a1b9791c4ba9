package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NewsEntryTextConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryTextType;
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
 * <p>
 * News post text.
 * </p>
 * <p>
 * A textual component of the news post, such as the body, a saved post or an
 * event.
 * </p>
 * <p>
 * Use this component to return information as either text or rich text.
 * </p>
 * <p>
 * Returning a rich text format will retain bolding, bulleted lists and links to
 * others on Talsatra.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createNewsEntryText",
		name = "NewsEntryText",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { 
			"bodyText", 
			"textType", 
			"commentPrefix", 
			"actions"
})
@GwtCompatible
public class NewsEntryText extends Component {

	public NewsEntryText(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public NewsEntryText(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	// Creates empty text whose type is found by its qualified name in the given provider.
	public NewsEntryText(ExtendedDataTypeProvider edtp) {
		super(edtp.getTypeByQualifiedName(NewsEntryTextConstants.QNAME), edtp);
	}

	protected NewsEntryText(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# bodyText Property
	############################*/
	
	/** 
	 * The body text.
	 */
	public void setBodyText(String bodyText) {
		setProperty("bodyText", bodyText);
	}

	/** 
	 * The body text.
	 */
	public String getBodyText() {
		return getStringProperty("bodyText");
	}
	
	/*############################
	# textType Property
	############################*/
	
	/** 
	 * The content type of body text.
	 */
	public void setTextType(NewsEntryTextType textType) {
		// The enum is stored by its constant name, not as the enum object. Null clears the
		// property.
		setProperty("textType", textType != null ? textType.name() : null);
	}

	/** 
	 * The content type of body text.
	 */
	public NewsEntryTextType getTextType() {
		String textType = getStringProperty("textType");
		// Null or empty reads as null. Any other stored string must match a NewsEntryTextType
		// constant name exactly, or valueOf throws IllegalArgumentException.
		return isNullOrEmpty(textType) ? null : NewsEntryTextType.valueOf(textType);
	}
	
	/*############################
	# commentPrefix Property
	############################*/
	
	/** 
	 * The comment that precedes the news item.
	 */
	public void setCommentPrefix(Object commentPrefix) {
		setProperty("commentPrefix", commentPrefix);
	}

	/** 
	 * The comment that precedes the news item.
	 */
	@XmlElement(required = true)
	public Object getCommentPrefix() {
		return getProperty("commentPrefix");
	}
	
	/*############################
	# actions Property
	############################*/
	
	/** 
	 * The actions that the end user can perform on this activity item-- all
	 * available by default.
	 */
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}

	/** 
	 * The actions that the end user can perform on this activity item-- all
	 * available by default.
	 */
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	/*############################
	# General Class Methods
	############################*/
	
	@Override
	public int hashCode() {
		// textType takes part in the hash as the enum read back from its stored name. It must stay
		// in step with equals.
		return hash(getBodyText(), getTextType(), getCommentPrefix(), getActions());
	}

	@Override
	public boolean equals(Object x) {
		// Also rejects null before any cast.
		if (!(x instanceof NewsEntryText)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final NewsEntryText other = (NewsEntryText) x;
		// Compares textType after conversion, so two texts that both read as null compare equal.
		return equal(getBodyText(), other.getBodyText()) 
			&& equal(getTextType(), other.getTextType()) 
			&& equal(getCommentPrefix(), other.getCommentPrefix()) 
			&& equal(getActions(), other.getActions());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
