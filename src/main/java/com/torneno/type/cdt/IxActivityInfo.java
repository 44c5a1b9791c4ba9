/*
 * Wraps a typed value holding nine named properties: id, timestamp, user uuid, action, expected
 * and success counts, package name, log id and a deployment flag. Each property has a getter and
 * setter pair that reads or writes the inherited property store by string key. JAXB binds through
 * those pairs, writes elements in the order fixed by propOrder, and creates instances through the
 * ObjectFactory method named in the annotation. equals and hashCode read the same nine getters, so
 * a new property must be added to propOrder, to both methods and to its key strings together.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.IxActivityInfoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlType(name = "IxActivityInfo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "id",
        "timestamp",
        "userUuid",
        "action",
        "numExpected",
        "numSuccess",
        "packageName",
        "logId",
        "isADeployment",
}, factoryClass = ObjectFactory.class, factoryMethod = "createIxActivityInfo")
@XmlRootElement(name = "ixActivityInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class IxActivityInfo extends GeneratedCdt {

	public IxActivityInfo(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public IxActivityInfo(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	// Resolves the datatype from the provider by this type's qualified name, so the provider must
	// know that name before this constructor is used.
	public IxActivityInfo(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(IxActivityInfoConstants.QNAME),edtp);}

	protected IxActivityInfo(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	// The setter and getter must use the identical key string; a typo in either silently reads or
	// writes a different property.
	public void setId(String id) {setProperty("id", id);}

	public String getId() {return (String)getStringProperty("id");}

	public void setTimestamp(Timestamp timestamp) {setProperty("timestamp", timestamp);}

	// On XML output the stored Timestamp is converted through TimestampAdapter and declared as
	// xs:dateTime.
	public @XmlSchemaType(name = "dateTime") @XmlJavaTypeAdapter(TimestampAdapter.class) Timestamp getTimestamp() {return (Timestamp)getProperty("timestamp");}

	public void setUserUuid(String userUuid) {setProperty("userUuid", userUuid);}

	public String getUserUuid() {return (String)getStringProperty("userUuid");}

	public void setAction(String action) {setProperty("action", action);}

	public String getAction() {return (String)getStringProperty("action");}

	public void setNumExpected(Long numExpected) {setProperty("numExpected", numExpected);}

	public Long getNumExpected() {return (Long)getProperty("numExpected");}

	public void setNumSuccess(Long numSuccess) {setProperty("numSuccess", numSuccess);}

	public Long getNumSuccess() {return (Long)getProperty("numSuccess");}

	public void setPackageName(String packageName) {setProperty("packageName", packageName);}

	public String getPackageName() {return (String)getStringProperty("packageName");}

	public void setLogId(Long logId) {setProperty("logId", logId);}

	public Long getLogId() {return (Long)getProperty("logId");}

	public void setIsADeployment(Boolean isADeployment) {setProperty("isADeployment", isADeployment);}

	public Boolean isIsADeployment() {return (Boolean)getProperty("isADeployment");}

	@Override
	public int hashCode () {
	   // Hashes the same nine values that equals compares, so equal objects get equal hash codes.
	   return hash( getId(), getTimestamp(), getUserUuid(), getAction(), getNumExpected(), getNumSuccess(), getPackageName(), getLogId(), isIsADeployment());
	}

	@Override
	public boolean equals(Object o) {
	   // The instanceof test also returns false for null, so no separate null check is needed; a
	   // subclass instance compares equal when all nine properties match.
	   if(!(o instanceof IxActivityInfo)) return false;
	   if(this==o) return true;
	   final IxActivityInfo other = (IxActivityInfo)o;
	   if(!equal(getId(), other.getId())) return false;
	   if(!equal(getTimestamp(), other.getTimestamp())) return false;
	   if(!equal(getUserUuid(), other.getUserUuid())) return false;
	   if(!equal(getAction(), other.getAction())) return false;
	   if(!equal(getNumExpected(), other.getNumExpected())) return false;
	   if(!equal(getNumSuccess(), other.getNumSuccess())) return false;
	   if(!equal(getPackageName(), other.getPackageName())) return false;
	   if(!equal(getLogId(), other.getLogId())) return false;
	   if(!equal(isIsADeployment(), other.isIsADeployment())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
