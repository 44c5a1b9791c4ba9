/*
 * Typed-value-backed definition of an outbound integration. It holds the connected system UUID,
 * whether a connection option for it is selected, whether the integration writes, its type, three
 * lists (parameters, shared parameters and outputs) and a rule definition string. Each pair of
 * accessors reads or writes one named property through the methods inherited from GeneratedCdt:
 * getStringProperty for text, getListProperty for lists and getProperty for the two Boolean flags.
 * Constructors wrap an existing typed value or start an empty one of the datatype named by
 * OutboundIntegrationDefinitionConstants.QNAME. Equality and hashing compare all eight properties,
 * and create builds nested models through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.OutboundIntegrationDefinitionConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The definition of an outbound integration.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "outboundIntegrationDefinition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "OutboundIntegrationDefinition", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createOutboundIntegrationDefinition", propOrder = {"connectedSystemUuid", "isConnectedSystemConnectionOptionSelected", "isWrite", "integrationType", "parameters", "sharedParameters", "integrationOutputs", "ruleDefinition"})
@GwtCompatible
public class OutboundIntegrationDefinition
    extends GeneratedCdt
{

    public OutboundIntegrationDefinition(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public OutboundIntegrationDefinition(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    // The provider must resolve OutboundIntegrationDefinitionConstants.QNAME before this empty
    // definition can be built.
    public OutboundIntegrationDefinition(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(OutboundIntegrationDefinitionConstants.QNAME), datatypeProvider);
    }

    protected OutboundIntegrationDefinition(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setConnectedSystemUuid(String connectedSystemUuid) {
        setProperty("connectedSystemUuid", connectedSystemUuid);
    }

    public String getConnectedSystemUuid() {
        return getStringProperty("connectedSystemUuid");
    }

    // The flag is a boxed Boolean, so the setter also accepts null besides true and false, and
    // callers unboxing the getter's result must handle that case.
    public void setIsConnectedSystemConnectionOptionSelected(Boolean isConnectedSystemConnectionOptionSelected) {
        setProperty("isConnectedSystemConnectionOptionSelected", isConnectedSystemConnectionOptionSelected);
    }

    // Unlike the string properties, the two flags are read with getProperty rather than a typed
    // accessor.
    public Boolean getIsConnectedSystemConnectionOptionSelected() {
        return getProperty("isConnectedSystemConnectionOptionSelected");
    }

    public void setIsWrite(Boolean isWrite) {
        setProperty("isWrite", isWrite);
    }

    public Boolean getIsWrite() {
        return getProperty("isWrite");
    }

    public void setIntegrationType(String integrationType) {
        setProperty("integrationType", integrationType);
    }

    public String getIntegrationType() {
        return getStringProperty("integrationType");
    }

    // Parameters, shared parameters and outputs are each a List of Object, written with
    // setProperty and read back through getListProperty.
    public void setParameters(List<Object> parameters) {
        setProperty("parameters", parameters);
    }

    public List<Object> getParameters() {
        return getListProperty("parameters");
    }

    public void setSharedParameters(List<Object> sharedParameters) {
        setProperty("sharedParameters", sharedParameters);
    }

    public List<Object> getSharedParameters() {
        return getListProperty("sharedParameters");
    }

    public void setIntegrationOutputs(List<Object> integrationOutputs) {
        setProperty("integrationOutputs", integrationOutputs);
    }

    public List<Object> getIntegrationOutputs() {
        return getListProperty("integrationOutputs");
    }

    public void setRuleDefinition(String ruleDefinition) {
        setProperty("ruleDefinition", ruleDefinition);
    }

    public String getRuleDefinition() {
        return getStringProperty("ruleDefinition");
    }

    @Override
    public int hashCode() {
        // Hashes the eight properties in the order equals checks them; adding a property means
        // updating this, equals and propOrder together.
        return hash(getConnectedSystemUuid(), getIsConnectedSystemConnectionOptionSelected(), getIsWrite(), getIntegrationType(), getParameters(), getSharedParameters(), getIntegrationOutputs(), getRuleDefinition());
    }

    @Override
    public boolean equals(Object obj) {
        // Null and foreign types fail the instanceof test first; a subclass instance passes it.
        if (!(obj instanceof OutboundIntegrationDefinition)) return false;
        if (this == obj) return true;
        OutboundIntegrationDefinition that = (OutboundIntegrationDefinition) obj;
        // Checks run in propOrder order and stop at the first differing property.
        return equal(this.getConnectedSystemUuid(), that.getConnectedSystemUuid()) &&
            equal(this.getIsConnectedSystemConnectionOptionSelected(), that.getIsConnectedSystemConnectionOptionSelected()) &&
            equal(this.getIsWrite(), that.getIsWrite()) &&
            equal(this.getIntegrationType(), that.getIntegrationType()) &&
            equal(this.getParameters(), that.getParameters()) &&
            equal(this.getSharedParameters(), that.getSharedParameters()) &&
            equal(this.getIntegrationOutputs(), that.getIntegrationOutputs()) &&
            equal(this.getRuleDefinition(), that.getRuleDefinition());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Hands the adapter to CdtModelFactory with this definition's provider, so nested values
        // are modelled with the same type lookup.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
