/*
 * Checks that an account's server, credentials and optional site are usable, and signs users out.
 * verifyConnectionSettings first normalizes the account's server URI: sign-in token, sites segment
 * and query. It then either discovers the server by probing bootstrap URIs, or, once the server is
 * known, posts credentials to the auth endpoint and fetches the bootstrap feed. Every request
 * builds its factory from the account's cookie jar, so cookies set by one step, such as the CSRF
 * token, carry into the next. A valid result gets an avatar, cookie support and a fallback
 * identity, or is turned into an invalid-site result.
 */
package com.talsatra.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.TalsatraSiteResourceAccessException;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.http.BasicCookieJar;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.service.http.MaintenanceWindowException;
import com.talsatra.android.service.http.NativeWebAuthRequest;
import com.talsatra.android.service.http.NativeWebAuthResponseExtractor;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.facebook.common.internal.Throwables;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import okhttp3.Cookie;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

/**
 * Implementation of {@link AccountValidationService} to verify that account information is correct
 * and that the user can log in.
 */
public class TalsatraAccountValidationService implements AccountValidationService {

    private static final Pattern SITES_PATTERN = Pattern.compile("(.*)/sites/([^/]+)/?");

    private TemplateFactory templates;
    /**
     * Initialized from the first bootstrap feed that validates while it is not yet initialized.
     */
    private SessionManager session;
    private TalsatraPreferences preferences;
    /**
     * Persists stored accounts after their cookie jar changes.
     */
    private AccountsProvider accounts;
    private DeviceAttributes deviceAttributes;
    private Context context;
    private FeedService feedService;
    private SitesService sitesService;
    private FirebaseRegistrationService firebaseRegistrationService;
    private TalsatraOkHttpClientFactory okHttpClientFactory;
    private TalsatraConfigurations appConfig;

    /**
     * Path segment that getUriWithApplicationContext adds to a server URI that has no path.
     */
    private static final String SUITE_URL_SUFFIX = "suite";

    @Inject
    TalsatraAccountValidationService(final TemplateFactory templates,
                                   final SessionManager session,
                                   final AccountsProvider accounts,
                                   final TalsatraPreferences preferences,
                                   final DeviceAttributes deviceAttributes,
                                   final Context context,
                                   final FeedService feedService,
                                   final SitesService sitesService,
                                   final FirebaseRegistrationService firebaseRegistrationService,
                                   final TalsatraOkHttpClientFactory okHttpClientFactory,
                                   final TalsatraConfigurations appConfig) {
        this.templates = templates;
        this.session = session;
        this.preferences = preferences;
        this.accounts = accounts;
        this.deviceAttributes = deviceAttributes;
        this.context = context;
        this.feedService = feedService;
        this.sitesService = sitesService;
        this.firebaseRegistrationService = firebaseRegistrationService;
        this.okHttpClientFactory = okHttpClientFactory;
        this.appConfig = appConfig;
    }

    /**
     * Verifies server and (optionally, if provided) user connection settings.
     * <p>
     * If the account still requires server validation, only the server is resolved; otherwise the
     * user is authenticated against the server.
     *
     * @return the verification result
     */
    @Override
    public VerificationResult verifyConnectionSettings(final Account account) {

        // The account is changed in place and returned, so the caller's object also gets the
        // cleaned server, site stub and sign-in token.
        Account accountWithCleanedSiteInfo = initializeAccountWithBaseAndSiteUrl(account);

        VerificationResult result;
        // Server discovery runs while the flag is set. A found server clears the flag, so the next
        // call authenticates the user instead.
        if (accountWithCleanedSiteInfo.isRequiresServerValidation()) {
            result = getVerificationResultForServerInformation(accountWithCleanedSiteInfo);
        } else {
            result = getVerificationResultForUserInformation(accountWithCleanedSiteInfo);
        }

        if (result.getOutcome() == VerificationResult.Outcome.Valid) {

            // The site check runs only for sites accounts after a valid result. A missing site
            // replaces the valid result with invalidSite, which carries the server URI plus the
            // sign-in token.
            if (accountWithCleanedSiteInfo.isSites() && !verifySite(accountWithCleanedSiteInfo)) {

                Uri url = accountWithCleanedSiteInfo.appendSigninToken(accountWithCleanedSiteInfo.getServer());

                return VerificationResult.invalidSite(new TalsatraSiteResourceAccessException(url.toString()));
            } else {
                if (result.getAvatarLink() != null) {
                    // The avatar request reuses the cookies that authentication left in the
                    // account's jar; a failed download sets a null avatar.
                    result.setAvatar(getAvatarUsingAccount(result.getAvatarLink().getHref(), accountWithCleanedSiteInfo));
                }

                result.setSupportsCookies(true);

                // Without an identity from the server, fall back to the HTTP auth username
                if (Utils.isStringBlank(result.getIdentity()) && accountWithCleanedSiteInfo.getHttpAuth() != null) {
                    result.setIdentity(accountWithCleanedSiteInfo.getHttpAuth().getUsername());
                }
            }
        }

        return result;
    }

