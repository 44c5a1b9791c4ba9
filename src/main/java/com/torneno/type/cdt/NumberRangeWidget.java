package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NumberRangeWidgetConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * A slider for selecting a number from a range.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "numberRangeWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createNumberRangeWidget",
		name = "NumberRangeWidget",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = {
					 "value", 
					 "saveInto", 
					 "inlineLabel", 
					 "isInteger", 
					 "actions"
})
@GwtCompatible
public class NumberRangeWidget extends Component {

	public NumberRangeWidget(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public NumberRangeWidget(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	// Creates an empty widget whose type is found by its qualified name in the given provider.
	public NumberRangeWidget(ExtendedDataTypeProvider edtp) {
		super(edtp.getTypeByQualifiedName(NumberRangeWidgetConstants.QNAME), edtp);
	}

	// Lets a subclass supply its own datatype instead of the one looked up by name.
	protected NumberRangeWidget(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# value Property
	############################*/
	
	/** 
	 * The value this widget displays.
	 */
	public void setValue(Object value) {
		setProperty("value", value);
	}

	/** 
	 * The value this widget displays.
	 */
	public Object getValue() {
		// Untyped, because the value may be an integer or a decimal depending on isInteger.
		return getProperty("value");
	}
	
	/*############################
	# saveInto Property
	############################*/
	
	/** 
	 * Data within the interface that is updated when users enter data
	 * into the widget. Can be one of the following values:
	 * A single local or process variable, e.g., 'local!quantity' or
	 * 'pv!applicantInfo.name.last'
	 * A list of the above, enclosed in braces, e.g., '{local!firstName,
	 * local!lastName}'
	 * A local boolean or process boolean variable that controls whether
	 * an error message is displayed, e.g., ri!error.firstName,
	 * pv!isLastNameInError.
	 * A switch expression evaluating to any of the above, e.g., if(a,
	 * local!b, 1).
	 */
	public void setSaveInto(List<String> saveInto) {
		setProperty("saveInto", saveInto);
	}

	/** 
	 * Data within the interface that is updated when users enter data
	 * into the widget. Can be one of the following values:
	 * A single local or process variable, e.g., 'local!quantity' or
	 * 'pv!applicantInfo.name.last'
	 * A list of the above, enclosed in braces, e.g., '{local!firstName,
	 * local!lastName}'
	 * A local boolean or process boolean variable that controls whether
	 * an error message is displayed, e.g., ri!error.firstName,
	 * pv!isLastNameInError.
	 * A switch expression evaluating to any of the above, e.g., if(a,
	 * local!b, 1).
	 */
	@XmlElement(nillable = true)
	@XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
	@OmitFromEquals
	public List<String> getSaveInto() {
		return getListProperty("saveInto");
	}
	
	/*############################
	# inlineLabel Property
	############################*/
	
	/** 
	 * The user friendly label to display near the slider.
	 */
	public void setInlineLabel(String inlineLabel) {
		setProperty("inlineLabel", inlineLabel);
	}

	/** 
	 * The user friendly label to display near the slider.
	 */
	@XmlElement(nillable = true)
	public String getInlineLabel() {
		return getStringProperty("inlineLabel");
	}
	
	/*############################
	# isInteger Property
	############################*/
	
	/** 
	 * When true, only integer numbers are allowed in the selection.
	 */
	public void setIsInteger(Boolean isInteger) {
		setProperty("isInteger", isInteger);
	}

	/** 
	 * When true, only integer numbers are allowed in the selection.
	 */
	public Boolean isIsInteger() {
		// Returns null when unset. Callers that unbox this to boolean throw NullPointerException
		// in that case.
		return (Boolean) getProperty("isInteger");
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
		// Leaves out saveInto to match equals. Any new property must be added to both, or both
		// must leave it out.
		return hash(getValue(), getInlineLabel(), isIsInteger(), getActions());
	}

	@Override
	public boolean equals(Object x) {
		// Also rejects null before the cast.
		if (!(x instanceof NumberRangeWidget)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final NumberRangeWidget other = (NumberRangeWidget) x;
		// The value is compared with equals, so 1 and 1.0 stored as different numeric types do not
		// match.
		return equal(getValue(), other.getValue()) 
			&& equal(getInlineLabel(), other.getInlineLabel()) 
			&& equal(isIsInteger(), other.isIsInteger()) 
			&& equal(getActions(), other.getActions());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		// Builds nested models with this object's provider.
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
