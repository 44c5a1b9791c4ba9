/*
 * Builds a screen model from a server-supplied form description. The constructor walks the
 * top-level component tree and turns forms, sections, column arrays and columns into
 * ComponentSection objects appended to the inherited topLevelSections. Each leaf component becomes
 * a ComponentCreator from the factory. During the walk it records component ids, attachment urls
 * reported by creators, the form title and instructions, and save-into targets from task buttons
 * and a submission-location link. The save-into getters fall back to UiConfigLinks when no task
 * button supplied a value.
 */
package com.talsatra.android.model.forms;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.UiConfigLinks;
import com.talsatra.android.Utils;
import com.talsatra.android.model.forms.interfaces.HasAttachments;
import com.talsatra.android.model.forms.interfaces.HasChildComponents;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.core.expr.portable.cdt.FormType;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.ButtonLayout;
import com.torneno.type.cdt.ButtonWidget;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.ColumnArrayLayout;
import com.torneno.type.cdt.ColumnLayout;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.FormLayout;
import com.torneno.type.cdt.HasSecondaryActions;
import com.torneno.type.cdt.RecordsLayout;
import com.torneno.type.cdt.RichTextDisplayField;
import com.torneno.type.cdt.SectionLayout;
import com.torneno.type.cdt.TaskFormLayout;
import com.torneno.type.cdt.UiConfig;
import com.torneno.type.cdt.ValidationMessage;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import timber.log.Timber;

/**
 * Models logic for a dynamic user interface/form.
 */
public class DynamicUserInterface extends FieldContainer {

    /**
     * Matched by exact runtime class in hasSectionableComponents, so a subclass of one of these
     * layouts does not count as sectionable.
     */
    private static final Set<Class> SECTIONABLE_COMPONENTS = ImmutableSet.of(FormLayout.class, SectionLayout.class,
            ColumnArrayLayout.class);
    /**
     * Foreign-attribute key holding a component's id; read both for the recorded ids and for
     * section ids.
     */
    private static final QName COMPONENT_ID = QName.valueOf("_cId");
    private static final QName ACTION_NAME = QName.valueOf("_actionName");
    private static final QName STYLE_ID = QName.valueOf("style");
    private static final QName ACTION = QName.valueOf("action");
    /**
     * Value of a DynamicLink's _actionName attribute that marks the submission-location action.
     */
    private static final String LOCATION_ACTION_NAME = "sail:submission-location";
    /**
     * Values of a secondary task button's action attribute; each one selects which save-into field
     * that button fills.
     */
    private static final String LINK_SAVE = "SAVE";
    private static final String LINK_REJECT = "REJECT";
    private static final String LINK_REASSIGN = "REASSIGN";

    /**
     * Filled from every creator implementing HasAttachments during processing, and returned as the
     * same set by getAllAttachmentUrls.
     */
    private final Set<String> attachmentUrls = Sets.newHashSet();

    private final FormType formType;
    private final ComponentCreatorFactory creatorFactory;
    private final UiConfigLinks uiConfigLinks;

    /**
     * Both are set together, and only when a matching secondary action link is found; a null
     * locationSaveInto means no submission location is required.
     */
    private String locationSaveInto;
    private String locationComponentId;
    private String uiTitle;
    private String formTitle;
    private String formInstructions;
    /**
     * Filled from secondary task buttons; while null, the matching getter returns the
     * UiConfigLinks value instead.
     */
    private String selfSaveInto;
    private String rejectSaveInto;
    private String reassignSaveInto;
    private final DeviceAttributes deviceAttributes;

    /**
     * Holds ids from each Component's _cId attribute plus child ids reported by HasChildComponents
     * creators; repeated ids are stored once because it is a set.
     */
    private Set<String> componentIdsInUi = Sets.newHashSet();

    TypedValue uiConfig;

