/*
 * Wraps a typed value as a link with a label, a view and a list of actions, storing each under a
 * named property of the inherited Component and binding them to XML through JAXB getter and setter
 * pairs. Equality and hashing both read the same three getters, and create hands nested values to
 * CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoTasksTabLinkConstants;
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
 * The propOrder fixes the XML element order as label, view, actions, and JAXB builds instances
 * through ObjectFactory.createTempoTasksTabLink.
 */
@Hidden
@XmlRootElement (name = "tempoTasksTabLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType (XmlAccessType.PROPERTY)
@XmlType(name = "TempoTasksTabLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "view",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod="createTempoTasksTabLink")
@GwtCompatible()
public class TempoTasksTabLink extends Component implements HasLabel {

    public TempoTasksTabLink(TypedValue tv, ExtendedDataTypeProvider dtp) {
        super(tv, dtp);
    }

    public TempoTasksTabLink(IsTypedValue typedValue, ExtendedDataTypeProvider dtp) {
        super(typedValue, dtp);
    }

    // Resolves the datatype by its qualified name constant, so the provider must know that type
    // before this constructor is used.
    public TempoTasksTabLink(ExtendedDataTypeProvider dtp) {
        super(dtp.getTypeByQualifiedName(TempoTasksTabLinkConstants.QNAME), dtp);
    }

    protected TempoTasksTabLink(Datatype datatype, ExtendedDataTypeProvider dtp) {
        super(datatype, dtp);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setView(String view) {
        setProperty("view", view);
    }

    // The getter passes ASSIGNED_TO_ME as the second argument, the same text declared as the XML
    // default and the name of the first TempoTasksTabView constant.
    @XmlElement(required = true, defaultValue = "ASSIGNED_TO_ME")
    public String getView() {
        return getStringProperty("view", "ASSIGNED_TO_ME");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        return hash(getLabel(),getView(),getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the identity shortcut; subclass instances
        // pass it and are compared by the same three properties.
        if (!(obj instanceof TempoTasksTabLink)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        TempoTasksTabLink that = (TempoTasksTabLink) obj;
        return equal(getLabel(),that.getLabel()) &&
         equal(getView(),that.getView()) &&
         equal(getActions(),that.getActions());
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
