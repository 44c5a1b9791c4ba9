/*
 * Models a link that starts a process as a typed value: label, processModelOpaqueId,
 * processParameters, bannerMessage, cacheKey, the two site stubs, pmUuid, showFormIn,
 * onSubmitSaveInto and actions are each stored as a named property through methods inherited from
 * Component. showFormIn is written as the enum constant's name and turned back into a
 * RecordActionLaunchType on each read. JAXB marshals the accessor pairs in propOrder order. equals
 * and hashCode cover every property except onSubmitSaveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
import com.torneno.core.expr.portable.cdt.StartProcessLinkConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "startProcessLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "StartProcessLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createStartProcessLink", propOrder = {"label", "processModelOpaqueId", "processParameters",
    "bannerMessage", "cacheKey", "siteUrlStub", "sitePageUrlStub", "pmUuid", "showFormIn", "onSubmitSaveInto", "actions"})
@GwtCompatible
public class StartProcessLink extends Component implements HasLabel, LinkKind
{
  public StartProcessLink(TypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }
  
  public StartProcessLink(IsTypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }
  
  public StartProcessLink(ExtendedDataTypeProvider eitp)
  {
    // Resolves the link's datatype by qualified name before delegating to the protected Datatype
    // constructor.
    this(eitp.getTypeByQualifiedName(StartProcessLinkConstants.QNAME), eitp);
  }
  
  protected StartProcessLink(Datatype datatype, ExtendedDataTypeProvider eitp)
  {
    super(datatype, eitp);
  }

  public void setLabel(String label)
  {
    this.setProperty("label", label);
  }

  @Override
  public String getLabel()
  {
    return this.getStringProperty("label");
  }

  public void setProcessModelOpaqueId(String processModel)
  {
    this.setProperty("processModelOpaqueId", processModel);
  }

  public String getProcessModelOpaqueId()
  {
    return this.getStringProperty("processModelOpaqueId");
  }

  // Typed as Object, so any value is accepted here and callers must cast what getProcessParameters
  // returns.
  public void setProcessParameters(Object processParameters)
  {
    this.setProperty("processParameters", processParameters);
  }

  public Object getProcessParameters()
  {
    return this.getProperty("processParameters");
  }

  public void setBannerMessage(String bannerMessage)
  {
    this.setProperty("bannerMessage", bannerMessage);
  }

  public String getBannerMessage()
  {
    return this.getStringProperty("bannerMessage");
  }

  public void setCacheKey(String cacheKey)
  {
    this.setProperty("cacheKey", cacheKey);
  }

  public String getCacheKey()
  {
    return this.getStringProperty("cacheKey");
  }

  public void setSiteUrlStub(String siteUrlStub)
  {
    this.setProperty("siteUrlStub", siteUrlStub);
  }

  public String getSiteUrlStub()
  {
    return this.getStringProperty("siteUrlStub");
  }

  public void setSitePageUrlStub(String sitePageUrlStub)
  {
    this.setProperty("sitePageUrlStub", sitePageUrlStub);
  }

  public String getSitePageUrlStub()
  {
    return this.getStringProperty("sitePageUrlStub");
  }

  public void setPmUuid(String pmUuid)
  {
    this.setProperty("pmUuid", pmUuid);
  }

  public String getPmUuid()
  {
    return this.getStringProperty("pmUuid");
  }

  public void setShowFormIn(RecordActionLaunchType showFormIn)
  {
    // Stores the launch type as its name() string, or null when none is given, so the property
    // holds text rather than the enum object.
    this.setProperty("showFormIn", showFormIn != null ? showFormIn.name() : null);
  }

  public RecordActionLaunchType getShowFormIn()
  {
    // Read back as a string; the enum is rebuilt on every call.
    String showFormInString = this.getStringProperty("showFormIn");
    // A null or empty string reads back as null; any other string goes to valueOf, which throws
    // IllegalArgumentException unless it is exactly a constant's name. Example: setShowFormIn(c)
    // stores c.name(), and valueOf(c.name()) returns c again.
    return isNullOrEmpty(showFormInString) ? null : RecordActionLaunchType.valueOf(showFormInString);
  }

  public void setOnSubmitSaveInto(List<String> onSubmitSaveIntoList)
  {
    this.setProperty("onSubmitSaveInto", onSubmitSaveIntoList);
  }

  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getOnSubmitSaveInto()
  {
    return this.getListProperty("onSubmitSaveInto");
  }

  public void setActions(List<Object> actions)
  {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return this.getListProperty("actions");
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the ten properties that equals compares and leaves out onSubmitSaveInto, so equal
    // links hash alike.
    return hash(getLabel(), getProcessModelOpaqueId(), getProcessParameters(), getBannerMessage(), getCacheKey(),
                        getSiteUrlStub(), getSitePageUrlStub(), getPmUuid(), getShowFormIn(), getActions());
  }

  @Override
  public boolean equals(Object o)
  {
    // Null and objects of other types return false here, before the identity check.
    if (!(o instanceof StartProcessLink))
    {
      return false;
    }
    if (this == o)
    {
      return true;
    }

    StartProcessLink another = (StartProcessLink) o;
      
    // getShowFormIn converts the stored string for this comparison, so a stored value that is not
    // a constant name makes equals throw instead of returning false.
    return equal(getLabel(), another.getLabel())
      && equal(getProcessModelOpaqueId(), another.getProcessModelOpaqueId())
      && equal(getProcessParameters(), another.getProcessParameters())
      && equal(getBannerMessage(), another.getBannerMessage())
      && equal(getCacheKey(), another.getCacheKey())
      && equal(getSiteUrlStub(), another.getSiteUrlStub())
      && equal(getSitePageUrlStub(), another.getSitePageUrlStub())
      && equal(getPmUuid(), another.getPmUuid())
      && equal(getShowFormIn(), another.getShowFormIn())
      && equal(getActions(), another.getActions());
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue typedValue)
  {
    // The unchecked cast leaves type checking to the caller's assignment.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
