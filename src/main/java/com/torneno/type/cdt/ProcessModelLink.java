/*
 * Models a link to a process model as a typed value whose data lives in named properties on the
 * Component base class rather than in Java fields, so each getter reads back what its setter
 * stored under the same string key. JAXB maps it to XML through property access, writing
 * processModel, label, actions, version and tooltip in that order. hashCode and equals are built
 * from the same five getters, and create turns another typed value into its model object through
 * CdtModelFactory, using this link's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProcessModelLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.ProcessModelRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With property access, each propOrder entry must name a getter/setter pair of this class, so
 * renaming an accessor without updating the list makes JAXB reject the type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "processModelLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createProcessModelLink", name = "ProcessModelLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"processModel", "label", "actions", "version", "tooltip"})
@GwtCompatible
public class ProcessModelLink extends Component implements GridLink {
    public ProcessModelLink(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
        super(tv, datatypeProvider);
    }

    public ProcessModelLink(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
        super(itv, datatypeProvider);
    }

    public ProcessModelLink(ExtendedDataTypeProvider datatypeProvider) {
        // Takes the datatype from a lookup of the qualified name constant, so the provider must
        // already know that name.
        super(datatypeProvider.getTypeByQualifiedName(ProcessModelLinkConstants.QNAME), datatypeProvider);
    }

    protected ProcessModelLink(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setProcessModel(ProcessModelRef processModelRef) {
        // The key "processModel" must match the getter's string exactly, since the value is
        // reachable only through that key.
        setProperty("processModel", processModelRef);
    }

    public ProcessModelRef getProcessModel() {
        return (ProcessModelRef) getProperty("processModel");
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

    public void setVersion(String version) {
        setProperty("version", version);
    }

    public String getVersion() {
        return getStringProperty("version");
    }

    public void setTooltip(String tooltip) {
        setProperty("tooltip", tooltip);
    }

    public String getTooltip() {
        return getStringProperty("tooltip");
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so any property added to equals must
        // be added here too, or equal links could hash differently.
        return hash(
                getProcessModel(),
                getLabel(),
                getActions(),
                getVersion(),
                getTooltip()
        );
    }

    @Override
    public boolean equals(final Object o) {
        // instanceof is false for null, so a null argument returns false before the cast, and the
        // identity check only skips the property comparisons.
        if (!(o instanceof ProcessModelLink)) {
            return false;
        } else if (this == o) {
            return true;
        }
        final ProcessModelLink other = (ProcessModelLink) o;
        return
                equal(getProcessModel(), other.getProcessModel()) &&
                        equal(getLabel(), other.getLabel()) &&
                        equal(getActions(), other.getActions()) &&
                        equal(getVersion(), other.getVersion()) &&
                        equal(getTooltip(), other.getTooltip());

    }

    // T is fixed by the caller's assignment and is not checked here, and the annotation only
    // silences the unchecked warning.
    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
