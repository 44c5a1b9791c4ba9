/*
 * Carries a Component across a Parcel by keeping only its JSON text. The public constructor wraps
 * the component's datatype id and value in a TypedValue and serialises it. The Parcel reads and
 * writes just that string, and getComponent or parseJson rebuild a Component from it with a
 * caller-supplied ExtendedDataTypeProvider.
 */
package com.talsatra.android.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsatra.android.Utils;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.Component;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

public class ParcelableComponent implements Parcelable {

    /**
     * The only state, written and read as a single string by the Parcel methods and also returned
     * by toString.
     */
    String componentJson;

    /**
     * Parses the stored JSON again on every call, so the same provider used for writing has to be
     * available here.
     */
    public Component getComponent(ExtendedDataTypeProvider dataTypeProvider) {
        return parseJson(componentJson, dataTypeProvider);
    }

    public static Component parseJson(String json, ExtendedDataTypeProvider dataTypeProvider) {
        JsonContext jsonContext = new JsonContext(dataTypeProvider);
        // The cast assumes that the model built from this JSON is a Component; any other result
        // throws ClassCastException.
        return (Component) CdtModelFactory.create(
            Utils.getIsTypedValue(JsonConverter.fromJson(json, jsonContext), dataTypeProvider), dataTypeProvider);
    }

    public ParcelableComponent(Component component, ExtendedDataTypeProvider dataTypeProvider) {
        JsonContext jsonContext = new JsonContext(dataTypeProvider);
        Datatype datatype = component.datatype();
        Object value = component.value();
        TypedValue dataTypeValue = new TypedValue(datatype.getId(), value);
        this.componentJson = JsonConverter.toJson(dataTypeValue, jsonContext);
    }

    private ParcelableComponent(Parcel in) {
        componentJson = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(componentJson);
    }

    @Override
    public String toString() {
        return componentJson;
    }

    /**
     * Needed by the Parcelable contract to rebuild instances through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ParcelableComponent> CREATOR =
        new Parcelable.Creator<ParcelableComponent>() {
            @Override
            public ParcelableComponent createFromParcel(Parcel in) {
                return new ParcelableComponent(in);
            }

            @Override
            public ParcelableComponent[] newArray(int size) {
                return new ParcelableComponent[size];
            }
        };
}
