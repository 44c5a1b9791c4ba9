/*
 * Defines the element name, qualified name and property keys of an outbound integration
 * definition: the connected system reference and its option flag, the write flag, integration
 * type, parameters, shared parameters, outputs and rule definition.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class OutboundIntegrationDefinitionConstants {

    public static final String LOCAL_PART = "OutboundIntegrationDefinition";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONNECTED_SYSTEM_UUID = "connectedSystemUuid";
    /**
     * As in every holder here, the key text is the camelCase form of the constant name.
     */
    public static final String IS_CONNECTED_SYSTEM_CONNECTION_OPTION_SELECTED = "isConnectedSystemConnectionOptionSelected";
    public static final String IS_WRITE = "isWrite";
    public static final String INTEGRATION_TYPE = "integrationType";
    public static final String PARAMETERS = "parameters";
    public static final String SHARED_PARAMETERS = "sharedParameters";
    public static final String INTEGRATION_OUTPUTS = "integrationOutputs";
    public static final String RULE_DEFINITION = "ruleDefinition";

    /**
     * Private, so the class is used only through its static fields.
     */
    private OutboundIntegrationDefinitionConstants() {
        super();
    }

}
