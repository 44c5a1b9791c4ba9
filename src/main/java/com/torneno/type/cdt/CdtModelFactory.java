/*
 * Turns a typed value into a CDT model object by looking up the qualified name of its datatype in
 * a fixed table of builders. The table is filled once during class initialization by
 * initializeQNameCache, which pairs each datatype QName with a stateless nested builder; the QName
 * comes from a constants class or is built from NAMESPACE and a local name. That map is then
 * frozen into cdtsByQName. Every create overload funnels into the IsTypedValue form with
 * extraVars, adapting a raw TypedValue first. When a builder matches, its new model receives the
 * extra variables as properties or foreign attributes; when none matches, the input comes back
 * unchanged and the extras are dropped.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.AccentTextConstants;
import com.torneno.core.expr.portable.cdt.ActionToolbarButtonWidgetConstants;
import com.torneno.core.expr.portable.cdt.ActionToolbarLayoutConstants;
import com.torneno.core.expr.portable.cdt.AdminConsoleIdentifierConstants;
import com.torneno.core.expr.portable.cdt.AdminConsoleLayoutConstants;
import com.torneno.core.expr.portable.cdt.AnyLinkFieldConstants;
import com.torneno.core.expr.portable.cdt.ApiKeyDtoConstants;
import com.torneno.core.expr.portable.cdt.ApplicationHeaderLayoutConstants;
import com.torneno.core.expr.portable.cdt.ApplicationNavigationLayoutConstants;
import com.torneno.core.expr.portable.cdt.ApplicationNavigationSectionConstants;
import com.torneno.core.expr.portable.cdt.ApplicationNavigationSectionItemConstants;
import com.torneno.core.expr.portable.cdt.ApplicationTestResultConstants;
import com.torneno.core.expr.portable.cdt.BarChart2Constants;
import com.torneno.core.expr.portable.cdt.BarChartConstants;
import com.torneno.core.expr.portable.cdt.BarChartSeriesConstants;
import com.torneno.core.expr.portable.cdt.BarOverlayConstants;
import com.torneno.core.expr.portable.cdt.BarcodeDataConstants;
import com.torneno.core.expr.portable.cdt.BarcodeFieldConstants;
import com.torneno.core.expr.portable.cdt.BarcodeWidgetConstants;
import com.torneno.core.expr.portable.cdt.BillboardLayoutConstants;
import com.torneno.core.expr.portable.cdt.BooleanFieldConstants;
import com.torneno.core.expr.portable.cdt.BoxLayoutConstants;
import com.torneno.core.expr.portable.cdt.BreadcrumbLayoutConstants;
import com.torneno.core.expr.portable.cdt.BreadcrumbsConstants;
import com.torneno.core.expr.portable.cdt.ButtonGroupConstants;
import com.torneno.core.expr.portable.cdt.ButtonLayout2Constants;
import com.torneno.core.expr.portable.cdt.ButtonLayoutConstants;
import com.torneno.core.expr.portable.cdt.ButtonWidgetConstants;
import com.torneno.core.expr.portable.cdt.CardGroupConstants;
import com.torneno.core.expr.portable.cdt.CardLayoutConstants;
import com.torneno.core.expr.portable.cdt.CertifiedSAILExtensionConstants;
import com.torneno.core.expr.portable.cdt.CheckboxFieldConstants;
import com.torneno.core.expr.portable.cdt.CheckboxGroupConstants;
import com.torneno.core.expr.portable.cdt.CodeMirrorDiffWidgetConstants;
import com.torneno.core.expr.portable.cdt.CodeTextConstants;
import com.torneno.core.expr.portable.cdt.ColorPickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.ColorTextConstants;
import com.torneno.core.expr.portable.cdt.ColumnAliasConstants;
import com.torneno.core.expr.portable.cdt.ColumnArrayLayoutConstants;
import com.torneno.core.expr.portable.cdt.ColumnChart2Constants;
import com.torneno.core.expr.portable.cdt.ColumnChartConstants;
import com.torneno.core.expr.portable.cdt.ColumnChartSeriesConstants;
import com.torneno.core.expr.portable.cdt.ColumnConstants;
import com.torneno.core.expr.portable.cdt.ColumnLayoutConstants;
import com.torneno.core.expr.portable.cdt.ColumnOverlayConstants;
import com.torneno.core.expr.portable.cdt.ComponentPaletteButtonConstants;
import com.torneno.core.expr.portable.cdt.ComponentPaletteWidgetConstants;
import com.torneno.core.expr.portable.cdt.ComponentSelectionManagerConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationMappingConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationPanelHeaderConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationPanelLayoutConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationPropertyConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationPropertyImageDocumentConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationPropertySelectableTextConstants;
import com.torneno.core.expr.portable.cdt.ConfigurationPropertyTextConstants;
import com.torneno.core.expr.portable.cdt.ConnectedEnvironmentDtoConstants;
import com.torneno.core.expr.portable.cdt.ConnectedEnvironmentRequestDtoConstants;
import com.torneno.core.expr.portable.cdt.ConnectedSystemDefinitionConstants;
import com.torneno.core.expr.portable.cdt.ContentLayoutConstants;
import com.torneno.core.expr.portable.cdt.CopyToClipboardLinkConstants;
import com.torneno.core.expr.portable.cdt.CustomBrandingConstants;
import com.torneno.core.expr.portable.cdt.CustomLinkConstants;
import com.torneno.core.expr.portable.cdt.DataSourceDtoConstants;
import com.torneno.core.expr.portable.cdt.DataStorePostSaveValidationConstants;
import com.torneno.core.expr.portable.cdt.DataStorePreSaveValidationConstants;
import com.torneno.core.expr.portable.cdt.DataStoreValidationInfoConstants;
import com.torneno.core.expr.portable.cdt.DatatypeFieldPropertiesConstants;
import com.torneno.core.expr.portable.cdt.DatatypeXsdElementConstants;
import com.torneno.core.expr.portable.cdt.DatatypeXsdSchemaConstants;
import com.torneno.core.expr.portable.cdt.DateFieldConstants;
import com.torneno.core.expr.portable.cdt.DatePickerFieldConstants;
import com.torneno.core.expr.portable.cdt.DatePickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.DateRangeFacetDataConstants;
import com.torneno.core.expr.portable.cdt.DateRangeWidgetConstants;
import com.torneno.core.expr.portable.cdt.DateTimeFieldConstants;
import com.torneno.core.expr.portable.cdt.DateTimePickerFieldConstants;
import com.torneno.core.expr.portable.cdt.DateTimePickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.DecisionDefinitionConstants;
import com.torneno.core.expr.portable.cdt.DecisionDesignerAppLayoutConstants;
import com.torneno.core.expr.portable.cdt.DecisionExecutionInputConstants;
import com.torneno.core.expr.portable.cdt.DecisionInputConstants;
import com.torneno.core.expr.portable.cdt.DecisionInputRestrictionLookupConstants;
import com.torneno.core.expr.portable.cdt.DecisionOperatorConstants;
import com.torneno.core.expr.portable.cdt.DecisionOutputConstants;
import com.torneno.core.expr.portable.cdt.DecisionOutputRestrictionLookupConstants;
import com.torneno.core.expr.portable.cdt.DecisionRuleConstants;
import com.torneno.core.expr.portable.cdt.DecisionRuleInputConstants;
import com.torneno.core.expr.portable.cdt.DecisionRuleOutputConstants;
import com.torneno.core.expr.portable.cdt.DeploymentConnectedEnvironmentDtoConstants;
import com.torneno.core.expr.portable.cdt.DeploymentDtoConstants;
import com.torneno.core.expr.portable.cdt.DesignCreationLinkWithFolderConstants;
import com.torneno.core.expr.portable.cdt.DesignObjectConstants;
import com.torneno.core.expr.portable.cdt.DesignObjectLinkConstants;
import com.torneno.core.expr.portable.cdt.DesignObjectLockDtoConstants;
import com.torneno.core.expr.portable.cdt.DesignPaneLayoutConstants;
import com.torneno.core.expr.portable.cdt.DesignProcessConstants;
import com.torneno.core.expr.portable.cdt.DesignViewAccordionLayoutConstants;
import com.torneno.core.expr.portable.cdt.DesignViewEntryContainerConstants;
import com.torneno.core.expr.portable.cdt.DesignViewEntryContainerNavLinkWrapperConstants;
import com.torneno.core.expr.portable.cdt.DesignViewNavLinkConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoCollaborationDocumentConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoCollaborationFolderConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoConstantConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoContentFolderConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoDetailViewCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoDetailViewHeaderCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoFeedConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoGroupRuleSetConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoGroupRuleSetExpressionConditionConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoGroupRuleSetExpressionConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoProcessReportConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRdbmsCdtConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRdbmsCdtFieldConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRdbmsForeignKeyConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordListActionCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRelationshipCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRowLevelSecurityCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordSourceCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordSourceFieldConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeReplicaInfoConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeSourceConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRelatedActionCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoReportConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoRuleFolderConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoUserFilterConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoUserFilterOptionConstants;
import com.torneno.core.expr.portable.cdt.DesignerFacetDataConstants;
import com.torneno.core.expr.portable.cdt.DiagnosticConstants;
import com.torneno.core.expr.portable.cdt.DiffActivityClassDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffActivityClassOutputExpressionDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffActivityClassParameterDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffAdditionalPropsConstants;
import com.torneno.core.expr.portable.cdt.DiffConfigContainerConstants;
import com.torneno.core.expr.portable.cdt.DiffConfigFieldConstants;
import com.torneno.core.expr.portable.cdt.DiffConfigItemConstants;
import com.torneno.core.expr.portable.cdt.DiffConfigIterationConstants;
import com.torneno.core.expr.portable.cdt.DiffConfigSectionConstants;
import com.torneno.core.expr.portable.cdt.DiffDataStoreDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffDataStoreEntityDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridCellAnalysisConstants;
import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridDeletedColumnConstants;
import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridRowAnalysisConstants;
import com.torneno.core.expr.portable.cdt.DiffDisplayNameAndIdConstants;
import com.torneno.core.expr.portable.cdt.DiffGroupRemoteSummaryConstants;
import com.torneno.core.expr.portable.cdt.DiffGroupRemoteSummaryDetailsConstants;
import com.torneno.core.expr.portable.cdt.DiffIterateAdditionalDataConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessAlertsDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessDeadlineDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessFormDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessFormRuleInputDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessLaneDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessModelDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessModelEmailAttachmentsFolderResultConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeAssigneeDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeAssignmentDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeConditionDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeConnectionDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeConnectionEndNodeDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeEscalationDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeEventProducerDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeEventTriggerDataConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeMultipleInstanceDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeOtherDataDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodePriorityConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageDataDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageMappingDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageSetupConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeRuleDataDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeSchedulingDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeSchedulingRecurrenceEndDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeSendMessageDataDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeSendMessageMappingDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerDailyDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerDataDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerDelayDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerIntervalDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerMonthlyDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerRecurrenceDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerRecurrenceIntervalDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerWeeklyDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerYearlyDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessVariableDtoConstants;
import com.torneno.core.expr.portable.cdt.DiffSecurityRoleMapConstants;
import com.torneno.core.expr.portable.cdt.DiffSecurityRoleMapEntryConstants;
import com.torneno.core.expr.portable.cdt.DiffSensitiveNameDataConstants;
import com.torneno.core.expr.portable.cdt.DiffSortedConnectedEnvironmentResultsConstants;
import com.torneno.core.expr.portable.cdt.DiffUniformSensitiveNameInfoConstants;
import com.torneno.core.expr.portable.cdt.DiscWidgetConstants;
import com.torneno.core.expr.portable.cdt.DocumentDownloadLinkConstants;
import com.torneno.core.expr.portable.cdt.DocumentImageConstants;
import com.torneno.core.expr.portable.cdt.DocumentViewerWidgetConstants;
import com.torneno.core.expr.portable.cdt.DownloadDataStoreSqlScriptConstants;
import com.torneno.core.expr.portable.cdt.DownloadDatatypeXsdConstants;
import com.torneno.core.expr.portable.cdt.DropdownFieldConstants;
import com.torneno.core.expr.portable.cdt.DropdownWidgetConstants;
import com.torneno.core.expr.portable.cdt.DtoApplicationConstants;
import com.torneno.core.expr.portable.cdt.DtoGroupConstants;
import com.torneno.core.expr.portable.cdt.DtoGroupTypeConstants;
import com.torneno.core.expr.portable.cdt.DynamicLinkConstants;
import com.torneno.core.expr.portable.cdt.EditLinkLayoutConstants;
import com.torneno.core.expr.portable.cdt.EditUserCardConstants;
import com.torneno.core.expr.portable.cdt.EditableGridLayoutConstants;
import com.torneno.core.expr.portable.cdt.EmbeddedSailStyleConstants;
import com.torneno.core.expr.portable.cdt.EmbeddedSailThemeConstants;
import com.torneno.core.expr.portable.cdt.EmphasisTextConstants;
import com.torneno.core.expr.portable.cdt.EmptyLiveViewWidgetConstants;
import com.torneno.core.expr.portable.cdt.EncodedDocumentConstants;
import com.torneno.core.expr.portable.cdt.EncryptedTextFieldConstants;
import com.torneno.core.expr.portable.cdt.EncryptedTextWidgetConstants;
import com.torneno.core.expr.portable.cdt.ExprDesignerAppLayoutConstants;
import com.torneno.core.expr.portable.cdt.ExprDesignerLinkConstants;
import com.torneno.core.expr.portable.cdt.ExprDesignerSectionLayoutConstants;
import com.torneno.core.expr.portable.cdt.ExpressionDocumentationCertifiedSailExtensionMetaDataConstants;
import com.torneno.core.expr.portable.cdt.ExpressionDocumentationConstants;
import com.torneno.core.expr.portable.cdt.ExpressionDocumentationParameterConstants;
import com.torneno.core.expr.portable.cdt.ExpressionEditorFieldConstants;
import com.torneno.core.expr.portable.cdt.ExpressionEditorWidgetConstants;
import com.torneno.core.expr.portable.cdt.ExpressionInfoPanelConstants;
import com.torneno.core.expr.portable.cdt.ExpressionRuleDesignerLayoutConstants;
import com.torneno.core.expr.portable.cdt.ExpressionSuggestionConstants;
import com.torneno.core.expr.portable.cdt.ExtraLargeTextConstants;
import com.torneno.core.expr.portable.cdt.FallbackErrorCardConstants;
import com.torneno.core.expr.portable.cdt.FeedItemContainerConstants;
import com.torneno.core.expr.portable.cdt.FeedItemLayoutConstants;
import com.torneno.core.expr.portable.cdt.FieldLayoutConstants;
import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.core.expr.portable.cdt.FileUploadFieldConstants;
import com.torneno.core.expr.portable.cdt.FileUploadWidgetConstants;
import com.torneno.core.expr.portable.cdt.FiltersLayoutConstants;
import com.torneno.core.expr.portable.cdt.FixedPaneLayoutConstants;
import com.torneno.core.expr.portable.cdt.FloatingPointFieldConstants;
import com.torneno.core.expr.portable.cdt.FontAwesomeIconPickerFieldConstants;
import com.torneno.core.expr.portable.cdt.FontAwesomeIconPickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.FormConstants;
import com.torneno.core.expr.portable.cdt.FormLayoutConstants;
import com.torneno.core.expr.portable.cdt.FormUiConstants;
import com.torneno.core.expr.portable.cdt.FormattedBooleanConstants;
import com.torneno.core.expr.portable.cdt.FormattedDateAndTimeConstants;
import com.torneno.core.expr.portable.cdt.FormattedDateConstants;
import com.torneno.core.expr.portable.cdt.FormattedListConstants;
import com.torneno.core.expr.portable.cdt.FormattedNumberConstants;
import com.torneno.core.expr.portable.cdt.FormattedTextConstants;
import com.torneno.core.expr.portable.cdt.FormattedTimeConstants;
import com.torneno.core.expr.portable.cdt.FullOverlayConstants;
import com.torneno.core.expr.portable.cdt.GWTPlaceWidgetConstants;
import com.torneno.core.expr.portable.cdt.GaugePrimaryContentsConstants;
import com.torneno.core.expr.portable.cdt.GaugeWidgetConstants;
import com.torneno.core.expr.portable.cdt.GridColumnConfigurationConstants;
import com.torneno.core.expr.portable.cdt.GridColumnHeaderCellConstants;
import com.torneno.core.expr.portable.cdt.GridColumnMetaDataConstants;
import com.torneno.core.expr.portable.cdt.GridColumnModelConstants;
import com.torneno.core.expr.portable.cdt.GridConstants;
import com.torneno.core.expr.portable.cdt.GridDiffConstants;
import com.torneno.core.expr.portable.cdt.GridDiffRowConstants;
import com.torneno.core.expr.portable.cdt.GridDiffRowSideConstants;
import com.torneno.core.expr.portable.cdt.GridFieldColumnConstants;
import com.torneno.core.expr.portable.cdt.GridFieldConstants;
import com.torneno.core.expr.portable.cdt.GridHeaderCellConstants;
import com.torneno.core.expr.portable.cdt.GridImageColumnConstants;
import com.torneno.core.expr.portable.cdt.GridLayoutColumnConstants;
import com.torneno.core.expr.portable.cdt.GridLayoutConstants;
import com.torneno.core.expr.portable.cdt.GridLayoutHeaderAndColumnConfigConstants;
import com.torneno.core.expr.portable.cdt.GridLinkColumnConstants;
import com.torneno.core.expr.portable.cdt.GridRowConfigurationConstants;
import com.torneno.core.expr.portable.cdt.GridTextColumnConstants;
import com.torneno.core.expr.portable.cdt.GridWidgetConstants;
import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutConstants;
import com.torneno.core.expr.portable.cdt.HeaderContentFooterLayoutConstants;
import com.torneno.core.expr.portable.cdt.HeaderTextConstants;
import com.torneno.core.expr.portable.cdt.HealthCheckDtoConstants;
import com.torneno.core.expr.portable.cdt.HierarchicalGridCellConstants;
import com.torneno.core.expr.portable.cdt.HierarchyBrowserFieldColumnsNodeConstants;
import com.torneno.core.expr.portable.cdt.HierarchyBrowserFieldTreeNodeConstants;
import com.torneno.core.expr.portable.cdt.HierarchyFieldConstants;
import com.torneno.core.expr.portable.cdt.HierarchyFieldNodeConstants;
import com.torneno.core.expr.portable.cdt.HierarchyWidgetConstants;
import com.torneno.core.expr.portable.cdt.HighlightTextConstants;
import com.torneno.core.expr.portable.cdt.HttpDiagnosticInfoConstants;
import com.torneno.core.expr.portable.cdt.HttpFormPartConstants;
import com.torneno.core.expr.portable.cdt.HttpFormPartInputConstants;
import com.torneno.core.expr.portable.cdt.HttpHeaderConstants;
import com.torneno.core.expr.portable.cdt.HttpQueryParameterConstants;
import com.torneno.core.expr.portable.cdt.HttpResponseConstants;
import com.torneno.core.expr.portable.cdt.I18NInfoConstants;
import com.torneno.core.expr.portable.cdt.IconWidgetConstants;
import com.torneno.core.expr.portable.cdt.ImageButtonSectionLayoutConstants;
import com.torneno.core.expr.portable.cdt.ImageButtonWidgetConstants;
import com.torneno.core.expr.portable.cdt.ImageCropWidgetConstants;
import com.torneno.core.expr.portable.cdt.ImageFieldConstants;
import com.torneno.core.expr.portable.cdt.ImageGalleryFieldConstants;
import com.torneno.core.expr.portable.cdt.ImageGroupConstants;
import com.torneno.core.expr.portable.cdt.ImageWrapperConstants;
import com.torneno.core.expr.portable.cdt.InPlaceDownloadLinkConstants;
import com.torneno.core.expr.portable.cdt.InspectErrorResultConstants;
import com.torneno.core.expr.portable.cdt.InspectMissingRefResultConstants;
import com.torneno.core.expr.portable.cdt.InspectSuccessResultConstants;
import com.torneno.core.expr.portable.cdt.InstructionsTextConstants;
import com.torneno.core.expr.portable.cdt.IntegerFieldConstants;
import com.torneno.core.expr.portable.cdt.IntegrationDesignerAppLayoutConstants;
import com.torneno.core.expr.portable.cdt.IntegrationErrorConstants;
import com.torneno.core.expr.portable.cdt.IntegrationOutputConstants;
import com.torneno.core.expr.portable.cdt.InterfaceDefinitionConstants;
import com.torneno.core.expr.portable.cdt.InterfaceDesignerManagerConstants;
import com.torneno.core.expr.portable.cdt.InterfacePreviewLayoutConstants;
import com.torneno.core.expr.portable.cdt.InternalActionLinkConstants;
import com.torneno.core.expr.portable.cdt.InternalRelatedActionLinkConstants;
import com.torneno.core.expr.portable.cdt.InternalRelatedActionQuickTaskLinkConstants;
import com.torneno.core.expr.portable.cdt.InternalReportLinkConstants;
import com.torneno.core.expr.portable.cdt.InternalSettingsLinkConstants;
import com.torneno.core.expr.portable.cdt.IxActivityInfoConstants;
import com.torneno.core.expr.portable.cdt.IxPackageTypeResultConstants;
import com.torneno.core.expr.portable.cdt.LabelConstants;
import com.torneno.core.expr.portable.cdt.LargePlusTextConstants;
import com.torneno.core.expr.portable.cdt.LargeTextConstants;
import com.torneno.core.expr.portable.cdt.LegacyFormComponentConstants;
import com.torneno.core.expr.portable.cdt.LegacyPeopleSuggestFieldValueDetailsConstants;
import com.torneno.core.expr.portable.cdt.LineChart2Constants;
import com.torneno.core.expr.portable.cdt.LineChartConstants;
import com.torneno.core.expr.portable.cdt.LineChartSeriesConstants;
import com.torneno.core.expr.portable.cdt.LinkConstants;
import com.torneno.core.expr.portable.cdt.LinkFieldConstants;
import com.torneno.core.expr.portable.cdt.LinkGroupConstants;
import com.torneno.core.expr.portable.cdt.LinkTextConstants;
import com.torneno.core.expr.portable.cdt.LinkedItemConstants;
import com.torneno.core.expr.portable.cdt.LiveViewContentsConstants;
import com.torneno.core.expr.portable.cdt.LiveViewErrorWidgetConstants;
import com.torneno.core.expr.portable.cdt.LiveViewPlaceholderConstants;
import com.torneno.core.expr.portable.cdt.LocationConstants;
import com.torneno.core.expr.portable.cdt.LocationResultConstants;
import com.torneno.core.expr.portable.cdt.LogicalExpressionConstants;
import com.torneno.core.expr.portable.cdt.LogoutLinkConstants;
import com.torneno.core.expr.portable.cdt.MaskedTextFieldConstants;
import com.torneno.core.expr.portable.cdt.MasterDetailLayoutConstants;
import com.torneno.core.expr.portable.cdt.MediumPlusTextConstants;
import com.torneno.core.expr.portable.cdt.MediumTextConstants;
import com.torneno.core.expr.portable.cdt.MenuDividerConstants;
import com.torneno.core.expr.portable.cdt.MenuItemConstants;
import com.torneno.core.expr.portable.cdt.MenuLayoutConstants;
import com.torneno.core.expr.portable.cdt.MessageLayoutConstants;
import com.torneno.core.expr.portable.cdt.MilestoneFieldConstants;
import com.torneno.core.expr.portable.cdt.MilestoneWidgetConstants;
import com.torneno.core.expr.portable.cdt.ModalDialogLayoutConstants;
import com.torneno.core.expr.portable.cdt.MultiColumnLayoutConstants;
import com.torneno.core.expr.portable.cdt.MultiSelectableItemListFieldConstants;
import com.torneno.core.expr.portable.cdt.MultipleDropdownFieldConstants;
import com.torneno.core.expr.portable.cdt.MultipleDropdownWidgetConstants;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadFieldConstants;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadFvFileConstants;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadWidgetConstants;
import com.torneno.core.expr.portable.cdt.NameValueConstants;
import com.torneno.core.expr.portable.cdt.NegativeTextConstants;
import com.torneno.core.expr.portable.cdt.NestedChoiceConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryAddCommentControlsConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryCommentDataConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryDataConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryHeaderWidgetConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryIconWidgetConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryImageGroupConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryLayoutConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryLinkConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryRecordTagLayoutConstants;
import com.torneno.core.expr.portable.cdt.NewsEntryTextConstants;
import com.torneno.core.expr.portable.cdt.NonInteractiveLayoutConstants;
import com.torneno.core.expr.portable.cdt.NumberRangeWidgetConstants;
import com.torneno.core.expr.portable.cdt.OAuthCallbackConstants;
import com.torneno.core.expr.portable.cdt.ObjectTestResultConstants;
import com.torneno.core.expr.portable.cdt.OmniboxLinkConstants;
import com.torneno.core.expr.portable.cdt.OutboundIntegrationDefinitionConstants;
import com.torneno.core.expr.portable.cdt.OutboundIntegrationTestResultConstants;
import com.torneno.core.expr.portable.cdt.PageLayoutConstants;
import com.torneno.core.expr.portable.cdt.PagingGridLayoutConstants;
import com.torneno.core.expr.portable.cdt.PagingInfoConstants;
import com.torneno.core.expr.portable.cdt.ParagraphFieldConstants;
import com.torneno.core.expr.portable.cdt.ParagraphTextConstants;
import com.torneno.core.expr.portable.cdt.ParagraphWidgetConstants;
import com.torneno.core.expr.portable.cdt.ParseModelConstants;
import com.torneno.core.expr.portable.cdt.ParseModelTokensConstants;
import com.torneno.core.expr.portable.cdt.PatchContentConstants;
import com.torneno.core.expr.portable.cdt.PaymentInfoConstants;
import com.torneno.core.expr.portable.cdt.PaymentInfoFieldConstants;
import com.torneno.core.expr.portable.cdt.PeopleSuggestFieldConstants;
import com.torneno.core.expr.portable.cdt.PickerDataConstants;
import com.torneno.core.expr.portable.cdt.PickerFieldConstants;
import com.torneno.core.expr.portable.cdt.PickerSuggestionConstants;
import com.torneno.core.expr.portable.cdt.PickerTokenWidgetConstants;
import com.torneno.core.expr.portable.cdt.PickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.PieChart2Constants;
import com.torneno.core.expr.portable.cdt.PieChartConstants;
import com.torneno.core.expr.portable.cdt.PieChartSeriesConstants;
import com.torneno.core.expr.portable.cdt.PluginComponent3Constants;
import com.torneno.core.expr.portable.cdt.PluginInfoConstants;
import com.torneno.core.expr.portable.cdt.PositiveTextConstants;
import com.torneno.core.expr.portable.cdt.ProcessInfoConstants;
import com.torneno.core.expr.portable.cdt.ProcessLinkConstants;
import com.torneno.core.expr.portable.cdt.ProcessModelLinkConstants;
import com.torneno.core.expr.portable.cdt.ProcessTaskLinkConstants;
import com.torneno.core.expr.portable.cdt.ProgressBarFieldConstants;
import com.torneno.core.expr.portable.cdt.ProgressBarWidgetConstants;
import com.torneno.core.expr.portable.cdt.QueryConstants;
import com.torneno.core.expr.portable.cdt.QueryFilterConstants;
import com.torneno.core.expr.portable.cdt.QuickAppsDtoFieldConfigConstants;
import com.torneno.core.expr.portable.cdt.QuickAppsDtoFieldConstants;
import com.torneno.core.expr.portable.cdt.QuickAppsDtoQuickAppConstants;
import com.torneno.core.expr.portable.cdt.QuickAppsUiObjectConstants;
import com.torneno.core.expr.portable.cdt.RadioButtonFieldConstants;
import com.torneno.core.expr.portable.cdt.RadioButtonGroupConstants;
import com.torneno.core.expr.portable.cdt.ReactSiteConstants;
import com.torneno.core.expr.portable.cdt.ReconcileDocumentWidgetConstants;
import com.torneno.core.expr.portable.cdt.RecordActionItemConstants;
import com.torneno.core.expr.portable.cdt.RecordActionWidgetConstants;
import com.torneno.core.expr.portable.cdt.RecordChromeConstants;
import com.torneno.core.expr.portable.cdt.RecordFeedItemContainerConstants;
import com.torneno.core.expr.portable.cdt.RecordFeedItemLayoutConstants;
import com.torneno.core.expr.portable.cdt.RecordHeaderBillboardConfigConstants;
import com.torneno.core.expr.portable.cdt.RecordHeaderCardConfigConstants;
import com.torneno.core.expr.portable.cdt.RecordInstanceListIdentifierConstants;
import com.torneno.core.expr.portable.cdt.RecordLinkConstants;
import com.torneno.core.expr.portable.cdt.RecordListActionConstants;
import com.torneno.core.expr.portable.cdt.RecordListLayoutConstants;
import com.torneno.core.expr.portable.cdt.RecordListLinkConstants;
import com.torneno.core.expr.portable.cdt.RecordNewsFieldConstants;
import com.torneno.core.expr.portable.cdt.RecordTypeConstants;
import com.torneno.core.expr.portable.cdt.RecordTypeListLinkConstants;
import com.torneno.core.expr.portable.cdt.RecordUserFilterConstants;
import com.torneno.core.expr.portable.cdt.RecordViewHeaderConstants;
import com.torneno.core.expr.portable.cdt.RecordViewLayoutConstants;
import com.torneno.core.expr.portable.cdt.RecordsLayoutConstants;
import com.torneno.core.expr.portable.cdt.ReferenceLineConstants;
import com.torneno.core.expr.portable.cdt.RelatedActionLinkConstants;
import com.torneno.core.expr.portable.cdt.ReportLinkConstants;
import com.torneno.core.expr.portable.cdt.RichTextDiffSideConstants;
import com.torneno.core.expr.portable.cdt.RichTextDiffWidgetConstants;
import com.torneno.core.expr.portable.cdt.RichTextDisplayFieldConstants;
import com.torneno.core.expr.portable.cdt.RichTextDisplayWidgetConstants;
import com.torneno.core.expr.portable.cdt.RichTextEditorWidgetConstants;
import com.torneno.core.expr.portable.cdt.RichTextFontAwesomeIconConstants;
import com.torneno.core.expr.portable.cdt.RichTextListItemConstants;
import com.torneno.core.expr.portable.cdt.RichTextWidgetConstants;
import com.torneno.core.expr.portable.cdt.RoleMapDefinitionConstants;
import com.torneno.core.expr.portable.cdt.RoleMapEntryConstants;
import com.torneno.core.expr.portable.cdt.RowLayoutConstants;
import com.torneno.core.expr.portable.cdt.RuleDefinitionConstants;
import com.torneno.core.expr.portable.cdt.RuleInputConstants;
import com.torneno.core.expr.portable.cdt.RuleInputDataConstants;
import com.torneno.core.expr.portable.cdt.RuleInputTestConfigConstants;
import com.torneno.core.expr.portable.cdt.RuleTestAssertionsConstants;
import com.torneno.core.expr.portable.cdt.RuleTestCaseConstants;
import com.torneno.core.expr.portable.cdt.RuleTestConfigConstants;
import com.torneno.core.expr.portable.cdt.RuleTestExpectedOutputConstants;
import com.torneno.core.expr.portable.cdt.RuleTestFailureConstants;
import com.torneno.core.expr.portable.cdt.RuleTestFailureDetailsConstants;
import com.torneno.core.expr.portable.cdt.RuleTestResultConstants;
import com.torneno.core.expr.portable.cdt.SafeImageConstants;
import com.torneno.core.expr.portable.cdt.SafeImageWidgetConstants;
import com.torneno.core.expr.portable.cdt.SafeLinkConstants;
import com.torneno.core.expr.portable.cdt.SafeVideoConstants;
import com.torneno.core.expr.portable.cdt.SafeVideoWidgetConstants;
import com.torneno.core.expr.portable.cdt.SailTestCaseConstants;
import com.torneno.core.expr.portable.cdt.SailTestConfigConstants;
import com.torneno.core.expr.portable.cdt.SailTestStepConstants;
import com.torneno.core.expr.portable.cdt.SailTestUpdateConstants;
import com.torneno.core.expr.portable.cdt.SaveRequestConstants;
import com.torneno.core.expr.portable.cdt.ScoreboardConstants;
import com.torneno.core.expr.portable.cdt.ScsFieldConstants;
import com.torneno.core.expr.portable.cdt.SearchBoxConstants;
import com.torneno.core.expr.portable.cdt.SearchBoxWidgetConstants;
import com.torneno.core.expr.portable.cdt.SearchConstants;
import com.torneno.core.expr.portable.cdt.SecondaryTextConstants;
import com.torneno.core.expr.portable.cdt.SectionLayout2Constants;
import com.torneno.core.expr.portable.cdt.SectionLayoutConstants;
import com.torneno.core.expr.portable.cdt.SecurityConfigurationConstants;
import com.torneno.core.expr.portable.cdt.SelectableItemListFieldConstants;
import com.torneno.core.expr.portable.cdt.SelectableLinkListFieldConstants;
import com.torneno.core.expr.portable.cdt.SelectableTreeConstants;
import com.torneno.core.expr.portable.cdt.SelectionChoiceConstants;
import com.torneno.core.expr.portable.cdt.SelectionConstants;
import com.torneno.core.expr.portable.cdt.SideBySideGroupConstants;
import com.torneno.core.expr.portable.cdt.SideBySideItemConstants;
import com.torneno.core.expr.portable.cdt.SingleFilterFieldChoiceConstants;
import com.torneno.core.expr.portable.cdt.SingleFilterFieldConstants;
import com.torneno.core.expr.portable.cdt.SiteConstants;
import com.torneno.core.expr.portable.cdt.SiteHeaderLayoutConstants;
import com.torneno.core.expr.portable.cdt.SiteInterfaceLinkConstants;
import com.torneno.core.expr.portable.cdt.SiteLinkConstants;
import com.torneno.core.expr.portable.cdt.SiteMenuTabConstants;
import com.torneno.core.expr.portable.cdt.SitePageConstants;
import com.torneno.core.expr.portable.cdt.SitePageLinkConstants;
import com.torneno.core.expr.portable.cdt.SitePageTemplateConstants;
import com.torneno.core.expr.portable.cdt.SiteRecordTypeLinkConstants;
import com.torneno.core.expr.portable.cdt.SiteTemplateConstants;
import com.torneno.core.expr.portable.cdt.SlidingDoorLayoutConstants;
import com.torneno.core.expr.portable.cdt.SmallTextConstants;
import com.torneno.core.expr.portable.cdt.SortInfoConstants;
import com.torneno.core.expr.portable.cdt.SpinnerWidgetConstants;
import com.torneno.core.expr.portable.cdt.SplitContentLayoutConstants;
import com.torneno.core.expr.portable.cdt.SplitPaneLayoutConstants;
import com.torneno.core.expr.portable.cdt.SpyConfigConstants;
import com.torneno.core.expr.portable.cdt.StackedBarChartConstants;
import com.torneno.core.expr.portable.cdt.StackedBarChartSeriesConstants;
import com.torneno.core.expr.portable.cdt.StartProcessLinkConstants;
import com.torneno.core.expr.portable.cdt.StrongTextConstants;
import com.torneno.core.expr.portable.cdt.TabButtonGroupConstants;
import com.torneno.core.expr.portable.cdt.TabButtonWidgetConstants;
import com.torneno.core.expr.portable.cdt.TagGroupConstants;
import com.torneno.core.expr.portable.cdt.TagItemConstants;
import com.torneno.core.expr.portable.cdt.TaskFormLayoutConstants;
import com.torneno.core.expr.portable.cdt.TaskListLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoActionLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoActionsTabLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoNewsEntryLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoNewsTabLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoRecordTypeLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoRecordsTabLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoReportLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoReportsTabLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoSettingsEmbeddedPageConstants;
import com.torneno.core.expr.portable.cdt.TempoSettingsIdentifierConstants;
import com.torneno.core.expr.portable.cdt.TempoSettingsLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoSocialTaskLinkConstants;
import com.torneno.core.expr.portable.cdt.TempoTasksTabLinkConstants;
import com.torneno.core.expr.portable.cdt.TestCaseResultConstants;
import com.torneno.core.expr.portable.cdt.TestRunResultConstants;
import com.torneno.core.expr.portable.cdt.TextFieldConstants;
import com.torneno.core.expr.portable.cdt.TextWidgetConstants;
import com.torneno.core.expr.portable.cdt.TimeFieldConstants;
import com.torneno.core.expr.portable.cdt.TimeWidgetConstants;
import com.torneno.core.expr.portable.cdt.TimestampWidgetConstants;
import com.torneno.core.expr.portable.cdt.TitleTextConstants;
import com.torneno.core.expr.portable.cdt.ToggleWidgetConstants;
import com.torneno.core.expr.portable.cdt.ToggleWidgetLayoutConstants;
import com.torneno.core.expr.portable.cdt.ToolbarLayoutConstants;
import com.torneno.core.expr.portable.cdt.TooltipLayoutConstants;
import com.torneno.core.expr.portable.cdt.UiComponentsDeltaConstants;
import com.torneno.core.expr.portable.cdt.UiConfigConstants;
import com.torneno.core.expr.portable.cdt.UiContainerConstants;
import com.torneno.core.expr.portable.cdt.UnderlineTextConstants;
import com.torneno.core.expr.portable.cdt.UnsupportedConstants;
import com.torneno.core.expr.portable.cdt.UserCardConstants;
import com.torneno.core.expr.portable.cdt.UserCardIdentifierConstants;
import com.torneno.core.expr.portable.cdt.UserDtoDateRangeFacetDataConstants;
import com.torneno.core.expr.portable.cdt.UserDtoExternalSystemAttributeMetadataConstants;
import com.torneno.core.expr.portable.cdt.UserDtoExternalSystemMetadataConstants;
import com.torneno.core.expr.portable.cdt.UserDtoFacetOptionConstants;
import com.torneno.core.expr.portable.cdt.UserDtoFacetOptionFilterConstants;
import com.torneno.core.expr.portable.cdt.UserDtoFacetOptionGroupConstants;
import com.torneno.core.expr.portable.cdt.UserDtoRecordItemConstants;
import com.torneno.core.expr.portable.cdt.UserDtoRecordItemContainerConstants;
import com.torneno.core.expr.portable.cdt.UserDtoRecordListConstants;
import com.torneno.core.expr.portable.cdt.UserDtoRecordTypeItemConstants;
import com.torneno.core.expr.portable.cdt.UserProfileConstants;
import com.torneno.core.expr.portable.cdt.UserProfileLayoutConstants;
import com.torneno.core.expr.portable.cdt.UserSummaryLayoutConstants;
import com.torneno.core.expr.portable.cdt.ValidationMessageConstants;
import com.torneno.core.expr.portable.cdt.VideoFieldConstants;
import com.torneno.core.expr.portable.cdt.VideoGroupConstants;
import com.torneno.core.expr.portable.cdt.WebApiDesignerAppLayoutConstants;
import com.torneno.core.expr.portable.cdt.WebApiDtoConstants;
import com.torneno.core.expr.portable.cdt.WebApiRequestAutosuggestConstants;
import com.torneno.core.expr.portable.cdt.WebApiRequestConstants;
import com.torneno.core.expr.portable.cdt.WebApiResponseConstants;
import com.torneno.core.expr.portable.cdt.WebContentWidgetConstants;
import com.torneno.core.expr.portable.cdt.WebRedirectBaseUrlConstants;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Wraps typed values in CDT model objects, chosen by the qualified name of the value's datatype.
 */
