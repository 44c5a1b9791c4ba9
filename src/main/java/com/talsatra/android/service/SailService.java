/*
 * Fetches SAIL interfaces and report data over HTTP. Each call builds its own RestTemplate with a
 * single converter, plus RecordsResponseErrorHandler. getUi parses the body into a native dynamic
 * UI. getUiAsJson returns the body text after the session has recorded its URI templates. The
 * report methods read a Jackson-mapped array or an Atom feed. Request headers come from the
 * session and preferences through HttpUtils.
 */
package com.talsatra.android.service;

import android.net.Uri;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.JsonFeedContainer;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.model.reports.ReportDetailsFeed;
import com.talsatra.android.service.http.HttpUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Fetches SAIL user interfaces (sites, record lists, reports): parsed into a native UI, or as
 * raw JSON for the React screens.
 */
@Singleton
public class SailService {

    private final TemplateFactory templates;
    private final SessionManager session;
    private final TalsatraPreferences preferences;
    private final DeviceAttributes deviceAttributes;

    @Inject
    public SailService(TemplateFactory templates, SessionManager session, TalsatraPreferences preferences,
                       DeviceAttributes deviceAttributes) {
        this.templates = templates;
        this.session = session;
        this.preferences = preferences;
        this.deviceAttributes = deviceAttributes;
    }

    public DynamicUserInterface getUi(Uri uri) {
        // This converter parses the typed-value body into a FieldContainerWrapper.
        RestTemplate template = templates.createTemplate(new FieldContainerTypedValueMessageConverter(session, deviceAttributes));
        template.setErrorHandler(new RecordsResponseErrorHandler());
        HttpEntity<Void> request = new HttpEntity<>(HttpUtils.getSailHeaders(HttpUtils.RequestType.SAIL, session, preferences));
        FieldContainerWrapper wrapper = template.exchange(uri.toString(), HttpMethod.GET, request, FieldContainerWrapper.class).getBody();
        // A response without a body gives null instead of a UI.
        return wrapper == null ? null : wrapper.getDynamicUi();
    }

    /** The UI as the server sends it (typed-value JSON), for React; its URI templates are kept. */
    public String getUiAsJson(Uri uri) {
        StringHttpMessageConverter converter = new StringHttpMessageConverter(StandardCharsets.UTF_8);
        // This stops Spring's string converter from adding an Accept-Charset header that lists
        // every available charset.
        converter.setWriteAcceptCharset(false);
        // The specific types are listed first. MediaType.ALL lets the converter accept a body of
        // any content type, so the raw text is returned whatever the server labels it.
        converter.setSupportedMediaTypes(Arrays.asList(MediaTypes.TV_UI, MediaTypes.TALSATRA_TV, MediaTypes.JSON, MediaType.ALL));
        RestTemplate template = templates.createTemplate(converter);
        template.setErrorHandler(new RecordsResponseErrorHandler());
        // REACT headers are used here, unlike the SAIL headers of getUi, so the server can answer
        // in the form React expects.
        HttpEntity<Void> request = new HttpEntity<>(HttpUtils.getSailHeaders(HttpUtils.RequestType.REACT, session, preferences));
        ResponseEntity<String> response = template.exchange(uri.toString(), HttpMethod.GET, request, String.class);
        // Because this path does no parsing, the templates are recorded here from both the headers
        // and the body before the text goes to the caller.
        session.addUriTemplatesFromSailResponse(response.getHeaders(), response.getBody());
        return response.getBody();
    }

    /** The reports of the reports menu (a JSON array). */
    public List<Report> getReports(Uri uri) {
        RestTemplate template = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        template.setErrorHandler(new RecordsResponseErrorHandler());
        Report[] reports = template.getForObject(uri.toString(), Report[].class);
        // A null body yields an empty ArrayList; otherwise the result is a fixed-size view of the
        // array.
        return reports == null ? new ArrayList<Report>() : Arrays.asList(reports);
    }

    public ReportDetailsFeed getReportDetailsFeed(Uri uri) {
        RestTemplate template = templates.createTemplate(new AtomJacksonMessageConverter(session));
        template.setErrorHandler(new RecordsResponseErrorHandler());
        // This request goes out through getForObject, without the SAIL headers the exchange calls
        // add.
        JsonFeedContainer container = template.getForObject(uri.toString(), JsonFeedContainer.class);
        return new ReportDetailsFeed(container.getFeed(), session.getUriTemplateProvider());
    }
}
