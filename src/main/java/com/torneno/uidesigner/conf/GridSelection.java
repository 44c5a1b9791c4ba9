package com.torneno.uidesigner.conf;

import com.torneno.suiteapi.common.paging.PagingInfo;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.annotation.DatatypeId;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for GridSelection complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 *
 * <pre>
 * &lt;complexType name="GridSelection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="selected" type="{http://www.talsatra.com/ae/types/2009}TypedValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="pagingInfo" type="{http://www.talsatra.com/ae/types/2009}PagingInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GridSelection", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { GridSelection.SELECTED, GridSelection.PAGING_INFO })
@XmlRootElement(name = "gridSelection", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso(PagingInfo.class)
@GwtCompatible
public final class GridSelection {
    public static final String LOCAL_PART = "GridSelection";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    // Never assigned in this class; getDatatypeId() returns null unless something sets the
    // annotated field.
    @DatatypeId
    private static Long datatypeId;
    public static Long getDatatypeId() {
        return datatypeId;
    }

    // These values are reused in propOrder, so with FIELD access they must match the field names.
    public static final String SELECTED = "selected";
    public static final String PAGING_INFO = "pagingInfo";

    private final TypedValue[] selected;
    private final PagingInfo pagingInfo;

    // JAXB needs a no-argument constructor; both fields start as null.
    public GridSelection() {
        this(null, null);
    }

    /**
     * Construct a grid selection with paging information and items. Paging information and items may be null.
     *
     * @param selected The selected items.
     * @param pagingInfo The paging information.
     */
    public GridSelection(TypedValue[] selected, PagingInfo pagingInfo) {
        // The array is stored, not copied, so later caller changes show through getSelected,
        // equals and hashCode.
        this.selected = selected;
        this.pagingInfo = pagingInfo;
    }

    public TypedValue[] getSelected() {
        return selected;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    // object
    @Override
    public int hashCode() {
        // Arrays.hashCode hashes by content to agree with Arrays.equals in equals0; a null array
        // hashes to 0.
        return Objects.hashCode(Arrays.hashCode(selected), pagingInfo);
    }

    @Override
    public boolean equals(Object obj) {
        // && binds tighter than ||, and instanceof is false for null, so null returns false.
        return obj == this || obj instanceof GridSelection && equals0((GridSelection) obj);
    }

    private boolean equals0(GridSelection that) {
        return Arrays.equals(selected, that.selected)
            && Objects.equal(pagingInfo, that.pagingInfo);
    }

    @Override
    public String toString() {
        // Arrays.toString lists the elements instead of the array identity; null prints "null".
        return MoreObjects.toStringHelper(this)
            .add(SELECTED, Arrays.toString(selected))
            .add(PAGING_INFO, pagingInfo)
            .toString();
    }
}
