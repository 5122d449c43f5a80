/*
 * Describes a vehicle listing: its poster, exterior colour, make and model (each held as both an
 * id and a name), year, price, mileage, sold flag, primary image URI and created, updated and TTL
 * dates. Setters return the listing for chaining, and the id and dates have no setters. isValid
 * leaves its checks to implementations.
 */
package com.allevex.mobileWebApi.model.privateParty;

public interface Listing {

    long getId();

    int getPosterId();

    Integer getExteriorColorId();

    String getExteriorColor();

    Integer getMakeId();

    String getMake();

    Integer getModelId();

    String getModel();

    Integer getModelYear();

    Integer getPrice();

    Integer getMileage();

    Boolean getSold();

    java.util.Date getDateCreated();

    java.util.Date getDateUpdated();

    java.util.Date getTTL();

    String getPrimaryImage();

    Listing setSold(Boolean sold);

    Listing setExteriorColorId(Integer colorId);

    Listing setExteriorColor(String color);

    Listing setMakeId(Integer makeId);

    Listing setMake(String make);

    Listing setMileage(Integer mileage);

    Listing setModelId(Integer id);

    Listing setModel(String model);

    Listing setModelYear(Integer year);

    Listing setPosterId(Integer id);

    Listing setPrimaryImage(String cloudImageUri);

    Listing setPrice(Integer price);

    boolean isValid();
}
