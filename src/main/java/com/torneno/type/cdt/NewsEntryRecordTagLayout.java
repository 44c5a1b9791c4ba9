package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NewsEntryRecordTagLayoutConstants;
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
 * Specify which record tags should be displayed with this news post. Record
 * tags do not need to already be present on the news post in order to be
 * associated.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryRecordTagLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createNewsEntryRecordTagLayout",
		name = "NewsEntryRecordTagLayout",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = {
					 "entryId", 
					 "actions"
})
@GwtCompatible
public class NewsEntryRecordTagLayout extends Component implements IsLayout {

	public NewsEntryRecordTagLayout(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public NewsEntryRecordTagLayout(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	public NewsEntryRecordTagLayout(ExtendedDataTypeProvider edtp) {
		// Creates an empty record tag layout whose type is found by its qualified name in the
		// given provider.
		super(edtp.getTypeByQualifiedName(NewsEntryRecordTagLayoutConstants.QNAME), edtp);
	}

	// Lets a subclass supply its own datatype instead of the one looked up by name.
	protected NewsEntryRecordTagLayout(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# entryId Property
	############################*/
	
	/** 
	 * Entry identifier for which record tags should be displayed
	 */
	public void setEntryId(String entryId) {
		setProperty("entryId", entryId);
	}

	/** 
	 * Entry identifier for which record tags should be displayed
	 */
	@XmlElement(required = true)
	public String getEntryId() {
		return getStringProperty("entryId");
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
		// Must hash the same properties that equals compares, so equal layouts hash alike.
		return hash(getEntryId(), getActions());
	}

	@Override
	public boolean equals(Object x) {
		// Also rejects null, so no separate null check is needed.
		if (!(x instanceof NewsEntryRecordTagLayout)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final NewsEntryRecordTagLayout other = (NewsEntryRecordTagLayout) x;
		// Only entryId and actions take part in equality. Record tags themselves are not compared.
		return equal(getEntryId(), other.getEntryId()) 
			&& equal(getActions(), other.getActions());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		// Builds nested models with this object's provider.
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
