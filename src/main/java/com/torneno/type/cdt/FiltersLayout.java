/*
 * Models a filters layout whose four parts are kept as named properties in the inherited Component
 * storage: the filter list, user filter actions, saved user filter sets and actions. Each setter
 * and getter pair uses the same key, and the XmlType propOrder fixes their XML element order.
 * hashCode and equals both cover all four properties through the getters. create turns typed
 * values into model objects via CdtModelFactory using this layout's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FiltersLayoutConstants;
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

@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "FiltersLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFiltersLayout", propOrder = {"filters","userFilterActions","savedUserFilterSets", "actions"})
@XmlRootElement(name = "filtersLayout", namespace = "http://www.talsatra.com/ae/types/2009")
public class FiltersLayout extends Component implements IsLayout {

    public FiltersLayout(TypedValue typedValue, ExtendedDataTypeProvider edtp){
        super(typedValue,edtp);
    }

    public FiltersLayout(IsTypedValue val, ExtendedDataTypeProvider edtp){
        super(val,edtp);
    }

    // Looks up the FiltersLayout datatype in the provider under FiltersLayoutConstants.QNAME to
    // build an empty layout.
    public FiltersLayout(ExtendedDataTypeProvider edtp){
        super(edtp.getTypeByQualifiedName(FiltersLayoutConstants.QNAME), edtp);
    }

    protected FiltersLayout(final Datatype type, final ExtendedDataTypeProvider dtp) {
        super(type,dtp);
    }

    public void setFilters(List<Object> filters){
        setProperty("filters",filters);
    }

    @XmlElement(name="filters", nillable = false)
    public List<Object> getFilters(){
        return getListProperty("filters");
    }

    // Typed as Object and carrying no XmlElement annotation, unlike the two list properties, so
    // any value type is accepted; setSavedUserFilterSets works the same way.
    public void setUserFilterActions(Object actions){
        setProperty("userFilterActions", actions);
    }

    public Object getUserFilterActions(){
        return getProperty("userFilterActions");
    }

    public void setSavedUserFilterSets(Object sfmActions){
        setProperty("savedUserFilterSets", sfmActions);
    }

    public Object getSavedUserFilterSets(){
        return getProperty("savedUserFilterSets");
    }

    public void setActions(List<Object> actions){
        setProperty("actions",actions);
    }

    @XmlElement(name="actions", nillable = false)
    public List<Object> getActions(){
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same four getters that equals compares; a new property must go into both.
        return hash(getFilters(), getUserFilterActions(), getSavedUserFilterSets(), getActions());
    }

    @Override
    public boolean equals(Object obj){
        // instanceof rejects null as well as other types before the identity shortcut is reached.
        if(!(obj instanceof FiltersLayout)){
            return false;
        }

        if (this == obj) {
            return true;
        }
        FiltersLayout other = (FiltersLayout) obj;
    
        // Returns false at the first differing property, checked in the same order as hashCode.
        if(
                  !equal(getFilters(), other.getFilters()) ||
                  !equal(getUserFilterActions(), other.getUserFilterActions()) ||
                  !equal(getSavedUserFilterSets(), other.getSavedUserFilterSets()) ||
                  !equal(getActions(), other.getActions())
            ){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Delegates to CdtModelFactory with this layout's provider; the caller's assignment fixes
        // T.
        return CdtModelFactory.create(val,getDatatypeProvider());
    }
}
