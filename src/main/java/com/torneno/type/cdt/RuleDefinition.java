package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.RuleDefinitionConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * XML form of a rule in the 2009 types namespace. With PROPERTY access the getters define the
 * elements, and propOrder fixes their order, so a new property must be added both here and as a
 * getter. InterfaceDefinition is registered as a known subtype.
 */
@Hidden()
@XmlType(name = "RuleDefinition", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRuleDefinition", propOrder = { "name",
    "uuid",
    "id",
    "version",
    "latestVersionObjectId",
    "latestVersionNumber",
    "description",
    "inputs",
    "expression",
    "parentId",
    "modified", "metadataExpression", "system"}
)
@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="ruleDefinition", namespace="http://www.talsatra.com/ae/types/2009")@XmlSeeAlso(value={InterfaceDefinition.class})@GwtCompatible() public class RuleDefinition extends GeneratedCdt {

    public RuleDefinition(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public RuleDefinition(IsTypedValue transitiveTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(transitiveTypedValue, extendedDataTypeProvider);
    }

    public RuleDefinition(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Looks up the datatype by this class's qualified name in the given provider, so every
        // instance made this way shares that provider's type.
        super(extendedDataTypeProvider.getTypeByQualifiedName(RuleDefinitionConstants.QNAME), extendedDataTypeProvider);
    }

    protected RuleDefinition(Datatype sdkDatatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(sdkDatatype, extendedDataTypeProvider);
    }

    /** Name of the rule. */
    public void setName( String value) {
        this.setProperty("name", value);
    }

    /** Name of the rule. */
    public String getName() {
        return this.getStringProperty("name");
    }

    /** UUID of the rule. */
    public void setUuid( String value) {
        this.setProperty("uuid", value);
    }

    /** UUID of the rule. */
    public String getUuid() {
        return this.getStringProperty("uuid");
    }

    /** ID of the Content Object holding the rule. */
    public void setId( Long value) {
        this.setProperty("id", value);
    }

    /** ID of the Content Object holding the rule. */
    public Long getId() {
        return (Long) this.getProperty("id");
    }

    /** The version of the rule. */
    public void setVersion( Integer value) {
        this.setProperty("version", value);
    }

    /** The version of the rule; 0 when not set. */
    public Integer getVersion() {
        // Reads any Number and narrows it to int, so a stored Long 7 comes back as 7. An unset
        // value comes back as 0, which makes an unset version indistinguishable from version 0, in
        // equals and hashCode too.
        Number number = (Number) this.getProperty("version");
        return number != null ? number.intValue() : 0;
    }

    /**
    * The ID of the Content Object of the latest version of this rule.
    */
    public void setLatestVersionObjectId( Long value) {
        this.setProperty("latestVersionObjectId", value);
    }

    /**
    * The ID of the Content Object of the latest version of this rule.
    */
    public Long getLatestVersionObjectId() {
        return (Long) this.getProperty("latestVersionObjectId");
    }

    /**
    * The version of the latest version of this rule.
    */
    public void setLatestVersionNumber( Integer value) {
        this.setProperty("latestVersionNumber", value);
    }

    /**
    * The version of the latest version of this rule; 0 when not set.
    */
    public Integer getLatestVersionNumber() {
        // Same narrowing and 0 fallback as getVersion. An unset latest version number compares
        // equal to 0.
        Number number = (Number) this.getProperty("latestVersionNumber");
        return number != null ? number.intValue() : 0;
    }

    /** Optional human-readable description for the rule. */
    public void setDescription( String value) {
        this.setProperty("description", value);
    }

    /** Optional human-readable description for the rule. */
    public String getDescription() {
        return this.getStringProperty("description");
    }

    public void setInputs( List<RuleInput> value) {
        this.setProperty("inputs", value);
    }

    // The inputs element is written as non-nillable, unlike the nillable lists in the test types.
    @XmlElement(nillable = false)
    public List<RuleInput> getInputs() {
        return getListProperty("inputs");
    }

    /** The actual rule expression. */
    public void setExpression( String value) {
        this.setProperty("expression", value);
    }

    /** The actual rule expression. */
    public String getExpression() {
        return this.getStringProperty("expression");
    }

    /** ID of the parent of the rule. */
    public void setParentId( Long value) {
        this.setProperty("parentId", value);
    }

    /** ID of the parent of the rule. */
    public Long getParentId() {
        return (Long) this.getProperty("parentId");
    }

    /** lastModifiedDate of expression rule */
    public void setModified( Timestamp value) {
        this.setProperty("modified", value);
    }

    /** lastModifiedDate of expression rule */
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getModified() {
        // Serialized as xs:dateTime through TimestampAdapter rather than the default Timestamp
        // mapping.
        return (Timestamp) this.getProperty("modified");
    }

     /** ruleMetadata expression */
    public void setMetadataExpression( String value) {
        this.setProperty("metadataExpression", value);
    }

   /** ruleMetadata expression */
   public String getMetadataExpression() {
       return this.getStringProperty("metadataExpression");
   }

    /** Whether the rule is a system rule. */
    public void setSystem( boolean value) {
        this.setProperty("system", value);
    }

    /** Whether the rule is a system rule. */
    @XmlElement(defaultValue="false")
    public boolean isSystem() {
        // Falls back to false when unset, which matches the XmlElement default, so the primitive
        // return never unboxes a null.
        return this.getProperty("system", false);
    }


    // Hashes exactly the properties equals compares, read through the same getters. Keep both
    // lists in step when a property is added.
    @Override
    public int hashCode() {
        return hash(getName(), getUuid(), getId(), getVersion(), getLatestVersionObjectId(), getLatestVersionNumber(), getDescription(), getInputs(), getExpression(), getParentId(), getModified(), getMetadataExpression(), isSystem());
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null. Subclass instances such as InterfaceDefinition pass this check.
        if (!(obj instanceof RuleDefinition)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RuleDefinition otherO = (RuleDefinition) obj;
        // Compares getter results, so defaults apply: an unset version or latest version number
        // counts as 0, and an unset system flag counts as false.
        return (equal(getName(), otherO.getName())) && (equal(getUuid(), otherO.getUuid())) && (equal(getId(), otherO.getId())) && (equal(getVersion(), otherO.getVersion())) && (equal(getLatestVersionObjectId(), otherO.getLatestVersionObjectId())) && (equal(getLatestVersionNumber(), otherO.getLatestVersionNumber())) && (equal(getDescription(), otherO.getDescription())) && (equal(getInputs(), otherO.getInputs())) && (equal(getExpression(), otherO.getExpression())) && (equal(getParentId(), otherO.getParentId())) && (equal(getModified(), otherO.getModified())) && (equal(getMetadataExpression(), otherO.getMetadataExpression()))
        && (equal(isSystem(), otherO.isSystem()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Builds the model through CdtModelFactory with this object's datatype provider.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
