/*
 * Message converter that turns a response already read as a TypedValue into an AbstractCdt model.
 * It first converts the value through Utils.getIsTypedValue with the type service, then builds the
 * model with CdtModelFactory.
 */
package com.talsatra.android.service;

import com.talsatra.android.Utils;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CdtModelFactory;

import org.springframework.http.HttpInputMessage;

/**
 * Reads a typed value response into its CDT model.
 */
public class AbstractCdtHttpMessageConverter extends CdtHttpMessageConverter<AbstractCdt> {

    public AbstractCdtHttpMessageConverter(TypeService typeService, SessionManager sessionManager) {
        super(typeService, sessionManager);
    }

    @Override
    AbstractCdt readInternal0(Class<? extends AbstractCdt> clazz, HttpInputMessage inputMessage, TypedValue typedValue, TypeService typeService) {
        // A missing typed value yields null rather than a model. The factory result is cast, so it
        // must be an AbstractCdt.
        return typedValue == null ? null : (AbstractCdt) CdtModelFactory.create(Utils.getIsTypedValue(typedValue, typeService), typeService);
    }

    @Override
    Class<?> getTargetClass() {
        // Reports AbstractCdt as the class this converter targets.
        return AbstractCdt.class;
    }
}
