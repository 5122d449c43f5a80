/*
 * Describes a user who posts listings: email, names, phone number, device identifier, latitude and
 * longitude, and a token status typed as the class TokenStatusImpl rather than an interface.
 * Setters return the poster for chaining, the id and dates are read-only, and isValid leaves its
 * checks to implementations.
 */
package com.allevex.mobileWebApi.model.privateParty;

import com.allevex.mobileWebApi.impl.privateParty.model.TokenStatusImpl;

public interface Poster {

    Integer getId();

    java.util.Date getDateCreated();

    java.util.Date getDateUpdated();

    TokenStatusImpl getTokenStatus();

    String getEmail();

    String getFirstName();

    String getLastName();

    String getPhoneNumber();

    Double getLatitude();

    Double getLongitude();

    String getDeviceIdentifier();

    Poster setTokenStatus(TokenStatusImpl status);

    Poster setEmail(String email);

    Poster setFirstName(String firstName);

    Poster setLastName(String lastName);

    Poster setPhoneNumber(String phoneNumber);

    Poster setDeviceIdentifier(String deviceIdentifier);

    Poster setLatitude(Double latitude);

    Poster setLongitude(Double longitude);

    boolean isValid();
}
