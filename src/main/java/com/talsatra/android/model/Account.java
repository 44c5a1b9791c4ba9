/*
 * Holds one server account: its server address, identity, HTTP auth, cookie jar, site context,
 * branding and display data, and builds server URLs from them. Instances come from AccountBuilder,
 * from a Parcel through CREATOR, or from clone. writeToParcel and the Parcel constructor must
 * write and read fields in the same order. The cookie jar feeds the CSRF token getters.
 * siteUrlStub and the runtime currentDiscoverableSiteStub together decide the site URL, isSites
 * and the priority that AccountTypeComparator sorts on.
 */
package com.talsatra.android.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.talsatra.android.Utils;
import com.talsatra.android.service.http.BasicCookieJar;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.uri.SiteUriTemplate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.Cookie;

import org.springframework.util.ObjectUtils;

public class Account implements Cloneable, Parcelable {
  private HttpAuth httpAuth;
  private Uri server;
  private String serverDisplay;
  private String identity;
  private String iconLocation;
  private Bitmap icon;
  private Uri lastFilterHref;
  private String lastFilterRel;
  /**
   * Null until assigned; carried through a parcel as Long.MIN_VALUE.
   */
  private Long id;
  private boolean supportsCookies;
  /**
   * Every constructor starts with an empty jar, so getCookieJar returns non-null unless
   * setCookieJar is given null.
   */
  private BasicCookieJar cookieJar;
  private String uuid;
  private String siteUrlStub;
  /**
   * Set at runtime and not written to a parcel, so an unparceled copy falls back to siteUrlStub.
   */
  private String currentDiscoverableSiteStub;
  private boolean isOfflineSupported;
  /**
   * Defaults to true for builder-made accounts; the parcel constructor overwrites it with the
   * written value, as it does accountType.
   */
  private boolean isRequiresServerValidation = true;
  private AccountType accountType = AccountType.HTTP_AUTH;
  private boolean isRememberMeEnabled;
  private Bitmap coverPhoto;
  private long pendingActionsCount;
  private Branding branding;
  private String signInToken;

  private static final String LOG_TAG = Account.class.getSimpleName();
  private static final int TEMPO_PRIORITY = 1;
  private static final int SITES_PRIORITY = 0;

  /**
   * Parses lastFilterHref from text, leaving it null for null input, and always begins with an
   * empty cookie jar.
   */
  private Account(Long id, Uri server, String identity, String serverDisplay, String iconLocation, Bitmap icon,
      String lastFilterRel, String lastFilterHref, HttpAuth httpAuth, String password, Bitmap coverPhoto,
      String siteUrlStub, long pendingActionsCount, Branding branding, String signInToken) {
    this.id = id;
    this.server = server;
    this.serverDisplay = serverDisplay;
    this.identity = identity;
    this.iconLocation = iconLocation;
    this.icon = icon;
    this.lastFilterHref = lastFilterHref != null ? Uri.parse(lastFilterHref) : null;
    this.lastFilterRel = lastFilterRel;
    this.cookieJar = new BasicCookieJar();
    this.httpAuth = httpAuth;
    this.coverPhoto = coverPhoto;
    this.siteUrlStub = siteUrlStub;
    this.pendingActionsCount = pendingActionsCount;
    this.branding = branding;
    this.signInToken = signInToken;
  }

