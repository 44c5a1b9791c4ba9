/*
 * Carries an OkHttp cookie across a Parcel by writing its nine attributes in a fixed order and
 * rebuilding it with Cookie.Builder when it is read back.
 */
package com.talsatra.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.Cookie;

/**
 * An HTTP cookie that can be put in a Parcel.
 */
public class ParcelableCookie implements Parcelable {
  private final Cookie cookie;

  public ParcelableCookie(Cookie cookie) {
    this.cookie = cookie;
  }

  public Cookie getCookie() {
    return cookie;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cookie.name());
    dest.writeString(cookie.value());
    dest.writeLong(cookie.expiresAt());
    dest.writeString(cookie.domain());
    dest.writeString(cookie.path());
    dest.writeInt(cookie.secure() ? 1 : 0);
    dest.writeInt(cookie.httpOnly() ? 1 : 0);
    dest.writeInt(cookie.hostOnly() ? 1 : 0);
    dest.writeInt(cookie.persistent() ? 1 : 0);
  }

  public static final Creator<ParcelableCookie> CREATOR = new Creator<ParcelableCookie>() {
    @Override
    public ParcelableCookie createFromParcel(Parcel in) {
      // Reads the values back in the order writeToParcel wrote them. The expiry is read early but
      // applied only when the persistent flag is set, because calling expiresAt on the builder is
      // what makes the rebuilt cookie persistent. The host-only flag chooses hostOnlyDomain over
      // domain for the same domain text.
      Cookie.Builder builder = new Cookie.Builder().name(in.readString()).value(in.readString());
      long expiresAt = in.readLong();
      String domain = in.readString();
      builder.path(in.readString());
      if (in.readInt() == 1) {
        builder.secure();
      }
      if (in.readInt() == 1) {
        builder.httpOnly();
      }
      if (in.readInt() == 1) {
        builder.hostOnlyDomain(domain);
      } else {
        builder.domain(domain);
      }
      if (in.readInt() == 1) {
        builder.expiresAt(expiresAt);
      }
      return new ParcelableCookie(builder.build());
    }

    @Override
    public ParcelableCookie[] newArray(int size) {
      return new ParcelableCookie[size];
    }
  };
}