    public DynamicUserInterface(TypedValue uiConfig, Object topLevelComponent, UiConfigLinks uiConfigLinks,
                                String uiTitle, FormType formType, TypeService typeService, ComponentCreatorFactory creatorFactory,
                                UriTemplateProvider uriTemplateProvider, DeviceAttributes deviceAttributes) {
        super(uriTemplateProvider, typeService);

        this.uiTitle = uiTitle;
        this.uiConfig = uiConfig;
        this.formType = formType;
        this.creatorFactory = creatorFactory;
        this.uiConfigLinks = uiConfigLinks;
        this.deviceAttributes = deviceAttributes;

        // The tree walk must fill sections, ids and attachments before updateAllComponents runs.
        // The location scan looks only at the top-level component's own actions, not at nested
        // components.
        processTopLevelComponent(topLevelComponent, typeService);
        extractSubmissionLocationSave(topLevelComponent);
        updateAllComponents();
    }

    public boolean requiresSubmissionLocation() {
        return locationSaveInto != null;
    }

    public String getLocationComponentId() {
        return locationComponentId;
    }

    public String getLocationSaveInto() {
        return locationSaveInto;
    }

    @SuppressLint("VisibleForTests")
    private void extractSubmissionLocationSave(Object topLevelComponent) {
        // Components without secondary actions, or with a null or empty action list, leave both
        // location fields null.
        if (!(topLevelComponent instanceof HasSecondaryActions)) {
            return;
        }

        List<Object> secondaryActions = ((HasSecondaryActions) topLevelComponent).getActions();
        if (secondaryActions == null || secondaryActions.size() == 0) {
            return;
        }

        // Actions are scanned in order, skipping anything that is not a DynamicLink, and the scan
        // stops at the first match; only the first saveInto entry of that link is kept, cast to
        // String.
        for (Object action : secondaryActions) {
            if (!(action instanceof DynamicLink)) {
                continue;
            }

            DynamicLink link = (DynamicLink) action;
            if (LOCATION_ACTION_NAME.equals(link.getForeignAttributes().get(ACTION_NAME))) {
                // We should probably verify the structure matches what we expect, before blindly casting and getting info from it
                locationSaveInto = (String) link.getSaveInto().get(0);
                locationComponentId = link.getComponentId();
                break;
            }
        }
    }

    public Set<String> getComponentIdsInUi() {
        return componentIdsInUi;
    }

    /**
     * Returns the creator or section for one component and records ids and attachments as a side
     * effect. FormLayout and a bare ColumnLayout throw IllegalStateException, since those are
     * handled only on the top-level and column-array paths. Anything unrecognised, including null,
     * yields null.
     */
    private ComponentCreator processComponent(Object component, boolean useSingleColumn, TypeService typeService) {

        if (component instanceof FormLayout) {
            throw new IllegalStateException("FormLayout can only be a top level component.");
        }

        if (component instanceof ColumnArrayLayout) {
            ColumnArrayLayout columnArrayLayout = (ColumnArrayLayout) component;
            //To simplify logic and so that HeaderComponent's and Sections with only "text" (e.g labels w/o a header) won't have to know what section their in,
            //(or if they're in a section at all), the columns are collected into a helper section that is returned as the component.
            ComponentSection headerSection = createColumnArrayLayoutHelperSection(columnArrayLayout);
            processColumnArrayLayout(columnArrayLayout, headerSection, useSingleColumn, typeService);
            return headerSection;
        }

        if (component instanceof ColumnLayout) {
            throw new IllegalStateException("ColumnLayouts can't be processed as components.");
        }

        if (component instanceof SectionLayout) {
            SectionLayout sectionLayout = (SectionLayout) component;
            return processSection(sectionLayout, useSingleColumn, typeService);
        }

        // Each button goes through processComponent only for its side effects, such as recording
        // ids and attachments; the returned creators are dropped and the whole layout gets a
        // single creator.
        if (component instanceof ButtonLayout) {
            ButtonLayout buttonLayout = (ButtonLayout) component;
            List<ButtonWidget> primaryButtons = buttonLayout.getPrimaryButtons();
            for (ButtonWidget button : primaryButtons) {
                processComponent(button, false, typeService);
            }

            List<ButtonWidget> secondaryButtons = buttonLayout.getSecondaryButtons();
            for (ButtonWidget button : secondaryButtons) {
                processComponent(button, false, typeService);
            }
            return getComponentCreator(buttonLayout);
        }

        if (component instanceof Component) {
            String componentId = (String) ((Component) component).getForeignAttributes().get(COMPONENT_ID);
            if (componentId != null) {
                componentIdsInUi.add(componentId);
            }

            // Each RecordsLayout that is processed overwrites uiTitle, so the last one wins over
            // the title passed to the constructor.
            if (component instanceof RecordsLayout) {
                uiTitle = ((RecordsLayout) component).getTitle();
            }

            ComponentCreator componentCreator = getComponentCreator((Component) component);
            // When the factory has no creator, a placeholder is returned carrying the component's
            // label if it has one, otherwise null.
            if (componentCreator == null) {
                String label = null;
                if (component instanceof HasLabel) {
                    label = ((HasLabel) component).getLabel();
                }
                return new UnsupportedComponent(label);
            }
            if (componentCreator instanceof HasAttachments) {
                HasAttachments hasAttachments = (HasAttachments) componentCreator;
                attachmentUrls.addAll(hasAttachments.getAttachmentUrls());
            }

            addChildComponents(componentCreator);
            return componentCreator;
        }

        // RecordTv layouts come through as untyped maps rather than as Components.
        if (component != null && component instanceof AbstractMap
                && component.getClass().getSimpleName().equals("RecordTv")) {
            // The label is used only when the map's "label" entry is a String; otherwise the
            // placeholder gets null.
            @SuppressWarnings({"rawtypes", "unchecked"})
            Object labelObj = ((AbstractMap) component).get("label");
            String label = labelObj instanceof String ? (String) labelObj : null;
            return new UnsupportedComponent(label);
        }

        // Reached for null input and for any object not matched by the checks above.
        return null;
    }

