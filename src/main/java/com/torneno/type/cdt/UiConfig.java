/*
 * Holds a UI's full configuration: the UI value itself plus the links, actions, triggers, context,
 * identifiers and other settings around it. Each of these is kept as a named property of the
 * underlying component and is written to XML in the order given below. Setters and getters meet on
 * the same string key. Typed-value properties are read back through getTypedValueProperty rather
 * than by a cast. A system-UI flag is read from a foreign attribute and has no setter in this
 * class. Equality and hashing cover every property in that XML order plus the flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UiConfigConstants;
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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * FormUi is listed under XmlSeeAlso so that the XML binding context also knows that type whenever
 * it binds this one.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "uiConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "UiConfig", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createUiConfig", propOrder = {
    "links", "actions", "triggers", "redirect", "ui", "context", "updates", "identifier", "uuid", "i18NInfo", "uriInfo", "shortcuts", "timers"
    })
@XmlSeeAlso( { FormUi.class })
public class UiConfig extends Component implements UiConfigLike<Link> {
    public UiConfig(TypedValue tv, ExtendedDataTypeProvider tp) {
		super(tv, tp);
	}


    public UiConfig(IsTypedValue itv, ExtendedDataTypeProvider tp) {
		super(itv, tp);
	}


    /**
     * The builder constructor
     * @param tp an ExtendedDataTypeProvider
     */
    public UiConfig( ExtendedDataTypeProvider tp ) {
		// Resolves the UI config datatype from the provider by qualified name, giving an empty
		// config to fill through the setters.
		super(tp.getTypeByQualifiedName(UiConfigConstants.QNAME), tp);
	}

	protected UiConfig(Datatype d, ExtendedDataTypeProvider tp) {
		super(d, tp);
	}

	public void setLinks(List<Link> links) {
		setProperty("links", links);
	}

	// Links and actions are nillable, so a null list is written as a nil element. Triggers further
	// down are not nillable, so a null list is omitted.
	@XmlElement(nillable = true)
	public List<Link> getLinks() {
		return getListProperty("links");
	}

	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}

	@XmlElement(nillable = true)
	public List<Object> getActions() {
		return getListProperty("actions");
	}

	public void setTriggers(List<Object> triggers) {
		setProperty("triggers", triggers);
	}

	@XmlElement(nillable = false)
	public List<Object> getTriggers() {
		return getListProperty("triggers");
	}

	public void setRedirect(Object redirect) {
		setProperty("redirect", redirect);
	}

	public Object getRedirect() {
		return getProperty("redirect");
	}

	public void setUi(Object ui) {
		setProperty("ui", ui);
	}

	// The @Override ties this getter to a supertype declaration, so its name and return type must
	// stay in step with that declaration.
	@Override
    public Object getUi() {
		return getProperty("ui");
	}

	public void setContext(TypedValue context) {
		setProperty("context", context);
	}

	public TypedValue getContext() {
		return getTypedValueProperty("context");
	}

	public void setUpdates(TypedValue updates) {
		setProperty("updates", updates);
	}

	public TypedValue getUpdates() {
		return getTypedValueProperty("updates");
	}

	public void setIdentifier(TypedValue identifier) {
		setProperty("identifier", identifier);
	}

	public TypedValue getIdentifier() {
		return getTypedValueProperty("identifier");
	}

    /**
     * Set user assigned ID
     *
     * @param uuid user assigned ID
     */
    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    /**
     * Get user assigned ID
     *
     * @return user assigned ID
     */
    public String getUuid() {
        return getStringProperty("uuid");
    }

	public void setI18NInfo( I18NInfo i18nInfo ) {
		// The key is spelled i18nInfo with a lower-case n. It matches the getter below and the XML
		// element name, so all three must change together.
		setProperty("i18nInfo", i18nInfo);
	}

	@XmlElement(name = "i18nInfo")
	public I18NInfo getI18NInfo() {
		// The cast throws ClassCastException if anything other than an I18NInfo was stored under
		// this key.
		return (I18NInfo) getProperty("i18nInfo");
	}

	public void setUriInfo(TypedValue uriInfo) {
		setProperty("uriInfo", uriInfo);
	}

	public TypedValue getUriInfo() {
		return getTypedValueProperty("uriInfo");
	}

    /**
     * Set declarative UI shortcuts
     *
     * @param shortcuts shortcut configs
     */
    public void setShortcuts( List<TypedValue> shortcuts ) {
        setProperty("shortcuts", shortcuts);
    }

    /**
     * Get declarative UI shortcuts
     *
     * @return shortcut configs
     */
    @XmlElement(nillable = false)
    public List<TypedValue> getShortcuts() {
        // Unlike the other lists, shortcuts are read through getTypedValueListProperty, so the
        // caller receives TypedValue elements.
        return getTypedValueListProperty("shortcuts");
    }

    /**
     * Set declarative UI timers
     *
     * @param timers timer configs
     */
    public void setTimers( TypedValue timers ) {
        // Timers are held as a single TypedValue rather than as a list, despite the plural name.
        setProperty( "timers", timers );
    }

    /**
     * Get declarative UI timers
     *
     * @return timer configs
     */
    public TypedValue getTimers() {
        return getTypedValueProperty( "timers" );
    }

	public Boolean getIsSystemUi() {
		// The flag is read from a foreign attribute, not from a property. It still takes part in
		// equals and hashCode, so two configs with identical properties are unequal when this flag
		// differs.
		return getBooleanForeignAttribute("isSystemUi");
	}

	public int hashCode() {
		return hash(getLinks(), getActions(), getTriggers(), getRedirect(), getUi(), getContext(), getUpdates(),
            getIdentifier(), getUuid(), getI18NInfo(), getUriInfo(), getShortcuts(), getTimers(), getIsSystemUi());
	}

	public boolean equals(Object other) {
		// The instanceof check rejects null and non-UiConfig values, and it accepts subclasses
		// such as FormUi.
		if (!(other instanceof UiConfig)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		UiConfig morphedOther = (UiConfig) other;
		return equal(getLinks(), morphedOther.getLinks()) && equal(getActions(), morphedOther.getActions())
				&& equal(getTriggers(), morphedOther.getTriggers()) && equal(getRedirect(), morphedOther.getRedirect())
 && equal(getUi(), morphedOther.getUi()) && equal(getContext(), morphedOther.getContext())
 && equal(getUpdates(), morphedOther.getUpdates()) && equal(getIdentifier(), morphedOther.getIdentifier())
 && equal(getUuid(), morphedOther.getUuid()) && equal(getI18NInfo(), morphedOther.getI18NInfo())
 && equal(getUriInfo(), morphedOther.getUriInfo()) && equal(getShortcuts(), morphedOther.getShortcuts())
            && equal(getTimers(), morphedOther.getTimers()) && equal(getIsSystemUi(), morphedOther.getIsSystemUi());
	}

    // Delegates to CdtModelFactory with this config's datatype provider.
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
