/*
 * Holds diagnostic detail for one HTTP exchange as a JAXB-bound typed value. It carries request
 * and status lines, header lists, bodies, error text, a content-type display hint, and six
 * timestamps bracketing expression evaluation, the request and the download. Every property lives
 * in the GeneratedCdt superclass's keyed store. The key string in each setter and getter pair must
 * match the other and the name in propOrder. Strings are read with getStringProperty and
 * timestamps are cast from getProperty. equals and hashCode cover all eighteen properties through
 * their getters.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.HttpDiagnosticInfoConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Corresponds to the XSD complex type <code>HttpDiagnosticInfo</code>
 */
@Hidden@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="httpDiagnosticInfo",namespace="http://www.talsatra.com/ae/types/2009")@XmlType(name="HttpDiagnosticInfo",namespace="http://www.talsatra.com/ae/types/2009",propOrder={"requestHeaders","requestLine","statusLine","requestBody","responseHeaders","responseBody","encodedBodyHeaders","errorCode","errorTitle","errorMessage","errorGuidance","contentTypeDisplayHint","totalExpressionEvaluationStartTime","totalExpressionEvaluationEndTime","requestStartTime","requestEndTime","downloadStartTime","downloadEndTime"},factoryClass=ObjectFactory.class,factoryMethod="createHttpDiagnosticInfo")@GwtCompatible
public class HttpDiagnosticInfo extends GeneratedCdt
{
    public HttpDiagnosticInfo(TypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    public HttpDiagnosticInfo(IsTypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    // The datatype is resolved from HttpDiagnosticInfoConstants.QNAME inside the super call, so a
    // null provider throws NullPointerException first.
    public HttpDiagnosticInfo(ExtendedDataTypeProvider edtProvider)
    {
        super(edtProvider.getTypeByQualifiedName(HttpDiagnosticInfoConstants.QNAME), edtProvider);
    }

    protected HttpDiagnosticInfo(Datatype datatype, ExtendedDataTypeProvider edtProvider)
    {
        super(datatype, edtProvider);
    }

    public void setRequestHeaders(java.util.List<HttpHeader> val)
    {setProperty("requestHeaders", val);}

    // For a list property JAXB writes one element per header, and nillable=false means no xsi:nil
    // element is emitted for it.
    @XmlElement(nillable=false)public java.util.List<HttpHeader> getRequestHeaders()
    {return getListProperty("requestHeaders");}

    public void setRequestLine(String val)
    {setProperty("requestLine", val);}

    // required=true only marks the element as mandatory in schema output; it places no check on
    // what this getter returns.
    @XmlElement(required=true)public String getRequestLine()
    {return getStringProperty("requestLine");}

    public void setStatusLine(String val)
    {setProperty("statusLine", val);}

    @XmlElement(required=true)public String getStatusLine()
    {return getStringProperty("statusLine");}

    public void setRequestBody(String val)
    {setProperty("requestBody", val);}

    @XmlElement(required=true)public String getRequestBody()
    {return getStringProperty("requestBody");}

    public void setResponseHeaders(java.util.List<HttpHeader> val)
    {setProperty("responseHeaders", val);}

    @XmlElement(nillable=false)public java.util.List<HttpHeader> getResponseHeaders()
    {return getListProperty("responseHeaders");}

    public void setResponseBody(String val)
    {setProperty("responseBody", val);}

    @XmlElement(required=true)public String getResponseBody()
    {return getStringProperty("responseBody");}

    public void setEncodedBodyHeaders(java.util.List<HttpHeader> val)
    {setProperty("encodedBodyHeaders", val);}

    // Same list handling as the request and response header getters, under its own key.
    @XmlElement(nillable=false)public java.util.List<HttpHeader> getEncodedBodyHeaders()
    {return getListProperty("encodedBodyHeaders");}

    public void setErrorCode(String val)
    {setProperty("errorCode", val);}

    @XmlElement(required=true)public String getErrorCode()
    {return getStringProperty("errorCode");}

    public void setErrorTitle(String val)
    {setProperty("errorTitle", val);}

    @XmlElement(required=true)public String getErrorTitle()
    {return getStringProperty("errorTitle");}

    public void setErrorMessage(String val)
    {setProperty("errorMessage", val);}

    @XmlElement(required=true)public String getErrorMessage()
    {return getStringProperty("errorMessage");}

    public void setErrorGuidance(String val)
    {setProperty("errorGuidance", val);}

    @XmlElement(required=true)public String getErrorGuidance()
    {return getStringProperty("errorGuidance");}

    public void setContentTypeDisplayHint(String val)
    {setProperty("contentTypeDisplayHint", val);}

    @XmlElement(required=true)public String getContentTypeDisplayHint()
    {return getStringProperty("contentTypeDisplayHint");}

    // Timestamps are passed to setProperty as java.sql.Timestamp objects, and the matching getter
    // casts the stored property back to that type.
    public void setTotalExpressionEvaluationStartTime(java.sql.Timestamp val)
    {setProperty("totalExpressionEvaluationStartTime", val);}

    // TimestampAdapter converts between the Timestamp and the xs:dateTime text that JAXB reads and
    // writes. The cast throws ClassCastException if a value of another type sits under this key,
    // while null passes through.
    @XmlSchemaType(name="dateTime")@XmlJavaTypeAdapter(TimestampAdapter.class)public java.sql.Timestamp getTotalExpressionEvaluationStartTime()
    {return (java.sql.Timestamp)getProperty("totalExpressionEvaluationStartTime");}

    // Nothing requires an end time to follow its start time; each start and end is an independent
    // property and may be unset.
    public void setTotalExpressionEvaluationEndTime(java.sql.Timestamp val)
    {setProperty("totalExpressionEvaluationEndTime", val);}

    @XmlSchemaType(name="dateTime")@XmlJavaTypeAdapter(TimestampAdapter.class)public java.sql.Timestamp getTotalExpressionEvaluationEndTime()
    {return (java.sql.Timestamp)getProperty("totalExpressionEvaluationEndTime");}

    public void setRequestStartTime(java.sql.Timestamp val)
    {setProperty("requestStartTime", val);}

    // Same cast-and-adapter pattern as the other timestamp getters, under the "requestStartTime"
    // key.
    @XmlSchemaType(name="dateTime")@XmlJavaTypeAdapter(TimestampAdapter.class)public java.sql.Timestamp getRequestStartTime()
    {return (java.sql.Timestamp)getProperty("requestStartTime");}

    public void setRequestEndTime(java.sql.Timestamp val)
    {setProperty("requestEndTime", val);}

    @XmlSchemaType(name="dateTime")@XmlJavaTypeAdapter(TimestampAdapter.class)public java.sql.Timestamp getRequestEndTime()
    {return (java.sql.Timestamp)getProperty("requestEndTime");}

    public void setDownloadStartTime(java.sql.Timestamp val)
    {setProperty("downloadStartTime", val);}

    // The download pair uses the same pattern, so mixing a download start with a request end gives
    // no meaningful interval.
    @XmlSchemaType(name="dateTime")@XmlJavaTypeAdapter(TimestampAdapter.class)public java.sql.Timestamp getDownloadStartTime()
    {return (java.sql.Timestamp)getProperty("downloadStartTime");}

    public void setDownloadEndTime(java.sql.Timestamp val)
    {setProperty("downloadEndTime", val);}

    @XmlSchemaType(name="dateTime")@XmlJavaTypeAdapter(TimestampAdapter.class)public java.sql.Timestamp getDownloadEndTime()
    {return (java.sql.Timestamp)getProperty("downloadEndTime");}

    // Hashes all eighteen getter values that equals compares, so a new property must be added to
    // both and to propOrder.
    @Override
    public int hashCode()
    {return hash(getRequestHeaders(), getRequestLine(), getStatusLine(), getRequestBody(), getResponseHeaders(), getResponseBody(), getEncodedBodyHeaders(), getErrorCode(), getErrorTitle(), getErrorMessage(), getErrorGuidance(), getContentTypeDisplayHint(), getTotalExpressionEvaluationStartTime(), getTotalExpressionEvaluationEndTime(), getRequestStartTime(), getRequestEndTime(), getDownloadStartTime(), getDownloadEndTime());}

    @Override
    public boolean equals(Object o)
    {
        // instanceof rejects null and other types before the identity check.
        if (!(o instanceof HttpDiagnosticInfo)) return false;
        if (this == o) return true;
        HttpDiagnosticInfo other = (HttpDiagnosticInfo)o;
        // The && chain stops at the first property where equal reports a mismatch.
        return equal(this.getRequestHeaders(), other.getRequestHeaders()) && equal(this.getRequestLine(), other.getRequestLine()) && equal(this.getStatusLine(), other.getStatusLine()) && equal(this.getRequestBody(), other.getRequestBody()) && equal(this.getResponseHeaders(), other.getResponseHeaders()) && equal(this.getResponseBody(), other.getResponseBody()) && equal(this.getEncodedBodyHeaders(), other.getEncodedBodyHeaders()) && equal(this.getErrorCode(), other.getErrorCode()) && equal(this.getErrorTitle(), other.getErrorTitle()) && equal(this.getErrorMessage(), other.getErrorMessage()) && equal(this.getErrorGuidance(), other.getErrorGuidance()) && equal(this.getContentTypeDisplayHint(), other.getContentTypeDisplayHint()) && equal(this.getTotalExpressionEvaluationStartTime(), other.getTotalExpressionEvaluationStartTime()) && equal(this.getTotalExpressionEvaluationEndTime(), other.getTotalExpressionEvaluationEndTime()) && equal(this.getRequestStartTime(), other.getRequestStartTime()) && equal(this.getRequestEndTime(), other.getRequestEndTime()) && equal(this.getDownloadStartTime(), other.getDownloadStartTime()) && equal(this.getDownloadEndTime(), other.getDownloadEndTime());
    }

    // Delegates to CdtModelFactory with this object's datatype provider; the caller picks T
    // unchecked.
    @Override
    public <T> T create(IsTypedValue v)
    {return CdtModelFactory.create(v, getDatatypeProvider());}
}
