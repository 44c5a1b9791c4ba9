/*
 * Models an editable grid component as a typed value whose fields live in a property store
 * inherited from Component, read and written by string key. Each setter stores its argument under
 * a key and the paired getter reads it back. Enums are stored as their constant names and parsed
 * again with valueOf. Stored numbers become int with a zero default. The JAXB annotations bind the
 * getters to XML in the listed property order. Equality and hashing are built from those same
 * getters, so fallback values take part in comparison, and the saveInto targets are left out of
 * both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EditableGridLayoutConstants;
import com.torneno.core.expr.portable.cdt.GridBorderStyle;
import com.torneno.core.expr.portable.cdt.GridHeight;
import com.torneno.core.expr.portable.cdt.GridSelectionStyle;
import com.torneno.core.expr.portable.cdt.GridSpacing;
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
 * 
 * Corresponds to {@literal a!editableGridLayout() SAIL component} which is a UI component to render a grid with
 * editable fields.
 **/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "editableGridLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "EditableGridLayout", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createEditableGridLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "columnConfigs", "rowConfigs", "columnHeaders", "contents", "validations", "addRowLink", "totalCount", "emptyGridMessage", "startIndex", "endIndex", "borderStyle", "spacing", "rowStyle", "selectionStyle", "height", "allowScrolling", "actions", "selectable", "selectionDisabled", "rowHeader", "identifiers", "disabledRowIndices", "saveInto", "value", "pagingText", "firstPageLabel", "prevPageLabel", "nextPageLabel", "lastPageLabel" })
