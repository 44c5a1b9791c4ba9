package com.talsatra.android.ui.presenters;

import com.talsatra.android.model.records.Facet;

import java.util.ArrayList;

/**
 * A list whose entries can be narrowed by facets.
 */
public interface FacetPresenter {

    ArrayList<Facet> getCurrentFacets();
}
