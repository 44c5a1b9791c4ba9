/*
 * Holds a user or group that Jackson can read from JSON and Android can pass in a Parcel. Its
 * identity rests on the id and on whether it is a user, not on the display text.
 */
package com.talsatra.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torneno.type.TalsatraTypeLong;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Objects;

/**
 * A user or a group, as returned by the people suggestions and picked in people fields. Users
 * are identified by user name, groups by their numeric id.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class People implements Parcelable {
  public static final String TYPE_USER = "user";
  public static final String TYPE_GROUP = "group";

  private String id;
  private String display;
  /**
   * Defaults to user, so JSON without a type reads as a user.
   */
  private String type = TYPE_USER;

  People() {
  }

  public People(String id, String display, String type) {
    this.id = id;
    this.display = display;
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public String getDisplay() {
    return display != null ? display : id;
  }

  /**
   * Anything but "group" counts as a user, including a null type passed to the constructor.
   */
  public boolean isUser() {
    return !TYPE_GROUP.equals(type);
  }

  public Long getTalsatraType() {
    return isUser() ? TalsatraTypeLong.USERNAME : TalsatraTypeLong.GROUP;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof People)) {
      return false;
    }
    People other = (People) o;
    // Ignores display, so the same user with two display texts is equal. hashCode uses the same
    // two values to stay consistent.
    return Objects.equal(id, other.id) && isUser() == other.isUser();
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(id, isUser());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(display);
    dest.writeString(type);
  }

  public static final Creator<People> CREATOR = new Creator<People>() {
    @Override
    public People createFromParcel(Parcel source) {
      // Arguments are evaluated left to right, so the reads match the written order: id, display,
      // type.
      return new People(source.readString(), source.readString(), source.readString());
    }

    @Override
    public People[] newArray(int size) {
      return new People[size];
    }
  };
}
