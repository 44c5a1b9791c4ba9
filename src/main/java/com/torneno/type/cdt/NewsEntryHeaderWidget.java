/*
 * Holds the header of a news feed entry as a component whose fields are kept as named properties
 * in the Component base: each setter writes a value under a fixed key and each getter reads it
 * back, casting or converting it to the declared type. The event type enum is stored as its
 * constant name and rebuilt with valueOf on read, while the group count is read as any Number and
 * narrowed to int. JAXB maps the getter and setter pairs in the propOrder sequence, so element
 * order follows that list. Both equals and hashCode read values through the same getters, so any
 * conversion a getter applies also affects comparison.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NewsEntryHeaderWidgetConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryType;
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
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * Component layout to define the header for an entry in a news feed.
 *
 * eventTooltipText
 * Tooltip text for the news icon.
 *
 * eventType
 * The entry's event type.
 *
 * iconDocument
 * The ID of the document to show as the news entry icon.
 *
 * participantsTooltipText
 * Tooltip text for the participants.
 *
 * securityIcon
 * Displays an icon indicating whether the entry is marked as secured.
 *
 * source
 * The user to whom this news entry pertains.
 *
 * timestamp
 * Component that displays the entry's timestamp.
 *
 * newsEntryLink
 * The link to the news entry.
 *
 * participantsLink
 * Link to the news entry's recipient users dialog.
 *
 * shareEntryLink
 * Link to the news entry's share dialog.
 *
 * moreActionsMenu
 * The more actions menu for this news entry.
 *
 * recipientGroups
 * The list of group names that directly received this news entry.
 *
 * recipientUsers
 * The list of users who directly received this news entry.
 *
 * unavailableGroupCount
 * The number of recipient groups without available members.
 *
 * actions
 * The actions that appear in the header.
 * </pre>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryHeaderWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createNewsEntryHeaderWidget", name = "NewsEntryHeaderWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "eventTooltipText",
        "eventType",
        "iconDocument",
        "participantsTooltipText",
        "securityIcon",
        "source",
        "timestamp",
        "newsEntryLink",
        "participantsLink",
        "shareEntryLink",
        "moreActionsMenu",
        "recipientGroups",
        "recipientUsers",
        "unavailableGroupCount",
        "actions"
})
@GwtCompatible
public class NewsEntryHeaderWidget extends Component {

  public NewsEntryHeaderWidget(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public NewsEntryHeaderWidget(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Looks up this widget's Datatype by the qualified name in NewsEntryHeaderWidgetConstants and
  // hands it to the protected constructor, so a new instance starts from the registered type
  // definition rather than from an existing value.
  public NewsEntryHeaderWidget(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NewsEntryHeaderWidgetConstants.QNAME), edtp);
  }

  // Lets subclasses or factory code supply the Datatype directly, bypassing the lookup by
  // qualified name.
  protected NewsEntryHeaderWidget(Datatype cdtType, ExtendedDataTypeProvider edtp) {
    super(cdtType, edtp);
  }

  public void setEventTooltipText(String eventTooltipText) {
    this.setProperty("eventTooltipText", eventTooltipText);
  }

  // Setting required = true only marks the element as mandatory in the JAXB mapping; the getter
  // still returns whatever the property holds, including null.
  @XmlElement(required = true)
  public String getEventTooltipText() {
    return getStringProperty("eventTooltipText");
  }

  // Only the constant's name string is stored, not the enum itself, so the property holds a plain
  // string; a null argument stores null and clears the value.
  public void setEventType(NewsEntryType eventType) {
    this.setProperty("eventType", eventType != null ? eventType.name() : null);
  }

  // Reverses the setter: a stored name such as "COMMENT" becomes the matching NewsEntryType
  // constant, a missing or empty value yields null, and any string that names no constant makes
  // valueOf throw IllegalArgumentException.
  @XmlElement(required = true)
  public NewsEntryType getEventType() {
    String eventType = this.getStringProperty("eventType");
    return isNullOrEmpty(eventType) ? null : NewsEntryType.valueOf(eventType);
  }

  public void setIconDocument(Object iconDocument) {
    this.setProperty("iconDocument", iconDocument);
  }

  @XmlElement(required = true)
  public Object getIconDocument() {
    return this.getProperty("iconDocument");
  }

  public void setParticipantsTooltipText(String participantsTooltipText) {
    this.setProperty("participantsTooltipText", participantsTooltipText);
  }

  @XmlElement(required = true)
  public String getParticipantsTooltipText() {
    return getStringProperty("participantsTooltipText");
  }

  public void setSecurityIcon(IconWidget securityIcon) {
    this.setProperty("securityIcon", securityIcon);
  }

  // The stored value is cast unchecked; if something other than an IconWidget was put under this
  // key, the ClassCastException is raised here on read, not when the value was set.
  @XmlElement(required = true)
  public IconWidget getSecurityIcon() {
    return (IconWidget) this.getProperty("securityIcon");
  }

  public void setSource(Object source) {
    this.setProperty("source", source);
  }

  @XmlElement(required = true)
  public Object getSource() {
    return this.getProperty("source");
  }

  public void setTimestamp(TimestampWidget timestamp) {
    this.setProperty("timestamp", timestamp);
  }

  @XmlElement(required = true)
  public TimestampWidget getTimestamp() {
    return (TimestampWidget) this.getProperty("timestamp");
  }

  public void setNewsEntryLink(NewsEntryLink newsEntryLink) {
    this.setProperty("newsEntryLink", newsEntryLink);
  }

  @XmlElement(required = true)
  public NewsEntryLink getNewsEntryLink() {
    return (NewsEntryLink) this.getProperty("newsEntryLink");
  }

  public void setParticipantsLink(DynamicLink participantsLink) {
    this.setProperty("participantsLink", participantsLink);
  }

  @XmlElement(required = true)
  public DynamicLink getParticipantsLink() {
    return (DynamicLink) this.getProperty("participantsLink");
  }

  public void setShareEntryLink(DynamicLink shareEntryLink) {
    this.setProperty("shareEntryLink", shareEntryLink);
  }

  @XmlElement(required = true)
  public DynamicLink getShareEntryLink() {
    return (DynamicLink) this.getProperty("shareEntryLink");
  }

  public void setMoreActionsMenu(MenuLayout moreActionsMenu) {
    this.setProperty("moreActionsMenu", moreActionsMenu);
  }

  // Unlike the link getters above, this one has no required = true, so the menu may be absent from
  // the XML.
  public MenuLayout getMoreActionsMenu() {
    return (MenuLayout) this.getProperty("moreActionsMenu");
  }

  public void setRecipientGroups(List<String> recipientGroups) {
    this.setProperty("recipientGroups", recipientGroups);
  }

  // With nillable = false, the list is not written as an explicit nil element when it is null.
  @XmlElement(nillable = false)
  public List<String> getRecipientGroups() {
    return getListProperty("recipientGroups");
  }

  public void setRecipientUsers(List<Object> recipientUsers) {
    this.setProperty("recipientUsers", recipientUsers);
  }

  @XmlElement(nillable = false)
  public List<Object> getRecipientUsers() {
    return getListProperty("recipientUsers");
  }

  // Takes a primitive, so null cannot be passed in; the int is autoboxed to Integer before it is
  // stored.
  public void setUnavailableGroupCount(int unavailableGroupCount) {
    this.setProperty("unavailableGroupCount", unavailableGroupCount);
  }

  // Passes 0 as a second argument along with the key, and still maps a null result to 0. The value
  // is read as Number so that any numeric type stored under the key, such as Long, narrows to int.
  // A value outside the int range wraps when intValue() narrows it.
  public int getUnavailableGroupCount() {
    Number unavailableGroupCount = (Number) this.getProperty("unavailableGroupCount", 0);
    return unavailableGroupCount != null ? unavailableGroupCount.intValue() : 0;
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  // Overrides the Component accessor so this widget's own actions property is the one returned and
  // mapped to XML.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the values returned by the getters, so the enum form of eventType and the int form of
    // the group count are what get hashed, not the raw stored values.
    return hash(getEventTooltipText(), getEventType(), getIconDocument(), getParticipantsTooltipText(), getSecurityIcon(), getSource(), getTimestamp(), getNewsEntryLink(), getParticipantsLink(), getShareEntryLink(), getMoreActionsMenu(), getRecipientGroups(), getRecipientUsers(), getUnavailableGroupCount(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test runs first and also rejects null, because null is never an instance of
    // any type.
    if (!(obj instanceof NewsEntryHeaderWidget)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    NewsEntryHeaderWidget that = (NewsEntryHeaderWidget) obj;
        // Compares the same fifteen getter values that hashCode uses, and stops at the first pair
        // that differs.
        return (equal(this.getEventTooltipText(), that.getEventTooltipText())
            && equal(this.getEventType(), that.getEventType())
            && equal(this.getIconDocument(), that.getIconDocument())
            && equal(this.getParticipantsTooltipText(), that.getParticipantsTooltipText())
            && equal(this.getSecurityIcon(), that.getSecurityIcon())
            && equal(this.getSource(), that.getSource())
            && equal(this.getTimestamp(), that.getTimestamp())
            && equal(this.getNewsEntryLink(), that.getNewsEntryLink())
            && equal(this.getParticipantsLink(), that.getParticipantsLink())
            && equal(this.getShareEntryLink(), that.getShareEntryLink())
            && equal(this.getMoreActionsMenu(), that.getMoreActionsMenu())
            && equal(this.getRecipientGroups(), that.getRecipientGroups())
            && equal(this.getRecipientUsers(), that.getRecipientUsers())
            && equal(this.getUnavailableGroupCount(), that.getUnavailableGroupCount())
            && equal(this.getActions(), that.getActions()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue xml) {
    // Delegates to CdtModelFactory with this object's datatype provider; the unchecked cast means
    // a wrong type argument only fails at the caller's assignment.
    return (T) CdtModelFactory.create(xml, getDatatypeProvider());
  }
}
