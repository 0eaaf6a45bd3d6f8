/*
 * Obtains one location fix for a GPSLocationListener. start picks the network provider if enabled,
 * else GPS, and reports LocationFail when neither is on; it hands back the last known location at
 * once if there is one, and otherwise registers locationListener on the main looper. The first
 * update unregisters through stop before forwarding the location, and provider status changes go
 * to the same listener while registered.
 */
package cn.brivator.zhkzhx.utils.locationutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * 定位：取一次位置交给 GPSLocationListener，先用最近一次的位置，没有时等待一次更新
 */
public class GPSLocationManager {

    private final LocationManager locationManager;
    private GPSLocationListener listener;

    /**
     * Its callbacks run on the main thread because requestLocationUpdates is given the main
     * Looper; they read the listener field, so start must have set it first.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removing updates before forwarding makes the request one-shot, even though it was
            // registered with zero interval and distance.
            stop();
            listener.UpdateLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            listener.UpdateStatus(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_ENABLED);
        }

        @Override
        public void onProviderDisabled(String provider) {
            listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_DISABLED);
        }
    };

    private GPSLocationManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Creates a new manager on each call; only the application context is kept, so holding the
     * instance does not retain the Activity.
     */
    public static GPSLocationManager getInstances(Activity activity) {
        return new GPSLocationManager(activity);
    }

    @SuppressLint("MissingPermission")
    public void start(GPSLocationListener listener) {
        this.listener = listener;
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            listener.LocationFail();
            return;
        }
        // When a cached fix exists it is delivered synchronously inside start, and no updates are
        // requested.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            listener.UpdateLocation(last);
        } else {
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
        }
    }

    public void stop() {
        locationManager.removeUpdates(locationListener);
    }
}