    public Set<String> getAllAttachmentUrls() {
        return attachmentUrls;
    }

    /**
     * Only creators implementing HasChildComponents contribute, and a null child collection adds
     * nothing.
     */
    private void addChildComponents(ComponentCreator componentCreator) {
        if (!(componentCreator instanceof HasChildComponents)) {
            return;
        }

        Collection<String> children = ((HasChildComponents) componentCreator).getChildComponentIds();
        if (children != null) {
            componentIdsInUi.addAll(children);
        }
    }

    /**
     * The section id comes from the layout's _cId attribute. The section is multi-column only with
     * more than one column: two columns gives true, while one column or a null list gives false.
     */
    private ComponentSection createColumnArrayLayoutHelperSection(ColumnArrayLayout columnArrayLayout) {
        String sectionId = (String) columnArrayLayout.getForeignAttributes().get(COMPONENT_ID);
        boolean isMultiColumn = columnArrayLayout.getColumns() != null && columnArrayLayout.getColumns().size() > 1;
        return new ComponentSection(sectionId, null, isMultiColumn);
    }

    /**
     * Returns true when the list holds at most one component outside SECTIONABLE_COMPONENTS,
     * wherever it sits, and returns false as soon as a second one is found. For example
     * [SectionLayout, text, SectionLayout] gives true, [text, SectionLayout, text] gives false,
     * and an empty list gives true.
     */
    private boolean hasSectionableComponents(List<Object> components) {
        boolean hasPreSectionableComponent = false;

        for (Object component : components) {
            if (!SECTIONABLE_COMPONENTS.contains(component.getClass())) {
                if (hasPreSectionableComponent) {
                    return false;
                }
                hasPreSectionableComponent = true;
            }
        }
        return true;
    }

