/*
 * Supplies a device identifier and a check on whether a listing may be posted. The identifier is
 * computed lazily and kept in a static field for later calls. It is taken from AndroidUtil first,
 * then from the device phone number, then from the Wi-Fi MAC address. It fails loudly when all
 * three sources come back empty.
 */
package com.allevex.android.allevex.utility;

import android.content.Context;
import android.location.Criteria;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.utility.location.LocationUtil;

public class PrivatePartyUtil
{
    /**
     * Process-wide cache; it stays null or empty until the first successful lookup.
     */
    private static String mIdentifier = null;
    private static final String UNKNOWN_ANDROID_IDENTIFIER = "android_id";
    /**
     * Coarse accuracy only, so a low-precision location source is enough to count as enabled.
     */
    private static final Criteria LOW_CRITERIA = new Criteria(){
        {
            setAccuracy(Criteria.ACCURACY_COARSE);
        }
    };
    
    /**
     * Gets a unique device identifier, falling back to the phone number and then the Wi-Fi MAC address
     * @return The device identifier
     * @throws IllegalStateException if no identifier is available
     */
    public static String getDeviceIdentifier()
    {
        // A cached value equal to the sentinel is not trusted and triggers a fresh lookup.
        if (TextUtils.isEmpty(mIdentifier) || mIdentifier.equals(UNKNOWN_ANDROID_IDENTIFIER))
        {
            Context context = CfsApplication.getApplication().getBaseContext(); 
            mIdentifier = AndroidUtil.getUniqueIdentifier(context);
            // The sentinel counts as no identifier, so it is cleared here to let the phone-number
            // fallback run.
            if (mIdentifier.equals(UNKNOWN_ANDROID_IDENTIFIER))
            {
                mIdentifier = "";
            }
            if (TextUtils.isEmpty(mIdentifier))
            {
                mIdentifier = TelephonyUtil.get10DigitPhoneNumber(context);
            }
            if (TextUtils.isEmpty(mIdentifier))
            {
                WifiManager wfManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wfManager != null)
                {
                    WifiInfo wifiinfo= wfManager.getConnectionInfo();
                    if (wifiinfo != null)
                    {
                        mIdentifier = wifiinfo.getMacAddress();
                    }
                }
            }
            // An empty result is never cached; callers get an exception instead of an empty
            // identifier.
            if (TextUtils.isEmpty(mIdentifier))
            {
                throw new IllegalStateException();
            }
        }
        return mIdentifier;
    }
    
    public static boolean canPostListing(final Context context)
    {
        // Posting is allowed only while some location source meeting the coarse criteria is
        // enabled.
        return LocationUtil.isLocationEnabled(context, LOW_CRITERIA);
    }
}
