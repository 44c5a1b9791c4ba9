/*
 * Checks GeolocationModule from a React form with the location feature switched on. Without the
 * fine location permission, getLocation answers unavailable with NOT_AUTHORIZED, and a
 * locationpermissionlistener event reports no permission. After the permission is granted,
 * tracking is restarted and a GPS fix is fed to Robolectric's LocationManager. getLocation then
 * answers with the position as strings.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.talsatra.android.ReactForms;
import com.talsatra.android.StandIn;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** A React form asks for the device location: without permission it gets an error status, with it the position. */
@RunWith(RobolectricTestRunner.class)
public class GeolocationModuleTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void locationIsRefusedWithoutPermissionAndGivenWithIt() throws Exception {
    // Set before the form opens, so the device reports location support from the start.
    shadowOf(StandIn.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
    ReactForms.openAction(server, "Log Inventory");
    GeolocationModule geolocation = ReactForms.module(GeolocationModule.class);
    List<Object[]> events = ReactForms.deviceEvents();
    List<ReadableMap> answers = new ArrayList<>();

    geolocation.startTrackingLocation();
    // The answer is read right after the call, so the callback must run before getLocation
    // returns.
    geolocation.getLocation(args -> answers.add((ReadableMap) args[0]));
    assertFalse(answers.get(0).getBoolean("isAvailable"));
    assertEquals("NOT_AUTHORIZED", answers.get(0).getString("errorStatus"));
    assertEquals("locationpermissionlistener", events.get(0)[0]);
    assertFalse(((ReadableMap) events.get(0)[1]).getBoolean("locationPermissionGranted"));

    // Tracking is stopped and started again after the grant, because the earlier start ran without
    // the permission.
    shadowOf(StandIn.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    geolocation.stopTrackingLocation();
    geolocation.startTrackingLocation();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(51.5);
    here.setLongitude(-0.25);
    here.setAccuracy(4f);
    LocationManager locations = (LocationManager) StandIn.app().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locations).simulateLocation(here);
    // Idling the main looper runs the delivery of the simulated fix before getLocation reads it.
    ShadowLooper.idleMainLooper();
    geolocation.getLocation(args -> answers.add((ReadableMap) args[0]));
    // The newest event, not the first, must report the granted permission.
    assertTrue(((ReadableMap) events.get(events.size() - 1)[1]).getBoolean("locationPermissionGranted"));
    assertTrue(answers.get(1).getBoolean("isAvailable"));
    // Coordinates come as strings; accuracy 4f becomes "4.0".
    assertEquals("51.5", answers.get(1).getMap("location").getString("latitude"));
    assertEquals("-0.25", answers.get(1).getMap("location").getString("longitude"));
    assertEquals("4.0", answers.get(1).getMap("location").getString("horizontalAccuracy"));
  }
}