public final class CdtModelFactory {
    /**
     * Namespace for the table entries keyed by a literal local name rather than a constants-class
     * QNAME. A lookup matches such an entry only when both this namespace and the local name equal
     * those of the value's datatype name, because QName equality ignores the prefix.
     */
    private static final String NAMESPACE = "http://www.talsatra.com/ae/types/2009";

    /**
     * Built once when the class initializes and never changed afterwards, because copyOf freezes
     * the HashMap from initializeQNameCache. Guava rejects a null key or value with a
     * NullPointerException during that copy, which would fail class initialization. It is
     * package-private, so code in this package reads the same table that create uses.
     */
    static final ImmutableMap<QName, CdtBuilder> cdtsByQName =
            ImmutableMap.copyOf(initializeQNameCache());

    /**
     * Takes the datatype's qualified name, finds the matching builder and lets it construct the
     * model, then writes the extraVars onto that model. The generic return is an unchecked cast,
     * so the caller's T decides the type, and a mismatch shows up as a ClassCastException at the
     * caller's assignment rather than here. A null typedValue fails with a NullPointerException on
     * the datatype call.
     */
    public static <T> T create(final IsTypedValue typedValue,
                               final ExtendedDataTypeProvider extendedDataTypeProvider,
                               final Map<String, Object> extraVars) {
        // Starts as the input itself, so a datatype with no builder falls through and is returned
        // unchanged.
        IsTypedValue cdt = typedValue;
        // The datatype's qualified name is the only thing used to choose a builder; the value's
        // contents play no part in the choice.
        final QName qName = typedValue.datatype().getQualifiedName();

        // A miss returns null from the immutable map rather than throwing, which leads to the
        // pass-through path.
        final CdtBuilder builder = cdtsByQName.get(qName);
        // Without a builder the extraVars are never applied, so callers see their extras only on
        // datatypes present in the table.
        if (null != builder) {
            // The builder gets the same provider the caller passed, and a new model object is made
            // on every call rather than taken from the table.
            final AbstractCdt abstractCdt = builder.buildCdt(typedValue,
                    extendedDataTypeProvider);
            // Replaces the default result, so a known datatype comes back as its model wrapper
            // instead of the raw typed value.
            cdt = abstractCdt;
            // A null map, which both two-argument overloads pass, skips the extras entirely; an
            // empty map loops zero times with the same effect.
            if (extraVars != null) {
                // Each entry is applied exactly once, in the iteration order of the supplied map.
                for (Map.Entry<String, Object> entry: extraVars.entrySet()) {
                    final String key = entry.getKey();
                    final Object value = entry.getValue();
                    // Keys under the any-attribute prefix become foreign attributes, the rest are properties
                    if (key.startsWith("%40attributes.%40anyAttribute.")) {
                        // Because startsWith has already matched, indexOf returns 0 and the name
                        // is whatever follows the prefix. For example, the key
                        // "%40attributes.%40anyAttribute.width" gives the attribute name "width".
                        // A key equal to the bare prefix gives an empty local name, which QName
                        // accepts.
                        final String attrName = key.substring(
                                key.indexOf("%40attributes.%40anyAttribute.") + "%40attributes.%40anyAttribute.".length()
                        );
                        // Values under the attribute prefix must be Strings or null. Any other
                        // type throws ClassCastException here, which skips the remaining entries
                        // and leaves the model with only the earlier ones applied.
                        final String attrVal = (String) value;
                        // The attribute is keyed by a QName with no namespace, so only the local
                        // name taken from the key is kept.
                        abstractCdt.getForeignAttributes().put(new QName(attrName), attrVal);
                    } else {
                        // All other keys go to the model as named properties with values of any
                        // type, including keys that contain the prefix somewhere other than at the
                        // start.
                        abstractCdt.setProperty(key, value);
                    }
                }
            }
        }

        // Unchecked cast of either the built model or, on a miss, the original typed value.
        return (T) cdt;
    }

    /**
     * Form for callers with no extra variables; it passes null, so the extras step is skipped.
     */
    public static <T> T create(final IsTypedValue cdt,
                               final ExtendedDataTypeProvider edtp) {
        return (T) create(cdt, edtp, null);
    }

    /**
     * Accepts a raw TypedValue by wrapping it in an IsTypedValueAdapter built with the same
     * provider. It then proceeds as the three-argument form with no extras.
     */
    public static <T> T create(final TypedValue typedValue,
                               final ExtendedDataTypeProvider edtp) {
        return (T) create(new IsTypedValueAdapter(typedValue, edtp), edtp, null);
    }

    /**
     * Same adaptation as the previous overload, but it forwards extraVars, so the resulting model
     * also receives properties and foreign attributes.
     */
    public static <T> T create(final TypedValue typedValue,
                               final ExtendedDataTypeProvider edtp, final Map<String, Object> extraVars) {
        return (T) create(new IsTypedValueAdapter(typedValue, edtp), edtp, extraVars);
    }

