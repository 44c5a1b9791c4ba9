/*
 * Models a link to a task in the same way, keeping task, label, actions and opaqueTaskId as named
 * properties on the Component base, which JAXB writes in that order. equals and hashCode use the
 * same four getters, and create hands other typed values to CdtModelFactory with this link's
 * datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProcessTaskLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.TaskRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "processTaskLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createProcessTaskLink", name = "ProcessTaskLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"task", "label", "actions", "opaqueTaskId"})
@GwtCompatible
public class ProcessTaskLink extends Component implements GridLink {
    public ProcessTaskLink(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
        super(tv, datatypeProvider);
    }

    public ProcessTaskLink(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
        super(itv, datatypeProvider);
    }

    public ProcessTaskLink(ExtendedDataTypeProvider datatypeProvider) {
        // The provider must recognise the qualified name constant, since the datatype comes only
        // from that lookup.
        super(datatypeProvider.getTypeByQualifiedName(ProcessTaskLinkConstants.QNAME), datatypeProvider);
    }

    protected ProcessTaskLink(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setTask(TaskRef task) {
        // Stored under the key "task", which getTask must read with the identical string.
        setProperty("task", task);
    }

    public TaskRef getTask() {
        // The cast expects a TaskRef or null under "task", and any other stored type throws
        // ClassCastException here.
        return (TaskRef) getProperty("task");
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setOpaqueTaskId(String opaqueTaskId) {
        // Set independently of task, and the two are separate properties that each take part in
        // equals on their own.
        setProperty("opaqueTaskId", opaqueTaskId);
    }

    public String getOpaqueTaskId() {
        return getStringProperty("opaqueTaskId");
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four properties that equals compares, so equal links hash alike.
        return hash(
                getTask(),
                getLabel(),
                getActions(),
                getOpaqueTaskId()
        );
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument fails the instanceof test and returns false, and identical references
        // then return true without reading any property.
        if (!(o instanceof ProcessTaskLink)) {
            return false;
        } else if (this == o) {
            return true;
        }
        final ProcessTaskLink other = (ProcessTaskLink) o;
        return
                equal(getTask(), other.getTask()) &&
                        equal(getLabel(), other.getLabel()) &&
                        equal(getActions(), other.getActions()) &&
                        equal(getOpaqueTaskId(), other.getOpaqueTaskId());
    }

    // The annotation silences the unchecked warning, and the result's type T is fixed by the
    // caller, not checked here.
    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
