/*
 * Reads an HTTP response body as text and turns it into a FieldContainerWrapper through
 * FieldContainerWrapper.create, using the session's URI template provider and type service and the
 * device attributes. Before parsing, the response headers and body go to the session to add URI
 * templates, and only then is the session's template provider fetched for the parse. A parsed
 * result that carries a dynamic UI is passed to the onSailUiReceived hook, which is empty here and
 * can be overridden. Writing is not supported.
 */
package com.talsatra.android.service;

import android.util.Log;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.model.InvalidComponentConfigurationException;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Converts user interface definitions represented as TypedValue
 * into {@link FieldContainerWrapper} instances.
 */
public class FieldContainerTypedValueMessageConverter extends AbstractHttpMessageConverter<FieldContainerWrapper> {
    private static final String LOG_TAG = FieldContainerTypedValueMessageConverter.class.getSimpleName();
    private final SessionManager session;
    private final TypeService typeService;
    private final DeviceAttributes deviceAttributes;

    public FieldContainerTypedValueMessageConverter(SessionManager session, DeviceAttributes deviceAttributes) {
        // The media type is fixed at construction: the TWO_COLUMNS format selects the two-column
        // type, and any other format selects the one-column type.
        super(deviceAttributes.getColumnFormat() == ColumnFormat.TWO_COLUMNS
                ? MediaTypes.TV_UI_TWO_COLUMNS : MediaTypes.TV_UI_ONE_COLUMN);
        this.session = session;
        // The type service is read from the session once here and reused for every parse.
        this.typeService = session.getTypeService();
        this.deviceAttributes = deviceAttributes;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        // Accepts FieldContainerWrapper and any subclass of it.
        return FieldContainerWrapper.class.isAssignableFrom(clazz);
    }

    @Override
    protected FieldContainerWrapper readInternal(Class<? extends FieldContainerWrapper> clazz, HttpInputMessage fis)
            throws IOException, HttpMessageNotReadableException {
        // Without a charset argument the reader decodes with the platform default. The whole body
        // is buffered into one string because it is used three times: for template registration,
        // for parsing and for the hook.
        Reader reader = new InputStreamReader(fis.getBody());
        String content = CharStreams.toString(reader);
        try {
            // add URI templates from the sail response
            session.addUriTemplatesFromSailResponse(fis.getHeaders(), content);
            final FieldContainerWrapper fieldContainerWrapper = FieldContainerWrapper.create(content,
                    new ComponentCreatorFactory(), session.getUriTemplateProvider(), typeService, deviceAttributes);
            // check to see if we have a dynamic ui (containing sail)
            if (fieldContainerWrapper != null && fieldContainerWrapper.isDynamicUi() && fieldContainerWrapper.getDynamicUi() != null) {
                // Reached only when the wrapper is non-null, is flagged as dynamic and holds a
                // dynamic UI object.
                onSailUiReceived(content, fis.getHeaders(), fieldContainerWrapper);
            }
            return fieldContainerWrapper;
        } catch (Exception e) {
            // An InvalidComponentConfigurationException propagates unchanged. Every other failure,
            // including one from the URI template step, is logged and wrapped as
            // HttpMessageNotReadableException.
            if (e instanceof InvalidComponentConfigurationException) {
                throw (InvalidComponentConfigurationException) e;
            } else {
                Log.e(LOG_TAG, "Could not parse user interface. ", e);
                throw new HttpMessageNotReadableException("The response could not be parsed as a TypedValue user interface.", e);
            }
        }
    }

    /**
     * Called when dynamic ui is received.
     *
     * @param content          the raw sail ui
     * @param fieldContainerWrapper contains a parsed version of the ui
     */
    protected void onSailUiReceived(String content, HttpHeaders httpHeaders, FieldContainerWrapper fieldContainerWrapper) {
        // no-op by default
    }

    /**
     * Leaves the output message body untouched.
     */
    @Override
    protected void writeInternal(FieldContainerWrapper fieldContainerWrapper, HttpOutputMessage hom) throws IOException,
            HttpMessageNotWritableException {
        // no-op, writing is not supported
    }
}
