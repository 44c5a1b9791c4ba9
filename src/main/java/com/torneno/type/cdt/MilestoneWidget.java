/*
 * Models a milestone widget, a narrower relative of the milestone field. It holds steps, an active
 * number, links, three step-state labels, actions, a style and an orientation in the property
 * store inherited from Component. Unlike the field, active is a boxed Integer that can be set to
 * null but always reads back as a number. Enums are stored by constant name and parsed with
 * valueOf on read. JAXB binds the class through the accessor pairs in propOrder order. equals and
 * hashCode use the same nine getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.MilestoneOrientation;
import com.torneno.core.expr.portable.cdt.MilestoneStyle;
import com.torneno.core.expr.portable.cdt.MilestoneWidgetConstants;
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
 * <p>Java class for MilestoneWidget complex type.
 *
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "milestoneWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MilestoneWidget",
propOrder = {"active", "steps", "links",
"currentStepLabel", "completedStepLabel", "futureStepLabel", "actions", "style", "orientation"},
namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createMilestoneWidget")
@GwtCompatible
public class MilestoneWidget extends Component implements HasLinks
{

        public MilestoneWidget(final TypedValue tv, final ExtendedDataTypeProvider edtp)
        {
                super(tv, edtp);
        }

        public MilestoneWidget(final IsTypedValue itv, final ExtendedDataTypeProvider edtp)
        {
                super(itv, edtp);
        }

        public MilestoneWidget(final ExtendedDataTypeProvider edtp)
        {
                // Creates a fresh widget from the datatype the provider returns for the
                // milestone-widget qualified-name constant.
                super(edtp.getTypeByQualifiedName(MilestoneWidgetConstants.QNAME), edtp);
        }

        protected MilestoneWidget(final Datatype d, final ExtendedDataTypeProvider edtp)
        {
                super(d, edtp);
        }

        public void setActive(final Integer i)
        {
                // Stores the Integer as given, including null. A null stored here later reads back
                // as 0.
                setProperty("active", i);
        }

        @XmlElement(nillable = true)
        public Integer getActive()
        {
                // The cast requires the stored value to be a Number; any other type throws
                // ClassCastException. An absent or null value yields 0, so this getter never
                // returns null even though the element is nillable. For example, after
                // setActive(null), getActive() returns 0, and the widget then equals one whose
                // active was set to 0.
                final Number v = (Number) getProperty("active");
                return v != null ? v.intValue() : 0;
        }

        public void setSteps(final List<String> steps)
        {
                // Stores the list as given. The getter returns whatever getListProperty yields for
                // the steps key.
                setProperty("steps", steps);
        }

        @XmlElement(nillable = true)
        public List<String> getSteps()
        {
                return getListProperty("steps");
        }

        @Override
        public void setLinks(final List<Object> value)
        {
                // Required by HasLinks. The getter marks links nillable, while actions is declared
                // non-nillable.
                setProperty("links", value);
        }

        @Override
        @XmlElement(nillable = true)
        public List<Object> getLinks()
        {
                return getListProperty("links");
        }

        public void setCurrentStepLabel(final String value)
        {
                setProperty("currentStepLabel", value);
        }

        // The three step-state labels are marked required for XML but have no fallback here, so
        // the getters simply return whatever text is stored.
        @XmlElement(required = true)
        public String getCurrentStepLabel()
        {
                return getStringProperty("currentStepLabel");
        }

        public void setCompletedStepLabel(final String value)
        {
                setProperty("completedStepLabel", value);
        }

        @XmlElement(required = true)
        public String getCompletedStepLabel()
        {
                return getStringProperty("completedStepLabel");
        }

        public void setFutureStepLabel(final String value)
        {
                setProperty("futureStepLabel", value);
        }

        @XmlElement(required = true)
        public String getFutureStepLabel()
        {
                return getStringProperty("futureStepLabel");
        }

        public void setActions(final List<Object> value)
        {
                setProperty("actions", value);
        }

        @Override
        @XmlElement(nillable = false)
        public List<Object> getActions()
        {
                return getListProperty("actions");
        }

        public void setStyle(final MilestoneStyle value)
        {
                // Stores the constant's name. A null argument stores null, which the getter turns
                // back into null.
                setProperty("style", (value == null) ? null : value.name());
        }

        public MilestoneStyle getStyle()
        {
                final String v = getStringProperty("style");
                // Parses the stored name. Null or empty yields null, and any other string that is
                // no MilestoneStyle constant makes valueOf throw IllegalArgumentException.
                return isNullOrEmpty(v) ? null : MilestoneStyle.valueOf(v);
        }

        public void setOrientation(final MilestoneOrientation value)
        {
                setProperty("orientation", (value == null) ? null : value.name());
        }

        public MilestoneOrientation getOrientation()
        {
                final String v = getStringProperty("orientation");
                // Same pattern as style: no fallback, and an empty string reads as null.
                return isNullOrEmpty(v) ? null : MilestoneOrientation.valueOf(v);
        }

        @Override
        public int hashCode()
    {
        // Uses the same nine getters as equals, so the normalised active value keeps null and 0
        // hashing alike, just as they compare alike.
        return hash(getActive(), getSteps(), getLinks(),
            getCurrentStepLabel(), getCompletedStepLabel(), getFutureStepLabel(), getActions(), getStyle(), getOrientation());
    }

        @Override
        public boolean equals(final Object o)
        {
                // The instanceof check rejects null and non-widgets. Subclass instances pass it
                // and are compared on these nine properties only.
                if (!(o instanceof MilestoneWidget))
                {
                        return false;
                }
                if (this == o)
                {
                        return true;
                }
                final MilestoneWidget other = (MilestoneWidget)o;
                // Compares parsed getter results in the order of the hash. The && chain stops at
                // the first property that differs.
                return
                equal(this.getActive(), other.getActive()) &&
                    equal(this.getSteps(), other.getSteps()) &&
                    equal(this.getLinks(), other.getLinks()) &&
                    equal(this.getCurrentStepLabel(), other.getCurrentStepLabel()) &&
                    equal(this.getCompletedStepLabel(), other.getCompletedStepLabel()) &&
                    equal(this.getFutureStepLabel(), other.getFutureStepLabel()) &&
                    equal(this.getActions(), other.getActions()) &&
                    equal(this.getStyle(), other.getStyle()) &&
                    equal(this.getOrientation(), other.getOrientation());
        }

		@Override
		public <T> T create(IsTypedValue itv) {
			// Delegates to the shared model factory with this widget's provider. The result type T
			// is chosen by the caller's context.
			return CdtModelFactory.create(itv, this.getDatatypeProvider());
		}
}
