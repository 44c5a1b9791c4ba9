package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NewsEntryLayoutConstants;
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
 * A news post. Use a news post layout to customize what information should be
 * shown for the news post.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createNewsEntryLayout",
		name = "NewsEntryLayout",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = {
					 "header", 
					 "body", 
					 "recordTags", 
					 "numRelatedRecords", 
					 "fileAttachments", 
					 "eventData", 
					 "images", 
					 "comments", 
					 "actions"
})
@GwtCompatible
public class NewsEntryLayout extends Component implements IsLayout {

	// Wraps an existing typed value, so properties are read from and written to that value rather
	// than copied out.
	public NewsEntryLayout(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public NewsEntryLayout(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	public NewsEntryLayout(ExtendedDataTypeProvider edtp) {
		// Builds an empty layout whose type is found by its qualified name. This only works if the
		// provider knows that name.
		super(edtp.getTypeByQualifiedName(NewsEntryLayoutConstants.QNAME), edtp);
	}

	// Lets a subclass supply its own datatype instead of the one looked up by qualified name.
	protected NewsEntryLayout(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# header Property
	############################*/
	
	/** 
	 * The header of the news entry.
	 */
	public void setHeader(NewsEntryHeaderWidget header) {
		setProperty("header", header);
	}

	/** 
	 * The header of the news entry.
	 */
	public NewsEntryHeaderWidget getHeader() {
		// The stored value is cast, so a value of any other type here fails with
		// ClassCastException when read.
		return (NewsEntryHeaderWidget) getProperty("header");
	}
	
	/*############################
	# body Property
	############################*/
	
	/** 
	 * The body text of the news entry, plain text or HTML. Use HTML to include
	 * rich-text content such as paragraphing, bolding, hyper-linking, and
	 * bulleted lists.
	 */
	public void setBody(NewsEntryText body) {
		setProperty("body", body);
	}

	/** 
	 * The body text of the news entry, plain text or HTML. Use HTML to include
	 * rich-text content such as paragraphing, bolding, hyper-linking, and
	 * bulleted lists.
	 */
	public NewsEntryText getBody() {
		return (NewsEntryText) getProperty("body");
	}
	
	/*############################
	# recordTags Property
	############################*/
	
	/** 
	 * The record tags to display for this news entry
	 */
	public void setRecordTags(NewsEntryRecordTagLayout recordTags) {
		setProperty("recordTags", recordTags);
	}

	/** 
	 * The record tags to display for this news entry
	 */
	public NewsEntryRecordTagLayout getRecordTags() {
		return (NewsEntryRecordTagLayout) getProperty("recordTags");
	}
	
	/*############################
	# numRelatedRecords Property
	############################*/
	
	/** 
	 * The number of related records to display for this news post.
	 */
	public void setNumRelatedRecords(Integer numRelatedRecords) {
		setProperty("numRelatedRecords", numRelatedRecords);
	}

	/** 
	 * The number of related records to display for this news post.
	 */
	public Integer getNumRelatedRecords() {
		// Cast to Number rather than Integer, so any numeric type stored under this key can be
		// read.
		Number result = (Number) getProperty("numRelatedRecords");

		// An unset value reads as 0, so unset and an explicit 0 cannot be told apart, and equals
		// and hashCode treat them alike. A stored Long is narrowed by intValue; for example,
		// 3000000000L reads as -1294967296.
		return result == null ? 0 : result.intValue();
	}
	
	/*############################
	# fileAttachments Property
	############################*/
	
	/** 
	 * The file attachments to display for this news entry
	 */
	public void setFileAttachments(Object fileAttachments) {
		setProperty("fileAttachments", fileAttachments);
	}

	/** 
	 * The file attachments to display for this news entry
	 */
	public Object getFileAttachments() {
		return getProperty("fileAttachments");
	}
	
	/*############################
	# eventData Property
	############################*/
	
	/** 
	 * The event data to display for this post
	 */
	public void setEventData(Object eventData) {
		setProperty("eventData", eventData);
	}

	/** 
	 * The event data to display for this post
	 */
	public Object getEventData() {
		return getProperty("eventData");
	}
	
	/*############################
	# images Property
	############################*/
	
	/** 
	 * The images to display for this news entry
	 */
	public void setImages(NewsEntryImageGroup images) {
		setProperty("images", images);
	}

	/** 
	 * The images to display for this news entry
	 */
	public NewsEntryImageGroup getImages() {
		return (NewsEntryImageGroup) getProperty("images");
	}
	
	/*############################
	# comments Property
	############################*/
	
	/** 
	 * The comments to display for this post
	 */
	public void setComments(Object comments) {
		setProperty("comments", comments);
	}

	/** 
	 * The comments to display for this post
	 */
	public Object getComments() {
		return getProperty("comments");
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
		// Read as a list property, unlike the single-valued getters above.
		return getListProperty("actions");
	}

	/*############################
	# General Class Methods
	############################*/
	
	@Override
	public int hashCode() {
		// Must cover the same properties as equals, so equal layouts hash alike. Add any new
		// property to both.
		return hash(getHeader(), getBody(), getRecordTags(), getNumRelatedRecords(), getFileAttachments(), getEventData(), getImages(), getComments(), getActions());
	}

	@Override
	public boolean equals(Object x) {
		// Also rejects null. A subclass instance can still compare equal to a plain layout.
		if (!(x instanceof NewsEntryLayout)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final NewsEntryLayout other = (NewsEntryLayout) x;
		// Compares through the getters, so numRelatedRecords is compared after null has become 0.
		return equal(getHeader(), other.getHeader()) 
			&& equal(getBody(), other.getBody()) 
			&& equal(getRecordTags(), other.getRecordTags()) 
			&& equal(getNumRelatedRecords(), other.getNumRelatedRecords()) 
			&& equal(getFileAttachments(), other.getFileAttachments()) 
			&& equal(getEventData(), other.getEventData()) 
			&& equal(getImages(), other.getImages()) 
			&& equal(getComments(), other.getComments()) 
			&& equal(getActions(), other.getActions());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		// Builds the nested model with this object's provider, so nested values resolve types the
		// same way as their parent.
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
