/*
 * Describes a site header layout as a Component typed value with tabs, a profile menu, a user
 * profile layout, actions, a context widget, a task list link and a required source string. Each
 * is stored under its own name in the inherited property store and emitted by JAXB in propOrder
 * sequence. An honorBranding flag is read from a foreign attribute rather than a property, and
 * this class has no setter for it. Equality and hashing cover all seven properties plus that flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SiteHeaderLayoutConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name ="siteHeaderLayout", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createSiteHeaderLayout", name="SiteHeaderLayout", namespace="http://www.talsatra.com/ae/types/2009", propOrder={
    "tabs",
    "profileMenu",
    "userProfileLayout",
    "actions",
    "contextWidget",
    "taskListLink",
    "source"
})
@GwtCompatible
public class SiteHeaderLayout extends Component implements IsLayout {

  public SiteHeaderLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {super(tv, edtp);}

  public SiteHeaderLayout(IsTypedValue isv, ExtendedDataTypeProvider edtp) {super(isv, edtp);}

  public SiteHeaderLayout(ExtendedDataTypeProvider edtp) {
    // Looks up the datatype by the SiteHeaderLayoutConstants qualified name to create an empty
    // layout of the right type.
    super(edtp.getTypeByQualifiedName(SiteHeaderLayoutConstants.QNAME), edtp);
  }

  protected SiteHeaderLayout(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setTabs(List<SiteMenuTab> tabs) {
    setProperty("tabs", tabs);
  }

  @XmlElement(nillable = false, required = true)
  public List<SiteMenuTab> getTabs() {
    // Required and non-nillable in the schema; tab order matters for equality.
    return getListProperty("tabs");
  }

  public void setProfileMenu(MenuLayout profileMenu) {
    setProperty("profileMenu", profileMenu);
  }

  public MenuLayout getProfileMenu() {
    return getProperty("profileMenu");
  }

  public void setUserProfileLayout(UserProfileLayout userProfileLayout) {
    setProperty("userProfileLayout", userProfileLayout);
  }

  public UserProfileLayout getUserProfileLayout() {
    return getProperty("userProfileLayout");
  }


  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // Overrides the Component accessor; actions are untyped objects and are compared through their
    // own equals.
    return getListProperty("actions");
  }

  public void setContextWidget(TypedValue contextWidget) {
    setProperty("contextWidget", contextWidget);
  }

  public TypedValue getContextWidget() {
    // The context widget is held as a raw TypedValue through the typed-value accessor rather than
    // as a model class, so any widget type can be stored.
    return getTypedValueProperty("contextWidget");
  }

  public void setTaskListLink(TaskListLink link) {
    setProperty("taskListLink", link);
  }

  public TaskListLink getTaskListLink() {
    return getProperty("taskListLink");
  }
  public void setSource(String source) {
    setProperty("source", source);
  }

  @XmlElement(required = true)
  public String getSource() {
    // Required in the schema, with no default applied by the getter.
    return getStringProperty("source");
  }

  public Boolean getHonorBranding() {
    // Read from the foreign attributes by name with no default given, so it comes from an
    // attribute on the element rather than a setter, and it does not appear in propOrder.
    return getBooleanForeignAttribute("honorBranding");
  }

  @Override
  public int hashCode() {
    // Includes honorBranding, so two layouts that differ only in that attribute hash and compare
    // as different.
    return hash(getTabs(),
        getProfileMenu(),
        getUserProfileLayout(),
        getActions(),
        getContextWidget(),
        getTaskListLink(),
        getSource(),
        getHonorBranding());
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument fails the type check and returns false.
    if(!(obj instanceof SiteHeaderLayout)) {
      return false;
    }
    if(this == obj) {
      return true;
    }

    SiteHeaderLayout that = (SiteHeaderLayout) obj;
    return equal(this.getTabs(), that.getTabs()) &&
        equal(this.getProfileMenu(), that.getProfileMenu()) &&
        equal(this.getUserProfileLayout(), that.getUserProfileLayout()) &&
        equal(this.getActions(), that.getActions()) &&
        equal(this.getContextWidget(), that.getContextWidget()) &&
        equal(this.getTaskListLink(), that.getTaskListLink()) &&
        equal(this.getSource(), that.getSource()) &&
        equal(this.getHonorBranding(), that.getHonorBranding());
  }

  @Override
  public <T> T create(IsTypedValue isv) {
    return CdtModelFactory.create(isv, getDatatypeProvider());
  }
}
