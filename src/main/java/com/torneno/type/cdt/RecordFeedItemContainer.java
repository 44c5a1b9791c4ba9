package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordFeedItemContainerConstants;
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
 * A container for a list of Record Feed items.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordFeedItemContainer", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordFeedItemContainer", factoryClass = ObjectFactory.class, factoryMethod = "createRecordFeedItemContainer", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "feedItems", "actions" })
@GwtCompatible
public class RecordFeedItemContainer extends Component {
  /**
   * @param tv Typed value.
   * @param edtp Extended data type provider.
   */
  public RecordFeedItemContainer(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  /**
   * @param tvi Typed value instance.
   * @param edtp Extended data type provider.
   */
  public RecordFeedItemContainer(IsTypedValue tvi, ExtendedDataTypeProvider edtp) {
    super(tvi, edtp);
  }

  /**
   * @param edtp Extended data type provider.
   */
  public RecordFeedItemContainer(ExtendedDataTypeProvider edtp) {
    // Builds an empty container of the type registered under
    // RecordFeedItemContainerConstants.QNAME, so the provider must resolve that name.
    super(edtp.getTypeByQualifiedName(RecordFeedItemContainerConstants.QNAME), edtp);
  }

  /**
   * @param td Typed datatype.
   * @param edtp Extended data type provider.
   */
  protected RecordFeedItemContainer(Datatype td, ExtendedDataTypeProvider edtp) {
    super(td, edtp);
  }

  /**
   * @param feedItems A list of Record Feed items contained in this
   *     component.
   */
  public void setFeedItems(List<Object> feedItems) {
    setProperty("feedItems", feedItems);
  }

  /**
   * Get the Record Feed items contained in this component.
   *
   * @return The Record Feed items contained in this component.
   */
  @XmlElement(nillable = false)
  public List<Object> getFeedItems() {
    // With nillable = false, a null list is left out of the XML rather than written as a nil
    // element. The cast is unchecked, so the elements are not verified to be feed items.
    return (List<Object>) getListProperty("feedItems");
  }

  /**
   * @param actions A list of actions to associate with the component.
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * Get the list of actions associated with the component.
   *
   * @return A list of actions to associate with the component.
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  /**
   * @return The hashCode for this instance.
   */
  @Override
  public int hashCode() {
    // Must cover the same two properties that equals compares; a property added to one list must
    // be added to the other.
    return hash(
      getFeedItems(),
      getActions());
  }

  /**
   * @return Whether or not the specified Object is equal to this
   *     RecordFeedItemContainer.
   */
  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null before rhs is used.
    if (!(obj instanceof RecordFeedItemContainer)) return false;
    if (this == obj) return true;
    RecordFeedItemContainer rhs = (RecordFeedItemContainer)obj;
    return
      equal(getFeedItems(), rhs.getFeedItems()) &&
      equal(getActions(), rhs.getActions());
  }

  /**
   * Instantiates a CDT from a TypedValue.
   *
   * @param tvi The TypedValue instance.
   * @return The CDT.
   */
  @Override
  public <T> T create(IsTypedValue tvi) {
    // The new CDT is built with this container's datatype provider.
    return CdtModelFactory.<T>create(tvi, getDatatypeProvider());
  }
}
