package com.talsatra.android.ui.presenters;

import com.talsatra.android.model.records.Facet;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose entries can be narrowed by facets: the facets chosen, those sent with the next
 * request, and the screen to choose them.
 */
public interface FacetPresenter {

    ArrayList<Facet> getCurrentFacets();

    ArrayList<Facet> getFacetsToRequest();

    void setFacetsNoViewUpdate(List<Facet> facets);

    void updateFacets(List<Facet> facets);

    void startFacetChooserActivity();
}
