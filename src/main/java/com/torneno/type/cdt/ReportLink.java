/*
 * Wraps a typed struct as a report link with a label, three URL stub strings, a task-report flag
 * and a list of actions, each kept under its property key in the inherited store. JAXB writes the
 * six elements in declared order through the accessor pairs. hashCode and equals read all six
 * getters in the same order, so every value counts toward equality.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ReportLinkConstants;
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
@XmlRootElement(name = "reportLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ReportLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createReportLink", propOrder = {
        "label",
        "reportUrlStub",
        "siteUrlStub",
        "sitePageUrlStub",
        "isTaskReport",
        "actions"
})
@GwtCompatible()
public class ReportLink extends Component implements HasLabel, LinkKind {
    public ReportLink(final TypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    public ReportLink(final IsTypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    // Builds an empty link from the datatype the provider holds for ReportLinkConstants.QNAME.
    public ReportLink(final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(ReportLinkConstants.QNAME), extendedDataTypeProvider);
    }

    protected ReportLink(final Datatype dt, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(dt, extendedDataTypeProvider);
    }

    public void setLabel(final String value) {
        setProperty("label", value);
    }

    @Override
    public String getLabel() {
        return super.getStringProperty("label");
    }

    // The three stubs are stored and returned as separate strings; nothing here joins them or
    // checks their form.
    public void setReportUrlStub(final String value) {
        setProperty("reportUrlStub", value);
    }

    public String getReportUrlStub() {
        return super.getStringProperty("reportUrlStub");
    }

    public void setSiteUrlStub(final String value) {
        setProperty("siteUrlStub", value);
    }

    public String getSiteUrlStub() {
        return super.getStringProperty("siteUrlStub");
    }

    public void setSitePageUrlStub(final String value) {
        setProperty("sitePageUrlStub", value);
    }

    public String getSitePageUrlStub() {
        return super.getStringProperty("sitePageUrlStub");
    }

    public void setIsTaskReport(final Boolean value) {
        setProperty("isTaskReport", value);
    }

    // Returns the stored Boolean as it is, so an unset flag reads as null rather than false, and
    // callers that unbox it directly would throw NullPointerException.
    public Boolean isIsTaskReport() {
        return (Boolean) super.getProperty("isTaskReport");
    }

    public void setActions(final List<Object> value) {
        setProperty("actions", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        // The actions list is returned under an unchecked cast, so wrong element types show up
        // only when the elements are used.
        return (List<Object>) super.getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Uses the same six getters as equals, so two links with equal values also hash alike.
        return hash(getLabel(), getReportUrlStub(), getSiteUrlStub(), getSitePageUrlStub(), isIsTaskReport(), getActions());
    }

    @Override
    public boolean equals(final Object obj) {
        boolean eq = false;
        // equals(null) returns false here, since null fails instanceof, before the identity
        // shortcut is reached.
        if (!(obj instanceof ReportLink)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final ReportLink other = (ReportLink) obj;

        eq = equal(getLabel(), other.getLabel()) &&
                equal(getReportUrlStub(), other.getReportUrlStub()) &&
                equal(getSiteUrlStub(), other.getSiteUrlStub()) &&
                equal(getSitePageUrlStub(), other.getSitePageUrlStub()) &&
                equal(isIsTaskReport(), other.isIsTaskReport()) &&
                equal(getActions(), other.getActions());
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
        // The result is cast to the caller's T without a check; if T does not match what
        // CdtModelFactory builds, the ClassCastException appears where the result is assigned.
        return (T) CdtModelFactory.create(struct, getDatatypeProvider());
    }
}
