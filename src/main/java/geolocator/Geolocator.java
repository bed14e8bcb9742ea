/*
 * Starts and stops location updates for a caller. start first checks that permission is whileInUse
 * or always; otherwise it reports permissionDenied through the callback. When permitted, it stops
 * any running provider and picks the system provider if forced or if Play Services are
 * unavailable, and the Play Services provider otherwise. The chosen provider is stored as
 * geolocationManager, recorded in managerRegistry.activeProviders, and started. stop reverses all
 * three steps.
 */
package geolocator;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;
import com.googlelocator.errors.ErrorCodes;
import com.googlelocator.permission.LocationPermission;

import k3.PositionListener;

import w5.LocationCallback;

import x5.LocationManagerRegistry;
import x5.LocationRegistry;

import y5.LocationProvider;
import y5.PlayServicesLocationProvider;
import y5.SystemLocationProvider;

import z5.LocationPermissionChecker;

public final class Geolocator {
    public final LocationPermissionChecker permissionChecker = new LocationPermissionChecker();
    /**
     * Registry of running providers; start adds to it and stop removes from it.
     */
    public final LocationManagerRegistry managerRegistry = new LocationManagerRegistry();
    /**
     * The provider currently running, or null when none is.
     */
    public LocationProvider geolocationManager;

    public final void start(Context context, boolean forceAndroidLocationManager, @NonNull LocationRegistry locationRegistry, @NonNull LocationCallback locationCallback) {
        // Permission is checked against the application context rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        LocationPermission permission = LocationPermissionChecker.checkPermissionStatus(applicationContext);
        ErrorCodes errorCodes = ErrorCodes.None;
        if (permission != LocationPermission.whileInUse && permission != LocationPermission.always) {
            errorCodes = ErrorCodes.permissionDenied;
        }
        if (errorCodes != ErrorCodes.None) {
            locationCallback.onError(errorCodes);
            return;
        }
        // A one-element array lets both listeners created below share one mutable flag, which a
        // plain local boolean captured by them could not provide.
        final boolean[] finished = {false};
        // Stopping first unregisters and halts any earlier provider. Without it the field would be
        // overwritten while the old provider kept running and stayed in the registry.
        stop();
        final Context applicationContext2 = context.getApplicationContext();
        LocationManagerRegistry locationManagerRegistry = this.managerRegistry;
        if (forceAndroidLocationManager) {
            this.geolocationManager = new SystemLocationProvider(applicationContext2);
        } else {
            boolean isGooglePlayServicesAvailable = false;
            try {
                // A result of 0 is ConnectionResult.SUCCESS; any other status selects the system
                // provider.
                isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext2) == 0;
            } catch (NoClassDefFoundError unused) {
                // Play Services missing: fall back to the system provider
            }
            if (isGooglePlayServicesAvailable) {
                this.geolocationManager = new PlayServicesLocationProvider(applicationContext2);
            } else {
                this.geolocationManager = new SystemLocationProvider(applicationContext2);
            }
        }
        Log.i("Geolocator", "Northwind geolocationManager.startPositionUpdates >>");
        LocationProvider locationProvider = this.geolocationManager;
        PositionListener positionListener = new PositionListener(this, finished, locationRegistry);
        androidx.media3.exoplayer.analytics.d_2 errorListener = new androidx.media3.exoplayer.analytics.d_2(this, finished, 3, locationCallback);
        locationManagerRegistry.activeProviders.add(locationProvider);
        // Updates are started with the caller's context, although the provider itself was built
        // with the application context.
        locationProvider.startPositionUpdates(context, positionListener, errorListener);
    }

    public final void stop() {
        LocationProvider locationProvider = this.geolocationManager;
        // With no provider running, stop does nothing, so repeated calls are harmless.
        if (locationProvider != null) {
            LocationManagerRegistry locationManagerRegistry = this.managerRegistry;
            locationManagerRegistry.activeProviders.remove(locationProvider);
            locationProvider.stopPositionUpdates();
            this.geolocationManager = null;
        }
    }
}
