/*
 * Models a group of videos together with its actions, both held as named list properties through
 * inherited setProperty and getListProperty calls. equals and hashCode use the same two getters,
 * and create delegates to CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.VideoGroupConstants;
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
 * JAXB fills instances through ObjectFactory.createVideoGroup and writes videos before actions, as
 * propOrder lists them.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "VideoGroup", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createVideoGroup", propOrder = { "videos", "actions"})
@XmlRootElement(name = "videoGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class VideoGroup extends Component {

	public VideoGroup(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(typedValue, extendedDataTypeProvider);
	}
	public VideoGroup(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(isTypedValue, extendedDataTypeProvider);
	}
	public VideoGroup(ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(extendedDataTypeProvider.getTypeByQualifiedName(VideoGroupConstants.QNAME), extendedDataTypeProvider);
	}
	protected VideoGroup(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(datatype, extendedDataTypeProvider);
	}

	public void setVideos(List<SafeVideo> videos) {
		// Unlike VideoField's videos property, this list is typed to SafeVideo elements.
		setProperty(VIDEOS,videos);
	}
	// nillable=true means a null list is written as a nil element, while a null actions list is
	// omitted.
	@XmlElement(nillable = true)
	public List<SafeVideo> getVideos() {
		return getListProperty(VIDEOS);
	}

	public void setActions(List<Object> actions) {
		setProperty(ACTIONS,actions);
	}
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty(ACTIONS);
	}

	@Override
	public int hashCode() {
		// Covers both properties, matching equals.
		return hash(this.getVideos(), this.getActions());
	}

	@Override
	public boolean equals(Object obj) {
		// null and objects that are not VideoGroup instances return false.
		if (!(obj instanceof VideoGroup)) { return false; }
		if(this == obj) { return true; }
		VideoGroup other = (VideoGroup) obj;
		return equal(this.getVideos(), other.getVideos()) &&
		equal(this.getActions(), other.getActions());
	}


	@Override
	public <T extends Object> T create(IsTypedValue typedValue) {
		// The cast to T is unchecked, so T must match what CdtModelFactory builds.
		T value = (T) CdtModelFactory.create(typedValue, this.getDatatypeProvider());
		return value;
	}

	/**
	* Property name for videos
	*/
	public static final String VIDEOS = "videos";
	/**
	* Property name for actions
	*/
	public static final String ACTIONS = "actions";
}
