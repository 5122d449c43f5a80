/*
 * Getter and setter pairs for token status id, user id, user status id, failed-attempt count and a
 * TTL kept as a string; setters return nothing.
 */
package com.allevex.mobileWebApi.model.privateParty;

// Poster token status
public interface TokenStatus {

    void setTokenStatusId(Integer tokenStatusId);

    Integer getTokenStatusId();

    void setUserId(Integer id);

    Integer getUserId();

    void setUserStatusId(Integer statusId);

    Integer getUserStatusId();

    void setFailedAttempts(Integer attempts);

    Integer getFailedAttempts();

    void setTTL(String ttl);

    String getTTL();
}
