/*
 * Holds application-wide constants: request credentials, search and location defaults, upload
 * timing, lead-submission codes, fixed URLs and numeric vehicle body style ids.
 */
package com.allevex.android.allevex;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.concurrent.TimeUnit;

public class Constants
{
    /**
     * PUBLIC_KEY and PRIVATE_KEY are compile-time constant strings, so this initializer receives
     * their values even though they are declared further down.
     */
    public static final NameValuePair CONSUMER_KEYS = new BasicNameValuePair(Constants.PUBLIC_KEY, Constants.PRIVATE_KEY);

    public static final int CLASSIC_CUSTOM_YEAR = 1960;
    public static final int DEFAULT_SEARCH_SIZE = 24;
    public static final int DEFAULT_TIMEOUT = 15000;
    public static final int MINIMUM_LOCATION_DISTANCE = 0;
    public static final int MINIMUM_LOCATION_TIME = 0;
    /**
     * One day, 86,400,000 ms; CfsApplication starts an upload at launch only when the last one is
     * older than this.
     */
    public static final long NICO_UPLOAD_FREQUENCY = TimeUnit.DAYS.toMillis(1);
    /**
     * Four hours, 14,400,000 ms, added to the current time when the upload alarm is scheduled.
     */
    public static final long NICO_UPLOAD_TRIGGER_TIME = TimeUnit.HOURS.toMillis(4);

    public static final String DELETE_VEHICLE_CONFIRMATION = "DELETE_VEHICLE_CONFIRMATION";
    public static final String DEFAULT_IMAGE_URL = "http://cdn.autolistings.example/491D7182-9AEB-499b-A550-97C8C7140404.JPG";
    public static final String DEFAULT_LOAN_APP_URL = "https://www.autocreditexpress.mobi/apply/index.php?app_aff_id=YOUR_AFFILIATE_ID";
    public static final String FORWARD_HEADER = "x-forward-to";
    public static final String LEAD_CONDUIT_LEAD_SOURCE_TYPE = "CFS Consumer:Android";
    /**
     * Format string with a single %s placeholder, filled in with String.format.
     */
    public static final String LEAD_EMAIL = "leads+%s@autolistings.example";
    public static final String TERMS_AND_CONDITIONS_URL = "http://www.autolistings.example/legacy/legal/terms.aspx";

    public static final int LEAD_CONDUIT_LEAD_SUBSOURCE_TYPE_ID = 1;
    public static final int LEAD_CONDUIT_LEAD_TYPE_PHONE = 6;
    public static final int LEAD_CONDUIT_LEAD_TYPE_VEHICLE_INQUIRY = 1;
    public static final int PRIVATE_PARTY_SOURCE_ID = 1;
    public static final int ZIP_CODE_LENGTH = 5;

    private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    private static final String PUBLIC_KEY = "YOUR_PUBLIC_KEY";

    /**
     * Ids are plain long values and not consecutive, so they cannot be treated as an index range;
     * compare against these names.
     */
    public static class KnownBodyStyles
    {
        public static final long Convertible = 7;
        public static final long Coupe = 1;
        public static final long Crossover = 4;
        public static final long Hatchback = 6;
        public static final long MiniVan = 8;
        public static final long PassengerVan = 9;
        public static final long Pickup = 5;
        public static final long Sedan = 2;
        public static final long SUV = 3;
        public static final long Wagon = 136;
        public static final long ConversionVan = 10;
    }
}
