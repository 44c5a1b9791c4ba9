/*
 * Models a video input component with a label, instructions, videos, a label position, a help
 * tooltip, actions and accessibility text, all held as named properties through inherited
 * setProperty and getProperty calls. Most properties are stored and read as given. The label
 * position is an enum kept as its name string: its setter writes the name, and its getter turns it
 * back into the enum. equals and hashCode compare the same seven getters, and create delegates to
 * CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.VideoFieldConstants;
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
 * JAXB fills instances through ObjectFactory.createVideoField and writes the seven properties in
 * propOrder order. The label, instructions, label-position and help-tooltip interfaces are
 * satisfied by the overriding getters below.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "VideoField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createVideoField", propOrder = { "label", "instructions", "videos", "labelPosition", "helpTooltip", "actions", "accessibilityText"})
@XmlRootElement(name = "videoField", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class VideoField extends Component implements HasInstructions, HasLabel, HasLabelPosition, HasHelpTooltip {

	public VideoField(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(typedValue, extendedDataTypeProvider);
	}
	public VideoField(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(isTypedValue, extendedDataTypeProvider);
	}
	public VideoField(ExtendedDataTypeProvider extendedDataTypeProvider) {
		// Resolves the datatype by the VideoFieldConstants qualified name, which the provider must
		// recognise.
		super(extendedDataTypeProvider.getTypeByQualifiedName(VideoFieldConstants.QNAME), extendedDataTypeProvider);
	}
	protected VideoField(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(datatype, extendedDataTypeProvider);
	}

	public void setLabel(String label) {
		setProperty(LABEL,label);
	}
	@Override
	public String getLabel() {
		return getStringProperty(LABEL);
	}

	public void setInstructions(String instructions) {
		setProperty(INSTRUCTIONS,instructions);
	}
	@Override
	public String getInstructions() {
		return getStringProperty(INSTRUCTIONS);
	}

	public void setVideos(List<Object> videos) {
		setProperty(VIDEOS,videos);
	}
	@XmlElement(nillable = true)
	public List<Object> getVideos() {
		// videos is nillable, so a null list is written as an explicit nil element, whereas a null
		// actions list is left out.
		return getListProperty(VIDEOS);
	}

	public void setLabelPosition(LabelPosition labelPosition) {
		// Stores the enum's name rather than the enum itself, and stores null as null. For
		// example, ABOVE is stored as the string "ABOVE".
		setProperty(LABEL_POSITION,labelPosition != null ? labelPosition.name() : null);
	}
	@Override
	@XmlElement(defaultValue = "ABOVE")
	public LabelPosition getLabelPosition() {
		// Reads the stored name with ABOVE's name as the second argument, matching the XmlElement
		// defaultValue, then maps it back with valueOf. An empty string yields null rather than an
		// exception, while a stored name that is not a LabelPosition constant makes valueOf throw
		// IllegalArgumentException.
		String labelPositionEnum = getStringProperty(LABEL_POSITION, LabelPosition.ABOVE.name());
		return isNullOrEmpty(labelPositionEnum) ? null : LabelPosition.valueOf(labelPositionEnum);
	}

	public void setHelpTooltip(String helpTooltip) {
		setProperty(HELP_TOOLTIP,helpTooltip);
	}
	@Override
	public String getHelpTooltip() {
		return getStringProperty(HELP_TOOLTIP);
	}

	public void setActions(List<Object> actions) {
		setProperty(ACTIONS,actions);
	}
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty(ACTIONS);
	}

	public void setAccessibilityText(String accessibilityText) {
		setProperty(ACCESSIBILITY_TEXT,accessibilityText);
	}
	public String getAccessibilityText() {
		return getStringProperty(ACCESSIBILITY_TEXT);
	}

	@Override
	public int hashCode() {
		// labelPosition is hashed as the converted enum, so hashing and equality depend on the
		// getter's result rather than on the raw stored string.
		return hash(this.getLabel(), this.getInstructions(), this.getVideos(), this.getLabelPosition(), this.getHelpTooltip(), this.getActions(), this.getAccessibilityText());
	}

	@Override
	public boolean equals(Object obj) {
		// null fails the instanceof test and returns false; subclass instances pass it.
		if (!(obj instanceof VideoField)) { return false; }
		if(this == obj) { return true; }
		VideoField other = (VideoField) obj;
		return equal(this.getLabel(), other.getLabel()) &&
		equal(this.getInstructions(), other.getInstructions()) &&
		equal(this.getVideos(), other.getVideos()) &&
		equal(this.getLabelPosition(), other.getLabelPosition()) &&
		equal(this.getHelpTooltip(), other.getHelpTooltip()) &&
		equal(this.getActions(), other.getActions()) &&
		equal(this.getAccessibilityText(), other.getAccessibilityText());
	}


	@Override
	public <T extends Object> T create(IsTypedValue typedValue) {
		// The cast to T is unchecked, so a caller expecting the wrong type gets a
		// ClassCastException only where the result is used.
		T value = (T) CdtModelFactory.create(typedValue, this.getDatatypeProvider());
		return value;
	}

	/**
	* Property name for label
	*/
	public static final String LABEL = "label";
	/**
	* Property name for instructions
	*/
	public static final String INSTRUCTIONS = "instructions";
	/**
	* Property name for videos
	*/
	public static final String VIDEOS = "videos";
	/**
	* Property name for labelPosition
	*/
	public static final String LABEL_POSITION = "labelPosition";
	/**
	* Property name for helpTooltip
	*/
	public static final String HELP_TOOLTIP = "helpTooltip";
	/**
	* Property name for actions
	*/
	public static final String ACTIONS = "actions";
	/**
	* Property name for accessibilityText
	*/
	public static final String ACCESSIBILITY_TEXT = "accessibilityText";
}