    // For Discoverability Verification
    private VerificationResult getVerificationResultForServerInformation(Account accountWithServerInfo) {

        VerificationResult result = resolveServer(accountWithServerInfo);

        // Any other outcome, including HttpAuthChallenge and MaintenanceWindowActive, counts as a
        // found server. The account then leaves server validation even though no user has signed
        // in yet.
        boolean serverIsValid = (result.getOutcome() != VerificationResult.Outcome.Invalid
                && result.getOutcome() != VerificationResult.Outcome.WebAuthChallenge
                && result.getOutcome() != VerificationResult.Outcome.UntrustedServerCA
                && result.getOutcome() != VerificationResult.Outcome.InvalidCertificate);

        if (serverIsValid) {

            Uri talsatraServerWithContext = HttpUtils.getTalsatraServerWithContext(result.getServerUri());

            // Passing true makes the remember-me probe use the account's cookie jar.
            boolean isRememberMeEnabled = isRememberMeSupported(accountWithServerInfo, talsatraServerWithContext, true);

            accountWithServerInfo.setRequiresServerValidation(false);
            accountWithServerInfo.setRememberMeEnabled(isRememberMeEnabled);

        } else if (result.getOutcome() == VerificationResult.Outcome.WebAuthChallenge) {

            // A form-login challenge during discovery marks the account as SAML.
            accountWithServerInfo.setAsSamlAccount();
        }

        return result;
    }

    // For Authentication Verification
    private VerificationResult getVerificationResultForUserInformation(final Account account) {
        // start with an empty cookie jar for the account
        initializeCookiesForAccount(account);
        // If we're managing the account, see if we need to sign-out before we verify
        boolean isManageAccount = account.getId() != null;
        // Only stored accounts, those with an id, get re-resolution and sign-out. A new account
        // goes straight to authentication with the empty jar set just above.
        if (isManageAccount) {
            // A stored server that still ends in the feed path is first re-resolved through
            // bootstrap discovery. Outcomes that identify a server replace the account's server;
            // any other outcome ends verification with that result.
            if (account.getServer().getPath().endsWith(HttpUtils.removeLeadingSlash("/api/feed/tempo/default"))) {
                VerificationResult result = resolveServer(account);
                switch (result.getOutcome()) {
                    case Valid:
                    case HttpAuthChallenge:
                    case WebAuthChallenge:
                    case MaintenanceWindowActive:
                        account.setServer(result.getServerUri());
                        break;
                    default:
                        return result;
                }
            }
            // Without remember-me, the old server session is ended and the stored jar is replaced
            // with an empty one before signing in again.
            if (!account.isRememberMeEnabled()) {
                signOutFromAccount(account);
                clearAccountCookieStore(account);
            }
        }

        // doPostAuthentication swallows its own errors, so sign-in success is judged only by the
        // bootstrap fetch below, which sends the cookies the auth post set.
        authenticateAccountUsingWebAuth(account);

        VerificationResult result = validateBootstrapUri(account.getServer(), account.getCookieJar());
        Timber.d("User auth result: %s", result.getOutcome());

        // Stored accounts are saved with the cookies from this sign-in; new accounts are not saved
        // here.
        updateTemporaryAccountCookieStore(account, isManageAccount);
        return result;
    }

    private void updateTemporaryAccountCookieStore(final Account account, final boolean isManageAccount) {
        if (!isManageAccount) {
            return;
        }
        accounts.updateAccount(account);
    }

    private void clearAccountCookieStore(final Account account) {
        account.setCookieJar(new BasicCookieJar());
        accounts.updateAccount(account);
    }

