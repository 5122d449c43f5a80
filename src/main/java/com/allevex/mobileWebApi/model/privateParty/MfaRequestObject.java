package com.allevex.mobileWebApi.model.privateParty;

// A class to hold the MFA request parameters.
public class MfaRequestObject {
    /**
     * Plain holder with public fields and no accessors. Every field is an object type, so an unset
     * field is null.
     */
    public Integer carrierId;
    public String uniqueId;
    public String deviceId;
}