  /**
   * Used by AccountBuilder. siteName becomes siteUrlStub and pending actions start at zero. Icon,
   * filter, cover photo, branding and sign-in token are null.
   */
  private Account(Long id, Uri server, String identity, String serverDisplay, HttpAuth httpAuth, String siteName) {
      this(id, server, identity, serverDisplay, null, null, null, null, httpAuth, null, null, siteName, 0, null, null);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
   * mirrored on the other or later fields come from the wrong position. icon, coverPhoto,
   * lastFilterHref, lastFilterRel and currentDiscoverableSiteStub are not carried and stay null.
   */
  private Account(Parcel in) {
    long parcelId = in.readLong();
    // Long.MIN_VALUE is the marker writeToParcel uses for a null id, so a real id of that value
    // also comes back as null.
    this.id = parcelId == Long.MIN_VALUE ? null : parcelId;
    this.server = in.readParcelable(Uri.class.getClassLoader());
    this.identity = in.readString();
    this.iconLocation = in.readString();
    this.serverDisplay = in.readString();
    this.httpAuth = in.readParcelable(HttpAuth.class.getClassLoader());
    // Cookies arrive as ParcelableCookie wrappers and are unwrapped into a fresh jar.
    this.cookieJar = new BasicCookieJar();
    final List<ParcelableCookie> cookies = new ArrayList<>();
    in.readList(cookies, ParcelableCookie.class.getClassLoader());
    for (ParcelableCookie cookie : cookies) {
      this.cookieJar.addCookie(cookie.getCookie());
    }
    this.supportsCookies = in.readByte() == 1;
    this.isRememberMeEnabled = in.readByte() == 1;
    // The written int is AccountType.getValue(), used here as an index into values(); this works
    // only while each value equals its ordinal, as 0, 1 and 2 do now.
    this.accountType = AccountType.values()[in.readInt()];
    this.isRequiresServerValidation = in.readByte() == 1;
    this.siteUrlStub = in.readString();
    this.isOfflineSupported = in.readByte() == 1;
    this.pendingActionsCount = in.readLong();
    // If the JSON cannot be parsed the error is logged and branding stays null, and reading
    // continues with the sign-in token and uuid.
    try {
      final String brandingJson = in.readString();
      this.branding = brandingJson != null ? Branding.fromJson(brandingJson) : null;
    } catch (Exception e) {
      Log.e(LOG_TAG, "Unable to create Branding from JSON:", e);
    }
    this.signInToken = in.readString();
    this.uuid = in.readString();
  }

  public Uri getServer() {
    return server;
  }

  public void setServer(Uri server) {
    this.server = server;
  }

  public void setServerDisplay(String serverDisplay) {
    this.serverDisplay = serverDisplay;
  }

  public String getIdentity() {
    return identity;
  }

  public void setIdentity(String identity) {
    this.identity = identity;
  }

  public String getIconLocation() {
    return iconLocation;
  }

  public void setIconLocation(String iconLocation) {
    this.iconLocation = iconLocation;
  }

  public void setIcon(Bitmap icon) {
    this.icon = icon;
  }

  public Bitmap getIcon() {
    return icon;
  }

  public Uri getLastFilterHref() {
    return lastFilterHref;
  }

  public void setLastFilterHref(String lastFilterHref) {
    this.lastFilterHref = lastFilterHref != null ? Uri.parse(lastFilterHref) : null;
  }

  public void setLastFilterHref(Uri lastFilterHref) {
    this.lastFilterHref = lastFilterHref;
  }

  public String getLastFilterRel() {
    return lastFilterRel;
  }

  public void setLastFilterRel(String lastFilterRel) {
    this.lastFilterRel = lastFilterRel;
  }

  public Long getId() {
    return id;
  }

  public String getServerDisplay() {
    return serverDisplay;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public HttpAuth getHttpAuth() {
    return httpAuth;
  }

  public void setHttpAuth(HttpAuth httpAuth) {
    this.httpAuth = httpAuth;
  }

  public void setCookieJar(BasicCookieJar cookieJar) {
    this.cookieJar = cookieJar;
  }

  public BasicCookieJar getCookieJar() {
    return cookieJar;
  }

  public boolean isSupportsCookies() {
    return supportsCookies;
  }

  public void setSupportsCookies(boolean supportsCookies) {
    this.supportsCookies = supportsCookies;
  }

  public void setSiteUrlStub(String siteUrlStub) {
    this.siteUrlStub = siteUrlStub;
  }

  public String getSiteUrlStub() {
    return siteUrlStub;
  }

  public void setCurrentDiscoverableSiteStub(String currentDiscoverableSiteStub) {
    this.currentDiscoverableSiteStub = currentDiscoverableSiteStub;
  }

  /**
   * The {@link #currentDiscoverableSiteStub} is used to track the users current "site" context; when it is not
   * set, the account's own {@link #siteUrlStub} is used.
   * @return The current site url stub which can be swapped at runtime based on user navigation.
   */
  public String getCurrentSiteUrlStub() {
    return currentDiscoverableSiteStub == null ? siteUrlStub : currentDiscoverableSiteStub;
  }

  /**
   * <p>Attempts to find a site url using the provided template and the current sites stub value. If a matching
   * site is not found then the site url will be built using the latest applications endpoint.</p>
   *
   * @param siteUriTemplate The service to transform the uri using the site template map; may be null.
   * @return The site url from the template, or the server relative url of the latest sites endpoint.
   */
  public Uri getSiteUrl(SiteUriTemplate siteUriTemplate) {

    final String siteStub = getCurrentSiteUrlStub();

    // The template is consulted only when both it and the stub are non-null; a null result from it
    // falls through to the server-relative endpoint.
    final Uri templateSiteUrl = siteUriTemplate != null && siteStub != null ? siteUriTemplate.getSiteUrl(siteStub)
        : null;
    
    // Example: stub "hr" with no template match gives
    // getServerRelativeUri("/rest/a/applications/latest/sites/hr"), that path under the server's
    // context root.
    return templateSiteUrl != null ? templateSiteUrl
        : getServerRelativeUri("/rest/a/applications/latest/sites/" + siteStub);
  }

  /**
   * True when currentDiscoverableSiteStub is non-blank, or when it is null and siteUrlStub is
   * non-blank; a non-null but blank current stub gives false even if siteUrlStub is set.
   */
  public boolean isSites() {
    return (!Utils.isStringBlank(siteUrlStub) && currentDiscoverableSiteStub == null)
        || !Utils.isStringBlank(currentDiscoverableSiteStub);
  }

  /**
   * Both token getters read a named cookie from this account's jar through HttpUtils, so they
   * reflect whatever the jar holds at call time.
   */
  public String getTalsatraCsrfToken() {
    return HttpUtils.getCookieValueForName(getCookieJar(), "__talsatraCsrfToken");
  }

  public String getTalsatraMultipartCsrfToken() {
    return HttpUtils.getCookieValueForName(getCookieJar(), "__talsatraMultipartCsrfToken");
  }

  public boolean isCompleteAccount() {
    // A server is required; an account with no HttpAuth counts as complete, otherwise
    // HttpAuth.isComplete decides.
    return server != null && (httpAuth == null || httpAuth.isComplete());
  }

  public final boolean isCompleteNativeWebAuthAccount() {
    // Evaluates as (server set and no HttpAuth) or (HttpAuth with a non-blank username); when
    // HttpAuth is present the server is not checked.
    return server != null && httpAuth == null || httpAuth != null && !Utils.isStringBlank(httpAuth.getUsername());
  }

  /**
   * Bitmaps, the last filter and the current site stub are not written.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeLong(id == null ? Long.MIN_VALUE : id);
    out.writeParcelable(server, flags);
    out.writeString(identity);
    out.writeString(iconLocation);
    out.writeString(serverDisplay);
    out.writeParcelable(httpAuth, flags);
    final List<ParcelableCookie> cookies = new ArrayList<>();
    // A null jar writes an empty list.
    if (getCookieJar() != null) {
      for (Cookie cookie : getCookieJar().getCookies()) {
        cookies.add(new ParcelableCookie(cookie));
      }
    }
    out.writeList(cookies);
    out.writeByte((byte) (supportsCookies ? 1 : 0));
    out.writeByte((byte) (isRememberMeEnabled ? 1 : 0));
    // Stored as getValue(), which the reader uses as an index into AccountType.values().
    out.writeInt(accountType.getValue());
    out.writeByte((byte) (isRequiresServerValidation ? 1 : 0));
    out.writeString(siteUrlStub);
    out.writeByte((byte) (isOfflineSupported ? 1 : 0));
    out.writeLong(this.pendingActionsCount);
    try {
      // Branding travels as JSON text, null when absent.
      out.writeString(branding != null ? Branding.toJson(branding) : null);
    } catch (Exception e) {
      Log.e(LOG_TAG, "Unable to create JSON from Branding:", e);
    }
    out.writeString(this.signInToken);
    out.writeString(this.uuid);
  }

  public static final Creator<Account> CREATOR = new Creator<Account>() {

    @Override
    public Account createFromParcel(Parcel source) {
      return new Account(source);
    }

    @Override
    public Account[] newArray(int size) {
      return new Account[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Combines the same fields equals compares, so equal accounts hash equally; icon, coverPhoto,
   * lastFilterHref, lastFilterRel, cookieJar and currentDiscoverableSiteStub are ignored by both.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((iconLocation == null) ? 0 : iconLocation.hashCode());
    result = prime * result + ((id == null) ? 0 : id.hashCode());
    result = prime * result + ((identity == null) ? 0 : identity.hashCode());
    result = prime * result + ((server == null) ? 0 : server.hashCode());
    result = prime * result + ((serverDisplay == null) ? 0 : serverDisplay.hashCode());
    result = prime * result + ((httpAuth == null) ? 0 : httpAuth.hashCode());
    result = prime * result + Boolean.valueOf(supportsCookies).hashCode();
    result = prime * result + Boolean.valueOf(isRememberMeEnabled).hashCode();
    result = prime * result + Boolean.valueOf(isOfflineSupported).hashCode();
    result = prime * result + Integer.valueOf(accountType.getValue()).hashCode();
    result = prime * result + Boolean.valueOf(isRequiresServerValidation).hashCode();
    result = prime * result + ((siteUrlStub == null) ? 0 : siteUrlStub.hashCode());
    result = prime * result + Boolean.valueOf(isOfflineSupported).hashCode();
    result = prime * result + Long.valueOf(pendingActionsCount).hashCode();
    result = prime * result + ((branding == null) ? 0 : branding.hashCode());
    result = prime * result + ((signInToken == null) ? 0 : signInToken.hashCode());
    result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing classes means an instance of a subclass never equals a plain Account.
    if (getClass() != obj.getClass())
      return false;
    Account other = (Account) obj;

    // nullSafeEquals treats two nulls as equal, so accounts with matching unset fields still
    // compare equal.
    return ObjectUtils.nullSafeEquals(id, other.id) && ObjectUtils.nullSafeEquals(identity, other.identity)
        && ObjectUtils.nullSafeEquals(iconLocation, other.iconLocation)
        && ObjectUtils.nullSafeEquals(server, other.server)
        && ObjectUtils.nullSafeEquals(serverDisplay, other.serverDisplay)
        && ObjectUtils.nullSafeEquals(httpAuth, other.httpAuth) && supportsCookies == other.supportsCookies
        && isRequiresServerValidation == other.isRequiresServerValidation && accountType == other.accountType
        && isRememberMeEnabled == other.isRememberMeEnabled && isOfflineSupported == other.isOfflineSupported
        && ObjectUtils.nullSafeEquals(siteUrlStub, other.siteUrlStub)
        && pendingActionsCount == other.pendingActionsCount
        && ObjectUtils.nullSafeEquals(branding, other.branding)
        && ObjectUtils.nullSafeEquals(signInToken, other.signInToken) && ObjectUtils.nullSafeEquals(uuid, other.uuid);
  }

  /**
   * Gives the copy its own server and filter Uris, bitmap copies, a cloned HttpAuth and a new jar
   * holding the same cookies, so changing the copy's auth or jar leaves this account untouched;
   * strings and branding stay shared.
   */
  @Override
  public Account clone() {
    try {
      Account obj = (Account) super.clone();
      obj.server = server == null ? null : Uri.parse(server.toString());
      // Copies are made with isMutable false, so the clone's bitmaps cannot be drawn on.
      obj.icon = icon == null ? null : icon.copy(icon.getConfig(), false);
      obj.coverPhoto = coverPhoto == null ? null : coverPhoto.copy(coverPhoto.getConfig(), false);
      obj.lastFilterHref = lastFilterHref == null ? null : Uri.parse(lastFilterHref.toString());
      obj.httpAuth = httpAuth == null ? null : (HttpAuth) httpAuth.clone();
      // super.clone would share this jar, so a new one is built and filled from this account's
      // cookies.
      obj.cookieJar = new BasicCookieJar();
      obj.getCookieJar().addCookies(this.getCookieJar().getCookies());
      return obj;
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public void clearPassword() {
    // Only the HttpAuth password is cleared; the username stays, and the change reaches any holder
    // of the same HttpAuth object.
    if (httpAuth != null) {
      httpAuth.setPassword(null);
    }
  }

  public void switchProtocol() {
    // Flips the scheme of both server and serverDisplay through HttpUtils so the two stay in step;
    // serverDisplay is parsed as a Uri for this and stored back as text.
    server = HttpUtils.toggleHttpHttps(server);
    setServerDisplay(HttpUtils.toggleHttpHttps(Uri.parse(getServerDisplay())).toString());
  }

  public boolean isOfflineSupported() {
    return isOfflineSupported;
  }

  public void setOfflineSupported(boolean isOfflineSupported) {
    this.isOfflineSupported = isOfflineSupported;
  }

  public boolean isRememberMeEnabled() {
    return isRememberMeEnabled;
  }

  public void setRememberMeEnabled(boolean isRememberMeEnabled) {
    this.isRememberMeEnabled = isRememberMeEnabled;
  }

  public boolean isRequiresServerValidation() {
    return isRequiresServerValidation;
  }

  public void setRequiresServerValidation(boolean isRequiresServerValidation) {
    this.isRequiresServerValidation = isRequiresServerValidation;
  }

  public boolean isSamlAccount() {
    return accountType == AccountType.SAML_AUTH;
  }

  public void setAsSamlAccount() {
    setAccountType(AccountType.SAML_AUTH);
  }

  public void setAccountType(AccountType accountType) {
    this.accountType = accountType;
  }

  public void setAccountType(int type) {
    // Indexes AccountType.values() directly, so it expects an ordinal; a number outside 0 to 2
    // throws ArrayIndexOutOfBoundsException.
    this.accountType = AccountType.values()[type];
  }

  public AccountType getAccountType() {
    return accountType;
  }

  public boolean isInAppBrowserAuthAccount() {
    return accountType == AccountType.IN_APP_BROWSER_AUTH;
  }

  public boolean canStoreRememberMeCookies() {
    // True for remember-me accounts, and for SAML or in-app browser accounts whatever the
    // remember-me flag.
    return isRememberMeEnabled || accountType == AccountType.SAML_AUTH || accountType == AccountType.IN_APP_BROWSER_AUTH;
  }

  public Bitmap getCoverPhoto() {
    return coverPhoto;
  }

  public void setCoverPhoto(Bitmap coverPhoto) {
    this.coverPhoto = coverPhoto;
  }

  public long getPendingActionsCount() {
    return pendingActionsCount;
  }

  public void setPendingActionsCount(long pendingActionsCount) {
    this.pendingActionsCount = pendingActionsCount;
  }

  public Branding getBranding() {
    return branding;
  }

  public void setBranding(Branding branding) {
    this.branding = branding;
  }

  public String getSignInToken() {
    return signInToken;
  }

  public void setSignInToken(String signInToken) {
    this.signInToken = signInToken;
  }

  //region helpers

  public Uri appendSigninToken(Uri uri) {

    if (Utils.isStringBlank(signInToken)) {
      return uri;
    }

    return uri.buildUpon()
        .appendQueryParameter("signin", signInToken)
        .build();
  }

  public Uri getServerWithContext() {
    // getServerRelativeUri builds every relative URL on this context root from HttpUtils.
    return HttpUtils.getTalsatraServerWithContext(server);
  }

  public Uri getServerRelativeUri(String relativeUriPart) {
    // One leading slash is dropped so the part is appended beneath the context root, e.g.
    // "/rest/a" is appended as "rest/a".
    String path = relativeUriPart.startsWith("/") ? relativeUriPart.substring(1) : relativeUriPart;

    return Uri.withAppendedPath(this.getServerWithContext(), path);
  }

  //endregion

  //region static inner builder & types

  public static class AccountBuilder {

    private Uri server;
    private Long id;
    private String identity;
    private String serverDisplay;
    private HttpAuth httpAuth;
    private String uuid;
    /**
     * Becomes the account's siteUrlStub.
     */
    private String siteName;

    /**
     * @param serverString The url string to build the server from; null is treated as an empty string.
     */
    @NonNull
    public AccountBuilder server(String serverString) {

      serverString = serverString == null ? "" : serverString;

      this.server = Uri.parse(serverString);
      return this;
    }

    @NonNull
    public AccountBuilder server(@NonNull Uri server) {
      this.server = server;
      return this;
    }

    @NonNull
    public AccountBuilder identity(String identity) {
      this.identity = identity;
      return this;
    }

    @NonNull
    public AccountBuilder serverDisplay(String url) {
      this.serverDisplay = url;
      return this;
    }

    @NonNull
    public AccountBuilder httpAuth(HttpAuth httpAuth) {
      this.httpAuth = httpAuth;
      return this;
    }

    @NonNull
    public AccountBuilder id(Long id) {
      this.id = id;
      return this;
    }

    @NonNull
    public AccountBuilder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    @NonNull
    public AccountBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    @NonNull
    public Account build() {
      // The constructor takes no uuid, so it is set afterwards; fields not on the builder keep the
      // field defaults, including the HTTP_AUTH type and server validation on.
      Account account = new Account(id, server, identity, serverDisplay, httpAuth, siteName);
      account.setUuid(uuid);
      return account;
    }
  }

  public static class AccountTypeComparator implements Comparator<Account> {
    @Override
    public int compare(Account o1, Account o2) {
      // Ascending by getPriority, so site accounts (priority 0) sort before the rest (priority 1).
      return o1.getPriority().compareTo(o2.getPriority());
    }
  }

  public enum AccountType {
    HTTP_AUTH(0),
    SAML_AUTH(1),
    IN_APP_BROWSER_AUTH(2);

    private final int value;

    AccountType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
  //endregion

  public boolean isSameUser(@NonNull String user) {
    // Case-insensitive match against identity; a null identity gives false.
    return user.equalsIgnoreCase(this.identity);
  }

  public boolean isSameServer(@NonNull String server) {
    return server.equalsIgnoreCase(this.server.getHost());
  }

  public Integer getPriority() {
    // Derived from isSites on each call, so it changes with currentDiscoverableSiteStub and
    // sorting the same accounts again can give a different order.
    return !isSites() ? TEMPO_PRIORITY : SITES_PRIORITY;
  }
}
