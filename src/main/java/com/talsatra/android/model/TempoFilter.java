/*
 * Describes one feed filter, classifies it by its rel through the is... checks, and passes it
 * between screens in a Parcel. Full equality compares all four fields, while hasSameRelAs and
 * hasSameHrefAs each compare only one.
 */
package com.talsatra.android.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * A filter of the Tempo feed (e.g. "All", "My tasks", "Starred"), identified by its rel and
 * fetched at its href. App filters come from applications; the others are built in.
 */
public class TempoFilter implements Parcelable {
  private static final String REL_EVERYTHING = "filter-all";
  private static final String REL_MY_TASKS = "filter-mytasks";
  private static final String REL_TASK_REPORT = "x-view-tab-task-report";
  private static final String REL_STARRED = "filter-starred";
  private static final String REL_MY_POSTS = "filter-myposts";
  private static final String REL_FOLLOWING = "filter-following";

  private final String name;
  private final Uri href;
  private final String rel;
  private final boolean app;

  public TempoFilter(String name, Uri href, String rel, boolean app) {
    this.name = name;
    this.href = href;
    this.rel = rel;
    this.app = app;
  }

  public String getName() {
    return name;
  }

  /** The name, or the rel without its "filter-" prefix when the name is blank. */
  public String getDisplayName() {
    if (name != null && !name.trim().isEmpty()) {
      return name;
    }
    // For example, a blank name with rel "filter-starred" gives "starred", while
    // "x-view-tab-task-report" comes back whole and a null rel gives null.
    return rel != null && rel.startsWith("filter-") ? rel.substring("filter-".length()) : rel;
  }

  public Uri getHref() {
    return href;
  }

  public String getRel() {
    return rel;
  }

  public boolean isBuiltIn() {
    return !app;
  }

  public boolean isEverything() {
    return REL_EVERYTHING.equals(rel);
  }

  public boolean isTaskReport() {
    // A prefix test, so any rel that starts with the task-report rel also counts.
    return rel != null && rel.startsWith(REL_TASK_REPORT);
  }

  public boolean isTasks() {
    // Three cases count as tasks: the my-tasks rel, any task report, and any rel starting with
    // "filter-tasks".
    return REL_MY_TASKS.equals(rel) || isTaskReport() || (rel != null && rel.startsWith("filter-tasks"));
  }

  public boolean isStarred() {
    return REL_STARRED.equals(rel);
  }

  public boolean isFavorites() {
    return isStarred();
  }

  /** Whether the user's own new posts show up in this filter. */
  public boolean showsMyPosts() {
    return isEverything() || REL_MY_POSTS.equals(rel);
  }

  public boolean supportsUnsubscribe() {
    return REL_FOLLOWING.equals(rel) || isEverything();
  }

  public boolean hasSameRelAs(TempoFilter other) {
    // False for a null other; two null rels count as equal.
    return other != null && Objects.equal(rel, other.rel);
  }

  public boolean hasSameHrefAs(TempoFilter other) {
    return other != null && Objects.equal(href, other.href);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TempoFilter)) {
      return false;
    }
    TempoFilter other = (TempoFilter) o;
    // Compares all four fields, so the same rel at a different href is a different filter.
    return app == other.app && Objects.equal(name, other.name) && Objects.equal(href, other.href) && Objects.equal(rel, other.rel);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(name, href, rel, app);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    // The href goes in as a Parcelable, which also handles a null href, and CREATOR reads it back
    // with Uri's class loader.
    dest.writeParcelable(href, flags);
    dest.writeString(rel);
    dest.writeInt(app ? 1 : 0);
  }

  public static final Creator<TempoFilter> CREATOR = new Creator<TempoFilter>() {
    @Override
    public TempoFilter createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order: name, href,
      // rel, app flag.
      return new TempoFilter(in.readString(), (Uri) in.readParcelable(Uri.class.getClassLoader()), in.readString(), in.readInt() == 1);
    }

    @Override
    public TempoFilter[] newArray(int size) {
      return new TempoFilter[size];
    }
  };
}
