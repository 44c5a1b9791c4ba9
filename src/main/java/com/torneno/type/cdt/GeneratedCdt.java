/*
 * Serves as the abstract base for the generated CDT model classes and adds no state of its own.
 * Every constructor passes its arguments unchanged to AbstractCdt. The one static helper turns a
 * typed value into a list of model objects through the inherited listOf, using
 * CdtModelFactory.cdtsByQName. Subclasses such as GridColumnHeaderCell, which extends it directly,
 * choose which constructor to call. The JAXB annotations make every listed type known to a JAXB
 * context that is built from this base.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

@Hidden
@XmlSeeAlso({AdminConsoleIdentifier.class, Aggregation.class, ApiKeyDto.class, ApplicationTestResult.class, BarChartSeries.class, BarcodeData.class, ColumnAlias.class, ColumnChartSeries.class, Component.class, ConfigurationMapping.class, ConfigurationProperty.class, ConnectedEnvironmentDto.class, ConnectedEnvironmentRequestDto.class, ConnectedSystemDefinition.class, CustomBranding.class, DataSourceDto.class, DataStorePostSaveValidation.class, DataStorePreSaveValidation.class, DataStoreValidationInfo.class, DatatypeFieldProperties.class, DatatypeXsdElement.class, DatatypeXsdSchema.class, DateRangeFacetData.class, DecisionDefinition.class, DecisionExecutionInput.class, DecisionInput.class, DecisionInputRestrictionLookup.class, DecisionOperator.class, DecisionOutput.class, DecisionOutputRestrictionLookup.class, DecisionRule.class, DecisionRuleInput.class, DecisionRuleOutput.class, DeploymentConnectedEnvironmentDto.class, DeploymentDto.class, DesignObject.class, DesignObjectLockDto.class, DesignProcess.class, DesignerDtoCollaborationDocument.class, DesignerDtoCollaborationFolder.class, DesignerDtoConstant.class, DesignerDtoContentFolder.class, DesignerDtoDetailViewCfg.class, DesignerDtoDetailViewHeaderCfg.class, DesignerDtoFeed.class, DesignerDtoGroupRuleSet.class, DesignerDtoGroupRuleSetExpression.class, DesignerDtoGroupRuleSetExpressionCondition.class, DesignerDtoProcessReport.class, DesignerDtoRdbmsCdt.class, DesignerDtoRdbmsCdtField.class, DesignerDtoRdbmsForeignKey.class, DesignerDtoRecordListActionCfg.class, DesignerDtoRecordRelationshipCfg.class, DesignerDtoRecordRowLevelSecurityCfg.class, DesignerDtoRecordSourceCfg.class, DesignerDtoRecordSourceField.class, DesignerDtoRecordType.class, DesignerDtoRecordTypeReplicaInfo.class, DesignerDtoRecordTypeSource.class, DesignerDtoRelatedActionCfg.class, DesignerDtoReport.class, DesignerDtoRuleFolder.class, DesignerDtoUserFilter.class, DesignerDtoUserFilterOption.class, DesignerFacetData.class, Diagnostic.class, DiffActivityClassDto.class, DiffActivityClassOutputExpressionDto.class, DiffActivityClassParameterDto.class, DiffAdditionalProps.class, DiffConfigItem.class, DiffDataStoreDto.class, DiffDataStoreEntityDto.class, DiffDecisionUnigridCellAnalysis.class, DiffDecisionUnigridDeletedColumn.class, DiffDecisionUnigridRowAnalysis.class, DiffDisplayNameAndId.class, DiffGroupRemoteSummary.class, DiffGroupRemoteSummaryDetails.class, DiffIterateAdditionalData.class, DiffProcessAlertsDto.class, DiffProcessDeadlineDto.class, DiffProcessFormDto.class, DiffProcessFormRuleInputDto.class, DiffProcessLaneDto.class, DiffProcessModelDto.class, DiffProcessModelEmailAttachmentsFolderResult.class, DiffProcessNodeAssigneeDto.class, DiffProcessNodeAssignmentDto.class, DiffProcessNodeConditionDto.class, DiffProcessNodeConnectionDto.class, DiffProcessNodeConnectionEndNodeDto.class, DiffProcessNodeDto.class, DiffProcessNodeEscalationDto.class, DiffProcessNodeEventProducerDto.class, DiffProcessNodeEventTriggerData.class, DiffProcessNodeMultipleInstanceDto.class, DiffProcessNodeOtherDataDto.class, DiffProcessNodePriority.class, DiffProcessNodeReceiveMessageDataDto.class, DiffProcessNodeReceiveMessageMappingDto.class, DiffProcessNodeReceiveMessageSetup.class, DiffProcessNodeRuleDataDto.class, DiffProcessNodeSchedulingDto.class, DiffProcessNodeSchedulingRecurrenceEndDto.class, DiffProcessNodeSendMessageDataDto.class, DiffProcessNodeSendMessageMappingDto.class, DiffProcessNodeTimerDataDto.class, DiffProcessNodeTimerDelayDto.class, DiffProcessNodeTimerRecurrenceDto.class, DiffProcessNodeTimerRecurrenceIntervalDto.class, DiffProcessVariableDto.class, DiffSecurityRoleMap.class, DiffSecurityRoleMapEntry.class, DiffSensitiveNameData.class, DiffSortedConnectedEnvironmentResults.class, DiffUniformSensitiveNameInfo.class, DownloadDataStoreSqlScript.class, DownloadDatatypeXsd.class, DtoApplication.class, DtoGroup.class, DtoGroupType.class, EmbeddedSailStyle.class, EmbeddedSailTheme.class, EncodedDocument.class, ExprDesignerLink.class, ExpressionDocumentation.class, ExpressionDocumentationCertifiedSailExtensionMetaData.class, ExpressionDocumentationParameter.class, ExpressionSuggestion.class, FileMetadata.class, Form.class, FormattedBoolean.class, FormattedDate.class, FormattedDateAndTime.class, FormattedNumber.class, FormattedTime.class, GaugePrimaryContents.class, GridColumnHeaderCell.class, GridColumnMetaData.class, GridDiff.class, GridDiffRow.class, GridDiffRowSide.class, GridLayoutColumn.class, GridLayoutHeaderAndColumnConfig.class, GridPageModel.class, GridSelection.class, HealthCheckDto.class, HierarchyBrowserFieldColumnsNode.class, HierarchyBrowserFieldTreeNode.class, HttpDiagnosticInfo.class, HttpFormPart.class, HttpFormPartInput.class, HttpHeader.class, HttpQueryParameter.class, HttpResponse.class, InspectBaseResult.class, InspectMissingRefResult.class, InstructionsText.class, IntegrationError.class, IntegrationOutput.class, IxActivityInfo.class, IxPackageTypeResult.class, LegacyPeopleSuggestFieldValueDetails.class, LineChartSeries.class, Link.class, LinkText.class, Location.class, LocationResult.class, LogicalExpression.class, MultipleFileUploadFvFile.class, NameValue.class, NestedChoice.class, NewsEntryCommentData.class, NewsEntryData.class, OAuthCallback.class, ObjectAction.class, ObjectTestResult.class, OutboundIntegrationAuthBasic.class, OutboundIntegrationDefinition.class, OutboundIntegrationTestResult.class, PagingInfo.class, ParseModel.class, ParseModelTokens.class, PatchContent.class, PaymentInfo.class, PickerData.class, PieChartSeries.class, PluginInfo.class, ProcessInfo.class, Query.class, QueryFilter.class, QuickAppsDtoField.class, QuickAppsDtoFieldConfig.class, QuickAppsDtoQuickApp.class, QuickAppsUiObject.class, ReactSite.class, RecordActionItem.class, RecordHeaderBillboardConfig.class, RecordHeaderCardConfig.class, RecordInstanceListIdentifier.class, RecordListAction.class, RecordType.class, ReferenceLine.class, RichTextDiffSide.class, RoleMapDefinition.class, RoleMapEntry.class, RuleDefinition.class, RuleInput.class, RuleInputData.class, RuleInputTestConfig.class, RuleTestAssertions.class, RuleTestCase.class, RuleTestConfig.class, RuleTestExpectedOutput.class, RuleTestFailure.class, RuleTestFailureDetails.class, RuleTestResult.class, SailTestCase.class, SailTestConfig.class, SailTestStep.class, SailTestUpdate.class, ScsField.class, Search.class, SecurityConfiguration.class, Selection.class, SelectionChoice.class, SingleFilterFieldChoice.class, Site.class, SitePage.class, SitePageTemplate.class, SiteTemplate.class, SortInfo.class, SpyConfig.class, StackedBarChartSeries.class, TempoSettingsIdentifier.class, TestCaseResult.class, TestRunResult.class, TitleText.class, UiComponentsDelta.class, UiContainer.class, UserCardIdentifier.class, UserDtoDateRangeFacetData.class, UserDtoExternalSystemAttributeMetadata.class, UserDtoExternalSystemMetadata.class, UserDtoFacetOption.class, UserDtoFacetOptionFilter.class, UserDtoFacetOptionGroup.class, UserDtoRecordItem.class, UserDtoRecordItemContainer.class, UserDtoRecordList.class, UserDtoRecordTypeItem.class, UserProfile.class, ValidationMessage.class, WebApiDto.class, WebApiRequest.class, WebApiRequestAutosuggest.class, WebApiResponse.class, WsResult.class})
@XmlTransient
@GwtCompatible
public abstract class GeneratedCdt extends AbstractCdt {

  // Takes a raw TypedValue together with the provider used to resolve its types; both go straight
  // to AbstractCdt with no checks here, so any handling of null happens there.
  public GeneratedCdt(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Java picks between this overload and the TypedValue one by the argument's static type, so
  // callers holding an IsTypedValue land here.
  public GeneratedCdt(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Protected, so a model can start from a bare Datatype only from within a subclass; each
  // subclass shown repeats this with its own protected Datatype constructor.
  protected GeneratedCdt(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  // Builds the list by delegating to the inherited three-argument listOf with the factory's
  // cdtsByQName table. The result is returned through a raw List, so T is whatever the caller asks
  // for and nothing here checks it. A wrong T only shows up as a ClassCastException at the point
  // where an element is later used as T.
  public static <T extends GeneratedCdt> List<T> listOf(TypedValue tv, ExtendedDataTypeProvider edtp) {
    // The cast to raw List is what lets the result be returned as List<T>; it gives an unchecked
    // warning rather than a runtime check.
    return (List) listOf(tv, CdtModelFactory.cdtsByQName, edtp);
  }

}
