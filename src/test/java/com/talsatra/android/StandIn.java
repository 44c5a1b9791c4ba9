package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.QueuedWork;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo.DetailedState;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.model.Account;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/**
 * Shared set-up: the app's own services, the stand-in server, an account signed in there as a user does it, the
 * device's network, a restart of the Application.
 */
public final class StandIn {
  private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

  private StandIn() {
  }

  public static TalsatraApplication app() {
    return ApplicationProvider.getApplicationContext();
  }

  public static AccountsProvider accounts() {
    return app().accountsProvider;
  }

  public static TalsatraPreferences preferences() {
    return app().preferences;
  }

  public static SessionManager session() {
    return TalsatraApplication.applicationComponent.getSessionManager();
  }

  /** The app's FeedService, as its bootstrap task gets it injected. */
  public static FeedService feedService() {
    return new InitializeFromBootstrapTask(app()).feedService;
  }

  /** A fragment or activity object filled by the app's injector, as AndroidInjection does when it attaches. */
  public static <T> T inject(T component) {
    app().androidInjector().inject(component);
    return component;
  }

  /** The device has a working (validated) network, as the system reports it to WorkManager and to the app's
   *  receiver when a screen resumes. */
  public static void online() {
    network(true);
  }

  /** The device loses (online=false) or regains its network. */
  public static void network(boolean online) {
    ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? DetailedState.CONNECTED
        : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
    Network network = cm.getActiveNetwork();
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    if (online) {
      shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
    shadowOf(cm).setNetworkCapabilities(network, caps);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
      callback.onCapabilitiesChanged(network, caps);
    }
    ShadowLooper.idleMainLooper();
    new NetworkChangeReceiverImpl().getNetworkStatus(app());
  }

  /** Reads the bootstrap as the home screen's task does (the session is set up from it), once online. */
  public static void bootstrap() throws Exception {
    online();
    InitializeFromBootstrapTask task = new InitializeFromBootstrapTask(app());
    run(task::call);
  }

  /** Runs work off the main thread (as the app's tasks do) and idles the main looper until it ends (10 s). */
  public static <T> T run(Callable<T> work) throws Exception {
    Future<T> future = BACKGROUND.submit(work);
    waitFor(future::isDone);
    try {
      return future.get();
    } catch (ExecutionException e) {
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  /** Idles the main looper until the condition holds, up to 10 s. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    idleUntil("the condition", condition);
  }

  /**
   * Waits until home has ended its bootstrap (the tabs are shown, the type service loaded) and its account images
   * task, which saves the account when it ends, has ended too.
   */
  public static void idleUntilHomeSettled(HomeActivity home) throws InterruptedException {
    idleUntil("the home tabs", () -> home.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAG_NEWS) != null);
    idleUntil("the account images", () -> !home.getTaskHolder().containsTasksOfType(LoadAccountImagesTask.class));
  }

  /** Runs the main looper until the condition holds (the app's tasks post their results there), up to 30 s. */
  public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (true) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      Thread.sleep(10);
    }
  }

  /** The account form as the user fills it: the server address, then (after the server step) user and password. */
  public static Account newAccount(StubServer server) {
    return newAccount(server, "");
  }

  /** The same with a path typed after the server's address, e.g. "/suite/sites/ops" for a site. */
  public static Account newAccount(StubServer server, String path) {
    String address = "http://localhost:" + server.getPort() + path;
    Account account = new Account.AccountBuilder().server(address).serverDisplay(address).build();
    account.setRequiresServerValidation(true);
    return account;
  }

  /** Verifies the account as the account screens do, and copies the result into it as they do. */
  public static VerificationResult verify(Account account) throws Exception {
    Context context = app();
    return copyResult(account, run(() -> new VerifyTempoUrlTask(account, context, null).call()));
  }

  private static VerificationResult copyResult(Account account, VerificationResult result) {
    if (result.getServerUri() != null) {
      account.setServer(result.getServerUri());
    }
    if (result.getIdentity() != null) {
      account.setIdentity(result.getIdentity());
    }
    account.setSupportsCookies(result.isSupportsCookies());
    return result;
  }

  /** Adds an account for the user at the server and makes it the current one, as the add-account screens do. */
  public static Account signIn(StubServer server, String user, String password) throws Exception {
    return signIn(server, "", user, password);
  }

  /** The same at a path typed after the server's address (a site's address signs in to that site). */
  public static Account signIn(StubServer server, String path, String user, String password) throws Exception {
    // Both steps run on the test's thread: the main looper is not idled before the test goes on.
    Account account = newAccount(server, path);
    copyResult(account, new VerifyTempoUrlTask(account, app(), null).call());
    HttpAuth auth = new HttpAuth(account.getServer().getHost());
    auth.setUsername(user);
    auth.setPassword(password);
    account.setHttpAuth(auth);
    VerificationResult result = copyResult(account, new VerifyTempoUrlTask(account, app(), null).call());
    assertEquals(VerificationResult.Outcome.Valid, result.getOutcome());
    Long id = accounts().addAccount(account);
    accounts().setCurrentAccountId(id);
    return accounts().getAccount(id);
  }

  /** The process ends (pending writes reach the disk, in-memory state goes) and the Application starts again. */
  public static void restart() {
    QueuedWork.waitToFinish();
    ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(StandIn.class.getClassLoader(), "android.app.ContextImpl"),
        "sSharedPrefsCache", null);
    TalsatraApplication app = app();
    app.onCreate();
    assertTrue(app.isOnCreateFinished());
  }

  /** The stand-in server's stored state. */
  public static JSONObject state(StubServer server) throws JSONException {
    return new JSONObject(server.getStateJson());
  }
}
