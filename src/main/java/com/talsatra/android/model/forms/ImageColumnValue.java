/*
 * Holds one image cell of a grid: its thumbnail and full-size URIs, the column's image size, and
 * the target of any link attached to the image. Two constructors build it from a document image or
 * from a plain image source, and each checks the link's runtime type so that only the fields for
 * that link kind are set while the rest stay null. A third constructor restores the value from a
 * Parcel written by writeToParcel. Only the label, the two image URIs and the size travel that
 * way.
 */
package com.talsatra.android.model.forms;

import android.os.Parcel;

import com.talsatra.android.Utils;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.service.http.UriTemplateExpander;
import com.talsatra.uri.DocumentImageUriTemplate;
import com.talsatra.uri.DocumentLinkUriTemplate;
import com.talsatra.uri.ThumbnailUriTemplate;
import com.talsatra.uri.UriTemplate;
import com.torneno.core.expr.portable.cdt.GridImageColumnSize;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.DocumentDownloadLink;
import com.torneno.type.cdt.DocumentImage;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.ProcessTaskLink;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.SafeImage;
import com.torneno.type.cdt.SafeLink;

import java.util.List;

import javax.xml.namespace.QName;

public class ImageColumnValue extends ParcelableColumnValue {
  private final String imageThumbnailUri;
  private final String imageFullsizeUri;
  private final GridImageColumnSize gridImageColumnSize;
  /**
   * At most one group of link fields is filled, chosen by the link's type: record, document
   * download, safe link, process task or dynamic link.
   */
  private String recordLinkUri;
  private String documentLinkUri;
  private String documentId;
  private String safeLinkUri;
  private String taskId;
  private String componentId;
  private TypedValue dynamicLinkValue;
  private List<String> saveInto;
  private DynamicLink link;

  /**
   * Used to create a new column value when doing an in-memory grid data parse.
   *
   * @param docImage                  The image value
   * @param gridImageColumnSize       The size that will be used
   * @param columnWidth               The width of this column, used to determine the thumbnail URL
   * @param maxColumnHeight           The height of the row, used to determine the thumbnail URL
   * @param thumbnailUriTemplate      Expands thumbnail image URIs
   * @param documentImageUriTemplate  Expands full-res image URIs
   * @param recordUriTemplate         Expands record URIs
   * @param documentDownloadLinkUriTemplate Expands document link URIs
   * @param typeService               Utility class for managing TypedValues
   */
  public ImageColumnValue(DocumentImage docImage,
      final GridImageColumnSize gridImageColumnSize,
      int columnWidth,
      int maxColumnHeight,
      ThumbnailUriTemplate thumbnailUriTemplate,
      DocumentImageUriTemplate documentImageUriTemplate,
      UriTemplate recordUriTemplate,
      DocumentLinkUriTemplate documentDownloadLinkUriTemplate,
      TypeService typeService) {

    super(ColumnType.IMAGE, docImage, docImage.getAltText(), (String) docImage.getForeignAttributes().get(QName.valueOf("_opaqueId")), typeService);

    // Without an opaque id no image URIs are built and both stay null, so the cell has nothing to
    // load.
    String opaqueId = (String) docImage.getForeignAttributes().get(QName.valueOf("_opaqueId"));
    this.imageThumbnailUri = opaqueId != null ? thumbnailUriTemplate
        .getThumbnailUrl(docImage, columnWidth, maxColumnHeight) : null;
    this.imageFullsizeUri = opaqueId != null ? documentImageUriTemplate
        .getImageUrl(docImage) : null;
    this.gridImageColumnSize = gridImageColumnSize;

    // The link is tested against each link type in turn, and a link that matches none of them
    // leaves every link field null.
    Object link = docImage.getLink();

    this.recordLinkUri = link instanceof RecordLink ? setRecordLinkUri((RecordLink) link, recordUriTemplate) : null;
    // documentLinkUri and documentId are assigned only here, so for other links they keep their
    // default of null.
    if (link instanceof DocumentDownloadLink) {
      DocumentDownloadLink downloadLink = (DocumentDownloadLink) link;
      this.documentLinkUri = setDocumentLinkUri(downloadLink, documentDownloadLinkUriTemplate);
      this.documentId = downloadLink.getLabel();
    }
    this.safeLinkUri = link instanceof SafeLink ? ((SafeLink) link).getUri().getValue() : null;
    // A process task link stores the task's numeric id as a decimal string, so 42 becomes "42".
    this.taskId = link instanceof ProcessTaskLink ? Long.toString(((ProcessTaskLink) link).getTask().getId()) : null;

    // For a dynamic link, its component id from the foreign attributes, its value, its save-into
    // list and the link object itself are all kept.
    this.componentId = link instanceof DynamicLink ? (String) (((DynamicLink) link).getForeignAttributes().get(ComponentCreator.COMPONENT_ID)) : null;
    this.dynamicLinkValue = link instanceof DynamicLink ? ((DynamicLink) link).getValue() : null;
    this.saveInto = link instanceof DynamicLink ? ((DynamicLink) link).getSaveInto() : null;
    this.link = link instanceof DynamicLink ? (DynamicLink) link : null;
  }

