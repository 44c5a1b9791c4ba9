package com.torneno.type.cdt;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * Factory for CDT models. Its private builder classes each create one CDT model
 * from a typed value and a provider.
 */
public final class CdtModelFactory
{
  /**
   * Every nested builder here follows one pattern. It is a private static final class with no
   * fields, so one instance can serve any number of calls. Its only method passes both arguments,
   * unchanged and in the same order, to the constructor of exactly one model class. The builders
   * do no null or type checks of their own, so any rejection of a bad typed value or provider
   * comes from that constructor. Being static, a builder holds no reference to a CdtModelFactory
   * instance. Being private, only code inside CdtModelFactory can create one.
   */
  private static final class LegacyPeopleSuggestFieldValueDetailsBuilder implements CdtBuilder
  {
    /**
     * The annotation binds this method to the CdtBuilder contract. If the parameter types or the
     * return type are changed, the compiler rejects the method instead of quietly adding an
     * overload that callers of the interface would never reach.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      // Each call constructs a new object, so two calls with the same typed value return two
      // distinct instances rather than a shared one.
      return new LegacyPeopleSuggestFieldValueDetails(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Like the people-suggest builder above, this one keeps its Legacy name as it stands. It still
   * builds its own class and never falls back to a non-legacy model.
   */
  private static final class LegacyFormComponentBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new LegacyFormComponent(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * LargeText and LargePlusText are separate classes with separate builders. Every builder returns
   * the common AbstractCdt type, so routing a value to the wrong one of these two still compiles
   * and only shows up as the wrong model at run time.
   */
  private static final class LargeTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new LargeText(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Keep this builder apart from LargeTextBuilder. Merging the two would make one of the model
   * classes unreachable through these builders.
   */
  private static final class LargePlusTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new LargePlusText(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class LabelBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new Label(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class IxPackageTypeResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IxPackageTypeResult(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class IxActivityInfoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IxActivityInfo(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InternalSettingsLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      // The missing space after the comma is formatting only. The arguments go in the same order
      // as in every other builder.
      return new InternalSettingsLink(typedValue,extendedDataTypeProvider);
    }
  }

  private static final class InternalReportLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalReportLink(typedValue,extendedDataTypeProvider);
    }
  }

  private static final class InternalRelatedActionQuickTaskLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalRelatedActionQuickTaskLink(typedValue,extendedDataTypeProvider);
    }
  }

