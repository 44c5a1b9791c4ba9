/*
 * Sets a selected account, two notification switches, the picker column mode and a certificate
 * alias. It then restarts the app through StandIn.restart and checks that the new
 * TalsatraPreferences object returns the same values, plus the salt and installation string read
 * before the restart.
 */
package com.talsatra.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

  @Test
  public void preferencesSurviveARestartOfTheApplication() {
    TalsatraPreferences before = StandIn.preferences();
    // The salt and installation string are captured before anything changes, so the comparison
    // after the restart shows they come back unchanged.
    byte[] salt = before.getSalt();
    String installation = before.getInstallationString();
    before.setSelectedAccountId(7L);
    before.setNotificationsEnabled(false);
    before.setNotificationVibrateEnabled(true);
    before.setPickerColumnMode(2);
    before.setCertificateAlias("alias-1");

    StandIn.restart();

    TalsatraPreferences after = StandIn.preferences();
    // Checks that the restart really built a new preferences object, so the values below come from
    // storage and not from the old instance.
    assertTrue(after != before);
    assertEquals(Long.valueOf(7), after.getSelectedAccountId());
    assertFalse(after.areNotificationsEnabled());
    assertTrue(after.isNotificationVibrateEnabled());
    assertEquals(2, after.getPickerColumnMode());
    assertEquals("alias-1", after.getCertificateAlias());
    assertArrayEquals(salt, after.getSalt());
    assertEquals(installation, after.getInstallationString());
  }
}
