/*
 * Models a layout with header, expression-pane and test-pane content plus actions and a skin name,
 * all kept as named properties through inherited setProperty and getProperty calls. The three
 * content slots accept any Object, and the skin is an enum stored as its name string. equals and
 * hashCode compare the same five getters, and create delegates to CdtModelFactory with this
 * object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutSkin;
import com.torneno.core.expr.portable.cdt.WebApiDesignerAppLayoutConstants;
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
 * JAXB fills instances through ObjectFactory.createWebApiDesignerAppLayout and writes the five
 * properties in propOrder order.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "WebApiDesignerAppLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createWebApiDesignerAppLayout", propOrder = { "headerContent", "expressionPaneContent", "testPaneContent", "actions", "skinName"})
@XmlRootElement(name = "webApiDesignerAppLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class WebApiDesignerAppLayout extends Component implements IsLayout {

	public WebApiDesignerAppLayout(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(typedValue, extendedDataTypeProvider);
	}
	public WebApiDesignerAppLayout(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(isTypedValue, extendedDataTypeProvider);
	}
	public WebApiDesignerAppLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
		// Resolves the datatype by the WebApiDesignerAppLayoutConstants qualified name, which the
		// provider must recognise.
		super(extendedDataTypeProvider.getTypeByQualifiedName(WebApiDesignerAppLayoutConstants.QNAME), extendedDataTypeProvider);
	}
	protected WebApiDesignerAppLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(datatype, extendedDataTypeProvider);
	}

	public void setHeaderContent(Object headerContent) {
		// Content slots are untyped: the value is stored and returned as given, with no cast on
		// read.
		setProperty(HEADER_CONTENT,headerContent);
	}
	public Object getHeaderContent() {
		return getProperty(HEADER_CONTENT);
	}

	public void setExpressionPaneContent(Object expressionPaneContent) {
		setProperty(EXPRESSION_PANE_CONTENT,expressionPaneContent);
	}
	public Object getExpressionPaneContent() {
		return getProperty(EXPRESSION_PANE_CONTENT);
	}

	public void setTestPaneContent(Object testPaneContent) {
		setProperty(TEST_PANE_CONTENT,testPaneContent);
	}
	public Object getTestPaneContent() {
		return getProperty(TEST_PANE_CONTENT);
	}

	public void setActions(List<Object> actions) {
		setProperty(ACTIONS,actions);
	}
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty(ACTIONS);
	}

	public void setSkinName(HeaderBodyLayoutSkin skinName) {
		// Stores the enum's name, or null, so the property always holds a plain string or null.
		setProperty(SKIN_NAME,skinName != null ? skinName.name() : null);
	}
	public HeaderBodyLayoutSkin getSkinName() {
		// Unlike VideoField's label position, no fallback argument is passed, so when
		// getStringProperty yields null or an empty string the getter returns null. A name that is
		// not a HeaderBodyLayoutSkin constant makes valueOf throw IllegalArgumentException.
		String skinNameEnum = getStringProperty(SKIN_NAME);
		return isNullOrEmpty(skinNameEnum) ? null : HeaderBodyLayoutSkin.valueOf(skinNameEnum);
	}

	@Override
	public int hashCode() {
		// Hashes the same five getters that equals compares, with the skin as its converted enum.
		return hash(this.getHeaderContent(), this.getExpressionPaneContent(), this.getTestPaneContent(), this.getActions(), this.getSkinName());
	}

	@Override
	public boolean equals(Object obj) {
		// null fails the instanceof test and returns false.
		if (!(obj instanceof WebApiDesignerAppLayout)) { return false; }
		if(this == obj) { return true; }
		WebApiDesignerAppLayout other = (WebApiDesignerAppLayout) obj;
		return equal(this.getHeaderContent(), other.getHeaderContent()) &&
		equal(this.getExpressionPaneContent(), other.getExpressionPaneContent()) &&
		equal(this.getTestPaneContent(), other.getTestPaneContent()) &&
		equal(this.getActions(), other.getActions()) &&
		equal(this.getSkinName(), other.getSkinName());
	}


	@Override
	public <T extends Object> T create(IsTypedValue typedValue) {
		// The cast to T is unchecked, so the caller must expect the type that CdtModelFactory
		// produces.
		T value = (T) CdtModelFactory.create(typedValue, this.getDatatypeProvider());
		return value;
	}

	/**
	* Property name for headerContent
	*/
	public static final String HEADER_CONTENT = "headerContent";
	/**
	* Property name for expressionPaneContent
	*/
	public static final String EXPRESSION_PANE_CONTENT = "expressionPaneContent";
	/**
	* Property name for testPaneContent
	*/
	public static final String TEST_PANE_CONTENT = "testPaneContent";
	/**
	* Property name for actions
	*/
	public static final String ACTIONS = "actions";
	/**
	* Property name for skinName
	*/
	public static final String SKIN_NAME = "skinName";
}
