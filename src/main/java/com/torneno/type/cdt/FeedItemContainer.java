/*
 * Models a feed item container with a list of feed items, a message for when there are none, and
 * an actions list. Each is stored in the inherited property store under a key its setter and
 * getter share. JAXB serialization, hashCode and equals all read through those getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FeedItemContainerConstants;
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
 * JAXB binds getter and setter pairs, writes feedItems, noItemsAvailableMessage and actions in
 * that order, and builds instances with ObjectFactory.createFeedItemContainer.
 */
@Hidden
@XmlRootElement(
        name = "feedItemContainer",
        namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
        name = "FeedItemContainer",
        namespace = "http://www.talsatra.com/ae/types/2009",
        factoryClass = ObjectFactory.class,
        factoryMethod = "createFeedItemContainer",
        propOrder = {
                "feedItems",
                "noItemsAvailableMessage",
                "actions"
        }
)

@GwtCompatible
public class FeedItemContainer extends Component {

    public FeedItemContainer(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public FeedItemContainer(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(isTypedValue, extendedDataTypeProvider);
    }

    public FeedItemContainer(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Resolves the datatype through the given provider by FeedItemContainerConstants.QNAME.
        super(extendedDataTypeProvider.getTypeByQualifiedName(FeedItemContainerConstants.QNAME), extendedDataTypeProvider);
    }

    protected FeedItemContainer(Datatype datatype,ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setFeedItems(List<Object> feedItems) {
        setProperty("feedItems", feedItems);
    }

    @XmlElement(nillable = false)
    public List<Object> getFeedItems() {
        // Items are untyped Objects behind an unchecked cast to List<Object>.
        return (List<Object>) getListProperty("feedItems");
    }

    public void setNoItemsAvailableMessage(String noItemsAvailableMessage) {
        setProperty("noItemsAvailableMessage", noItemsAvailableMessage);
    }

    // Marked required for JAXB, so the generated schema lists it as a mandatory element.
    @XmlElement(required = true)
    public String getNoItemsAvailableMessage() {
        return getStringProperty("noItemsAvailableMessage");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return (List<Object>) getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same three getters that equals compares, so equal containers share a hash
        // code.
        return hash(getFeedItems(), getNoItemsAvailableMessage(), getActions());
    }

    @Override
    public boolean equals(Object object) {

        // Null and other types return false here, ahead of the identity shortcut.
        if (!(object instanceof FeedItemContainer)) {
            return false;
        }
        if (this == object) {
            return true;
        }

        FeedItemContainer rhs = (FeedItemContainer) object;
        // Equal only when items, message and actions all match; evaluation stops at the first
        // difference.
        return !(
                !equal(getFeedItems(), rhs.getFeedItems()) ||
                        !equal(getNoItemsAvailableMessage(), rhs.getNoItemsAvailableMessage()) ||
                        !equal(getActions(), rhs.getActions())
        );
    }

    @Override
    public <T extends Object> T create(IsTypedValue isTypedValue) {
        // Delegates to CdtModelFactory with this container's datatype provider and casts the
        // result unchecked to T.
        return (T) CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }
}
