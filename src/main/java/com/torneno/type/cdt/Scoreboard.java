/*
 * Models a scoreboard as a labelled Component with four properties: a label, an integer score, a
 * score colour string and an actions list. Each is stored and read back by key through the base
 * class. JAXB writes them in propOrder order through the getter/setter pairs. equals and hashCode
 * use all four properties, and the score is compared as a boxed Integer.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ScoreboardConstants;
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

@Hidden
@XmlType(name = "Scoreboard", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "label", "score", "scoreColor", "actions" },
   factoryClass = ObjectFactory.class, factoryMethod="createScoreboard")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "scoreboard", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class Scoreboard extends Component implements HasLabel {

   // Wraps an existing TypedValue. State lives in the Component base, not in fields here.
   public Scoreboard(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public Scoreboard(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Creates an empty scoreboard typed by the provider's lookup of ScoreboardConstants.QNAME.
   public Scoreboard(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(ScoreboardConstants.QNAME), extendedDataTypeProvider);
   }

   protected Scoreboard(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setLabel(String value) {
      this.setProperty("label", value);
   }

   // Satisfies HasLabel by reading the label property.
   @Override
   public String getLabel(){
      return this.getStringProperty("label");
   }
   public void setScore(int value) {
      this.setProperty("score", value);
   }

   // Reads through Number, so any stored numeric type is narrowed with intValue. For example, a
   // stored value of 7 returns 7.
   public int getScore() {
      Number value = this.getProperty("score", 0);
      // Guards the unboxing. If the score was never set or is null, the result is 0 rather than an
      // exception.
      return value != null ? value.intValue() : 0;
   }
   public void setScoreColor(String value) {
      this.setProperty("scoreColor", value);
   }

   public String getScoreColor(){
      return this.getStringProperty("scoreColor");
   }
   public void setActions(List<Object> value) {
      this.setProperty("actions", value);
   }

   // Overrides the Component accessor and is marked non-nillable, unlike the other properties.
   @Override
   @XmlElement(nillable = false)
   public List<Object> getActions() {
      return this.getListProperty("actions");
   }

   @Override
   public int hashCode() {
      // Hashes the same four properties that equals compares; the int score is autoboxed.
      return hash(getLabel(), getScore(), getScoreColor(), getActions());
   }

   @Override
   public boolean equals(Object obj) {
      // Null and foreign types are rejected before the cast.
      if (!(obj instanceof Scoreboard)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      Scoreboard other = (Scoreboard) obj;

      // Boxes the primitive scores so they pass through the same equal helper as the object
      // properties.
      return equal(this.getLabel(), other.getLabel())
            && equal(Integer.valueOf(this.getScore()), Integer.valueOf(other.getScore()))
            && equal(this.getScoreColor(), other.getScoreColor())
            && equal(this.getActions(), other.getActions());
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Delegates model creation to CdtModelFactory using this scoreboard's provider.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
