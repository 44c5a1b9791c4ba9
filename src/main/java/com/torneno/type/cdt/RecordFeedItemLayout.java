package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.RecordFeedItemLayoutConstants;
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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A layout that formats a feed item with an image, title, link,
 * chemical characters, details, timestamp and actions.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordFeedItemLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordFeedItemLayout", factoryClass = ObjectFactory.class, factoryMethod = "createRecordFeedItemLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "image", "title", "link", "chemicalCharacters", "details", "timestamp", "actions" })
@GwtCompatible
public class RecordFeedItemLayout extends Component implements HasLink, IsLayout {
  /**
   * @param tv Typed value.
   * @param edtp Extended data type provider.
   */
  public RecordFeedItemLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  /**
   * @param tvi Typed value instance.
   * @param edtp Extended data type provider.
   */
  public RecordFeedItemLayout(IsTypedValue tvi, ExtendedDataTypeProvider edtp) {
    super(tvi, edtp);
  }

  /**
   * @param edtp Extended data type provider.
   */
  public RecordFeedItemLayout(ExtendedDataTypeProvider edtp) {
    // Builds an empty layout of the type registered under RecordFeedItemLayoutConstants.QNAME, so
    // the provider must resolve that name.
    super(edtp.getTypeByQualifiedName(RecordFeedItemLayoutConstants.QNAME), edtp);
  }

  /**
   * @param td Typed datatype.
   * @param edtp Extended data type provider.
   */
  protected RecordFeedItemLayout(Datatype td, ExtendedDataTypeProvider edtp) {
    super(td, edtp);
  }

  /**
   * @param image The image of the feed item.
   */
  public void setImage(Object image) {
    setProperty("image", image);
  }

  /**
   * Get the image of the feed item.
   *
   * @return The image of the feed item.
   */
  public Object getImage() {
    return getProperty("image");
  }

  /**
   * @param title The title of the feed item.
   */
  public void setTitle(String title) {
    setProperty("title", title);
  }

  /**
   * Get the title of the feed item.
   *
   * @return The title of the feed item.
   */
  public String getTitle() {
    return getStringProperty("title");
  }

  /**
   * @param link The link of the feed item.
   */
  public void setLink(Object link) {
    // Typed only as Object; getLink implements HasLink, so code that knows only that interface can
    // read it.
    setProperty("link", link);
  }

  /**
   * Get the link of the feed item.
   *
   * @return The link of the feed item.
   */
  @Override
  public Object getLink() {
    return getProperty("link");
  }

  /**
   * @param chemicalCharacters The chemical characters of the feed item.
   */
  public void setChemicalCharacters(String chemicalCharacters) {
    setProperty("chemicalCharacters", chemicalCharacters);
  }

  /**
   * Get the chemical characters of the feed item.
   *
   * @return The chemical characters of the feed item.
   */
  public String getChemicalCharacters() {
    return getStringProperty("chemicalCharacters");
  }

  /**
   * @param details Details about the feed item.
   */
  public void setDetails(String details) {
    setProperty("details", details);
  }

  /**
   * Get the details about the feed item.
   *
   * @return The details about the feed item.
   */
  public String getDetails() {
    return getStringProperty("details");
  }

  /**
   * @param timestamp The timestamp of the feed item.
   */
  public void setTimestamp(Timestamp timestamp) {
    // Kept as java.sql.Timestamp in memory; in XML it is typed as dateTime and converted by
    // TimestampAdapter.
    setProperty("timestamp", timestamp);
  }

  /**
   * Get the timestamp of the feed item.
   *
   * @return The timestamp of the feed item.
   */
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  public Timestamp getTimestamp() {
    // Cast: a stored value that is not a Timestamp throws ClassCastException here.
    return (Timestamp) getProperty("timestamp");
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
    // Unchecked cast: the stored list is returned as List<Object> whatever its element type.
    return (List<Object>) getListProperty("actions");
  }

  /**
   * @return The hashCode for this instance.
   */
  @Override
  public int hashCode() {
    // Must cover the same seven properties that equals compares, or equal layouts could hash
    // differently.
    return hash(
      getImage(),
      getTitle(),
      getLink(),
      getChemicalCharacters(),
      getDetails(),
      getTimestamp(),
      getActions());
  }

  /**
   * @return Whether or not the specified Object is equal to this
   *     RecordFeedItemLayout.
   */
  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null before rhs is used.
    if (!(obj instanceof RecordFeedItemLayout)) return false;
    if (this == obj) return true;
    RecordFeedItemLayout rhs = (RecordFeedItemLayout)obj;
    return
      equal(getImage(), rhs.getImage()) &&
      equal(getTitle(), rhs.getTitle()) &&
      equal(getLink(), rhs.getLink()) &&
      equal(getChemicalCharacters(), rhs.getChemicalCharacters()) &&
      equal(getDetails(), rhs.getDetails()) &&
      equal(getTimestamp(), rhs.getTimestamp()) &&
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
    // The new CDT is built with this layout's datatype provider.
    return CdtModelFactory.<T>create(tvi, getDatatypeProvider());
  }
}
