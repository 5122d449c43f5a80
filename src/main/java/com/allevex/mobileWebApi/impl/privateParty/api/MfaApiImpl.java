/*
 * Sends the two MFA calls for private-party posters. Request PUTs device identifiers and a carrier
 * id to the MFARequest action and returns the server's Integer reply. Verify PUTs a code with a
 * device id to MFAVerify and returns a Long. Both go through Adapter's bodyRequest, which
 * serializes the given object with the named class.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.MfaRequestObject;
import com.allevex.mobileWebApi.model.privateParty.MfaVerifyObject;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class MfaApiImpl extends Adapter implements MobileWebApi.PrivatePartyAdapter.MfaApi {

    private static final String ACTION_MFA_REQUEST = "PrivateParty/Poster/MFARequest";
    private static final String ACTION_MFA_VERIFY = "PrivateParty/Poster/MFAVerify";



    @Inject
    MfaApiImpl(@Named("mwa_api_url") String apiUrl, @Named("consumer_keys") NameValuePair consumerKeys, @Named("mwa_headers") Map<String, String> headers, HttpClient client) {
        super(apiUrl, consumerKeys, client, headers);
    }

    @Override
    public Integer Request(String readableId, String deviceId, Integer carrierId) throws MobileWebApi.ApiException {
        MfaRequestObject mfaRequestObject = new MfaRequestObject();
        // readableId fills the object's deviceId field and deviceId fills uniqueId, so callers
        // must pass the arguments in this order.
        mfaRequestObject.deviceId = readableId;
        mfaRequestObject.uniqueId = deviceId;
        mfaRequestObject.carrierId = carrierId;
        return bodyRequest(HttpRequestType.Put, Integer.class, ACTION_MFA_REQUEST, null, mfaRequestObject, MfaRequestObject.class);
    }

    @Override
    public Long Verify(String code, String deviceId) throws MobileWebApi.ApiException {
        MfaVerifyObject mfaVerifyObject = new MfaVerifyObject();
        mfaVerifyObject.code = code;
        mfaVerifyObject.deviceId = deviceId;
        // Same PUT pattern as Request, but the reply is read as Long rather than Integer.
        return bodyRequest(HttpRequestType.Put, Long.class, ACTION_MFA_VERIFY, null, mfaVerifyObject, MfaVerifyObject.class);
    }
}