  private static final class InternalRelatedActionLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalRelatedActionLink(typedValue,extendedDataTypeProvider);
    }
  }

  private static final class InternalActionLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalActionLink(typedValue,extendedDataTypeProvider);
    }
  }

  private static final class InterfacePreviewLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InterfacePreviewLayout(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InterfaceDesignerManagerBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InterfaceDesignerManager(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InterfaceDefinitionBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InterfaceDefinition(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * The Integration builders each map to a distinct result type: output, error and designer
   * layout. None of them inspects the typed value to choose between these.
   */
  private static final class IntegrationOutputBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegrationOutput(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * This builder wraps the value as an error model without checking that the value actually
   * describes an error.
   */
  private static final class IntegrationErrorBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegrationError(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class IntegrationDesignerAppLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegrationDesignerAppLayout(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class IntegerFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegerField(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InstructionsTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InstructionsText(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * The three Inspect builders never decide between success, missing-reference and error. That
   * choice has to be made before one of them is picked.
   */
  private static final class InspectSuccessResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InspectSuccessResult(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InspectMissingRefResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InspectMissingRefResult(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InspectErrorResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InspectErrorResult(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class InPlaceDownloadLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InPlaceDownloadLink(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class ImageWrapperBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageWrapper(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class ImageGroupBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageGroup(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * ImageGalleryField, ImageField, ImageGroup and ImageWrapper are four different classes. A
   * lookalike name does not make their builders interchangeable.
   */
  private static final class ImageGalleryFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageGalleryField(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class ImageFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageField(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class ImageCropWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageCropWidget(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class ImageButtonWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageButtonWidget(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class ImageButtonSectionLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageButtonSectionLayout(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class IconWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IconWidget(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class I18NInfoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new I18NInfo(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * The Http builders each produce one part of a request or response model: response, query
   * parameter, header, form part, form part input and diagnostic info.
   */
  private static final class HttpResponseBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpResponse(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HttpQueryParameterBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpQueryParameter(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HttpHeaderBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpHeader(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * HttpFormPartInput and HttpFormPart are separate classes. Swapping these two builders would
   * compile because both return AbstractCdt.
   */
  private static final class HttpFormPartInputBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpFormPartInput(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HttpFormPartBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpFormPart(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HttpDiagnosticInfoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpDiagnosticInfo(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HighlightTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HighlightText(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HierarchyWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * The hierarchy node and field builders below construct different classes. Here the node builder
   * makes HierarchyFieldNode, not HierarchyField.
   */
  private static final class HierarchyFieldNodeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyFieldNode(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HierarchyFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyField(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HierarchyBrowserFieldTreeNodeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyBrowserFieldTreeNode(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HierarchyBrowserFieldColumnsNodeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyBrowserFieldColumnsNode(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HierarchicalGridCellBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchicalGridCell(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HealthCheckDtoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HealthCheckDto(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HeaderTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HeaderText(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class HeaderContentFooterLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HeaderContentFooterLayout(typedValue, extendedDataTypeProvider);
    }
  }

  private static final class HeaderBodyLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HeaderBodyLayout(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GWTPlaceWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GWTPlaceWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * GridWidget, Grid, GridField and GridLayout are distinct models. Each has exactly one builder,
   * and the shared AbstractCdt return type hides which one was used.
   */
  private static final class GridWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridWidget(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridTextColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridTextColumn(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridSelectionBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridSelection(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridRowConfigurationBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridRowConfiguration(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridPageModelBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridPageModel(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridLinkColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLinkColumn(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridLayoutHeaderAndColumnConfigBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLayoutHeaderAndColumnConfig(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Take care with GridLayoutColumnBuilder and GridLayoutBuilder. The former builds a single
   * column and the latter the whole layout, even though their names differ only by one word.
   */
  private static final class GridLayoutColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLayoutColumn(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLayout(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridImageColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridImageColumn(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridHeaderCellBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridHeaderCell(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridFieldColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridFieldColumn(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridField(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * The diff builders build the whole diff, a row and one side of a row as three unrelated
   * constructions. None of them creates its children, so a GridDiff built here contains only what
   * the typed value already carries.
   */
  private static final class GridDiffRowSideBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridDiffRowSide(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridDiffRowBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridDiffRow(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridDiffBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridDiff(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridColumnModelBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnModel(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridColumnMetaDataBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnMetaData(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridColumnHeaderCellBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnHeaderCell(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GridColumnConfigurationBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnConfiguration(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Despite its short name, this builder makes only Grid, not any of the other Grid classes above.
   */
  private static final class GridBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new Grid(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GaugeWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GaugeWidget(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class GaugePrimaryContentsBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GaugePrimaryContents(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FullOverlayBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FullOverlay(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormUiBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormUi(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormLayout(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * FormBuilder, FormLayoutBuilder and FormUiBuilder build three different classes. The short name
   * here does not mean this builder covers the other two.
   */
  private static final class FormBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new Form(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormattedTimeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedTime(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormattedTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedText(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormattedNumberBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedNumber(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormattedListBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedList(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * FormattedDate and FormattedDateAndTime have separate builders. A value holding both a date and
   * a time gets no automatic upgrade here; the caller must pick the second builder.
   */
  private static final class FormattedDateBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedDate(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormattedDateAndTimeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedDateAndTime(typedValue, extendedDataTypeProvider);
    }
  }
  private static final class FormattedBooleanBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedBoolean(typedValue, extendedDataTypeProvider);
    }
  }
}
