/*
 * Exposes a build number and a minimum build number.
 */
package com.allevex.mobileWebApi.model.privateParty;

public interface Version {

    Integer getBuildNumber();

    Integer getMinBuildNumber();
}