    // Nested lists are flattened.
    private void processTopLevelComponent(Object component, TypeService typeService) {
        // A FormLayout can add up to three sections here: the form itself, then validations if
        // present, then buttons if present.
        if (component instanceof FormLayout) {
            topLevelSections.addAll(processFormLayout((FormLayout) component, true, typeService));
        } else if (component instanceof TaskFormLayout) {
            // Task sections are added before the designer ui's sections, so they come first in
            // topLevelSections.
            TaskFormLayout task = (TaskFormLayout) component;
            processTaskFormLayout(task, typeService);
            // the TaskFormLayout method above conditionally extracts buttons
            // from the task's controls. Here the designer's own interface is processed.
            processTopLevelComponent(task.getDesignerUi(), typeService);
        } else if (component instanceof ColumnArrayLayout) {
            ColumnArrayLayout columnArrayLayout = (ColumnArrayLayout) component;
            //To simplify logic and so that HeaderComponent's and Sections with only "text" (e.g labels w/o a header) won't have to know what section their in,
            //(or if they're in a section at all), the columns are collected into a helper section that is added to the ui.
            ComponentSection topLevelComponentHelperSection = createColumnArrayLayoutHelperSection(columnArrayLayout);
            processColumnArrayLayout(columnArrayLayout, topLevelComponentHelperSection, true, typeService);
            topLevelSections.add(topLevelComponentHelperSection);
        } else if (component instanceof ColumnLayout) {
            // If the column holds at most one non-sectionable item, each item is processed as its
            // own top-level component, so its sections stay separate. Otherwise all items go into
            // column 0 of one unnamed single-column section.
            ColumnLayout column = (ColumnLayout) component;
            List<Object> columnContents = column.getContents();
            if (hasSectionableComponents(columnContents)) {
                for (Object c : columnContents) {
                    processTopLevelComponent(c, typeService);
                }
            } else {
                ComponentSection topLevelColumnHelperSection = new ComponentSection(null, null, false);
                List<ComponentCreator> topLevelColumnComponents = processColumnLayout((ColumnLayout) component, true, typeService);
                for (ComponentCreator c : topLevelColumnComponents) {
                    topLevelColumnHelperSection.addComponentToColumn(0, c);
                }
                topLevelSections.add(topLevelColumnHelperSection);
            }
        } else if (component instanceof SectionLayout) {
            ComponentSection section = processSection((SectionLayout) component, true, typeService);
            topLevelSections.add(section);
        } else if (component instanceof List) {
            // Elements are recursed in order, and each appends its sections after those already
            // present.
            List components = (List) component;
            for (int i = 0; i < components.size(); i++) {
                processTopLevelComponent(components.get(i), typeService);
            }
        } else {
            // Any other top-level object, including a lone leaf component, is wrapped in an
            // unnamed single-column section at column 0.
            ComponentSection topLevelHelperSection = new ComponentSection(null, null, false);
            topLevelHelperSection.addComponentToColumn(0, processComponent(component, true, typeService));
            topLevelSections.add(topLevelHelperSection);
        }
    }

    /**
     * Each {@link TaskFormLayout} may contain a {@code task_controls_message}
     * and this task form layout may define {@code primary} and/or
     * {@code secondary} task buttons. The {@code task_controls_message} is adapted
     * into a {@link ComponentSection} with {@link TaskFormLayout#primaryTaskButtons}
     * rendered within the same section in a {@link ButtonLayoutComponent}.
     *
     * {@link TaskFormLayout#secondaryTaskButtons} are mapped to information stored only
     * within this class (e.g. {@code selfSaveInto}, {@code rejectSaveInto} ) and GUI
     * elements are not constructed here.
     */
    private void processTaskFormLayout(TaskFormLayout taskFormLayout, TypeService typeService) {
        RichTextDisplayField taskControls = taskFormLayout.getTaskControlsMessage();
        // On a large device the section is created multi-column, with the message in column 0 and
        // the primary buttons in column 1; otherwise both go in column 0.
        boolean isLargeDevice = deviceAttributes.isLargeDevice();
        if (taskControls != null) {
            ComponentSection section = new ComponentSection(taskFormLayout.getComponentId(), null, isLargeDevice);
            section.setStyle("INFO");
            section.addComponentToColumn(0, processComponent(taskControls, false, typeService));
            List<ButtonWidget> taskButtons = taskFormLayout.getPrimaryTaskButtons();
            if (taskButtons != null) {
                ButtonLayoutComponent buttons = ButtonLayoutComponent.createLayout(taskButtons, null);
                section.addComponentToColumn(isLargeDevice ? 1 : 0, buttons);
            }
            topLevelSections.add(section);
        }

        // Each button's action attribute picks the target field, and the button's first saveInto
        // entry is stored as a String. Buttons with any other action, or none, are ignored, and a
        // later button with the same action overwrites an earlier one.
        List<ButtonWidget> secondaryTaskButtons = taskFormLayout.getSecondaryTaskButtons();
        if (secondaryTaskButtons == null) {
            return;
        }
        for (int i = 0; i < secondaryTaskButtons.size(); i++) {
            String action = (String) secondaryTaskButtons.get(i).getForeignAttributes().get(ACTION);
            if (LINK_REJECT.equals(action)) {
                rejectSaveInto = (String) secondaryTaskButtons.get(i).getSaveInto().get(0);
            } else if (LINK_REASSIGN.equals(action)) {
                reassignSaveInto = (String) secondaryTaskButtons.get(i).getSaveInto().get(0);
            } else if (LINK_SAVE.equals(action)) {
                selfSaveInto = (String) secondaryTaskButtons.get(i).getSaveInto().get(0);
            }
        }
    }

