/*
 * Callback contract for receiving location fixes, provider status changes with extras, a GPS
 * status code, and location failure.
 */
package cn.brivator.zhkzhx.utils.locationutils;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {

	public abstract void UpdateLocation(Location location);

	public abstract void UpdateStatus(String provider, int status, Bundle extras);

	public abstract void UpdateGPSProviderStatus(int gpsStatus);

	public void LocationFail();

}
