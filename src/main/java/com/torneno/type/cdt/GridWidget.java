package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridBorderStyle;
import com.torneno.core.expr.portable.cdt.GridHeight;
import com.torneno.core.expr.portable.cdt.GridSelectionStyle;
import com.torneno.core.expr.portable.cdt.GridSpacing;
import com.torneno.core.expr.portable.cdt.GridWidgetConstants;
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
 * Grid component whose fields are all kept as named properties of the underlying typed value and
 * accessed through the Component property helpers. The string key in each accessor matches its
 * name in propOrder, which also fixes the XML element order, so keep the two aligned when adding
 * or renaming a field.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "gridWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createGridWidget", name = "GridWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "columnConfigs",
        "rowConfigs", "columnHeaders", "contents", "validations", "addRowLink", "totalCount", "emptyGridMessage",
        "startIndex", "endIndex", "borderStyle", "spacing", "rowStyle", "height", "allowScrolling", "actions",
        "selectable", "selectionDisabled", "selectionStyle", "rowHeader", "identifiers", "disabledRowIndices",
        "saveInto", "value", "pagingText", "firstPageLabel", "prevPageLabel", "nextPageLabel", "lastPageLabel" })
@GwtCompatible
public class GridWidget extends Component implements HasContents, HasValidations {
    public GridWidget(TypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public GridWidget(IsTypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    // Builds an empty grid whose datatype is looked up by GridWidgetConstants.QNAME, so the
    // provider must know that type.
    public GridWidget(ExtendedDataTypeProvider typeService) {
        super(typeService.getTypeByQualifiedName(GridWidgetConstants.QNAME), typeService);
    }

    // For subclasses that supply their own datatype instead of the grid's qualified name.
    protected GridWidget(Datatype datatype, ExtendedDataTypeProvider typeService) {
        super(datatype, typeService);
    }

    /**
     * Sets columnConfigs with a value of type GridColumnConfiguration.
     * Use this setter to properly set a GridColumnConfiguration into the GridWidget.
     *
     * @param columnConfig GridColumnConfiguration
     */
    public void setColumnConfigs(List<GridColumnConfiguration> columnConfig) {
        setProperty("columnConfigs", columnConfig);
    }

    /**
     * Gets columnConfigs as a value of type GridColumnConfiguration.
     *
     * @return a List of type GridColumnConfiguration.
     */
    @XmlElement(nillable = false)
    public List<GridColumnConfiguration> getColumnConfigs() {
        // Marked not nillable, so a null list is left out of the XML rather than written as an
        // explicit nil element.
        return getListProperty("columnConfigs");
    }

    /**
     * Sets rowConfigs with a value of type GridRowConfiguration.
     * Use this setter to properly set a GridRowConfiguration into the GridWidget.
     *
     * @param rowConfig GridRowConfiguration
     */
    public void setRowConfigs(List<GridRowConfiguration> rowConfig) {
        setProperty("rowConfigs", rowConfig);
    }

    /**
     * Gets rowConfigs as a value of type GridRowConfiguration.
     *
     * @return a List of type GridRowConfiguration.
     */
    @XmlElement(nillable = false)
    public List<GridRowConfiguration> getRowConfigs() {
        return getListProperty("rowConfigs");
    }

    /**
     * Sets columnHeaders with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     *
     * @param columnHeader Any
     */
    public void setColumnHeaders(List<Object> columnHeader) {
        setProperty("columnHeaders", columnHeader);
    }

    /**
     * Gets columnHeaders as a value of type Any.
     *
     * @return a List of type Any.
     */
    @XmlElement(nillable = false)
    public List<Object> getColumnHeaders() {
        return getListProperty("columnHeaders");
    }

    /**
     * Sets contents with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     *
     * @param content Any
     */
    @Override
    public void setContents(List<Object> content) {
        setProperty("contents", content);
    }

    /**
     * Gets contents as a value of type Any.
     *
     * @return a List of type Any.
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getContents() {
        return getListProperty("contents");
    }

    /**
     * Sets validations with a value of type ValidationMessage.
     * Use this setter to properly set a ValidationMessage into the GridWidget.
     *
     * @param validation ValidationMessage
     */
    public void setValidations(List<ValidationMessage> validation) {
        setProperty("validations", validation);
    }

    /**
     * Gets validations as a value of type ValidationMessage.
     *
     * @return a List of type ValidationMessage.
     */
    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    /**
     * Sets addRowLink with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     * @param addRowLink Any
     */
    public void setAddRowLink(Object addRowLink) {
        setProperty("addRowLink", addRowLink);
    }

    /**
     * Gets addRowLink as a value of type Any.
     *
     * @return Any representation of the stored data or null if the
     * element is not set.
     */
    public Object getAddRowLink() {
        Object retVal = getProperty("addRowLink");
        return retVal;
    }

    /**
     * Sets totalCount with a value of type Integer.
     * Use this setter to properly set a Integer into the GridWidget.
     * @param totalCount Integer
     */
    public void setTotalCount(Integer totalCount) {
        setProperty("totalCount", totalCount);
    }

    /**
     * Gets totalCount as a value of type Integer.
     *
     * @return Integer representation of the stored data or 0
     * if the element is not set.
     */
    public Integer getTotalCount() {
        // The stored value is cast to Number rather than Integer, so any numeric type is accepted,
        // and intValue truncates: a stored 12.9 reads as 12. A non-numeric value makes the cast
        // throw ClassCastException. An unset count reads as 0, so equals cannot tell an unset
        // count from an explicit 0.
        Number retValNumber = (Number) getProperty("totalCount");
        int retVal = retValNumber != null ? retValNumber.intValue() : 0;
        return retVal;
    }

    /**
     * Sets emptyGridMessage with a value of type String.
     * Use this setter to properly set a String into the GridWidget.
     * @param emptyGridMessage String
     */
    public void setEmptyGridMessage(String emptyGridMessage) {
        setProperty("emptyGridMessage", emptyGridMessage);
    }

    /**
     * Gets emptyGridMessage as a value of type String.
     *
     * @return String representation of the stored data or null if the
     * element is not set.
     */
    public String getEmptyGridMessage() {
        String retVal = getStringProperty("emptyGridMessage");
        return retVal;
    }

    /**
     * Sets startIndex with a value of type Integer.
     * Use this setter to properly set a Integer into the GridWidget.
     * @param startIndex Integer
     */
    public void setStartIndex(Integer startIndex) {
        setProperty("startIndex", startIndex);
    }

    /**
     * Gets startIndex as a value of type Integer.
     *
     * @return Integer representation of the stored data or 0
     * if the element is not set.
     */
    public Integer getStartIndex() {
        // Same fallback as totalCount: an unset startIndex reads as 0 and compares equal to an
        // explicit 0.
        Number retValNumber = (Number) getProperty("startIndex");
        int retVal = retValNumber != null ? retValNumber.intValue() : 0;
        return retVal;
    }

    /**
     * Sets endIndex with a value of type Integer.
     * Use this setter to properly set a Integer into the GridWidget.
     * @param endIndex Integer
     */
    public void setEndIndex(Integer endIndex) {
        setProperty("endIndex", endIndex);
    }

    /**
     * Gets endIndex as a value of type Integer.
     *
     * @return Integer representation of the stored data or 0
     * if the element is not set.
     */
    public Integer getEndIndex() {
        // Same fallback as totalCount: an unset endIndex reads as 0.
        Number retValNumber = (Number) getProperty("endIndex");
        int retVal = retValNumber != null ? retValNumber.intValue() : 0;
        return retVal;
    }

    /**
     * Sets borderStyle with a value of type GridBorderStyle, stored by its name.
     * @param borderStyle GridBorderStyle
     */
    public void setBorderStyle(GridBorderStyle borderStyle) {
        // Only the constant's name is stored, and the getter parses it back with valueOf. Renaming
        // a GridBorderStyle constant therefore makes values stored under the old name unreadable.
        // A null argument stores null.
        String borderStyleStr = borderStyle != null ? borderStyle.name() : null;
        setProperty("borderStyle", borderStyleStr);
    }

    /**
     * Gets borderStyle as a value of type GridBorderStyle.
     *
     * @return the stored GridBorderStyle, STANDARD by default, or null if the
     * stored name is empty.
     */
    @XmlElement(defaultValue = "STANDARD")
    public GridBorderStyle getBorderStyle() {
        // STANDARD's name is passed as the fallback for an unset property, matching the XmlElement
        // default. An empty stored name yields null, and any name that is not a constant makes
        // valueOf throw IllegalArgumentException.
        String retValStr = getStringProperty("borderStyle", GridBorderStyle.STANDARD.name());
        GridBorderStyle retVal = isNullOrEmpty(retValStr) ? null : GridBorderStyle.valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets spacing with a value of type GridSpacing, stored by its name.
     * @param spacing GridSpacing
     */
    public void setSpacing(GridSpacing spacing) {
        String spacingStr = spacing != null ? spacing.name() : null;
        setProperty("spacing", spacingStr);
    }

    /**
     * Gets spacing as a value of type GridSpacing.
     *
     * @return the stored GridSpacing, STANDARD by default, or null if the
     * stored name is empty.
     */
    @XmlElement(defaultValue = "STANDARD")
    public GridSpacing getSpacing() {
        // Same rules as borderStyle, with STANDARD as the fallback.
        String retValStr = getStringProperty("spacing", GridSpacing.STANDARD.name());
        GridSpacing retVal = isNullOrEmpty(retValStr) ? null : GridSpacing.valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets rowStyle with a value of type RowStyle, stored by its name.
     * @param rowStyle RowStyle
     */
    public void setRowStyle(RowStyle rowStyle) {
        String rowStyleStr = rowStyle != null ? rowStyle.name() : null;
        setProperty("rowStyle", rowStyleStr);
    }

    /**
     * Gets rowStyle as a value of type RowStyle.
     *
     * @return the stored RowStyle, ZEBRA by default, or null if the
     * stored name is empty.
     */
    @XmlElement(defaultValue = "ZEBRA")
    public RowStyle getRowStyle() {
        // Same rules as borderStyle, but the fallback is ZEBRA.
        String retValStr = getStringProperty("rowStyle", RowStyle.ZEBRA.name());
        RowStyle retVal = isNullOrEmpty(retValStr) ? null : RowStyle.valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets height with a value of type GridHeight, stored by its name.
     * @param height GridHeight
     */
    public void setHeight(GridHeight height) {
        String heightStr = height != null ? height.name() : null;
        setProperty("height", heightStr);
    }

    /**
     * Gets height as a value of type GridHeight.
     *
     * @return the stored GridHeight or null if the
     * element is not set.
     */
    public GridHeight getHeight() {
        // Unlike borderStyle, there is no fallback here: unset or empty reads as null, and an
        // unknown name makes valueOf throw.
        String retValStr = getStringProperty("height");
        GridHeight retVal = isNullOrEmpty(retValStr) ? null : GridHeight.valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets allowScrolling with a value of type Boolean.
     * Use this setter to properly set a Boolean into the GridWidget.
     * @param allowScrolling Boolean
     */
    public void setAllowScrolling(Boolean allowScrolling) {
        setProperty("allowScrolling", allowScrolling);
    }

    /**
     * Gets allowScrolling as a value of type Boolean.
     *
     * @return Boolean representation of the stored data or null
     * if the element is not set.
     */
    public Boolean isAllowScrolling() {
        // There is no default, unlike selectable, so an unset property reads as null, and hashCode
        // and equals treat that null as its own value. A stored non-Boolean makes the cast throw
        // ClassCastException.
        Boolean retVal = (Boolean) getProperty("allowScrolling");
        return retVal;
    }

    /**
     * Sets actions with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     *
     * @param action Any
     */
    public void setActions(List<Object> action) {
        setProperty("actions", action);
    }

    /**
     * Gets actions as a value of type Any.
     *
     * @return a List of type Any.
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    /**
     * Sets selectable with a value of type Boolean.
     * Use this setter to properly set a Boolean into the GridWidget.
     * @param selectable Boolean
     */
    public void setSelectable(boolean selectable) {
        // Takes a primitive, so this setter never stores null.
        setProperty("selectable", selectable);
    }

    /**
     * Gets selectable as a value of type Boolean.
     *
     * @return Boolean representation of the stored data or false
     * if the element is not set.
     */
    public boolean isSelectable() {
        // False is the fallback, so an unset property and an explicit false read and compare the
        // same.
        Boolean retVal = getProperty("selectable", false);
        return retVal;
    }

    /**
     * Sets selectionDisabled with a value of type Boolean.
     * Use this setter to properly set a Boolean into the GridWidget.
     * @param selectionDisabled Boolean
     */
    public void setSelectionDisabled(boolean selectionDisabled) {
        setProperty("selectionDisabled", selectionDisabled);
    }

    /**
     * Gets selectionDisabled as a value of type Boolean.
     *
     * @return Boolean representation of the stored data or false
     * if the element is not set.
     */
    public boolean isSelectionDisabled() {
        // False is the fallback here too, as in isSelectable.
        Boolean retVal = getProperty("selectionDisabled", false);
        return retVal;
    }

    /**
     * Sets selectionStyle with a value of type GridSelectionStyle, stored by its name.
     * @param selectionStyle GridSelectionStyle
     */
    public void setSelectionStyle(GridSelectionStyle selectionStyle) {
        String selectionStyleStr = selectionStyle != null ? selectionStyle.name() : null;
        setProperty("selectionStyle", selectionStyleStr);
    }

    /**
     * Gets selectionStyle as a value of type GridSelectionStyle.
     *
     * @return the stored GridSelectionStyle or null if the
     * element is not set.
     */
    public GridSelectionStyle getSelectionStyle() {
        // No fallback: unset or empty reads as null, and a name that is not a GridSelectionStyle
        // constant makes valueOf throw IllegalArgumentException.
        String retValStr = getStringProperty("selectionStyle");
        GridSelectionStyle retVal = isNullOrEmpty(retValStr) ? null : GridSelectionStyle.valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets rowHeader with a value of type Integer.
     * Use this setter to properly set a Integer into the GridWidget.
     * @param rowHeader Integer
     */
    public void setRowHeader(int rowHeader) {
        setProperty("rowHeader", rowHeader);
    }

    /**
     * Gets rowHeader as a value of type Integer.
     *
     * @return Integer representation of the stored data or 0
     * if the element is not set.
     */
    public int getRowHeader() {
        // 0 is both the fallback and the result for null, so an unset rowHeader and an explicit 0
        // read the same.
        Number retValNumber = getProperty("rowHeader", 0);
        int retVal = retValNumber != null ? retValNumber.intValue() : 0;
        return retVal;
    }

    /**
     * Sets identifiers with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     *
     * @param identifier Any
     */
    public void setIdentifiers(List<Object> identifier) {
        setProperty("identifiers", identifier);
    }

    /**
     * Gets identifiers as a value of type Any.
     *
     * @return a List of type Any.
     */
    @XmlElement(nillable = true)
    public List<Object> getIdentifiers() {
        // Marked nillable, unlike columnConfigs or contents, so a null list may be written to XML
        // as an explicit nil element.
        return getListProperty("identifiers");
    }

    /**
     * Sets disabledRowIndices with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     *
     * @param disabledRowIndex Any
     */
    public void setDisabledRowIndices(List<Object> disabledRowIndex) {
        setProperty("disabledRowIndices", disabledRowIndex);
    }

    /**
     * Gets disabledRowIndices as a value of type Any.
     *
     * @return a List of type Any.
     */
    @XmlElement(nillable = true)
    public List<Object> getDisabledRowIndices() {
        // Nillable in XML, like identifiers.
        return getListProperty("disabledRowIndices");
    }

    /**
     * Sets saveInto with a value of type Save.
     * Use this setter to properly set a Save into the GridWidget.
     *
     * @param saveIntoValue Save
     */
    public void setSaveInto(List<String> saveIntoValue) {
        setProperty("saveInto", saveIntoValue);
    }

    /**
     * Gets saveInto as a value of type Save.
     *
     * @return a List of type Save.
     */
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        // Typed as Save in the schema and nillable. Marked OmitFromEquals and left out of hashCode
        // as well, so two grids differing only in saveInto are equal.
        return getListProperty("saveInto");
    }

    /**
     * Sets value with a value of type Any.
     * Use this setter to properly set a Any into the GridWidget.
     *
     * @param valueValue Any
     */
    public void setValue(List<Object> valueValue) {
        setProperty("value", valueValue);
    }

    /**
     * Gets value as a value of type Any.
     *
     * @return a List of type Any.
     */
    @XmlElement(nillable = false)
    public List<Object> getValue() {
        return getListProperty("value");
    }

    /**
     * Sets pagingText with a value of type String.
     * Use this setter to properly set a String into the GridWidget.
     * @param pagingText String
     */
    public void setPagingText(String pagingText) {
        setProperty("pagingText", pagingText);
    }

    /**
     * Gets pagingText as a value of type String.
     *
     * @return String representation of the stored data or null if the
     * element is not set.
     */
    public String getPagingText() {
        String retVal = getStringProperty("pagingText");
        return retVal;
    }

    /**
     * Sets firstPageLabel with a value of type String.
     * Use this setter to properly set a String into the GridWidget.
     * @param firstPageLabel String
     */
    public void setFirstPageLabel(String firstPageLabel) {
        setProperty("firstPageLabel", firstPageLabel);
    }

    /**
     * Gets firstPageLabel as a value of type String.
     *
     * @return String representation of the stored data or null if the
     * element is not set.
     */
    public String getFirstPageLabel() {
        String retVal = getStringProperty("firstPageLabel");
        return retVal;
    }

    /**
     * Sets prevPageLabel with a value of type String.
     * Use this setter to properly set a String into the GridWidget.
     * @param prevPageLabel String
     */
    public void setPrevPageLabel(String prevPageLabel) {
        setProperty("prevPageLabel", prevPageLabel);
    }

    /**
     * Gets prevPageLabel as a value of type String.
     *
     * @return String representation of the stored data or null if the
     * element is not set.
     */
    public String getPrevPageLabel() {
        String retVal = getStringProperty("prevPageLabel");
        return retVal;
    }

    /**
     * Sets nextPageLabel with a value of type String.
     * Use this setter to properly set a String into the GridWidget.
     * @param nextPageLabel String
     */
    public void setNextPageLabel(String nextPageLabel) {
        setProperty("nextPageLabel", nextPageLabel);
    }

    /**
     * Gets nextPageLabel as a value of type String.
     *
     * @return String representation of the stored data or null if the
     * element is not set.
     */
    public String getNextPageLabel() {
        String retVal = getStringProperty("nextPageLabel");
        return retVal;
    }

    /**
     * Sets lastPageLabel with a value of type String.
     * Use this setter to properly set a String into the GridWidget.
     * @param lastPageLabel String
     */
    public void setLastPageLabel(String lastPageLabel) {
        setProperty("lastPageLabel", lastPageLabel);
    }

    /**
     * Gets lastPageLabel as a value of type String.
     *
     * @return String representation of the stored data or null if the
     * element is not set.
     */
    public String getLastPageLabel() {
        String retVal = getStringProperty("lastPageLabel");
        return retVal;
    }

    @Override
    public int hashCode() {
        // Hashes every field except saveInto, matching equals. A field added to one of these two
        // methods must be added to the other so that equal grids hash alike. Values come through
        // the getters, so defaults such as a 0 count or a STANDARD style are hashed, not the raw
        // unset state.
        return hash(getColumnConfigs(), getRowConfigs(), getColumnHeaders(), getContents(), getValidations(),
                getAddRowLink(), getTotalCount(), getEmptyGridMessage(), getStartIndex(), getEndIndex(),
                getBorderStyle(), getSpacing(), getRowStyle(), getHeight(), isAllowScrolling(), getActions(),
                isSelectable(), isSelectionDisabled(), getSelectionStyle(), getRowHeader(), getIdentifiers(),
                getDisabledRowIndices(), getValue(), getPagingText(), getFirstPageLabel(), getPrevPageLabel(),
                getNextPageLabel(), getLastPageLabel());
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test comes first and also rejects null. Subclass instances pass it and
        // are compared by the grid fields only.
        if (!(object instanceof GridWidget)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        GridWidget rhs = (GridWidget) object;
        // Compares the same fields hashCode uses, saveInto excluded.
        return equal(getColumnConfigs(), rhs.getColumnConfigs()) && equal(getRowConfigs(), rhs.getRowConfigs()) && equal(getColumnHeaders(), rhs.getColumnHeaders()) && equal(getContents(), rhs.getContents()) && equal(getValidations(), rhs.getValidations()) && equal(getAddRowLink(), rhs.getAddRowLink()) && equal(getTotalCount(), rhs.getTotalCount()) && equal(getEmptyGridMessage(), rhs.getEmptyGridMessage()) && equal(getStartIndex(), rhs.getStartIndex()) && equal(getEndIndex(), rhs.getEndIndex()) && equal(getBorderStyle(), rhs.getBorderStyle()) && equal(getSpacing(), rhs.getSpacing()) && equal(getRowStyle(), rhs.getRowStyle()) && equal(getHeight(), rhs.getHeight()) && equal(isAllowScrolling(), rhs.isAllowScrolling()) && equal(getActions(), rhs.getActions()) && equal(isSelectable(), rhs.isSelectable()) && equal(isSelectionDisabled(), rhs.isSelectionDisabled()) && equal(getSelectionStyle(), rhs.getSelectionStyle()) && equal(getRowHeader(), rhs.getRowHeader()) && equal(getIdentifiers(), rhs.getIdentifiers()) && equal(getDisabledRowIndices(), rhs.getDisabledRowIndices()) && equal(getValue(), rhs.getValue()) && equal(getPagingText(), rhs.getPagingText()) && equal(getFirstPageLabel(), rhs.getFirstPageLabel()) && equal(getPrevPageLabel(), rhs.getPrevPageLabel()) && equal(getNextPageLabel(), rhs.getNextPageLabel()) && equal(getLastPageLabel(), rhs.getLastPageLabel());
    }

    @Override
    public <T> T create(IsTypedValue component) {
        // Builds a model object for the given typed value through CdtModelFactory with this
        // widget's type provider. The result type T is chosen by the caller.
        return CdtModelFactory.create(component, getDatatypeProvider());
    }

    @Override
    public boolean isValid() {
        // A missing or empty validation list counts as valid. Otherwise, a single message
        // reporting itself invalid makes the whole grid invalid.
        List<ValidationMessage> validationMessageList = getValidations();
        if (validationMessageList != null && !validationMessageList.isEmpty()
                && validationMessageList.stream().anyMatch(v -> !v.isValid())) {
            return false;
        }
        return true;
    }

    // Appends to the list getValidations returns, so it throws if that list is null or does not
    // support add.
    public void addValidationMessage(ValidationMessage message) {
        getValidations().add(message);
    }

    public void addValidationMessage(String output) {
        // The message is built with this widget's type provider and passed to the overload above,
        // so the same list rules apply.
        ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
        validationMessage.message(output);
        addValidationMessage(validationMessage);
    }
}
