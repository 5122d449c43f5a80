/*
 * Sends a lead by building a nested map body and posting it to the raw-message insert path with
 * the inherited postRequest, which is given ResponseImpl as the type to return. The body holds the
 * template, source, origin, contact, user, vehicle and comments. Connection details go to the
 * Adapter superclass through the injected URL, consumer keys, client and headers.
 */
package com.allevex.messagecannon.impl;

import com.allevex.common.Adapter;
import com.allevex.messagecannon.MessageCannon;
import com.allevex.messagecannon.model.ContactInformation;
import com.allevex.messagecannon.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class SendAdapterImpl extends Adapter implements MessageCannon.SendAdapter {
    private static final int AD_LEAD_MESSAGE_ID = 6;
    private static final String INSERT_RAW_MESSAGE = "Message/Insert/RawMessage";

    @Inject
    public SendAdapterImpl(
            @Named(MessageCannon.API_URL_PROVIDER) String apiUrl,
            @Named("consumer_keys") NameValuePair consumerKeys,
            HttpClient httpClient,
            @Named(MessageCannon.API_HEADERS) Map<String, String> defaultHeaders) {
        super(apiUrl, consumerKeys, httpClient, defaultHeaders);
    }

    @Override
    public Response Lead(int sourceId, int fromLocationId, String fromEmailAddress, int toUserId, long vehicleId, String comments, ContactInformation contactData) {
        Map<String, Object> postData = new HashMap<String, Object>();
        // The template id is fixed for every lead; only the source and origin ids vary with the
        // caller's arguments.
        postData.put("MessageTemplateId", AD_LEAD_MESSAGE_ID);
        postData.put("SourceId", sourceId);
        postData.put("OriginationLocationId", fromLocationId);

        Map<String, Object> contactField = new HashMap<String, Object>();
        contactField.put("EmailAddress", fromEmailAddress);

        List<ContactInformationImpl> information = new ArrayList<ContactInformationImpl>();
        // The cast requires contactData to be a ContactInformationImpl, as built by
        // createContactInformation(); any other implementation throws ClassCastException, while
        // null passes the cast and puts a null entry in the one-element list.
        information.add((ContactInformationImpl) contactData);
        contactField.put("Information", information);
        // IPAddresses is put with an explicit null, so the key is present in the map with no
        // value.
        contactField.put("IPAddresses", null);

        postData.put("Contact", contactField);

        Map<String, Object> user = new HashMap<String, Object>();
        user.put("UserId", toUserId);
        postData.put("User", user);

        // Vehicles is a list with one map, e.g. vehicleId 42 gives [{VehicleId=42}]; because
        // vehicleId is a long, the boxed value is a Long, while the int ids above box to Integer.
        List<Map<String, Object>> vehicles = new ArrayList<Map<String, Object>>();
        Map<String, Object> vehicle = new HashMap<String, Object>();
        vehicle.put("VehicleId", vehicleId);
        vehicles.add(vehicle);
        postData.put("Vehicles", vehicles);

        Map<String, Object> messageDetails = new HashMap<String, Object>();
        messageDetails.put("Comments", comments);
        postData.put("MessageDetails", messageDetails);

        // The third argument is null and the last is Map.class; what they control is decided
        // inside Adapter.postRequest.
        return postRequest(ResponseImpl.class, INSERT_RAW_MESSAGE, null, postData, Map.class);
    }
}
