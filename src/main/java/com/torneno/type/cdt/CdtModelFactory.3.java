package com.torneno.type.cdt;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/*
 * This class maps CDTs to builders that construct their corresponding model object extending
 * from {@link AbstractCdt}, passing the typed value and the extended data type provider to the
 * model's constructor.
 */
public final class CdtModelFactory {

  /**
   * Every builder in this file has the same shape. It is a private static final class with no
   * fields, and its one method passes both arguments unchanged and in the same order to the
   * constructor of the model it is named after. Being static, a builder keeps no reference to an
   * enclosing factory instance. With no fields, it carries no state from one call to the next, so
   * a single instance can be reused for any number of calls.
   */
  private static final class QueryFilterBuilder implements CdtBuilder {

    /**
     * The declared return type is AbstractCdt, so callers only see the base type. This line stops
     * compiling if the named model no longer extends AbstractCdt or no longer has a constructor
     * taking (IsTypedValue, ExtendedDataTypeProvider) in that order.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      // Each call creates a new model object and nothing is cached, so two calls with the same
      // typed value give two distinct instances. No null check is made here, so a null typed value
      // or provider reaches the model's constructor as it is.
      return new QueryFilter(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Query and QueryFilter each get their own builder. Each one constructs only its own class, so
   * pairing a name with the other builder would produce the wrong model type with no compile
   * error, because both return AbstractCdt.
   */
  private static final class QueryBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new Query(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * The builders are declared in descending alphabetical order by model name. Declaration order
   * has no effect on behaviour in Java, so a new builder can go anywhere, but keeping the order
   * makes duplicates easy to spot.
   */
  private static final class ProgressBarWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProgressBarWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * ProgressBarWidget and ProgressBarField are separate model classes with separate builders. The
   * same Widget/Field split recurs below for Picker, Paragraph, MultipleDropdown,
   * MultipleFileUpload and Milestone, and each side must stay with its own builder.
   */
  private static final class ProgressBarFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProgressBarField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ProcessTaskLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessTaskLink(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ProcessModelLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessModelLink(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ProcessLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessLink(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ProcessInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessInfo(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PositiveTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PositiveText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PluginInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PluginInfo(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * The digit is part of the class name, and this builder constructs PluginComponent3 exactly.
   */
  private static final class PluginComponent3Builder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PluginComponent3(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PieChartSeriesBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PieChartSeries(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * PieChartBuilder constructs only PieChart. PieChart2 has its own builder just below, and the
   * two must not be swapped, since both compile against the AbstractCdt return type.
   */
  private static final class PieChartBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PieChart(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * This builds PieChart2, not PieChart; the numbered and unnumbered names map to different
   * classes.
   */
  private static final class PieChart2Builder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PieChart2(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PickerWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * PickerTokenWidget, PickerSuggestion, PickerField and PickerData share a prefix but are four
   * separate model classes, each with its own builder.
   */
  private static final class PickerTokenWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerTokenWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PickerSuggestionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerSuggestion(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PickerFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PickerDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerData(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PeopleSuggestFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PeopleSuggestField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PaymentInfoFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PaymentInfoField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PaymentInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PaymentInfo(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PatchContentBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PatchContent(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ParseModelTokensBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParseModelTokens(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ParseModelBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParseModel(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ParagraphWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParagraphWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ParagraphTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParagraphText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ParagraphFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParagraphField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PagingInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PagingInfo(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PagingGridLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PagingGridLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class PageLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PageLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * The three OutboundIntegration builders construct three unrelated model classes. They sit
   * together only because of the alphabetical order, not because any of them depends on another.
   */
  private static final class OutboundIntegrationTestResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OutboundIntegrationTestResult(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class OutboundIntegrationDefinitionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OutboundIntegrationDefinition(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class OutboundIntegrationAuthBasicBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OutboundIntegrationAuthBasic(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class OmniboxLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OmniboxLink(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ObjectTestResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ObjectTestResult(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ObjectActionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ObjectAction(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class OAuthCallbackBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OAuthCallback(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NumberRangeWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NumberRangeWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NonInteractiveLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NonInteractiveLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryRecordTagLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryRecordTagLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryLink(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryImageGroupBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryImageGroup(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryIconWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryIconWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryHeaderWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryHeaderWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * NewsEntryData and NewsEntryCommentData are distinct models. A comment value routed to this
   * builder would be built as NewsEntryData.
   */
  private static final class NewsEntryDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryData(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryCommentDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryCommentData(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NewsEntryAddCommentControlsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryAddCommentControls(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NestedChoiceBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NestedChoice(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NegativeTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NegativeText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class NameValueBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NameValue(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MultiSelectableItemListFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultiSelectableItemListField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MultipleFileUploadWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleFileUploadWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * This builds MultipleFileUploadFvFile, a model separate from both MultipleFileUploadWidget and
   * MultipleFileUploadField.
   */
  private static final class MultipleFileUploadFvFileBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleFileUploadFvFile(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MultipleFileUploadFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleFileUploadField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MultipleDropdownWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleDropdownWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MultipleDropdownFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleDropdownField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MultiColumnLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultiColumnLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class ModalDialogLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ModalDialogLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MilestoneWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MilestoneWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MilestoneFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MilestoneField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MessageLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MessageLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MenuLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MenuLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MenuItemBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MenuItem(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MenuDividerBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MenuDivider(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * MediumText and MediumPlusText are different model classes with one builder each.
   */
  private static final class MediumTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MediumText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MediumPlusTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MediumPlusText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MasterDetailLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MasterDetailLayout(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class MaskedTextFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MaskedTextField(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LogoutLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LogoutLink(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LogicalExpressionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LogicalExpression(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LocationResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LocationResult(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LocationBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new Location(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LiveViewPlaceholderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LiveViewPlaceholder(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LiveViewErrorWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LiveViewErrorWidget(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LiveViewContentsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LiveViewContents(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LinkTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkText(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LinkGroupBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkGroup(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LinkFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * LinkedItem and Link differ by more than a suffix. Each builder constructs only the class it is
   * named after.
   */
  private static final class LinkedItemBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkedItem(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * LinkBuilder constructs Link only. LinkText, LinkGroup, LinkField and LinkedItem each have
   * their own builder above.
   */
  private static final class LinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new Link(typedValue, extendedDataTypeProvider);
    }

  }

  private static final class LineChartSeriesBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LineChartSeries(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * LineChartBuilder constructs only LineChart. LineChart2 and LineChartSeries each have a
   * separate builder, as with the pie chart builders.
   */
  private static final class LineChartBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LineChart(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * This builds LineChart2, a class distinct from LineChart, even though only the digit differs.
   */
  private static final class LineChart2Builder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LineChart2(typedValue, extendedDataTypeProvider);
    }

  }

}
