package com.torneno.type.cdt;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * Holds private nested builder classes, each of which creates one specific CDT model object
 * from a typed value and a data type provider.
 */
public final class CdtModelFactory {
  /**
   * Every nested builder here has the same shape: no fields and one method that makes one
   * constructor call. Because a builder keeps no state of its own, one instance can serve any
   * number of calls. Everything about the result, including validation of the typed value, comes
   * from the constructor it delegates to.
   */
  private static final class DecisionOutputRestrictionLookupBuilder implements CdtBuilder {

    /**
     * The declared return type is the shared base AbstractCdt. A caller holding only a CdtBuilder
     * gets a concrete model without naming its class, and must know which builder it used before
     * casting the result back to the specific type.
     */
    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      // A new object is made on every call and nothing is cached, so two calls with the same value
      // give two distinct instances. Both arguments are passed on unchanged and in the same order.
      // Whether a null value or a null provider is accepted is therefore decided by the
      // constructor, not by the builder.
      return new DecisionOutputRestrictionLookup(value, etp);
    }
  }

  /**
   * As with every builder in this class, the name is the built class plus the Builder suffix.
   * Keeping each pair in step lets a reader tell from the builder's name which model it returns. A
   * builder that built some other class would still compile, because only AbstractCdt is checked.
   */
  private static final class DecisionOutputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionOutput(value, etp);
    }
  }

  private static final class DecisionOperatorBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionOperator(value, etp);
    }
  }

  private static final class DecisionInputRestrictionLookupBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionInputRestrictionLookup(value, etp);
    }
  }

  private static final class DecisionInputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionInput(value, etp);
    }
  }

  private static final class DecisionRuleBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionRule(value, etp);
    }
  }

  private static final class DecisionRuleInputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionRuleInput(value, etp);
    }
  }

  private static final class DecisionRuleOutputBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DecisionRuleOutput(value, etp);
    }
  }

  /**
   * The same pattern continues for the deployment, design and diff models below. None of these
   * builders reads, converts or copies the typed value before handing it on, so any mapping from
   * the value's fields into the model lives in the model classes.
   */
  private static final class DeploymentConnectedEnvironmentDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DeploymentConnectedEnvironmentDto(value, etp);
    }
  }

  private static final class DeploymentDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DeploymentDto(value, etp);
    }
  }

  /**
   * The order in which builders are declared has no effect on behaviour. Nothing in this class
   * walks over them, and each one is independent of the others.
   */
  private static final class DesignCreationLinkWithFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignCreationLinkWithFolder(value, etp);
    }
  }

  private static final class DesignerDtoCollaborationDocumentBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoCollaborationDocument(value, etp);
    }
  }

  private static final class DesignerDtoCollaborationFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoCollaborationFolder(value, etp);
    }
  }

  private static final class DesignerDtoConstantBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoConstant(value, etp);
    }
  }

  private static final class DesignerDtoContentFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoContentFolder(value, etp);
    }
  }

  private static final class DesignerDtoDetailViewCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoDetailViewCfg(value, etp);
    }
  }

  private static final class DesignerDtoDetailViewHeaderCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoDetailViewHeaderCfg(value, etp);
    }
  }

  private static final class DesignerDtoFeedBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoFeed(value, etp);
    }
  }

  private static final class DesignerDtoGroupRuleSetBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoGroupRuleSet(value, etp);
    }
  }

  private static final class DesignerDtoGroupRuleSetExpressionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoGroupRuleSetExpression(value, etp);
    }
  }

  private static final class DesignerDtoGroupRuleSetExpressionConditionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoGroupRuleSetExpressionCondition(value, etp);
    }
  }

  private static final class DesignerDtoProcessReportBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoProcessReport(value, etp);
    }
  }

  private static final class DesignerDtoRdbmsCdtBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRdbmsCdt(value, etp);
    }
  }

  private static final class DesignerDtoRdbmsCdtFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRdbmsCdtField(value, etp);
    }
  }

  private static final class DesignerDtoRdbmsForeignKeyBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRdbmsForeignKey(value, etp);
    }
  }

  private static final class DesignerDtoRecordListActionCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordListActionCfg(value, etp);
    }
  }

  private static final class DesignerDtoRecordRelationshipCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordRelationshipCfg(value, etp);
    }
  }

  private static final class DesignerDtoRecordRowLevelSecurityCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordRowLevelSecurityCfg(value, etp);
    }
  }

  private static final class DesignerDtoRecordSourceCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordSourceCfg(value, etp);
    }
  }

  private static final class DesignerDtoRecordSourceFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordSourceField(value, etp);
    }
  }

  private static final class DesignerDtoRecordTypeBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordType(value, etp);
    }
  }

  private static final class DesignerDtoRecordTypeReplicaInfoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordTypeReplicaInfo(value, etp);
    }
  }

  private static final class DesignerDtoRecordTypeSourceBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRecordTypeSource(value, etp);
    }
  }

  private static final class DesignerDtoRelatedActionCfgBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRelatedActionCfg(value, etp);
    }
  }

  private static final class DesignerDtoReportBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoReport(value, etp);
    }
  }

  private static final class DesignerDtoRuleFolderBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoRuleFolder(value, etp);
    }
  }

  private static final class DesignerDtoUserFilterBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoUserFilter(value, etp);
    }
  }

  private static final class DesignerDtoUserFilterOptionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerDtoUserFilterOption(value, etp);
    }
  }

  private static final class DesignerFacetDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignerFacetData(value, etp);
    }
  }

  /**
   * The two argument types are the only inputs a builder receives. A model that needs more context
   * than the typed value and the data type provider cannot be built through this interface without
   * changing CdtBuilder itself.
   */
  private static final class DesignObjectBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignObject(value, etp);
    }
  }

  private static final class DesignObjectLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignObjectLink(value, etp);
    }
  }

  private static final class DesignObjectLockDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignObjectLockDto(value, etp);
    }
  }

  private static final class DesignPaneLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignPaneLayout(value, etp);
    }
  }

  private static final class DesignProcessBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignProcess(value, etp);
    }
  }

  private static final class DesignViewAccordionLayoutBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewAccordionLayout(value, etp);
    }
  }

  private static final class DesignViewEntryContainerBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewEntryContainer(value, etp);
    }
  }

  private static final class DesignViewEntryContainerNavLinkWrapperBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewEntryContainerNavLinkWrapper(value, etp);
    }
  }

  private static final class DesignViewNavLinkBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DesignViewNavLink(value, etp);
    }
  }

  private static final class DiagnosticBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new Diagnostic(value, etp);
    }
  }

  /**
   * The classes are private, so only code inside CdtModelFactory can create builder instances or
   * hand them out. Adding support for a new model means adding another private nested class of
   * this same shape here.
   */
  private static final class DiffActivityClassDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffActivityClassDto(value, etp);
    }
  }

  private static final class DiffActivityClassOutputExpressionDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffActivityClassOutputExpressionDto(value, etp);
    }
  }

  private static final class DiffActivityClassParameterDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffActivityClassParameterDto(value, etp);
    }
  }

  private static final class DiffAdditionalPropsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffAdditionalProps(value, etp);
    }
  }

  private static final class DiffConfigContainerBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigContainer(value, etp);
    }
  }

  private static final class DiffConfigFieldBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigField(value, etp);
    }
  }

  private static final class DiffConfigItemBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigItem(value, etp);
    }
  }

  private static final class DiffConfigIterationBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigIteration(value, etp);
    }
  }

  private static final class DiffConfigSectionBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffConfigSection(value, etp);
    }
  }

  private static final class DiffDataStoreDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDataStoreDto(value, etp);
    }
  }

  private static final class DiffDataStoreEntityDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDataStoreEntityDto(value, etp);
    }
  }

  private static final class DiffDecisionUnigridCellAnalysisBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDecisionUnigridCellAnalysis(value, etp);
    }
  }

  private static final class DiffDecisionUnigridDeletedColumnBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDecisionUnigridDeletedColumn(value, etp);
    }
  }

  private static final class DiffDecisionUnigridRowAnalysisBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDecisionUnigridRowAnalysis(value, etp);
    }
  }

  private static final class DiffDisplayNameAndIdBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffDisplayNameAndId(value, etp);
    }
  }

  private static final class DiffGroupRemoteSummaryBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffGroupRemoteSummary(value, etp);
    }
  }

  private static final class DiffGroupRemoteSummaryDetailsBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffGroupRemoteSummaryDetails(value, etp);
    }
  }

  private static final class DiffIterateAdditionalDataBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffIterateAdditionalData(value, etp);
    }
  }

  private static final class DiffProcessAlertsDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessAlertsDto(value, etp);
    }
  }

  private static final class DiffProcessDeadlineDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessDeadlineDto(value, etp);
    }
  }

  private static final class DiffProcessFormDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessFormDto(value, etp);
    }
  }

  private static final class DiffProcessFormRuleInputDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessFormRuleInputDto(value, etp);
    }
  }

  private static final class DiffProcessLaneDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessLaneDto(value, etp);
    }
  }

  private static final class DiffProcessModelDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessModelDto(value, etp);
    }
  }

  private static final class DiffProcessModelEmailAttachmentsFolderResultBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessModelEmailAttachmentsFolderResult(value, etp);
    }
  }

  private static final class DiffProcessNodeAssigneeDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessNodeAssigneeDto(value, etp);
    }
  }

  private static final class DiffProcessNodeAssignmentDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      return new DiffProcessNodeAssignmentDto(value, etp);
    }
  }

  private static final class DiffProcessNodeConditionDtoBuilder implements CdtBuilder {

    @Override
    public AbstractCdt buildCdt(IsTypedValue value, ExtendedDataTypeProvider etp) {
      // The last builder behaves exactly like the rest: it makes a fresh
      // DiffProcessNodeConditionDto from the given value and provider each time it is called.
      return new DiffProcessNodeConditionDto(value, etp);
    }
  }
}
