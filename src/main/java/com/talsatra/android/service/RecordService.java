/*
 * Loads record data over HTTP. Each call builds its own RestTemplate with the one converter that
 * suits the expected body, plus RecordsResponseErrorHandler for error statuses. The details feed
 * and the actions both go through getFeed, with headers chosen by request type. The record type
 * list and the record list are Jackson-mapped arrays. The summary UI is parsed into a native
 * dynamic UI. The session supplies header values and the URI template provider that wraps each
 * result.
 */
package com.talsatra.android.service;

import android.net.Uri;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.JsonFeedContainer;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.Record;
import com.talsatra.android.model.records.RecordDetailsFeed;
import com.talsatra.android.model.records.RecordType;
import com.talsatra.android.model.relatedactions.RelatedActionList;
import com.talsatra.android.service.http.HttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Fetches a record's details feed (atom+json), its summary UI and its related actions.
 */
@Singleton
public class RecordService {

    private final SessionManager session;
    private final TemplateFactory templates;
    private final DeviceAttributes deviceAttributes;
    /**
     * Read by HttpUtils.getSailHeaders for every exchange-based request here.
     */
    private final TalsatraPreferences preferences;

    @Inject
    public RecordService(SessionManager session, TemplateFactory templates, DeviceAttributes deviceAttributes,
                         TalsatraPreferences preferences) {
        this.session = session;
        this.templates = templates;
        this.deviceAttributes = deviceAttributes;
        this.preferences = preferences;
    }

    public RecordDetailsFeed getRecordDetails(Uri uri, boolean useReact) {
        // RequestType.get chooses the header set from the flag. The resulting feed is wrapped
        // together with the session's URI template provider.
        JsonFeedContainer container = getFeed(uri, HttpUtils.RequestType.get(useReact));
        return new RecordDetailsFeed(container.getFeed(), session.getUriTemplateProvider());
    }

    /** The record types of the records menu (a JSON array). */
    public List<RecordType> getRecordTypes(Uri uri) {
        RestTemplate template = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        template.setErrorHandler(new RecordsResponseErrorHandler());
        RecordType[] recordTypes = template.getForObject(uri.toString(), RecordType[].class);
        // A null body yields an empty ArrayList. Otherwise Arrays.asList returns a fixed-size view
        // of the array, so callers cannot rely on adding to the result.
        return recordTypes == null ? new ArrayList<RecordType>() : Arrays.asList(recordTypes);
    }

    /** The records of a record list (a JSON array), narrowed by the applied facet options. */
    public List<Record> getRecords(Uri uri, List<Facet> facets) {
        RestTemplate template = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        template.setErrorHandler(new RecordsResponseErrorHandler());
        // Facet.appendFacetsToUri adds the applied facet options to the URI before the GET.
        Record[] records = template.getForObject(Facet.appendFacetsToUri(uri, facets).toString(), Record[].class);
        return records == null ? new ArrayList<Record>() : Arrays.asList(records);
    }

    public DynamicUserInterface getRecordDetailsUi(Uri uri) {
        RestTemplate template = templates.createTemplate(new FieldContainerTypedValueMessageConverter(session, deviceAttributes));
        template.setErrorHandler(new RecordsResponseErrorHandler());
        // SAIL headers are always used here, whatever screen asks for the summary.
        HttpEntity<Void> request = new HttpEntity<>(HttpUtils.getSailHeaders(HttpUtils.RequestType.SAIL, session, preferences));
        FieldContainerWrapper wrapper = template.exchange(uri.toString(), HttpMethod.GET, request, FieldContainerWrapper.class).getBody();
        // A response without a body gives null instead of a UI.
        return wrapper == null ? null : wrapper.getDynamicUi();
    }

    public RelatedActionList getActions(Uri uri) {
        JsonFeedContainer container = getFeed(uri, HttpUtils.RequestType.SAIL);
        return new RelatedActionList(container.getFeed(), session.getUriTemplateProvider());
    }

    /**
     * Shared by getRecordDetails and getActions. It returns the body as received, so the result
     * can be null when the server sends none.
     */
    private JsonFeedContainer getFeed(Uri uri, HttpUtils.RequestType requestType) {
        RestTemplate template = templates.createTemplate(new AtomJacksonMessageConverter(session));
        template.setErrorHandler(new RecordsResponseErrorHandler());
        HttpEntity<Void> request = new HttpEntity<>(HttpUtils.getSailHeaders(requestType, session, preferences));
        return template.exchange(uri.toString(), HttpMethod.GET, request, JsonFeedContainer.class).getBody();
    }
}
