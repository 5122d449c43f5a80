/*
 * Mutable set of optional search filters. Every getter returns a boxed or reference type, so a
 * filter left unset can read as null. Every setter returns a SearchQuery, which lets calls chain.
 * Many filters come in pairs, a text form and an id form such as getMake and getMakeId, and
 * nothing here ties the two together. SelectAdapterImpl's PackageDecode builds one through
 * SearchQueryImpl.Builder and sends its toMap() result as request parameters.
 */
package com.allevex.datacompendium.model;

import java.util.List;

public interface SearchQuery {

    /**
     * Sort direction strings; no method in this interface takes or returns them.
     */
    String ASCENDING="asc";
    String DESCENDING="desc";

    String getZipCode();

    Boolean getIsImport();

    Integer getRadius();

    Integer getModelYearId();

    Integer getExteriorColorGroupId();

    String getPackage();

    Integer getPackageId();

    Integer getConditionId();

    Integer getTransmissionId();

    Integer getTransmissionSpeed();

    String getTransmissionType();

    Integer getDriveTrainId();

    Integer getFuelTypeId();

    Integer getEngineSizeId();

    Integer getEngineCylinderId();

    Integer getEngineAspirationId();

    String getEngineBlock();

    String getEngine();

    String getCondition();

    String getExteriorColorGroup();

    String getColorText();

    /**
     * Door count is a single number here, while Package reports its doors as a list of strings.
     */
    Integer getDoors();

    Integer getMakeId();

    Integer getModelId();

    String getBodyStyle();

    Integer getBodyStyleId();

    String getBodyStyleGroup();

    String getTonnage();

    String getBodyStyleSubType();

    Integer getTonnageId();

    Integer getBodyStyleGroupId();

    Integer getBodyStyleSubTypeId();

    String getTrim();

    String getFuelType();

    String getDriveTrain();

    String getTransmission();

    String getEngineAspiration();

    /**
     * The cylinder filter is an Integer, while getEngineSize below returns a String.
     */
    Integer getEngineCylinder();

    String getEngineSize();

    String getStyle();

    String getVinPattern();

    String getVin();

    String getModel();

    Integer getModelYear();

    String getMake();

    String getFeatureText();

    /**
     * The only list-valued filter, set through setFeatureIds at the end.
     */
    List<Integer> getFeatureIds();

    String getCityText();

    String getLocationAbbr();

    Integer getMaxResults();

    Boolean getBypassCache();

    SearchQuery setZipCode( String zipCode );

    SearchQuery setIsImport( Boolean isImport );

    SearchQuery setRadius( Integer radius );

    SearchQuery setModelYearId( Integer modelYearId );

    /**
     * Takes the group id despite its parameter name, matching getExteriorColorGroupId.
     */
    SearchQuery setExteriorColorGroupId( Integer exteriorColorGroup );

    /**
     * The parameter cannot be named package, because that word is reserved in Java.
     */
    SearchQuery setPackage( String thePackage );

    SearchQuery setPackageId( Integer packageId );

    SearchQuery setConditionId( Integer conditionId );

    SearchQuery setTransmissionId( Integer transmissionId );

    SearchQuery setTransmissionSpeed( Integer speed );

    SearchQuery setTransmissionType( String transmissionType );

    SearchQuery setDriveTrainId( Integer driveTrainId );

    SearchQuery setFuelTypeId( Integer fuelTypeId );

    SearchQuery setEngineSizeId( Integer engineSizeId );

    SearchQuery setEngineCylinderId( Integer engineCylinderId );

    SearchQuery setEngine( String engine );

    SearchQuery setEngineBlock( String engineBlock );

    SearchQuery setEngineAspirationId( Integer engineAspirationId );

    SearchQuery setCondition( String condition );

    SearchQuery setExteriorColorGroup( String colorGroup );

    SearchQuery setColorText( String colorText );

    SearchQuery setDoors( Integer doors );

    SearchQuery setMakeId( Integer makeId );

    SearchQuery setModelId( Integer modelId );

    SearchQuery setBodyStyle( String style );

    SearchQuery setTonnage( String tonnage );

    SearchQuery setBodyStyleGroup( String group );

    SearchQuery setBodyStyleId( Integer id );

    SearchQuery setTonnageId( Integer tonnageId );

    SearchQuery setBodyStyleSubType( String type );

    SearchQuery setBodyStyleSubTypeId( Integer typeId );

    SearchQuery setTrim( String trim );

    SearchQuery setStyle( String style );

    SearchQuery setFuelType( String fuelType );

    SearchQuery setDriveTrain( String driveTrain );

    SearchQuery setTransmission( String transmission );

    SearchQuery setEngineCylinder( Integer engineCylinder );

    SearchQuery setEngineSize( String size );

    SearchQuery setEngineAspiration( String engineAspiration );

    SearchQuery setVinPattern( String pattern );

    SearchQuery setVin( String vin );

    SearchQuery setModel( String model );

    /**
     * Model year as a number; setModelYearId above takes the id form.
     */
    SearchQuery setModelYear( Integer modelYear );

    SearchQuery setMake( String make );

    SearchQuery setFeatureText( String featureText );

    SearchQuery setBodyStyleGroupId( Integer bodyStyleGroupId );

    SearchQuery setLocationAbbr( String locationAbbr );

    SearchQuery setCityText( String city );

    SearchQuery setMaxResults( Integer maxResults );

    /**
     * Boxed, so null can be told apart from an explicit false.
     */
    SearchQuery setBypassCache( Boolean bypassCache );

    SearchQuery setFeatureIds( List<Integer> featureIds );
}
