package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/*
 * Private nested builder classes, each of which creates one specific CDT wrapper from a
 * typed value and a data type provider.
 */
public final class CdtModelFactory
{


  /**
   * Each builder here has no fields, so one instance can serve any number of calls and threads.
   * All per-call state lives in the wrapper it returns, never in the builder.
   */
  private static final class FontAwesomeIconPickerWidgetBuilder implements CdtBuilder
{
/**
 * Override makes the compiler reject this method if the buildCdt signature in CdtBuilder changes.
 * Every builder here stays in step with the interface for the same reason.
 */
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
// The value and the provider go to the constructor unchanged and in that order. This builder does
// no checking of its own, so anything the constructor throws reaches the caller as is.
return new FontAwesomeIconPickerWidget(val, edtp);
}
}
/**
 * This Field builder is separate from the Widget builder above it. Each one creates only its own
 * class, so the two are not interchangeable even though their bodies match.
 */
private static final class FontAwesomeIconPickerFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
// A new wrapper is made on every call and nothing is cached. Two calls with the same value
// therefore give two distinct objects.
return new FontAwesomeIconPickerField(val, edtp);
}
}
/**
 * The declared return type is AbstractCdt, so callers see only that type. Code that needs
 * FloatingPointField itself has to cast the result.
 */
private static final class FloatingPointFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FloatingPointField(val, edtp);
}
}
/**
 * Because it is private, this builder and the others beside it can be reached only from inside
 * CdtModelFactory.
 */
private static final class FixedPaneLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FixedPaneLayout(val, edtp);
}
}
private static final class FiltersLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FiltersLayout(val, edtp);
}
}
private static final class FileUploadWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FileUploadWidget(val, edtp);
}
}
private static final class FileUploadFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FileUploadField(val, edtp);
}
}
/**
 * As a static nested class it holds no reference to a CdtModelFactory instance, and one can be
 * created without any factory object.
 */
private static final class FileMetadataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FileMetadata(val, edtp);
}
}
private static final class FieldLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FieldLayout(val, edtp);
}
}
private static final class FeedItemLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FeedItemLayout(val, edtp);
}
}
private static final class FeedItemContainerBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FeedItemContainer(val, edtp);
}
}
/**
 * A FallbackErrorCard is built through the same path as every other wrapper. This builder adds no
 * error handling beyond what the constructor does.
 */
private static final class FallbackErrorCardBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FallbackErrorCard(val, edtp);
}
}
private static final class ExtraLargeTextBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExtraLargeText(val, edtp);
}
}
private static final class ExpressionSuggestionBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionSuggestion(val, edtp);
}
}
private static final class ExpressionRuleDesignerLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionRuleDesignerLayout(val, edtp);
}
}
private static final class ExpressionInfoPanelBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionInfoPanel(val, edtp);
}
}
private static final class ExpressionEditorWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionEditorWidget(val, edtp);
}
}
private static final class ExpressionEditorFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionEditorField(val, edtp);
}
}
private static final class ExpressionDocumentationParameterBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionDocumentationParameter(val, edtp);
}
}
private static final class ExpressionDocumentationCertifiedSailExtensionMetaDataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionDocumentationCertifiedSailExtensionMetaData(val, edtp);
}
}
private static final class ExpressionDocumentationBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionDocumentation(val, edtp);
}
}
private static final class ExprDesignerSectionLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExprDesignerSectionLayout(val, edtp);
}
}
private static final class ExprDesignerLinkBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExprDesignerLink(val, edtp);
}
}
private static final class ExprDesignerAppLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExprDesignerAppLayout(val, edtp);
}
}
private static final class EncryptedTextWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EncryptedTextWidget(val, edtp);
}
}
private static final class EncryptedTextFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EncryptedTextField(val, edtp);
}
}
private static final class EncodedDocumentBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EncodedDocument(val, edtp);
}
}
private static final class EmptyLiveViewWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmptyLiveViewWidget(val, edtp);
}
}
private static final class EmphasisTextBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmphasisText(val, edtp);
}
}
private static final class EmbeddedSailThemeBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmbeddedSailTheme(val, edtp);
}
}
private static final class EmbeddedSailStyleBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmbeddedSailStyle(val, edtp);
}
}
private static final class EditUserCardBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EditUserCard(val, edtp);
}
}
private static final class EditLinkLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EditLinkLayout(val, edtp);
}
}
private static final class EditableGridLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EditableGridLayout(val, edtp);
}
}
private static final class DynamicLinkBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DynamicLink(val, edtp);
}
}
/**
 * DtoGroupType and DtoGroup are distinct classes with separate builders. Mixing up the two
 * builders produces the wrong wrapper with no error at this point, because both results satisfy
 * the AbstractCdt return type.
 */
