/*
 * Pairs a datatype id, kept inside a TypeRef, with a value of any kind. The value field is
 * transient, so Java serialization carries only the type reference and a deserialized instance has
 * a null value. Equality and hashing compare Object[] values by content, so two distinct arrays
 * with equal elements match. clone and the copy constructor give the copy its own type reference
 * but share the value object itself.
 */
package com.torneno.suiteapi.type;

import com.torneno.suiteapi.common.DeepCloneable;
import com.torneno.type.HasTypeRef;
import com.torneno.type.TypeRef;

import java.io.Serializable;
import java.util.Arrays;

/**
 * TypedValues contain an instance type and a value. For example,
 * it might contain the String value "Hello World" as an
 * instance of Type "String".
 *
 */
public class TypedValue implements Serializable, HasTypeRef, DeepCloneable {

	/**
	 * setTypeRef can replace this with null; setInstanceType then makes a new TypeRef before
	 * storing the id, and getInstanceType returns null instead of failing.
	 */
	private TypeRef typeRef = new TypeRef();
    /**
     * Transient, so default serialization skips it and the value reads back as null.
     */
    private transient Object value;

    /** Constructor for reflection. */
    public TypedValue() {
    }

    /**
     * Copy Constructor for TypedValue.
     * 
     * @param tv
     *            The TypedValue to clone. This cannot be {@code null}.
     */
    public TypedValue(final TypedValue tv) {
      // Checked first so a null source fails with a message instead of an unlabelled dereference
      // in the getter calls below.
      if (tv == null) {
        throw new NullPointerException("Null TypedValue");
      }
      this.setInstanceType(tv.getInstanceType());
      // The value reference is shared, not copied; only the type id goes into this instance's own
      // TypeRef.
      this.setValue(tv.getValue());
    }

    public TypedValue(Long instanceType, Object value) {
        setInstanceType(instanceType);
        setValue(value);
    }

    public TypedValue(Long instanceType) {
        this(instanceType, null);
    }

    public void setInstanceType(Long instanceType) {
        if (typeRef == null) {
        	typeRef = new TypeRef();
        }
        typeRef.setId(instanceType);
    }

    public Long getInstanceType() {
    	return typeRef == null ? null : typeRef.getId();
    }

	@Override
	public TypeRef getTypeRef() {
		return typeRef;
	}

	@Override
	public void setTypeRef(TypeRef typeRef) {
		this.typeRef = typeRef;
	}
    
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

	@Override
	public int hashCode() {
		int code = 17;
		// Seeded with 17 and multiplied by 37 per field; a null field adds 0.
		code = code * 37 + (typeRef == null ? 0 : typeRef.hashCode());
		// Object[] values use deepHashCode to stay consistent with the deepEquals branch in
		// isEquals: two separate arrays holding "a" get the same hash and compare equal.
		code = code * 37 + (value == null ? 0
				: value instanceof Object[] ? Arrays.deepHashCode((Object[]) value) : value.hashCode());
		return code;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TypedValue)) {
			return false;
		}

		TypedValue tv0 = (TypedValue) o;
		return isEquals(tv0.typeRef, this.typeRef)
				&& isEquals(tv0.value, this.value);
	}
	
	/**
	 * Both null counts as equal and exactly one null as unequal; only then are arrays compared by
	 * content and other objects with equals.
	 */
	private boolean isEquals(Object arg0, Object arg1) {
		if (arg0 == null) {
			return (arg1 == null ? true : false);
		} else if (arg1 == null) {
			return (arg0 == null ? true : false);
		}

                if (arg0.getClass().isArray() && arg1.getClass().isArray()) {
                        return Arrays.deepEquals((Object[]) arg0, (Object[]) arg1);
                }
                
		return arg0.equals(arg1);
	}

    @Override
    public String toString() {
        return "TypedValue[it=" + typeRef.getId() + ",v=" + value + "]";
    }

    @Override
    public TypedValue clone() {
      TypedValue typedValue = new TypedValue();
      // The copied TypeRef lets the clone's type id change without touching this instance, while
      // the value stays shared.
      typedValue.setTypeRef(new TypeRef(this.getTypeRef()));
      typedValue.setValue(this.getValue());
      return typedValue;
    }

}
