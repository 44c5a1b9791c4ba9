/*
 * Base for typed record wrappers: each instance turns a datatype plus an array of field values
 * into a RecordTv map via Bridge.externalize, and every getter and setter reads or writes that map
 * by property name. Nested typed values are wrapped on the way out: those with a LIST foundation
 * become ListJava views, and those with a RECORD foundation go through the subclass's create
 * factory. Attributes live in a map stored under "@attributes", and foreign attributes are read
 * from its "@anyAttribute" entry as QName-keyed strings, then converted to booleans, numbers,
 * enums or lists. datatype(), value(), toTypedValue() and toJsonObject() all read the same map, so
 * they reflect earlier setProperty calls.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.cdt.bridge.AnyAttributesRecordTv;
import com.torneno.type.cdt.bridge.Bridge;
import com.torneno.type.cdt.bridge.RecordTv;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.torneno.type.refs.ApplicationRefImpl;
import com.torneno.type.refs.ChartColor;
import com.torneno.type.refs.DataStoreEntityRefImpl;
import com.torneno.type.refs.DecryptedText;
import com.torneno.type.refs.DocumentOrFolder;
import com.torneno.type.refs.DocumentRefImpl;
import com.torneno.type.refs.EncryptedText;
import com.torneno.type.refs.Expression;
import com.torneno.type.refs.FolderRefImpl;
import com.torneno.type.refs.GroupRefImpl;
import com.torneno.type.refs.GroupTypeRefImpl;
import com.torneno.type.refs.ProcessModelRefImpl;
import com.torneno.type.refs.RecordReferenceRefImpl;
import com.torneno.type.refs.SafeUri;
import com.torneno.type.refs.Save;
import com.torneno.type.refs.TaskRefImpl;
import com.torneno.type.refs.UserOrGroup;
import com.torneno.type.refs.UserRefImpl;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

@XmlSeeAlso({ChartColor.class, DocumentOrFolder.class, ApplicationRefImpl.class, DataStoreEntityRefImpl.class,
		ProcessModelRefImpl.class, TaskRefImpl.class, DocumentRefImpl.class,
		UserOrGroup.class, UserRefImpl.class, GroupRefImpl.class, GroupTypeRefImpl.class,
		FolderRefImpl.class, RecordReferenceRefImpl.class,
		SafeUri.class, Save.class, DecryptedText.class, EncryptedText.class, Expression.class, Type.class})
@XmlTransient
public abstract class AbstractCdt implements IsTypedValue, UiModelFactory, HasForeignAttributes {

	public static final String ANY_ATTRIBUTE = "@anyAttribute";
	public static final String ATTRIBUTES = "@attributes";

    // Kept so JSON conversion, list building and the subclasses' create factories resolve types
    // against the same provider that built the record map.
    private transient final ExtendedDataTypeProvider datatypeProvider;
    
    /**
     * This is the underlying representation used by all the methods.
     */
    private final transient Map<String,Object> tvJavaBridge;

	// Resolves the datatype from the typed value's instance type; the value must be an Object[] of
	// field values, or the cast throws ClassCastException.
	AbstractCdt(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
		this(datatypeProvider.getType(typedValue.getInstanceType()), (Object[])typedValue.getValue(), datatypeProvider);
	}

	AbstractCdt(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		// Starts an empty record with one null slot per instance property, so a datatype with 4
		// properties gets new Object[4].
		this(datatype, new Object[datatype.getInstanceProperties().length], datatypeProvider);
	}

	AbstractCdt(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        this(adapter.datatype(), (Object[])adapter.value(), datatypeProvider);
    }

	// All other constructors end here. The provider is assigned first because toRecordValue reads
	// that field; swapping the two lines would hand null to Bridge.externalize.
	AbstractCdt(Datatype datatype, Object[] value, ExtendedDataTypeProvider datatypeProvider) {
		this.datatypeProvider = datatypeProvider;
		this.tvJavaBridge = toRecordValue(datatype, value);
	}
	
	private final Map<String,Object> toRecordValue(IsTypedValue typedValue) {
		return toRecordValue(typedValue.datatype(), (Object[])typedValue.value());
	}
	
	// The cast to RecordTv is what lets getTypedValueProperty, getAttributes, datatype() and
	// value() cast the map back later.
	private final RecordTv toRecordValue(Datatype datatype, Object[] value) {
        return (RecordTv)Bridge.externalize(datatypeProvider, datatype, value);
	}

	final String getStringProperty(String propertyName) {
		return getProperty(propertyName);
	}

	// Null and the empty string are treated alike: a stored "" with default "left" returns "left",
	// while a stored "x" returns "x".
	final String getStringProperty(String propertyName, String defaultValue) {
		String prop = getProperty(propertyName);
		return prop != null && prop.length() != 0 ? prop : defaultValue;
	}

	final TypedValue getTypedValueProperty(String propertyName) {
		return ((RecordTv)tvJavaBridge).getTypedValue(propertyName);
	}

	final List<TypedValue> getTypedValueListProperty(String propertyName) {
		return ((RecordTv)tvJavaBridge).getTypedValueList(propertyName);
	}

	// A stored value is wrapped in a ListJava owned by this record. When nothing is stored, a new
	// empty ArrayList is returned without being put into the map, so items added to it are lost
	// unless passed back through a setter.
	final <T> List getListProperty(String propertyName) {
        Object value = tvJavaBridge.get(propertyName);
        if (value != null) {
            return new ListJava<T>(this, value);
        }
        else {
            return Lists.newArrayList();
        }
	}

	// Plain values are returned as stored. Typed values are unwrapped by their datatype's
	// foundation: LIST becomes a ListJava view, and RECORD is handed to create, which the concrete
	// subclass implements. Any other foundation comes back as the raw typed value. The cast to T
	// is unchecked, so a wrong expected type fails at the caller.
	@SuppressWarnings("unchecked")
	final <T> T getProperty(String propertyName) {
        Object value = tvJavaBridge.get(propertyName);
        if (value instanceof IsTypedValue){
            IsTypedValue tv = (IsTypedValue)value;
            Long foundation = tv.datatype().getFoundation();
            if(TalsatraTypeLong.LIST.equals(foundation))
                value = new ListJava<T>(this, value);
            else if(TalsatraTypeLong.RECORD.equals(foundation))
                value = create(tv);
        }
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	final <T> T getProperty(String propertyName, T defaultValue) {
		// Only null is replaced here; an empty string is returned as stored, unlike in
		// getStringProperty with a default.
		Object prop = getProperty(propertyName);
		return (T) (prop == null ? defaultValue : prop);
	}

	final void setProperty(String propertyName, Object value) {
	    // Writes straight into the record map without conversion, so later getters and value() see
	    // the object exactly as given.
	    tvJavaBridge.put(propertyName, value);
	}

	/**
	 * Convenience for attributes
	 */
	@SuppressWarnings("unchecked")
	final Map<String, Object> getAttributes() {
        // The bridge vivifies the ATTRIBUTES field before the lookup, and whatever is stored there
        // is cast to a map. getForeignAttributes checks for a null result, but setAttribute and
        // getAttribute do not.
        Map<String,Object> tv = tvJavaBridge;
        if(tvJavaBridge instanceof RecordTv)
            ((RecordTv)tv).vivifyField(ATTRIBUTES);
        tv = (Map<String,Object>)this.tvJavaBridge.get(ATTRIBUTES);
        return tv;
    }

    final void setAttribute(String name, Object value) {
        getAttributes().put(name, value);
    }

    @SuppressWarnings("unchecked")
    final <T> T getAttribute(String name) {
        return (T)getAttributes().get(name);
    }

    /*
	 * Foreign Attributes
	 */

	/**
	 * Returns the any attributes if they exist, otherwise null.
	 */
	@Override
	@XmlTransient
	@OmitFromEquals
	@VisibleForTesting
	public Map<QName, String> getForeignAttributes() {
	    final Map<String,Object> attrs = getAttributes();
	    // With no attributes map there are no foreign attributes, so null is returned rather than
	    // an empty map.
	    if(attrs == null) return null;
		Object value = attrs.get(ANY_ATTRIBUTE);
		// The ANY_ATTRIBUTE entry is exposed through a QName-keyed AnyAttributesRecordTv view; a
		// missing entry also yields null.
		return value != null ? new AnyAttributesRecordTv(value) : null;
	}

	@OmitFromEquals
	final String getForeignAttribute(String name) {
		Map<QName, String> foreignAttributes = getForeignAttributes();
		// The name goes through QName.valueOf, so "{urn:x}width" looks up namespace urn:x with
		// local part width, while plain "width" has no namespace.
		return foreignAttributes != null ? foreignAttributes.get(QName.valueOf(name)) : null;
	}

	final List<String> getListForeignAttribute(String name) {
		// Each typed reader below passes the raw string, or null when the attribute is absent, to
		// the matching ForeignAttributeConverter.
		return ForeignAttributeConverter.STRING.convertToList(getForeignAttribute(name));
	}

	final Boolean getBooleanForeignAttribute(String name) {
		return ForeignAttributeConverter.BOOLEAN.convert(getForeignAttribute(name));
	}

	final List<Boolean> getBooleanListForeignAttribute(String name) {
		return ForeignAttributeConverter.BOOLEAN.convertToList(getForeignAttribute(name));
	}

	final Integer getIntegerForeignAttribute(String name) {
		return ForeignAttributeConverter.INTEGER.convert(getForeignAttribute(name));
	}

	final List<Integer> getIntegerListForeignAttribute(String name) {
		return ForeignAttributeConverter.INTEGER.convertToList(getForeignAttribute(name));
	}

	final Long getLongForeignAttribute(String name) {
		return ForeignAttributeConverter.LONG.convert(getForeignAttribute(name));
	}

	final List<Long> getLongListForeignAttribute(String name) {
		return ForeignAttributeConverter.LONG.convertToList(getForeignAttribute(name));
	}

	final <T extends Enum<T>> T getEnumForeignAttribute(String name, T[] enumValues) {
		return ForeignAttributeConverter.EnumForeignAttributeConverter.getEnumValue(getForeignAttribute(name), null, enumValues);
	}

	final <T extends Enum<T>> T getEnumForeignAttribute(String name, T defaultValue, T[] enumValues) {
		return ForeignAttributeConverter.EnumForeignAttributeConverter.getEnumValue(getForeignAttribute(name), defaultValue, enumValues);
	}

	final <T extends Enum<T>> List<T> getEnumListForeignAttribute(String name, final T defaultValue, final T[] enumValues) {
		// A fresh converter is built on each call because it carries the enum values and the
		// default applied to every list element.
		return new ForeignAttributeConverter.EnumForeignAttributeConverter<T>(enumValues, defaultValue).convertToList(getForeignAttribute(name));
	}

    @XmlTransient
    final ExtendedDataTypeProvider getDatatypeProvider() {
		return datatypeProvider;
	}

    @Override
    final public Datatype datatype() {
        return ((IsTypedValue)tvJavaBridge).datatype();
    }

    @Override
    final public Object value() {
        return ((IsTypedValue)tvJavaBridge).value();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).addValue(tvJavaBridge).toString();
    }

    protected final static int hash(Object... data) {
        // Arrays.hashCode over the arguments in order, with null counting as 0, so hash(a, b) is
        // 31 * (31 + a.hashCode()) + b.hashCode().
        return Arrays.hashCode(data);
    }

    protected final static boolean equal(final Object a, final Object b) {
        // Null-safe: two nulls are equal, and a null is never equal to a non-null.
        return a == b || (a != null && a.equals(b));
    }

    protected static final boolean isNullOrEmpty(String s) {
        return s == null ||s.length() == 0;
    }

	public final TypedValue toTypedValue() {
		return new TypedValue(datatype().getId(), value());
	}

    @SuppressWarnings("unchecked")
    public final <T> T toJsonObject() {
        // Converts through toTypedValue, using a JsonContext on this record's provider; the caller
        // picks the result type through the unchecked cast.
        return (T)JsonConverter.toJsonObject(toTypedValue(), new JsonContext(datatypeProvider));
    }
	
    /**
     * Builds the CDTs of a list typed value with the builder registered for the list's element type.
     */
	@SuppressWarnings("unchecked")
	static final <T extends AbstractCdt> List<T> listOf(TypedValue listTypedValue, Map<QName,CdtBuilder> cdtQNameToBuilder, ExtendedDataTypeProvider datatypeProvider) {
        Preconditions.checkNotNull(listTypedValue, "typedValue is null");
		Preconditions.checkNotNull(datatypeProvider, "datatypeProvider is null");
		Datatype listDatatype = datatypeProvider.getType(listTypedValue.getInstanceType());
		// The typed value's own instance type must be a list type; any other type is rejected, and
		// its qualified name goes into the message.
		if(!listDatatype.isListType())
		    throw new IllegalArgumentException("Typed value is not a list but a \"" + listDatatype.getQualifiedName() + "\".");
		Long cdtDatatypeId = listDatatype.getTypeof();
		// The builder is chosen by the element type's qualified name. An empty list returns an
		// empty result without touching the builder; otherwise a missing builder throws
		// NullPointerException on the first element.
		CdtBuilder cdtBuilder = cdtQNameToBuilder.get(datatypeProvider.getDatatypeProperties(cdtDatatypeId).getQualifiedName());
		List<T> builtCdts = new ArrayList<T>();
        // Each element is wrapped in its own TypedValue under the element type id and built
        // through an adapter, so a three-record list yields three CDTs in the same order.
        for(Object recordValue : (Object[])listTypedValue.getValue()) {
            TypedValue cdtTv = new TypedValue(cdtDatatypeId, recordValue);
            builtCdts.add((T)cdtBuilder.buildCdt(new IsTypedValueAdapter(cdtTv, datatypeProvider), datatypeProvider));
        }
		return builtCdts;
	}

    public String getCustomStyle() {
        // The base default is no custom style; the method is neither final nor abstract, so
        // subclasses may override it.
        return null;
    }
}
