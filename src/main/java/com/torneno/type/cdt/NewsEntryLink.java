package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.NewsEntryLinkConstants;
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
 * An inline reference to another news post.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createNewsEntryLink",
		name = "NewsEntryLink",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { 
			"entry", 
			"label", 
			"actions"
})
@GwtCompatible
public class NewsEntryLink extends Component implements HasLabel {

	public NewsEntryLink(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public NewsEntryLink(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	public NewsEntryLink(ExtendedDataTypeProvider edtp) {
		// Creates an empty link whose type is found by its qualified name in the given provider.
		super(edtp.getTypeByQualifiedName(NewsEntryLinkConstants.QNAME), edtp);
	}

	// Lets a subclass supply its own datatype instead of the one looked up by name.
	protected NewsEntryLink(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# entry Property
	############################*/
	
	/** 
	 * The name of another news entry by which to build this inline reference.
	 */
	public void setEntry(String entry) {
		setProperty("entry", entry);
	}

	/** 
	 * The name of another news entry by which to build this inline reference.
	 */
	@XmlElement(required = true)
	public String getEntry() {
		return getStringProperty("entry");
	}
	
	/*############################
	# label Property
	############################*/
	
	/** 
	 * The link text.
	 */
	public void setLabel(String label) {
		setProperty("label", label);
	}

	/** 
	 * The link text.
	 */
	@Override
	public String getLabel() {
		// Overrides HasLabel, so callers that only know about labels can read the link text.
		return getStringProperty("label");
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
		// Must hash the same three properties that equals compares.
		return hash(getEntry(), getLabel(), getActions());
	}

	@Override
	public boolean equals(Object x) {
		// Also rejects null. The identity check comes only after the type check.
		if (!(x instanceof NewsEntryLink)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final NewsEntryLink other = (NewsEntryLink) x;
		// Two links are equal when entry, label and actions all match. Comparing the entry names
		// alone is not enough.
		return equal(getEntry(), other.getEntry()) 
			&& equal(getLabel(), other.getLabel()) 
			&& equal(getActions(), other.getActions());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
