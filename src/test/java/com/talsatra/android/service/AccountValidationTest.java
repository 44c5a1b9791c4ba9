/*
 * Tests account verification in two steps against a local StubServer. A new account is first
 * verified with no credentials, which finds the server and yields an HTTP auth challenge. It is
 * then verified again with a user name and password set. The second test shows that a wrong
 * password gets the same challenge instead of a valid result.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talsatra.android.StandIn;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.model.VerificationResult.Outcome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountValidationTest {
  private StubServer server;

  @Before
  public void setUp() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void theServerIsFoundThenTheUserSignsIn() throws Exception {
    Account account = StandIn.newAccount(server);
    VerificationResult serverStep = StandIn.verify(account);
    // Without credentials the outcome is a challenge, and the server URI found is the bootstrap
    // endpoint under the base URL.
    assertEquals(Outcome.HttpAuthChallenge, serverStep.getOutcome());
    assertEquals(server.getBaseUrl() + "/rest/a/bootstrap/latest/tempo", serverStep.getServerUri().toString());
    // The first step clears the server-validation flag and leaves remember-me on.
    assertFalse(account.isRequiresServerValidation());
    assertTrue(account.isRememberMeEnabled());

    account.setHttpAuth(auth(account, "alice", "alice-pass"));
    VerificationResult signIn = StandIn.verify(account);
    assertEquals(Outcome.Valid, signIn.getOutcome());
    assertEquals("alice", signIn.getIdentity());
    assertTrue(signIn.isSupportsCookies());
    // The server's own state lists a session for the user, showing that the sign-in reached it.
    assertTrue(StandIn.state(server).getJSONObject("sessions").toString().contains("\"alice\""));
  }

  @Test
  public void aWrongPasswordIsRefused() throws Exception {
    Account account = StandIn.newAccount(server);
    // This first verify finds the server, as in the test above; its result is not checked here.
    StandIn.verify(account);
    account.setHttpAuth(auth(account, "alice", "wrong"));
    assertEquals(Outcome.HttpAuthChallenge, StandIn.verify(account).getOutcome());
  }

  private static HttpAuth auth(Account account, String user, String password) {
    // The credentials are tied to the host of the account's server.
    HttpAuth auth = new HttpAuth(account.getServer().getHost());
    auth.setUsername(user);
    auth.setPassword(password);
    return auth;
  }
}
