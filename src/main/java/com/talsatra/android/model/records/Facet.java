package com.talsatra.android.model.records;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.talsatra.android.Json;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import org.parceler.Parcels;

import java.util.List;

import timber.log.Timber;

/**
 * A filter of a list (e.g. records by status) with its options; single-choice facets allow one
 * applied option. Applied options are sent as query parameters named by the facet's id.
 */
public class Facet implements Parcelable {

  /** A facet back from an intent extra, whether parcelled directly or through Parceler. */
  public static final Function<Parcelable, Facet> PARCELABLE_TO_FACET = new Function<Parcelable, Facet>() {
    @Override
    public Facet apply(Parcelable parcelable) {
      return parcelable instanceof Facet ? (Facet) parcelable : Parcels.<Facet>unwrap(parcelable);
    }
  };

  private final String id;
  private final String label;
  private final boolean singleChoice;
  private final List<FacetOption> options;

  public Facet(String id, String label, boolean singleChoice, List<FacetOption> options) {
    this.id = id;
    this.label = label;
    this.singleChoice = singleChoice;
    this.options = options != null ? options : Lists.<FacetOption>newArrayList();
  }

  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public boolean isSingleChoice() {
    return singleChoice;
  }

  public List<FacetOption> getOptions() {
    return options;
  }

  /** How many options are applied. */
  public int getEnabledOptionsCount() {
    int count = 0;
    for (FacetOption option : options) {
      if (option.isApplied()) {
        count++;
      }
    }
    return count;
  }

  /** The 1-based positions of the applied options. */
  public List<Long> getSelectedIndicesAsLongs() {
    List<Long> indices = Lists.newArrayList();
    for (int i = 0; i < options.size(); i++) {
      if (options.get(i).isApplied()) {
        indices.add(i + 1L);
      }
    }
    return indices;
  }

  /** The uri with one "facetId=optionId" parameter per applied option. */
  public static Uri appendFacetsToUri(Uri uri, List<Facet> facets) {
    if (uri == null || facets == null) {
      return uri;
    }
    Uri.Builder builder = uri.buildUpon();
    for (Facet facet : facets) {
      for (FacetOption option : facet.options) {
        if (option.isApplied()) {
          builder.appendQueryParameter(facet.id, option.getId() != null ? option.getId() : option.getText());
        }
      }
    }
    return builder.build();
  }

  /**
   * Reads the facets a feed offers, given as a typed-value JSON list
   * ({"#t": "Facet?list", "#v": [{"id", "label", "singleChoice", "options": [{"id", "label", "applied"}]}]}).
   * Null when the text cannot be read.
   */
  public static List<Facet> fromTypedValue(String json) {
    try {
      JsonNode root = Json.m().readTree(json);
      JsonNode list = root != null && root.has("#v") ? root.get("#v") : root;
      if (list == null || !list.isArray()) {
        return null;
      }
      List<Facet> facets = Lists.newArrayList();
      for (JsonNode node : list) {
        JsonNode facet = node.has("#v") ? node.get("#v") : node;
        List<FacetOption> options = Lists.newArrayList();
        for (JsonNode option : facet.path("options")) {
          options.add(new FacetOption(option.path("id").asText(null), option.path("label").asText(null),
              option.path("applied").asBoolean(false)));
        }
        facets.add(new Facet(facet.path("id").asText(null), facet.path("label").asText(null),
            facet.path("singleChoice").asBoolean(false), options));
      }
      return facets;
    } catch (Exception e) {
      Timber.w(e, "Could not read the facets of a feed.");
      return null;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(label);
    dest.writeInt(singleChoice ? 1 : 0);
    dest.writeTypedList(options);
  }

  public static final Creator<Facet> CREATOR = new Creator<Facet>() {
    @Override
    public Facet createFromParcel(Parcel in) {
      String id = in.readString();
      String label = in.readString();
      boolean singleChoice = in.readInt() == 1;
      List<FacetOption> options = in.createTypedArrayList(FacetOption.CREATOR);
      return new Facet(id, label, singleChoice, options);
    }

    @Override
    public Facet[] newArray(int size) {
      return new Facet[size];
    }
  };
}
