/*
 * Turns a response body into a container wrapper for the screens. The body is read as UTF-8 text
 * once, and the session records its URI templates. The text is then parsed into a typed value and
 * a CDT model. A UiConfig that passes hasInterface keeps the raw text. Any other result, including
 * a blank body or a null value, goes to FieldContainerWrapper.create. Runtime failures during
 * parsing become HttpMessageNotReadableException.
 */
package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.UiConfigLinks;
import com.talsatra.android.Utils;
import com.talsatra.android.model.forms.AbstractContainerWrapper;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.talsatra.android.model.forms.ReactContainerWrapper;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.FormUi;
import com.torneno.type.cdt.UiConfig;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;

/**
 * Reads a UI response for the React screens: a UiConfig with an interface is kept as its raw
 * JSON (with its title) in a ReactContainerWrapper; an answer without an interface (submission
 * complete, task discarded, or "unchanged") is read like any SAIL answer.
 */
public class ReactFormMessageConverter extends AbstractHttpMessageConverter<AbstractContainerWrapper> {

    /**
     * Supplies the type service and the URI template provider, and records the templates each
     * response carries.
     */
    private final SessionManager session;
    private final DeviceAttributes deviceAttributes;

    public ReactFormMessageConverter(SessionManager session, DeviceAttributes deviceAttributes) {
        // Spring consults this converter only for these two media types, and supports() narrows it
        // further to wrapper classes.
        super(MediaTypes.TV_UI, MediaTypes.TALSATRA_TV);
        this.session = session;
        this.deviceAttributes = deviceAttributes;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return AbstractContainerWrapper.class.isAssignableFrom(clazz);
    }

    @Override
    protected AbstractContainerWrapper readInternal(Class<? extends AbstractContainerWrapper> clazz, HttpInputMessage inputMessage)
            throws IOException, HttpMessageNotReadableException {
        // The body is read into a string first because it is used twice: once for parsing, and
        // once stored verbatim in the React wrapper or handed to the SAIL parser.
        final String content = CharStreams.toString(new InputStreamReader(inputMessage.getBody(), StandardCharsets.UTF_8));
        // Templates are recorded before parsing, so they are kept even when parsing then throws.
        session.addUriTemplatesFromSailResponse(inputMessage.getHeaders(), content);
        final TypeService typeService = session.getTypeService();
        try {
            if (!Utils.isStringBlank(content)) {
                final TypedValue value = JsonConverter.fromJson(content, new JsonContext(typeService));
                // A null typed value gives a null model, which fails the instanceof test below and
                // takes the SAIL path.
                final Object model = value == null ? null : CdtModelFactory.create(Utils.getIsTypedValue(value, typeService), typeService);
                if (model instanceof UiConfig && hasInterface((UiConfig) model)) {
                    final UiConfig uiConfig = (UiConfig) model;
                    final UiConfigLinks links = new UiConfigLinks(uiConfig);
                    // Only a FormUi carries a title; other UiConfig kinds pass null to the React
                    // interface.
                    final String title = uiConfig instanceof FormUi ? ((FormUi) uiConfig).getTitle() : null;
                    return new ReactContainerWrapper(new ReactUserInterface(title, content), links.isSubmissionCompleted(),
                            links.isTaskDiscarded());
                }
            }
            return FieldContainerWrapper.create(content, new ComponentCreatorFactory(), session.getUriTemplateProvider(),
                    typeService, deviceAttributes);
        } catch (RuntimeException e) {
            throw new HttpMessageNotReadableException("The response could not be read as a user interface.", e);
        }
    }

    private static boolean hasInterface(UiConfig uiConfig) {
        // For example, a FormUi whose getUi() is non-null but which reports isEmpty() counts as
        // having no interface, so it is read as an ordinary SAIL answer.
        return uiConfig.getUi() != null && !(uiConfig instanceof FormUi && ((FormUi) uiConfig).isEmpty());
    }

    @Override
    protected void writeInternal(AbstractContainerWrapper wrapper, HttpOutputMessage outputMessage) {
        // writing is not supported
    }
}
