/*
 * Wraps a typed value as a single-property record holding a string app id, read and written
 * through the inherited property store. JAXB creates instances through the named ObjectFactory
 * method, because no constructor takes zero arguments. Equality and hashing depend on the app id
 * alone.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.QuickAppsUiObjectConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlRootElement(name = "quickAppsUiObject", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createQuickAppsUiObject", name = "QuickAppsUiObject", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"appId"})
@GwtCompatible
public class QuickAppsUiObject extends GeneratedCdt {

    public QuickAppsUiObject(TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsUiObject(IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsUiObject(ExtendedDataTypeProvider datatypeProvider) {
        // The datatype is looked up by the qualified-name constant rather than passed in by the
        // caller.
        super(datatypeProvider.getTypeByQualifiedName(QuickAppsUiObjectConstants.QNAME), datatypeProvider);
    }

    protected QuickAppsUiObject(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setAppId(String appId) {
        setProperty("appId", appId);
    }

    // Nillable, so a null app id is written as an explicit nil element instead of being omitted
    // from the XML.
    @XmlElement(nillable = true)
    public String getAppId() {
        return getStringProperty("appId");
    }

    @Override
    public int hashCode() {
        // Only appId feeds the hash, matching the single comparison in equals, so objects that
        // compare equal hash alike.
        return hash(this.getAppId());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuickAppsUiObject)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            final QuickAppsUiObject that = (QuickAppsUiObject)other;
            return equal(this.getAppId(), that.getAppId());
        }
    }

    @Override
    public <T>T create(IsTypedValue source) {
        // Delegates to the shared factory with this object's provider; the caller's context
        // decides T.
        return CdtModelFactory.create(source, getDatatypeProvider());
    }
}
