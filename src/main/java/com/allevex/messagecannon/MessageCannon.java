/*
 * Contract for sending a lead: get a SendAdapter from Send(), fill a builder from
 * createContactInformation(), then pass the built ContactInformation to Lead, which returns a
 * Response.
 */
package com.allevex.messagecannon;

import com.allevex.messagecannon.model.ContactInformation;
import com.allevex.messagecannon.model.Response;

public interface MessageCannon {
    public static final int SOURCE_ALLEVEX = 1;
    public static final int ORIGINATION_ALLEVEX = 24;

    /**
     * Qualifier names that injection uses to find the API URL string and the default headers map.
     */
    public static final String API_URL_PROVIDER = "mc_api_url";
    public static final String API_HEADERS = "mc_headers";

    SendAdapter Send();

    ContactInformation.Builder createContactInformation();

    public interface SendAdapter {
        Response Lead(int sourceId, int fromLocationId, String fromEmailAddress, int toUserId, long vehicleId, String comments, ContactInformation contactData);
    }
}
