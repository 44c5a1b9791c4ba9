/*
 * Gives typed access to an administration console layout value: each getter and setter reads or
 * writes one named property through inherited helpers, not through fields of its own. The four
 * constructors wrap an existing TypedValue, wrap an adapter, create a value of the type found by
 * AdminConsoleLayoutConstants.QNAME, or, for subclasses, use a given Datatype; each one passes the
 * provider on. equals and hashCode read all five properties through the getters, so two wrappers
 * holding equal property values compare equal.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.AdminConsoleLayoutConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An administration console page: header, left navigation and center pane.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "adminConsoleLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "AdminConsoleLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createAdminConsoleLayout", propOrder = {"headerContent", "leftNavContent", "centerPaneContent", "skinName", "actions"})
@GwtCompatible
public class AdminConsoleLayout
    extends Component implements IsLayout
{

    public AdminConsoleLayout(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public AdminConsoleLayout(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public AdminConsoleLayout(ExtendedDataTypeProvider datatypeProvider) {
        // The type is looked up by qualified name on the given provider, so that provider has to
        // know the AdminConsoleLayout type before this constructor is called.
        super(datatypeProvider.getTypeByQualifiedName(AdminConsoleLayoutConstants.QNAME), datatypeProvider);
    }

    protected AdminConsoleLayout(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setHeaderContent(List<Object> headerContent) {
        // The key string is the one the matching getter reads; setter and getter stay paired only
        // while both use the same string.
        setProperty("headerContent", headerContent);
    }

    public List<Object> getHeaderContent() {
        return getListProperty("headerContent");
    }

    public void setLeftNavContent(List<Object> leftNavContent) {
        setProperty("leftNavContent", leftNavContent);
    }

    public List<Object> getLeftNavContent() {
        return getListProperty("leftNavContent");
    }

    public void setCenterPaneContent(List<Object> centerPaneContent) {
        setProperty("centerPaneContent", centerPaneContent);
    }

    public List<Object> getCenterPaneContent() {
        return getListProperty("centerPaneContent");
    }

    public void setSkinName(String skinName) {
        setProperty("skinName", skinName);
    }

    public String getSkinName() {
        return getStringProperty("skinName");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    public List<Object> getActions() {
        // Overrides the getActions declared higher up, so code that only knows this object as a
        // component or a layout still gets this list.
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the five properties in propOrder order from the same getters equals uses, so
        // equal layouts hash alike.
        return hash(getHeaderContent(), getLeftNavContent(), getCenterPaneContent(), getSkinName(), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast below.
        if (!(obj instanceof AdminConsoleLayout)) return false;
        if (this == obj) return true;
        AdminConsoleLayout that = (AdminConsoleLayout) obj;
        return equal(this.getHeaderContent(), that.getHeaderContent()) &&
            equal(this.getLeftNavContent(), that.getLeftNavContent()) &&
            equal(this.getCenterPaneContent(), that.getCenterPaneContent()) &&
            equal(this.getSkinName(), that.getSkinName()) &&
            equal(this.getActions(), that.getActions());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Builds the model object for another value through CdtModelFactory, reusing this object's
        // provider so the new object resolves types the same way. The caller picks T, and because
        // the cast is unchecked, a wrong choice fails only at the caller's assignment.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