  /**
   * Used to create a new column value when doing an in-memory grid data parse.
   *
   * @param image                     The image value
   * @param gridImageColumnSize       The size that will be used
   * @param uriTemplate               Expands URIs
   * @param documentDownloadLinkUriTemplate Expands document link URIs
   * @param typeService               Utility class for managing TypedValues
   */
  public ImageColumnValue(SafeImage image,
                          final GridImageColumnSize gridImageColumnSize,
                          UriTemplate uriTemplate,
                          DocumentLinkUriTemplate documentDownloadLinkUriTemplate,
                          TypeService typeService) {
    // The image source value serves as the superclass value and as both URIs, so a missing source
    // leaves all three null.
    super(
        ColumnType.IMAGE,
        image,
        image.getAltText(),
        image.getSource() != null ? image.getSource().getValue() : null,
        typeService);

    this.gridImageColumnSize = gridImageColumnSize;
    this.imageThumbnailUri = image.getSource() != null ? image.getSource().getValue() : null;
    this.imageFullsizeUri = image.getSource() != null ? image.getSource().getValue() : null;
    Object link = image.getLink();
    this.recordLinkUri = link instanceof RecordLink ? setRecordLinkUri((RecordLink) link, uriTemplate) : null;
    if (link instanceof DocumentDownloadLink) {
      DocumentDownloadLink downloadLink = (DocumentDownloadLink) link;
      this.documentLinkUri = setDocumentLinkUri(downloadLink, documentDownloadLinkUriTemplate);
      this.documentId = downloadLink.getLabel();
    }
    this.safeLinkUri = link instanceof SafeLink ? ((SafeLink) link).getUri().getValue() : null;
    this.taskId = link instanceof ProcessTaskLink ? Long.toString(((ProcessTaskLink) link).getTask().getId()) : null;
    this.componentId = link instanceof DynamicLink ? (String) (((DynamicLink) link).getForeignAttributes().get(ComponentCreator.COMPONENT_ID)) : null;
    this.dynamicLinkValue = link instanceof DynamicLink ? ((DynamicLink) link).getValue() : null;
    this.saveInto = link instanceof DynamicLink ? ((DynamicLink) link).getSaveInto() : null;
    this.link = link instanceof DynamicLink ? (DynamicLink) link : null;
  }

  /**
   * Parcelable constructor
   */
  public ImageColumnValue(Parcel in) {
    // Java evaluates the two reads left to right. The strings are consumed in the order
    // writeToParcel writes them after the type ordinal (label, thumbnail, full-size URI, size), so
    // the two methods must change together.
    super(ColumnType.IMAGE, in.readString(), in.readString());
    // The thumbnail URI is taken back from the superclass data rather than read a second time.
    imageThumbnailUri = super.getData();
    imageFullsizeUri = in.readString();
    // A size written as null is restored as a null size.
    String size = in.readString();
    gridImageColumnSize = size == null ? null : GridImageColumnSize.fromValue(size);
  }

  public String getImageThumbnailUri() {
    return imageThumbnailUri;
  }

  public String getImageFullsizeUri() {
    return imageFullsizeUri;
  }

  public GridImageColumnSize getGridImageColumnSize() {
    return this.gridImageColumnSize;
  }

  private String setRecordLinkUri(RecordLink recordLink,
      UriTemplate recordUriTemplate) {
    // A blank dashboard falls back to "summary", so a record link with no dashboard expands with
    // dashboard=summary.
    String tab = recordLink.getDashboard();
    tab = Utils.isStringBlank(tab) ? "summary" : tab;

    // The template is expanded with two variables: the link's _recordRef foreign attribute and the
    // chosen dashboard.
    final UriTemplateExpander recordRefExpander = new UriTemplateExpander(recordUriTemplate);
    return recordRefExpander.expand(
        "_recordRef", recordLink.getForeignAttributes().get(QName.valueOf("_recordRef")),
        "dashboard", tab);
  }

  private String setDocumentLinkUri(DocumentDownloadLink documentLink, DocumentLinkUriTemplate documentDownloadLinkUriTemplate) {
    return documentDownloadLinkUriTemplate.getDocumentUrl(documentLink);
  }

  public String getRecordLinkUri() {
    return recordLinkUri;
  }

  public String getDocumentLinkUri() {
    return documentLinkUri;
  }

  public String getDocumentId() {
    return documentId;
  }

  public String getSafeLinkUri() {
    return safeLinkUri;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getComponentId() {
    return componentId;
  }

  public TypedValue getDynamicLinkValue() {
    return dynamicLinkValue;
  }

  public List<String> getSaveInto() {
    return saveInto;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the type, label, the two URIs and the size are written, not the link fields, so a
    // restored instance returns null from every link getter.
    dest.writeInt(type.ordinal());
    dest.writeString(label);
    dest.writeString(imageThumbnailUri);
    dest.writeString(imageFullsizeUri);
    dest.writeString(gridImageColumnSize == null ? null : gridImageColumnSize.toString());
  }

  final public DynamicLink getDynamicLink() {
    // link only ever holds a DynamicLink or null, so this returns the stored value unchanged.
    return link instanceof DynamicLink ? (DynamicLink) link : null;
  }
}
