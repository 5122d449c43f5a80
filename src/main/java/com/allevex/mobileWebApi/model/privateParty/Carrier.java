/*
 * Carrier name and integer identifier, with setters returning the carrier for chaining.
 */
package com.allevex.mobileWebApi.model.privateParty;

public interface Carrier {

    String getName();

    Integer getIdentifier();

    Carrier setName(String name);

    Carrier setIdentifier(Integer id);

}