    private void initializeCookiesForAccount(final Account account) {
        account.setCookieJar(new BasicCookieJar());
    }

    private static Uri cleanAccountUrl(Account account) {
        // Used both for discovery and as the stored server when the URL has no sites segment.
        return Uri.parse(account.getServer().buildUpon().query("").build().toString().replaceAll("/$", ""));
    }

    private void authenticateAccountUsingWebAuth(final Account account) {
        final BasicCookieJar cookieJar = account.getCookieJar();
        // Authentication targets the server with its context but without the site segment.
        final Uri validServerNoSite = account.getServerWithContext();
        doPostAuthentication(validServerNoSite, account, cookieJar, getValidationRequestFactory(cookieJar));
    }

    @VisibleForTesting
    public void doPostAuthentication(final Uri validServerNoSite,
                                     final Account account,
                                     final BasicCookieJar cookieJar,
                                     final ClientHttpRequestFactory requestFactory) {
        // The CSRF token is fetched first because the auth request body carries it. This
        // template's GET is made only so that the server's Set-Cookie headers land in the shared
        // jar.
        final RestTemplate csrfTokenTemplate = templates.createFeedParsingTemplateForFactory(requestFactory);
        String csrfToken = getCsrfTokenFromServer(validServerNoSite, csrfTokenTemplate, cookieJar);
        // When the server set no CSRF cookie, a random UUID token is added to the jar. The cookie
        // and the request body then hold the same value.
        if (csrfToken == null) {
            Cookie cookie = createOkCsrfToken(validServerNoSite);
            cookieJar.addCookie(cookie);
            csrfToken = cookie.value();
        }

        final RestTemplate authTemplate = templates.createNativeWebAuthTemplate(requestFactory);

        final HttpAuth httpAuth = account.getHttpAuth();
        final NativeWebAuthRequest request = new NativeWebAuthRequest(
                httpAuth.getUsername(),
                httpAuth.getPassword(),
                account.isRememberMeEnabled(),
                csrfToken
        );

        final NativeWebAuthResponseExtractor responseExtractor = new NativeWebAuthResponseExtractor();

        final String authPostUrl = validServerNoSite.buildUpon()
            .appendPath("auth")
            .appendQueryParameter("talsatra_environment", "tempo")
            .toString();

        // A failed auth post is ignored here; the caller learns the outcome from the bootstrap
        // fetch that follows.
        try {
            authTemplate.execute(authPostUrl, HttpMethod.POST, request, responseExtractor);
        } catch (Exception ignore) {
        }
    }

    private Cookie createOkCsrfToken(final Uri server) {
        Cookie.Builder builder = new Cookie.Builder();
        // The name must match the one getCsrfTokenFromServer looks for. The cookie is scoped to
        // the server's host and path and marked secure.
        builder.name("__talsatraCsrfToken")
            .value(UUID.randomUUID().toString())
            .domain(server.getHost())
            .path(server.getPath())
            .secure();
        return builder.build();
    }

    private String getCsrfTokenFromServer(final Uri validServerNoSite,
                                          final RestTemplate csrfTokenTemplate,
                                          final BasicCookieJar cookieJar) {

        // The feed itself is discarded and any failure is ignored; only the cookies this request
        // sets are used.
        try {
            csrfTokenTemplate.getForObject(validServerNoSite.toString(), Feed.class);
        } catch (Exception ignore) {
        }

        // Returns the value of the first cookie with the CSRF name, or null when the server set
        // none.
        for (Cookie cookie : cookieJar.getCookies()) {
            if ("__talsatraCsrfToken".equals(cookie.name())) {
                return cookie.value();
            }
        }
        return null;
    }

