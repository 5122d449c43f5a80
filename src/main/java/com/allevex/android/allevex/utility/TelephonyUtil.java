package com.allevex.android.allevex.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.allevex.android.allevex.CfsApplication;

public class TelephonyUtil {
    public static void launchDialer(Activity activity, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Only parentheses and hyphens are removed; spaces and other characters stay. For example
        // "(12)3-4" becomes "1234" and then "tel:1234".
        String dialNumber = phoneNumber.replaceAll("[\\(\\)-]", "");
        if (!dialNumber.startsWith("tel:")) {
            dialNumber = "tel:" + dialNumber;
        }
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        intent.setData(Uri.parse(dialNumber));
        activity.startActivity(intent);
    }
    
    public static boolean phoneExists(Context context)
    {
        boolean result = false;
        try
        {
            TelephonyManager manager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // A phone counts only if the device has a radio type, a non-empty line number, and a
            // number other than the all-zeros literal. Any exception leaves the result false.
            result = manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE
                    && !TextUtils.isEmpty(manager.getLine1Number())
                    && !manager.getLine1Number().equals("0000000000");
        }
        catch (Exception ignore) {
        }

        return result;
    }

    public static boolean hasService(Context context) {
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // True when either the network operator name or the SIM operator name is non-empty.
        return !TextUtils.isEmpty(manager.getNetworkOperatorName())
                || !TextUtils.isEmpty(manager.getSimOperatorName());
    }
    
    /**
     * Helper method to get the device logged in phone number
     * @return null if none, else the phone number without separators
     */
    public static String get10DigitPhoneNumber()
    {
        Context context = CfsApplication.getApplication().getBaseContext();
        return get10DigitPhoneNumber(context);
    }
    
    public static String get10DigitPhoneNumber(Context context)
    {
        // May be null or empty, depending on which case getPhoneNumber hit.
        String phoneNumber = getPhoneNumber(context);
        PhoneNumberUtils.stripSeparators(phoneNumber);
        return PhoneNumberUtils.stripSeparators(phoneNumber);
    }

    /**
     * Obtain the phone number assigned to the device.
     * @return null if the telephony service can't be obtained, else the phone number
     */
    public static String getPhoneNumber(Context context)
    {
        String phoneNumber = null;

        TelephonyManager mTelephonyMgr;
        try {
            mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            // Returns null when the service lookup throws, which differs from the empty string
            // used when no manager is returned.
            return phoneNumber;
        }

        phoneNumber = mTelephonyMgr != null? mTelephonyMgr.getLine1Number() : "";
        return phoneNumber;
    }
}
