/*
 * Abstract base for the UI component values that JAXB binds to XML. Its constructors either wrap
 * an existing typed value or resolve a datatype through an ExtendedDataTypeProvider. Designer and
 * rendering metadata are kept as foreign XML attributes rather than typed properties: each getter
 * reads one named key from the map that getForeignAttributes returns, using a string, Boolean or
 * list accessor from the parent class. equals and hashCode are built from exactly the eight
 * getters that carry no OmitFromEquals mark, so ids, labels, list ids, theme and the focus,
 * request and direction flags never affect equality.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Binds this type as the root element componentConfiguration in the types namespace; each subclass
 * declares its own root element name and propOrder.
 */
@XmlRootElement(name="componentConfiguration", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlSeeAlso({
  // Registers the concrete component classes with any JAXB context built for Component, so it can
  // marshal and unmarshal them wherever a Component is expected; a component class left out of
  // this list is unknown to such a context.
  DynamicLink.class,
  DesignViewNavLink.class,
  PickerSuggestion.class,
  AccentText.class,
  ActionToolbarButtonWidget.class,
  ActionToolbarLayout.class,
  AdminConsoleLayout.class,
  AnyLinkField.class,
  ApplicationHeaderLayout.class,
  ApplicationNavigationLayout.class,
  ApplicationNavigationSection.class,
  ApplicationNavigationSectionItem.class,
  BarChart.class,
  BarChart2.class,
  BarOverlay.class,
  BarcodeField.class,
  BarcodeWidget.class,
  BillboardLayout.class,
  BooleanField.class,
  BoxLayout.class,
  BreadcrumbLayout.class,
  Breadcrumbs.class,
  ButtonGroup.class,
  ButtonLayout.class,
  ButtonLayout2.class,
  ButtonWidget.class,
  CardGroup.class,
  CardLayout.class,
  CertifiedSAILExtension.class,
  CheckboxField.class,
  CheckboxGroup.class,
  CodeMirrorDiffWidget.class,
  CodeText.class,
  ColorPickerWidget.class,
  ColorText.class,
  ColumnArrayLayout.class,
  ColumnChart.class,
  ColumnChart2.class,
  ColumnLayout.class,
  ColumnOverlay.class,
  ComponentPaletteButton.class,
  ComponentPaletteWidget.class,
  ComponentSelectionManager.class,
  ContentLayout.class,
  ConfigurationPanelHeader.class,
  ConfigurationPanelLayout.class,
  CopyToClipboardLink.class,
  CustomLink.class,
  DateField.class,
  DatePickerField.class,
  DatePickerWidget.class,
  DateRangeWidget.class,
  DateTimeField.class,
  DateTimePickerField.class,
  DateTimePickerWidget.class,
  DecisionDesignerAppLayout.class,
  DesignCreationLinkWithFolder.class,
  DesignObjectLink.class,
  DesignPaneLayout.class,
  DesignViewAccordionLayout.class,
  DesignViewEntryContainer.class,
  DesignViewEntryContainerNavLinkWrapper.class,
  DiscWidget.class,
  DocumentDownloadLink.class,
  DocumentImage.class,
  DocumentViewerWidget.class,
  DropdownField.class,
  DropdownWidget.class,
  EditLinkLayout.class,
  EditUserCard.class,
  EditableGridLayout.class,
  EmphasisText.class,
  EmptyLiveViewWidget.class,
  EncryptedTextField.class,
  EncryptedTextWidget.class,
  ExprDesignerAppLayout.class,
  ExprDesignerSectionLayout.class,
  ExpressionEditorField.class,
  ExpressionEditorWidget.class,
  ExpressionInfoPanel.class,
  ExpressionRuleDesignerLayout.class,
  ExtraLargeText.class,
  FallbackErrorCard.class,
  FeedItemContainer.class,
  FeedItemLayout.class,
  FieldLayout.class,
  FileUploadField.class,
  FileUploadWidget.class,
  FiltersLayout.class,
  FixedPaneLayout.class,
  FloatingPointField.class,
  FontAwesomeIconPickerField.class,
  FontAwesomeIconPickerWidget.class,
  FormLayout.class,
  FormattedList.class,
  FormattedText.class,
  FullOverlay.class,
  GWTPlaceWidget.class,
  GaugeWidget.class,
  Grid.class,
  GridColumnConfiguration.class,
  GridField.class,
  GridFieldColumn.class,
  GridHeaderCell.class,
  GridImageColumn.class,
  GridLayout.class,
  GridLinkColumn.class,
  GridRowConfiguration.class,
  GridTextColumn.class,
  GridWidget.class,
  HeaderBodyLayout.class,
  HeaderContentFooterLayout.class,
  HeaderText.class,
  HierarchicalGridCell.class,
  HierarchyField.class,
  HierarchyFieldNode.class,
  HierarchyWidget.class,
  HighlightText.class,
  I18NInfo.class,
  IconWidget.class,
  ImageButtonSectionLayout.class,
  ImageButtonWidget.class,
  ImageCropWidget.class,
  ImageField.class,
  ImageGalleryField.class,
  ImageGroup.class,
  ImageWrapper.class,
  InPlaceDownloadLink.class,
  IntegerField.class,
  IntegrationDesignerAppLayout.class,
  InterfaceDesignerManager.class,
  InterfacePreviewLayout.class,
  InternalActionLink.class,
  InternalRelatedActionLink.class,
  InternalRelatedActionQuickTaskLink.class,
  InternalReportLink.class,
  InternalSettingsLink.class,
  Label.class,
  LargePlusText.class,
  LargeText.class,
  LegacyFormComponent.class,
  LineChart.class,
  LineChart2.class,
  LinkField.class,
  LinkGroup.class,
  LinkedItem.class,
  LiveViewContents.class,
  LiveViewErrorWidget.class,
  LiveViewPlaceholder.class,
  LogoutLink.class,
  MaskedTextField.class,
  MasterDetailLayout.class,
  MediumPlusText.class,
  MediumText.class,
  MenuDivider.class,
  MenuItem.class,
  MenuLayout.class,
  MessageLayout.class,
  MilestoneField.class,
  MilestoneWidget.class,
  ModalDialogLayout.class,
  MultiColumnLayout.class,
  MultiSelectableItemListField.class,
  MultipleDropdownField.class,
  MultipleDropdownWidget.class,
  MultipleFileUploadField.class,
  MultipleFileUploadWidget.class,
  NegativeText.class,
  NewsEntryAddCommentControls.class,
  NewsEntryHeaderWidget.class,
  NewsEntryIconWidget.class,
  NewsEntryImageGroup.class,
  NewsEntryLayout.class,
  NewsEntryLink.class,
  NewsEntryRecordTagLayout.class,
  NewsEntryText.class,
  NonInteractiveLayout.class,
  NumberRangeWidget.class,
  OmniboxLink.class,
  PageLayout.class,
  PagingGridLayout.class,
  ParagraphField.class,
  ParagraphText.class,
  ParagraphWidget.class,
  PaymentInfoField.class,
  PeopleSuggestField.class,
  PickerField.class,
  PickerTokenWidget.class,
  PickerWidget.class,
  PieChart.class,
  PieChart2.class,
  PluginComponent3.class,
  PositiveText.class,
  ProcessLink.class,
  ProcessModelLink.class,
  ProcessTaskLink.class,
  ProgressBarField.class,
  ProgressBarWidget.class,
  RadioButtonField.class,
  RadioButtonGroup.class,
  ReconcileDocumentWidget.class,
  RecordActionWidget.class,
  RecordChrome.class,
  RecordFeedItemContainer.class,
  RecordFeedItemLayout.class,
  RecordLink.class,
  RecordListLayout.class,
  RecordListLink.class,
  RecordNewsField.class,
  RecordTypeListLink.class,
  RecordUserFilter.class,
  RecordViewHeader.class,
  RecordViewLayout.class,
  RecordsLayout.class,
  RelatedActionLink.class,
  ReportLink.class,
  RichTextDiffWidget.class,
  RichTextDisplayField.class,
  RichTextDisplayWidget.class,
  RichTextEditorWidget.class,
  RichTextFontAwesomeIcon.class,
  RichTextListItem.class,
  RichTextWidget.class,
  RowLayout.class,
  SafeImage.class,
  SafeImageWidget.class,
  SafeLink.class,
  SafeVideo.class,
  SafeVideoWidget.class,
  SaveRequest.class,
  Scoreboard.class,
  SearchBox.class,
  SearchBoxWidget.class,
  SecondaryText.class,
  SectionLayout.class,
  SectionLayout2.class,
  SelectableItemListField.class,
  SelectableLinkListField.class,
  SelectableTree.class,
  SideBySideGroup.class,
  SideBySideItem.class,
  SingleFilterField.class,
  SiteHeaderLayout.class,
  SiteInterfaceLink.class,
  SiteLink.class,
  SiteMenuTab.class,
  SitePageLink.class,
  SiteRecordTypeLink.class,
  SlidingDoorLayout.class,
  SmallText.class,
  SpinnerWidget.class,
  SplitContentLayout.class,
  SplitPaneLayout.class,
  StackedBarChart.class,
  StartProcessLink.class,
  StrongText.class,
  TabButtonGroup.class,
  TabButtonWidget.class,
  TagGroup.class,
  TagItem.class,
  TaskFormLayout.class,
  TaskListLink.class,
  TempoActionLink.class,
  TempoActionsTabLink.class,
  TempoNewsEntryLink.class,
  TempoNewsTabLink.class,
  TempoRecordTypeLink.class,
  TempoRecordsTabLink.class,
  TempoReportLink.class,
  TempoReportsTabLink.class,
  TempoSettingsEmbeddedPage.class,
  TempoSettingsLink.class,
  TempoSocialTaskLink.class,
  TempoTasksTabLink.class,
  TextField.class,
  TextWidget.class,
  TimeField.class,
  TimeWidget.class,
  TimestampWidget.class,
  ToggleWidget.class,
  ToggleWidgetLayout.class,
  ToolbarLayout.class,
  TooltipLayout.class,
  UiConfig.class,
  UnderlineText.class,
  Unsupported.class,
  UserCard.class,
  UserProfileLayout.class,
  UserSummaryLayout.class,
  VideoField.class,
  VideoGroup.class,
  WebApiDesignerAppLayout.class,
  WebContentWidget.class,
  WebRedirectBaseUrl.class
})
@GwtCompatible
@XmlType(name="Component", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createComponent")
@Hidden
public abstract class Component extends GeneratedCdt implements HasSecondaryActions, com.torneno.uidesigner.conf.Component {

  // Wraps an existing TypedValue together with the provider; unlike the provider-only constructor,
  // no QName lookup happens here.
  public Component(TypedValue object, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(object, extendedDataTypeProvider);
  }

  // Same as the TypedValue constructor, for values that only implement IsTypedValue.
  public Component(IsTypedValue object, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(object, extendedDataTypeProvider);
  }

  // Looks up the datatype registered under ComponentConstants.QNAME through the provider and
  // builds a value of that type, so the provider must know that name.
  public Component(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ComponentConstants.QNAME), extendedDataTypeProvider);
  }

  // Protected so subclasses can pass up a datatype they have already resolved, as the
  // provider-only constructors of the palette classes below do with their own QName.
  protected Component(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  // On unmarshal, JAXB collects every XML attribute not mapped to a property into this map, and on
  // marshal it writes the entries back out as attributes. All the foreign-attribute getters below
  // read their keys from this map. The override exists only to attach these annotations.
  @XmlAnyAttribute
  @OmitFromEquals
  @Override
  public Map<QName, String> getForeignAttributes() {
    return super.getForeignAttributes();
  }

  // Like every getter marked OmitFromEquals, this id plays no part in equals or hashCode, so two
  // components differing only in _cId compare equal.
  @OmitFromEquals
  public String getComponentId() {
    return getForeignAttribute("_cId");
  }

  // The customStyle key is the only key read here without a leading underscore; this getter also
  // satisfies the interface's getCustomStyle.
  @OmitFromEquals
  @Override
  public String getCustomStyle() {
    return getForeignAttribute("customStyle");
  }

  // All designer keys in this block start with _iddesign_; these three string values are excluded
  // from equality.
  @OmitFromEquals
  public String getInterfaceDesignerSelectedPath() {
    return getForeignAttribute("_iddesign_selectedPath");
  }

  @OmitFromEquals
  public String getInterfaceDesignerId() {
    return getForeignAttribute("_iddesign_id");
  }

  @OmitFromEquals
  public String getInterfaceDesignerLabel() {
    return getForeignAttribute("_iddesign_label");
  }

  // First of the eight getters without OmitFromEquals. equals and hashCode compare exactly these,
  // so adding or removing the mark on any getter here means editing both methods to match.
  public String getInterfaceDesignerComponentType() {
    return getForeignAttribute("_iddesign_componentType");
  }

  public String getInterfaceDesignerParentRuleName() {
    return getForeignAttribute("_iddesign_parentRuleName");
  }

  // The map stores every value as a String, so this flag is converted by
  // getBooleanForeignAttribute, and the result is a boxed Boolean rather than a primitive.
  public Boolean getInterfaceDesignerIsHighlighted() {
    return getBooleanForeignAttribute("_iddesign_isHighlighted");
  }

  public Boolean getInterfaceDesignerHasHighlight() {
    return getBooleanForeignAttribute("_iddesign_hasHighlight");
  }

  public Boolean getInterfaceDesignerHasSelector() {
    return getBooleanForeignAttribute("_iddesign_hasSelector");
  }

  public Boolean getInterfaceDesignerListHasHighlight() {
    return getBooleanForeignAttribute("_iddesign_listHasHighlight");
  }

  public Boolean getInterfaceDesignerListHasSelector() {
    return getBooleanForeignAttribute("_iddesign_listHasSelector");
  }

  public Boolean getInterfaceDesignerIsHighlightedList() {
    return getBooleanForeignAttribute("_iddesign_isHighlightedList");
  }

  // List-valued designer data is also stored as a single String attribute and turned into a list
  // by getListForeignAttribute.
  @OmitFromEquals
  public List<String> getInterfaceDesignerListIds() {
    return getListForeignAttribute("_iddesign_listIds");
  }

  @OmitFromEquals
  public List<String> getInterfaceDesignerListLabels() {
    return getListForeignAttribute("_iddesign_listLabels");
  }

  @OmitFromEquals
  public List<String> getInterfaceDesignerListParentLabels() {
    return getListForeignAttribute("_iddesign_listParentLabels");
  }

  // The attribute key is _iddesign_childComponentListParamNames, not a key built from the method
  // name; whatever writes the XML must use that exact key.
  @OmitFromEquals
  public List<String> getInterfaceDesignerChildComponentListParameters() {
    return getListForeignAttribute("_iddesign_childComponentListParamNames");
  }

  @OmitFromEquals
  public List<String> getInterfaceDesignerChildComponentListIds() {
    return getListForeignAttribute("_iddesign_childComponentListIds");
  }

  // Theme and the three flags below describe rendering state rather than designer state, and they
  // are also left out of equality.
  @OmitFromEquals
  public String getTheme() {
    return getForeignAttribute("_theme");
  }

  @OmitFromEquals
  public Boolean getForceFocus() {
    return getBooleanForeignAttribute("_forceFocus");
  }

  @OmitFromEquals
  public Boolean getRequestInFlight() {
    return getBooleanForeignAttribute("_requestInFlight");
  }

  @OmitFromEquals
  public Boolean get_forceLtr() {
    return getBooleanForeignAttribute("_forceLtr");
  }

  // Hashes the same eight values that equals compares, so equal components get equal hash codes.
  // For example, two components with the same component type, parent rule name and six flags hash
  // alike even when their _cId or theme differ.
  @Override
  public int hashCode() {
    return hash(getInterfaceDesignerComponentType(), getInterfaceDesignerParentRuleName(), getInterfaceDesignerIsHighlighted(), getInterfaceDesignerHasHighlight(), getInterfaceDesignerHasSelector(), getInterfaceDesignerListHasHighlight(), getInterfaceDesignerListHasSelector(), getInterfaceDesignerIsHighlightedList());
  }

  @Override
  public boolean equals(Object o) {
    // instanceof rejects null and any non-Component before the identity check; any subclass
    // instance passes, and is judged here only on the eight designer attributes.
    if (!(o instanceof Component)) {
      return false;
    }

    if (this == o)
     return true;

    Component component = (Component) o;

    // Stops at the first differing pair; the eight pairs line up one for one with the arguments
    // passed to hash in hashCode.
    if (!equal(getInterfaceDesignerComponentType(),
        component.getInterfaceDesignerComponentType()) ||
        !equal(getInterfaceDesignerParentRuleName(),
            component.getInterfaceDesignerParentRuleName()) ||
        !equal(getInterfaceDesignerIsHighlighted(),
            component.getInterfaceDesignerIsHighlighted()) ||
        !equal(getInterfaceDesignerHasHighlight(),
            component.getInterfaceDesignerHasHighlight())  ||
            !equal(getInterfaceDesignerHasSelector(),
                component.getInterfaceDesignerHasSelector()) ||
            !equal(getInterfaceDesignerListHasHighlight(),
                component.getInterfaceDesignerListHasHighlight())  ||
                !equal(getInterfaceDesignerListHasSelector(),
                    component.getInterfaceDesignerListHasSelector()) ||
        !equal(getInterfaceDesignerIsHighlightedList(),
            component.getInterfaceDesignerIsHighlightedList())) {
      return false;
    }
    return true;
  }

}
