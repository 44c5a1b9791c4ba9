/*
 * Walks a tree of typed rich-text values and reports it to a Listener as a flat stream of
 * callbacks, with begin/end pairs around styled runs and single calls for leaves such as text,
 * links, numbers, dates and icons. The constructor resolves every styled datatype once by
 * qualified name from the provider, and a datatype that resolves to null simply never matches.
 * convert tests each value's instance type against those datatypes in a fixed order and reads the
 * fields it needs from the value's Object[] by looking up a property index by name. It recurses
 * into child value arrays between the paired calls, so a child's callbacks always fall inside its
 * parent's begin and end. List content goes through processListItems, which wraps each item in
 * item begin/end calls.
 */
package com.talsatra.android.model.forms;

import com.torneno.core.expr.portable.cdt.ColorTextConstants;
import com.torneno.core.expr.portable.cdt.EmphasisTextConstants;
import com.torneno.core.expr.portable.cdt.FormattedBooleanConstants;
import com.torneno.core.expr.portable.cdt.FormattedDateAndTimeConstants;
import com.torneno.core.expr.portable.cdt.FormattedDateConstants;
import com.torneno.core.expr.portable.cdt.FormattedListConstants;
import com.torneno.core.expr.portable.cdt.FormattedNumberConstants;
import com.torneno.core.expr.portable.cdt.FormattedTextConstants;
import com.torneno.core.expr.portable.cdt.FormattedTimeConstants;
import com.torneno.core.expr.portable.cdt.HeaderSize;
import com.torneno.core.expr.portable.cdt.HeaderTextConstants;
import com.torneno.core.expr.portable.cdt.IconWidgetConstants;
import com.torneno.core.expr.portable.cdt.ImageKind;
import com.torneno.core.expr.portable.cdt.ImageWrapperConstants;
import com.torneno.core.expr.portable.cdt.LinkTextConstants;
import com.torneno.core.expr.portable.cdt.LinkedItemConstants;
import com.torneno.core.expr.portable.cdt.RichTextListItemConstants;
import com.torneno.core.expr.portable.cdt.StrongTextConstants;
import com.torneno.core.expr.portable.cdt.UnderlineTextConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.ImageWrapper;
import com.google.common.base.Preconditions;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import timber.log.Timber;

public class FormattedTextProcessor {

    /**
     * The Datatype fields are resolved once in the constructor and may be null when the provider
     * does not know the name; each branch in convert tests for null before comparing ids, so such
     * a style then falls through to the unsupported case.
     */
    private final Datatype strongDatatype;
    private final Datatype headerDatatype;
    private final Datatype emphasisDatatype;
    private final Datatype underlineDatatype;
    private final Datatype linkDatatype;
    private final Datatype linkedItemDatatype;
    private final Datatype numberDatatype;
    private final Datatype formattedTextDatatype;
    private final Datatype dateDatatype;
    private final Datatype colorDatatype;
    private final Datatype timeDatatype;
    private final Datatype dateTimeDatatype;
    private final Datatype booleanDatatype;
    private final Datatype formattedListDatatype;
    private final Datatype richTextListItem;
    private final Datatype imageWrapperDatatype;
    private final Datatype iconWidgetDatatype;
    /**
     * Position of the "iconId" property inside the icon widget's field array, computed once
     * because the datatype is fixed for the processor's lifetime; -1 is only stored when the icon
     * datatype is null, and then the icon branch cannot be reached.
     */
    private final int iconIdIndex;
    /**
     * Kept only so that image wrapper values can be turned into model objects through
     * CdtModelFactory.
     */
    private final ExtendedDataTypeProvider extendedDataTypeProvider;

