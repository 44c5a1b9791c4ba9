/*
 * Models a fixed pane layout made of a header title plus contents, background UI and action lists,
 * each kept as a named property in the inherited Component storage. Each setter and getter pair
 * shares one key, and propOrder fixes the XML element order. hashCode and equals cover all four
 * properties through the getters, so two equal layouts hash alike. create delegates conversion of
 * typed values to CdtModelFactory with this layout's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FixedPaneLayoutConstants;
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
@XmlType(name = "FixedPaneLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFixedPaneLayout", propOrder = {"headerTitle","contents", "backgroundUi", "actions"})
@XmlRootElement(name = "fixedPaneLayout", namespace = "http://www.talsatra.com/ae/types/2009")
public class FixedPaneLayout extends Component implements HasContents, IsLayout {

    public FixedPaneLayout(TypedValue typedValue, ExtendedDataTypeProvider edtp){
        super(typedValue,edtp);
    }

    public FixedPaneLayout(IsTypedValue val, ExtendedDataTypeProvider edtp){
        super(val,edtp);
    }

    // Resolves the datatype from the provider under FixedPaneLayoutConstants.QNAME, giving an
    // empty layout.
    public FixedPaneLayout(ExtendedDataTypeProvider edtp){
        super(edtp.getTypeByQualifiedName(FixedPaneLayoutConstants.QNAME), edtp);
    }

    protected FixedPaneLayout(final Datatype type, final ExtendedDataTypeProvider dtp) {
        super(type,dtp);
    }

    public void setHeaderTitle(String headerTitle) {
        setProperty("headerTitle",headerTitle);
    }

    public String getHeaderTitle() {
        return getStringProperty("headerTitle");
    }

    public void setContents(List<Object> contents){
        setProperty("contents",contents);
    }

    // Child components are untyped Object entries; nillable false means a null list is left out of
    // the XML rather than written as nil.
    @XmlElement(name="contents",nillable = false)
    public List<Object> getContents(){
        return getListProperty("contents");
    }

    public void setBackgroundUi(List<Object> backgroundUi) {
        setProperty("backgroundUi",backgroundUi);
    }

    @XmlElement(name="backgroundUi",nillable = false)
    public List<Object> getBackgroundUi(){
        return getListProperty("backgroundUi");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions",actions);
    }

    @XmlElement(name="actions", nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode(){
        // Uses the same four getters as equals, so two equal layouts hash alike; keep both methods
        // in step when adding a property.
        return hash(
                    getHeaderTitle(),
                    getContents(),
                    getBackgroundUi(),
                    getActions()
            );
    }

    @Override
    public boolean equals(Object obj){
        // instanceof also turns away null, so the cast below is reached only for FixedPaneLayout
        // instances, subclasses included.
        if(!(obj instanceof FixedPaneLayout)){
            return false;
        }

        if (this == obj) {
            return true;
        }
        FixedPaneLayout other = (FixedPaneLayout) obj;

      // Short-circuits on the first mismatch, checking the header title first.
      if(!equal(getHeaderTitle(),other.getHeaderTitle()) ||
          !equal(getContents(), other.getContents()) ||
          !equal(getBackgroundUi(), other.getBackgroundUi()) ||
          !equal(getActions(),other.getActions())
         ){
           return false;
       }else{
           return true;
       }
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Hands the value to CdtModelFactory with this layout's provider; T comes from the caller.
        return CdtModelFactory.create(val,getDatatypeProvider());
    }
}
