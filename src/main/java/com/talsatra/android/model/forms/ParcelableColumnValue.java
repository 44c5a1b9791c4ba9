/*
 * Holds one table cell for a form: a column type, a label, and either a string payload or a
 * Component, and carries it across Android parcels. A component is written as JSON through the
 * TypeService, and after unparceling that JSON text sits in data. getDataObj then parses it lazily
 * with the session's TypeService and caches the result. The type's ordinal is written first, so
 * CREATOR can send IMAGE cells to ImageColumnValue and every other type to the private parcel
 * constructor.
 */
package com.talsatra.android.model.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.type.ParcelableComponent;
import com.talsatra.uri.DocumentLinkUriTemplate;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.DocumentDownloadLink;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.annotations.VisibleForTesting;

public class ParcelableColumnValue implements Parcelable {
  protected final ColumnType type;
  protected final String label;
  protected final String data;
  /**
   * Set directly by the component constructors; after unparceling it stays null until getDataObj
   * parses data.
   */
  protected Component dataObj;
  /**
   * Needed to write dataObj to a parcel, but not itself parceled, so an unparceled instance has
   * none until setTypeService is called.
   */
  protected TypeService typeService;

  /**
   * Parceled by ordinal, so reordering or inserting constants changes how existing parcels are
   * read.
   */
  public enum ColumnType {
    DOCUMENT, STRING, DYNAMIC_LINK, IMAGE, LINK, BLANK
  }

  public ParcelableColumnValue(ColumnType type, String label, String data) {
    this.type = type;
    this.label = label;
    this.data = data;
  }

  public ParcelableColumnValue(ColumnType type, AbstractCdt dataObj, String label, String data, TypeService typeService) {
    this(type, label, data);
    this.dataObj = (Component) dataObj;
    this.typeService = typeService;
  }

  /**
   * Keeps only the document URL that the template builds from the link, as data; the link object
   * itself is not stored.
   */
  public ParcelableColumnValue(String label, DocumentDownloadLink link, DocumentLinkUriTemplate uriTemplate, TypeService typeService) {
    if (uriTemplate == null) {
      throw new IllegalStateException("Expected a URI template for DocumentDownloadLink.");
    }
    this.type = ColumnType.DOCUMENT;
    this.label = label;
    this.data = uriTemplate.getDocumentUrl(link);
    this.typeService = typeService;
  }

  public ParcelableColumnValue(String label, AbstractCdt component, TypeService typeService) {
    // The label doubles as data, so a LINK cell has non-null data even though dataObj carries the
    // value.
    this(ColumnType.LINK, label, label);
    this.dataObj = (Component) component;
    this.typeService = typeService;
  }

  public boolean isDynamicLink() {
    return type == ColumnType.DYNAMIC_LINK;
  }

  public boolean isString() {
    return type == ColumnType.STRING;
  }

  public boolean isImage() {
    return type == ColumnType.IMAGE;
  }

  public boolean isLink() {
    return type == ColumnType.LINK;
  }

  public boolean isDocument() {
    return type == ColumnType.DOCUMENT;
  }

  @VisibleForTesting
  public ColumnType getColumnType() {
    return type;
  }

  public String getLabel() {
    return label;
  }

  public String getData() {
    return data;
  }

  /**
   * A null manager leaves any existing service unchanged.
   */
  public void setTypeService(SessionManager manager) {
    if (manager != null) {
      this.typeService = manager.getTypeService();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (type, label, then data or JSON) must match the reads in CREATOR and the
    // private constructor.
    dest.writeInt(type.ordinal());
    dest.writeString(label);

    if (dataObj != null) {
      // The component is written as JSON, which needs a TypeService
      if (typeService == null) {
        throw new IllegalStateException("Cannot parcel ParcelableColumn with a dataObj without a TypeService.");
      }
      TypedValue tv = new TypedValue(dataObj.toTypedValue());
      String json = JsonConverter.toJson(tv, new JsonContext(typeService));
      if (json != null) {
        dest.writeString(json);
      }
    } else {
      dest.writeString(data);
    }
  }

  /**
   * A cached or constructor-given component is returned first; otherwise parsing needs the
   * session's TypeService, and a missing manager or service yields null.
   */
  public Component getDataObj(SessionManager sessionManager) {
    if (dataObj != null) {
      return dataObj;
    } else if (sessionManager != null && sessionManager.getTypeService() != null) {
      return getDataObj(sessionManager.getTypeService());
    } else {
      return null;
    }
  }

  /**
   * Parses once and caches in dataObj. Returns null for STRING, DOCUMENT, IMAGE and BLANK, or when
   * no service is given. An IMAGE parcels its thumbnail URI in data, not a component.
   */
  private Component getDataObj(TypeService service) {
    if (containsComponent() && service != null) {
      if (dataObj != null) {
        return dataObj;
      }
      if (data == null) {
        throw new RuntimeException("data is null while attempting to unparcel dataObject.");
      }
      dataObj = ParcelableComponent.parseJson(data, service);
      return dataObj;
    }
    return null;
  }

  private boolean containsComponent() {
    return type == ColumnType.LINK || type == ColumnType.DYNAMIC_LINK;
  }

  public static final Creator<ParcelableColumnValue> CREATOR = new Creator<ParcelableColumnValue>() {
    @Override
    public ParcelableColumnValue createFromParcel(Parcel source) {
      // An int outside the enum's range throws ArrayIndexOutOfBoundsException here.
      final ColumnType type = ColumnType.values()[source.readInt()];

      if (type == ColumnType.IMAGE) {
        return new ImageColumnValue(source);
      } else {
        return new ParcelableColumnValue(source, type);
      }
    }

    @Override
    public ParcelableColumnValue[] newArray(int size) {
      return new ParcelableColumnValue[size];
    }
  };

  /**
   * Reads label and data after CREATOR has already consumed the type int; data may hold component
   * JSON that getDataObj parses later.
   */
  private ParcelableColumnValue(Parcel source, ColumnType type) {
    this.type = type;
    label = source.readString();
    data = source.readString();
  }
}
