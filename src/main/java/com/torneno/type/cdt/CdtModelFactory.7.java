package com.torneno.type.cdt;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * Holds one builder per CDT model class. Each builder passes the typed value and the data type
 * provider, unchanged and in that order, to the constructor of its class. Any checks for null or
 * mistyped input therefore happen in that constructor, not here. The builders run in reverse
 * alphabetical order of the class they build, from DecisionExecutionInput down to AccentText, and
 * a new builder placed in that order keeps the list easy to scan.
 */
public final class CdtModelFactory {

  /**
   * The builder classes are private and hold no fields. One instance can serve any number of
   * calls, and the only state involved is what is passed in.
   */
  private static final class DecisionExecutionInputBuilder implements CdtBuilder {
    /**
     * The override annotation makes the compiler reject this method if its signature stops
     * matching CdtBuilder. Dozens of builders share this exact shape, so a drift in one would
     * otherwise go unnoticed.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      // A new object is created on every call. Nothing is cached, and the result is never null.
      return new DecisionExecutionInput(value, dataTypeProvider);
    }
  }

  private static final class DecisionDesignerAppLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DecisionDesignerAppLayout(value, dataTypeProvider);
    }
  }

  private static final class DecisionDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DecisionDefinition(value, dataTypeProvider);
    }
  }

  /**
   * DateTimePickerWidget, DateTimePickerField and DateTimeField are three distinct classes with
   * three distinct builders. Every builder is declared to return only AbstractCdt, so wiring one
   * to the wrong constructor still compiles. The mistake shows only when a caller casts the result
   * or reads fields the wrong class lacks.
   */
  private static final class DateTimePickerWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateTimePickerWidget(value, dataTypeProvider);
    }
  }

  private static final class DateTimePickerFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateTimePickerField(value, dataTypeProvider);
    }
  }

  private static final class DateTimeFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateTimeField(value, dataTypeProvider);
    }
  }

  private static final class DateRangeWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateRangeWidget(value, dataTypeProvider);
    }
  }

  private static final class DateRangeFacetDataBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateRangeFacetData(value, dataTypeProvider);
    }
  }

  /**
   * The same split holds for dates: DatePickerWidget, DatePickerField and DateField each have
   * their own builder, and DateRangeWidget and DateRangeFacetData are separate again.
   */
  private static final class DatePickerWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatePickerWidget(value, dataTypeProvider);
    }
  }

  private static final class DatePickerFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatePickerField(value, dataTypeProvider);
    }
  }

  private static final class DateFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateField(value, dataTypeProvider);
    }
  }

  private static final class DatatypeXsdSchemaBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatatypeXsdSchema(value, dataTypeProvider);
    }
  }

  private static final class DatatypeXsdElementBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatatypeXsdElement(value, dataTypeProvider);
    }
  }

  private static final class DatatypeFieldPropertiesBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatatypeFieldProperties(value, dataTypeProvider);
    }
  }

  private static final class DataStoreValidationInfoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataStoreValidationInfo(value, dataTypeProvider);
    }
  }

  /**
   * Pre-save and post-save validation are two different classes with two builders. A value meant
   * for one must not be routed through the other.
   */
  private static final class DataStorePreSaveValidationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataStorePreSaveValidation(value, dataTypeProvider);
    }
  }

  private static final class DataStorePostSaveValidationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataStorePostSaveValidation(value, dataTypeProvider);
    }
  }

  private static final class DataSourceDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataSourceDto(value, dataTypeProvider);
    }
  }

  private static final class CustomLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CustomLink(value, dataTypeProvider);
    }
  }

  private static final class CustomBrandingBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CustomBranding(value, dataTypeProvider);
    }
  }

  private static final class CopyToClipboardLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CopyToClipboardLink(value, dataTypeProvider);
    }
  }

  private static final class ContentLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ContentLayout(value, dataTypeProvider);
    }
  }

  private static final class ConnectedSystemDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConnectedSystemDefinition(value, dataTypeProvider);
    }
  }

  /**
   * The request DTO and the environment DTO are built separately, even though the names share a
   * prefix.
   */
  private static final class ConnectedEnvironmentRequestDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConnectedEnvironmentRequestDto(value, dataTypeProvider);
    }
  }

  private static final class ConnectedEnvironmentDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConnectedEnvironmentDto(value, dataTypeProvider);
    }
  }

  private static final class ConfigurationPropertyTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPropertyText(value, dataTypeProvider);
    }
  }

  private static final class ConfigurationPropertySelectableTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPropertySelectableText(value, dataTypeProvider);
    }
  }

  private static final class ConfigurationPropertyImageDocumentBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPropertyImageDocument(value, dataTypeProvider);
    }
  }

  /**
   * This builder creates ConfigurationProperty itself. The Text, SelectableText and ImageDocument
   * variants above each have their own builder and are never produced here.
   */
  private static final class ConfigurationPropertyBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationProperty(value, dataTypeProvider);
    }
  }

  private static final class ConfigurationPanelLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPanelLayout(value, dataTypeProvider);
    }
  }

  private static final class ConfigurationPanelHeaderBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPanelHeader(value, dataTypeProvider);
    }
  }

  private static final class ConfigurationMappingBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationMapping(value, dataTypeProvider);
    }
  }

  private static final class ComponentSelectionManagerBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ComponentSelectionManager(value, dataTypeProvider);
    }
  }

  private static final class ComponentPaletteWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ComponentPaletteWidget(value, dataTypeProvider);
    }
  }

  private static final class ComponentPaletteButtonBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ComponentPaletteButton(value, dataTypeProvider);
    }
  }

  private static final class ColumnOverlayBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnOverlay(value, dataTypeProvider);
    }
  }

  private static final class ColumnLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnLayout(value, dataTypeProvider);
    }
  }

  private static final class ColumnChartSeriesBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnChartSeries(value, dataTypeProvider);
    }
  }

  private static final class ColumnChartBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnChart(value, dataTypeProvider);
    }
  }

  /**
   * ColumnChart2 has its own builder, apart from ColumnChart and ColumnChartSeries. All three take
   * the same arguments, so only the builder chosen decides which class comes back.
   */
  private static final class ColumnChart2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnChart2(value, dataTypeProvider);
    }
  }

  /**
   * Column, ColumnLayout, ColumnArrayLayout, ColumnOverlay and ColumnAlias each get a separate
   * builder despite the overlapping names.
   */
  private static final class ColumnBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new Column(value, dataTypeProvider);
    }
  }

  private static final class ColumnArrayLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnArrayLayout(value, dataTypeProvider);
    }
  }

  private static final class ColumnAliasBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnAlias(value, dataTypeProvider);
    }
  }

  private static final class ColorTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColorText(value, dataTypeProvider);
    }
  }

  private static final class ColorPickerWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColorPickerWidget(value, dataTypeProvider);
    }
  }

  private static final class CodeTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CodeText(value, dataTypeProvider);
    }
  }

  private static final class CodeMirrorDiffWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CodeMirrorDiffWidget(value, dataTypeProvider);
    }
  }

  private static final class CheckboxGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CheckboxGroup(value, dataTypeProvider);
    }
  }

  private static final class CheckboxFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CheckboxField(value, dataTypeProvider);
    }
  }

  private static final class CertifiedSAILExtensionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CertifiedSAILExtension(value, dataTypeProvider);
    }
  }

  private static final class CardLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CardLayout(value, dataTypeProvider);
    }
  }

  private static final class CardGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CardGroup(value, dataTypeProvider);
    }
  }

  private static final class ButtonWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonWidget(value, dataTypeProvider);
    }
  }

  private static final class ButtonLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonLayout(value, dataTypeProvider);
    }
  }

  /**
   * ButtonLayout2 is built apart from ButtonLayout. Both receive the same two arguments but
   * produce different classes.
   */
  private static final class ButtonLayout2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonLayout2(value, dataTypeProvider);
    }
  }

  private static final class ButtonGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonGroup(value, dataTypeProvider);
    }
  }

  private static final class BreadcrumbsBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new Breadcrumbs(value, dataTypeProvider);
    }
  }

  private static final class BreadcrumbLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BreadcrumbLayout(value, dataTypeProvider);
    }
  }

  private static final class BoxLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BoxLayout(value, dataTypeProvider);
    }
  }

  private static final class BooleanFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BooleanField(value, dataTypeProvider);
    }
  }

  private static final class BillboardLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BillboardLayout(value, dataTypeProvider);
    }
  }

  private static final class BarOverlayBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarOverlay(value, dataTypeProvider);
    }
  }

  private static final class BarcodeWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarcodeWidget(value, dataTypeProvider);
    }
  }

  private static final class BarcodeFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarcodeField(value, dataTypeProvider);
    }
  }

  private static final class BarcodeDataBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarcodeData(value, dataTypeProvider);
    }
  }

  private static final class BarChartSeriesBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarChartSeries(value, dataTypeProvider);
    }
  }

  private static final class BarChartBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarChart(value, dataTypeProvider);
    }
  }

  /**
   * BarChart2 is likewise separate from BarChart and from BarChartSeries.
   */
  private static final class BarChart2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarChart2(value, dataTypeProvider);
    }
  }

  private static final class ApplicationTestResultBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationTestResult(value, dataTypeProvider);
    }
  }

  private static final class ApplicationNavigationSectionItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationNavigationSectionItem(value, dataTypeProvider);
    }
  }

  private static final class ApplicationNavigationSectionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationNavigationSection(value, dataTypeProvider);
    }
  }

  private static final class ApplicationNavigationLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationNavigationLayout(value, dataTypeProvider);
    }
  }

  private static final class ApplicationHeaderLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationHeaderLayout(value, dataTypeProvider);
    }
  }

  private static final class ApiKeyDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApiKeyDto(value, dataTypeProvider);
    }
  }

  private static final class AnyLinkFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AnyLinkField(value, dataTypeProvider);
    }
  }

  private static final class AggregationColumnBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AggregationColumn(value, dataTypeProvider);
    }
  }

  /**
   * This builds Aggregation itself. AggregationColumn has its own builder just above.
   */
  private static final class AggregationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new Aggregation(value, dataTypeProvider);
    }
  }

  private static final class AdminConsoleLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AdminConsoleLayout(value, dataTypeProvider);
    }
  }

  private static final class AdminConsoleIdentifierBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AdminConsoleIdentifier(value, dataTypeProvider);
    }
  }

  private static final class ActionToolbarLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ActionToolbarLayout(value, dataTypeProvider);
    }
  }

  private static final class ActionToolbarButtonWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ActionToolbarButtonWidget(value, dataTypeProvider);
    }
  }

  /**
   * This is the last builder in the list. A class whose name sorts before AccentText would go
   * after this one.
   */
  private static final class AccentTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AccentText(value, dataTypeProvider);
    }
  }
}
