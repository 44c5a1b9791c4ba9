/*
 * Typed wrapper for a layout value made of header content, definition-pane content, test-pane
 * content, a list of actions and a skin. It has no Java fields: each setter passes its value to
 * the inherited setProperty under a string key, and each getter reads it back under the same key,
 * so the two key strings must match. The JAXB annotations bind the getters and setters to XML
 * elements in propOrder sequence. equals and hashCode are built from the same getters, so they
 * always agree.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionDesignerAppLayoutConstants;
import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutSkin;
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
@XmlRootElement(name = "decisionDesignerAppLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DecisionDesignerAppLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryMethod = "createDecisionDesignerAppLayout", factoryClass = ObjectFactory.class, propOrder = {
    "headerContent",
    "definitionPaneContent",
    "testPaneContent",
    "actions",
    "skinName"
})
@GwtCompatible
public class DecisionDesignerAppLayout extends Component implements IsLayout {

    public DecisionDesignerAppLayout(TypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionDesignerAppLayout(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    // Resolves the datatype from the qualified name constant, so the provider must already know
    // that type when this constructor runs.
    public DecisionDesignerAppLayout(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DecisionDesignerAppLayoutConstants.QNAME), datatypeProvider);
    }

    // Lets a subclass supply its own datatype instead of the one looked up by qualified name.
    protected DecisionDesignerAppLayout(Datatype instanceType, ExtendedDataTypeProvider datatypeProvider) {
        super(instanceType, datatypeProvider);
    }

    public void setHeaderContent(Object headerContent) {
        this.setProperty("headerContent", headerContent);
    }

    public Object getHeaderContent() {
        return this.getProperty("headerContent");
    }

    public void setDefinitionPaneContent(Object definitionPaneContent) {
        this.setProperty("definitionPaneContent", definitionPaneContent);
    }

    public Object getDefinitionPaneContent() {
        return this.getProperty("definitionPaneContent");
    }

    public void setTestPaneContent(Object testPaneContent) {
        this.setProperty("testPaneContent", testPaneContent);
    }

    public Object getTestPaneContent() {
        return this.getProperty("testPaneContent");
    }

    public void setActions(List<Object> actions) {
        this.setProperty("actions", actions);
    }

    // Casts the raw list from getListProperty to List<Object>, so its elements are whatever was
    // stored. Setting nillable to false keeps JAXB from writing a nil element for this property.
    @Override
    @XmlElement(nillable = false)
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public List<Object> getActions() {
        return (List) getListProperty("actions");
    }

    // Stores the enum's name() string rather than the constant, and stores null for null, so
    // getSkinName later returns null.
    public void setSkinName(HeaderBodyLayoutSkin skinName) {
        this.setProperty("skinName", skinName != null ? skinName.name() : null);
    }

    // Converts the stored name back to a constant; null or an empty string yields null. A name
    // that matches no HeaderBodyLayoutSkin constant makes valueOf throw IllegalArgumentException.
    public HeaderBodyLayoutSkin getSkinName() {
        String str = this.getStringProperty("skinName");
        return isNullOrEmpty(str) ? null : HeaderBodyLayoutSkin.valueOf(str);
    }

    @Override
    public int hashCode() {
        return hash(getHeaderContent(), getDefinitionPaneContent(), getTestPaneContent(), getActions(), getSkinName());
    }

    @Override
    public boolean equals(Object that) {
        // The instanceof test also returns false for null, and a subclass instance with equal
        // values still compares equal.
        if (!(that instanceof DecisionDesignerAppLayout)) return false;
        if (this == that) return true;
        // Compares values as the getters return them, so the skin is compared as an enum constant
        // after conversion from its stored name.
        return !(!equal(getHeaderContent(), ((DecisionDesignerAppLayout)that).getHeaderContent())) && !(!equal(getDefinitionPaneContent(), ((DecisionDesignerAppLayout)that).getDefinitionPaneContent())) && !(!equal(getTestPaneContent(), ((DecisionDesignerAppLayout)that).getTestPaneContent())) && !(!equal(getActions(), ((DecisionDesignerAppLayout)that).getActions())) && !(!equal(getSkinName(), ((DecisionDesignerAppLayout)that).getSkinName()));
    }

    // Builds the model object for a nested typed value through CdtModelFactory, reusing this
    // wrapper's datatype provider.
    @Override
    public <T> T create(IsTypedValue val) {
        return CdtModelFactory.create(val, getDatatypeProvider());
    }
    
}
