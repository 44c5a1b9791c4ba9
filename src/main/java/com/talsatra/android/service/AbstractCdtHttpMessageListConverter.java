/*
 * Converts a typed server value whose type is a list into an immutable list of CDT model objects;
 * it is the list form of CdtHttpMessageConverter. readInternal0 looks up the value's instance
 * type. When that type is a list, it wraps each element in a TypedValue of the component type,
 * passes it through Utils.getIsTypedValue and CdtModelFactory, and casts the result to
 * AbstractCdt. Elements keep their array order.
 */
package com.talsatra.android.service;

import com.talsatra.android.Utils;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CdtModelFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageNotReadableException;

public class AbstractCdtHttpMessageListConverter extends CdtHttpMessageConverter<List<AbstractCdt>> {

    public AbstractCdtHttpMessageListConverter(TypeService typeService, SessionManager sessionManager) {
        super(typeService, sessionManager);
    }

    @Override
    List<AbstractCdt> readInternal0(final Class<? extends List<AbstractCdt>> clazz, final HttpInputMessage inputMessage, final TypedValue typedValue, final TypeService typeService) throws IOException, HttpMessageNotReadableException {
        Preconditions.checkNotNull(typedValue);
        Preconditions.checkNotNull(typeService);

        final Datatype type = typeService.getType(typedValue.getInstanceType());
        ImmutableList.Builder<AbstractCdt> builder = ImmutableList.builder();
        // A type that isn't a list gives an empty list, not an error.
        if (type.isListType()) {
            final Long componentType = type.getTypeof();
            // For a list type the value is taken to be an Object array; any other value fails this
            // cast with ClassCastException.
            final Object[] valueList = (Object[]) typedValue.getValue();
            for (int i = 0; i < valueList.length; i++) {
                final AbstractCdt abstractCdt = (AbstractCdt) CdtModelFactory.create(Utils.getIsTypedValue(new TypedValue(componentType, valueList[i]), typeService), typeService);
                builder.add(abstractCdt);
            }
        }
        return builder.build();
    }

    @Override
    Class<?> getTargetClass() {
        // The element class AbstractCdt is returned here, not List.
        return AbstractCdt.class;
    }
}
