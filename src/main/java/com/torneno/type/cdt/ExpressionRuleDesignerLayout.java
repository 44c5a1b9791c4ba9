/*
 * Models a rule designer layout with four content slots (header, expression pane, center pane,
 * data pane), an actions list and a skin. All are held in the inherited property store under fixed
 * keys shared by each setter and getter pair. The content slots accept any Object, and the skin is
 * stored as its enum constant name and rebuilt on read. JAXB serialization, hashCode and equals
 * all go through the same getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionRuleDesignerLayoutConstants;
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

/**
 * Bound by JAXB through getter and setter pairs, with elements written in propOrder order and
 * instances made by ObjectFactory.createExpressionRuleDesignerLayout.
 */
@Hidden
@XmlRootElement(
    name="expressionRuleDesignerLayout",
    namespace="http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "ExpressionRuleDesignerLayout",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createExpressionRuleDesignerLayout",
    propOrder = {
        "headerContent",
        "expressionPaneContent",
        "centerPaneContent",
        "dataPaneContent",
        "actions",
        "skinName"
    }
)
@GwtCompatible
public class ExpressionRuleDesignerLayout extends Component implements IsLayout {

    public ExpressionRuleDesignerLayout(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public ExpressionRuleDesignerLayout(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(isTypedValue, extendedDataTypeProvider);
    }

    public ExpressionRuleDesignerLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Resolves the datatype by the qualified name in ExpressionRuleDesignerLayoutConstants
        // before handing it to the superclass.
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExpressionRuleDesignerLayoutConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExpressionRuleDesignerLayout(Datatype datatype,ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    // Slot content is untyped, so any value can be stored; nothing here checks what kind of object
    // it is.
    public void setHeaderContent(Object headerContent) {
        setProperty("headerContent", headerContent);
    }

    public Object getHeaderContent() {
        return getProperty("headerContent");
    }
    
    public void setExpressionPaneContent(Object expressionPaneContent) {
        setProperty("expressionPaneContent", expressionPaneContent);
    }

    public Object getExpressionPaneContent() {
        return getProperty("expressionPaneContent");
    }
    
    public void setCenterPaneContent(Object centerPaneContent) {
        setProperty("centerPaneContent", centerPaneContent);
    }

    public Object getCenterPaneContent() {
        return getProperty("centerPaneContent");
    }
    
    public void setDataPaneContent(Object dataPaneContent) {
        setProperty("dataPaneContent", dataPaneContent);
    }

    public Object getDataPaneContent() {
        return getProperty("dataPaneContent");
    }
    
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return (List<Object>) getListProperty("actions");
    }
    
    public void setSkinName(HeaderBodyLayoutSkin skinName) {
        // Keeps only the constant's name, so getSkinName must rebuild it; a null skin is stored as
        // null.
        setProperty("skinName", (skinName!=null)?skinName.name():null);
    }

    public HeaderBodyLayoutSkin getSkinName() {
        // No fallback here: unset, null or empty gives null, and a stored name matching no
        // HeaderBodyLayoutSkin constant makes valueOf throw IllegalArgumentException.
        String value = getStringProperty("skinName");
        return (isNullOrEmpty(value)?null: HeaderBodyLayoutSkin.valueOf(value));
    }
    
    @Override
    public int hashCode() {
        // Covers the same six getters as equals, so equal layouts get equal hash codes.
        return hash(getHeaderContent(), getExpressionPaneContent(), getCenterPaneContent(), getDataPaneContent(), getActions(), getSkinName());
    }

    @Override
    public boolean equals(Object object) {
        // Null fails this instanceof test, so it never reaches the cast below.
        if (!(object instanceof ExpressionRuleDesignerLayout)){
            return false;
        }
        if (this == object) {
            return true;
        }
        
        ExpressionRuleDesignerLayout rhs = (ExpressionRuleDesignerLayout) object;
        // All six properties must match; the chain of negated comparisons stops at the first one
        // that differs.
        return !(
            !equal(getHeaderContent(), rhs.getHeaderContent()) ||
            !equal(getExpressionPaneContent(), rhs.getExpressionPaneContent()) ||
            !equal(getCenterPaneContent(), rhs.getCenterPaneContent()) ||
            !equal(getDataPaneContent(), rhs.getDataPaneContent()) ||
            !equal(getActions(), rhs.getActions()) ||
            !equal(getSkinName(), rhs.getSkinName())
        );
    }

    @Override
    public <T extends Object> T create(IsTypedValue isTypedValue) {
        // Delegates to CdtModelFactory with this layout's datatype provider. The cast to T is
        // unchecked, so a mismatched T fails only where the result is used.
        return (T) CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
