/*
 * Checks Connectivity.isConnectedFast against network states set by Host.network, each given as a
 * connection type and a mobile subtype. Wifi counts, and mobile counts on LTE but not on EDGE. The
 * -1 setting, which the offline home test also uses, does not count.
 */
package com.brarovex.liverpoolwallpaper.util;

import static com.brarovex.liverpoolwallpaper.Host.network;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void onlyAConnectedFastNetworkCounts() {
        Context context = RuntimeEnvironment.getApplication();
        network(ConnectivityManager.TYPE_WIFI, 0);
        assertTrue(Connectivity.isConnectedFast(context));
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertFalse(Connectivity.isConnectedFast(context));
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertTrue(Connectivity.isConnectedFast(context));
        network(-1, 0);
        assertFalse(Connectivity.isConnectedFast(context));
    }
}
