/*
 * Wraps a typed value as a link with a label, three URL stubs, a search term and a list of
 * actions. Each value is kept as a named property in the inherited Component store rather than in
 * a field of its own. Each setter writes, and each getter reads, the key that matches its name,
 * and JAXB reads those getters through property access in the listed propOrder. Equality and
 * hashing compare the same six getter results, and create hands nested typed values to
 * CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.SiteRecordTypeLinkConstants;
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

/**
 * The propOrder fixes the XML element order and must name a property that exists for each entry,
 * or JAXB rejects the class when it builds its binding context.
 */
@Hidden
@XmlRootElement( name = "siteRecordTypeLink", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlType( name = "SiteRecordTypeLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "urlStub",
    "pageUrlStub",
    "recordTypeUrlStub",
    "searchTerm",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createSiteRecordTypeLink"  )
@XmlAccessorType( XmlAccessType.PROPERTY )
@GwtCompatible
public class SiteRecordTypeLink extends Component implements HasLabel,LinkKind {

    // Wraps an existing typed value; the IsTypedValue overload below does the same for the other
    // value interface.
    public SiteRecordTypeLink(TypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    public SiteRecordTypeLink(IsTypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    // Builds an empty link from the datatype found under this type's qualified name, so the
    // provider must know that name.
    public SiteRecordTypeLink(ExtendedDataTypeProvider types) {
        super(types.getTypeByQualifiedName(SiteRecordTypeLinkConstants.QNAME), types);
    }

    // Protected so subclasses can pass a datatype of their own in place of this type's.
    protected SiteRecordTypeLink(Datatype dt, ExtendedDataTypeProvider types) {
        super(dt, types);
    }

    public void setLabel(String label) {
        setProperty( "label", label );
    }

    // Reads the same "label" key that setLabel writes, so renaming the key in only one of the two
    // breaks round trips.
    @Override()
    public String getLabel() {
        return getStringProperty("label" );
    }

    public void setUrlStub(String urlStub) {
        setProperty( "urlStub", urlStub );
    }

    public String getUrlStub() {
        return getStringProperty("urlStub");
    }

    public void setPageUrlStub(String pageUrlStub) {
        setProperty( "pageUrlStub", pageUrlStub );
    }

    public String getPageUrlStub() {
        return getStringProperty("pageUrlStub");
    }

    public void setRecordTypeUrlStub(String recordTypeUrlStub) {
        setProperty( "recordTypeUrlStub", recordTypeUrlStub );
    }

    public String getRecordTypeUrlStub() {
        return getStringProperty("recordTypeUrlStub");
    }

    public void setSearchTerm(String searchTerm) {
        setProperty( "searchTerm", searchTerm );
    }

    public String getSearchTerm() {
        return getStringProperty("searchTerm");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    // With nillable = false, a null actions list is left out of the XML rather than written as a
    // nil element.
    @Override()
    @XmlElement( nillable = false )
    public List<Object> getActions() {
        return ((List<Object>)getListProperty("actions"));
    }

    // Hashes the same six values that equals compares, so equal links hash alike; a new property
    // must be added to both methods.
    public int hashCode() {
        return hash(getLabel(), getUrlStub(), getPageUrlStub(), getRecordTypeUrlStub(), getSearchTerm(), getActions());
    }

    public boolean equals(final Object obj) {
        // The instanceof test also rejects null, so the identity shortcut below only runs for
        // objects of this type.
        if (!(obj instanceof SiteRecordTypeLink)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
         final SiteRecordTypeLink other = (SiteRecordTypeLink) obj;
        // A negated OR of the mismatches, which stops at the first property that differs and
        // yields true only when all six match.
        return !(
          !equal(getLabel(), other.getLabel()) ||
          !equal(getUrlStub(), other.getUrlStub()) ||
          !equal(getPageUrlStub(), other.getPageUrlStub()) ||
          !equal(getRecordTypeUrlStub(), other.getRecordTypeUrlStub()) ||
          !equal(getSearchTerm(), other.getSearchTerm()) ||
          !equal(getActions(), other.getActions())
        );
    }

    // Builds nested values through the shared factory with this object's provider, so children
    // resolve their types the same way.
    @Override
    public <T> T create( final IsTypedValue tval ) {
        return CdtModelFactory.<T>create( tval, getDatatypeProvider() );
    }
}
