/*
 * Models a link to a Tempo report, made of a label, a URL stub and a list of actions. Each is
 * stored as a named property on the Component base and bound to XML through getter/setter pairs in
 * the order label, urlstub, actions. Constructors either wrap an existing typed value or start
 * from a datatype, which is resolved by qualified name or supplied by a subclass. Equality and
 * hashing both cover all three properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoReportLinkConstants;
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
 * An object that represents a Tempo Report
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoReportLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoReportLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoReportLink",
  propOrder = { "label", "urlstub", "actions" })
@GwtCompatible
public class TempoReportLink extends Component implements HasLabel {

    // No state lives in this class; every getter reads from what the base class holds for the
    // wrapped value.
    public TempoReportLink(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
      super(initialValue, datatypeProvider);
    }
    
    public TempoReportLink(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
      super(initialValue, datatypeProvider);
    }

    // Looks up this type's datatype by qualified name, so the provider must already know that name
    // for the base class to receive a usable type.
    public TempoReportLink(final ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(TempoReportLinkConstants.QNAME), datatypeProvider);
    }
    
    protected TempoReportLink(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
    }

  /**
   * @param label
   *          The label to use for the link
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * @param urlStub
   *          the URL stub of the report
   */
  public void setUrlstub(String urlStub) {
    // The key "urlstub" is all lowercase and must match the key getUrlstub reads. The property
    // name used in propOrder comes from the getter and setter names, which use the same spelling.
    setProperty("urlstub", urlStub);
  }

  // required = true marks the urlstub element as mandatory in the XML binding. The setter itself
  // still accepts null.
  @XmlElement(required = true)
  public String getUrlstub() {
    return getStringProperty("urlstub");
  }

  /**
   * @param actions
   *          A list of actions to run when this link is clicked
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // nillable = false keeps the binding from writing a null actions list as a nil element.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Combines label, URL stub and actions, the same three properties that equals checks. Two
    // links that differ only in actions therefore hash and compare as different.
    return hash(getLabel(), getUrlstub(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so null is rejected before the cast. Any subclass instance
    // passes this check.
    if (!(obj instanceof TempoReportLink)) return false;
    if (this == obj) return true;

    TempoReportLink other = (TempoReportLink) obj;

    return equal(getLabel(), other.getLabel()) && equal(getUrlstub(), other.getUrlstub()) && equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to the shared factory with this link's provider, keeping nested values on the same
    // type source.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
