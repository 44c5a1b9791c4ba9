/*
 * Describes a plugin record: key, name, version and description strings plus seven string lists
 * named functions, smartServices, functionCategories, servlets, datatypes, components and
 * connectedSystems. Each value sits in the GeneratedCdt property store under the key its accessors
 * pass. JAXB reads and writes the eleven properties through those accessor pairs in the propOrder
 * sequence, creating instances through ObjectFactory.createPluginInfo. All eleven properties take
 * part in both hashCode and equals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PluginInfoConstants;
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

@Hidden @XmlAccessorType(value = XmlAccessType.PROPERTY) @XmlRootElement(name="pluginInfo", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="PluginInfo", factoryClass=com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createPluginInfo", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"key", "pluginName", "version", "description", "functions", "smartServices", "functionCategories", "servlets", "datatypes", "components", "connectedSystems"})
@GwtCompatible
public class PluginInfo extends GeneratedCdt 
{

  public PluginInfo (TypedValue tv, ExtendedDataTypeProvider qdtp) { 
    super(tv, qdtp);
  }

  public PluginInfo (IsTypedValue proxy, ExtendedDataTypeProvider qdtp) { 
    super(proxy, qdtp);
  }

  public PluginInfo (ExtendedDataTypeProvider qdtp) { 
    // Resolves the datatype by PluginInfoConstants.QNAME through the provider before delegating,
    // so only the provider is needed to start an empty instance.
    super(qdtp.getTypeByQualifiedName(PluginInfoConstants.QNAME), qdtp);
  }

  protected PluginInfo (Datatype qDatatype, ExtendedDataTypeProvider qdtp) { 
    // Protected so subclasses can supply an already resolved Datatype instead of looking one up by
    // qualified name.
    super(qDatatype, qdtp);
  }

  public void setKey(java.lang.String key) {
    setProperty("key", key);
  }

  public java.lang.String getKey() {
    // Key, name, version and description are plain strings read through getStringProperty; only
    // the seven list getters below carry XML element annotations.
    return getStringProperty("key");
  }

  public void setPluginName(java.lang.String pluginName) {
    setProperty("pluginName", pluginName);
  }

  public java.lang.String getPluginName() {
    return getStringProperty("pluginName");
  }

  public void setVersion(java.lang.String version) {
    setProperty("version", version);
  }

  public java.lang.String getVersion() {
    return getStringProperty("version");
  }

  public void setDescription(java.lang.String description) {
    setProperty("description", description);
  }

  public java.lang.String getDescription() {
    return getStringProperty("description");
  }

  public void setFunctions(List<java.lang.String> functions) {
    setProperty("functions", functions);
  }

  // nillable=true lets JAXB emit a null entry in this list as an explicit nil element rather than
  // dropping it; every list property in this class repeats the same setting.
  @XmlElement(nillable = true)
  public List<java.lang.String> getFunctions() {
    return getListProperty("functions");
  }

  public void setSmartServices(List<java.lang.String> smartServices) {
    setProperty("smartServices", smartServices);
  }

  @XmlElement(nillable = true)
  public List<java.lang.String> getSmartServices() {
    return getListProperty("smartServices");
  }

  public void setFunctionCategories(List<java.lang.String> functionCategories) {
    setProperty("functionCategories", functionCategories);
  }

  @XmlElement(nillable = true)
  public List<java.lang.String> getFunctionCategories() {
    return getListProperty("functionCategories");
  }

  public void setServlets(List<java.lang.String> servlets) {
    setProperty("servlets", servlets);
  }

  @XmlElement(nillable = true)
  public List<java.lang.String> getServlets() {
    return getListProperty("servlets");
  }

  public void setDatatypes(List<java.lang.String> datatypes) {
    setProperty("datatypes", datatypes);
  }

  @XmlElement(nillable = true)
  public List<java.lang.String> getDatatypes() {
    return getListProperty("datatypes");
  }

  public void setComponents(List<java.lang.String> components) {
    setProperty("components", components);
  }

  @XmlElement(nillable = true)
  public List<java.lang.String> getComponents() {
    return getListProperty("components");
  }

  public void setConnectedSystems(List<java.lang.String> connectedSystems) {
    setProperty("connectedSystems", connectedSystems);
  }

  @XmlElement(nillable = true)
  public List<java.lang.String> getConnectedSystems() {
    return getListProperty("connectedSystems");
  }

  @Override
  public int hashCode() {
    // Uses all eleven properties, the same set equals compares, so two instances that are equal
    // also produce the same hash.
    return hash(getKey(), getPluginName(), getVersion(), getDescription(), getFunctions(), getSmartServices(), getFunctionCategories(), getServlets(), getDatatypes(), getComponents(), getConnectedSystems());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and other types; instances of subclasses still pass and are compared
    // on these eleven properties alone.
    if (obj instanceof PluginInfo) {
      PluginInfo other = (PluginInfo) obj;
      // The identity check skips all eleven property reads when an object is compared with itself.
      if (this == other) {
        return true;
      }
      // The && chain stops at the first differing property, e.g. two records with different keys
      // return false without reading the name or any of the lists.
      return equal(this.getKey(), other.getKey()) && equal(this.getPluginName(), other.getPluginName()) && equal(this.getVersion(), other.getVersion()) && equal(this.getDescription(), other.getDescription()) && equal(this.getFunctions(), other.getFunctions()) && equal(this.getSmartServices(), other.getSmartServices()) && equal(this.getFunctionCategories(), other.getFunctionCategories()) && equal(this.getServlets(), other.getServlets()) && equal(this.getDatatypes(), other.getDatatypes()) && equal(this.getComponents(), other.getComponents()) && equal(this.getConnectedSystems(), other.getConnectedSystems());
    } 
    return false;
  }

  @Override
  public <T> T create(IsTypedValue prototype) {
    // Builds a new model object from the prototype through CdtModelFactory, passing this
    // instance's datatype provider; the caller picks T and the result is not checked here.
    return CdtModelFactory.create(prototype, getDatatypeProvider());
  }

}
