/*
 * Holds one account's credentials for a server host and optional realm, and moves them between
 * Android components as a Parcel. Host and realm are fixed at construction, while user name and
 * password can change. Equality, hashing and clone all include the password.
 */
package com.talsatra.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsatra.android.Utils;
import com.google.common.base.Objects;

/**
 * The user name and password an account signs in with, for a server host (and realm).
 */
public class HttpAuth implements Parcelable, Cloneable {
  private final String host;
  private final String realm;
  private String username;
  private String password;

  public HttpAuth(String host) {
    this(host, null, null);
  }

  /**
   * Parameter order is host, username, realm, which createFromParcel relies on when it reads the
   * parcel back; the password is never a constructor argument.
   */
  public HttpAuth(String host, String username, String realm) {
    this.host = host;
    this.username = username;
    this.realm = realm;
  }

  public String getHost() {
    return host;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /** Both user name and password are given. */
  public boolean isComplete() {
    return !Utils.isStringBlank(username) && !Utils.isStringBlank(password);
  }

  @Override
  public Object clone() {
    // The constructor cannot take the password, so it is copied across afterwards.
    HttpAuth copy = new HttpAuth(host, username, realm);
    copy.password = password;
    return copy;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof HttpAuth)) {
      return false;
    }
    HttpAuth other = (HttpAuth) o;
    return Objects.equal(host, other.host) && Objects.equal(realm, other.realm) && Objects.equal(username, other.username)
        && Objects.equal(password, other.password);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(host, realm, username, password);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the reads in createFromParcel: host, username, realm, then
    // password.
    dest.writeString(host);
    dest.writeString(username);
    dest.writeString(realm);
    dest.writeString(password);
  }

  public static final Creator<HttpAuth> CREATOR = new Creator<HttpAuth>() {
    @Override
    public HttpAuth createFromParcel(Parcel source) {
      HttpAuth auth = new HttpAuth(source.readString(), source.readString(), source.readString());
      // Read last because writeToParcel writes it last.
      auth.password = source.readString();
      return auth;
    }

    @Override
    public HttpAuth[] newArray(int size) {
      return new HttpAuth[size];
    }
  };
}