    private ComponentSection processSection(SectionLayout section, boolean useSingleColumn, TypeService typeService) {
        // Null when the section has no validation messages.
        String[] validations = validationsToStrings(section.getValidations());

        // Multi-column only when the caller's flag is true and the content has more than one
        // column. A true flag with two columns gives true; a false flag always gives false.
        boolean isMultiColumn = useSingleColumn && section.getContent() != null
                                && section.getContent().getColumns() != null
                                && section.getContent().getColumns().size() > 1;

        ComponentSection sectionForList = new ComponentSection(section, isMultiColumn, validations);
        processColumnArrayLayout(section.getContent(), sectionForList, useSingleColumn, typeService);
        return sectionForList;
    }

    private List<ComponentSection> processFormLayout(FormLayout formLayout, boolean useSingleColumn, TypeService typeService) {
        List<ComponentSection> sections = Lists.newArrayList();
        // The form's _cId is used for the form section and, with _validation_view appended, for
        // its validation section.
        String sectionId = (String) formLayout.getForeignAttributes().get(COMPONENT_ID);

        boolean isMultiColumn = useSingleColumn && formLayout.getContent().getColumns() != null
                                && formLayout.getContent().getColumns().size() > 1;

        ComponentSection formSection = new ComponentSection(sectionId, null, isMultiColumn);
        sections.add(formSection);

        processColumnArrayLayout(formLayout.getContent(), formSection, useSingleColumn, typeService);

        formTitle = formLayout.getLabel();
        formInstructions = formLayout.getInstructions();

        ButtonLayout buttons = null;

        // The raw "buttons" property is read through the private getProperty by reflection, and
        // getButtons is called only when that value is a ButtonLayout. Any reflection failure is
        // logged at debug level and treated as having no buttons.
        try {
            Method getProperty = AbstractCdt.class.getDeclaredMethod("getProperty", String.class);
            getProperty.setAccessible(true);
            Object prop = getProperty.invoke(formLayout, "buttons");
            if (prop instanceof ButtonLayout) {
                buttons = formLayout.getButtons();
            }
        } catch (Exception e) {
            Timber.d("Invalid FormLayout class format.");
            buttons = null;
        }

        // create button layout component for "PREVIOUS"
        if (uiConfigLinks.getPreviousHref() != null) {

            // A form without buttons gets a new layout with an empty mutable secondary list, so
            // the previous button can be appended to it.
            if (buttons == null) {
                //create new button layout
                buttons = new ButtonLayout(typeService);
                //all new button layouts must have a list of secondary buttons
                buttons.setSecondaryButtons(Lists.<ButtonWidget>newArrayList());
            }

            PreviousButtonWidget previousButton = new PreviousButtonWidget(uiConfigLinks.getPreviousButtonLabel(), uiConfigLinks.getPreviousHref(), typeService);
            // The previous button goes after any existing secondary buttons.
            if (buttons.getSecondaryButtons() != null) {
                buttons.getSecondaryButtons().add(previousButton);
            } else {
                // A fetched ButtonLayout may come without secondary buttons.
                buttons.setSecondaryButtons(ImmutableList.<ButtonWidget>of(previousButton));
            }
        }

        String[] validationMessages = validationsToStrings(formLayout.getValidations());
        // validationsToStrings returns null when there are no messages, so this section is added
        // only when at least one message exists.
        if (validationMessages != null && validationMessages.length > 0) {
            sections.add(new FormValidationSection(sectionId + "_validation_view", null, false, validationMessages));
        }

        // Buttons, when present, come last, in their own unnamed single-column section processed
        // with useSingleColumn false.
        if (buttons != null) {
            ComponentSection buttonSection = new ComponentSection(null, null, false);
            buttonSection.addComponentToColumn(0, processComponent(buttons, false, typeService));
            sections.add(buttonSection);
        }

        return sections;
    }