@GwtCompatible
public class EditableGridLayout
    extends Component
    implements HasContents, HasValidations
{


    // Builds the grid around an existing typed value, handing it and the type provider unchanged
    // to the Component constructor.
    public EditableGridLayout(TypedValue typedValue, ExtendedDataTypeProvider typeDictionary) {
        super(typedValue, typeDictionary);
    }

    // Same as the TypedValue constructor, but accepts any IsTypedValue.
    public EditableGridLayout(IsTypedValue isTypedValue, ExtendedDataTypeProvider typeDictionary) {
        super(isTypedValue, typeDictionary);
    }

    // Creates a grid by looking up its datatype in the provider under
    // EditableGridLayoutConstants.QNAME, so the provider must know that qualified name.
    public EditableGridLayout(ExtendedDataTypeProvider typeDictionary) {
        super(typeDictionary.getTypeByQualifiedName(EditableGridLayoutConstants.QNAME), typeDictionary);
    }

    // Lets subclasses supply their own datatype in place of the qualified-name lookup.
    protected EditableGridLayout(Datatype datatype, ExtendedDataTypeProvider typeDictionary) {
        super(datatype, typeDictionary);
    }

    public void setColumnConfigs(List<GridColumnConfiguration> columnConfigs) {
        // Every setter and its getter must use the identical key string, or a value written by one
        // is never seen by the other.
        setProperty("columnConfigs", columnConfigs);
    }

    @XmlElement(nillable = false)
    public List<GridColumnConfiguration> getColumnConfigs() {
        // List getters return whatever getListProperty yields for the key, with no defaulting or
        // copying done here.
        return getListProperty("columnConfigs");
    }

    public void setRowConfigs(List<GridRowConfiguration> rowConfigs) {
        setProperty("rowConfigs", rowConfigs);
    }

    @XmlElement(nillable = false)
    public List<GridRowConfiguration> getRowConfigs() {
        return getListProperty("rowConfigs");
    }

    public void setColumnHeaders(List<Object> columnHeaders) {
        setProperty("columnHeaders", columnHeaders);
    }

    @XmlElement(nillable = false)
    public List<Object> getColumnHeaders() {
        return getListProperty("columnHeaders");
    }

    /**
     * Contents of the cells in the "grid".
     * 
     * @param contents
     */
    @Override
    public void setContents(List<Object> contents) {
        setProperty("contents", contents);
    }

    /**
     * Contents of the cells in the "grid".
     * 
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getContents() {
        return getListProperty("contents");
    }

    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    public void setAddRowLink(Object addRowLink) {
        setProperty("addRowLink", addRowLink);
    }

    public Object getAddRowLink() {
        // addRowLink is untyped, so it comes back as whatever object the setter stored.
        return getProperty("addRowLink");
    }

    public void setTotalCount(Integer totalCount) {
        setProperty("totalCount", totalCount);
    }

    public Integer getTotalCount() {
        // Reads the value as a Number so any numeric type converts: a stored Long 25 gives 25, and
        // nothing stored gives 0, which makes an unset count and an explicit 0 indistinguishable
        // to equals and hashCode.
        Number totalCount = getProperty("totalCount");
        return totalCount != null ? totalCount.intValue() : 0;
    }

    public void setEmptyGridMessage(String emptyGridMessage) {
        setProperty("emptyGridMessage", emptyGridMessage);
    }

    public String getEmptyGridMessage() {
        return getStringProperty("emptyGridMessage");
    }

    public void setStartIndex(Integer startIndex) {
        setProperty("startIndex", startIndex);
    }

    public Integer getStartIndex() {
        // Same Number-to-int read as getTotalCount: a stored 10L gives 10, an absent value gives
        // 0.
        Number startIndex = getProperty("startIndex");
        return startIndex != null ? startIndex.intValue() : 0;
    }

    public void setEndIndex(Integer endIndex) {
        setProperty("endIndex", endIndex);
    }

    public Integer getEndIndex() {
        // Same conversion again, so an unset end index also reads as 0.
        Number endIndex = getProperty("endIndex");
        return endIndex != null ? endIndex.intValue() : 0;
    }

    public void setBorderStyle(GridBorderStyle borderStyle) {
        // Enum properties are stored by constant name, keeping only strings in the property store;
        // passing null stores null.
        setProperty("borderStyle", (borderStyle != null)? borderStyle.name() : null);
    }

    @XmlElement(defaultValue = "STANDARD")
    public GridBorderStyle getBorderStyle() {
        // STANDARD's name is supplied as getStringProperty's fallback, matching the XML
        // defaultValue above; an empty string yields null, and a name with no matching constant
        // makes valueOf throw IllegalArgumentException.
        String borderStyle = getStringProperty("borderStyle", GridBorderStyle.STANDARD.name());
        return isNullOrEmpty(borderStyle) ? null : GridBorderStyle.valueOf(borderStyle);
    }

    public void setSpacing(GridSpacing spacing) {
        setProperty("spacing", (spacing != null) ? spacing.name() : null);
    }

    @XmlElement(defaultValue = "STANDARD")
    public GridSpacing getSpacing() {
        // Same pattern as getBorderStyle, with STANDARD as the fallback spacing name.
        String spacing = getStringProperty("spacing", GridSpacing.STANDARD.name());
        return isNullOrEmpty(spacing) ? null : GridSpacing.valueOf(spacing);
    }

    public void setRowStyle(RowStyle rowStyle) {
        setProperty("rowStyle", (rowStyle != null) ? rowStyle.name() : null);
    }

    @XmlElement(defaultValue = "ZEBRA")
    public RowStyle getRowStyle() {
        // Same pattern, with ZEBRA as the fallback row style name.
        String rowStyle = getStringProperty("rowStyle", RowStyle.ZEBRA.name());
        return isNullOrEmpty(rowStyle) ? null : RowStyle.valueOf(rowStyle);
    }

    public void setSelectionStyle(GridSelectionStyle selectionStyle) {
        setProperty("selectionStyle", (selectionStyle != null)? selectionStyle.name() : null);
    }

    @XmlElement(defaultValue = "CHECKBOX")
    public GridSelectionStyle getSelectionStyle() {
        // Same pattern, with CHECKBOX as the fallback selection style name.
        String selectionStyle = getStringProperty("selectionStyle", GridSelectionStyle.CHECKBOX.name());
        return isNullOrEmpty(selectionStyle) ? null : GridSelectionStyle.valueOf(selectionStyle);
    }

    public void setHeight(GridHeight height) {
        setProperty("height", (height != null)? height.name() : null);
    }

    public GridHeight getHeight() {
        // Unlike the other style getters, height has no fallback name, so an absent or empty value
        // yields null rather than a constant.
        String height = getStringProperty("height");
        return isNullOrEmpty(height) ? null : GridHeight.valueOf(height);
    }

    public void setAllowScrolling(Boolean allowScrolling) {
        setProperty("allowScrolling", allowScrolling);
    }

    public Boolean isAllowScrolling() {
        // Returns the Boolean wrapper as stored, so it can be null when never set, and unboxing it
        // without a check would throw.
        return getProperty("allowScrolling");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setSelectable(boolean selectable) {
        // The primitive parameter is boxed before storing, so this setter never stores null.
        setProperty("selectable", selectable);
    }

    public boolean isSelectable() {
        // False is passed as the fallback for an absent property.
        return getProperty("selectable", false);
    }

    public void setSelectionDisabled(boolean selectionDisabled) {
        setProperty("selectionDisabled", selectionDisabled);
    }

    public boolean isSelectionDisabled() {
        return getProperty("selectionDisabled", false);
    }

    public void setRowHeader(int rowHeader) {
        setProperty("rowHeader", rowHeader);
    }

    public int getRowHeader() {
        // The 0 is the fallback, and the null check still guards intValue if getProperty yields
        // null: a stored 2 gives 2, and anything null gives 0.
        Number rowHeader = getProperty("rowHeader", 0);
        return (rowHeader != null) ? rowHeader.intValue() : 0;
    }

    public void setIdentifiers(List<Object> identifiers) {
        setProperty("identifiers", identifiers);
    }

    @XmlElement(nillable = true)
    public List<Object> getIdentifiers() {
        // identifiers, disabledRowIndices and saveInto are marked nillable for XML, unlike the
        // other list properties.
        return getListProperty("identifiers");
    }

    public void setDisabledRowIndices(List<Object> disabledRowIndices) {
        setProperty("disabledRowIndices", disabledRowIndices);
    }

    @XmlElement(nillable = true)
    public List<Object> getDisabledRowIndices() {
        return getListProperty("disabledRowIndices");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals    // OMITTED FROM COMPARISON
    public List<String> getSaveInto() {
        // Left out of equals and hashCode, so two grids differing only in where they save values
        // compare equal and share a hash.
        return getListProperty("saveInto");
    }

    public void setValue(List<Object> value) {
        setProperty("value", value);
    }

    @XmlElement(nillable = false)
    public List<Object> getValue() {
        return getListProperty("value");
    }

    public void setPagingText(String pagingText) {
        setProperty("pagingText", pagingText);
    }

    public String getPagingText() {
        // The paging text and the four page labels are plain strings read without any fallback.
        return getStringProperty("pagingText");
    }

    public void setFirstPageLabel(String firstPageLabel) {
        setProperty("firstPageLabel", firstPageLabel);
    }

    public String getFirstPageLabel() {
        return getStringProperty("firstPageLabel");
    }

    public void setPrevPageLabel(String prevPageLabel) {
        setProperty("prevPageLabel", prevPageLabel);
    }

    public String getPrevPageLabel() {
        return getStringProperty("prevPageLabel");
    }

    public void setNextPageLabel(String nextPageLabel) {
        setProperty("nextPageLabel", nextPageLabel);
    }

    public String getNextPageLabel() {
        return getStringProperty("nextPageLabel");
    }

    public void setLastPageLabel(String lastPageLabel) {
        setProperty("lastPageLabel", lastPageLabel);
    }

    public String getLastPageLabel() {
        return getStringProperty("lastPageLabel");
    }

    @Override
    public int hashCode() {
        // Hashes the same 28 getter results that equals compares, so equal grids always produce
        // equal hashes; saveInto is absent from both lists.
        return hash(getColumnConfigs(), getRowConfigs(), getColumnHeaders(), getContents(), getValidations(), getAddRowLink(), getTotalCount(), getEmptyGridMessage(), getStartIndex(), getEndIndex(), getBorderStyle(), getSpacing(), getRowStyle(), getSelectionStyle(), getHeight(), isAllowScrolling(), getActions(), isSelectable(), isSelectionDisabled(), getRowHeader(), getIdentifiers(), getDisabledRowIndices(), getValue(), getPagingText(), getFirstPageLabel(), getPrevPageLabel(), getNextPageLabel(), getLastPageLabel());
    }

    @Override
    public boolean equals(Object that) {
        // The instanceof test also rejects null, and it accepts subclasses of EditableGridLayout.
        if (!(that instanceof EditableGridLayout))
            return false;
        // The identity shortcut comes after the type check and skips all 28 comparisons.
        if (this == that)
            return true;

        EditableGridLayout thatEditableGridLayout  = (EditableGridLayout) that;

        // Each step chains with &&, so after the first mismatch the remaining getters are never
        // called. Because values are compared through getters, fallbacks apply first: a grid with
        // no startIndex equals one with startIndex 0.
        boolean result = true;
        result = result && equal(this.getColumnConfigs(), thatEditableGridLayout.getColumnConfigs());
        result = result && equal(this.getRowConfigs(), thatEditableGridLayout.getRowConfigs());
        result = result && equal(this.getColumnHeaders(), thatEditableGridLayout.getColumnHeaders());
        result = result && equal(this.getContents(), thatEditableGridLayout.getContents());
        result = result && equal(this.getValidations(), thatEditableGridLayout.getValidations());
        result = result && equal(this.getAddRowLink(), thatEditableGridLayout.getAddRowLink());
        result = result && equal(this.getTotalCount(), thatEditableGridLayout.getTotalCount());
        result = result && equal(this.getEmptyGridMessage(), thatEditableGridLayout.getEmptyGridMessage());
        result = result && equal(this.getStartIndex(), thatEditableGridLayout.getStartIndex());
        result = result && equal(this.getEndIndex(), thatEditableGridLayout.getEndIndex());
        result = result && equal(this.getBorderStyle(), thatEditableGridLayout.getBorderStyle());
        result = result && equal(this.getSpacing(), thatEditableGridLayout.getSpacing());
        result = result && equal(this.getRowStyle(), thatEditableGridLayout.getRowStyle());
        result = result && equal(this.getSelectionStyle(), thatEditableGridLayout.getSelectionStyle());
        result = result && equal(this.getHeight(), thatEditableGridLayout.getHeight());
        result = result && equal(this.isAllowScrolling(), thatEditableGridLayout.isAllowScrolling());
        result = result && equal(this.getActions(), thatEditableGridLayout.getActions());
        result = result && equal(this.isSelectable(), thatEditableGridLayout.isSelectable());
        result = result && equal(this.isSelectionDisabled(), thatEditableGridLayout.isSelectionDisabled());
        result = result && equal(this.getRowHeader(), thatEditableGridLayout.getRowHeader());
        result = result && equal(this.getIdentifiers(), thatEditableGridLayout.getIdentifiers());
        result = result && equal(this.getDisabledRowIndices(), thatEditableGridLayout.getDisabledRowIndices());
        result = result && equal(this.getValue(), thatEditableGridLayout.getValue());
        result = result && equal(this.getPagingText(), thatEditableGridLayout.getPagingText());
        result = result && equal(this.getFirstPageLabel(), thatEditableGridLayout.getFirstPageLabel());
        result = result && equal(this.getPrevPageLabel(), thatEditableGridLayout.getPrevPageLabel());
        result = result && equal(this.getNextPageLabel(), thatEditableGridLayout.getNextPageLabel());
        result = result && equal(this.getLastPageLabel(), thatEditableGridLayout.getLastPageLabel());
        return result;
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        // Delegates to CdtModelFactory with this grid's datatype provider, so the created object
        // is typed against the same provider.
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

    /**
     * See {@link HasValidations}.
     */
    @Override
    public boolean isValid() {
        // A null or empty list counts as valid. Otherwise the loop returns false at the first
        // message whose own isValid is false: for messages ok, bad, ok it stops at the second.
        List<ValidationMessage> validations = getValidations();
        if (validations != null && !validations.isEmpty()) {
            for (ValidationMessage msg : validations) {
                if (!msg.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * See {@link HasValidations}.
     */
    public void addValidationMessage(ValidationMessage validation) {
        // Adds directly to the list getValidations returns, rather than going through
        // setValidations.
        getValidations().add(validation);
    }

    /**
     * See {@link HasValidations}.
     */
    public void addValidationMessage(String message) {
        // Wraps plain text in a new ValidationMessage built with this grid's datatype provider,
        // then reuses the overload above to append it.
        ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
        validationMessage.message(message);
        addValidationMessage(validationMessage);
    }
}
