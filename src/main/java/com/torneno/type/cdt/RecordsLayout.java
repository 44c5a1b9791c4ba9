/*
 * Wraps a typed struct as a records layout: contents, a search box, user filters, a title, a view,
 * actions, a total count, a batch size and a layout config string. Each value is stored under its
 * property key in the inherited store. JAXB binds the class through getter-setter pairs in the
 * propOrder sequence, with layoutConfig marked required and the list elements marked non-nillable.
 * The two count getters turn any stored Number into an int and fall back to zero. hashCode and
 * equals use all nine getters in the same order, so two layouts are equal only when every value
 * matches.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordsLayoutConstants;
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
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordsLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordsLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRecordsLayout", propOrder = {
        "contents",
        "searchBox",
        "userFilters",
        "title",
        "view",
        "actions",
        "totalCount",
        "batchSize",
        "layoutConfig"
})
@GwtCompatible()
public class RecordsLayout extends Component implements HasContents, IsLayout {
    public RecordsLayout(final TypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    public RecordsLayout(final IsTypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    // The no-struct constructor takes its datatype from the provider's entry for
    // RecordsLayoutConstants.QNAME, yielding a layout with no values set yet.
    public RecordsLayout(final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(RecordsLayoutConstants.QNAME), extendedDataTypeProvider);
    }

    protected RecordsLayout(final Datatype dt, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(dt, extendedDataTypeProvider);
    }

    @Override
    public void setContents(final List<Object> value) {
        setProperty("contents", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getContents() {
        // Overrides the HasContents accessor; the stored list is returned under an unchecked cast,
        // so element types are not verified here.
        return (List<Object>) super.getListProperty("contents");
    }

    public void setSearchBox(final SearchBox value) {
        setProperty("searchBox", value);
    }

    public SearchBox getSearchBox() {
        return (SearchBox) super.getProperty("searchBox");
    }

    public void setUserFilters(final List<SectionLayout> value) {
        setProperty("userFilters", value);
    }

    @XmlElement(nillable = false)
    public List<SectionLayout> getUserFilters() {
        return (List<SectionLayout>) super.getListProperty("userFilters");
    }

    public void setTitle(final String value) {
        setProperty("title", value);
    }

    public String getTitle() {
        return super.getStringProperty("title");
    }

    public void setView(final SelectableItemListField value) {
        setProperty("view", value);
    }

    public SelectableItemListField getView() {
        return (SelectableItemListField) super.getProperty("view");
    }

    public void setActions(final List<Object> value) {
        setProperty("actions", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return (List<Object>) super.getListProperty("actions");
    }

    public void setTotalCount(final Integer value) {
        setProperty("totalCount", value);
    }

    public Integer getTotalCount() {
        // The value is read as a Number so any numeric type stored under totalCount works: a
        // stored Long 42 gives 42, and a stored Double 7.9 gives 7 because intValue truncates.
        Number count = (Number) this.getProperty("totalCount");
        // An unset or null count yields 0, never null, so equals and hashCode treat a layout with
        // no count the same as one whose count is 0.
        return count != null? count.intValue(): 0;
    }

    public void setBatchSize(final Integer value) {
        setProperty("batchSize", value);
    }

    public Integer getBatchSize() {
        // Same conversion as the total count: a stored Number becomes its int value and an absent
        // one becomes 0, so a null batch size set through setBatchSize reads back as 0.
        Number batchSize = (Number) this.getProperty("batchSize");
        return batchSize != null? batchSize.intValue() : 0;
    }

    public void setLayoutConfig(final String value) {
        setProperty("layoutConfig", value);
    }

    @XmlElement(required = true)
    public String getLayoutConfig() {
        return super.getStringProperty("layoutConfig");
    }

    @Override
    public int hashCode() {
        // Hashes the same nine getter results that equals compares, so equal layouts get equal
        // hash codes; the count getters have already mapped null to 0 at this point.
        return hash(getContents(), getSearchBox(), getUserFilters(), getTitle(), getView(), getActions(), getTotalCount(), getBatchSize(), getLayoutConfig());
    }

    @Override
    public boolean equals(final Object obj) {
        boolean eq = false;
        if (!(obj instanceof RecordsLayout)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final RecordsLayout other = (RecordsLayout) obj;

        eq = equal(getContents(), other.getContents()) &&
                equal(getSearchBox(), other.getSearchBox()) &&
                equal(getUserFilters(), other.getUserFilters()) &&
                equal(getTitle(), other.getTitle()) &&
                equal(getView(), other.getView()) &&
                equal(getActions(), other.getActions()) &&
                equal(getTotalCount(), other.getTotalCount()) &&
                equal(getBatchSize(), other.getBatchSize()) &&
                equal(getLayoutConfig(), other.getLayoutConfig());
        return eq;
    }

    /**
     * Given a struct, this creates an inflated CdtModelObject the object represents.
     *
     * @param struct the value to inflate
     * @return A CdtModelObject that represents the contents of the struct
     */
    @Override
    public <T> T create(IsTypedValue struct) {
        return (T) CdtModelFactory.create(struct, getDatatypeProvider());
    }
}
