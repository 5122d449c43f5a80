/*
 * Holds a single country code constant, the string used for the United States.
 */
package com.allevex.android.allevex.utility.location;

public class CountryCodes {
    public static final String US = "US";
}