    /**
     * All lookups happen here, so building a processor costs one provider query per style, while
     * convert afterwards only compares ids.
     */
    public FormattedTextProcessor(ExtendedDataTypeProvider extendedDataTypeProvider) {
        strongDatatype = extendedDataTypeProvider.getTypeByQualifiedName(StrongTextConstants.QNAME);
        headerDatatype = extendedDataTypeProvider.getTypeByQualifiedName(HeaderTextConstants.QNAME);
        emphasisDatatype = extendedDataTypeProvider.getTypeByQualifiedName(EmphasisTextConstants.QNAME);
        underlineDatatype = extendedDataTypeProvider.getTypeByQualifiedName(UnderlineTextConstants.QNAME);
        linkDatatype = extendedDataTypeProvider.getTypeByQualifiedName(LinkTextConstants.QNAME);
        linkedItemDatatype = extendedDataTypeProvider.getTypeByQualifiedName(LinkedItemConstants.QNAME);
        numberDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedNumberConstants.QNAME);
        formattedTextDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedTextConstants.QNAME);
        dateDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedDateConstants.QNAME);
        colorDatatype = extendedDataTypeProvider.getTypeByQualifiedName(ColorTextConstants.QNAME);
        timeDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedTimeConstants.QNAME);
        dateTimeDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedDateAndTimeConstants.QNAME);
        booleanDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedBooleanConstants.QNAME);
        formattedListDatatype = extendedDataTypeProvider.getTypeByQualifiedName(FormattedListConstants.QNAME);
        richTextListItem = extendedDataTypeProvider.getTypeByQualifiedName(RichTextListItemConstants.QNAME);
        imageWrapperDatatype = extendedDataTypeProvider.getTypeByQualifiedName(ImageWrapperConstants.QNAME);
        iconWidgetDatatype = extendedDataTypeProvider.getTypeByQualifiedName(IconWidgetConstants.QNAME);
        // The index lookup needs the datatype's property list, which does not exist when the
        // provider returned null.
        if (iconWidgetDatatype != null) {
            iconIdIndex = NamedTypedValue.findNtvIndexByName(iconWidgetDatatype.getInstanceProperties(), "iconId");
        } else {
            iconIdIndex = -1;
        }
        this.extendedDataTypeProvider = extendedDataTypeProvider;
    }

    /**
     * A null array returns without any callback and null elements are skipped; the varargs form
     * lets the recursive calls pass a single child value as well as a child array. The listener
     * must not be null and is checked before anything is emitted.
     */
    public void convert(Listener listener, TypedValue... values) {
        Preconditions.checkNotNull(listener, "Null listener not allowed");
        if (values == null) {
            return;
        }
        for (TypedValue value : values) {
            if (value != null) {
                long typeId = value.getInstanceType();
                // The first datatype whose id equals the instance type wins. A formatted text
                // container emits nothing of its own and only splices its "values" children into
                // the surrounding stream.
                if (formattedTextDatatype != null && formattedTextDatatype.getId().equals(typeId)) {
                    int valuesIndex = NamedTypedValue
                        .findNtvIndexByName(formattedTextDatatype.getInstanceProperties(), "values");
                    // getValue() holds the fields as an Object[] ordered like
                    // getInstanceProperties(), so the index found by property name selects the
                    // matching field.
                    convert(listener, (TypedValue[]) ((Object[]) value.getValue())[valuesIndex]);
                } else if (strongDatatype != null && strongDatatype.getId().equals(typeId)) {
                    listener.onStrongBegin();
                    int valuesIndex = NamedTypedValue
                            .findNtvIndexByName(strongDatatype.getInstanceProperties(), "values");
                    convert(listener, (TypedValue[])((Object[])(value.getValue()))[valuesIndex]);
                    listener.onStrongEnd();
                } else if (imageWrapperDatatype != null && imageWrapperDatatype.getId().equals(typeId)) {
                    // Unlike the other branches, the image is not read by index but built as an
                    // ImageWrapper model object, whose image is passed on as an ImageKind.
                    ImageWrapper imageWrapper = (ImageWrapper) CdtModelFactory.create(value, extendedDataTypeProvider);
                    listener.onImgReceived((ImageKind) imageWrapper.getImage());
                } else if (headerDatatype != null && headerDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = headerDatatype.getInstanceProperties();
                    int headerSizeIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "headerSize");
                    int valuesIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "values");
                    Object[] data = (Object[])value.getValue();
                    String sizeValue = (String)data[headerSizeIndex];
                    // A missing header size falls back to "SMALL" so that HeaderSize.fromValue
                    // always receives a string.
                    sizeValue = sizeValue == null ? "SMALL" : sizeValue;
                    HeaderSize headerSize = HeaderSize.fromValue(sizeValue);
                    // onHeaderBegin carries no size; the size reaches the listener only in
                    // onHeaderEnd, so a listener that styles by size has to hold the header's
                    // content until the end call.
                    listener.onHeaderBegin();
                    convert(listener, (TypedValue[])data[valuesIndex]);
                    listener.onHeaderEnd(headerSize);
                } else if (emphasisDatatype != null && emphasisDatatype.getId().equals(typeId)) {
                    listener.onEmphasisBegin();
                    int valuesIndex = NamedTypedValue
                            .findNtvIndexByName(emphasisDatatype.getInstanceProperties(), "values");
                    convert(listener, (TypedValue[])((Object[])(value.getValue()))[valuesIndex]);
                    listener.onEmphasisEnd();
                } else if (underlineDatatype != null && underlineDatatype.getId().equals(typeId)) {
                    listener.onUnderlineBegin();
                    int valuesIndex = NamedTypedValue
                            .findNtvIndexByName(underlineDatatype.getInstanceProperties(), "values");
                    convert(listener, (TypedValue[])((Object[])(value.getValue()))[valuesIndex]);
                    listener.onUnderlineEnd();
                } else if (TalsatraTypeLong.STRING.equals(typeId)) {
                    listener.onText(value.getValue().toString());
                } else if (linkDatatype != null && linkDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = linkDatatype.getInstanceProperties();
                    int nameIndex = NamedTypedValue
                            .findNtvIndexByName(instanceProperties, "name");
                    int urlIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "url");
                    int titleIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "title");
                    Object[] data = (Object[])value.getValue();
                    // name, url and title are each turned into text with toString(), so all three
                    // fields must be non-null for a link to be reported.
                    listener.onLink(data[nameIndex].toString(), data[urlIndex].toString(), data[titleIndex].toString());
                } else if (linkedItemDatatype != null && linkedItemDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = linkedItemDatatype.getInstanceProperties();
                    int valuesIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "values");
                    int linkIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "link");
                    Object[] data = (Object[])value.getValue();
                    // Index 0 holds the item's content and index 1 its link; the same link value
                    // is handed to both the begin and the end call so the listener can pair them,
                    // and the content is converted as a single value.
                    TypedValue[] values2 = new TypedValue[] {
                            (TypedValue)data[valuesIndex],
                            (TypedValue)data[linkIndex]
                    };
                    listener.onLinkedItemBegin(values2[1]);
                    convert(listener, values2[0]);
                    listener.onLinkedItemEnd(values2[1]);
                } else if (numberDatatype != null && numberDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = numberDatatype.getInstanceProperties();
                    int valueIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "value");
                    int formattingIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "formatting");
                    Object[] data = (Object[])value.getValue();
                    // A null number skips the callback entirely, so nothing at all is emitted for
                    // it; the formatting field is read with toString() before that check and must
                    // be non-null in every case. The date, time and date-time branches below
                    // follow the same pattern.
                    Double number = (Double)data[valueIndex];
                    String formatting = data[formattingIndex].toString();
                    if (number != null) {
                        listener.onNumber(number, formatting);
                    }
                } else if (dateDatatype != null && dateDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = dateDatatype.getInstanceProperties();
                    int valueIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "value");
                    int formattingIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "formatting");
                    Object[] data = (Object[])value.getValue();
                    Date date = (Date)data[valueIndex];
                    String formatting = data[formattingIndex].toString();
                    if (date != null) {
                        listener.onDate(date, formatting);
                    }
                } else if (colorDatatype != null && colorDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = colorDatatype.getInstanceProperties();
                    int valuesIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "values");
                    int colorIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "color");
                    Object[] data = (Object[])value.getValue();
                    // The color string is given only at the begin call; onColorEnd carries
                    // nothing, so a listener keeping nested colors must remember them itself.
                    listener.onColorBegin(data[colorIndex].toString());
                    convert(listener, (TypedValue[])data[valuesIndex]);
                    listener.onColorEnd();
                } else if (timeDatatype != null && timeDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = timeDatatype.getInstanceProperties();
                    int valueIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "value");
                    int formattingIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "formatting");
                    Object[] data = (Object[])value.getValue();
                    Time time = (Time) data[valueIndex];
                    String formatting = data[formattingIndex].toString();
                    if (time != null) {
                        listener.onTime(time, formatting);
                    }
                } else if (dateTimeDatatype != null && dateTimeDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = dateTimeDatatype.getInstanceProperties();
                    int valueIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "value");
                    int formattingIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "formatting");
                    Object[] data = (Object[])value.getValue();
                    Timestamp timestamp = (Timestamp)data[valueIndex];
                    String formatting = data[formattingIndex].toString();
                    if (timestamp != null) {
                        listener.onDateTime(timestamp, formatting);
                    }
                } else if (booleanDatatype != null && booleanDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = booleanDatatype.getInstanceProperties();
                    int valueIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "value");
                    int trueValueLabelIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "trueValueLabel");
                    int falseValueLabelIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "falseValueLabel");
                    Object[] data = (Object[])value.getValue();
                    Long booleanValue = (Long)data[valueIndex];
                    TypedValue[] labelValues = (TypedValue[])data[trueValueLabelIndex];
                    TypedValue[] unlabelValues = (TypedValue[])data[falseValueLabelIndex];
                    // Only a stored value of exactly 1 counts as true: for example 1 reports the
                    // true label, while 0, 2 or null all report the false label. The label arrays
                    // are handed over unconverted together with this processor, so the listener
                    // can call convert on whichever label it shows.
                    if (booleanValue != null && booleanValue == 1) {
                        listener.onBooleanTrue(labelValues, this);
                    } else {
                        listener.onBooleanFalse(unlabelValues, this);
                    }
                } else if (formattedListDatatype != null && formattedListDatatype.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = formattedListDatatype.getInstanceProperties();
                    int itemsIndex = NamedTypedValue.findNtvIndexByName(instanceProperties,"items");
                    int orderedIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "ordered");
                    Object[] data = (Object[])value.getValue();
                    TypedValue[] items = (TypedValue[])data[itemsIndex];
                    // The field is unboxed to a primitive long, so it must be non-null; 0 selects
                    // an unordered list and any other number an ordered one.
                    long ordered = (long)(data[orderedIndex]);
                    if (ordered == 0) {
                        listener.onUnorderedListBegin();
                        processListItems(listener, items);
                        listener.onUnorderedListEnd();
                    } else {
                        listener.onOrderedListBegin();
                        processListItems(listener, items);
                        listener.onOrderedListEnd();
                    }
                } else if (richTextListItem != null && richTextListItem.getId().equals(typeId)) {
                    NamedTypedValue[] instanceProperties = richTextListItem.getInstanceProperties();
                    int textIndex = NamedTypedValue.findNtvIndexByName(instanceProperties,"text");
                    int nestedListIndex = NamedTypedValue.findNtvIndexByName(instanceProperties, "nestedList");
                    Object[] data = (Object[])value.getValue();
                    // The nested list is wrapped in a one-element array so it can go through
                    // convert; if the field is null the element is null and convert skips it. The
                    // item's text is converted first, so nested list callbacks always follow the
                    // text of their item.
                    TypedValue[] nestedList = new TypedValue[]{
                            (TypedValue)data[nestedListIndex]
                    };
                    convert(listener, (TypedValue[])data[textIndex]);
                    convert(listener, nestedList);
                } else if (iconWidgetDatatype != null && iconWidgetDatatype.getId().equals(typeId)) {
                    Object[] data = (Object[]) value.getValue();
                    try {
                        // The icon id is parsed as hexadecimal, so "ff" gives 255. A string that
                        // is not valid hex is logged and no icon callback is made, while the loop
                        // continues with the next value.
                        listener.onIcon(Integer.parseInt((String) data[iconIdIndex], 16));
                    } catch (NumberFormatException e) {
                        Timber.w(e, "Exception while parsing icon id");
                    }
                } else {
                    // A value matching none of the known type ids is not reported in any other
                    // way; the listener just receives one onUnsupportedStyles(true) call for each
                    // such value.
                    listener.onUnsupportedStyles(true);
                }
            }
        }
    }

    /**
     * A null item array emits nothing; a null element inside it still produces an item begin/end
     * pair with nothing in between, since convert skips the null.
     */
    private void processListItems(Listener listener, TypedValue[] items) {
        if (items != null) {
            for (TypedValue item : items) {
                listener.onListItemBegin();
                convert(listener, item);
                listener.onListItemEnd();
            }
        }
    }

    /**
     * Receiver for the callback stream. Begin and end calls of different kinds nest strictly, as
     * they are emitted around the same recursive call, so a listener can track open styles on a
     * stack.
     */
    public interface Listener {

        void onStrongBegin();

        void onStrongEnd();

        void onHeaderBegin();

        void onEmphasisBegin();

        void onEmphasisEnd();

        void onUnderlineBegin();

        void onUnderlineEnd();

        /**
         * Receives the size resolved from the header's "headerSize" field, which defaults to SMALL
         * when that field is null.
         */
        void onHeaderEnd(HeaderSize headerSize);

        void onImgReceived(ImageKind image);

        void onText(String text);

        void onLink(String name, String url, String title);

        /**
         * The value passed here is the link field itself, not text; the matching end call receives
         * the same object.
         */
        void onLinkedItemBegin(TypedValue value);

        void onLinkedItemEnd(TypedValue value);

        void onColorBegin(String color);

        void onColorEnd();

        void onDate(Date value, String formatting);

        void onTime(Time time, String formatting);

        void onDateTime(Timestamp dateTime, String formatting);

        /**
         * The formatting string is passed through as stored in the value; this class does no
         * formatting of its own.
         */
        void onNumber(double value, String formatting);

        void onOrderedListBegin();

        void onOrderedListEnd();

        void onUnorderedListBegin();

        void onUnorderedListEnd();

        void onListItemBegin();

        void onListItemEnd();

        /**
         * The processor argument lets an implementation render the label values by calling convert
         * with itself, which re-enters this class in the middle of the current walk.
         */
        void onBooleanTrue(TypedValue[] labelValues, FormattedTextProcessor processor);

        /**
         * Receives the false label for every case that is not exactly 1, including a missing
         * value.
         */
        void onBooleanFalse(TypedValue[] unlabelValues, FormattedTextProcessor processor);

        /**
         * Receives the icon id already parsed from its hexadecimal string form.
         */
        void onIcon(int iconId);

        /**
         * Called once for each value of an unrecognised type, always with true.
         */
        void onUnsupportedStyles(boolean styleFound);
    }
}
