package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

// Private nested builder classes, each of which creates a single CDT model object
// from a typed value and a data type provider.
public final class CdtModelFactory {

  /**
   * Each nested builder has no fields, so sharing one instance adds no state of its own. It holds
   * a single rule: hand both arguments, unchanged and in the same order, to one constructor and
   * return the result.
   */
  private static final class SiteMenuTabBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      // A new SiteMenuTab is created on every call; nothing is cached or reused, so two calls with
      // the same typed value return two distinct objects. Nulls are not checked here; what happens
      // with a null value or provider depends on the constructor.
      return new SiteMenuTab(cdtObj, edtProvider);
    }
  }

  /**
   * This builder does not check that cdtObj actually holds a SiteLink value. Whoever picks the
   * builder must match it to the value's type, because a mismatch only surfaces inside the
   * constructor.
   */
  private static final class SiteLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      // The declared return type is AbstractCdt, so a caller that needs SiteLink-specific members
      // must cast the result.
      return new SiteLink(cdtObj, edtProvider);
    }
  }

  /**
   * SiteInterfaceLink gets its own builder, separate from SiteLink; each builder constructs
   * exactly one class, so they cannot stand in for each other.
   */
  private static final class SiteInterfaceLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SiteInterfaceLink(cdtObj, edtProvider);
    }
  }

  private static final class SiteHeaderLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SiteHeaderLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Site and ReactSite are built by different builders and produce different classes. Choosing one
   * for the other yields the wrong model type rather than a failure at this point.
   */
  private static final class SiteBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Site(cdtObj, edtProvider);
    }
  }

  /**
   * SingleFilterFieldChoice and SingleFilterField below are separate types with separate builders,
   * even though one name contains the other.
   */
  private static final class SingleFilterFieldChoiceBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SingleFilterFieldChoice(cdtObj, edtProvider);
    }
  }

  private static final class SingleFilterFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SingleFilterField(cdtObj, edtProvider);
    }
  }

  private static final class SideBySideItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SideBySideItem(cdtObj, edtProvider);
    }
  }

  private static final class SideBySideGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SideBySideGroup(cdtObj, edtProvider);
    }
  }

  /**
   * SelectionChoice and Selection have separate builders. A value must be routed to the builder
   * that matches its own type, not to the one whose name is a prefix of it.
   */
  private static final class SelectionChoiceBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectionChoice(cdtObj, edtProvider);
    }
  }

  private static final class SelectionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Selection(cdtObj, edtProvider);
    }
  }

  private static final class SelectableTreeBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectableTree(cdtObj, edtProvider);
    }
  }

  private static final class SelectableLinkListFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectableLinkListField(cdtObj, edtProvider);
    }
  }

  private static final class SelectableItemListFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectableItemListField(cdtObj, edtProvider);
    }
  }

  private static final class SecurityConfigurationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SecurityConfiguration(cdtObj, edtProvider);
    }
  }

  /**
   * SectionLayout and SectionLayout2 are distinct classes. Each keeps its own builder, so a change
   * to one does not affect what the other produces.
   */
  private static final class SectionLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SectionLayout(cdtObj, edtProvider);
    }
  }

  /**
   * This builder is kept apart from SectionLayoutBuilder; merging the two would make both kinds of
   * value produce the same class.
   */
  private static final class SectionLayout2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SectionLayout2(cdtObj, edtProvider);
    }
  }

  private static final class SecondaryTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SecondaryText(cdtObj, edtProvider);
    }
  }

  /**
   * Search, SearchBoxWidget and SearchBox each have their own builder. Every call returns a fresh
   * instance of exactly the named class.
   */
  private static final class SearchBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Search(cdtObj, edtProvider);
    }
  }

  private static final class SearchBoxWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SearchBoxWidget(cdtObj, edtProvider);
    }
  }

  private static final class SearchBoxBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SearchBox(cdtObj, edtProvider);
    }
  }

  private static final class ScsFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ScsField(cdtObj, edtProvider);
    }
  }

  private static final class ScoreboardBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Scoreboard(cdtObj, edtProvider);
    }
  }

  /**
   * Only the constructor decides how the typed value is read. If SaveRequest changes its
   * constructor signature, this line must change with it, because the builder passes the arguments
   * straight through.
   */
  private static final class SaveRequestBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SaveRequest(cdtObj, edtProvider);
    }
  }

  /**
   * The SailTest builders produce four unrelated classes. Nothing here links a step to its case or
   * config; any nesting happens inside the constructors.
   */
  private static final class SailTestUpdateBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestUpdate(cdtObj, edtProvider);
    }
  }

  private static final class SailTestStepBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestStep(cdtObj, edtProvider);
    }
  }

  private static final class SailTestConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestConfig(cdtObj, edtProvider);
    }
  }

  private static final class SailTestCaseBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestCase(cdtObj, edtProvider);
    }
  }

  /**
   * SafeVideoWidget and SafeVideo are built separately. The same pattern applies to
   * SafeImageWidget and SafeImage.
   */
  private static final class SafeVideoWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeVideoWidget(cdtObj, edtProvider);
    }
  }

  private static final class SafeVideoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeVideo(cdtObj, edtProvider);
    }
  }

  private static final class SafeLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeLink(cdtObj, edtProvider);
    }
  }

  private static final class SafeImageWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeImageWidget(cdtObj, edtProvider);
    }
  }

  private static final class SafeImageBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeImage(cdtObj, edtProvider);
    }
  }

  /**
   * The RuleTest builders each return one independent object per call. Building a RuleTestCase
   * does not build its assertions or config here.
   */
  private static final class RuleTestResultBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestResult(cdtObj, edtProvider);
    }
  }

  private static final class RuleTestFailureDetailsBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestFailureDetails(cdtObj, edtProvider);
    }
  }

  private static final class RuleTestFailureBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestFailure(cdtObj, edtProvider);
    }
  }

  private static final class RuleTestExpectedOutputBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestExpectedOutput(cdtObj, edtProvider);
    }
  }

  private static final class RuleTestConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestConfig(cdtObj, edtProvider);
    }
  }

  private static final class RuleTestCaseBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestCase(cdtObj, edtProvider);
    }
  }

  private static final class RuleTestAssertionsBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestAssertions(cdtObj, edtProvider);
    }
  }

  private static final class RuleInputTestConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleInputTestConfig(cdtObj, edtProvider);
    }
  }

  private static final class RuleInputDataBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleInputData(cdtObj, edtProvider);
    }
  }

  /**
   * RuleInput, RuleInputData and RuleInputTestConfig are three separate targets. The provider is
   * passed to each of them unchanged.
   */
  private static final class RuleInputBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleInput(cdtObj, edtProvider);
    }
  }

  private static final class RuleDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleDefinition(cdtObj, edtProvider);
    }
  }

  private static final class RowLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RowLayout(cdtObj, edtProvider);
    }
  }

  private static final class RoleMapEntryBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RoleMapEntry(cdtObj, edtProvider);
    }
  }

  private static final class RoleMapDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RoleMapDefinition(cdtObj, edtProvider);
    }
  }

  /**
   * The RichText builders cover several distinct classes. A widget, a display field and a diff
   * side each need their own builder, because each one constructs only its own type.
   */
  private static final class RichTextWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextWidget(cdtObj, edtProvider);
    }
  }

  private static final class RichTextListItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextListItem(cdtObj, edtProvider);
    }
  }

  private static final class RichTextFontAwesomeIconBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextFontAwesomeIcon(cdtObj, edtProvider);
    }
  }

  private static final class RichTextEditorWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextEditorWidget(cdtObj, edtProvider);
    }
  }

  private static final class RichTextDisplayWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDisplayWidget(cdtObj, edtProvider);
    }
  }

  private static final class RichTextDisplayFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDisplayField(cdtObj, edtProvider);
    }
  }

  /**
   * RichTextDiffWidget and RichTextDiffSide are built independently; this builder never creates
   * the side objects itself.
   */
  private static final class RichTextDiffWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDiffWidget(cdtObj, edtProvider);
    }
  }

  private static final class RichTextDiffSideBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDiffSide(cdtObj, edtProvider);
    }
  }

  private static final class ReportLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReportLink(cdtObj, edtProvider);
    }
  }

  private static final class RelatedActionLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RelatedActionLink(cdtObj, edtProvider);
    }
  }

  private static final class ReferenceLineBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReferenceLine(cdtObj, edtProvider);
    }
  }

  private static final class RecordViewLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordViewLayout(cdtObj, edtProvider);
    }
  }

  private static final class RecordViewHeaderBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordViewHeader(cdtObj, edtProvider);
    }
  }

  private static final class RecordUserFilterBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordUserFilter(cdtObj, edtProvider);
    }
  }

  private static final class RecordTypeListLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordTypeListLink(cdtObj, edtProvider);
    }
  }

  /**
   * RecordType is one of many Record builders. Adding a new record model class needs a new builder
   * in this same form, because no builder here handles more than one class.
   */
  private static final class RecordTypeBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordType(cdtObj, edtProvider);
    }
  }

  private static final class RecordsLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordsLayout(cdtObj, edtProvider);
    }
  }

  private static final class RecordNewsFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordNewsField(cdtObj, edtProvider);
    }
  }

  private static final class RecordListLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordListLink(cdtObj, edtProvider);
    }
  }

  private static final class RecordListLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordListLayout(cdtObj, edtProvider);
    }
  }

  private static final class RecordListActionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordListAction(cdtObj, edtProvider);
    }
  }

  private static final class RecordLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordLink(cdtObj, edtProvider);
    }
  }

  private static final class RecordInstanceListIdentifierBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordInstanceListIdentifier(cdtObj, edtProvider);
    }
  }

  private static final class RecordHeaderCardConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordHeaderCardConfig(cdtObj, edtProvider);
    }
  }

  private static final class RecordHeaderBillboardConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordHeaderBillboardConfig(cdtObj, edtProvider);
    }
  }

  private static final class RecordFeedItemLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordFeedItemLayout(cdtObj, edtProvider);
    }
  }

  private static final class RecordFeedItemContainerBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordFeedItemContainer(cdtObj, edtProvider);
    }
  }

  /**
   * The builder order in this file has no runtime effect. Placing a new builder elsewhere changes
   * nothing but readability.
   */
  private static final class RecordChromeBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordChrome(cdtObj, edtProvider);
    }
  }

  private static final class RecordActionWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordActionWidget(cdtObj, edtProvider);
    }
  }

  private static final class RecordActionItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordActionItem(cdtObj, edtProvider);
    }
  }

  private static final class ReconcileDocumentWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReconcileDocumentWidget(cdtObj, edtProvider);
    }
  }

  private static final class ReactSiteBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReactSite(cdtObj, edtProvider);
    }
  }

  private static final class RadioButtonGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RadioButtonGroup(cdtObj, edtProvider);
    }
  }

  private static final class RadioButtonFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RadioButtonField(cdtObj, edtProvider);
    }
  }

  /**
   * The QuickApps builders follow the same pass-through rule. The two-argument constructor of each
   * target class is the only contract this file depends on.
   */
  private static final class QuickAppsUiObjectBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsUiObject(cdtObj, edtProvider);
    }
  }

  private static final class QuickAppsDtoQuickAppBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsDtoQuickApp(cdtObj, edtProvider);
    }
  }

  private static final class QuickAppsDtoFieldConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsDtoFieldConfig(cdtObj, edtProvider);
    }
  }

  /**
   * The declared AbstractCdt return type means that if QuickAppsDtoField stopped extending
   * AbstractCdt, this line would fail to compile.
   */
  private static final class QuickAppsDtoFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsDtoField(cdtObj, edtProvider);
    }
  }

}
