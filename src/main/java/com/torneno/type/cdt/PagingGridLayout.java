package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridBorderStyle;
import com.torneno.core.expr.portable.cdt.GridHeight;
import com.torneno.core.expr.portable.cdt.GridSelectionStyle;
import com.torneno.core.expr.portable.cdt.GridSpacing;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.PagingGridLayoutConstants;
import com.torneno.core.expr.portable.cdt.RowStyle;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this type through getter and setter pairs, and propOrder fixes the element order in
 * the XML, so every bound property must be listed. saveInto is serialized even though equals and
 * hashCode leave it out. Instances are built through ObjectFactory.createPagingGridLayout.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pagingGridLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createPagingGridLayout", name = "PagingGridLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "disabled",
    "readOnly",
    "required",
    "value",
    "saveInto",
    "validations",
    "columns",
    "totalCount",
    "identifiers",
    "emptyGridMessage",
    "numRowsToDisplay",
    "pagingText",
    "firstPageLabel",
    "prevPageLabel",
    "nextPageLabel",
    "lastPageLabel",
    "hideLastLink",
    "actions",
    "spacing",
    "borderStyle",
    "rowStyle",
    "selectionStyle",
    "addRowLink",
    "height",
    "rowHeader",
    "showJumpControls",
    "disabledIdentifiers"
})
@GwtCompatible
public class PagingGridLayout
    extends Component
    implements HasDisabled, HasReadOnly, HasRequired, HasValidations
{

    public PagingGridLayout(TypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public PagingGridLayout(IsTypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    // Looks the datatype up by PagingGridLayoutConstants.QNAME and hands the provider's answer to
    // the superclass.
    public PagingGridLayout(ExtendedDataTypeProvider typeService) {
        super(typeService.getTypeByQualifiedName(PagingGridLayoutConstants.QNAME), typeService);
    }

    protected PagingGridLayout(Datatype datatype, ExtendedDataTypeProvider typeService) {
        super(datatype, typeService);
    }

    /**
     * Whether the grid is disabled.
     * 
     */
    public void setDisabled(boolean disabled) {
        setProperty("disabled", disabled);
    }

    /**
     * Whether the grid is disabled; false when unset.
     * 
     */
    @Override
    public boolean isDisabled() {
        // Because of the false default, unset and explicitly false compare and hash the same.
        // readOnly and required below behave the same way.
        return (getProperty("disabled", Boolean.valueOf(false)));
    }

    /**
     * Whether the grid is read-only.
     * 
     */
    public void setReadOnly(boolean readOnly) {
        setProperty("readOnly", readOnly);
    }

    /**
     * Whether the grid is read-only; false when unset.
     * 
     */
    @Override
    public boolean isReadOnly() {
        return (getProperty("readOnly", Boolean.valueOf(false)));
    }

    /**
     * Whether a value is required.
     * 
     */
    public void setRequired(boolean required) {
        setProperty("required", required);
    }

    /**
     * Whether a value is required; false when unset.
     * 
     */
    @Override
    public boolean isRequired() {
        return (getProperty("required", Boolean.valueOf(false)));
    }

    /**
     * A list of the values that make up the grid. 
     * 
     */
    public void setValue(Object value) {
        setProperty("value", value);
    }

    /**
     * A list of the values that make up the grid. 
     * 
     */
    public Object getValue() {
        return ((Object) getProperty("value"));
    }

    /**
     * A list of save directives used to save the new list of values.
     * 
     */
    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    /**
     * A list of save directives used to save the new list of values.
     * 
     */
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        // Marked OmitFromEquals and left out of both hashCode and equals, so two grids that differ
        // only in their save directives are equal. The schema lets this element be nil, unlike
        // validations and columns.
        return ((List<String> ) getListProperty("saveInto"));
    }

    /**
     * A list of validation messages. When empty, this set of validations is assumed to be passing.
     * 
     */
    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    /**
     * A list of validation messages. When empty, this set of validations is assumed to be passing.
     * 
     */
    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return ((List<ValidationMessage> ) getListProperty("validations"));
    }

    /**
     * The columns to display in the grid.
     * 
     */
    public void setColumns(List<Object> columns) {
        setProperty("columns", columns);
    }

    /**
     * The columns to display in the grid.
     * 
     */
    @XmlElement(nillable = false)
    public List<Object> getColumns() {
        return ((List<Object> ) getListProperty("columns"));
    }

    /**
     * The total number of records to display in a paged grid.
     * 
     */
    public void setTotalCount(Integer totalCount) {
        setProperty("totalCount", totalCount);
    }

    /**
     * The total number of records to display in a paged grid; 0 when unset.
     * 
     */
    public Integer getTotalCount() {
        // intValue narrows whatever Number is stored: a Long of 4294967296 reads as 0 and a Double
        // of 2.5 as 2. numRowsToDisplay follows the same rule.
        Number number = ((Number) getProperty("totalCount"));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    /**
     * A list of values that uniquely identify each record.
     * 
     */
    public void setIdentifiers(List<Object> identifiers) {
        setProperty("identifiers", identifiers);
    }

    /**
     * A list of values that uniquely identify each record.
     * 
     */
    @XmlElement(nillable = true)
    public List<Object> getIdentifiers() {
        // Nillable in the schema, unlike disabledIdentifiers, which is declared nillable=false.
        return ((List<Object> ) getListProperty("identifiers"));
    }

    /**
     * Text to display instead of the grid when the grid value is empty.
     * 
     */
    public void setEmptyGridMessage(String emptyGridMessage) {
        setProperty("emptyGridMessage", emptyGridMessage);
    }

    /**
     * Text to display instead of the grid when the grid value is empty.
     * 
     */
    public String getEmptyGridMessage() {
        return (getStringProperty("emptyGridMessage"));
    }

    /**
     * The number of records to display in the grid per page.
     * 
     */
    public void setNumRowsToDisplay(Integer numRowsToDisplay) {
        setProperty("numRowsToDisplay", numRowsToDisplay);
    }

    /**
     * The number of records to display in the grid per page; 0 when unset.
     * 
     */
    public Integer getNumRowsToDisplay() {
        Number number = ((Number) getProperty("numRowsToDisplay"));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    /**
     * The text of the pagination controls.
     * 
     */
    public void setPagingText(String pagingText) {
        setProperty("pagingText", pagingText);
    }

    /**
     * The text of the pagination controls.
     * 
     */
    public String getPagingText() {
        return (getStringProperty("pagingText"));
    }

    /**
     * The text label for the link to the first page of the grid.
     * 
     */
    public void setFirstPageLabel(String firstPageLabel) {
        setProperty("firstPageLabel", firstPageLabel);
    }

    /**
     * The text label for the link to the first page of the grid.
     * 
     */
    public String getFirstPageLabel() {
        return (getStringProperty("firstPageLabel"));
    }

    /**
     * The text label for the link to the previous page of the grid.
     * 
     */
    public void setPrevPageLabel(String prevPageLabel) {
        setProperty("prevPageLabel", prevPageLabel);
    }

    /**
     * The text label for the link to the previous page of the grid.
     * 
     */
    public String getPrevPageLabel() {
        return (getStringProperty("prevPageLabel"));
    }

    /**
     * The text label for the link to the next page of the grid.
     * 
     */
    public void setNextPageLabel(String nextPageLabel) {
        setProperty("nextPageLabel", nextPageLabel);
    }

    /**
     * The text label for the link to the next page of the grid.
     * 
     */
    public String getNextPageLabel() {
        return (getStringProperty("nextPageLabel"));
    }

    /**
     * The text label for the link to the last page of the grid.
     * 
     */
    public void setLastPageLabel(String lastPageLabel) {
        setProperty("lastPageLabel", lastPageLabel);
    }

    /**
     * The text label for the link to the last page of the grid.
     * 
     */
    public String getLastPageLabel() {
        return (getStringProperty("lastPageLabel"));
    }

    /**
     * Whether the last page link is hidden from the paging controls.
     * 
     */
    public void setHideLastLink(Boolean hideLastLink) {
        setProperty("hideLastLink", hideLastLink);
    }

    /**
     * Whether the last page link is hidden from the paging controls.
     * 
     */
    public Boolean isHideLastLink() {
        // There is no default, so this returns null when unset, and unboxing that into a boolean
        // throws NullPointerException. isShowJumpControls behaves the same way.
        return ((Boolean) getProperty("hideLastLink"));
    }

    /**
     * An ordered list of action components of this grid.
     * 
     */
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    /**
     * An ordered list of action components of this grid.
     * 
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return ((List<Object> ) getListProperty("actions"));
    }

    /**
     * Determines the amount of padding to use within the grid cells.
     * 
     */
    public void setSpacing(GridSpacing spacing) {
        // Stores the enum constant's name rather than the enum itself, so renaming a GridSpacing
        // constant stops stored values from reading back. The other enum setters below do the
        // same.
        setProperty("spacing", ((spacing == null)? null:spacing.name()));
    }

    /**
     * Determines the amount of padding to use within the grid cells.
     * 
     */
    public GridSpacing getSpacing() {
        String value = getStringProperty("spacing");
        // There is no default here, so unset reads as null. A name that is not a GridSpacing
        // constant makes valueOf throw IllegalArgumentException.
        return ((isNullOrEmpty(value)? null:GridSpacing.valueOf(value)));
    }

    /**
     * The style of the grid border.
     * 
     */
    public void setBorderStyle(GridBorderStyle borderStyle) {
        setProperty("borderStyle", ((borderStyle == null)? null:borderStyle.name()));
    }

    /**
     * The style of the grid border.
     * 
     */
    public GridBorderStyle getBorderStyle() {
        String value = getStringProperty("borderStyle");
        return ((isNullOrEmpty(value)? null:GridBorderStyle.valueOf(value)));
    }

    /**
     * The style of rows in the grid layout.
     * 
     */
    public void setRowStyle(RowStyle rowStyle) {
        setProperty("rowStyle", ((rowStyle == null)? null:rowStyle.name()));
    }

    /**
     * The style of rows in the grid layout.
     * 
     */
    public RowStyle getRowStyle() {
        String value = getStringProperty("rowStyle");
        return ((isNullOrEmpty(value)? null:RowStyle.valueOf(value)));
    }

    /**
     * The style of row selection in the grid.
     * 
     */
    public void setSelectionStyle(GridSelectionStyle selectionStyle) {
        setProperty("selectionStyle", ((selectionStyle == null)? null:selectionStyle.name()));
    }

    /**
     * The style of row selection in the grid; CHECKBOX when unset.
     * 
     */
    @XmlElement(defaultValue = "CHECKBOX")
    public GridSelectionStyle getSelectionStyle() {
        // Unlike spacing, borderStyle, rowStyle and height, this falls back to CHECKBOX, so unset
        // and CHECKBOX compare and hash alike.
        String value = getStringProperty("selectionStyle", (GridSelectionStyle.CHECKBOX.name()));
        return ((isNullOrEmpty(value)? null:GridSelectionStyle.valueOf(value)));
    }

    /**
     * A link that allows users to add a new row.
     * 
     */
    public void setAddRowLink(Object addRowLink) {
        setProperty("addRowLink", addRowLink);
    }

    /**
     * A link that allows users to add a new row.
     * 
     */
    public Object getAddRowLink() {
        return ((Object) getProperty("addRowLink"));
    }

    /**
     * The height of the grid.
     * 
     */
    public void setHeight(GridHeight height) {
        setProperty("height", ((height == null)? null:height.name()));
    }

    /**
     * The height of the grid.
     * 
     */
    public GridHeight getHeight() {
        String value = getStringProperty("height");
        return ((isNullOrEmpty(value)? null:GridHeight.valueOf(value)));
    }

    /**
     * The number of the column used as the row header.
     * 
     */
    public void setRowHeader(int rowHeader) {
        setProperty("rowHeader", rowHeader);
    }

    /**
     * The number of the column used as the row header; 0 when unset.
     * 
     */
    public int getRowHeader() {
        // Both the default argument and the null branch yield 0, so an unset row header and one
        // set to 0 read, compare and hash the same.
        Number number = (getProperty("rowHeader", Integer.valueOf(0)));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    /**
     * If true, show first, last, next, and prev controls for paging through the grid contents.
     * 
     */
    public void setShowJumpControls(Boolean showJumpControls) {
        setProperty("showJumpControls", showJumpControls);
    }

    /**
     * If true, show first, last, next, and prev controls for paging through the grid contents.
     * 
     */
    public Boolean isShowJumpControls() {
        return ((Boolean) getProperty("showJumpControls"));
    }

    /**
     * A list of identifiers of records that are disabled.
     * 
     */
    public void setDisabledIdentifiers(List<Object> disabledIdentifiers) {
        setProperty("disabledIdentifiers", disabledIdentifiers);
    }

    /**
     * A list of identifiers of records that are disabled.
     * 
     */
    @XmlElement(nillable = false)
    public List<Object> getDisabledIdentifiers() {
        return ((List<Object> ) getListProperty("disabledIdentifiers"));
    }

    @Override
    public int hashCode() {
        // Lists every property except saveInto, in the same order as equals. The getter defaults
        // (false, 0, CHECKBOX) are what get hashed.
        return hash(isDisabled(), isReadOnly(), isRequired(), getValue(), getValidations(), getColumns(), getTotalCount(), getIdentifiers(), getEmptyGridMessage(), getNumRowsToDisplay(), getPagingText(), getFirstPageLabel(), getPrevPageLabel(), getNextPageLabel(), getLastPageLabel(), isHideLastLink(), getActions(), getSpacing(), getBorderStyle(), getRowStyle(), getSelectionStyle(), getAddRowLink(), getHeight(), getRowHeader(), isShowJumpControls(), getDisabledIdentifiers());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof PagingGridLayout)) {
            return false;
        }
        // This starts true for any PagingGridLayout. Identity returns early, then each step folds
        // in one property. saveInto is not compared.
        boolean equals = ((this == object)||true);
        if (this == object) {
            return true;
        }
        final PagingGridLayout that = ((PagingGridLayout) object);
        // The primitive flags are boxed so that equal receives objects.
        equals = (equals&&equal(Boolean.valueOf(isDisabled()), Boolean.valueOf(that.isDisabled())));
        equals = (equals&&equal(Boolean.valueOf(isReadOnly()), Boolean.valueOf(that.isReadOnly())));
        equals = (equals&&equal(Boolean.valueOf(isRequired()), Boolean.valueOf(that.isRequired())));
        equals = (equals&&equal(getValue(), that.getValue()));
        equals = (equals&&equal(getValidations(), that.getValidations()));
        equals = (equals&&equal(getColumns(), that.getColumns()));
        equals = (equals&&equal(getTotalCount(), that.getTotalCount()));
        equals = (equals&&equal(getIdentifiers(), that.getIdentifiers()));
        equals = (equals&&equal(getEmptyGridMessage(), that.getEmptyGridMessage()));
        equals = (equals&&equal(getNumRowsToDisplay(), that.getNumRowsToDisplay()));
        equals = (equals&&equal(getPagingText(), that.getPagingText()));
        equals = (equals&&equal(getFirstPageLabel(), that.getFirstPageLabel()));
        equals = (equals&&equal(getPrevPageLabel(), that.getPrevPageLabel()));
        equals = (equals&&equal(getNextPageLabel(), that.getNextPageLabel()));
        equals = (equals&&equal(getLastPageLabel(), that.getLastPageLabel()));
        equals = (equals&&equal(isHideLastLink(), that.isHideLastLink()));
        equals = (equals&&equal(getActions(), that.getActions()));
        equals = (equals&&equal(getSpacing(), that.getSpacing()));
        equals = (equals&&equal(getBorderStyle(), that.getBorderStyle()));
        equals = (equals&&equal(getRowStyle(), that.getRowStyle()));
        equals = (equals&&equal(getSelectionStyle(), that.getSelectionStyle()));
        equals = (equals&&equal(getAddRowLink(), that.getAddRowLink()));
        equals = (equals&&equal(getHeight(), that.getHeight()));
        equals = (equals&&equal(Integer.valueOf(getRowHeader()), Integer.valueOf(that.getRowHeader())));
        equals = (equals&&equal(isShowJumpControls(), that.isShowJumpControls()));
        equals = (equals&&equal(getDisabledIdentifiers(), that.getDisabledIdentifiers()));
        return equals;
    }

    @Override
    public <T >T create(IsTypedValue typedValue) {
        // The caller chooses T. The factory uses this grid's datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }

    // Null or empty validations count as valid. Otherwise the first message whose isValid is false
    // makes the grid invalid and ends the loop, so order only decides how many messages are
    // checked.
    @Override
    public boolean isValid() {
        List<ValidationMessage> validations = getValidations();
        if ((validations!= null)&&(!validations.isEmpty())) {
            for (ValidationMessage validation: validations) {
                if (!validation.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage validation) {
        // Adds to the list that getValidations returns and does not call setValidations
        // afterwards, so the change is kept only through that list.
        getValidations().add(validation);
    }

    public void addValidationMessage(String pMessage) {
        // Wraps the text in a new ValidationMessage built with this grid's datatype provider, then
        // appends it through the overload above.
        ValidationMessage cdt = new ValidationMessage(getDatatypeProvider());
        cdt.message(pMessage);
        addValidationMessage(cdt);
    }

}
