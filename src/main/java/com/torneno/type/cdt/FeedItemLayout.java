package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.FeedItemLayoutConstants;
import com.torneno.core.expr.portable.cdt.HasLink;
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
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a single feed item, with various sub-components and properties.
 */
@Hidden

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "feedItemLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createFeedItemLayout", name = "FeedItemLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "image",
    "title",
    "link",
    "details",
    "timestamp",
    "actions"
})
@GwtCompatible
public class FeedItemLayout
    extends Component
    implements HasLink, IsLayout
{
    public FeedItemLayout(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FeedItemLayout(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    // Builds an empty feed item whose datatype is looked up by the qualified name in
    // FeedItemLayoutConstants, so the provider must know that type.
    public FeedItemLayout(ExtendedDataTypeProvider cdtProvider) {
        super(cdtProvider.getTypeByQualifiedName(FeedItemLayoutConstants.QNAME), cdtProvider);
    }

    protected FeedItemLayout(Datatype dt, ExtendedDataTypeProvider cdtProvider) {
        super(dt, cdtProvider);
    }

    /**
    * @param image The image to display for the feed item.
    */
    public void setImage(Object image) {
        this.setProperty("image", image);
    }

    /**
    * @return The image to display for the feed item.
    */
    public Object getImage() {
        return this.getProperty("image");
    }

    /**
    * @param title The title of this feed item.
    */
    public void setTitle(java.lang.String title) {
        this.setProperty("title", title);
    }

    /**
    * @return The title of this feed item.
    */
    public java.lang.String getTitle() {
        return this.getStringProperty("title");
    }

    /**
    * @param link The link of this feed item.
    */
    public void setLink(Object link) {
        this.setProperty("link", link);
    }

    /**
    * @return The link of this feed item.
    */
    @Override
    public Object getLink() {
        return this.getProperty("link");
    }

    /**
    * @param details Details text to display below the title.
    */
    public void setDetails(java.lang.String details) {
        this.setProperty("details", details);
    }

    /**
    * @return Details text to display below the title.
    */
    public java.lang.String getDetails() {
        return this.getStringProperty("details");
    }

    /**
    * @param timestamp The timestamp to display.
    */
    public void setTimestamp(java.sql.Timestamp timestamp) {
        this.setProperty("timestamp", timestamp);
    }

    /**
    * @return The timestamp to display.
    */
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public java.sql.Timestamp getTimestamp() {
        // The stored value must be a java.sql.Timestamp or null; any other type fails here with
        // ClassCastException. The adapter and the dateTime schema type control how it is written
        // to XML.
        return (java.sql.Timestamp) this.getProperty("timestamp");
    }

    /**
    * @param actions The actions to add to the feed item.
    */
    public void setActions(List<Object> actions) {
        this.setProperty("actions", actions);
    }

    /**
    * @return The actions to add to the feed item.
    */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        // With nillable = false, a null list is left out of the XML rather than written as a nil
        // element.
        return this.getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same six properties that equals compares, so equal items hash alike. A new
        // property must be added to both methods.
        return hash(this.getImage(), this.getTitle(), this.getLink(), this.getDetails(), this.getTimestamp(), this.getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // This check runs before the identity test, so null and other types return false. A
        // subclass instance passes and is compared only on these six properties.
        if (!(obj instanceof FeedItemLayout)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        FeedItemLayout that = (FeedItemLayout) obj;
        return ((((((equal(this.getImage(), that.getImage()) &&
            equal(this.getTitle(), that.getTitle())) &&
            equal(this.getLink(), that.getLink())) &&
            equal(this.getDetails(), that.getDetails())) &&
            equal(this.getTimestamp(), that.getTimestamp())) &&
            equal(this.getActions(), that.getActions())));
    }

    @Override
    public <T> T create(IsTypedValue tv)  {
        // The new model is built with this object's datatype provider.
        return CdtModelFactory.create(tv, this.getDatatypeProvider());
    }
}
