/*
 * Component model for the base URL of web redirects, holding a URL string and a list of actions in
 * a typed value accessed by name through inherited property accessors. getActions is marked as an
 * override, so the actions list also answers an inherited declaration, while the URL is reachable
 * only through this class. Constructors wrap an existing value or start an empty one of the
 * WebRedirectBaseUrl datatype. Equals and hashCode compare both properties, and create builds
 * nested models through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.WebRedirectBaseUrlConstants;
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
 * The base URL that web redirects start from.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "webRedirectBaseUrl", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "WebRedirectBaseUrl", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createWebRedirectBaseUrl", propOrder = {"url", "actions"})
@GwtCompatible
public class WebRedirectBaseUrl
    extends Component
{

    public WebRedirectBaseUrl(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public WebRedirectBaseUrl(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public WebRedirectBaseUrl(ExtendedDataTypeProvider datatypeProvider) {
        // Looks up the datatype by WebRedirectBaseUrlConstants.QNAME, so the provider must know
        // that name.
        super(datatypeProvider.getTypeByQualifiedName(WebRedirectBaseUrlConstants.QNAME), datatypeProvider);
    }

    protected WebRedirectBaseUrl(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setUrl(String url) {
        setProperty("url", url);
    }

    public String getUrl() {
        return getStringProperty("url");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Covers exactly url and actions, the two properties equals compares, which keeps the
        // hashes of equal objects equal.
        return hash(getUrl(), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof WebRedirectBaseUrl)) return false;
        if (this == obj) return true;
        WebRedirectBaseUrl that = (WebRedirectBaseUrl) obj;
        return equal(this.getUrl(), that.getUrl()) &&
            equal(this.getActions(), that.getActions());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