    private VerificationResult resolveServer(final Account account) {

        // The cleaned URL plus any sign-in token decides which bootstrap URI is tried first.
        final Uri accountUrl = cleanAccountUrl(account);
        final BasicCookieJar cookieJar = account.getCookieJar();
        final Uri accountServer = account.appendSigninToken(accountUrl);

        String feedPathWithSlash = HttpUtils.removeLeadingSlash("/api/feed/tempo/default");
        String versionedBootstrapPathWithSlash = HttpUtils.removeLeadingSlash("/rest/a/bootstrap/latest/tempo");

        String path = accountServer.getPath();

        Uri serverNoFeed;

        // A feed link such as ".../suite/api/feed/tempo/default" is cut back to the server with
        // its context. A versioned bootstrap link is tested as it stands and its result returned.
        // Any other URL is taken as the server itself.
        if (path.endsWith(feedPathWithSlash)) {// Feed
            serverNoFeed = HttpUtils.getTalsatraServerWithContext(accountServer);

        } else if (path.endsWith(versionedBootstrapPathWithSlash)) { //Versioned Bootstrap LINK
            return resolveBootstrapUri(accountServer, cookieJar);
        } else { //Regular Bootstrap LINK
            serverNoFeed = accountServer;
        }

        Uri validServerNoSite = getUriWithApplicationContext(serverNoFeed, versionedBootstrapPathWithSlash);

        VerificationResult result = resolveBootstrapUri(validServerNoSite, cookieJar);

        if (!isStopCondition(result) && Utils.isStringBlank(serverNoFeed.getPath())) {
            validServerNoSite = Uri.withAppendedPath(serverNoFeed, versionedBootstrapPathWithSlash);
            result = resolveBootstrapUri(validServerNoSite, cookieJar);
        }

        return result;
    }

    /**
     * If the given uri has no path yet, we attach "suite" followed by the given path to it,
     * else we append the given path to it as is.
     */
    @VisibleForTesting
    public Uri getUriWithApplicationContext(final Uri serverNoFeed, final String bootstrapPathWithSlash) {
        return Utils.isStringBlank(serverNoFeed.getPath())
            ? serverNoFeed.buildUpon().appendPath(SUITE_URL_SUFFIX).appendEncodedPath(bootstrapPathWithSlash).build()
            : Uri.withAppendedPath(serverNoFeed, bootstrapPathWithSlash);
    }

    private VerificationResult resolveBootstrapUri(
            final Uri serverNoFeedAttached,
            final BasicCookieJar cookieJar) {
        Timber.i("Trying to find Talsatra server");
        Timber.d("Server path: %s", serverNoFeedAttached);

        // Only logs the outcome; the result from validateBootstrapUri is returned unchanged.
        final VerificationResult response = validateBootstrapUri(serverNoFeedAttached, cookieJar);
        final Throwable resultException = response.getException();

        VerificationResult.Outcome outcome = response.getOutcome();
        if (outcome == VerificationResult.Outcome.HttpAuthChallenge) {
            Timber.i(resultException, "Result: Basic auth challenge");
        } else if (outcome == VerificationResult.Outcome.WebAuthChallenge) {
            Timber.i(resultException, "Result: Form auth challenge");
        } else if (outcome == VerificationResult.Outcome.MaintenanceWindowActive) {
            Timber.i(resultException, "Result: Maint Window Active");
        } else if (outcome == VerificationResult.Outcome.UntrustedServerCA) {
            Timber.i(resultException, "Result: Server CA untrusted");
        } else if (outcome == VerificationResult.Outcome.InvalidCertificate) {
            Timber.i(resultException, "Result: Invalid or missing certificate");
        } else {
            Timber.i(resultException, "Could not find valid Talsatra server");
        }
        return response;
    }

    /**
     * A fetched feed gives Valid with its identity, avatar link and default filter, and a null
     * feed gives Invalid. Exceptions are classified in a fixed order: maintenance window, in-app
     * browser auth, HTTP auth (401 or 407), web auth, SSL handshake, then certificate auth.
     */
    private VerificationResult validateBootstrapUri(final Uri uriToTest, final BasicCookieJar cookieJar) {
        try {
            final Feed bootstrapFeed = testBootstrapUrl(uriToTest, cookieJar);

            if (bootstrapFeed == null) {
                return VerificationResult.invalid(new NullPointerException("Bootstrap Feed was null."));
            }

            // Only a feed fetched while the session is uninitialized sets it up; later feeds don't
            // replace it.
            if (!session.isInitialized()) {
                session.initializeSession(bootstrapFeed);
            }

            return VerificationResult.valid(uriToTest, bootstrapFeed.getUserIdentity(), bootstrapFeed.getAvatarLink(), bootstrapFeed.getDefaultFilter());
        } catch (Exception e) {
            if (e instanceof MaintenanceWindowException) {
                return VerificationResult.maintWindowChallenge((MaintenanceWindowException) e, uriToTest);
            } else if (e instanceof InAppBrowserAuthResponseException) {
                return VerificationResult.inAppBrowserAuthChallenge(uriToTest, e);
            } else if (isHttpAuthenticationError(e)) {
                return VerificationResult.httpAuthChallenge(uriToTest, uriToTest.getHost(), e);
            } else if (isWebAuthenticationError(e)) {
                return VerificationResult.webAuthChallenge(uriToTest);
            } else if (isSSLHandshakeError(e)) {
                CertPathValidatorException rootCause = (CertPathValidatorException) Throwables.getRootCause(e);
                Timber.e(e, "SSLHandshakeError, root cause is: " + rootCause.getCertPath().toString());
                return VerificationResult.serverCANotTrusted(e);
            } else if (appConfig.isCertificateBasedAuthEnabled()) {
                return VerificationResult.invalidCertificate(e);
            }
            return VerificationResult.invalid(e);
        }
    }

