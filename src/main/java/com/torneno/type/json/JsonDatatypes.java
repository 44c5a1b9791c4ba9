/*
 * Converts Datatype definitions into a list value of the meta datatype "DataType", and one such
 * element back into a Datatype. toTypedValue walks each element with Facade navigation: id and
 * uuid go under an "@attributes" key, the other fields sit at the top level, and instance and type
 * properties become rows with a name under "@attributes" and a value stored as a TypedValue.
 * toDatatype reads the same layout back. getAttribute checks a key at the top level first and then
 * under "@attributes". getNamedTypedValueArrayFromFacade rebuilds the property rows.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.value.Facade;
import com.torneno.type.value.TvFacade;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

final class JsonDatatypes {

    /**
     * The qualified name used to look up the meta datatype, whose list type gives the type of the
     * output.
     */
    static final QName DATATYPE_QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DataType");
    private static final String DATATYPE_NAME_NTV = "NamedTypedValue";
    private static final String DATATYPE_PROP_ID = "id";
    private static final String DATATYPE_PROP_UUID = "uuid";
    private static final String DATATYPE_PROP_LOCAL_PART = "localPart";
    private static final String DATATYPE_PROP_NAMESPACE = "namespace";
    private static final String DATATYPE_PROP_DESCRIPTION = "description";
    private static final String DATATYPE_PROP_BASE = "base";
    private static final String DATATYPE_PROP_FOUNDATION = "foundation";
    private static final String DATATYPE_PROP_TYPEOF = "typeof";
    private static final String DATATYPE_PROP_LIST = "list";
    private static final String DATATYPE_PROP_FLAGS = "flags";
    private static final String DATATYPE_PROP_INSTANCE_PROPERTIES = "instanceProperties";
    private static final String DATATYPE_PROP_TYPE_PROPERTIES = "typeProperties";
    private static final String DATATYPE_PROP_LIST_VIEW_MAPPING = "listViewMapping";
    /**
     * The nested key under which attribute-style fields such as id, uuid and a property's name are
     * stored.
     */
    private static final String INSTANCE_PROPERTY_ATTRIBUTES = "@attributes";
    private static final String NTV_PROPERTY_NAME = "name";
    private static final String NTV_PROPERTY_VALUE = "value";

    protected static TypedValue toTypedValue(final List<Datatype> datatypes, final ExtendedDataTypeProvider dtp) {
        // The meta datatype has to be registered with the provider; without it there is no list
        // type to build, so the method throws.
        final Datatype DATATYPE_DATATYPE = dtp.getTypeByQualifiedName(DATATYPE_QNAME);
        if (DATATYPE_DATATYPE == null) {
            throw new IllegalStateException("Meta datatype (datatype of a datatype) not found");
        }

        // One row slot per datatype, with inner arrays left null. The value returned at the end
        // wraps this same array object, not the facade's value.
        final Object[][] newListTv = new Object[datatypes.size()][];
        final Facade<TypedValue> outputDtList = TvFacade.create(new TypedValue(DATATYPE_DATATYPE.getList(), newListTv), dtp);

        final Datatype dtNtv = dtp.getTypeByQualifiedName(new QName("http://www.talsatra.com/ae/types/2009", DATATYPE_NAME_NTV));
        // The number of instance properties on NamedTypedValue sets the width of every name/value
        // row built below.
        final int numberFieldsOnNTV = dtNtv.getInstanceProperties().length;

        int count = 0;
        for (final Datatype sourceDt : datatypes) {
            // count is the output position of sourceDt, kept in step with the for-each loop.
            Facade<TypedValue> currentItem = outputDtList.nth(count);
            Facade<TypedValue> currentItemAttributes = currentItem.valAt(INSTANCE_PROPERTY_ATTRIBUTES);
            currentItemAttributes.set(DATATYPE_PROP_ID, sourceDt.getId());
            // The uuid field holds String.valueOf of the qualified name, so a null name is stored
            // as the text "null".
            currentItemAttributes.set(DATATYPE_PROP_UUID, String.valueOf(sourceDt.getQualifiedName()));
            currentItem.set(DATATYPE_PROP_LOCAL_PART, sourceDt.getNameWithinNamespace());
            currentItem.set(DATATYPE_PROP_NAMESPACE, sourceDt.getNamespace());
            currentItem.set(DATATYPE_PROP_DESCRIPTION, sourceDt.getDescription());
            currentItem.set(DATATYPE_PROP_BASE, sourceDt.getBase());
            currentItem.set(DATATYPE_PROP_FOUNDATION, sourceDt.getFoundation());
            currentItem.set(DATATYPE_PROP_TYPEOF, sourceDt.getTypeof());
            currentItem.set(DATATYPE_PROP_LIST, sourceDt.getList());
            currentItem.set(DATATYPE_PROP_FLAGS, sourceDt.getFlags());
            NamedTypedValue[] instanceProperties = sourceDt.getInstanceProperties();
            // A null properties array leaves this field untouched; an empty array still writes an
            // empty list.
            if (instanceProperties != null) {
                Facade<TypedValue> instanceProps = currentItem.valAt(DATATYPE_PROP_INSTANCE_PROPERTIES);
                NamedTypedValue ntv;
                // The list must hold one slot per property before nth(i) can navigate into it.
                instanceProps.set(new Object[instanceProperties.length][]);
                for (int i = 0; i < instanceProperties.length; i += 1) {
                    ntv = instanceProperties[i];
                    Facade<TypedValue> currentPropertyValue = instanceProps.nth(i);
                    // Each row starts as numberFieldsOnNTV nulls. The name is then put under
                    // "@attributes" and the value is stored as a TypedValue of the property's
                    // instance type.
                    currentPropertyValue.set(new Object[numberFieldsOnNTV]);
                    Facade<TypedValue> currentPropertyAttributes = currentPropertyValue.valAt(INSTANCE_PROPERTY_ATTRIBUTES);
                    currentPropertyAttributes.set(NTV_PROPERTY_NAME, ntv.getName());
                    currentPropertyValue.set(NTV_PROPERTY_VALUE, new TypedValue(ntv.getInstanceType(), ntv.getValue()));
                    // The finished row is written back into the list, and the whole list into the
                    // item after the loop.
                    instanceProps.setAt(i, currentPropertyValue.value());
                }
                currentItem.set(DATATYPE_PROP_INSTANCE_PROPERTIES, instanceProps.value());
            }

            // Type properties use exactly the same row layout as instance properties.
            NamedTypedValue[] typeProperties = sourceDt.getTypeProperties();
            if (typeProperties != null) {
                Facade<TypedValue> typeProps = currentItem.valAt(DATATYPE_PROP_TYPE_PROPERTIES);
                NamedTypedValue ntv;
                typeProps.set(new Object[typeProperties.length][]);
                for (int i = 0; i < typeProperties.length; i += 1) {
                    ntv = typeProperties[i];
                    Facade<TypedValue> currentPropertyValue = typeProps.nth(i);
                    currentPropertyValue.set(new Object[numberFieldsOnNTV]);
                    Facade<TypedValue> currentPropertyAttributes = currentPropertyValue.valAt(INSTANCE_PROPERTY_ATTRIBUTES);
                    currentPropertyAttributes.set(NTV_PROPERTY_NAME, ntv.getName());
                    currentPropertyValue.set(NTV_PROPERTY_VALUE, new TypedValue(ntv.getInstanceType(), ntv.getValue()));
                    typeProps.setAt(i, currentPropertyValue.value());
                }
                currentItem.set(DATATYPE_PROP_TYPE_PROPERTIES, typeProps.value());
            }
            currentItem.set(DATATYPE_PROP_LIST_VIEW_MAPPING, sourceDt.getListViewMapping());
            // Stores the finished element at its position in the output list.
            outputDtList.setAt(count, currentItem.value());

            count += 1;
        }
        return new TypedValue(DATATYPE_DATATYPE.getList(), newListTv);
    }

    /**
     * If attributes are named as the ones on the AE Type DataType these should be wrapped under an "@attributes" key
     */
    public static Datatype toDatatype(final TypedValue created, final ExtendedDataTypeProvider dtp) {
        // A null input gives a null Datatype, not an exception.
        if (created == null) {
            return null;
        }
        Facade<TypedValue> newItem = TvFacade.create(created, dtp);
        Datatype newType = new Datatype();
        // getAttribute finds id either at the top level or under "@attributes", which is where
        // toTypedValue writes it.
        newType.setId((Long) getAttribute(DATATYPE_PROP_ID, newItem));
        final String localPart = (String) newItem.valAt(DATATYPE_PROP_LOCAL_PART).value();
        // The stored uuid is not read back; the qualified name is rebuilt from namespace and
        // localPart.
        newType.setQualifiedName(new QName((String) newItem.valAt(DATATYPE_PROP_NAMESPACE).value(), localPart));
        newType.setName(localPart);
        newType.setDescription((String) newItem.valAt(DATATYPE_PROP_DESCRIPTION).value());
        newType.setBase((Long) newItem.valAt(DATATYPE_PROP_BASE).value());
        newType.setFoundation((Long) newItem.valAt(DATATYPE_PROP_FOUNDATION).value());
        newType.setTypeof((Long) newItem.valAt(DATATYPE_PROP_TYPEOF).value());
        newType.setList((Long) newItem.valAt(DATATYPE_PROP_LIST).value());
        // flags is stored as a Long and narrowed to int; a null flags value fails when it is
        // unboxed.
        newType.setFlags(((Long) newItem.valAt(DATATYPE_PROP_FLAGS).value()).intValue());
        // A property list with no rows comes back as null, so an empty array written by
        // toTypedValue reads back as null.
        newType.setInstanceProperties(getNamedTypedValueArrayFromFacade(DATATYPE_PROP_INSTANCE_PROPERTIES, newItem));
        newType.setTypeProperties(getNamedTypedValueArrayFromFacade(DATATYPE_PROP_TYPE_PROPERTIES, newItem));
        newType.setListViewMapping((String) newItem.valAt(DATATYPE_PROP_LIST_VIEW_MAPPING).value());
        return newType;
    }

    @SuppressWarnings("unchecked")
    private static <T> T getAttribute(final String attrIdentifier, final Facade<TypedValue> boundValue) {
        // The top-level key wins. For example, for id, a value stored at the top level is returned
        // without looking under "@attributes".
        T valueFromDataSubscriptionBeanDirectly = (T) boundValue.valAt(attrIdentifier).value();
        if (valueFromDataSubscriptionBeanDirectly != null) {
            return valueFromDataSubscriptionBeanDirectly;
        }
        Facade<TypedValue> attr = boundValue.valAt(INSTANCE_PROPERTY_ATTRIBUTES);
        // Falls back to the "@attributes" value, or null when no attributes facade is returned.
        return attr != null ? (T) attr.valAt(attrIdentifier).value() : null;
    }

    private static NamedTypedValue[] getNamedTypedValueArrayFromFacade(final String instanceKey, final Facade<TypedValue> boundValue) {
        Facade<TypedValue> props = boundValue.valAt(instanceKey);
        // Zero rows returns null instead of an empty array.
        int count = props.count();
        if (count == 0) {
            return null;
        }
        List<NamedTypedValue> newProps = new ArrayList<NamedTypedValue>();
        NamedTypedValue newProp;
        for (int i = 0; i < count; i += 1) {
            newProp = new NamedTypedValue();
            Facade<TypedValue> currentNTV = props.nth(i);
            newProp.setName((String) getAttribute(NTV_PROPERTY_NAME, currentNTV));
            TypedValue valueWrapper = (TypedValue) currentNTV.valAt(NTV_PROPERTY_VALUE).wrapped(); // using wrapped value
            if (valueWrapper.getValue() instanceof TypedValue) { // the value may itself be a nested TypedValue
                // Unwraps only one level of nesting; a TypedValue nested deeper stays as the
                // property's value.
                valueWrapper = (TypedValue) valueWrapper.getValue();
            }
            newProp.setInstanceType(valueWrapper.getInstanceType());
            newProp.setValue(valueWrapper.getValue());
            newProps.add(newProp);
        }
        return newProps.toArray(new NamedTypedValue[newProps.size()]);
    }
}
