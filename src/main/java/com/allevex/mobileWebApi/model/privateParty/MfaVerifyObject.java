/*
 * Plain holder for a submitted MFA code and its device id.
 */
package com.allevex.mobileWebApi.model.privateParty;

public class MfaVerifyObject {
    public String code;
    public String deviceId;
}