    /**
     * Returns one entry per content item in the same order; an entry is null wherever
     * processComponent returned null.
     */
    private List<ComponentCreator> processColumnLayout(ColumnLayout column, boolean useSingleColumn, TypeService typeService) {
        List<ComponentCreator> components = Lists.newArrayList();

        for (Object c : column.getContents()) {
            components.add(processComponent(c, useSingleColumn, typeService));
        }

        return components;
    }

    private void setColumnArrayLayoutStyle(ComponentSection componentSection, ColumnArrayLayout columnArrayLayout) {
        // Only the style value "INFO" is applied; any other value leaves the section's style
        // unchanged.
        String style = (String) columnArrayLayout.getForeignAttributes().get(STYLE_ID);
        if ("INFO".equals(style)) {
            componentSection.setStyle("INFO");
        }
    }

    // Each column's components are added to the matching column of the section;
    // components are only treated as single column when there is exactly one column.
    private void processColumnArrayLayout(ColumnArrayLayout columnArrayLayout, ComponentSection componentSection, boolean useSingleColumn, TypeService typeService) {
        // The section is checked before the layout: a null layout or a null column list returns
        // with the section untouched, but a null section always throws.
        Preconditions.checkNotNull(componentSection, "A ComponentSection is required to process a ColumnArrayLayout");

        if (columnArrayLayout == null || columnArrayLayout.getColumns() == null) {
            return;
        }

        setColumnArrayLayoutStyle(componentSection, columnArrayLayout);

        int numColumns = columnArrayLayout.getColumns().size();

        for (int i = 0; i < columnArrayLayout.getColumns().size(); i++) {
            ColumnLayout col = (ColumnLayout) columnArrayLayout.getColumns().get(i);
            // With three columns and useSingleColumn true, every column's items are processed with
            // false; with exactly one column they get true.
            boolean isSingleColumn = useSingleColumn && numColumns == 1;

            List<ComponentCreator> components = processColumnLayout(col, isSingleColumn, typeService);
            for (ComponentCreator c : components) {
                componentSection.addComponentToColumn(i, c);
            }
        }
    }

    /**
     * Null or empty input gives null rather than an empty array; otherwise the messages keep their
     * order.
     */
    private String[] validationsToStrings(List<ValidationMessage> validationMessages) {
        if (validationMessages == null || validationMessages.isEmpty()) {
            return null;
        }

        String[] result = new String[validationMessages.size()];

        for (int i = 0; i < validationMessages.size(); i++) {
            result[i] = validationMessages.get(i).getMessage();
        }

        return result;
    }

    @NonNull
    public UiConfig getMinimumEvaluatableConfig(SessionManager sessionManager) {
        TypeService typeService = sessionManager.getTypeService();
        UiConfig config = (UiConfig) CdtModelFactory.create(Utils.getIsTypedValue(getUiConfig(), typeService), typeService);
        config.setUi(null);
        config.setLinks(null);
        return config;
    }

    public ComponentCreator getComponentCreator(Component component) {
        // Passes this object to the factory along with the component; for plain Components,
        // processComponent turns a null result into an unsupported placeholder.
        return creatorFactory.getComponentCreator(component, this);
    }

    public Uri getUpdateHref() {
        return uiConfigLinks.getUpdateLink();
    }

    public Uri getUploadHref() {
        return uiConfigLinks.getUploadLink();
    }

    public Uri getPreviousHref() {
        return uiConfigLinks.getPreviousHref();
    }

    public TypedValue getUiConfig() {
        return uiConfig;
    }

    public String getUiTitle() {
        // The constructor's title can be replaced during processing by a RecordsLayout title, or
        // later through the setter.
        return uiTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public String getFormInstructions() {
        return formInstructions;
    }

    public String getSelfSaveInto() {
        // Prefers the value taken from a secondary task button, falling back to UiConfigLinks when
        // none was found; the two getters below do the same.
        return selfSaveInto == null ? uiConfigLinks.getSelfSaveInto() : selfSaveInto;
    }

    public String getRejectSaveInto() {
        return rejectSaveInto == null ? uiConfigLinks.getRejectSaveInto() : rejectSaveInto;
    }

    public String getReassignSaveInto() {
        return reassignSaveInto == null ? uiConfigLinks.getReassignSaveInto() : reassignSaveInto;
    }

    public FormType getFormType() {
        return formType;
    }
}
