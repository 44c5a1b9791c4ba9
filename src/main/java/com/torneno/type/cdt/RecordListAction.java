/*
 * Describes an action offered on a record list: numeric and UUID identifiers, an icon, a title, a
 * description, a start-process link and how its form is shown. Most values are kept as named
 * properties directly. showFormIn is the exception: it is stored as the enum constant's name
 * string and turned back into a RecordActionLaunchType on each read. Equality and hashing compare
 * the decoded enum, so two values that store the same name compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
import com.torneno.core.expr.portable.cdt.RecordListActionConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordListAction", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordListAction", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "pmId",
  "iconId",
  "title",
  "description",
  "link",
  "pmUuid",
  "showFormIn"
}, factoryClass = ObjectFactory.class, factoryMethod = "createRecordListAction")

@GwtCompatible
public class RecordListAction extends GeneratedCdt {

  public RecordListAction(TypedValue tv, ExtendedDataTypeProvider dtp) {super(tv, dtp);}

  public RecordListAction(IsTypedValue itv, ExtendedDataTypeProvider dtp) {super(itv, dtp);}

  public RecordListAction(ExtendedDataTypeProvider dtp) { super(dtp.getTypeByQualifiedName(RecordListActionConstants.QNAME), dtp); }
 
  protected RecordListAction(Datatype dt, ExtendedDataTypeProvider dtp) {super(dt, dtp); }


  public void setPmId(Long pmId) {setProperty("pmId", pmId);}

  // Cast to Long, so a stored value of another numeric type such as Integer would throw
  // ClassCastException here.
  public Long getPmId() {return (Long) getProperty("pmId");}

  public void setIconId(String iconId) {setProperty("iconId", iconId);}

  public String getIconId() {return getStringProperty("iconId");}

  public void setTitle(String title) {setProperty("title", title);}

  public String getTitle() {return getStringProperty("title");}

  public void setDescription(String description) {setProperty("description", description);}

  public String getDescription() {return getStringProperty("description");}

  public void setLink(StartProcessLink link) {setProperty("link", link);}

  public StartProcessLink getLink() {return (StartProcessLink) getProperty("link");}

  public void setPmUuid(String pmUuid) {setProperty("pmUuid", pmUuid);}

  public String getPmUuid() {return getStringProperty("pmUuid");}

  // Stores the constant's name() rather than the enum itself, and a null argument stores null, so
  // this property only ever holds a plain string or null from this setter.
  public void setShowFormIn(RecordActionLaunchType showFormIn) {setProperty("showFormIn", showFormIn != null ? showFormIn.name() : null);}

  public RecordActionLaunchType getShowFormIn() {
    String name = getStringProperty("showFormIn");
    // Round trip: after setShowFormIn(c) the stored string is c.name(), and valueOf of that name
    // returns c again. A name that isNullOrEmpty accepts yields null without calling valueOf, and
    // a name matching no constant makes valueOf throw IllegalArgumentException.
    return isNullOrEmpty(name) ? null : RecordActionLaunchType.valueOf(name);
  }

  @Override
  public int hashCode() {
    // getShowFormIn decodes the enum on every call, so both hashCode and equals parse the stored
    // name and propagate the same IllegalArgumentException for an unknown one.
    return hash(getPmId(), getIconId(), getTitle(), getDescription(), getLink(), getPmUuid(), getShowFormIn());
  }

  @Override
  public boolean equals(Object o) {
    if(!(o instanceof RecordListAction)) {
      return false;
    }
 
    if (this == o) {
      return true;
    }
 
    RecordListAction other = (RecordListAction)o;
    return equal(getPmId(), other.getPmId())
      && equal(getIconId(), other.getIconId())
      && equal(getTitle(), other.getTitle())
      && equal(getDescription(), other.getDescription())
      && equal(getLink(), other.getLink())
      && equal(getPmUuid(), other.getPmUuid())
      && equal(getShowFormIn(), other.getShowFormIn())
      ;
  } 
  @Override
  public <T> T create(IsTypedValue v) {
    // Delegates to CdtModelFactory with this object's datatype provider; the cast to T is
    // unchecked.
    return (T) CdtModelFactory.create(v, getDatatypeProvider());
  }

}