    /**
     * Keyed by a QName built from NAMESPACE and the literal "WsResult" rather than a constants
     * class; create hands matching values here to get a new WsResult.
     */
    private static final class WsResultBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WsResult(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under WebRedirectBaseUrlConstants.QNAME and keeps no state, so the one shared
     * instance builds a fresh WebRedirectBaseUrl per call.
     */
    private static final class WebRedirectBaseUrlBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebRedirectBaseUrl(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the WebContentWidgetConstants.QNAME entry, wrapping the value in a new
     * WebContentWidget and forwarding the provider unchanged.
     */
    private static final class WebContentWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebContentWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals WebApiResponseConstants.QNAME; the WebApiResponse it
     * returns then receives any extraVars from create.
     */
    private static final class WebApiResponseBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiResponse(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by WebApiRequestConstants.QNAME; create hands a value of that datatype here and gets
     * back a new WebApiRequest around it.
     */
    private static final class WebApiRequestBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiRequest(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under WebApiRequestAutosuggestConstants.QNAME and keeps no state, so the shared
     * instance builds a fresh WebApiRequestAutosuggest per call.
     */
    private static final class WebApiRequestAutosuggestBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiRequestAutosuggest(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the WebApiDtoConstants.QNAME entry, wrapping the value in a new WebApiDto and
     * forwarding the provider unchanged.
     */
    private static final class WebApiDtoBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiDto(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals WebApiDesignerAppLayoutConstants.QNAME; the
     * WebApiDesignerAppLayout it returns then receives any extraVars from create.
     */
    private static final class WebApiDesignerAppLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiDesignerAppLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by VideoGroupConstants.QNAME; create hands a value of that datatype here and gets back
     * a new VideoGroup around it.
     */
    private static final class VideoGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new VideoGroup(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under VideoFieldConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh VideoField per call.
     */
    private static final class VideoFieldBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new VideoField(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the ValidationMessageConstants.QNAME entry, wrapping the value in a new
     * ValidationMessage and forwarding the provider unchanged.
     */
    private static final class ValidationMessageBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ValidationMessage(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals UserSummaryLayoutConstants.QNAME; the UserSummaryLayout
     * it returns then receives any extraVars from create.
     */
    private static final class UserSummaryLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserSummaryLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by UserProfileLayoutConstants.QNAME; create hands a value of that datatype here and
     * gets back a new UserProfileLayout around it.
     */
    private static final class UserProfileLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserProfileLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under UserProfileConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh UserProfile per call.
     */
    private static final class UserProfileBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserProfile(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the UserDtoRecordTypeItemConstants.QNAME entry, wrapping the value in a new
     * UserDtoRecordTypeItem and forwarding the provider unchanged.
     */
    private static final class UserDtoRecordTypeItemBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordTypeItem(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals UserDtoRecordListConstants.QNAME; the UserDtoRecordList
     * it returns then receives any extraVars from create.
     */
    private static final class UserDtoRecordListBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordList(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by UserDtoRecordItemContainerConstants.QNAME; create hands a value of that datatype
     * here and gets back a new UserDtoRecordItemContainer around it.
     */
    private static final class UserDtoRecordItemContainerBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordItemContainer(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under UserDtoRecordItemConstants.QNAME and keeps no state, so the shared
     * instance builds a fresh UserDtoRecordItem per call.
     */
    private static final class UserDtoRecordItemBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordItem(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the UserDtoFacetOptionGroupConstants.QNAME entry, wrapping the value in a new
     * UserDtoFacetOptionGroup and forwarding the provider unchanged.
     */
    private static final class UserDtoFacetOptionGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoFacetOptionGroup(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals UserDtoFacetOptionFilterConstants.QNAME; the
     * UserDtoFacetOptionFilter it returns then receives any extraVars from create.
     */
    private static final class UserDtoFacetOptionFilterBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoFacetOptionFilter(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by UserDtoFacetOptionConstants.QNAME; create hands a value of that datatype here and
     * gets back a new UserDtoFacetOption around it.
     */
    private static final class UserDtoFacetOptionBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoFacetOption(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under UserDtoExternalSystemMetadataConstants.QNAME and keeps no state, so the
     * shared instance builds a fresh UserDtoExternalSystemMetadata per call.
     */
    private static final class UserDtoExternalSystemMetadataBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoExternalSystemMetadata(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the UserDtoExternalSystemAttributeMetadataConstants.QNAME entry, wrapping the value
     * in a new UserDtoExternalSystemAttributeMetadata and forwarding the provider unchanged.
     */
    private static final class UserDtoExternalSystemAttributeMetadataBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoExternalSystemAttributeMetadata(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals UserDtoDateRangeFacetDataConstants.QNAME; the
     * UserDtoDateRangeFacetData it returns then receives any extraVars from create.
     */
    private static final class UserDtoDateRangeFacetDataBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoDateRangeFacetData(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by UserCardIdentifierConstants.QNAME; create hands a value of that datatype here and
     * gets back a new UserCardIdentifier around it.
     */
    private static final class UserCardIdentifierBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserCardIdentifier(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under UserCardConstants.QNAME and keeps no state, so the shared instance builds
     * a fresh UserCard per call.
     */
    private static final class UserCardBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserCard(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the UnsupportedConstants.QNAME entry, wrapping the value in a new Unsupported. This
     * is a normal table entry, not the fallback for datatypes missing from the table, which create
     * returns unwrapped.
     */
    private static final class UnsupportedBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new Unsupported(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals UnderlineTextConstants.QNAME; the UnderlineText it
     * returns then receives any extraVars from create.
     */
    private static final class UnderlineTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UnderlineText(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by UiContainerConstants.QNAME; create hands a value of that datatype here and gets
     * back a new UiContainer around it.
     */
    private static final class UiContainerBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UiContainer(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under UiConfigConstants.QNAME and keeps no state, so the shared instance builds
     * a fresh UiConfig per call.
     */
    private static final class UiConfigBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UiConfig(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the UiComponentsDeltaConstants.QNAME entry, wrapping the value in a new
     * UiComponentsDelta and forwarding the provider unchanged.
     */
    private static final class UiComponentsDeltaBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UiComponentsDelta(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TooltipLayoutConstants.QNAME; the TooltipLayout it
     * returns then receives any extraVars from create.
     */
    private static final class TooltipLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TooltipLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by ToolbarLayoutConstants.QNAME; create hands a value of that datatype here and gets
     * back a new ToolbarLayout around it.
     */
    private static final class ToolbarLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ToolbarLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under ToggleWidgetLayoutConstants.QNAME and keeps no state, so the shared
     * instance builds a fresh ToggleWidgetLayout per call.
     */
    private static final class ToggleWidgetLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ToggleWidgetLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the ToggleWidgetConstants.QNAME entry, wrapping the value in a new ToggleWidget and
     * forwarding the provider unchanged.
     */
    private static final class ToggleWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ToggleWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TitleTextConstants.QNAME; the TitleText it returns then
     * receives any extraVars from create.
     */
    private static final class TitleTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TitleText(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TimeWidgetConstants.QNAME; create hands a value of that datatype here and gets back
     * a new TimeWidget around it.
     */
    private static final class TimeWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TimeWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TimestampWidgetConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh TimestampWidget per call.
     */
    private static final class TimestampWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TimestampWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the TimeFieldConstants.QNAME entry, wrapping the value in a new TimeField and
     * forwarding the provider unchanged.
     */
    private static final class TimeFieldBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TimeField(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TextWidgetConstants.QNAME; the TextWidget it returns
     * then receives any extraVars from create.
     */
    private static final class TextWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TextWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TextFieldConstants.QNAME; create hands a value of that datatype here and gets back
     * a new TextField around it.
     */
    private static final class TextFieldBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TextField(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TestRunResultConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh TestRunResult per call.
     */
    private static final class TestRunResultBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TestRunResult(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the TestCaseResultConstants.QNAME entry, wrapping the value in a new TestCaseResult
     * and forwarding the provider unchanged.
     */
    private static final class TestCaseResultBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TestCaseResult(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TempoTasksTabLinkConstants.QNAME; the TempoTasksTabLink
     * it returns then receives any extraVars from create.
     */
    private static final class TempoTasksTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoTasksTabLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TempoSocialTaskLinkConstants.QNAME; create hands a value of that datatype here and
     * gets back a new TempoSocialTaskLink around it.
     */
    private static final class TempoSocialTaskLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSocialTaskLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TempoSettingsLinkConstants.QNAME and keeps no state, so the shared
     * instance builds a fresh TempoSettingsLink per call.
     */
    private static final class TempoSettingsLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSettingsLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the TempoSettingsIdentifierConstants.QNAME entry, wrapping the value in a new
     * TempoSettingsIdentifier and forwarding the provider unchanged.
     */
    private static final class TempoSettingsIdentifierBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSettingsIdentifier(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TempoSettingsEmbeddedPageConstants.QNAME; the
     * TempoSettingsEmbeddedPage it returns then receives any extraVars from create.
     */
    private static final class TempoSettingsEmbeddedPageBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSettingsEmbeddedPage(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TempoReportsTabLinkConstants.QNAME; create hands a value of that datatype here and
     * gets back a new TempoReportsTabLink around it.
     */
    private static final class TempoReportsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoReportsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TempoReportLinkConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh TempoReportLink per call.
     */
    private static final class TempoReportLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoReportLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the TempoRecordTypeLinkConstants.QNAME entry, wrapping the value in a new
     * TempoRecordTypeLink and forwarding the provider unchanged.
     */
    private static final class TempoRecordTypeLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoRecordTypeLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TempoRecordsTabLinkConstants.QNAME; the
     * TempoRecordsTabLink it returns then receives any extraVars from create.
     */
    private static final class TempoRecordsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoRecordsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TempoNewsTabLinkConstants.QNAME; create hands a value of that datatype here and
     * gets back a new TempoNewsTabLink around it.
     */
    private static final class TempoNewsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoNewsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TempoNewsEntryLinkConstants.QNAME and keeps no state, so the shared
     * instance builds a fresh TempoNewsEntryLink per call.
     */
    private static final class TempoNewsEntryLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoNewsEntryLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the TempoActionsTabLinkConstants.QNAME entry, wrapping the value in a new
     * TempoActionsTabLink and forwarding the provider unchanged.
     */
    private static final class TempoActionsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoActionsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TempoActionLinkConstants.QNAME; the TempoActionLink it
     * returns then receives any extraVars from create.
     */
    private static final class TempoActionLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoActionLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TaskListLinkConstants.QNAME; create hands a value of that datatype here and gets
     * back a new TaskListLink around it.
     */
    private static final class TaskListLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TaskListLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TaskFormLayoutConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh TaskFormLayout per call.
     */
    private static final class TaskFormLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TaskFormLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the TagItemConstants.QNAME entry, wrapping the value in a new TagItem and forwarding
     * the provider unchanged.
     */
    private static final class TagItemBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TagItem(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals TagGroupConstants.QNAME; the TagGroup it returns then
     * receives any extraVars from create.
     */
    private static final class TagGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TagGroup(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by TabButtonWidgetConstants.QNAME; create hands a value of that datatype here and gets
     * back a new TabButtonWidget around it.
     */
    private static final class TabButtonWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TabButtonWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under TabButtonGroupConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh TabButtonGroup per call.
     */
    private static final class TabButtonGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TabButtonGroup(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the StrongTextConstants.QNAME entry, wrapping the value in a new StrongText and
     * forwarding the provider unchanged.
     */
    private static final class StrongTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StrongText(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals StartProcessLinkConstants.QNAME; the StartProcessLink
     * it returns then receives any extraVars from create.
     */
    private static final class StartProcessLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StartProcessLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by StackedBarChartSeriesConstants.QNAME; create hands a value of that datatype here
     * and gets back a new StackedBarChartSeries around it.
     */
    private static final class StackedBarChartSeriesBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StackedBarChartSeries(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under StackedBarChartConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh StackedBarChart per call.
     */
    private static final class StackedBarChartBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StackedBarChart(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the SpyConfigConstants.QNAME entry, wrapping the value in a new SpyConfig and
     * forwarding the provider unchanged.
     */
    private static final class SpyConfigBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SpyConfig(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals SplitPaneLayoutConstants.QNAME; the SplitPaneLayout it
     * returns then receives any extraVars from create.
     */
    private static final class SplitPaneLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SplitPaneLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by SplitContentLayoutConstants.QNAME; create hands a value of that datatype here and
     * gets back a new SplitContentLayout around it.
     */
    private static final class SplitContentLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SplitContentLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under SpinnerWidgetConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh SpinnerWidget per call.
     */
    private static final class SpinnerWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SpinnerWidget(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the SortInfoConstants.QNAME entry, wrapping the value in a new SortInfo and
     * forwarding the provider unchanged.
     */
    private static final class SortInfoBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SortInfo(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals SmallTextConstants.QNAME; the SmallText it returns then
     * receives any extraVars from create.
     */
    private static final class SmallTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SmallText(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by SlidingDoorLayoutConstants.QNAME; create hands a value of that datatype here and
     * gets back a new SlidingDoorLayout around it.
     */
    private static final class SlidingDoorLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SlidingDoorLayout(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under SiteTemplateConstants.QNAME and keeps no state, so the shared instance
     * builds a fresh SiteTemplate per call.
     */
    private static final class SiteTemplateBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SiteTemplate(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Serves the SiteRecordTypeLinkConstants.QNAME entry, wrapping the value in a new
     * SiteRecordTypeLink and forwarding the provider unchanged.
     */
    private static final class SiteRecordTypeLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SiteRecordTypeLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Chosen when the datatype name equals SitePageTemplateConstants.QNAME; the SitePageTemplate
     * it returns then receives any extraVars from create.
     */
    private static final class SitePageTemplateBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SitePageTemplate(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Keyed by SitePageLinkConstants.QNAME; create hands a value of that datatype here and gets
     * back a new SitePageLink around it.
     */
    private static final class SitePageLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SitePageLink(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Stored once under SitePageConstants.QNAME and keeps no state, so the shared instance builds
     * a fresh SitePage per call.
     */
    private static final class SitePageBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SitePage(cdt, extendedDataTypeProvider);
        }
    }

    /**
     * Maps the qualified name of each CDT's datatype to the builder of its model class.
     */
    private static Map<QName, CdtBuilder> initializeQNameCache() {
        // Plain HashMap used only while filling the table. A repeated key would silently keep the
        // later builder, and create never reads this map directly because cdtsByQName holds an
        // immutable copy of it.
        final Map<QName, CdtBuilder> cache = new HashMap<QName, CdtBuilder>();
        // Keyed by a QName built from NAMESPACE and a literal local name rather than a constants
        // class, so this string must match the datatype's local name exactly, including case.
        cache.put(new QName(NAMESPACE, "WsResult"), new WsResultBuilder());
        // Every entry takes its key from the QNAME constant of the matching constants class,
        // except those built with new QName. The order of these puts affects lookups only if two
        // keys are equal, in which case the later one wins.
        cache.put(WebRedirectBaseUrlConstants.QNAME, new WebRedirectBaseUrlBuilder());
        cache.put(WebContentWidgetConstants.QNAME, new WebContentWidgetBuilder());
        cache.put(WebApiResponseConstants.QNAME, new WebApiResponseBuilder());
        cache.put(WebApiRequestConstants.QNAME, new WebApiRequestBuilder());
        cache.put(WebApiRequestAutosuggestConstants.QNAME, new WebApiRequestAutosuggestBuilder());
        cache.put(WebApiDtoConstants.QNAME, new WebApiDtoBuilder());
        cache.put(WebApiDesignerAppLayoutConstants.QNAME, new WebApiDesignerAppLayoutBuilder());
        cache.put(VideoGroupConstants.QNAME, new VideoGroupBuilder());
        cache.put(VideoFieldConstants.QNAME, new VideoFieldBuilder());
        cache.put(ValidationMessageConstants.QNAME, new ValidationMessageBuilder());
        cache.put(UserSummaryLayoutConstants.QNAME, new UserSummaryLayoutBuilder());
        cache.put(UserProfileLayoutConstants.QNAME, new UserProfileLayoutBuilder());
        cache.put(UserProfileConstants.QNAME, new UserProfileBuilder());
        cache.put(UserDtoRecordTypeItemConstants.QNAME, new UserDtoRecordTypeItemBuilder());
        cache.put(UserDtoRecordListConstants.QNAME, new UserDtoRecordListBuilder());
        cache.put(UserDtoRecordItemContainerConstants.QNAME, new UserDtoRecordItemContainerBuilder());
        cache.put(UserDtoRecordItemConstants.QNAME, new UserDtoRecordItemBuilder());
        cache.put(UserDtoFacetOptionGroupConstants.QNAME, new UserDtoFacetOptionGroupBuilder());
        cache.put(UserDtoFacetOptionFilterConstants.QNAME, new UserDtoFacetOptionFilterBuilder());
        cache.put(UserDtoFacetOptionConstants.QNAME, new UserDtoFacetOptionBuilder());
        cache.put(UserDtoExternalSystemMetadataConstants.QNAME, new UserDtoExternalSystemMetadataBuilder());
        cache.put(UserDtoExternalSystemAttributeMetadataConstants.QNAME, new UserDtoExternalSystemAttributeMetadataBuilder());
        cache.put(UserDtoDateRangeFacetDataConstants.QNAME, new UserDtoDateRangeFacetDataBuilder());
        cache.put(UserCardIdentifierConstants.QNAME, new UserCardIdentifierBuilder());
        cache.put(UserCardConstants.QNAME, new UserCardBuilder());
        cache.put(UnsupportedConstants.QNAME, new UnsupportedBuilder());
        cache.put(UnderlineTextConstants.QNAME, new UnderlineTextBuilder());
        cache.put(UiContainerConstants.QNAME, new UiContainerBuilder());
        cache.put(UiConfigConstants.QNAME, new UiConfigBuilder());
        cache.put(UiComponentsDeltaConstants.QNAME, new UiComponentsDeltaBuilder());
        cache.put(TooltipLayoutConstants.QNAME, new TooltipLayoutBuilder());
        cache.put(ToolbarLayoutConstants.QNAME, new ToolbarLayoutBuilder());
        cache.put(ToggleWidgetLayoutConstants.QNAME, new ToggleWidgetLayoutBuilder());
        cache.put(ToggleWidgetConstants.QNAME, new ToggleWidgetBuilder());
        cache.put(TitleTextConstants.QNAME, new TitleTextBuilder());
        cache.put(TimeWidgetConstants.QNAME, new TimeWidgetBuilder());
        cache.put(TimestampWidgetConstants.QNAME, new TimestampWidgetBuilder());
        cache.put(TimeFieldConstants.QNAME, new TimeFieldBuilder());
        cache.put(TextWidgetConstants.QNAME, new TextWidgetBuilder());
        cache.put(TextFieldConstants.QNAME, new TextFieldBuilder());
        cache.put(TestRunResultConstants.QNAME, new TestRunResultBuilder());
        cache.put(TestCaseResultConstants.QNAME, new TestCaseResultBuilder());
        cache.put(TempoTasksTabLinkConstants.QNAME, new TempoTasksTabLinkBuilder());
        cache.put(TempoSocialTaskLinkConstants.QNAME, new TempoSocialTaskLinkBuilder());
        cache.put(TempoSettingsLinkConstants.QNAME, new TempoSettingsLinkBuilder());
        cache.put(TempoSettingsIdentifierConstants.QNAME, new TempoSettingsIdentifierBuilder());
        cache.put(TempoSettingsEmbeddedPageConstants.QNAME, new TempoSettingsEmbeddedPageBuilder());
        cache.put(TempoReportsTabLinkConstants.QNAME, new TempoReportsTabLinkBuilder());
        cache.put(TempoReportLinkConstants.QNAME, new TempoReportLinkBuilder());
        cache.put(TempoRecordTypeLinkConstants.QNAME, new TempoRecordTypeLinkBuilder());
        cache.put(TempoRecordsTabLinkConstants.QNAME, new TempoRecordsTabLinkBuilder());
        cache.put(TempoNewsTabLinkConstants.QNAME, new TempoNewsTabLinkBuilder());
        cache.put(TempoNewsEntryLinkConstants.QNAME, new TempoNewsEntryLinkBuilder());
        cache.put(TempoActionsTabLinkConstants.QNAME, new TempoActionsTabLinkBuilder());
        cache.put(TempoActionLinkConstants.QNAME, new TempoActionLinkBuilder());
        cache.put(TaskListLinkConstants.QNAME, new TaskListLinkBuilder());
        cache.put(TaskFormLayoutConstants.QNAME, new TaskFormLayoutBuilder());
        cache.put(TagItemConstants.QNAME, new TagItemBuilder());
        cache.put(TagGroupConstants.QNAME, new TagGroupBuilder());
        cache.put(TabButtonWidgetConstants.QNAME, new TabButtonWidgetBuilder());
        cache.put(TabButtonGroupConstants.QNAME, new TabButtonGroupBuilder());
        cache.put(StrongTextConstants.QNAME, new StrongTextBuilder());
        cache.put(StartProcessLinkConstants.QNAME, new StartProcessLinkBuilder());
        cache.put(StackedBarChartSeriesConstants.QNAME, new StackedBarChartSeriesBuilder());
        cache.put(StackedBarChartConstants.QNAME, new StackedBarChartBuilder());
        cache.put(SpyConfigConstants.QNAME, new SpyConfigBuilder());
        cache.put(SplitPaneLayoutConstants.QNAME, new SplitPaneLayoutBuilder());
        cache.put(SplitContentLayoutConstants.QNAME, new SplitContentLayoutBuilder());
        cache.put(SpinnerWidgetConstants.QNAME, new SpinnerWidgetBuilder());
        cache.put(SortInfoConstants.QNAME, new SortInfoBuilder());
        cache.put(SmallTextConstants.QNAME, new SmallTextBuilder());
        cache.put(SlidingDoorLayoutConstants.QNAME, new SlidingDoorLayoutBuilder());
        cache.put(SiteTemplateConstants.QNAME, new SiteTemplateBuilder());
        cache.put(SiteRecordTypeLinkConstants.QNAME, new SiteRecordTypeLinkBuilder());
        cache.put(SitePageTemplateConstants.QNAME, new SitePageTemplateBuilder());
        cache.put(SitePageLinkConstants.QNAME, new SitePageLinkBuilder());
        cache.put(SitePageConstants.QNAME, new SitePageBuilder());
        cache.put(SiteMenuTabConstants.QNAME, new SiteMenuTabBuilder());
        cache.put(SiteLinkConstants.QNAME, new SiteLinkBuilder());
        cache.put(SiteInterfaceLinkConstants.QNAME, new SiteInterfaceLinkBuilder());
        cache.put(SiteHeaderLayoutConstants.QNAME, new SiteHeaderLayoutBuilder());
        cache.put(SiteConstants.QNAME, new SiteBuilder());
        cache.put(SingleFilterFieldChoiceConstants.QNAME, new SingleFilterFieldChoiceBuilder());
        cache.put(SingleFilterFieldConstants.QNAME, new SingleFilterFieldBuilder());
        cache.put(SideBySideItemConstants.QNAME, new SideBySideItemBuilder());
        cache.put(SideBySideGroupConstants.QNAME, new SideBySideGroupBuilder());
        cache.put(SelectionChoiceConstants.QNAME, new SelectionChoiceBuilder());
        cache.put(SelectionConstants.QNAME, new SelectionBuilder());
        cache.put(SelectableTreeConstants.QNAME, new SelectableTreeBuilder());
        cache.put(SelectableLinkListFieldConstants.QNAME, new SelectableLinkListFieldBuilder());
        cache.put(SelectableItemListFieldConstants.QNAME, new SelectableItemListFieldBuilder());
        cache.put(SecurityConfigurationConstants.QNAME, new SecurityConfigurationBuilder());
        cache.put(SectionLayoutConstants.QNAME, new SectionLayoutBuilder());
        cache.put(SectionLayout2Constants.QNAME, new SectionLayout2Builder());
        cache.put(SecondaryTextConstants.QNAME, new SecondaryTextBuilder());
        cache.put(SearchConstants.QNAME, new SearchBuilder());
        cache.put(SearchBoxWidgetConstants.QNAME, new SearchBoxWidgetBuilder());
        cache.put(SearchBoxConstants.QNAME, new SearchBoxBuilder());
        cache.put(ScsFieldConstants.QNAME, new ScsFieldBuilder());
        cache.put(ScoreboardConstants.QNAME, new ScoreboardBuilder());
        cache.put(SaveRequestConstants.QNAME, new SaveRequestBuilder());
        cache.put(SailTestUpdateConstants.QNAME, new SailTestUpdateBuilder());
        cache.put(SailTestStepConstants.QNAME, new SailTestStepBuilder());
        cache.put(SailTestConfigConstants.QNAME, new SailTestConfigBuilder());
        cache.put(SailTestCaseConstants.QNAME, new SailTestCaseBuilder());
        cache.put(SafeVideoWidgetConstants.QNAME, new SafeVideoWidgetBuilder());
        cache.put(SafeVideoConstants.QNAME, new SafeVideoBuilder());
        cache.put(SafeLinkConstants.QNAME, new SafeLinkBuilder());
        cache.put(SafeImageWidgetConstants.QNAME, new SafeImageWidgetBuilder());
        cache.put(SafeImageConstants.QNAME, new SafeImageBuilder());
        cache.put(RuleTestResultConstants.QNAME, new RuleTestResultBuilder());
        cache.put(RuleTestFailureDetailsConstants.QNAME, new RuleTestFailureDetailsBuilder());
        cache.put(RuleTestFailureConstants.QNAME, new RuleTestFailureBuilder());
        cache.put(RuleTestExpectedOutputConstants.QNAME, new RuleTestExpectedOutputBuilder());
        cache.put(RuleTestConfigConstants.QNAME, new RuleTestConfigBuilder());
        cache.put(RuleTestCaseConstants.QNAME, new RuleTestCaseBuilder());
        cache.put(RuleTestAssertionsConstants.QNAME, new RuleTestAssertionsBuilder());
        cache.put(RuleInputTestConfigConstants.QNAME, new RuleInputTestConfigBuilder());
        cache.put(RuleInputDataConstants.QNAME, new RuleInputDataBuilder());
        cache.put(RuleInputConstants.QNAME, new RuleInputBuilder());
        cache.put(RuleDefinitionConstants.QNAME, new RuleDefinitionBuilder());
        cache.put(RowLayoutConstants.QNAME, new RowLayoutBuilder());
        cache.put(RoleMapEntryConstants.QNAME, new RoleMapEntryBuilder());
        cache.put(RoleMapDefinitionConstants.QNAME, new RoleMapDefinitionBuilder());
        cache.put(RichTextWidgetConstants.QNAME, new RichTextWidgetBuilder());
        cache.put(RichTextListItemConstants.QNAME, new RichTextListItemBuilder());
        cache.put(RichTextFontAwesomeIconConstants.QNAME, new RichTextFontAwesomeIconBuilder());
        cache.put(RichTextEditorWidgetConstants.QNAME, new RichTextEditorWidgetBuilder());
        cache.put(RichTextDisplayWidgetConstants.QNAME, new RichTextDisplayWidgetBuilder());
        cache.put(RichTextDisplayFieldConstants.QNAME, new RichTextDisplayFieldBuilder());
        cache.put(RichTextDiffWidgetConstants.QNAME, new RichTextDiffWidgetBuilder());
        cache.put(RichTextDiffSideConstants.QNAME, new RichTextDiffSideBuilder());
        cache.put(ReportLinkConstants.QNAME, new ReportLinkBuilder());
        cache.put(RelatedActionLinkConstants.QNAME, new RelatedActionLinkBuilder());
        cache.put(ReferenceLineConstants.QNAME, new ReferenceLineBuilder());
        cache.put(RecordViewLayoutConstants.QNAME, new RecordViewLayoutBuilder());
        cache.put(RecordViewHeaderConstants.QNAME, new RecordViewHeaderBuilder());
        cache.put(RecordUserFilterConstants.QNAME, new RecordUserFilterBuilder());
        cache.put(RecordTypeListLinkConstants.QNAME, new RecordTypeListLinkBuilder());
        cache.put(RecordTypeConstants.QNAME, new RecordTypeBuilder());
        cache.put(RecordsLayoutConstants.QNAME, new RecordsLayoutBuilder());
        cache.put(RecordNewsFieldConstants.QNAME, new RecordNewsFieldBuilder());
        cache.put(RecordListLinkConstants.QNAME, new RecordListLinkBuilder());
        cache.put(RecordListLayoutConstants.QNAME, new RecordListLayoutBuilder());
        cache.put(RecordListActionConstants.QNAME, new RecordListActionBuilder());
        cache.put(RecordLinkConstants.QNAME, new RecordLinkBuilder());
        cache.put(RecordInstanceListIdentifierConstants.QNAME, new RecordInstanceListIdentifierBuilder());
        cache.put(RecordHeaderCardConfigConstants.QNAME, new RecordHeaderCardConfigBuilder());
        cache.put(RecordHeaderBillboardConfigConstants.QNAME, new RecordHeaderBillboardConfigBuilder());
        cache.put(RecordFeedItemLayoutConstants.QNAME, new RecordFeedItemLayoutBuilder());
        cache.put(RecordFeedItemContainerConstants.QNAME, new RecordFeedItemContainerBuilder());
        cache.put(RecordChromeConstants.QNAME, new RecordChromeBuilder());
        cache.put(RecordActionWidgetConstants.QNAME, new RecordActionWidgetBuilder());
        cache.put(RecordActionItemConstants.QNAME, new RecordActionItemBuilder());
        cache.put(ReconcileDocumentWidgetConstants.QNAME, new ReconcileDocumentWidgetBuilder());
        cache.put(ReactSiteConstants.QNAME, new ReactSiteBuilder());
        cache.put(RadioButtonGroupConstants.QNAME, new RadioButtonGroupBuilder());
        cache.put(RadioButtonFieldConstants.QNAME, new RadioButtonFieldBuilder());
        cache.put(QuickAppsUiObjectConstants.QNAME, new QuickAppsUiObjectBuilder());
        cache.put(QuickAppsDtoQuickAppConstants.QNAME, new QuickAppsDtoQuickAppBuilder());
        cache.put(QuickAppsDtoFieldConfigConstants.QNAME, new QuickAppsDtoFieldConfigBuilder());
        cache.put(QuickAppsDtoFieldConstants.QNAME, new QuickAppsDtoFieldBuilder());
        cache.put(QueryFilterConstants.QNAME, new QueryFilterBuilder());
        cache.put(QueryConstants.QNAME, new QueryBuilder());
        cache.put(ProgressBarWidgetConstants.QNAME, new ProgressBarWidgetBuilder());
        cache.put(ProgressBarFieldConstants.QNAME, new ProgressBarFieldBuilder());
        cache.put(ProcessTaskLinkConstants.QNAME, new ProcessTaskLinkBuilder());
        cache.put(ProcessModelLinkConstants.QNAME, new ProcessModelLinkBuilder());
        cache.put(ProcessLinkConstants.QNAME, new ProcessLinkBuilder());
        cache.put(ProcessInfoConstants.QNAME, new ProcessInfoBuilder());
        cache.put(PositiveTextConstants.QNAME, new PositiveTextBuilder());
        cache.put(PluginInfoConstants.QNAME, new PluginInfoBuilder());
        cache.put(PluginComponent3Constants.QNAME, new PluginComponent3Builder());
        cache.put(PieChartSeriesConstants.QNAME, new PieChartSeriesBuilder());
        cache.put(PieChartConstants.QNAME, new PieChartBuilder());
        cache.put(PieChart2Constants.QNAME, new PieChart2Builder());
        cache.put(PickerWidgetConstants.QNAME, new PickerWidgetBuilder());
        cache.put(PickerTokenWidgetConstants.QNAME, new PickerTokenWidgetBuilder());
        cache.put(PickerSuggestionConstants.QNAME, new PickerSuggestionBuilder());
        cache.put(PickerFieldConstants.QNAME, new PickerFieldBuilder());
        cache.put(PickerDataConstants.QNAME, new PickerDataBuilder());
        cache.put(PeopleSuggestFieldConstants.QNAME, new PeopleSuggestFieldBuilder());
        cache.put(PaymentInfoFieldConstants.QNAME, new PaymentInfoFieldBuilder());
        cache.put(PaymentInfoConstants.QNAME, new PaymentInfoBuilder());
        cache.put(PatchContentConstants.QNAME, new PatchContentBuilder());
        cache.put(ParseModelTokensConstants.QNAME, new ParseModelTokensBuilder());
        cache.put(ParseModelConstants.QNAME, new ParseModelBuilder());
        cache.put(ParagraphWidgetConstants.QNAME, new ParagraphWidgetBuilder());
        cache.put(ParagraphTextConstants.QNAME, new ParagraphTextBuilder());
        cache.put(ParagraphFieldConstants.QNAME, new ParagraphFieldBuilder());
        cache.put(PagingInfoConstants.QNAME, new PagingInfoBuilder());
        cache.put(PagingGridLayoutConstants.QNAME, new PagingGridLayoutBuilder());
        cache.put(PageLayoutConstants.QNAME, new PageLayoutBuilder());
        cache.put(OutboundIntegrationTestResultConstants.QNAME, new OutboundIntegrationTestResultBuilder());
        cache.put(OutboundIntegrationDefinitionConstants.QNAME, new OutboundIntegrationDefinitionBuilder());
        // Literal-name entry: the key is NAMESPACE plus "OutboundIntegrationAuthBasic", so any
        // datatype with that exact namespace and local name is wrapped in an
        // OutboundIntegrationAuthBasic.
        cache.put(new QName(NAMESPACE, "OutboundIntegrationAuthBasic"), new OutboundIntegrationAuthBasicBuilder());
        cache.put(OmniboxLinkConstants.QNAME, new OmniboxLinkBuilder());
        cache.put(ObjectTestResultConstants.QNAME, new ObjectTestResultBuilder());
        // Literal-name entry under NAMESPACE; matching is by namespace and local part, so a
        // datatype named "ObjectAction" in another namespace is not wrapped.
        cache.put(new QName(NAMESPACE, "ObjectAction"), new ObjectActionBuilder());
        cache.put(OAuthCallbackConstants.QNAME, new OAuthCallbackBuilder());
        cache.put(NumberRangeWidgetConstants.QNAME, new NumberRangeWidgetBuilder());
        cache.put(NonInteractiveLayoutConstants.QNAME, new NonInteractiveLayoutBuilder());
        cache.put(NewsEntryTextConstants.QNAME, new NewsEntryTextBuilder());
        cache.put(NewsEntryRecordTagLayoutConstants.QNAME, new NewsEntryRecordTagLayoutBuilder());
        cache.put(NewsEntryLinkConstants.QNAME, new NewsEntryLinkBuilder());
        cache.put(NewsEntryLayoutConstants.QNAME, new NewsEntryLayoutBuilder());
        cache.put(NewsEntryImageGroupConstants.QNAME, new NewsEntryImageGroupBuilder());
        cache.put(NewsEntryIconWidgetConstants.QNAME, new NewsEntryIconWidgetBuilder());
        cache.put(NewsEntryHeaderWidgetConstants.QNAME, new NewsEntryHeaderWidgetBuilder());
        cache.put(NewsEntryDataConstants.QNAME, new NewsEntryDataBuilder());
        cache.put(NewsEntryCommentDataConstants.QNAME, new NewsEntryCommentDataBuilder());
        cache.put(NewsEntryAddCommentControlsConstants.QNAME, new NewsEntryAddCommentControlsBuilder());
        cache.put(NestedChoiceConstants.QNAME, new NestedChoiceBuilder());
        cache.put(NegativeTextConstants.QNAME, new NegativeTextBuilder());
        cache.put(NameValueConstants.QNAME, new NameValueBuilder());
        cache.put(MultiSelectableItemListFieldConstants.QNAME, new MultiSelectableItemListFieldBuilder());
        cache.put(MultipleFileUploadWidgetConstants.QNAME, new MultipleFileUploadWidgetBuilder());
        cache.put(MultipleFileUploadFvFileConstants.QNAME, new MultipleFileUploadFvFileBuilder());
        cache.put(MultipleFileUploadFieldConstants.QNAME, new MultipleFileUploadFieldBuilder());
        cache.put(MultipleDropdownWidgetConstants.QNAME, new MultipleDropdownWidgetBuilder());
        cache.put(MultipleDropdownFieldConstants.QNAME, new MultipleDropdownFieldBuilder());
        cache.put(MultiColumnLayoutConstants.QNAME, new MultiColumnLayoutBuilder());
        cache.put(ModalDialogLayoutConstants.QNAME, new ModalDialogLayoutBuilder());
        cache.put(MilestoneWidgetConstants.QNAME, new MilestoneWidgetBuilder());
        cache.put(MilestoneFieldConstants.QNAME, new MilestoneFieldBuilder());
        cache.put(MessageLayoutConstants.QNAME, new MessageLayoutBuilder());
        cache.put(MenuLayoutConstants.QNAME, new MenuLayoutBuilder());
        cache.put(MenuItemConstants.QNAME, new MenuItemBuilder());
        cache.put(MenuDividerConstants.QNAME, new MenuDividerBuilder());
        cache.put(MediumTextConstants.QNAME, new MediumTextBuilder());
        cache.put(MediumPlusTextConstants.QNAME, new MediumPlusTextBuilder());
        cache.put(MasterDetailLayoutConstants.QNAME, new MasterDetailLayoutBuilder());
        cache.put(MaskedTextFieldConstants.QNAME, new MaskedTextFieldBuilder());
        cache.put(LogoutLinkConstants.QNAME, new LogoutLinkBuilder());
        cache.put(LogicalExpressionConstants.QNAME, new LogicalExpressionBuilder());
        cache.put(LocationResultConstants.QNAME, new LocationResultBuilder());
        cache.put(LocationConstants.QNAME, new LocationBuilder());
        cache.put(LiveViewPlaceholderConstants.QNAME, new LiveViewPlaceholderBuilder());
        cache.put(LiveViewErrorWidgetConstants.QNAME, new LiveViewErrorWidgetBuilder());
        cache.put(LiveViewContentsConstants.QNAME, new LiveViewContentsBuilder());
        cache.put(LinkTextConstants.QNAME, new LinkTextBuilder());
        cache.put(LinkGroupConstants.QNAME, new LinkGroupBuilder());
        cache.put(LinkFieldConstants.QNAME, new LinkFieldBuilder());
        cache.put(LinkedItemConstants.QNAME, new LinkedItemBuilder());
        cache.put(LinkConstants.QNAME, new LinkBuilder());
        cache.put(LineChartSeriesConstants.QNAME, new LineChartSeriesBuilder());
        cache.put(LineChartConstants.QNAME, new LineChartBuilder());
        cache.put(LineChart2Constants.QNAME, new LineChart2Builder());
        cache.put(LegacyPeopleSuggestFieldValueDetailsConstants.QNAME, new LegacyPeopleSuggestFieldValueDetailsBuilder());
        cache.put(LegacyFormComponentConstants.QNAME, new LegacyFormComponentBuilder());
        cache.put(LargeTextConstants.QNAME, new LargeTextBuilder());
        cache.put(LargePlusTextConstants.QNAME, new LargePlusTextBuilder());
        cache.put(LabelConstants.QNAME, new LabelBuilder());
        cache.put(IxPackageTypeResultConstants.QNAME, new IxPackageTypeResultBuilder());
        cache.put(IxActivityInfoConstants.QNAME, new IxActivityInfoBuilder());
        cache.put(InternalSettingsLinkConstants.QNAME, new InternalSettingsLinkBuilder());
        cache.put(InternalReportLinkConstants.QNAME, new InternalReportLinkBuilder());
        cache.put(InternalRelatedActionQuickTaskLinkConstants.QNAME, new InternalRelatedActionQuickTaskLinkBuilder());
        cache.put(InternalRelatedActionLinkConstants.QNAME, new InternalRelatedActionLinkBuilder());
        cache.put(InternalActionLinkConstants.QNAME, new InternalActionLinkBuilder());
        cache.put(InterfacePreviewLayoutConstants.QNAME, new InterfacePreviewLayoutBuilder());
        cache.put(InterfaceDesignerManagerConstants.QNAME, new InterfaceDesignerManagerBuilder());
        cache.put(InterfaceDefinitionConstants.QNAME, new InterfaceDefinitionBuilder());
        cache.put(IntegrationOutputConstants.QNAME, new IntegrationOutputBuilder());
        cache.put(IntegrationErrorConstants.QNAME, new IntegrationErrorBuilder());
        cache.put(IntegrationDesignerAppLayoutConstants.QNAME, new IntegrationDesignerAppLayoutBuilder());
        cache.put(IntegerFieldConstants.QNAME, new IntegerFieldBuilder());
        cache.put(InstructionsTextConstants.QNAME, new InstructionsTextBuilder());
        cache.put(InspectSuccessResultConstants.QNAME, new InspectSuccessResultBuilder());
        cache.put(InspectMissingRefResultConstants.QNAME, new InspectMissingRefResultBuilder());
        cache.put(InspectErrorResultConstants.QNAME, new InspectErrorResultBuilder());
        cache.put(InPlaceDownloadLinkConstants.QNAME, new InPlaceDownloadLinkBuilder());
        cache.put(ImageWrapperConstants.QNAME, new ImageWrapperBuilder());
        cache.put(ImageGroupConstants.QNAME, new ImageGroupBuilder());
        cache.put(ImageGalleryFieldConstants.QNAME, new ImageGalleryFieldBuilder());
        cache.put(ImageFieldConstants.QNAME, new ImageFieldBuilder());
        cache.put(ImageCropWidgetConstants.QNAME, new ImageCropWidgetBuilder());
        cache.put(ImageButtonWidgetConstants.QNAME, new ImageButtonWidgetBuilder());
        cache.put(ImageButtonSectionLayoutConstants.QNAME, new ImageButtonSectionLayoutBuilder());
        cache.put(IconWidgetConstants.QNAME, new IconWidgetBuilder());
        cache.put(I18NInfoConstants.QNAME, new I18NInfoBuilder());
        cache.put(HttpResponseConstants.QNAME, new HttpResponseBuilder());
        cache.put(HttpQueryParameterConstants.QNAME, new HttpQueryParameterBuilder());
        cache.put(HttpHeaderConstants.QNAME, new HttpHeaderBuilder());
        cache.put(HttpFormPartInputConstants.QNAME, new HttpFormPartInputBuilder());
        cache.put(HttpFormPartConstants.QNAME, new HttpFormPartBuilder());
        cache.put(HttpDiagnosticInfoConstants.QNAME, new HttpDiagnosticInfoBuilder());
        cache.put(HighlightTextConstants.QNAME, new HighlightTextBuilder());
        cache.put(HierarchyWidgetConstants.QNAME, new HierarchyWidgetBuilder());
        cache.put(HierarchyFieldNodeConstants.QNAME, new HierarchyFieldNodeBuilder());
        cache.put(HierarchyFieldConstants.QNAME, new HierarchyFieldBuilder());
        cache.put(HierarchyBrowserFieldTreeNodeConstants.QNAME, new HierarchyBrowserFieldTreeNodeBuilder());
        cache.put(HierarchyBrowserFieldColumnsNodeConstants.QNAME, new HierarchyBrowserFieldColumnsNodeBuilder());
        cache.put(HierarchicalGridCellConstants.QNAME, new HierarchicalGridCellBuilder());
        cache.put(HealthCheckDtoConstants.QNAME, new HealthCheckDtoBuilder());
        cache.put(HeaderTextConstants.QNAME, new HeaderTextBuilder());
        cache.put(HeaderContentFooterLayoutConstants.QNAME, new HeaderContentFooterLayoutBuilder());
        cache.put(HeaderBodyLayoutConstants.QNAME, new HeaderBodyLayoutBuilder());
        cache.put(GWTPlaceWidgetConstants.QNAME, new GWTPlaceWidgetBuilder());
        cache.put(GridWidgetConstants.QNAME, new GridWidgetBuilder());
        cache.put(GridTextColumnConstants.QNAME, new GridTextColumnBuilder());
        // Literal-name entry under NAMESPACE for GridSelection. Its neighbours use constants, so
        // renaming this string changes which datatype it serves without any compile-time check.
        cache.put(new QName(NAMESPACE, "GridSelection"), new GridSelectionBuilder());
        cache.put(GridRowConfigurationConstants.QNAME, new GridRowConfigurationBuilder());
        // Literal-name entry under NAMESPACE for GridPageModel, resolved purely by string equality
        // of the namespace and local name.
        cache.put(new QName(NAMESPACE, "GridPageModel"), new GridPageModelBuilder());
        cache.put(GridLinkColumnConstants.QNAME, new GridLinkColumnBuilder());
        cache.put(GridLayoutHeaderAndColumnConfigConstants.QNAME, new GridLayoutHeaderAndColumnConfigBuilder());
        cache.put(GridLayoutColumnConstants.QNAME, new GridLayoutColumnBuilder());
        cache.put(GridLayoutConstants.QNAME, new GridLayoutBuilder());
        cache.put(GridImageColumnConstants.QNAME, new GridImageColumnBuilder());
        cache.put(GridHeaderCellConstants.QNAME, new GridHeaderCellBuilder());
        cache.put(GridFieldColumnConstants.QNAME, new GridFieldColumnBuilder());
        cache.put(GridFieldConstants.QNAME, new GridFieldBuilder());
        cache.put(GridDiffRowSideConstants.QNAME, new GridDiffRowSideBuilder());
        cache.put(GridDiffRowConstants.QNAME, new GridDiffRowBuilder());
        cache.put(GridDiffConstants.QNAME, new GridDiffBuilder());
        cache.put(GridColumnModelConstants.QNAME, new GridColumnModelBuilder());
        cache.put(GridColumnMetaDataConstants.QNAME, new GridColumnMetaDataBuilder());
        cache.put(GridColumnHeaderCellConstants.QNAME, new GridColumnHeaderCellBuilder());
        cache.put(GridColumnConfigurationConstants.QNAME, new GridColumnConfigurationBuilder());
        cache.put(GridConstants.QNAME, new GridBuilder());
        cache.put(GaugeWidgetConstants.QNAME, new GaugeWidgetBuilder());
        cache.put(GaugePrimaryContentsConstants.QNAME, new GaugePrimaryContentsBuilder());
        cache.put(FullOverlayConstants.QNAME, new FullOverlayBuilder());
        cache.put(FormUiConstants.QNAME, new FormUiBuilder());
        cache.put(FormLayoutConstants.QNAME, new FormLayoutBuilder());
        cache.put(FormConstants.QNAME, new FormBuilder());
        cache.put(FormattedTimeConstants.QNAME, new FormattedTimeBuilder());
        cache.put(FormattedTextConstants.QNAME, new FormattedTextBuilder());
        cache.put(FormattedNumberConstants.QNAME, new FormattedNumberBuilder());
        cache.put(FormattedListConstants.QNAME, new FormattedListBuilder());
        cache.put(FormattedDateConstants.QNAME, new FormattedDateBuilder());
        cache.put(FormattedDateAndTimeConstants.QNAME, new FormattedDateAndTimeBuilder());
        cache.put(FormattedBooleanConstants.QNAME, new FormattedBooleanBuilder());
        cache.put(FontAwesomeIconPickerWidgetConstants.QNAME, new FontAwesomeIconPickerWidgetBuilder());
        cache.put(FontAwesomeIconPickerFieldConstants.QNAME, new FontAwesomeIconPickerFieldBuilder());
        cache.put(FloatingPointFieldConstants.QNAME, new FloatingPointFieldBuilder());
        cache.put(FixedPaneLayoutConstants.QNAME, new FixedPaneLayoutBuilder());
        cache.put(FiltersLayoutConstants.QNAME, new FiltersLayoutBuilder());
        cache.put(FileUploadWidgetConstants.QNAME, new FileUploadWidgetBuilder());
        cache.put(FileUploadFieldConstants.QNAME, new FileUploadFieldBuilder());
        cache.put(FileMetadataConstants.QNAME, new FileMetadataBuilder());
        cache.put(FieldLayoutConstants.QNAME, new FieldLayoutBuilder());
        cache.put(FeedItemLayoutConstants.QNAME, new FeedItemLayoutBuilder());
        cache.put(FeedItemContainerConstants.QNAME, new FeedItemContainerBuilder());
        cache.put(FallbackErrorCardConstants.QNAME, new FallbackErrorCardBuilder());
        cache.put(ExtraLargeTextConstants.QNAME, new ExtraLargeTextBuilder());
        cache.put(ExpressionSuggestionConstants.QNAME, new ExpressionSuggestionBuilder());
        cache.put(ExpressionRuleDesignerLayoutConstants.QNAME, new ExpressionRuleDesignerLayoutBuilder());
        cache.put(ExpressionInfoPanelConstants.QNAME, new ExpressionInfoPanelBuilder());
        cache.put(ExpressionEditorWidgetConstants.QNAME, new ExpressionEditorWidgetBuilder());
        cache.put(ExpressionEditorFieldConstants.QNAME, new ExpressionEditorFieldBuilder());
        cache.put(ExpressionDocumentationParameterConstants.QNAME, new ExpressionDocumentationParameterBuilder());
        cache.put(ExpressionDocumentationCertifiedSailExtensionMetaDataConstants.QNAME, new ExpressionDocumentationCertifiedSailExtensionMetaDataBuilder());
        cache.put(ExpressionDocumentationConstants.QNAME, new ExpressionDocumentationBuilder());
        cache.put(ExprDesignerSectionLayoutConstants.QNAME, new ExprDesignerSectionLayoutBuilder());
        cache.put(ExprDesignerLinkConstants.QNAME, new ExprDesignerLinkBuilder());
        cache.put(ExprDesignerAppLayoutConstants.QNAME, new ExprDesignerAppLayoutBuilder());
        cache.put(EncryptedTextWidgetConstants.QNAME, new EncryptedTextWidgetBuilder());
        cache.put(EncryptedTextFieldConstants.QNAME, new EncryptedTextFieldBuilder());
        cache.put(EncodedDocumentConstants.QNAME, new EncodedDocumentBuilder());
        cache.put(EmptyLiveViewWidgetConstants.QNAME, new EmptyLiveViewWidgetBuilder());
        cache.put(EmphasisTextConstants.QNAME, new EmphasisTextBuilder());
        cache.put(EmbeddedSailThemeConstants.QNAME, new EmbeddedSailThemeBuilder());
        cache.put(EmbeddedSailStyleConstants.QNAME, new EmbeddedSailStyleBuilder());
        cache.put(EditUserCardConstants.QNAME, new EditUserCardBuilder());
        cache.put(EditLinkLayoutConstants.QNAME, new EditLinkLayoutBuilder());
        cache.put(EditableGridLayoutConstants.QNAME, new EditableGridLayoutBuilder());
        cache.put(DynamicLinkConstants.QNAME, new DynamicLinkBuilder());
        cache.put(DtoGroupTypeConstants.QNAME, new DtoGroupTypeBuilder());
        cache.put(DtoGroupConstants.QNAME, new DtoGroupBuilder());
        cache.put(DtoApplicationConstants.QNAME, new DtoApplicationBuilder());
        cache.put(DropdownWidgetConstants.QNAME, new DropdownWidgetBuilder());
        cache.put(DropdownFieldConstants.QNAME, new DropdownFieldBuilder());
        cache.put(DownloadDatatypeXsdConstants.QNAME, new DownloadDatatypeXsdBuilder());
        cache.put(DownloadDataStoreSqlScriptConstants.QNAME, new DownloadDataStoreSqlScriptBuilder());
        cache.put(DocumentViewerWidgetConstants.QNAME, new DocumentViewerWidgetBuilder());
        cache.put(DocumentImageConstants.QNAME, new DocumentImageBuilder());
        cache.put(DocumentDownloadLinkConstants.QNAME, new DocumentDownloadLinkBuilder());
        cache.put(DiscWidgetConstants.QNAME, new DiscWidgetBuilder());
        cache.put(DiffUniformSensitiveNameInfoConstants.QNAME, new DiffUniformSensitiveNameInfoBuilder());
        cache.put(DiffSortedConnectedEnvironmentResultsConstants.QNAME, new DiffSortedConnectedEnvironmentResultsBuilder());
        cache.put(DiffSensitiveNameDataConstants.QNAME, new DiffSensitiveNameDataBuilder());
        cache.put(DiffSecurityRoleMapEntryConstants.QNAME, new DiffSecurityRoleMapEntryBuilder());
        cache.put(DiffSecurityRoleMapConstants.QNAME, new DiffSecurityRoleMapBuilder());
        cache.put(DiffProcessVariableDtoConstants.QNAME, new DiffProcessVariableDtoBuilder());
        cache.put(DiffProcessNodeTimerYearlyDtoConstants.QNAME, new DiffProcessNodeTimerYearlyDtoBuilder());
        cache.put(DiffProcessNodeTimerWeeklyDtoConstants.QNAME, new DiffProcessNodeTimerWeeklyDtoBuilder());
        cache.put(DiffProcessNodeTimerRecurrenceIntervalDtoConstants.QNAME, new DiffProcessNodeTimerRecurrenceIntervalDtoBuilder());
        cache.put(DiffProcessNodeTimerRecurrenceDtoConstants.QNAME, new DiffProcessNodeTimerRecurrenceDtoBuilder());
        cache.put(DiffProcessNodeTimerMonthlyDtoConstants.QNAME, new DiffProcessNodeTimerMonthlyDtoBuilder());
        cache.put(DiffProcessNodeTimerIntervalDtoConstants.QNAME, new DiffProcessNodeTimerIntervalDtoBuilder());
        cache.put(DiffProcessNodeTimerDelayDtoConstants.QNAME, new DiffProcessNodeTimerDelayDtoBuilder());
        cache.put(DiffProcessNodeTimerDataDtoConstants.QNAME, new DiffProcessNodeTimerDataDtoBuilder());
        cache.put(DiffProcessNodeTimerDailyDtoConstants.QNAME, new DiffProcessNodeTimerDailyDtoBuilder());
        cache.put(DiffProcessNodeSendMessageMappingDtoConstants.QNAME, new DiffProcessNodeSendMessageMappingDtoBuilder());
        cache.put(DiffProcessNodeSendMessageDataDtoConstants.QNAME, new DiffProcessNodeSendMessageDataDtoBuilder());
        cache.put(DiffProcessNodeSchedulingRecurrenceEndDtoConstants.QNAME, new DiffProcessNodeSchedulingRecurrenceEndDtoBuilder());
        cache.put(DiffProcessNodeSchedulingDtoConstants.QNAME, new DiffProcessNodeSchedulingDtoBuilder());
        cache.put(DiffProcessNodeRuleDataDtoConstants.QNAME, new DiffProcessNodeRuleDataDtoBuilder());
        cache.put(DiffProcessNodeReceiveMessageSetupConstants.QNAME, new DiffProcessNodeReceiveMessageSetupBuilder());
        cache.put(DiffProcessNodeReceiveMessageMappingDtoConstants.QNAME, new DiffProcessNodeReceiveMessageMappingDtoBuilder());
        cache.put(DiffProcessNodeReceiveMessageDataDtoConstants.QNAME, new DiffProcessNodeReceiveMessageDataDtoBuilder());
        cache.put(DiffProcessNodePriorityConstants.QNAME, new DiffProcessNodePriorityBuilder());
        cache.put(DiffProcessNodeOtherDataDtoConstants.QNAME, new DiffProcessNodeOtherDataDtoBuilder());
        cache.put(DiffProcessNodeMultipleInstanceDtoConstants.QNAME, new DiffProcessNodeMultipleInstanceDtoBuilder());
        cache.put(DiffProcessNodeEventTriggerDataConstants.QNAME, new DiffProcessNodeEventTriggerDataBuilder());
        cache.put(DiffProcessNodeEventProducerDtoConstants.QNAME, new DiffProcessNodeEventProducerDtoBuilder());
        cache.put(DiffProcessNodeEscalationDtoConstants.QNAME, new DiffProcessNodeEscalationDtoBuilder());
        cache.put(DiffProcessNodeDtoConstants.QNAME, new DiffProcessNodeDtoBuilder());
        cache.put(DiffProcessNodeConnectionEndNodeDtoConstants.QNAME, new DiffProcessNodeConnectionEndNodeDtoBuilder());
        cache.put(DiffProcessNodeConnectionDtoConstants.QNAME, new DiffProcessNodeConnectionDtoBuilder());
        cache.put(DecisionOutputRestrictionLookupConstants.QNAME, new DecisionOutputRestrictionLookupBuilder());
        cache.put(DecisionOutputConstants.QNAME, new DecisionOutputBuilder());
        cache.put(DecisionOperatorConstants.QNAME, new DecisionOperatorBuilder());
        cache.put(DecisionInputRestrictionLookupConstants.QNAME, new DecisionInputRestrictionLookupBuilder());
        cache.put(DecisionInputConstants.QNAME, new DecisionInputBuilder());
        cache.put(DecisionRuleConstants.QNAME, new DecisionRuleBuilder());
        cache.put(DecisionRuleInputConstants.QNAME, new DecisionRuleInputBuilder());
        cache.put(DecisionRuleOutputConstants.QNAME, new DecisionRuleOutputBuilder());
        cache.put(DeploymentConnectedEnvironmentDtoConstants.QNAME, new DeploymentConnectedEnvironmentDtoBuilder());
        cache.put(DeploymentDtoConstants.QNAME, new DeploymentDtoBuilder());
        cache.put(DesignCreationLinkWithFolderConstants.QNAME, new DesignCreationLinkWithFolderBuilder());
        cache.put(DesignerDtoCollaborationDocumentConstants.QNAME, new DesignerDtoCollaborationDocumentBuilder());
        cache.put(DesignerDtoCollaborationFolderConstants.QNAME, new DesignerDtoCollaborationFolderBuilder());
        cache.put(DesignerDtoConstantConstants.QNAME, new DesignerDtoConstantBuilder());
        cache.put(DesignerDtoContentFolderConstants.QNAME, new DesignerDtoContentFolderBuilder());
        cache.put(DesignerDtoDetailViewCfgConstants.QNAME, new DesignerDtoDetailViewCfgBuilder());
        cache.put(DesignerDtoDetailViewHeaderCfgConstants.QNAME, new DesignerDtoDetailViewHeaderCfgBuilder());
        cache.put(DesignerDtoFeedConstants.QNAME, new DesignerDtoFeedBuilder());
        cache.put(DesignerDtoGroupRuleSetConstants.QNAME, new DesignerDtoGroupRuleSetBuilder());
        cache.put(DesignerDtoGroupRuleSetExpressionConstants.QNAME, new DesignerDtoGroupRuleSetExpressionBuilder());
        cache.put(DesignerDtoGroupRuleSetExpressionConditionConstants.QNAME, new DesignerDtoGroupRuleSetExpressionConditionBuilder());
        cache.put(DesignerDtoProcessReportConstants.QNAME, new DesignerDtoProcessReportBuilder());
        cache.put(DesignerDtoRdbmsCdtConstants.QNAME, new DesignerDtoRdbmsCdtBuilder());
        cache.put(DesignerDtoRdbmsCdtFieldConstants.QNAME, new DesignerDtoRdbmsCdtFieldBuilder());
        cache.put(DesignerDtoRdbmsForeignKeyConstants.QNAME, new DesignerDtoRdbmsForeignKeyBuilder());
        cache.put(DesignerDtoRecordListActionCfgConstants.QNAME, new DesignerDtoRecordListActionCfgBuilder());
        cache.put(DesignerDtoRecordRelationshipCfgConstants.QNAME, new DesignerDtoRecordRelationshipCfgBuilder());
        cache.put(DesignerDtoRecordRowLevelSecurityCfgConstants.QNAME, new DesignerDtoRecordRowLevelSecurityCfgBuilder());
        cache.put(DesignerDtoRecordSourceCfgConstants.QNAME, new DesignerDtoRecordSourceCfgBuilder());
        cache.put(DesignerDtoRecordSourceFieldConstants.QNAME, new DesignerDtoRecordSourceFieldBuilder());
        cache.put(DesignerDtoRecordTypeConstants.QNAME, new DesignerDtoRecordTypeBuilder());
        cache.put(DesignerDtoRecordTypeReplicaInfoConstants.QNAME, new DesignerDtoRecordTypeReplicaInfoBuilder());
        cache.put(DesignerDtoRecordTypeSourceConstants.QNAME, new DesignerDtoRecordTypeSourceBuilder());
        cache.put(DesignerDtoRelatedActionCfgConstants.QNAME, new DesignerDtoRelatedActionCfgBuilder());
        cache.put(DesignerDtoReportConstants.QNAME, new DesignerDtoReportBuilder());
        cache.put(DesignerDtoRuleFolderConstants.QNAME, new DesignerDtoRuleFolderBuilder());
        cache.put(DesignerDtoUserFilterConstants.QNAME, new DesignerDtoUserFilterBuilder());
        cache.put(DesignerDtoUserFilterOptionConstants.QNAME, new DesignerDtoUserFilterOptionBuilder());
        cache.put(DesignerFacetDataConstants.QNAME, new DesignerFacetDataBuilder());
        cache.put(DesignObjectConstants.QNAME, new DesignObjectBuilder());
        cache.put(DesignObjectLinkConstants.QNAME, new DesignObjectLinkBuilder());
        cache.put(DesignObjectLockDtoConstants.QNAME, new DesignObjectLockDtoBuilder());
        cache.put(DesignPaneLayoutConstants.QNAME, new DesignPaneLayoutBuilder());
        cache.put(DesignProcessConstants.QNAME, new DesignProcessBuilder());
        cache.put(DesignViewAccordionLayoutConstants.QNAME, new DesignViewAccordionLayoutBuilder());
        cache.put(DesignViewEntryContainerConstants.QNAME, new DesignViewEntryContainerBuilder());
        cache.put(DesignViewEntryContainerNavLinkWrapperConstants.QNAME, new DesignViewEntryContainerNavLinkWrapperBuilder());
        cache.put(DesignViewNavLinkConstants.QNAME, new DesignViewNavLinkBuilder());
        cache.put(DiagnosticConstants.QNAME, new DiagnosticBuilder());
        cache.put(DiffActivityClassDtoConstants.QNAME, new DiffActivityClassDtoBuilder());
        cache.put(DiffActivityClassOutputExpressionDtoConstants.QNAME, new DiffActivityClassOutputExpressionDtoBuilder());
        cache.put(DiffActivityClassParameterDtoConstants.QNAME, new DiffActivityClassParameterDtoBuilder());
        cache.put(DiffAdditionalPropsConstants.QNAME, new DiffAdditionalPropsBuilder());
        cache.put(DiffConfigContainerConstants.QNAME, new DiffConfigContainerBuilder());
        cache.put(DiffConfigFieldConstants.QNAME, new DiffConfigFieldBuilder());
        cache.put(DiffConfigItemConstants.QNAME, new DiffConfigItemBuilder());
        cache.put(DiffConfigIterationConstants.QNAME, new DiffConfigIterationBuilder());
        cache.put(DiffConfigSectionConstants.QNAME, new DiffConfigSectionBuilder());
        cache.put(DiffDataStoreDtoConstants.QNAME, new DiffDataStoreDtoBuilder());
        cache.put(DiffDataStoreEntityDtoConstants.QNAME, new DiffDataStoreEntityDtoBuilder());
        cache.put(DiffDecisionUnigridCellAnalysisConstants.QNAME, new DiffDecisionUnigridCellAnalysisBuilder());
        cache.put(DiffDecisionUnigridDeletedColumnConstants.QNAME, new DiffDecisionUnigridDeletedColumnBuilder());
        cache.put(DiffDecisionUnigridRowAnalysisConstants.QNAME, new DiffDecisionUnigridRowAnalysisBuilder());
        cache.put(DiffDisplayNameAndIdConstants.QNAME, new DiffDisplayNameAndIdBuilder());
        cache.put(DiffGroupRemoteSummaryConstants.QNAME, new DiffGroupRemoteSummaryBuilder());
        cache.put(DiffGroupRemoteSummaryDetailsConstants.QNAME, new DiffGroupRemoteSummaryDetailsBuilder());
        cache.put(DiffIterateAdditionalDataConstants.QNAME, new DiffIterateAdditionalDataBuilder());
        cache.put(DiffProcessAlertsDtoConstants.QNAME, new DiffProcessAlertsDtoBuilder());
        cache.put(DiffProcessDeadlineDtoConstants.QNAME, new DiffProcessDeadlineDtoBuilder());
        cache.put(DiffProcessFormDtoConstants.QNAME, new DiffProcessFormDtoBuilder());
        cache.put(DiffProcessFormRuleInputDtoConstants.QNAME, new DiffProcessFormRuleInputDtoBuilder());
        cache.put(DiffProcessLaneDtoConstants.QNAME, new DiffProcessLaneDtoBuilder());
        cache.put(DiffProcessModelDtoConstants.QNAME, new DiffProcessModelDtoBuilder());
        cache.put(DiffProcessModelEmailAttachmentsFolderResultConstants.QNAME, new DiffProcessModelEmailAttachmentsFolderResultBuilder());
        cache.put(DiffProcessNodeAssigneeDtoConstants.QNAME, new DiffProcessNodeAssigneeDtoBuilder());
        cache.put(DiffProcessNodeAssignmentDtoConstants.QNAME, new DiffProcessNodeAssignmentDtoBuilder());
        cache.put(DiffProcessNodeConditionDtoConstants.QNAME, new DiffProcessNodeConditionDtoBuilder());
        cache.put(DecisionExecutionInputConstants.QNAME, new DecisionExecutionInputBuilder());
        cache.put(DecisionDesignerAppLayoutConstants.QNAME, new DecisionDesignerAppLayoutBuilder());
        cache.put(DecisionDefinitionConstants.QNAME, new DecisionDefinitionBuilder());
        cache.put(DateTimePickerWidgetConstants.QNAME, new DateTimePickerWidgetBuilder());
        cache.put(DateTimePickerFieldConstants.QNAME, new DateTimePickerFieldBuilder());
        cache.put(DateTimeFieldConstants.QNAME, new DateTimeFieldBuilder());
        cache.put(DateRangeWidgetConstants.QNAME, new DateRangeWidgetBuilder());
        cache.put(DateRangeFacetDataConstants.QNAME, new DateRangeFacetDataBuilder());
        cache.put(DatePickerWidgetConstants.QNAME, new DatePickerWidgetBuilder());
        cache.put(DatePickerFieldConstants.QNAME, new DatePickerFieldBuilder());
        cache.put(DateFieldConstants.QNAME, new DateFieldBuilder());
        cache.put(DatatypeXsdSchemaConstants.QNAME, new DatatypeXsdSchemaBuilder());
        cache.put(DatatypeXsdElementConstants.QNAME, new DatatypeXsdElementBuilder());
        cache.put(DatatypeFieldPropertiesConstants.QNAME, new DatatypeFieldPropertiesBuilder());
        cache.put(DataStoreValidationInfoConstants.QNAME, new DataStoreValidationInfoBuilder());
        cache.put(DataStorePreSaveValidationConstants.QNAME, new DataStorePreSaveValidationBuilder());
        cache.put(DataStorePostSaveValidationConstants.QNAME, new DataStorePostSaveValidationBuilder());
        cache.put(DataSourceDtoConstants.QNAME, new DataSourceDtoBuilder());
        cache.put(CustomLinkConstants.QNAME, new CustomLinkBuilder());
        cache.put(CustomBrandingConstants.QNAME, new CustomBrandingBuilder());
        cache.put(CopyToClipboardLinkConstants.QNAME, new CopyToClipboardLinkBuilder());
        cache.put(ContentLayoutConstants.QNAME, new ContentLayoutBuilder());
        cache.put(ConnectedSystemDefinitionConstants.QNAME, new ConnectedSystemDefinitionBuilder());
        cache.put(ConnectedEnvironmentRequestDtoConstants.QNAME, new ConnectedEnvironmentRequestDtoBuilder());
        cache.put(ConnectedEnvironmentDtoConstants.QNAME, new ConnectedEnvironmentDtoBuilder());
        cache.put(ConfigurationPropertyTextConstants.QNAME, new ConfigurationPropertyTextBuilder());
        cache.put(ConfigurationPropertySelectableTextConstants.QNAME, new ConfigurationPropertySelectableTextBuilder());
        cache.put(ConfigurationPropertyImageDocumentConstants.QNAME, new ConfigurationPropertyImageDocumentBuilder());
        cache.put(ConfigurationPropertyConstants.QNAME, new ConfigurationPropertyBuilder());
        cache.put(ConfigurationPanelLayoutConstants.QNAME, new ConfigurationPanelLayoutBuilder());
        cache.put(ConfigurationPanelHeaderConstants.QNAME, new ConfigurationPanelHeaderBuilder());
        cache.put(ConfigurationMappingConstants.QNAME, new ConfigurationMappingBuilder());
        cache.put(ComponentSelectionManagerConstants.QNAME, new ComponentSelectionManagerBuilder());
        cache.put(ComponentPaletteWidgetConstants.QNAME, new ComponentPaletteWidgetBuilder());
        cache.put(ComponentPaletteButtonConstants.QNAME, new ComponentPaletteButtonBuilder());
        cache.put(ColumnOverlayConstants.QNAME, new ColumnOverlayBuilder());
        cache.put(ColumnLayoutConstants.QNAME, new ColumnLayoutBuilder());
        cache.put(ColumnChartSeriesConstants.QNAME, new ColumnChartSeriesBuilder());
        cache.put(ColumnChartConstants.QNAME, new ColumnChartBuilder());
        cache.put(ColumnChart2Constants.QNAME, new ColumnChart2Builder());
        cache.put(ColumnConstants.QNAME, new ColumnBuilder());
        cache.put(ColumnArrayLayoutConstants.QNAME, new ColumnArrayLayoutBuilder());
        cache.put(ColumnAliasConstants.QNAME, new ColumnAliasBuilder());
        cache.put(ColorTextConstants.QNAME, new ColorTextBuilder());
        cache.put(ColorPickerWidgetConstants.QNAME, new ColorPickerWidgetBuilder());
        cache.put(CodeTextConstants.QNAME, new CodeTextBuilder());
        cache.put(CodeMirrorDiffWidgetConstants.QNAME, new CodeMirrorDiffWidgetBuilder());
        cache.put(CheckboxGroupConstants.QNAME, new CheckboxGroupBuilder());
        cache.put(CheckboxFieldConstants.QNAME, new CheckboxFieldBuilder());
        cache.put(CertifiedSAILExtensionConstants.QNAME, new CertifiedSAILExtensionBuilder());
        cache.put(CardLayoutConstants.QNAME, new CardLayoutBuilder());
        cache.put(CardGroupConstants.QNAME, new CardGroupBuilder());
        cache.put(ButtonWidgetConstants.QNAME, new ButtonWidgetBuilder());
        cache.put(ButtonLayoutConstants.QNAME, new ButtonLayoutBuilder());
        cache.put(ButtonLayout2Constants.QNAME, new ButtonLayout2Builder());
        cache.put(ButtonGroupConstants.QNAME, new ButtonGroupBuilder());
        cache.put(BreadcrumbsConstants.QNAME, new BreadcrumbsBuilder());
        cache.put(BreadcrumbLayoutConstants.QNAME, new BreadcrumbLayoutBuilder());
        cache.put(BoxLayoutConstants.QNAME, new BoxLayoutBuilder());
        cache.put(BooleanFieldConstants.QNAME, new BooleanFieldBuilder());
        cache.put(BillboardLayoutConstants.QNAME, new BillboardLayoutBuilder());
        cache.put(BarOverlayConstants.QNAME, new BarOverlayBuilder());
        cache.put(BarcodeWidgetConstants.QNAME, new BarcodeWidgetBuilder());
        cache.put(BarcodeFieldConstants.QNAME, new BarcodeFieldBuilder());
        cache.put(BarcodeDataConstants.QNAME, new BarcodeDataBuilder());
        cache.put(BarChartSeriesConstants.QNAME, new BarChartSeriesBuilder());
        cache.put(BarChartConstants.QNAME, new BarChartBuilder());
        cache.put(BarChart2Constants.QNAME, new BarChart2Builder());
        cache.put(ApplicationTestResultConstants.QNAME, new ApplicationTestResultBuilder());
        cache.put(ApplicationNavigationSectionItemConstants.QNAME, new ApplicationNavigationSectionItemBuilder());
        cache.put(ApplicationNavigationSectionConstants.QNAME, new ApplicationNavigationSectionBuilder());
        cache.put(ApplicationNavigationLayoutConstants.QNAME, new ApplicationNavigationLayoutBuilder());
        cache.put(ApplicationHeaderLayoutConstants.QNAME, new ApplicationHeaderLayoutBuilder());
        cache.put(ApiKeyDtoConstants.QNAME, new ApiKeyDtoBuilder());
        cache.put(AnyLinkFieldConstants.QNAME, new AnyLinkFieldBuilder());
        // Literal-name entry under NAMESPACE for AggregationColumn; it is kept distinct from the
        // next entry because the local names differ.
        cache.put(new QName(NAMESPACE, "AggregationColumn"), new AggregationColumnBuilder());
        // Literal-name entry under NAMESPACE for Aggregation; the QName key compares whole local
        // names, so it never matches "AggregationColumn".
        cache.put(new QName(NAMESPACE, "Aggregation"), new AggregationBuilder());
        cache.put(AdminConsoleLayoutConstants.QNAME, new AdminConsoleLayoutBuilder());
        cache.put(AdminConsoleIdentifierConstants.QNAME, new AdminConsoleIdentifierBuilder());
        cache.put(ActionToolbarLayoutConstants.QNAME, new ActionToolbarLayoutBuilder());
        cache.put(ActionToolbarButtonWidgetConstants.QNAME, new ActionToolbarButtonWidgetBuilder());
        cache.put(AccentTextConstants.QNAME, new AccentTextBuilder());
        // Returned mutable, but read only once, by the copy that initializes cdtsByQName.
        return cache;
    }

  // Private nested builder classes, each of which creates a single CDT model object
  // from a typed value and a data type provider.


  private static final class SiteMenuTabBuilder implements CdtBuilder {
    /**
     * Builder for the SiteMenuTabConstants.QNAME entry; it ignores nothing and adds nothing,
     * passing both arguments straight to a new SiteMenuTab.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SiteMenuTab(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SiteLinkConstants.QNAME; create hands a value of that datatype here and gets back a
   * new SiteLink around it.
   */
  private static final class SiteLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SiteLink(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SiteInterfaceLinkConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh SiteInterfaceLink per call.
   */
  private static final class SiteInterfaceLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SiteInterfaceLink(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SiteHeaderLayoutConstants.QNAME entry, wrapping the value in a new SiteHeaderLayout
   * and forwarding the provider unchanged.
   */
  private static final class SiteHeaderLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SiteHeaderLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SiteConstants.QNAME; the Site it returns then receives
   * any extraVars from create.
   */
  private static final class SiteBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Site(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SingleFilterFieldChoiceConstants.QNAME; create hands a value of that datatype here
   * and gets back a new SingleFilterFieldChoice around it.
   */
  private static final class SingleFilterFieldChoiceBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SingleFilterFieldChoice(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SingleFilterFieldConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh SingleFilterField per call.
   */
  private static final class SingleFilterFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SingleFilterField(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SideBySideItemConstants.QNAME entry, wrapping the value in a new SideBySideItem and
   * forwarding the provider unchanged.
   */
  private static final class SideBySideItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SideBySideItem(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SideBySideGroupConstants.QNAME; the SideBySideGroup it
   * returns then receives any extraVars from create.
   */
  private static final class SideBySideGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SideBySideGroup(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SelectionChoiceConstants.QNAME; create hands a value of that datatype here and gets
   * back a new SelectionChoice around it.
   */
  private static final class SelectionChoiceBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectionChoice(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SelectionConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh Selection per call.
   */
  private static final class SelectionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Selection(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SelectableTreeConstants.QNAME entry, wrapping the value in a new SelectableTree and
   * forwarding the provider unchanged.
   */
  private static final class SelectableTreeBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectableTree(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SelectableLinkListFieldConstants.QNAME; the
   * SelectableLinkListField it returns then receives any extraVars from create.
   */
  private static final class SelectableLinkListFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectableLinkListField(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SelectableItemListFieldConstants.QNAME; create hands a value of that datatype here
   * and gets back a new SelectableItemListField around it.
   */
  private static final class SelectableItemListFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SelectableItemListField(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SecurityConfigurationConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh SecurityConfiguration per call.
   */
  private static final class SecurityConfigurationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SecurityConfiguration(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SectionLayoutConstants.QNAME entry, wrapping the value in a new SectionLayout;
   * SectionLayout2 has its own key and builder.
   */
  private static final class SectionLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SectionLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SectionLayout2Constants.QNAME, which is a separate key
   * from SectionLayoutConstants.QNAME; the model it returns then receives any extraVars.
   */
  private static final class SectionLayout2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SectionLayout2(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SecondaryTextConstants.QNAME; create hands a value of that datatype here and gets
   * back a new SecondaryText around it.
   */
  private static final class SecondaryTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SecondaryText(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SearchConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh Search per call.
   */
  private static final class SearchBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Search(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SearchBoxWidgetConstants.QNAME entry, wrapping the value in a new SearchBoxWidget
   * and forwarding the provider unchanged.
   */
  private static final class SearchBoxWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SearchBoxWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SearchBoxConstants.QNAME; the SearchBox it returns then
   * receives any extraVars from create.
   */
  private static final class SearchBoxBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SearchBox(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by ScsFieldConstants.QNAME; create hands a value of that datatype here and gets back a
   * new ScsField around it.
   */
  private static final class ScsFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ScsField(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under ScoreboardConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh Scoreboard per call.
   */
  private static final class ScoreboardBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new Scoreboard(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SaveRequestConstants.QNAME entry, wrapping the value in a new SaveRequest and
   * forwarding the provider unchanged.
   */
  private static final class SaveRequestBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SaveRequest(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SailTestUpdateConstants.QNAME; the SailTestUpdate it
   * returns then receives any extraVars from create.
   */
  private static final class SailTestUpdateBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestUpdate(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SailTestStepConstants.QNAME; create hands a value of that datatype here and gets back
   * a new SailTestStep around it.
   */
  private static final class SailTestStepBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestStep(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SailTestConfigConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh SailTestConfig per call.
   */
  private static final class SailTestConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestConfig(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SailTestCaseConstants.QNAME entry, wrapping the value in a new SailTestCase and
   * forwarding the provider unchanged.
   */
  private static final class SailTestCaseBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SailTestCase(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SafeVideoWidgetConstants.QNAME; the SafeVideoWidget it
   * returns then receives any extraVars from create.
   */
  private static final class SafeVideoWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeVideoWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by SafeVideoConstants.QNAME; create hands a value of that datatype here and gets back a
   * new SafeVideo around it.
   */
  private static final class SafeVideoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeVideo(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under SafeLinkConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh SafeLink per call.
   */
  private static final class SafeLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeLink(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the SafeImageWidgetConstants.QNAME entry, wrapping the value in a new SafeImageWidget
   * and forwarding the provider unchanged.
   */
  private static final class SafeImageWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeImageWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals SafeImageConstants.QNAME; the SafeImage it returns then
   * receives any extraVars from create.
   */
  private static final class SafeImageBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new SafeImage(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RuleTestResultConstants.QNAME; create hands a value of that datatype here and gets
   * back a new RuleTestResult around it.
   */
  private static final class RuleTestResultBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestResult(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RuleTestFailureDetailsConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh RuleTestFailureDetails per call.
   */
  private static final class RuleTestFailureDetailsBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestFailureDetails(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RuleTestFailureConstants.QNAME entry, wrapping the value in a new RuleTestFailure
   * and forwarding the provider unchanged.
   */
  private static final class RuleTestFailureBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestFailure(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RuleTestExpectedOutputConstants.QNAME; the
   * RuleTestExpectedOutput it returns then receives any extraVars from create.
   */
  private static final class RuleTestExpectedOutputBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestExpectedOutput(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RuleTestConfigConstants.QNAME; create hands a value of that datatype here and gets
   * back a new RuleTestConfig around it.
   */
  private static final class RuleTestConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestConfig(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RuleTestCaseConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh RuleTestCase per call.
   */
  private static final class RuleTestCaseBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestCase(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RuleTestAssertionsConstants.QNAME entry, wrapping the value in a new
   * RuleTestAssertions and forwarding the provider unchanged.
   */
  private static final class RuleTestAssertionsBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleTestAssertions(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RuleInputTestConfigConstants.QNAME; the
   * RuleInputTestConfig it returns then receives any extraVars from create.
   */
  private static final class RuleInputTestConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleInputTestConfig(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RuleInputDataConstants.QNAME; create hands a value of that datatype here and gets
   * back a new RuleInputData around it.
   */
  private static final class RuleInputDataBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleInputData(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RuleInputConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh RuleInput per call.
   */
  private static final class RuleInputBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleInput(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RuleDefinitionConstants.QNAME entry, wrapping the value in a new RuleDefinition and
   * forwarding the provider unchanged.
   */
  private static final class RuleDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RuleDefinition(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RowLayoutConstants.QNAME; the RowLayout it returns then
   * receives any extraVars from create.
   */
  private static final class RowLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RowLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RoleMapEntryConstants.QNAME; create hands a value of that datatype here and gets back
   * a new RoleMapEntry around it.
   */
  private static final class RoleMapEntryBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RoleMapEntry(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RoleMapDefinitionConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh RoleMapDefinition per call.
   */
  private static final class RoleMapDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RoleMapDefinition(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RichTextWidgetConstants.QNAME entry, wrapping the value in a new RichTextWidget and
   * forwarding the provider unchanged.
   */
  private static final class RichTextWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RichTextListItemConstants.QNAME; the RichTextListItem it
   * returns then receives any extraVars from create.
   */
  private static final class RichTextListItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextListItem(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RichTextFontAwesomeIconConstants.QNAME; create hands a value of that datatype here
   * and gets back a new RichTextFontAwesomeIcon around it.
   */
  private static final class RichTextFontAwesomeIconBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextFontAwesomeIcon(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RichTextEditorWidgetConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh RichTextEditorWidget per call.
   */
  private static final class RichTextEditorWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextEditorWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RichTextDisplayWidgetConstants.QNAME entry, wrapping the value in a new
   * RichTextDisplayWidget and forwarding the provider unchanged.
   */
  private static final class RichTextDisplayWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDisplayWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RichTextDisplayFieldConstants.QNAME; the
   * RichTextDisplayField it returns then receives any extraVars from create.
   */
  private static final class RichTextDisplayFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDisplayField(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RichTextDiffWidgetConstants.QNAME; create hands a value of that datatype here and
   * gets back a new RichTextDiffWidget around it.
   */
  private static final class RichTextDiffWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDiffWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RichTextDiffSideConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh RichTextDiffSide per call.
   */
  private static final class RichTextDiffSideBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RichTextDiffSide(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the ReportLinkConstants.QNAME entry, wrapping the value in a new ReportLink and
   * forwarding the provider unchanged.
   */
  private static final class ReportLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReportLink(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RelatedActionLinkConstants.QNAME; the RelatedActionLink
   * it returns then receives any extraVars from create.
   */
  private static final class RelatedActionLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RelatedActionLink(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by ReferenceLineConstants.QNAME; create hands a value of that datatype here and gets
   * back a new ReferenceLine around it.
   */
  private static final class ReferenceLineBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReferenceLine(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RecordViewLayoutConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh RecordViewLayout per call.
   */
  private static final class RecordViewLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordViewLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RecordViewHeaderConstants.QNAME entry, wrapping the value in a new RecordViewHeader
   * and forwarding the provider unchanged.
   */
  private static final class RecordViewHeaderBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordViewHeader(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RecordUserFilterConstants.QNAME; the RecordUserFilter it
   * returns then receives any extraVars from create.
   */
  private static final class RecordUserFilterBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordUserFilter(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RecordTypeListLinkConstants.QNAME; create hands a value of that datatype here and
   * gets back a new RecordTypeListLink around it.
   */
  private static final class RecordTypeListLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordTypeListLink(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RecordTypeConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh RecordType per call.
   */
  private static final class RecordTypeBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordType(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RecordsLayoutConstants.QNAME entry, wrapping the value in a new RecordsLayout and
   * forwarding the provider unchanged.
   */
  private static final class RecordsLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordsLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RecordNewsFieldConstants.QNAME; the RecordNewsField it
   * returns then receives any extraVars from create.
   */
  private static final class RecordNewsFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordNewsField(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RecordListLinkConstants.QNAME; create hands a value of that datatype here and gets
   * back a new RecordListLink around it.
   */
  private static final class RecordListLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordListLink(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RecordListLayoutConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh RecordListLayout per call.
   */
  private static final class RecordListLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordListLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RecordListActionConstants.QNAME entry, wrapping the value in a new RecordListAction
   * and forwarding the provider unchanged.
   */
  private static final class RecordListActionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordListAction(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RecordLinkConstants.QNAME; the RecordLink it returns then
   * receives any extraVars from create.
   */
  private static final class RecordLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordLink(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RecordInstanceListIdentifierConstants.QNAME; create hands a value of that datatype
   * here and gets back a new RecordInstanceListIdentifier around it.
   */
  private static final class RecordInstanceListIdentifierBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordInstanceListIdentifier(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RecordHeaderCardConfigConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh RecordHeaderCardConfig per call.
   */
  private static final class RecordHeaderCardConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordHeaderCardConfig(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RecordHeaderBillboardConfigConstants.QNAME entry, wrapping the value in a new
   * RecordHeaderBillboardConfig and forwarding the provider unchanged.
   */
  private static final class RecordHeaderBillboardConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordHeaderBillboardConfig(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RecordFeedItemLayoutConstants.QNAME; the
   * RecordFeedItemLayout it returns then receives any extraVars from create.
   */
  private static final class RecordFeedItemLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordFeedItemLayout(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by RecordFeedItemContainerConstants.QNAME; create hands a value of that datatype here
   * and gets back a new RecordFeedItemContainer around it.
   */
  private static final class RecordFeedItemContainerBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordFeedItemContainer(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under RecordChromeConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh RecordChrome per call.
   */
  private static final class RecordChromeBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordChrome(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RecordActionWidgetConstants.QNAME entry, wrapping the value in a new
   * RecordActionWidget and forwarding the provider unchanged.
   */
  private static final class RecordActionWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordActionWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RecordActionItemConstants.QNAME; the RecordActionItem it
   * returns then receives any extraVars from create.
   */
  private static final class RecordActionItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RecordActionItem(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by ReconcileDocumentWidgetConstants.QNAME; create hands a value of that datatype here
   * and gets back a new ReconcileDocumentWidget around it.
   */
  private static final class ReconcileDocumentWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReconcileDocumentWidget(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under ReactSiteConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh ReactSite per call.
   */
  private static final class ReactSiteBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new ReactSite(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the RadioButtonGroupConstants.QNAME entry, wrapping the value in a new RadioButtonGroup
   * and forwarding the provider unchanged.
   */
  private static final class RadioButtonGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RadioButtonGroup(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals RadioButtonFieldConstants.QNAME; the RadioButtonField it
   * returns then receives any extraVars from create.
   */
  private static final class RadioButtonFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new RadioButtonField(cdtObj, edtProvider);
    }
  }

  /**
   * Keyed by QuickAppsUiObjectConstants.QNAME; create hands a value of that datatype here and gets
   * back a new QuickAppsUiObject around it.
   */
  private static final class QuickAppsUiObjectBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsUiObject(cdtObj, edtProvider);
    }
  }

  /**
   * Stored once under QuickAppsDtoQuickAppConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh QuickAppsDtoQuickApp per call.
   */
  private static final class QuickAppsDtoQuickAppBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsDtoQuickApp(cdtObj, edtProvider);
    }
  }

  /**
   * Serves the QuickAppsDtoFieldConfigConstants.QNAME entry, wrapping the value in a new
   * QuickAppsDtoFieldConfig and forwarding the provider unchanged.
   */
  private static final class QuickAppsDtoFieldConfigBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsDtoFieldConfig(cdtObj, edtProvider);
    }
  }

  /**
   * Chosen when the datatype name equals QuickAppsDtoFieldConstants.QNAME; the QuickAppsDtoField
   * it returns then receives any extraVars from create.
   */
  private static final class QuickAppsDtoFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider) {
      return new QuickAppsDtoField(cdtObj, edtProvider);
    }
  }

  /*
   * This class maps CDTs to builders that construct their corresponding model object extending
   * from {@link AbstractCdt}, passing the typed value and the extended data type provider to the
   * model's constructor.
   */


  private static final class QueryFilterBuilder implements CdtBuilder {

    /**
     * Builder for the QueryFilterConstants.QNAME entry; the value and provider go straight into a
     * new QueryFilter with no checks here.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new QueryFilter(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under QueryConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh Query per call.
   */
  private static final class QueryBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new Query(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the ProgressBarWidgetConstants.QNAME entry, wrapping the value in a new
   * ProgressBarWidget and forwarding the provider unchanged.
   */
  private static final class ProgressBarWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProgressBarWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals ProgressBarFieldConstants.QNAME; the ProgressBarField it
   * returns then receives any extraVars from create.
   */
  private static final class ProgressBarFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProgressBarField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by ProcessTaskLinkConstants.QNAME; create hands a value of that datatype here and gets
   * back a new ProcessTaskLink around it.
   */
  private static final class ProcessTaskLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessTaskLink(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under ProcessModelLinkConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh ProcessModelLink per call.
   */
  private static final class ProcessModelLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessModelLink(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the ProcessLinkConstants.QNAME entry, wrapping the value in a new ProcessLink and
   * forwarding the provider unchanged.
   */
  private static final class ProcessLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessLink(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals ProcessInfoConstants.QNAME; the ProcessInfo it returns
   * then receives any extraVars from create.
   */
  private static final class ProcessInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ProcessInfo(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by PositiveTextConstants.QNAME; create hands a value of that datatype here and gets back
   * a new PositiveText around it.
   */
  private static final class PositiveTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PositiveText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under PluginInfoConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh PluginInfo per call.
   */
  private static final class PluginInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PluginInfo(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the PluginComponent3Constants.QNAME entry, wrapping the value in a new PluginComponent3
   * and forwarding the provider unchanged.
   */
  private static final class PluginComponent3Builder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PluginComponent3(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals PieChartSeriesConstants.QNAME; the PieChartSeries it
   * returns then receives any extraVars from create.
   */
  private static final class PieChartSeriesBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PieChartSeries(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by PieChartConstants.QNAME; create hands a value of that datatype here and gets back a
   * new PieChart around it.
   */
  private static final class PieChartBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PieChart(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under PieChart2Constants.QNAME, a key separate from PieChartConstants.QNAME, and
   * builds a fresh PieChart2 per call.
   */
  private static final class PieChart2Builder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PieChart2(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the PickerWidgetConstants.QNAME entry, wrapping the value in a new PickerWidget and
   * forwarding the provider unchanged.
   */
  private static final class PickerWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals PickerTokenWidgetConstants.QNAME; the PickerTokenWidget
   * it returns then receives any extraVars from create.
   */
  private static final class PickerTokenWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerTokenWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by PickerSuggestionConstants.QNAME; create hands a value of that datatype here and gets
   * back a new PickerSuggestion around it.
   */
  private static final class PickerSuggestionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerSuggestion(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under PickerFieldConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh PickerField per call.
   */
  private static final class PickerFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the PickerDataConstants.QNAME entry, wrapping the value in a new PickerData and
   * forwarding the provider unchanged.
   */
  private static final class PickerDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PickerData(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals PeopleSuggestFieldConstants.QNAME; the PeopleSuggestField
   * it returns then receives any extraVars from create.
   */
  private static final class PeopleSuggestFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PeopleSuggestField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by PaymentInfoFieldConstants.QNAME; create hands a value of that datatype here and gets
   * back a new PaymentInfoField around it.
   */
  private static final class PaymentInfoFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PaymentInfoField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under PaymentInfoConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh PaymentInfo per call.
   */
  private static final class PaymentInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PaymentInfo(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the PatchContentConstants.QNAME entry, wrapping the value in a new PatchContent and
   * forwarding the provider unchanged.
   */
  private static final class PatchContentBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PatchContent(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals ParseModelTokensConstants.QNAME; the ParseModelTokens it
   * returns then receives any extraVars from create.
   */
  private static final class ParseModelTokensBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParseModelTokens(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by ParseModelConstants.QNAME; create hands a value of that datatype here and gets back a
   * new ParseModel around it.
   */
  private static final class ParseModelBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParseModel(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under ParagraphWidgetConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh ParagraphWidget per call.
   */
  private static final class ParagraphWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParagraphWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the ParagraphTextConstants.QNAME entry, wrapping the value in a new ParagraphText and
   * forwarding the provider unchanged.
   */
  private static final class ParagraphTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParagraphText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals ParagraphFieldConstants.QNAME; the ParagraphField it
   * returns then receives any extraVars from create.
   */
  private static final class ParagraphFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ParagraphField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by PagingInfoConstants.QNAME; create hands a value of that datatype here and gets back a
   * new PagingInfo around it.
   */
  private static final class PagingInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PagingInfo(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under PagingGridLayoutConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh PagingGridLayout per call.
   */
  private static final class PagingGridLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PagingGridLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the PageLayoutConstants.QNAME entry, wrapping the value in a new PageLayout and
   * forwarding the provider unchanged.
   */
  private static final class PageLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new PageLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals OutboundIntegrationTestResultConstants.QNAME; the
   * OutboundIntegrationTestResult it returns then receives any extraVars from create.
   */
  private static final class OutboundIntegrationTestResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OutboundIntegrationTestResult(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by OutboundIntegrationDefinitionConstants.QNAME; create hands a value of that datatype
   * here and gets back a new OutboundIntegrationDefinition around it.
   */
  private static final class OutboundIntegrationDefinitionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OutboundIntegrationDefinition(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Registered under NAMESPACE with the literal local name "OutboundIntegrationAuthBasic" rather
   * than a constants QNAME; it builds a fresh OutboundIntegrationAuthBasic per call.
   */
  private static final class OutboundIntegrationAuthBasicBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OutboundIntegrationAuthBasic(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the OmniboxLinkConstants.QNAME entry, wrapping the value in a new OmniboxLink and
   * forwarding the provider unchanged.
   */
  private static final class OmniboxLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OmniboxLink(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals ObjectTestResultConstants.QNAME; the ObjectTestResult it
   * returns then receives any extraVars from create.
   */
  private static final class ObjectTestResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ObjectTestResult(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Registered under NAMESPACE with the literal local name "ObjectAction", so only that exact
   * namespace and name reach this builder and its new ObjectAction.
   */
  private static final class ObjectActionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ObjectAction(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under OAuthCallbackConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh OAuthCallback per call.
   */
  private static final class OAuthCallbackBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new OAuthCallback(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the NumberRangeWidgetConstants.QNAME entry, wrapping the value in a new
   * NumberRangeWidget and forwarding the provider unchanged.
   */
  private static final class NumberRangeWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NumberRangeWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals NonInteractiveLayoutConstants.QNAME; the
   * NonInteractiveLayout it returns then receives any extraVars from create.
   */
  private static final class NonInteractiveLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NonInteractiveLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by NewsEntryTextConstants.QNAME; create hands a value of that datatype here and gets
   * back a new NewsEntryText around it.
   */
  private static final class NewsEntryTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under NewsEntryRecordTagLayoutConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh NewsEntryRecordTagLayout per call.
   */
  private static final class NewsEntryRecordTagLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryRecordTagLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the NewsEntryLinkConstants.QNAME entry, wrapping the value in a new NewsEntryLink and
   * forwarding the provider unchanged.
   */
  private static final class NewsEntryLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryLink(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals NewsEntryLayoutConstants.QNAME; the NewsEntryLayout it
   * returns then receives any extraVars from create.
   */
  private static final class NewsEntryLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by NewsEntryImageGroupConstants.QNAME; create hands a value of that datatype here and
   * gets back a new NewsEntryImageGroup around it.
   */
  private static final class NewsEntryImageGroupBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryImageGroup(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under NewsEntryIconWidgetConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh NewsEntryIconWidget per call.
   */
  private static final class NewsEntryIconWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryIconWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the NewsEntryHeaderWidgetConstants.QNAME entry, wrapping the value in a new
   * NewsEntryHeaderWidget and forwarding the provider unchanged.
   */
  private static final class NewsEntryHeaderWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryHeaderWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals NewsEntryDataConstants.QNAME; the NewsEntryData it
   * returns then receives any extraVars from create.
   */
  private static final class NewsEntryDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryData(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by NewsEntryCommentDataConstants.QNAME; create hands a value of that datatype here and
   * gets back a new NewsEntryCommentData around it.
   */
  private static final class NewsEntryCommentDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryCommentData(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under NewsEntryAddCommentControlsConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh NewsEntryAddCommentControls per call.
   */
  private static final class NewsEntryAddCommentControlsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NewsEntryAddCommentControls(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the NestedChoiceConstants.QNAME entry, wrapping the value in a new NestedChoice and
   * forwarding the provider unchanged.
   */
  private static final class NestedChoiceBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NestedChoice(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals NegativeTextConstants.QNAME; the NegativeText it returns
   * then receives any extraVars from create.
   */
  private static final class NegativeTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NegativeText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by NameValueConstants.QNAME; create hands a value of that datatype here and gets back a
   * new NameValue around it.
   */
  private static final class NameValueBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new NameValue(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under MultiSelectableItemListFieldConstants.QNAME and keeps no state, so the
   * shared instance builds a fresh MultiSelectableItemListField per call.
   */
  private static final class MultiSelectableItemListFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultiSelectableItemListField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the MultipleFileUploadWidgetConstants.QNAME entry, wrapping the value in a new
   * MultipleFileUploadWidget and forwarding the provider unchanged.
   */
  private static final class MultipleFileUploadWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleFileUploadWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals MultipleFileUploadFvFileConstants.QNAME; the
   * MultipleFileUploadFvFile it returns then receives any extraVars from create.
   */
  private static final class MultipleFileUploadFvFileBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleFileUploadFvFile(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by MultipleFileUploadFieldConstants.QNAME; create hands a value of that datatype here
   * and gets back a new MultipleFileUploadField around it.
   */
  private static final class MultipleFileUploadFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleFileUploadField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under MultipleDropdownWidgetConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh MultipleDropdownWidget per call.
   */
  private static final class MultipleDropdownWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleDropdownWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the MultipleDropdownFieldConstants.QNAME entry, wrapping the value in a new
   * MultipleDropdownField and forwarding the provider unchanged.
   */
  private static final class MultipleDropdownFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultipleDropdownField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals MultiColumnLayoutConstants.QNAME; the MultiColumnLayout
   * it returns then receives any extraVars from create.
   */
  private static final class MultiColumnLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MultiColumnLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by ModalDialogLayoutConstants.QNAME; create hands a value of that datatype here and gets
   * back a new ModalDialogLayout around it.
   */
  private static final class ModalDialogLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new ModalDialogLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under MilestoneWidgetConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh MilestoneWidget per call.
   */
  private static final class MilestoneWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MilestoneWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the MilestoneFieldConstants.QNAME entry, wrapping the value in a new MilestoneField and
   * forwarding the provider unchanged.
   */
  private static final class MilestoneFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MilestoneField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals MessageLayoutConstants.QNAME; the MessageLayout it
   * returns then receives any extraVars from create.
   */
  private static final class MessageLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MessageLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by MenuLayoutConstants.QNAME; create hands a value of that datatype here and gets back a
   * new MenuLayout around it.
   */
  private static final class MenuLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MenuLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under MenuItemConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh MenuItem per call.
   */
  private static final class MenuItemBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MenuItem(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the MenuDividerConstants.QNAME entry, wrapping the value in a new MenuDivider and
   * forwarding the provider unchanged.
   */
  private static final class MenuDividerBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MenuDivider(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals MediumTextConstants.QNAME; the MediumText it returns then
   * receives any extraVars from create.
   */
  private static final class MediumTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MediumText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by MediumPlusTextConstants.QNAME; create hands a value of that datatype here and gets
   * back a new MediumPlusText around it.
   */
  private static final class MediumPlusTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MediumPlusText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under MasterDetailLayoutConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh MasterDetailLayout per call.
   */
  private static final class MasterDetailLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MasterDetailLayout(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the MaskedTextFieldConstants.QNAME entry, wrapping the value in a new MaskedTextField
   * and forwarding the provider unchanged.
   */
  private static final class MaskedTextFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new MaskedTextField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals LogoutLinkConstants.QNAME; the LogoutLink it returns then
   * receives any extraVars from create.
   */
  private static final class LogoutLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LogoutLink(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by LogicalExpressionConstants.QNAME; create hands a value of that datatype here and gets
   * back a new LogicalExpression around it.
   */
  private static final class LogicalExpressionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LogicalExpression(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under LocationResultConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh LocationResult per call.
   */
  private static final class LocationResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LocationResult(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the LocationConstants.QNAME entry, wrapping the value in a new Location and forwarding
   * the provider unchanged.
   */
  private static final class LocationBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new Location(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals LiveViewPlaceholderConstants.QNAME; the
   * LiveViewPlaceholder it returns then receives any extraVars from create.
   */
  private static final class LiveViewPlaceholderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LiveViewPlaceholder(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by LiveViewErrorWidgetConstants.QNAME; create hands a value of that datatype here and
   * gets back a new LiveViewErrorWidget around it.
   */
  private static final class LiveViewErrorWidgetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LiveViewErrorWidget(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under LiveViewContentsConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh LiveViewContents per call.
   */
  private static final class LiveViewContentsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LiveViewContents(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the LinkTextConstants.QNAME entry, wrapping the value in a new LinkText and forwarding
   * the provider unchanged.
   */
  private static final class LinkTextBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkText(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals LinkGroupConstants.QNAME; the LinkGroup it returns then
   * receives any extraVars from create.
   */
  private static final class LinkGroupBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkGroup(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by LinkFieldConstants.QNAME; create hands a value of that datatype here and gets back a
   * new LinkField around it.
   */
  private static final class LinkFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkField(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under LinkedItemConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh LinkedItem per call.
   */
  private static final class LinkedItemBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LinkedItem(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Serves the LinkConstants.QNAME entry, wrapping the value in a new Link and forwarding the
   * provider unchanged.
   */
  private static final class LinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new Link(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Chosen when the datatype name equals LineChartSeriesConstants.QNAME; the LineChartSeries it
   * returns then receives any extraVars from create.
   */
  private static final class LineChartSeriesBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LineChartSeries(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Keyed by LineChartConstants.QNAME; create hands a value of that datatype here and gets back a
   * new LineChart around it.
   */
  private static final class LineChartBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LineChart(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Stored once under LineChart2Constants.QNAME, a key separate from LineChartConstants.QNAME, and
   * builds a fresh LineChart2 per call.
   */
  private static final class LineChart2Builder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      return new LineChart2(typedValue, extendedDataTypeProvider);
    }

  }

  /**
   * Factory for CDT models. Its private builder classes each create one CDT model
   * from a typed value and a provider.
   */

  private static final class LegacyPeopleSuggestFieldValueDetailsBuilder implements CdtBuilder
  {
    /**
     * Builder for the LegacyPeopleSuggestFieldValueDetailsConstants.QNAME entry; both arguments
     * pass unchanged into a new LegacyPeopleSuggestFieldValueDetails.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new LegacyPeopleSuggestFieldValueDetails(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Keyed by LegacyFormComponentConstants.QNAME; create hands a value of that datatype here and
   * gets back a new LegacyFormComponent around it.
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
   * Stored once under LargeTextConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh LargeText per call.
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
   * Serves the LargePlusTextConstants.QNAME entry, wrapping the value in a new LargePlusText and
   * forwarding the provider unchanged.
   */
  private static final class LargePlusTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new LargePlusText(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals LabelConstants.QNAME; the Label it returns then receives
   * any extraVars from create.
   */
  private static final class LabelBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new Label(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Keyed by IxPackageTypeResultConstants.QNAME; create hands a value of that datatype here and
   * gets back a new IxPackageTypeResult around it.
   */
  private static final class IxPackageTypeResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IxPackageTypeResult(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Stored once under IxActivityInfoConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh IxActivityInfo per call.
   */
  private static final class IxActivityInfoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IxActivityInfo(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Serves the InternalSettingsLinkConstants.QNAME entry, wrapping the value in a new
   * InternalSettingsLink and forwarding the provider unchanged.
   */
  private static final class InternalSettingsLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalSettingsLink(typedValue,extendedDataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals InternalReportLinkConstants.QNAME; the InternalReportLink
   * it returns then receives any extraVars from create.
   */
  private static final class InternalReportLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalReportLink(typedValue,extendedDataTypeProvider);
    }
  }

  /**
   * Keyed by InternalRelatedActionQuickTaskLinkConstants.QNAME; create hands a value of that
   * datatype here and gets back a new InternalRelatedActionQuickTaskLink around it.
   */
  private static final class InternalRelatedActionQuickTaskLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalRelatedActionQuickTaskLink(typedValue,extendedDataTypeProvider);
    }
  }

  /**
   * Stored once under InternalRelatedActionLinkConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh InternalRelatedActionLink per call.
   */
  private static final class InternalRelatedActionLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalRelatedActionLink(typedValue,extendedDataTypeProvider);
    }
  }

  /**
   * Serves the InternalActionLinkConstants.QNAME entry, wrapping the value in a new
   * InternalActionLink and forwarding the provider unchanged.
   */
  private static final class InternalActionLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InternalActionLink(typedValue,extendedDataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals InterfacePreviewLayoutConstants.QNAME; the
   * InterfacePreviewLayout it returns then receives any extraVars from create.
   */
  private static final class InterfacePreviewLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InterfacePreviewLayout(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Keyed by InterfaceDesignerManagerConstants.QNAME; create hands a value of that datatype here
   * and gets back a new InterfaceDesignerManager around it.
   */
  private static final class InterfaceDesignerManagerBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InterfaceDesignerManager(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Stored once under InterfaceDefinitionConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh InterfaceDefinition per call.
   */
  private static final class InterfaceDefinitionBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InterfaceDefinition(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Serves the IntegrationOutputConstants.QNAME entry, wrapping the value in a new
   * IntegrationOutput and forwarding the provider unchanged.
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
   * Chosen when the datatype name equals IntegrationErrorConstants.QNAME; the IntegrationError it
   * returns then receives any extraVars from create.
   */
  private static final class IntegrationErrorBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegrationError(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by IntegrationDesignerAppLayoutConstants.QNAME; create hands a value of that datatype
   * here and gets back a new IntegrationDesignerAppLayout around it.
   */
  private static final class IntegrationDesignerAppLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegrationDesignerAppLayout(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Stored once under IntegerFieldConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh IntegerField per call.
   */
  private static final class IntegerFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IntegerField(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Serves the InstructionsTextConstants.QNAME entry, wrapping the value in a new InstructionsText
   * and forwarding the provider unchanged.
   */
  private static final class InstructionsTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InstructionsText(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals InspectSuccessResultConstants.QNAME; the
   * InspectSuccessResult it returns then receives any extraVars from create.
   */
  private static final class InspectSuccessResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InspectSuccessResult(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Keyed by InspectMissingRefResultConstants.QNAME; create hands a value of that datatype here
   * and gets back a new InspectMissingRefResult around it.
   */
  private static final class InspectMissingRefResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InspectMissingRefResult(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Stored once under InspectErrorResultConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh InspectErrorResult per call.
   */
  private static final class InspectErrorResultBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InspectErrorResult(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Serves the InPlaceDownloadLinkConstants.QNAME entry, wrapping the value in a new
   * InPlaceDownloadLink and forwarding the provider unchanged.
   */
  private static final class InPlaceDownloadLinkBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new InPlaceDownloadLink(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals ImageWrapperConstants.QNAME; the ImageWrapper it returns
   * then receives any extraVars from create.
   */
  private static final class ImageWrapperBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageWrapper(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by ImageGroupConstants.QNAME; create hands a value of that datatype here and gets back a
   * new ImageGroup around it.
   */
  private static final class ImageGroupBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageGroup(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under ImageGalleryFieldConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh ImageGalleryField per call.
   */
  private static final class ImageGalleryFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageGalleryField(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the ImageFieldConstants.QNAME entry, wrapping the value in a new ImageField and
   * forwarding the provider unchanged.
   */
  private static final class ImageFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageField(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals ImageCropWidgetConstants.QNAME; the ImageCropWidget it
   * returns then receives any extraVars from create.
   */
  private static final class ImageCropWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageCropWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by ImageButtonWidgetConstants.QNAME; create hands a value of that datatype here and gets
   * back a new ImageButtonWidget around it.
   */
  private static final class ImageButtonWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageButtonWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under ImageButtonSectionLayoutConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh ImageButtonSectionLayout per call.
   */
  private static final class ImageButtonSectionLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new ImageButtonSectionLayout(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the IconWidgetConstants.QNAME entry, wrapping the value in a new IconWidget and
   * forwarding the provider unchanged.
   */
  private static final class IconWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new IconWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals I18NInfoConstants.QNAME; the I18NInfo it returns then
   * receives any extraVars from create.
   */
  private static final class I18NInfoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new I18NInfo(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by HttpResponseConstants.QNAME; create hands a value of that datatype here and gets back
   * a new HttpResponse around it.
   */
  private static final class HttpResponseBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpResponse(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under HttpQueryParameterConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh HttpQueryParameter per call.
   */
  private static final class HttpQueryParameterBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpQueryParameter(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the HttpHeaderConstants.QNAME entry, wrapping the value in a new HttpHeader and
   * forwarding the provider unchanged.
   */
  private static final class HttpHeaderBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpHeader(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals HttpFormPartInputConstants.QNAME; the HttpFormPartInput
   * it returns then receives any extraVars from create.
   */
  private static final class HttpFormPartInputBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpFormPartInput(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by HttpFormPartConstants.QNAME; create hands a value of that datatype here and gets back
   * a new HttpFormPart around it.
   */
  private static final class HttpFormPartBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpFormPart(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under HttpDiagnosticInfoConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh HttpDiagnosticInfo per call.
   */
  private static final class HttpDiagnosticInfoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HttpDiagnosticInfo(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the HighlightTextConstants.QNAME entry, wrapping the value in a new HighlightText and
   * forwarding the provider unchanged.
   */
  private static final class HighlightTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HighlightText(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals HierarchyWidgetConstants.QNAME; the HierarchyWidget it
   * returns then receives any extraVars from create.
   */
  private static final class HierarchyWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by HierarchyFieldNodeConstants.QNAME; create hands a value of that datatype here and
   * gets back a new HierarchyFieldNode around it.
   */
  private static final class HierarchyFieldNodeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyFieldNode(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under HierarchyFieldConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh HierarchyField per call.
   */
  private static final class HierarchyFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyField(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the HierarchyBrowserFieldTreeNodeConstants.QNAME entry, wrapping the value in a new
   * HierarchyBrowserFieldTreeNode and forwarding the provider unchanged.
   */
  private static final class HierarchyBrowserFieldTreeNodeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyBrowserFieldTreeNode(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals HierarchyBrowserFieldColumnsNodeConstants.QNAME; the
   * HierarchyBrowserFieldColumnsNode it returns then receives any extraVars from create.
   */
  private static final class HierarchyBrowserFieldColumnsNodeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchyBrowserFieldColumnsNode(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by HierarchicalGridCellConstants.QNAME; create hands a value of that datatype here and
   * gets back a new HierarchicalGridCell around it.
   */
  private static final class HierarchicalGridCellBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HierarchicalGridCell(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under HealthCheckDtoConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh HealthCheckDto per call.
   */
  private static final class HealthCheckDtoBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HealthCheckDto(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the HeaderTextConstants.QNAME entry, wrapping the value in a new HeaderText and
   * forwarding the provider unchanged.
   */
  private static final class HeaderTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HeaderText(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals HeaderContentFooterLayoutConstants.QNAME; the
   * HeaderContentFooterLayout it returns then receives any extraVars from create.
   */
  private static final class HeaderContentFooterLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HeaderContentFooterLayout(typedValue, extendedDataTypeProvider);
    }
  }

  /**
   * Keyed by HeaderBodyLayoutConstants.QNAME; create hands a value of that datatype here and gets
   * back a new HeaderBodyLayout around it.
   */
  private static final class HeaderBodyLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new HeaderBodyLayout(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under GWTPlaceWidgetConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh GWTPlaceWidget per call.
   */
  private static final class GWTPlaceWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GWTPlaceWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the GridWidgetConstants.QNAME entry, wrapping the value in a new GridWidget and
   * forwarding the provider unchanged.
   */
  private static final class GridWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals GridTextColumnConstants.QNAME; the GridTextColumn it
   * returns then receives any extraVars from create.
   */
  private static final class GridTextColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridTextColumn(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Registered under NAMESPACE with the literal local name "GridSelection" rather than a constants
   * QNAME; it builds a fresh GridSelection per call.
   */
  private static final class GridSelectionBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridSelection(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by GridRowConfigurationConstants.QNAME; create hands a value of that datatype here and
   * gets back a new GridRowConfiguration around it.
   */
  private static final class GridRowConfigurationBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridRowConfiguration(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Registered under NAMESPACE with the literal local name "GridPageModel", so only that exact
   * namespace and name reach this builder and its new GridPageModel.
   */
  private static final class GridPageModelBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridPageModel(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the GridLinkColumnConstants.QNAME entry, wrapping the value in a new GridLinkColumn and
   * forwarding the provider unchanged.
   */
  private static final class GridLinkColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLinkColumn(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals GridLayoutHeaderAndColumnConfigConstants.QNAME; the
   * GridLayoutHeaderAndColumnConfig it returns then receives any extraVars from create.
   */
  private static final class GridLayoutHeaderAndColumnConfigBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLayoutHeaderAndColumnConfig(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by GridLayoutColumnConstants.QNAME; create hands a value of that datatype here and gets
   * back a new GridLayoutColumn around it.
   */
  private static final class GridLayoutColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLayoutColumn(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under GridLayoutConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh GridLayout per call.
   */
  private static final class GridLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridLayout(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the GridImageColumnConstants.QNAME entry, wrapping the value in a new GridImageColumn
   * and forwarding the provider unchanged.
   */
  private static final class GridImageColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridImageColumn(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals GridHeaderCellConstants.QNAME; the GridHeaderCell it
   * returns then receives any extraVars from create.
   */
  private static final class GridHeaderCellBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridHeaderCell(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by GridFieldColumnConstants.QNAME; create hands a value of that datatype here and gets
   * back a new GridFieldColumn around it.
   */
  private static final class GridFieldColumnBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridFieldColumn(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under GridFieldConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh GridField per call.
   */
  private static final class GridFieldBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridField(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the GridDiffRowSideConstants.QNAME entry, wrapping the value in a new GridDiffRowSide
   * and forwarding the provider unchanged.
   */
  private static final class GridDiffRowSideBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridDiffRowSide(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals GridDiffRowConstants.QNAME; the GridDiffRow it returns
   * then receives any extraVars from create.
   */
  private static final class GridDiffRowBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridDiffRow(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by GridDiffConstants.QNAME; create hands a value of that datatype here and gets back a
   * new GridDiff around it.
   */
  private static final class GridDiffBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridDiff(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under GridColumnModelConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh GridColumnModel per call.
   */
  private static final class GridColumnModelBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnModel(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the GridColumnMetaDataConstants.QNAME entry, wrapping the value in a new
   * GridColumnMetaData and forwarding the provider unchanged.
   */
  private static final class GridColumnMetaDataBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnMetaData(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals GridColumnHeaderCellConstants.QNAME; the
   * GridColumnHeaderCell it returns then receives any extraVars from create.
   */
  private static final class GridColumnHeaderCellBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnHeaderCell(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by GridColumnConfigurationConstants.QNAME; create hands a value of that datatype here
   * and gets back a new GridColumnConfiguration around it.
   */
  private static final class GridColumnConfigurationBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GridColumnConfiguration(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under GridConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh Grid per call.
   */
  private static final class GridBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new Grid(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the GaugeWidgetConstants.QNAME entry, wrapping the value in a new GaugeWidget and
   * forwarding the provider unchanged.
   */
  private static final class GaugeWidgetBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GaugeWidget(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals GaugePrimaryContentsConstants.QNAME; the
   * GaugePrimaryContents it returns then receives any extraVars from create.
   */
  private static final class GaugePrimaryContentsBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new GaugePrimaryContents(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by FullOverlayConstants.QNAME; create hands a value of that datatype here and gets back
   * a new FullOverlay around it.
   */
  private static final class FullOverlayBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FullOverlay(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under FormUiConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh FormUi per call.
   */
  private static final class FormUiBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormUi(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the FormLayoutConstants.QNAME entry, wrapping the value in a new FormLayout and
   * forwarding the provider unchanged.
   */
  private static final class FormLayoutBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormLayout(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals FormConstants.QNAME; the Form it returns then receives
   * any extraVars from create.
   */
  private static final class FormBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new Form(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by FormattedTimeConstants.QNAME; create hands a value of that datatype here and gets
   * back a new FormattedTime around it.
   */
  private static final class FormattedTimeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedTime(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under FormattedTextConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh FormattedText per call.
   */
  private static final class FormattedTextBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedText(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the FormattedNumberConstants.QNAME entry, wrapping the value in a new FormattedNumber
   * and forwarding the provider unchanged.
   */
  private static final class FormattedNumberBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedNumber(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Chosen when the datatype name equals FormattedListConstants.QNAME; the FormattedList it
   * returns then receives any extraVars from create.
   */
  private static final class FormattedListBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedList(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Keyed by FormattedDateConstants.QNAME; create hands a value of that datatype here and gets
   * back a new FormattedDate around it.
   */
  private static final class FormattedDateBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedDate(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Stored once under FormattedDateAndTimeConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh FormattedDateAndTime per call.
   */
  private static final class FormattedDateAndTimeBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedDateAndTime(typedValue, extendedDataTypeProvider);
    }
  }
  /**
   * Serves the FormattedBooleanConstants.QNAME entry, wrapping the value in a new FormattedBoolean
   * and forwarding the provider unchanged.
   */
  private static final class FormattedBooleanBuilder implements CdtBuilder
  {
    @Override
    public AbstractCdt buildCdt(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider)
    {
      return new FormattedBoolean(typedValue, extendedDataTypeProvider);
    }
  }

  /*
   * Private nested builder classes, each of which creates one specific CDT wrapper from a
   * typed value and a data type provider.
   */



  private static final class FontAwesomeIconPickerWidgetBuilder implements CdtBuilder
{
/**
 * Builder for the FontAwesomeIconPickerWidgetConstants.QNAME entry; the value and provider pass
 * unchanged into a new FontAwesomeIconPickerWidget.
 */
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FontAwesomeIconPickerWidget(val, edtp);
}
}
/**
 * Keyed by FontAwesomeIconPickerFieldConstants.QNAME; create hands a value of that datatype here
 * and gets back a new FontAwesomeIconPickerField around it.
 */
private static final class FontAwesomeIconPickerFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FontAwesomeIconPickerField(val, edtp);
}
}
/**
 * Stored once under FloatingPointFieldConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh FloatingPointField per call.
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
 * Serves the FixedPaneLayoutConstants.QNAME entry, wrapping the value in a new FixedPaneLayout and
 * forwarding the provider unchanged.
 */
private static final class FixedPaneLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FixedPaneLayout(val, edtp);
}
}
/**
 * Chosen when the datatype name equals FiltersLayoutConstants.QNAME; the FiltersLayout it returns
 * then receives any extraVars from create.
 */
private static final class FiltersLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FiltersLayout(val, edtp);
}
}
/**
 * Keyed by FileUploadWidgetConstants.QNAME; create hands a value of that datatype here and gets
 * back a new FileUploadWidget around it.
 */
private static final class FileUploadWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FileUploadWidget(val, edtp);
}
}
/**
 * Stored once under FileUploadFieldConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh FileUploadField per call.
 */
private static final class FileUploadFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FileUploadField(val, edtp);
}
}
/**
 * Serves the FileMetadataConstants.QNAME entry, wrapping the value in a new FileMetadata and
 * forwarding the provider unchanged.
 */
private static final class FileMetadataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FileMetadata(val, edtp);
}
}
/**
 * Chosen when the datatype name equals FieldLayoutConstants.QNAME; the FieldLayout it returns then
 * receives any extraVars from create.
 */
private static final class FieldLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FieldLayout(val, edtp);
}
}
/**
 * Keyed by FeedItemLayoutConstants.QNAME; create hands a value of that datatype here and gets back
 * a new FeedItemLayout around it.
 */
private static final class FeedItemLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FeedItemLayout(val, edtp);
}
}
/**
 * Stored once under FeedItemContainerConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh FeedItemContainer per call.
 */
private static final class FeedItemContainerBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FeedItemContainer(val, edtp);
}
}
/**
 * Serves the FallbackErrorCardConstants.QNAME entry, wrapping the value in a new FallbackErrorCard
 * and forwarding the provider unchanged.
 */
private static final class FallbackErrorCardBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new FallbackErrorCard(val, edtp);
}
}
/**
 * Chosen when the datatype name equals ExtraLargeTextConstants.QNAME; the ExtraLargeText it
 * returns then receives any extraVars from create.
 */
private static final class ExtraLargeTextBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExtraLargeText(val, edtp);
}
}
/**
 * Keyed by ExpressionSuggestionConstants.QNAME; create hands a value of that datatype here and
 * gets back a new ExpressionSuggestion around it.
 */
private static final class ExpressionSuggestionBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionSuggestion(val, edtp);
}
}
/**
 * Stored once under ExpressionRuleDesignerLayoutConstants.QNAME and keeps no state, so the shared
 * instance builds a fresh ExpressionRuleDesignerLayout per call.
 */
private static final class ExpressionRuleDesignerLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionRuleDesignerLayout(val, edtp);
}
}
/**
 * Serves the ExpressionInfoPanelConstants.QNAME entry, wrapping the value in a new
 * ExpressionInfoPanel and forwarding the provider unchanged.
 */
private static final class ExpressionInfoPanelBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionInfoPanel(val, edtp);
}
}
/**
 * Chosen when the datatype name equals ExpressionEditorWidgetConstants.QNAME; the
 * ExpressionEditorWidget it returns then receives any extraVars from create.
 */
private static final class ExpressionEditorWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionEditorWidget(val, edtp);
}
}
/**
 * Keyed by ExpressionEditorFieldConstants.QNAME; create hands a value of that datatype here and
 * gets back a new ExpressionEditorField around it.
 */
private static final class ExpressionEditorFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionEditorField(val, edtp);
}
}
/**
 * Stored once under ExpressionDocumentationParameterConstants.QNAME and keeps no state, so the
 * shared instance builds a fresh ExpressionDocumentationParameter per call.
 */
private static final class ExpressionDocumentationParameterBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionDocumentationParameter(val, edtp);
}
}
/**
 * Serves the ExpressionDocumentationCertifiedSailExtensionMetaDataConstants.QNAME entry, wrapping
 * the value in a new model of the same name and forwarding the provider unchanged.
 */
private static final class ExpressionDocumentationCertifiedSailExtensionMetaDataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionDocumentationCertifiedSailExtensionMetaData(val, edtp);
}
}
/**
 * Chosen when the datatype name equals ExpressionDocumentationConstants.QNAME; the
 * ExpressionDocumentation it returns then receives any extraVars from create.
 */
private static final class ExpressionDocumentationBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExpressionDocumentation(val, edtp);
}
}
/**
 * Keyed by ExprDesignerSectionLayoutConstants.QNAME; create hands a value of that datatype here
 * and gets back a new ExprDesignerSectionLayout around it.
 */
private static final class ExprDesignerSectionLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExprDesignerSectionLayout(val, edtp);
}
}
/**
 * Stored once under ExprDesignerLinkConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh ExprDesignerLink per call.
 */
private static final class ExprDesignerLinkBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExprDesignerLink(val, edtp);
}
}
/**
 * Serves the ExprDesignerAppLayoutConstants.QNAME entry, wrapping the value in a new
 * ExprDesignerAppLayout and forwarding the provider unchanged.
 */
private static final class ExprDesignerAppLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new ExprDesignerAppLayout(val, edtp);
}
}
/**
 * Chosen when the datatype name equals EncryptedTextWidgetConstants.QNAME; the EncryptedTextWidget
 * it returns then receives any extraVars from create.
 */
private static final class EncryptedTextWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EncryptedTextWidget(val, edtp);
}
}
/**
 * Keyed by EncryptedTextFieldConstants.QNAME; create hands a value of that datatype here and gets
 * back a new EncryptedTextField around it.
 */
private static final class EncryptedTextFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EncryptedTextField(val, edtp);
}
}
/**
 * Stored once under EncodedDocumentConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh EncodedDocument per call.
 */
private static final class EncodedDocumentBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EncodedDocument(val, edtp);
}
}
/**
 * Serves the EmptyLiveViewWidgetConstants.QNAME entry, wrapping the value in a new
 * EmptyLiveViewWidget and forwarding the provider unchanged.
 */
private static final class EmptyLiveViewWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmptyLiveViewWidget(val, edtp);
}
}
/**
 * Chosen when the datatype name equals EmphasisTextConstants.QNAME; the EmphasisText it returns
 * then receives any extraVars from create.
 */
private static final class EmphasisTextBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmphasisText(val, edtp);
}
}
/**
 * Keyed by EmbeddedSailThemeConstants.QNAME; create hands a value of that datatype here and gets
 * back a new EmbeddedSailTheme around it.
 */
private static final class EmbeddedSailThemeBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmbeddedSailTheme(val, edtp);
}
}
/**
 * Stored once under EmbeddedSailStyleConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh EmbeddedSailStyle per call.
 */
private static final class EmbeddedSailStyleBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EmbeddedSailStyle(val, edtp);
}
}
/**
 * Serves the EditUserCardConstants.QNAME entry, wrapping the value in a new EditUserCard and
 * forwarding the provider unchanged.
 */
private static final class EditUserCardBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EditUserCard(val, edtp);
}
}
/**
 * Chosen when the datatype name equals EditLinkLayoutConstants.QNAME; the EditLinkLayout it
 * returns then receives any extraVars from create.
 */
private static final class EditLinkLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EditLinkLayout(val, edtp);
}
}
/**
 * Keyed by EditableGridLayoutConstants.QNAME; create hands a value of that datatype here and gets
 * back a new EditableGridLayout around it.
 */
private static final class EditableGridLayoutBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new EditableGridLayout(val, edtp);
}
}
/**
 * Stored once under DynamicLinkConstants.QNAME and keeps no state, so the shared instance builds a
 * fresh DynamicLink per call.
 */
private static final class DynamicLinkBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DynamicLink(val, edtp);
}
}
/**
 * Serves the DtoGroupTypeConstants.QNAME entry, wrapping the value in a new DtoGroupType and
 * forwarding the provider unchanged.
 */
private static final class DtoGroupTypeBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DtoGroupType(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DtoGroupConstants.QNAME; the DtoGroup it returns then
 * receives any extraVars from create.
 */
private static final class DtoGroupBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DtoGroup(val, edtp);
}
}
/**
 * Keyed by DtoApplicationConstants.QNAME; create hands a value of that datatype here and gets back
 * a new DtoApplication around it.
 */
private static final class DtoApplicationBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DtoApplication(val, edtp);
}
}
/**
 * Stored once under DropdownWidgetConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh DropdownWidget per call.
 */
private static final class DropdownWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DropdownWidget(val, edtp);
}
}
/**
 * Serves the DropdownFieldConstants.QNAME entry, wrapping the value in a new DropdownField and
 * forwarding the provider unchanged.
 */
private static final class DropdownFieldBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DropdownField(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DownloadDatatypeXsdConstants.QNAME; the DownloadDatatypeXsd
 * it returns then receives any extraVars from create.
 */
private static final class DownloadDatatypeXsdBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DownloadDatatypeXsd(val, edtp);
}
}
/**
 * Keyed by DownloadDataStoreSqlScriptConstants.QNAME; create hands a value of that datatype here
 * and gets back a new DownloadDataStoreSqlScript around it.
 */
private static final class DownloadDataStoreSqlScriptBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DownloadDataStoreSqlScript(val, edtp);
}
}
/**
 * Stored once under DocumentViewerWidgetConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh DocumentViewerWidget per call.
 */
private static final class DocumentViewerWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DocumentViewerWidget(val, edtp);
}
}
/**
 * Serves the DocumentImageConstants.QNAME entry, wrapping the value in a new DocumentImage and
 * forwarding the provider unchanged.
 */
private static final class DocumentImageBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DocumentImage(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DocumentDownloadLinkConstants.QNAME; the
 * DocumentDownloadLink it returns then receives any extraVars from create.
 */
private static final class DocumentDownloadLinkBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DocumentDownloadLink(val, edtp);
}
}
/**
 * Keyed by DiscWidgetConstants.QNAME; create hands a value of that datatype here and gets back a
 * new DiscWidget around it.
 */
private static final class DiscWidgetBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiscWidget(val, edtp);
}
}
/**
 * Stored once under DiffUniformSensitiveNameInfoConstants.QNAME and keeps no state, so the shared
 * instance builds a fresh DiffUniformSensitiveNameInfo per call.
 */
private static final class DiffUniformSensitiveNameInfoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffUniformSensitiveNameInfo(val, edtp);
}
}
/**
 * Serves the DiffSortedConnectedEnvironmentResultsConstants.QNAME entry, wrapping the value in a
 * new DiffSortedConnectedEnvironmentResults and forwarding the provider unchanged.
 */
private static final class DiffSortedConnectedEnvironmentResultsBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSortedConnectedEnvironmentResults(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffSensitiveNameDataConstants.QNAME; the
 * DiffSensitiveNameData it returns then receives any extraVars from create.
 */
private static final class DiffSensitiveNameDataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSensitiveNameData(val, edtp);
}
}
/**
 * Keyed by DiffSecurityRoleMapEntryConstants.QNAME; create hands a value of that datatype here and
 * gets back a new DiffSecurityRoleMapEntry around it.
 */
private static final class DiffSecurityRoleMapEntryBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSecurityRoleMapEntry(val, edtp);
}
}
/**
 * Stored once under DiffSecurityRoleMapConstants.QNAME and keeps no state, so the shared instance
 * builds a fresh DiffSecurityRoleMap per call.
 */
private static final class DiffSecurityRoleMapBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffSecurityRoleMap(val, edtp);
}
}
/**
 * Serves the DiffProcessVariableDtoConstants.QNAME entry, wrapping the value in a new
 * DiffProcessVariableDto and forwarding the provider unchanged.
 */
private static final class DiffProcessVariableDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessVariableDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeTimerYearlyDtoConstants.QNAME; the
 * DiffProcessNodeTimerYearlyDto it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeTimerYearlyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerYearlyDto(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodeTimerWeeklyDtoConstants.QNAME; create hands a value of that datatype
 * here and gets back a new DiffProcessNodeTimerWeeklyDto around it.
 */
private static final class DiffProcessNodeTimerWeeklyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerWeeklyDto(val, edtp);
}
}
/**
 * Stored once under DiffProcessNodeTimerRecurrenceIntervalDtoConstants.QNAME and keeps no state,
 * so the shared instance builds a fresh DiffProcessNodeTimerRecurrenceIntervalDto per call.
 */
private static final class DiffProcessNodeTimerRecurrenceIntervalDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerRecurrenceIntervalDto(val, edtp);
}
}
/**
 * Serves the DiffProcessNodeTimerRecurrenceDtoConstants.QNAME entry, wrapping the value in a new
 * DiffProcessNodeTimerRecurrenceDto and forwarding the provider unchanged.
 */
private static final class DiffProcessNodeTimerRecurrenceDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerRecurrenceDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeTimerMonthlyDtoConstants.QNAME; the
 * DiffProcessNodeTimerMonthlyDto it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeTimerMonthlyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerMonthlyDto(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodeTimerIntervalDtoConstants.QNAME; create hands a value of that datatype
 * here and gets back a new DiffProcessNodeTimerIntervalDto around it.
 */
private static final class DiffProcessNodeTimerIntervalDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerIntervalDto(val, edtp);
}
}
/**
 * Stored once under DiffProcessNodeTimerDelayDtoConstants.QNAME and keeps no state, so the shared
 * instance builds a fresh DiffProcessNodeTimerDelayDto per call.
 */
private static final class DiffProcessNodeTimerDelayDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerDelayDto(val, edtp);
}
}
/**
 * Serves the DiffProcessNodeTimerDataDtoConstants.QNAME entry, wrapping the value in a new
 * DiffProcessNodeTimerDataDto and forwarding the provider unchanged.
 */
private static final class DiffProcessNodeTimerDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerDataDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeTimerDailyDtoConstants.QNAME; the
 * DiffProcessNodeTimerDailyDto it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeTimerDailyDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeTimerDailyDto(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodeSendMessageMappingDtoConstants.QNAME; create hands a value of that
 * datatype here and gets back a new DiffProcessNodeSendMessageMappingDto around it.
 */
private static final class DiffProcessNodeSendMessageMappingDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSendMessageMappingDto(val, edtp);
}
}
/**
 * Stored once under DiffProcessNodeSendMessageDataDtoConstants.QNAME and keeps no state, so the
 * shared instance builds a fresh DiffProcessNodeSendMessageDataDto per call.
 */
private static final class DiffProcessNodeSendMessageDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSendMessageDataDto(val, edtp);
}
}
/**
 * Serves the DiffProcessNodeSchedulingRecurrenceEndDtoConstants.QNAME entry, wrapping the value in
 * a new DiffProcessNodeSchedulingRecurrenceEndDto and forwarding the provider unchanged.
 */
private static final class DiffProcessNodeSchedulingRecurrenceEndDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSchedulingRecurrenceEndDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeSchedulingDtoConstants.QNAME; the
 * DiffProcessNodeSchedulingDto it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeSchedulingDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeSchedulingDto(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodeRuleDataDtoConstants.QNAME; create hands a value of that datatype here
 * and gets back a new DiffProcessNodeRuleDataDto around it.
 */
private static final class DiffProcessNodeRuleDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeRuleDataDto(val, edtp);
}
}
/**
 * Stored once under DiffProcessNodeReceiveMessageSetupConstants.QNAME and keeps no state, so the
 * shared instance builds a fresh DiffProcessNodeReceiveMessageSetup per call.
 */
private static final class DiffProcessNodeReceiveMessageSetupBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeReceiveMessageSetup(val, edtp);
}
}
/**
 * Serves the DiffProcessNodeReceiveMessageMappingDtoConstants.QNAME entry, wrapping the value in a
 * new DiffProcessNodeReceiveMessageMappingDto and forwarding the provider unchanged.
 */
private static final class DiffProcessNodeReceiveMessageMappingDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeReceiveMessageMappingDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeReceiveMessageDataDtoConstants.QNAME; the
 * DiffProcessNodeReceiveMessageDataDto it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeReceiveMessageDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeReceiveMessageDataDto(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodePriorityConstants.QNAME; create hands a value of that datatype here and
 * gets back a new DiffProcessNodePriority around it.
 */
private static final class DiffProcessNodePriorityBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodePriority(val, edtp);
}
}
/**
 * Stored once under DiffProcessNodeOtherDataDtoConstants.QNAME and keeps no state, so the shared
 * instance builds a fresh DiffProcessNodeOtherDataDto per call.
 */
private static final class DiffProcessNodeOtherDataDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeOtherDataDto(val, edtp);
}
}
/**
 * Serves the DiffProcessNodeMultipleInstanceDtoConstants.QNAME entry, wrapping the value in a new
 * DiffProcessNodeMultipleInstanceDto and forwarding the provider unchanged.
 */
private static final class DiffProcessNodeMultipleInstanceDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeMultipleInstanceDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeEventTriggerDataConstants.QNAME; the
 * DiffProcessNodeEventTriggerData it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeEventTriggerDataBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeEventTriggerData(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodeEventProducerDtoConstants.QNAME; create hands a value of that datatype
 * here and gets back a new DiffProcessNodeEventProducerDto around it.
 */
private static final class DiffProcessNodeEventProducerDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeEventProducerDto(val, edtp);
}
}
/**
 * Stored once under DiffProcessNodeEscalationDtoConstants.QNAME and keeps no state, so the shared
 * instance builds a fresh DiffProcessNodeEscalationDto per call.
 */
private static final class DiffProcessNodeEscalationDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeEscalationDto(val, edtp);
}
}
/**
 * Serves the DiffProcessNodeDtoConstants.QNAME entry, wrapping the value in a new
 * DiffProcessNodeDto and forwarding the provider unchanged.
 */
private static final class DiffProcessNodeDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeDto(val, edtp);
}
}
/**
 * Chosen when the datatype name equals DiffProcessNodeConnectionEndNodeDtoConstants.QNAME; the
 * DiffProcessNodeConnectionEndNodeDto it returns then receives any extraVars from create.
 */
private static final class DiffProcessNodeConnectionEndNodeDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeConnectionEndNodeDto(val, edtp);
}
}
/**
 * Keyed by DiffProcessNodeConnectionDtoConstants.QNAME; create hands a value of that datatype here
 * and gets back a new DiffProcessNodeConnectionDto around it.
 */
private static final class DiffProcessNodeConnectionDtoBuilder implements CdtBuilder
{
@Override
public AbstractCdt buildCdt(IsTypedValue val, ExtendedDataTypeProvider edtp)
{
return new DiffProcessNodeConnectionDto(val, edtp);
}
}

  /**
   * Holds private nested builder classes, each of which creates one specific CDT model object
   * from a typed value and a data type provider.
   */

  private static final class DecisionOutputRestrictionLookupBuilder implements CdtBuilder {

    /**
     * Builder for the DecisionOutputRestrictionLookupConstants.QNAME entry; the value and provider
     * pass unchanged into a new DecisionOutputRestrictionLookup.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionOutputRestrictionLookup(value, etp);
    }
  }

  /**
   * Stored once under DecisionOutputConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DecisionOutput per call.
   */
  private static final class DecisionOutputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionOutput(value, etp);
    }
  }

  /**
   * Serves the DecisionOperatorConstants.QNAME entry, wrapping the value in a new DecisionOperator
   * and forwarding the provider unchanged.
   */
  private static final class DecisionOperatorBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionOperator(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DecisionInputRestrictionLookupConstants.QNAME; the
   * DecisionInputRestrictionLookup it returns then receives any extraVars from create.
   */
  private static final class DecisionInputRestrictionLookupBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionInputRestrictionLookup(value, etp);
    }
  }

  /**
   * Keyed by DecisionInputConstants.QNAME; create hands a value of that datatype here and gets
   * back a new DecisionInput around it.
   */
  private static final class DecisionInputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionInput(value, etp);
    }
  }

  /**
   * Stored once under DecisionRuleConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DecisionRule per call.
   */
  private static final class DecisionRuleBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionRule(value, etp);
    }
  }

  /**
   * Serves the DecisionRuleInputConstants.QNAME entry, wrapping the value in a new
   * DecisionRuleInput and forwarding the provider unchanged.
   */
  private static final class DecisionRuleInputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionRuleInput(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DecisionRuleOutputConstants.QNAME; the DecisionRuleOutput
   * it returns then receives any extraVars from create.
   */
  private static final class DecisionRuleOutputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionRuleOutput(value, etp);
    }
  }

  /**
   * Keyed by DeploymentConnectedEnvironmentDtoConstants.QNAME; create hands a value of that
   * datatype here and gets back a new DeploymentConnectedEnvironmentDto around it.
   */
  private static final class DeploymentConnectedEnvironmentDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DeploymentConnectedEnvironmentDto(value, etp);
    }
  }

  /**
   * Stored once under DeploymentDtoConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DeploymentDto per call.
   */
  private static final class DeploymentDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DeploymentDto(value, etp);
    }
  }

  /**
   * Serves the DesignCreationLinkWithFolderConstants.QNAME entry, wrapping the value in a new
   * DesignCreationLinkWithFolder and forwarding the provider unchanged.
   */
  private static final class DesignCreationLinkWithFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignCreationLinkWithFolder(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoCollaborationDocumentConstants.QNAME; the
   * DesignerDtoCollaborationDocument it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoCollaborationDocumentBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoCollaborationDocument(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoCollaborationFolderConstants.QNAME; create hands a value of that datatype
   * here and gets back a new DesignerDtoCollaborationFolder around it.
   */
  private static final class DesignerDtoCollaborationFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoCollaborationFolder(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoConstantConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DesignerDtoConstant per call.
   */
  private static final class DesignerDtoConstantBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoConstant(value, etp);
    }
  }

  /**
   * Serves the DesignerDtoContentFolderConstants.QNAME entry, wrapping the value in a new
   * DesignerDtoContentFolder and forwarding the provider unchanged.
   */
  private static final class DesignerDtoContentFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoContentFolder(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoDetailViewCfgConstants.QNAME; the
   * DesignerDtoDetailViewCfg it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoDetailViewCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoDetailViewCfg(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoDetailViewHeaderCfgConstants.QNAME; create hands a value of that datatype
   * here and gets back a new DesignerDtoDetailViewHeaderCfg around it.
   */
  private static final class DesignerDtoDetailViewHeaderCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoDetailViewHeaderCfg(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoFeedConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DesignerDtoFeed per call.
   */
  private static final class DesignerDtoFeedBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoFeed(value, etp);
    }
  }

  /**
   * Serves the DesignerDtoGroupRuleSetConstants.QNAME entry, wrapping the value in a new
   * DesignerDtoGroupRuleSet and forwarding the provider unchanged.
   */
  private static final class DesignerDtoGroupRuleSetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoGroupRuleSet(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoGroupRuleSetExpressionConstants.QNAME; the
   * DesignerDtoGroupRuleSetExpression it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoGroupRuleSetExpressionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoGroupRuleSetExpression(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoGroupRuleSetExpressionConditionConstants.QNAME; create hands a value of
   * that datatype here and gets back a new DesignerDtoGroupRuleSetExpressionCondition around it.
   */
  private static final class DesignerDtoGroupRuleSetExpressionConditionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoGroupRuleSetExpressionCondition(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoProcessReportConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DesignerDtoProcessReport per call.
   */
  private static final class DesignerDtoProcessReportBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoProcessReport(value, etp);
    }
  }

  /**
   * Serves the DesignerDtoRdbmsCdtConstants.QNAME entry, wrapping the value in a new
   * DesignerDtoRdbmsCdt and forwarding the provider unchanged.
   */
  private static final class DesignerDtoRdbmsCdtBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRdbmsCdt(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoRdbmsCdtFieldConstants.QNAME; the
   * DesignerDtoRdbmsCdtField it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoRdbmsCdtFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRdbmsCdtField(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoRdbmsForeignKeyConstants.QNAME; create hands a value of that datatype here
   * and gets back a new DesignerDtoRdbmsForeignKey around it.
   */
  private static final class DesignerDtoRdbmsForeignKeyBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRdbmsForeignKey(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoRecordListActionCfgConstants.QNAME and keeps no state, so the
   * shared instance builds a fresh DesignerDtoRecordListActionCfg per call.
   */
  private static final class DesignerDtoRecordListActionCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordListActionCfg(value, etp);
    }
  }

  /**
   * Serves the DesignerDtoRecordRelationshipCfgConstants.QNAME entry, wrapping the value in a new
   * DesignerDtoRecordRelationshipCfg and forwarding the provider unchanged.
   */
  private static final class DesignerDtoRecordRelationshipCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordRelationshipCfg(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoRecordRowLevelSecurityCfgConstants.QNAME; the
   * DesignerDtoRecordRowLevelSecurityCfg it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoRecordRowLevelSecurityCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordRowLevelSecurityCfg(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoRecordSourceCfgConstants.QNAME; create hands a value of that datatype here
   * and gets back a new DesignerDtoRecordSourceCfg around it.
   */
  private static final class DesignerDtoRecordSourceCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordSourceCfg(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoRecordSourceFieldConstants.QNAME and keeps no state, so the
   * shared instance builds a fresh DesignerDtoRecordSourceField per call.
   */
  private static final class DesignerDtoRecordSourceFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordSourceField(value, etp);
    }
  }

  /**
   * Serves the DesignerDtoRecordTypeConstants.QNAME entry, wrapping the value in a new
   * DesignerDtoRecordType and forwarding the provider unchanged.
   */
  private static final class DesignerDtoRecordTypeBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordType(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoRecordTypeReplicaInfoConstants.QNAME; the
   * DesignerDtoRecordTypeReplicaInfo it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoRecordTypeReplicaInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordTypeReplicaInfo(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoRecordTypeSourceConstants.QNAME; create hands a value of that datatype
   * here and gets back a new DesignerDtoRecordTypeSource around it.
   */
  private static final class DesignerDtoRecordTypeSourceBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordTypeSource(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoRelatedActionCfgConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DesignerDtoRelatedActionCfg per call.
   */
  private static final class DesignerDtoRelatedActionCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRelatedActionCfg(value, etp);
    }
  }

  /**
   * Serves the DesignerDtoReportConstants.QNAME entry, wrapping the value in a new
   * DesignerDtoReport and forwarding the provider unchanged.
   */
  private static final class DesignerDtoReportBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoReport(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignerDtoRuleFolderConstants.QNAME; the
   * DesignerDtoRuleFolder it returns then receives any extraVars from create.
   */
  private static final class DesignerDtoRuleFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRuleFolder(value, etp);
    }
  }

  /**
   * Keyed by DesignerDtoUserFilterConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DesignerDtoUserFilter around it.
   */
  private static final class DesignerDtoUserFilterBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoUserFilter(value, etp);
    }
  }

  /**
   * Stored once under DesignerDtoUserFilterOptionConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DesignerDtoUserFilterOption per call.
   */
  private static final class DesignerDtoUserFilterOptionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoUserFilterOption(value, etp);
    }
  }

  /**
   * Serves the DesignerFacetDataConstants.QNAME entry, wrapping the value in a new
   * DesignerFacetData and forwarding the provider unchanged.
   */
  private static final class DesignerFacetDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerFacetData(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignObjectConstants.QNAME; the DesignObject it returns
   * then receives any extraVars from create.
   */
  private static final class DesignObjectBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignObject(value, etp);
    }
  }

  /**
   * Keyed by DesignObjectLinkConstants.QNAME; create hands a value of that datatype here and gets
   * back a new DesignObjectLink around it.
   */
  private static final class DesignObjectLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignObjectLink(value, etp);
    }
  }

  /**
   * Stored once under DesignObjectLockDtoConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DesignObjectLockDto per call.
   */
  private static final class DesignObjectLockDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignObjectLockDto(value, etp);
    }
  }

  /**
   * Serves the DesignPaneLayoutConstants.QNAME entry, wrapping the value in a new DesignPaneLayout
   * and forwarding the provider unchanged.
   */
  private static final class DesignPaneLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignPaneLayout(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignProcessConstants.QNAME; the DesignProcess it
   * returns then receives any extraVars from create.
   */
  private static final class DesignProcessBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignProcess(value, etp);
    }
  }

  /**
   * Keyed by DesignViewAccordionLayoutConstants.QNAME; create hands a value of that datatype here
   * and gets back a new DesignViewAccordionLayout around it.
   */
  private static final class DesignViewAccordionLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewAccordionLayout(value, etp);
    }
  }

  /**
   * Stored once under DesignViewEntryContainerConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DesignViewEntryContainer per call.
   */
  private static final class DesignViewEntryContainerBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewEntryContainer(value, etp);
    }
  }

  /**
   * Serves the DesignViewEntryContainerNavLinkWrapperConstants.QNAME entry, wrapping the value in
   * a new DesignViewEntryContainerNavLinkWrapper and forwarding the provider unchanged.
   */
  private static final class DesignViewEntryContainerNavLinkWrapperBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewEntryContainerNavLinkWrapper(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DesignViewNavLinkConstants.QNAME; the DesignViewNavLink
   * it returns then receives any extraVars from create.
   */
  private static final class DesignViewNavLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewNavLink(value, etp);
    }
  }

  /**
   * Keyed by DiagnosticConstants.QNAME; create hands a value of that datatype here and gets back a
   * new Diagnostic around it.
   */
  private static final class DiagnosticBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new Diagnostic(value, etp);
    }
  }

  /**
   * Stored once under DiffActivityClassDtoConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DiffActivityClassDto per call.
   */
  private static final class DiffActivityClassDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffActivityClassDto(value, etp);
    }
  }

  /**
   * Serves the DiffActivityClassOutputExpressionDtoConstants.QNAME entry, wrapping the value in a
   * new DiffActivityClassOutputExpressionDto and forwarding the provider unchanged.
   */
  private static final class DiffActivityClassOutputExpressionDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffActivityClassOutputExpressionDto(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffActivityClassParameterDtoConstants.QNAME; the
   * DiffActivityClassParameterDto it returns then receives any extraVars from create.
   */
  private static final class DiffActivityClassParameterDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffActivityClassParameterDto(value, etp);
    }
  }

  /**
   * Keyed by DiffAdditionalPropsConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DiffAdditionalProps around it.
   */
  private static final class DiffAdditionalPropsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffAdditionalProps(value, etp);
    }
  }

  /**
   * Stored once under DiffConfigContainerConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DiffConfigContainer per call.
   */
  private static final class DiffConfigContainerBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigContainer(value, etp);
    }
  }

  /**
   * Serves the DiffConfigFieldConstants.QNAME entry, wrapping the value in a new DiffConfigField
   * and forwarding the provider unchanged.
   */
  private static final class DiffConfigFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigField(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffConfigItemConstants.QNAME; the DiffConfigItem it
   * returns then receives any extraVars from create.
   */
  private static final class DiffConfigItemBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigItem(value, etp);
    }
  }

  /**
   * Keyed by DiffConfigIterationConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DiffConfigIteration around it.
   */
  private static final class DiffConfigIterationBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigIteration(value, etp);
    }
  }

  /**
   * Stored once under DiffConfigSectionConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DiffConfigSection per call.
   */
  private static final class DiffConfigSectionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigSection(value, etp);
    }
  }

  /**
   * Serves the DiffDataStoreDtoConstants.QNAME entry, wrapping the value in a new DiffDataStoreDto
   * and forwarding the provider unchanged.
   */
  private static final class DiffDataStoreDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDataStoreDto(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffDataStoreEntityDtoConstants.QNAME; the
   * DiffDataStoreEntityDto it returns then receives any extraVars from create.
   */
  private static final class DiffDataStoreEntityDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDataStoreEntityDto(value, etp);
    }
  }

  /**
   * Keyed by DiffDecisionUnigridCellAnalysisConstants.QNAME; create hands a value of that datatype
   * here and gets back a new DiffDecisionUnigridCellAnalysis around it.
   */
  private static final class DiffDecisionUnigridCellAnalysisBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDecisionUnigridCellAnalysis(value, etp);
    }
  }

  /**
   * Stored once under DiffDecisionUnigridDeletedColumnConstants.QNAME and keeps no state, so the
   * shared instance builds a fresh DiffDecisionUnigridDeletedColumn per call.
   */
  private static final class DiffDecisionUnigridDeletedColumnBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDecisionUnigridDeletedColumn(value, etp);
    }
  }

  /**
   * Serves the DiffDecisionUnigridRowAnalysisConstants.QNAME entry, wrapping the value in a new
   * DiffDecisionUnigridRowAnalysis and forwarding the provider unchanged.
   */
  private static final class DiffDecisionUnigridRowAnalysisBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDecisionUnigridRowAnalysis(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffDisplayNameAndIdConstants.QNAME; the
   * DiffDisplayNameAndId it returns then receives any extraVars from create.
   */
  private static final class DiffDisplayNameAndIdBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDisplayNameAndId(value, etp);
    }
  }

  /**
   * Keyed by DiffGroupRemoteSummaryConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DiffGroupRemoteSummary around it.
   */
  private static final class DiffGroupRemoteSummaryBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffGroupRemoteSummary(value, etp);
    }
  }

  /**
   * Stored once under DiffGroupRemoteSummaryDetailsConstants.QNAME and keeps no state, so the
   * shared instance builds a fresh DiffGroupRemoteSummaryDetails per call.
   */
  private static final class DiffGroupRemoteSummaryDetailsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffGroupRemoteSummaryDetails(value, etp);
    }
  }

  /**
   * Serves the DiffIterateAdditionalDataConstants.QNAME entry, wrapping the value in a new
   * DiffIterateAdditionalData and forwarding the provider unchanged.
   */
  private static final class DiffIterateAdditionalDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffIterateAdditionalData(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffProcessAlertsDtoConstants.QNAME; the
   * DiffProcessAlertsDto it returns then receives any extraVars from create.
   */
  private static final class DiffProcessAlertsDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessAlertsDto(value, etp);
    }
  }

  /**
   * Keyed by DiffProcessDeadlineDtoConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DiffProcessDeadlineDto around it.
   */
  private static final class DiffProcessDeadlineDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessDeadlineDto(value, etp);
    }
  }

  /**
   * Stored once under DiffProcessFormDtoConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DiffProcessFormDto per call.
   */
  private static final class DiffProcessFormDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessFormDto(value, etp);
    }
  }

  /**
   * Serves the DiffProcessFormRuleInputDtoConstants.QNAME entry, wrapping the value in a new
   * DiffProcessFormRuleInputDto and forwarding the provider unchanged.
   */
  private static final class DiffProcessFormRuleInputDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessFormRuleInputDto(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffProcessLaneDtoConstants.QNAME; the DiffProcessLaneDto
   * it returns then receives any extraVars from create.
   */
  private static final class DiffProcessLaneDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessLaneDto(value, etp);
    }
  }

  /**
   * Keyed by DiffProcessModelDtoConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DiffProcessModelDto around it.
   */
  private static final class DiffProcessModelDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessModelDto(value, etp);
    }
  }

  /**
   * Stored once under DiffProcessModelEmailAttachmentsFolderResultConstants.QNAME and keeps no
   * state, so the shared instance builds a fresh model of that name per call.
   */
  private static final class DiffProcessModelEmailAttachmentsFolderResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessModelEmailAttachmentsFolderResult(value, etp);
    }
  }

  /**
   * Serves the DiffProcessNodeAssigneeDtoConstants.QNAME entry, wrapping the value in a new
   * DiffProcessNodeAssigneeDto and forwarding the provider unchanged.
   */
  private static final class DiffProcessNodeAssigneeDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessNodeAssigneeDto(value, etp);
    }
  }

  /**
   * Chosen when the datatype name equals DiffProcessNodeAssignmentDtoConstants.QNAME; the
   * DiffProcessNodeAssignmentDto it returns then receives any extraVars from create.
   */
  private static final class DiffProcessNodeAssignmentDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessNodeAssignmentDto(value, etp);
    }
  }

  /**
   * Keyed by DiffProcessNodeConditionDtoConstants.QNAME; create hands a value of that datatype
   * here and gets back a new DiffProcessNodeConditionDto around it.
   */
  private static final class DiffProcessNodeConditionDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessNodeConditionDto(value, etp);
    }
  }



  /**
   * Stored once under DecisionExecutionInputConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DecisionExecutionInput per call.
   */
  private static final class DecisionExecutionInputBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DecisionExecutionInput(value, dataTypeProvider);
    }
  }

  /**
   * Serves the DecisionDesignerAppLayoutConstants.QNAME entry, wrapping the value in a new
   * DecisionDesignerAppLayout and forwarding the provider unchanged.
   */
  private static final class DecisionDesignerAppLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DecisionDesignerAppLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals DecisionDefinitionConstants.QNAME; the DecisionDefinition
   * it returns then receives any extraVars from create.
   */
  private static final class DecisionDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DecisionDefinition(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by DateTimePickerWidgetConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DateTimePickerWidget around it.
   */
  private static final class DateTimePickerWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateTimePickerWidget(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under DateTimePickerFieldConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DateTimePickerField per call.
   */
  private static final class DateTimePickerFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateTimePickerField(value, dataTypeProvider);
    }
  }

  /**
   * Serves the DateTimeFieldConstants.QNAME entry, wrapping the value in a new DateTimeField and
   * forwarding the provider unchanged.
   */
  private static final class DateTimeFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateTimeField(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals DateRangeWidgetConstants.QNAME; the DateRangeWidget it
   * returns then receives any extraVars from create.
   */
  private static final class DateRangeWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateRangeWidget(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by DateRangeFacetDataConstants.QNAME; create hands a value of that datatype here and
   * gets back a new DateRangeFacetData around it.
   */
  private static final class DateRangeFacetDataBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateRangeFacetData(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under DatePickerWidgetConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DatePickerWidget per call.
   */
  private static final class DatePickerWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatePickerWidget(value, dataTypeProvider);
    }
  }

  /**
   * Serves the DatePickerFieldConstants.QNAME entry, wrapping the value in a new DatePickerField
   * and forwarding the provider unchanged.
   */
  private static final class DatePickerFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatePickerField(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals DateFieldConstants.QNAME; the DateField it returns then
   * receives any extraVars from create.
   */
  private static final class DateFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DateField(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by DatatypeXsdSchemaConstants.QNAME; create hands a value of that datatype here and gets
   * back a new DatatypeXsdSchema around it.
   */
  private static final class DatatypeXsdSchemaBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatatypeXsdSchema(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under DatatypeXsdElementConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh DatatypeXsdElement per call.
   */
  private static final class DatatypeXsdElementBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatatypeXsdElement(value, dataTypeProvider);
    }
  }

  /**
   * Serves the DatatypeFieldPropertiesConstants.QNAME entry, wrapping the value in a new
   * DatatypeFieldProperties and forwarding the provider unchanged.
   */
  private static final class DatatypeFieldPropertiesBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DatatypeFieldProperties(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals DataStoreValidationInfoConstants.QNAME; the
   * DataStoreValidationInfo it returns then receives any extraVars from create.
   */
  private static final class DataStoreValidationInfoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataStoreValidationInfo(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by DataStorePreSaveValidationConstants.QNAME; create hands a value of that datatype here
   * and gets back a new DataStorePreSaveValidation around it.
   */
  private static final class DataStorePreSaveValidationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataStorePreSaveValidation(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under DataStorePostSaveValidationConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh DataStorePostSaveValidation per call.
   */
  private static final class DataStorePostSaveValidationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataStorePostSaveValidation(value, dataTypeProvider);
    }
  }

  /**
   * Serves the DataSourceDtoConstants.QNAME entry, wrapping the value in a new DataSourceDto and
   * forwarding the provider unchanged.
   */
  private static final class DataSourceDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new DataSourceDto(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals CustomLinkConstants.QNAME; the CustomLink it returns then
   * receives any extraVars from create.
   */
  private static final class CustomLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CustomLink(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by CustomBrandingConstants.QNAME; create hands a value of that datatype here and gets
   * back a new CustomBranding around it.
   */
  private static final class CustomBrandingBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CustomBranding(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under CopyToClipboardLinkConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh CopyToClipboardLink per call.
   */
  private static final class CopyToClipboardLinkBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CopyToClipboardLink(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ContentLayoutConstants.QNAME entry, wrapping the value in a new ContentLayout and
   * forwarding the provider unchanged.
   */
  private static final class ContentLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ContentLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ConnectedSystemDefinitionConstants.QNAME; the
   * ConnectedSystemDefinition it returns then receives any extraVars from create.
   */
  private static final class ConnectedSystemDefinitionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConnectedSystemDefinition(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ConnectedEnvironmentRequestDtoConstants.QNAME; create hands a value of that datatype
   * here and gets back a new ConnectedEnvironmentRequestDto around it.
   */
  private static final class ConnectedEnvironmentRequestDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConnectedEnvironmentRequestDto(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ConnectedEnvironmentDtoConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh ConnectedEnvironmentDto per call.
   */
  private static final class ConnectedEnvironmentDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConnectedEnvironmentDto(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ConfigurationPropertyTextConstants.QNAME entry, wrapping the value in a new
   * ConfigurationPropertyText and forwarding the provider unchanged.
   */
  private static final class ConfigurationPropertyTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPropertyText(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ConfigurationPropertySelectableTextConstants.QNAME; the
   * ConfigurationPropertySelectableText it returns then receives any extraVars from create.
   */
  private static final class ConfigurationPropertySelectableTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPropertySelectableText(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ConfigurationPropertyImageDocumentConstants.QNAME; create hands a value of that
   * datatype here and gets back a new ConfigurationPropertyImageDocument around it.
   */
  private static final class ConfigurationPropertyImageDocumentBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPropertyImageDocument(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ConfigurationPropertyConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh ConfigurationProperty per call.
   */
  private static final class ConfigurationPropertyBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationProperty(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ConfigurationPanelLayoutConstants.QNAME entry, wrapping the value in a new
   * ConfigurationPanelLayout and forwarding the provider unchanged.
   */
  private static final class ConfigurationPanelLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPanelLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ConfigurationPanelHeaderConstants.QNAME; the
   * ConfigurationPanelHeader it returns then receives any extraVars from create.
   */
  private static final class ConfigurationPanelHeaderBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationPanelHeader(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ConfigurationMappingConstants.QNAME; create hands a value of that datatype here and
   * gets back a new ConfigurationMapping around it.
   */
  private static final class ConfigurationMappingBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ConfigurationMapping(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ComponentSelectionManagerConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh ComponentSelectionManager per call.
   */
  private static final class ComponentSelectionManagerBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ComponentSelectionManager(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ComponentPaletteWidgetConstants.QNAME entry, wrapping the value in a new
   * ComponentPaletteWidget and forwarding the provider unchanged.
   */
  private static final class ComponentPaletteWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ComponentPaletteWidget(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ComponentPaletteButtonConstants.QNAME; the
   * ComponentPaletteButton it returns then receives any extraVars from create.
   */
  private static final class ComponentPaletteButtonBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ComponentPaletteButton(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ColumnOverlayConstants.QNAME; create hands a value of that datatype here and gets
   * back a new ColumnOverlay around it.
   */
  private static final class ColumnOverlayBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnOverlay(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ColumnLayoutConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh ColumnLayout per call.
   */
  private static final class ColumnLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnLayout(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ColumnChartSeriesConstants.QNAME entry, wrapping the value in a new
   * ColumnChartSeries and forwarding the provider unchanged.
   */
  private static final class ColumnChartSeriesBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnChartSeries(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ColumnChartConstants.QNAME; the ColumnChart it returns
   * then receives any extraVars from create.
   */
  private static final class ColumnChartBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnChart(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ColumnChart2Constants.QNAME, separate from the ColumnChartConstants.QNAME entry;
   * create gets back a new ColumnChart2 around the value.
   */
  private static final class ColumnChart2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnChart2(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ColumnConstants.QNAME and keeps no state, so the shared instance builds a
   * fresh Column per call.
   */
  private static final class ColumnBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new Column(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ColumnArrayLayoutConstants.QNAME entry, wrapping the value in a new
   * ColumnArrayLayout and forwarding the provider unchanged.
   */
  private static final class ColumnArrayLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnArrayLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ColumnAliasConstants.QNAME; the ColumnAlias it returns
   * then receives any extraVars from create.
   */
  private static final class ColumnAliasBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColumnAlias(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ColorTextConstants.QNAME; create hands a value of that datatype here and gets back a
   * new ColorText around it.
   */
  private static final class ColorTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColorText(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ColorPickerWidgetConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh ColorPickerWidget per call.
   */
  private static final class ColorPickerWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ColorPickerWidget(value, dataTypeProvider);
    }
  }

  /**
   * Serves the CodeTextConstants.QNAME entry, wrapping the value in a new CodeText and forwarding
   * the provider unchanged.
   */
  private static final class CodeTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CodeText(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals CodeMirrorDiffWidgetConstants.QNAME; the
   * CodeMirrorDiffWidget it returns then receives any extraVars from create.
   */
  private static final class CodeMirrorDiffWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CodeMirrorDiffWidget(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by CheckboxGroupConstants.QNAME; create hands a value of that datatype here and gets
   * back a new CheckboxGroup around it.
   */
  private static final class CheckboxGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CheckboxGroup(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under CheckboxFieldConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh CheckboxField per call.
   */
  private static final class CheckboxFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CheckboxField(value, dataTypeProvider);
    }
  }

  /**
   * Serves the CertifiedSAILExtensionConstants.QNAME entry, wrapping the value in a new
   * CertifiedSAILExtension and forwarding the provider unchanged.
   */
  private static final class CertifiedSAILExtensionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CertifiedSAILExtension(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals CardLayoutConstants.QNAME; the CardLayout it returns then
   * receives any extraVars from create.
   */
  private static final class CardLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CardLayout(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by CardGroupConstants.QNAME; create hands a value of that datatype here and gets back a
   * new CardGroup around it.
   */
  private static final class CardGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new CardGroup(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ButtonWidgetConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh ButtonWidget per call.
   */
  private static final class ButtonWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonWidget(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ButtonLayoutConstants.QNAME entry, wrapping the value in a new ButtonLayout;
   * ButtonLayout2 has its own key and builder.
   */
  private static final class ButtonLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ButtonLayout2Constants.QNAME; the ButtonLayout2 it
   * returns then receives any extraVars from create.
   */
  private static final class ButtonLayout2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonLayout2(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ButtonGroupConstants.QNAME; create hands a value of that datatype here and gets back
   * a new ButtonGroup around it.
   */
  private static final class ButtonGroupBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ButtonGroup(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under BreadcrumbsConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh Breadcrumbs per call.
   */
  private static final class BreadcrumbsBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new Breadcrumbs(value, dataTypeProvider);
    }
  }

  /**
   * Serves the BreadcrumbLayoutConstants.QNAME entry, wrapping the value in a new BreadcrumbLayout
   * and forwarding the provider unchanged.
   */
  private static final class BreadcrumbLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BreadcrumbLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals BoxLayoutConstants.QNAME; the BoxLayout it returns then
   * receives any extraVars from create.
   */
  private static final class BoxLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BoxLayout(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by BooleanFieldConstants.QNAME; create hands a value of that datatype here and gets back
   * a new BooleanField around it.
   */
  private static final class BooleanFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BooleanField(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under BillboardLayoutConstants.QNAME and keeps no state, so the shared instance
   * builds a fresh BillboardLayout per call.
   */
  private static final class BillboardLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BillboardLayout(value, dataTypeProvider);
    }
  }

  /**
   * Serves the BarOverlayConstants.QNAME entry, wrapping the value in a new BarOverlay and
   * forwarding the provider unchanged.
   */
  private static final class BarOverlayBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarOverlay(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals BarcodeWidgetConstants.QNAME; the BarcodeWidget it
   * returns then receives any extraVars from create.
   */
  private static final class BarcodeWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarcodeWidget(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by BarcodeFieldConstants.QNAME; create hands a value of that datatype here and gets back
   * a new BarcodeField around it.
   */
  private static final class BarcodeFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarcodeField(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under BarcodeDataConstants.QNAME and keeps no state, so the shared instance builds
   * a fresh BarcodeData per call.
   */
  private static final class BarcodeDataBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarcodeData(value, dataTypeProvider);
    }
  }

  /**
   * Serves the BarChartSeriesConstants.QNAME entry, wrapping the value in a new BarChartSeries and
   * forwarding the provider unchanged.
   */
  private static final class BarChartSeriesBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarChartSeries(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals BarChartConstants.QNAME; the BarChart it returns then
   * receives any extraVars from create.
   */
  private static final class BarChartBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarChart(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by BarChart2Constants.QNAME, separate from the BarChartConstants.QNAME entry; create
   * gets back a new BarChart2 around the value.
   */
  private static final class BarChart2Builder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new BarChart2(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ApplicationTestResultConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh ApplicationTestResult per call.
   */
  private static final class ApplicationTestResultBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationTestResult(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ApplicationNavigationSectionItemConstants.QNAME entry, wrapping the value in a new
   * ApplicationNavigationSectionItem and forwarding the provider unchanged.
   */
  private static final class ApplicationNavigationSectionItemBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationNavigationSectionItem(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ApplicationNavigationSectionConstants.QNAME; the
   * ApplicationNavigationSection it returns then receives any extraVars from create.
   */
  private static final class ApplicationNavigationSectionBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationNavigationSection(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by ApplicationNavigationLayoutConstants.QNAME; create hands a value of that datatype
   * here and gets back a new ApplicationNavigationLayout around it.
   */
  private static final class ApplicationNavigationLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationNavigationLayout(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under ApplicationHeaderLayoutConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh ApplicationHeaderLayout per call.
   */
  private static final class ApplicationHeaderLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApplicationHeaderLayout(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ApiKeyDtoConstants.QNAME entry, wrapping the value in a new ApiKeyDto and
   * forwarding the provider unchanged.
   */
  private static final class ApiKeyDtoBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ApiKeyDto(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals AnyLinkFieldConstants.QNAME; the AnyLinkField it returns
   * then receives any extraVars from create.
   */
  private static final class AnyLinkFieldBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AnyLinkField(value, dataTypeProvider);
    }
  }

  /**
   * Registered under NAMESPACE with the literal local name "AggregationColumn" rather than a
   * constants QNAME; it builds a fresh AggregationColumn per call.
   */
  private static final class AggregationColumnBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AggregationColumn(value, dataTypeProvider);
    }
  }

  /**
   * Registered under NAMESPACE with the literal local name "Aggregation". Whole-name matching
   * keeps it apart from the AggregationColumn entry, and it builds a new Aggregation on each call.
   */
  private static final class AggregationBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new Aggregation(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by AdminConsoleLayoutConstants.QNAME; create hands a value of that datatype here and
   * gets back a new AdminConsoleLayout around it.
   */
  private static final class AdminConsoleLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AdminConsoleLayout(value, dataTypeProvider);
    }
  }

  /**
   * Stored once under AdminConsoleIdentifierConstants.QNAME and keeps no state, so the shared
   * instance builds a fresh AdminConsoleIdentifier per call.
   */
  private static final class AdminConsoleIdentifierBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AdminConsoleIdentifier(value, dataTypeProvider);
    }
  }

  /**
   * Serves the ActionToolbarLayoutConstants.QNAME entry, wrapping the value in a new
   * ActionToolbarLayout and forwarding the provider unchanged.
   */
  private static final class ActionToolbarLayoutBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ActionToolbarLayout(value, dataTypeProvider);
    }
  }

  /**
   * Chosen when the datatype name equals ActionToolbarButtonWidgetConstants.QNAME; the
   * ActionToolbarButtonWidget it returns then receives any extraVars from create.
   */
  private static final class ActionToolbarButtonWidgetBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new ActionToolbarButtonWidget(value, dataTypeProvider);
    }
  }

  /**
   * Keyed by AccentTextConstants.QNAME, the last entry put into the table; create hands matching
   * values here and gets back a new AccentText around them.
   */
  private static final class AccentTextBuilder implements CdtBuilder {
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider dataTypeProvider) {
      return new AccentText(value, dataTypeProvider);
    }
  }
}
