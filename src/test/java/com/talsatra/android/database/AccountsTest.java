/*
 * Saves an account with HTTP auth, remember-me and two cookies, simulates an app restart with
 * StandIn.restart, and reads the account back by its id. Only the cookie with an expiry survives,
 * and exactly one account exists afterwards.
 */
package com.talsatra.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talsatra.android.StandIn;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.HttpAuth;

import okhttp3.Cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

  @Test
  public void anAccountSavedIsReadBackAfterARestartWithItsPersistentCookiesOnly() {
    HttpAuth auth = new HttpAuth("tempo.example.com");
    auth.setUsername("alice");
    auth.setPassword("alice-pass");
    Account account = new Account.AccountBuilder().server("https://tempo.example.com/suite")
        .serverDisplay("https://tempo.example.com").identity("alice").httpAuth(auth).build();
    account.setRememberMeEnabled(true);
    // No expiresAt makes this an OkHttp session cookie, which is not read back after the restart.
    account.getCookieJar().addCookie(new Cookie.Builder().name("JSESSIONID").value("s1")
        .domain("tempo.example.com").path("/suite").build());
    // Expires 3,600,000 ms, one hour, from now, so it is persistent and still valid when read
    // back.
    account.getCookieJar().addCookie(new Cookie.Builder().name("REMEMBER").value("r1")
        .domain("tempo.example.com").path("/suite").expiresAt(System.currentTimeMillis() + 3_600_000).build());
    // The returned row id is the key used to read the account after the restart.
    Long id = StandIn.accounts().addAccount(account);

    StandIn.restart();

    Account read = StandIn.accounts().getAccount(id);
    assertEquals("alice", read.getIdentity());
    // The stored server keeps its /suite path, unlike the display URL.
    assertEquals("https://tempo.example.com/suite", read.getServer().toString());
    assertEquals("alice", read.getHttpAuth().getUsername());
    assertTrue(read.isRememberMeEnabled());
    assertEquals(1, read.getCookieJar().getCookies().size());
    assertEquals("r1", read.getCookieJar().getCookies().get(0).value());
    assertEquals(1, StandIn.accounts().getAllAccounts().size());
  }
}
