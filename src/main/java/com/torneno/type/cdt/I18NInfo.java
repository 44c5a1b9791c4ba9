/*
 * Carries locale settings for a component. The locale, time zone, calendar and the decimal and
 * grouping separators are plain strings, and there is a list of actions, all stored as named
 * properties on the Component base. Setters write through setProperty, and getters read back
 * through getStringProperty or getListProperty. With property access JAXB binds every getter and
 * setter pair, even those without @XmlElement, and writes them in propOrder. Instances come from
 * ObjectFactory.createI18NInfo. equals and hashCode walk the same six getters in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.I18NInfoConstants;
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
 * The factory method is named in the annotation because each constructor here needs an
 * ExtendedDataTypeProvider, so JAXB cannot instantiate the class directly.
 */
@Hidden
@XmlType(
  name = "I18NInfo",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createI18NInfo",
  propOrder = {"locale", "timezoneId", "calendarId", "actions", "decimalSeparator", "groupingSeparator"}
)
@XmlRootElement(name = "i18NInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)

@GwtCompatible
public class I18NInfo
    extends Component
{
    
    public I18NInfo(TypedValue expr,
                    ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public I18NInfo(IsTypedValue expr,
                    ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public I18NInfo(ExtendedDataTypeProvider datatypeProvider)
    {
        // Fetches the type definition registered as I18NInfoConstants.QNAME from the provider
        // before calling the base, so the new object starts from that type.
        super(datatypeProvider.getTypeByQualifiedName(I18NInfoConstants.QNAME), datatypeProvider);
    }
    protected I18NInfo(Datatype typeDef, 
                       ExtendedDataTypeProvider datatypeProvider)
    {
        super(typeDef, datatypeProvider);
    }
    
// GEN: generate setter for: locale
    public void setLocale(String locale) {
        setProperty("locale", locale);
    }
    
// GEN: generate getter for: locale
    public String getLocale() {
        return getStringProperty("locale");
    }
    
// GEN: generate setter for: timezoneId
    public void setTimezoneId(String timezoneId) {
        setProperty("timezoneId", timezoneId);
    }
    
// GEN: generate getter for: timezoneId
    public String getTimezoneId() {
        return getStringProperty("timezoneId");
    }
    
// GEN: generate setter for: calendarId
    public void setCalendarId(String calendarId) {
        setProperty("calendarId", calendarId);
    }
    
// GEN: generate getter for: calendarId
    public String getCalendarId() {
        return getStringProperty("calendarId");
    }
    
// GEN: generate setter for: actions
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }
    
// GEN: generate getter for: actions
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        // Overrides the actions getter declared higher up, and nillable = false keeps JAXB from
        // writing a nil element for the list. The returned list is whatever getListProperty yields
        // for the stored property.
        return getListProperty("actions");
    }
    
// GEN: generate setter for: decimalSeparator
    public void setDecimalSeparator(String decimalSeparator) {
        setProperty("decimalSeparator", decimalSeparator);
    }
    
// GEN: generate getter for: decimalSeparator
    public String getDecimalSeparator() {
        return getStringProperty("decimalSeparator");
    }
    
// GEN: generate setter for: groupingSeparator
    public void setGroupingSeparator(String groupingSeparator) {
        setProperty("groupingSeparator", groupingSeparator);
    }
    
// GEN: generate getter for: groupingSeparator
    public String getGroupingSeparator() {
        return getStringProperty("groupingSeparator");
    }
    
    @Override
    public int hashCode() {
        // The actions list takes part in the hash, so two objects with equal settings but
        // different actions hash differently.
        return hash(getLocale(), getTimezoneId(), getCalendarId(), getActions(), getDecimalSeparator(), getGroupingSeparator());
    }
    @Override
    public boolean equals(Object obj) {
        // null and objects of other classes fail instanceof and return false. A subclass instance
        // is compared only on these six properties.
        if (obj instanceof I18NInfo) {
            if (this == obj) {
                return true;
            }
            I18NInfo o = (I18NInfo) obj;
            return equal(this.getLocale(), o.getLocale()) &&
                   equal(this.getTimezoneId(), o.getTimezoneId()) &&
                   equal(this.getCalendarId(), o.getCalendarId()) &&
                   equal(this.getActions(), o.getActions()) &&
                   equal(this.getDecimalSeparator(), o.getDecimalSeparator()) &&
                   equal(this.getGroupingSeparator(), o.getGroupingSeparator());
        }
        return false;
    }
    
    @Override
    public <T> T create(IsTypedValue value) {
        // Builds a model from the given value using this object's provider, leaving the choice of
        // result class to CdtModelFactory.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