    private Feed testBootstrapUrl(final Uri uriForFeed, final BasicCookieJar cookieJar) {
        final ClientHttpRequestFactory requestFactory = getValidationRequestFactory(cookieJar);
        return feedService.fetchBootstrapFeed(uriForFeed, requestFactory);
    }

    /**
     * Requests "<server>/tempo/" and reads the first X-RememberMeEnabled header value. A missing
     * header, a value other than "true" (case ignored), or any request error gives false.
     */
    private boolean isRememberMeSupported(final Account account, Uri validServerNoSite, boolean isVerify) {
        Uri url = Uri.withAppendedPath(validServerNoSite, HttpUtils.removeLeadingSlash("/tempo/"));
        try {
            // Verification passes the account's jar. retrieveServerRememberMeSetting passes false,
            // so a null jar goes to the request factory.
            BasicCookieJar cookieJar = isVerify ? account.getCookieJar() : null;
            final ClientHttpRequest request = createGetClientHttpRequest(cookieJar, url);
            final ClientHttpResponse response = request.execute();
            try {
                List<String> header = response.getHeaders().get("X-RememberMeEnabled");

                if (header == null || header.isEmpty()) {
                    return false;
                }

                return Boolean.parseBoolean(header.get(0));
            } finally {
                response.close();
            }

        } catch (Exception e) {
            Timber.d("Account: %s URL: %s", account.getIdentity(), url.toString());
            Timber.e(e, "Could not retrieve X-RememberMeEnabled header value.");
            return false;
        }
    }

    /**
     * Sends the account's cookies and asks for an image. A body BitmapFactory can't decode gives
     * null, and so does any exception.
     */
    private Bitmap getAvatarUsingAccount(final Uri avatarLink, final Account account) {

        try {
            final ClientHttpRequestFactory requestFactory = getValidationRequestFactory(account.getCookieJar());
            final ClientHttpRequest request = requestFactory.createRequest(Utils.androidUriToJavaUri(avatarLink), HttpMethod.GET);
            request.getHeaders().add("Accept", "image/*");
            final ClientHttpResponse result = request.execute();
            try {
                final InputStream resultBody = result.getBody();

                return BitmapFactory.decodeStream(resultBody);
            } finally {
                result.close();
            }
        } catch (Exception e) {
            Timber.e("Could not download user avatar");
            Timber.d("User: %s URL: %s", account.getIdentity(), avatarLink.toString());
            return null;
        }
    }