private static final class DtoGroupTypeBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DtoGroupType(val, edtp);
}
}
private static final class DtoGroupBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DtoGroup(val, edtp);
}
}
private static final class DtoApplicationBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DtoApplication(val, edtp);
}
}
private static final class DropdownWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DropdownWidget(val, edtp);
}
}
private static final class DropdownFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DropdownField(val, edtp);
}
}
private static final class DownloadDatatypeXsdBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DownloadDatatypeXsd(val, edtp);
}
}
private static final class DownloadDataStoreSqlScriptBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DownloadDataStoreSqlScript(val, edtp);
}
}
private static final class DocumentViewerWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DocumentViewerWidget(val, edtp);
}
}
private static final class DocumentImageBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DocumentImage(val, edtp);
}
}
private static final class DocumentDownloadLinkBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DocumentDownloadLink(val, edtp);
}
}
private static final class DiscWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiscWidget(val, edtp);
}
}
/**
 * The value is passed through whole. Any choice about which parts of it are used is left to the
 * DiffUniformSensitiveNameInfo constructor.
 */
private static final class DiffUniformSensitiveNameInfoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffUniformSensitiveNameInfo(val, edtp);
}
}
private static final class DiffSortedConnectedEnvironmentResultsBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSortedConnectedEnvironmentResults(val, edtp);
}
}
private static final class DiffSensitiveNameDataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSensitiveNameData(val, edtp);
}
}
private static final class DiffSecurityRoleMapEntryBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSecurityRoleMapEntry(val, edtp);
}
}
private static final class DiffSecurityRoleMapBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSecurityRoleMap(val, edtp);
}
}
private static final class DiffProcessVariableDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessVariableDto(val, edtp);
}
}
/**
 * Each timer kind (yearly, weekly, monthly, daily, interval, delay) has its own builder. None of
 * them delegates to the recurrence or timer data builders, so each wrapper is built directly from
 * the value it is given.
 */
private static final class DiffProcessNodeTimerYearlyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerYearlyDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerWeeklyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerWeeklyDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerRecurrenceIntervalDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerRecurrenceIntervalDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerRecurrenceDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerRecurrenceDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerMonthlyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerMonthlyDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerIntervalDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerIntervalDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerDelayDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerDelayDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerDataDto(val, edtp);
}
}
private static final class DiffProcessNodeTimerDailyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerDailyDto(val, edtp);
}
}
private static final class DiffProcessNodeSendMessageMappingDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSendMessageMappingDto(val, edtp);
}
}
private static final class DiffProcessNodeSendMessageDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSendMessageDataDto(val, edtp);
}
}
private static final class DiffProcessNodeSchedulingRecurrenceEndDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSchedulingRecurrenceEndDto(val, edtp);
}
}
private static final class DiffProcessNodeSchedulingDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSchedulingDto(val, edtp);
}
}
private static final class DiffProcessNodeRuleDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeRuleDataDto(val, edtp);
}
}
/**
 * Each builder is named after the class it creates with Builder appended, and this holds for names
 * without the Dto suffix as well.
 */
private static final class DiffProcessNodeReceiveMessageSetupBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeReceiveMessageSetup(val, edtp);
}
}
private static final class DiffProcessNodeReceiveMessageMappingDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeReceiveMessageMappingDto(val, edtp);
}
}
private static final class DiffProcessNodeReceiveMessageDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeReceiveMessageDataDto(val, edtp);
}
}
private static final class DiffProcessNodePriorityBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodePriority(val, edtp);
}
}
private static final class DiffProcessNodeOtherDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeOtherDataDto(val, edtp);
}
}
private static final class DiffProcessNodeMultipleInstanceDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeMultipleInstanceDto(val, edtp);
}
}
private static final class DiffProcessNodeEventTriggerDataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeEventTriggerData(val, edtp);
}
}
private static final class DiffProcessNodeEventProducerDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeEventProducerDto(val, edtp);
}
}
private static final class DiffProcessNodeEscalationDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeEscalationDto(val, edtp);
}
}
/**
 * DiffProcessNodeDto has its own builder, separate from the many DiffProcessNode builders around
 * it. The shared name prefix does not link them in any way here.
 */
private static final class DiffProcessNodeDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeDto(val, edtp);
}
}
private static final class DiffProcessNodeConnectionEndNodeDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeConnectionEndNodeDto(val, edtp);
}
}
private static final class DiffProcessNodeConnectionDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
// Every builder in this class has the same shape: take the value and provider, return one new
// wrapper. A builder added here must implement CdtBuilder and return an AbstractCdt for the
// override to compile.
return new DiffProcessNodeConnectionDto(val, edtp);
}
}
}
