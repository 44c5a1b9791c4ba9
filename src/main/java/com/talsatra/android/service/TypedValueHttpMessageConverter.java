package com.talsatra.android.service;

import com.talsatra.android.service.converters.TypeServiceMessageConverter;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * An HTTP Message converter that allows {@link TypedValue} objects to be used within requests to
 * Talsatra servers.
 */
public class TypedValueHttpMessageConverter extends TypeServiceMessageConverter<TypedValue> {
  public TypedValueHttpMessageConverter(TypeService typeService) {
    // Registered for MediaTypes.TALSATRA_TV. The type service resolves type information when values
    // are serialized.
    super(MediaTypes.TALSATRA_TV, typeService);
  }

  @Override
  protected boolean supports(Class<?> clazz) {
    // Accepts TypedValue and any of its subclasses.
    return TypedValue.class.isAssignableFrom(clazz);
  }

  @Override
  protected void writeInternal(TypedValue tv, HttpOutputMessage outputMessage) throws IOException,
    HttpMessageNotWritableException {
    // The superclass write runs first. The body is then the value serialized as JSON against the
    // type service and encoded as UTF-8.
    super.writeInternal(tv, outputMessage);

    String json = JsonConverter.toJson(tv, new JsonContext(typeService));
    outputMessage.getBody().write(json.getBytes("UTF-8"));
  }

  @Override
  protected TypedValue readInternal(Class<? extends TypedValue> clazz, HttpInputMessage inputMessage)
    throws IOException, HttpMessageNotReadableException {
    return null;
  }
}