    @Override
    public boolean verifySite(final Account account) {
        try {
            List<DiscoverableSiteInfo> fetchedSites = sitesService.fetchAvailableSitesForAccount(account, context);

            if (fetchedSites != null) {
                for (DiscoverableSiteInfo site : fetchedSites) {
                    String urlStub = site.getUrlStub();
                    if (urlStub != null && urlStub.equalsIgnoreCase(account.getSiteUrlStub())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Timber.e(e, "Could not verify site");
            return false;
        }
    }

    @Override
    public boolean retrieveServerRememberMeSetting(final Account account) {
        // Passing false makes the remember-me probe send no cookie jar.
        return isRememberMeSupported(account, account.getServerWithContext(), false);
    }

    private static Account initializeAccountWithBaseAndSiteUrl(Account account) {
        // Check for signin tokens in the server URI. If we find one, put it on the account object.
        final String defaultSigninToken = account.getServer().getQueryParameter("signin");
        // A blank or absent token leaves any earlier token on the account.
        if (!Utils.isStringBlank(defaultSigninToken)) {
            account.setSignInToken(defaultSigninToken);
        }

        final Uri serverWithoutQueryParams = getServerFromUriString(account.getServer().toString());
        String urlStub = serverWithoutQueryParams.toString();

        final Matcher matcher = SITES_PATTERN.matcher(urlStub);
        if (matcher.find()) {
            String baseUrl = matcher.group(1);
            String sitesSlug = matcher.group(2);
            account.setServer(Uri.parse(baseUrl));
            account.setSiteUrlStub(sitesSlug);
        } else {
            account.setServer(cleanAccountUrl(account));
        }

        // Clear out any current discoverable site info.
        account.setCurrentDiscoverableSiteStub(null);

        return account;
    }

    /**
     * Parses server URI and ensures the returned uri does not contain any query parameters.
     *
     * @param uriString the server URI as a string
     * @return A clean server URI
     */
    private static Uri getServerFromUriString(final String uriString) {
        final int queryParameterLocation = uriString.indexOf("?");

        if (queryParameterLocation != -1) {
            return Uri.parse(uriString.substring(0, queryParameterLocation));
        } else {
            return Uri.parse(uriString);
        }
    }

    /**
     * Only the direct cause of a ResourceAccessException is checked: unknown host, socket timeout
     * or SSL error. Deeper causes are not searched.
     */
    private boolean isServerUnavailable(final Throwable t) {

        if (t instanceof ResourceAccessException) {
            Throwable nested = t.getCause();
            if (nested instanceof UnknownHostException
                    || nested instanceof SocketTimeoutException
                    || nested instanceof SSLException) {
                return true;
            }
        }

        return false;
    }

    private boolean isHttpAuthenticationError(final Throwable t) {
        return Throwables2.isStatusCode(t, HttpStatus.UNAUTHORIZED, HttpStatus.PROXY_AUTHENTICATION_REQUIRED);
    }

    private boolean isWebAuthenticationError(final Throwable t) {
        return Throwables2.isWebAuthResponseException(t);
    }

    private boolean isSSLHandshakeError(final Throwable t) {
         return Throwables2.isSSLHandshakeException(t);
    }

    private boolean isStopCondition(final VerificationResult result) {
        // Outcomes that identify a server, or an unreachable host, end discovery in resolveServer.
        // Any other outcome lets it try the bare-host bootstrap URI.
        switch (result.getOutcome()) {
            case Valid:
            case HttpAuthChallenge:
            case WebAuthChallenge:
            case InAppBrowserAuthChallenge:
            case MaintenanceWindowActive:
            case InvalidSite:
                return true;
            default:
                return isServerUnavailable(result.getException());
        }
    }

    /**
     * Each call builds a new factory bound to the given jar, so requests share cookies only
     * through the jar object.
     */
    private ClientHttpRequestFactory getValidationRequestFactory(BasicCookieJar cookieJar) {
        return TalsatraRequestFactory.getCustomFactory(cookieJar, preferences, deviceAttributes, context, okHttpClientFactory);
    }

    private ClientHttpRequest createGetClientHttpRequest(final BasicCookieJar cookieJar, final Uri uri) throws IOException, URISyntaxException {
        final ClientHttpRequestFactory requestFactory = getValidationRequestFactory(cookieJar);
        return requestFactory.createRequest(new URI(uri.toString()), HttpMethod.GET);
    }

    @Override
    public void signOutFromAccount(final Account account) {
        // Sends a GET to the account's "/logout" URI with its cookies. Errors are logged with the
        // server and not rethrown, so a failed sign-out doesn't stop verification.
        final Uri logoutUrl = account.getServerRelativeUri("/logout");
        try {
            final ClientHttpRequest request = createGetClientHttpRequest(account.getCookieJar(), logoutUrl);
            // The latest push token goes with the logout in the X-App-Token header.
            request.getHeaders().add(HEADER_SIGN_OUT_PUSH_TOKEN, firebaseRegistrationService.getLatestFirebaseToken());
            request.execute().close();
        } catch (Exception e) {
            Timber.d("Server: %s", account.getServerDisplay());
            Timber.e(e, "Could not log out");
        }
    }

    /**
     * Header name used by signOutFromAccount for the push token.
     */
    private static final String HEADER_SIGN_OUT_PUSH_TOKEN = "X-App-Token";
}
