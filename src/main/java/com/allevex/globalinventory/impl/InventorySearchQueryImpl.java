/*
 * Holds the inventory filters of a search request, on top of the fields inherited from
 * SearchQueryImpl, and offers them in two forms: Gson reads and writes each field under its
 * @SerializedName key, while toMap adds every non-null field to the map built by the superclass.
 * Callers either change an instance through the fluent interface setters, each of which returns
 * the same object, or assemble one through the nested Builder, which writes straight into a
 * private instance and hands it out on build(). No setter checks or copies its argument, so lists
 * are shared by reference with the caller, and a null field is left out of toMap's result. The key
 * strings in toMap repeat the annotation names by hand, so the two must be kept in step.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.Tag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implementation of InventorySearchQuery
 */
public class InventorySearchQueryImpl extends SearchQueryImpl implements InventorySearchQuery, Serializable {

  @SerializedName("GlobalInventoryId")
  private Long mGlobalInventoryId;

  /**
   * Every field uses a boxed type so that null can mark an unset filter; a zero id or a false flag
   * is a real value, and toMap sends it.
   */
  @SerializedName("GlobalUserId")
  private Integer mGlobalUserId;

  /**
   * The source identifiers are separate fields, and each is emitted under its own key only when
   * set; setting one does not clear or imply any other, so a query can combine SourceId with any
   * of the external ids.
   */
  @SerializedName("SourceId")
  private Integer mSourceId;

  @SerializedName("SourceExternalUserId")
  private Integer mSourceExternalUserId;

  @SerializedName("SourceExternalLocationId")
  private Integer mSourceExternalLocationId;

  @SerializedName("SourceExternalInventoryId")
  private Long mSourceExternalInventoryId;

  /**
   * The paging fields have no default in this class; if both stay null, neither PageNumber nor
   * PageResultSize appears in toMap's output.
   */
  @SerializedName("PageNumber")
  private Integer mPageNumber;

  @SerializedName("PageResultSize")
  private Integer mPageResultSize;

  /**
   * OrderBy and OrderDirection are free-form strings; nothing in this class compares them against
   * a set of allowed values, so any text set here is emitted as is.
   */
  @SerializedName("OrderBy")
  private String mOrderBy;

  @SerializedName("OrderDirection")
  private String mOrderDirection;

  /**
   * Tags is a list of its own, apart from OptionalTags, RequiredTags and ExcludedTags below; each
   * of the four goes out under its own key, and none is merged into another.
   */
  @SerializedName("Tags")
  private List<Tag> mTags;

  /**
   * Each From/To pair is stored and emitted as two separate keys, so a query may carry only a
   * lower bound, only an upper bound, or both; the values are not compared, so FromPrice 20000
   * with ToPrice 10000 is sent as given.
   */
  @SerializedName("FromModelYear")
  private Integer mFromModelYear;

  @SerializedName("ToModelYear")
  private Integer mToModelYear;

  @SerializedName("FromPrice")
  private Integer mFromPrice;

  @SerializedName("ToPrice")
  private Integer mToPrice;

  @SerializedName("FromMileage")
  private Integer mFromMileage;

  @SerializedName("ToMileage")
  private Integer mToMileage;

  /**
   * These flags have three states: null leaves the key out, while Boolean.FALSE is emitted as
   * false, so clearing a flag means setting it to null, not to false.
   */
  @SerializedName("PricedInventory")
  private Boolean mPricedInventory;

  @SerializedName("NewInventory")
  private Boolean mNewInventory;

  /**
   * The lists ending in Id hold Integer identifiers; an empty list is not null, so toMap still
   * emits its key with an empty list as the value, while a null list gets no key.
   */
  @SerializedName("BodyStyleGroupId")
  private List<Integer> mBodyStyleGroupId;

  @SerializedName("BodyStyleId")
  private List<Integer> mBodyStyleId;

  @SerializedName("BodyStyleSubTypeId")
  private List<Integer> mBodyStyleSubTypeId;

  @SerializedName("MakeId")
  private List<Integer> mMakeId;

  @SerializedName("ModelId")
  private List<Integer> mModelId;

  @SerializedName("ConditionId")
  private List<Integer> mConditionId;

  /**
   * The JSON key spells Drivetrain with a lowercase t, while the field and its accessors use
   * DriveTrain; toMap repeats the lowercase form, so a rename of the field must leave the key
   * string unchanged.
   */
  @SerializedName("DrivetrainId")
  private List<Integer> mDriveTrainId;

  @SerializedName("EngineAspirationId")
  private List<Integer> mEngineAspirationId;

  @SerializedName("EngineCylinderId")
  private List<Integer> mEngineCylinderId;

  @SerializedName("ExteriorColorGroupId")
  private List<Integer> mExteriorColorGroupId;

  @SerializedName("ExteriorColorId")
  private List<Integer> mExteriorColorId;

  @SerializedName("FuelTypeId")
  private List<Integer> mFuelTypeId;

  @SerializedName("InteriorColorId")
  private List<Integer> mInteriorColorId;

  @SerializedName("InteriorFabricId")
  private List<Integer> mInteriorFabricId;

  @SerializedName("TitleStatusId")
  private List<Integer> mTitleStatusId;

  @SerializedName("TransmissionId")
  private List<Integer> mTransmissionId;

  @SerializedName("WarrantyId")
  private List<Integer> mWarrantyId;

  /**
   * The String lists parallel the Integer id lists above; each is emitted on its own, so setting
   * both MakeId and Make sends both keys, and this class does not reconcile the two.
   */
  @SerializedName("BodyStyleGroup")
  private List<String> mBodyStyleGroup;

  @SerializedName("BodyStyle")
  private List<String> mBodyStyle;

  @SerializedName("BodyStyleSubType")
  private List<String> mBodyStyleSubType;

  @SerializedName("Make")
  private List<String> mMake;

  @SerializedName("Model")
  private List<String> mModel;

  /**
   * ModelYear is the only list among these fields that holds Integer values; it is separate from
   * the FromModelYear/ToModelYear range, and both can be sent together.
   */
  @SerializedName("ModelYear")
  private List<Integer> mModelYear;

  @SerializedName("Trim")
  private List<String> mTrim;

  @SerializedName("Condition")
  private List<String> mCondition;

  @SerializedName("Drivetrain")
  private List<String> mDriveTrain;

  @SerializedName("EngineAspiration")
  private List<String> mEngineAspiration;

  @SerializedName("EngineCylinder")
  private List<String> mEngineCylinder;

  @SerializedName("ExteriorColorGroup")
  private List<String> mExteriorColorGroup;

  @SerializedName("ExteriorColor")
  private List<String> mExteriorColor;

  @SerializedName("FuelType")
  private List<String> mFuelType;

  @SerializedName("InteriorColor")
  private List<String> mInteriorColor;

  @SerializedName("InteriorFabric")
  private List<String> mInteriorFabric;

  @SerializedName("TitleStatus")
  private List<String> mTitleStatus;

  @SerializedName("Transmission")
  private List<String> mTransmission;

  @SerializedName("Warranty")
  private List<String> mWarranty;

  /**
   * Keywords is a single String, whereas RequiredKeywords below is a list of Tag objects under a
   * different key.
   */
  @SerializedName("Keywords")
  private String mKeywords;

  @SerializedName("OptionalTags")
  private List<Tag> mOptionalTags;

  @SerializedName("RequiredTags")
  private List<Tag> mRequiredTags;

  @SerializedName("ExcludedTags")
  private List<Tag> mExcludedTags;

  @SerializedName("RequiredKeywords")
  private List<Tag> mRequiredKeywords;

  /**
   * Both filter flags follow the same rule as the other Boolean fields: null is omitted, and true
   * and false are both sent.
   */
  @SerializedName("FilterWebsiteOnly")
  private Boolean mFilterWebsiteOnly;

  @SerializedName("FilterSold")
  private Boolean mFilterSold;


  /**
   * Gets Global Inventory ID
   * 
   * @return GlobalInventoryId
   */
  @Override
  public Long getGlobalInventoryId() {
    // Returns null until a setter, the Builder or Gson deserialization has assigned the field, so
    // callers must treat null as no filter.
    return mGlobalInventoryId;
  }

  /**
   * Gets Global User ID
   * 
   * @return GlobalUserId
   */
  @Override
  public Integer getGlobalUserId() {
    return mGlobalUserId;
  }

  /**
   * Gets Source ID
   * 
   * @return SourceId
   */
  @Override
  public Integer getSourceId() {
    return mSourceId;
  }

  /**
   * Gets Source External User ID
   * 
   * @return SourceExternalUserId
   */
  @Override
  public Integer getSourceExternalUserId() {
    return mSourceExternalUserId;
  }

  /**
   * Gets Source External Location ID
   * 
   * @return SourceExternalLocationId
   */
  @Override
  public Integer getSourceExternalLocationId() {
    return mSourceExternalLocationId;
  }

  /**
   * Gets Source External Inventory ID
   * 
   * @return SourceExternalInventoryId
   */
  @Override
  public Long getSourceExternalInventoryId() {
    return mSourceExternalInventoryId;
  }

  /**
   * Gets Page Number
   * 
   * @return PageNumber
   */
  @Override
  public Integer getPageNumber() {
    // Returns the boxed value; unboxing it into an int throws NullPointerException while the field
    // is unset.
    return mPageNumber;
  }

  /**
   * Gets Page Result Size
   * 
   * @return PageResultSize
   */
  @Override
  public Integer getPageResultSize() {
    return mPageResultSize;
  }

  /**
   * Gets Order By
   * 
   * @return OrderBy
   */
  @Override
  public String getOrderBy() {
    return mOrderBy;
  }

  /**
   * Gets Order Direction
   * 
   * @return OrderDirection
   */
  @Override
  public String getOrderDirection() {
    return mOrderDirection;
  }

  /**
   * Gets Tags
   * 
   * @return Tags
   */
  @Override
  public List<Tag> getTags() {
    // Returns the stored list itself, so changes made through the returned reference also change
    // this query and what toMap later emits.
    return mTags;
  }

  /**
   * Gets From Model Year
   * 
   * @return FromModelYear
   */
  @Override
  public Integer getFromModelYear() {
    return mFromModelYear;
  }

  /**
   * Gets To Model Year
   * 
   * @return ToModelYear
   */
  @Override
  public Integer getToModelYear() {
    return mToModelYear;
  }

  /**
   * Gets From Price
   * 
   * @return FromPrice
   */
  @Override
  public Integer getFromPrice() {
    return mFromPrice;
  }

  /**
   * Gets To Price
   * 
   * @return ToPrice
   */
  @Override
  public Integer getToPrice() {
    return mToPrice;
  }

  /**
   * Gets From Mileage
   * 
   * @return FromMileage
   */
  @Override
  public Integer getFromMileage() {
    return mFromMileage;
  }

  /**
   * Gets To Mileage
   * 
   * @return ToMileage
   */
  @Override
  public Integer getToMileage() {
    return mToMileage;
  }

  /**
   * Gets Priced Inventory
   * 
   * @return PricedInventory
   */
  @Override
  public Boolean getPricedInventory() {
    // Returns the boxed Boolean so callers can tell unset (null) from false; using it directly in
    // an if statement throws NullPointerException when it is null.
    return mPricedInventory;
  }

  /**
   * Gets New Inventory
   * 
   * @return NewInventory
   */
  @Override
  public Boolean getNewInventory() {
    return mNewInventory;
  }

  /**
   * Gets Body Style Group IDs
   * 
   * @return BodyStyleGroupId List
   */
  @Override
  public List<Integer> getBodyStyleGroupId() {
    // Like every list getter here, this hands back the field reference, which may be null, empty
    // or shared with whoever set it.
    return mBodyStyleGroupId;
  }

  /**
   * Gets Body Style IDs
   * 
   * @return BodyStyleId List
   */
  @Override
  public List<Integer> getBodyStyleId() {
    return mBodyStyleId;
  }

  /**
   * Gets Body Style Sub Type IDs
   * 
   * @return BodyStyleSubTypeId List
   */
  @Override
  public List<Integer> getBodyStyleSubTypeId() {
    return mBodyStyleSubTypeId;
  }

  /**
   * Gets Make IDs
   * 
   * @return MakeId List
   */
  @Override
  public List<Integer> getMakeId() {
    return mMakeId;
  }

  /**
   * Gets Model IDs
   * 
   * @return ModelId List
   */
  @Override
  public List<Integer> getModelId() {
    return mModelId;
  }

  /**
   * Gets Condition IDs
   * 
   * @return ConditionId List
   */
  @Override
  public List<Integer> getConditionId() {
    return mConditionId;
  }

  /**
   * Gets Drive Train IDs
   * 
   * @return DriveTrainId List
   */
  @Override
  public List<Integer> getDriveTrainId() {
    // Backed by the field serialized under DrivetrainId with a lowercase t, despite the spelling
    // of this getter's name.
    return mDriveTrainId;
  }

  /**
   * Gets Engine Aspiration IDs
   * 
   * @return EngineAspirationId List
   */
  @Override
  public List<Integer> getEngineAspirationId() {
    return mEngineAspirationId;
  }

  /**
   * Gets Engine Cylinder IDs
   * 
   * @return EngineCylinderId List
   */
  @Override
  public List<Integer> getEngineCylinderId() {
    return mEngineCylinderId;
  }

  /**
   * Gets Exterior Color Group IDs
   * 
   * @return ExteriorColorGroupId List
   */
  @Override
  public List<Integer> getExteriorColorGroupId() {
    return mExteriorColorGroupId;
  }

  /**
   * Gets Exterior Color IDs
   * 
   * @return ExteriorColorId List
   */
  @Override
  public List<Integer> getExteriorColorId() {
    return mExteriorColorId;
  }

  /**
   * Gets Fuel Type IDs
   * 
   * @return FuelTypeId List
   */
  @Override
  public List<Integer> getFuelTypeId() {
    return mFuelTypeId;
  }

  /**
   * Gets Interior Color IDs
   * 
   * @return InteriorColorId List
   */
  @Override
  public List<Integer> getInteriorColorId() {
    return mInteriorColorId;
  }

  /**
   * Gets Interior Fabric IDs
   * 
   * @return InteriorFabricId List
   */
  @Override
  public List<Integer> getInteriorFabricId() {
    return mInteriorFabricId;
  }

  /**
   * Gets Title Status IDs
   * 
   * @return TitleStatusId List
   */
  @Override
  public List<Integer> getTitleStatusId() {
    return mTitleStatusId;
  }

  /**
   * Gets Transmission IDs
   * 
   * @return TransmissionId List
   */
  @Override
  public List<Integer> getTransmissionId() {
    return mTransmissionId;
  }

  /**
   * Gets Warranty IDs
   * 
   * @return WarrantyId List
   */
  @Override
  public List<Integer> getWarrantyId() {
    return mWarrantyId;
  }

  /**
   * Gets Body Style Group
   * 
   * @return BodyStyleGroup List
   */
  @Override
  public List<String> getBodyStyleGroup() {
    return mBodyStyleGroup;
  }

  /**
   * Gets Body Style
   * 
   * @return BodyStyle List
   */
  @Override
  public List<String> getBodyStyle() {
    return mBodyStyle;
  }

  /**
   * Gets Body Style Sub Type
   * 
   * @return BodyStyleSubType List
   */
  @Override
  public List<String> getBodyStyleSubType() {
    return mBodyStyleSubType;
  }

  /**
   * Gets Make
   * 
   * @return Make List
   */
  @Override
  public List<String> getMake() {
    return mMake;
  }

  /**
   * Gets Model
   * 
   * @return Model List
   */
  @Override
  public List<String> getModel() {
    return mModel;
  }

  /**
   * Gets Model Year
   * 
   * @return ModelYear List
   */
  @Override
  public List<Integer> getModelYear() {
    // Unlike its neighbours, this list holds Integer values, so callers must not treat it as a
    // list of labels.
    return mModelYear;
  }

  /**
   * Gets Trim
   * 
   * @return Trim List
   */
  @Override
  public List<String> getTrim() {
    return mTrim;
  }

  /**
   * Gets Condition
   * 
   * @return Condition List
   */
  @Override
  public List<String> getCondition() {
    return mCondition;
  }

  /**
   * Gets Drive Train
   * 
   * @return DriveTrain List
   */
  @Override
  public List<String> getDriveTrain() {
    return mDriveTrain;
  }

  /**
   * Gets Engine Aspiration
   * 
   * @return EngineAspiration List
   */
  @Override
  public List<String> getEngineAspiration() {
    return mEngineAspiration;
  }

  /**
   * Gets Engine Cylinder
   * 
   * @return EngineCylinder List
   */
  @Override
  public List<String> getEngineCylinder() {
    return mEngineCylinder;
  }

  /**
   * Gets Exterior Color Group
   * 
   * @return ExteriorColorGroup List
   */
  @Override
  public List<String> getExteriorColorGroup() {
    return mExteriorColorGroup;
  }

  /**
   * Gets Exterior Color
   * 
   * @return ExteriorColor List
   */
  @Override
  public List<String> getExteriorColor() {
    return mExteriorColor;
  }

  /**
   * Gets Fuel Type
   * 
   * @return FuelType List
   */
  @Override
  public List<String> getFuelType() {
    return mFuelType;
  }

  /**
   * Gets Interior Color
   * 
   * @return InteriorColor List
   */
  @Override
  public List<String> getInteriorColor() {
    return mInteriorColor;
  }

  /**
   * Gets Interior Fabric
   * 
   * @return InteriorFabric List
   */
  @Override
  public List<String> getInteriorFabric() {
    return mInteriorFabric;
  }

  /**
   * Gets Title Status
   * 
   * @return TitleStatus List
   */
  @Override
  public List<String> getTitleStatus() {
    return mTitleStatus;
  }

  /**
   * Gets Transmission
   * 
   * @return Transmission List
   */
  @Override
  public List<String> getTransmission() {
    return mTransmission;
  }

  /**
   * Gets Warranty
   * 
   * @return Warranty List
   */
  @Override
  public List<String> getWarranty() {
    return mWarranty;
  }

  /**
   * Gets Keywords
   * 
   * @return Keywords
   */
  @Override
  public String getKeywords() {
    // Returns the raw string exactly as it was set; no trimming or splitting happens in this
    // class.
    return mKeywords;
  }

  /**
   * Gets Optional Tags
   * 
   * @return OptionalTags
   */
  @Override
  public List<Tag> getOptionalTags() {
    return mOptionalTags;
  }

  /**
   * Gets Required Tags
   * 
   * @return RequiredTags
   */
  @Override
  public List<Tag> getRequiredTags() {
    return mRequiredTags;
  }

  /**
   * Gets Excluded Tags
   * 
   * @return ExcludedTags
   */
  @Override
  public List<Tag> getExcludedTags() {
    return mExcludedTags;
  }

  /**
   * Gets Required Keywords
   * 
   * @return RequiredKeywords
   */
  @Override
  public List<Tag> getRequiredKeywords() {
    // Returns a list of Tag objects, not strings, even though the name speaks of keywords.
    return mRequiredKeywords;
  }

  /**
   * Gets Website Filter
   * 
   * @return FilterWebsiteOnly
   */
  @Override
  public Boolean getFilterWebsiteOnly() {
    return mFilterWebsiteOnly;
  }

  /**
   * Gets Sold Filter
   * 
   * @return FilterSold
   */
  @Override
  public Boolean getFilterSold() {
    return mFilterSold;
  }



  // ============================================================ //
  // Setters
  // ============================================================ //

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setGlobalInventoryId(final Long globalInventoryId) {
    // Overwrites any earlier value without checks; passing null clears the filter, so toMap skips
    // it afterwards.
    mGlobalInventoryId = globalInventoryId;
    // Returning this, typed as the interface, lets calls chain, so
    // query.setGlobalUserId(5).setSourceId(2) updates one object twice and yields that same
    // object.
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setGlobalUserId(final Integer globalUserId) {
    mGlobalUserId = globalUserId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setSourceId(final Integer sourceId) {
    mSourceId = sourceId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setSourceExternalUserId(final Integer sourceExternalUserId) {
    mSourceExternalUserId = sourceExternalUserId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setSourceExternalLocationId(final Integer sourceExternalLocationId) {
    mSourceExternalLocationId = sourceExternalLocationId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setSourceExternalInventoryId(final Long sourceExternalInventoryId) {
    mSourceExternalInventoryId = sourceExternalInventoryId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setPageNumber(final Integer pageNumber) {
    // Stored as given, so a zero, a negative number or null all pass through to toMap unchanged.
    mPageNumber = pageNumber;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setPageResultSize(final Integer pageResultSize) {
    mPageResultSize = pageResultSize;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setOrderBy(final String orderBy) {
    mOrderBy = orderBy;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setOrderDirection(final String orderDirection) {
    mOrderDirection = orderDirection;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setTags(final List<Tag> tags) {
    // Stores the caller's list reference; later edits the caller makes to that list show up in
    // this query and in its map form.
    mTags = tags;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFromModelYear(final Integer fromModelYear) {
    mFromModelYear = fromModelYear;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setToModelYear(final Integer toModelYear) {
    mToModelYear = toModelYear;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFromPrice(final Integer fromPrice) {
    mFromPrice = fromPrice;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setToPrice(final Integer toPrice) {
    mToPrice = toPrice;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFromMileage(final Integer fromMileage) {
    mFromMileage = fromMileage;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setToMileage(final Integer toMileage) {
    mToMileage = toMileage;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setPricedInventory(final Boolean pricedInventory) {
    // Setting Boolean.FALSE keeps the key in toMap's output, while null removes it.
    mPricedInventory = pricedInventory;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setNewInventory(final Boolean newInventory) {
    mNewInventory = newInventory;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setBodyStyleGroupId(final List<Integer> bodyStyleGroupId) {
    // Keeps the caller's list by reference, like every list setter in this class, so reusing one
    // list for two queries makes them share that filter.
    mBodyStyleGroupId = bodyStyleGroupId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setBodyStyleId(final List<Integer> bodyStyleId) {
    mBodyStyleId = bodyStyleId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setBodyStyleSubTypeId(final List<Integer> bodyStyleSubTypeId) {
    mBodyStyleSubTypeId = bodyStyleSubTypeId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setMakeId(final List<Integer> makeId) {
    mMakeId = makeId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setModelId(final List<Integer> modelId) {
    mModelId = modelId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setConditionId(final List<Integer> conditionId) {
    mConditionId = conditionId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setDriveTrainId(final List<Integer> driveTrainId) {
    // The value ends up under the DrivetrainId key in both the JSON form and the map form.
    mDriveTrainId = driveTrainId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setEngineAspirationId(final List<Integer> engineAspirationId) {
    mEngineAspirationId = engineAspirationId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setEngineCylinderId(final List<Integer> engineCylinderId) {
    mEngineCylinderId = engineCylinderId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setExteriorColorGroupId(final List<Integer> exteriorColorGroupId) {
    mExteriorColorGroupId = exteriorColorGroupId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setExteriorColorId(final List<Integer> exteriorColorId) {
    mExteriorColorId = exteriorColorId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFuelTypeId(final List<Integer> fuelTypeId) {
    mFuelTypeId = fuelTypeId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setInteriorColorId(final List<Integer> interiorColorId) {
    mInteriorColorId = interiorColorId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setInteriorFabricId(final List<Integer> interiorFabricId) {
    mInteriorFabricId = interiorFabricId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setTitleStatusId(final List<Integer> titleStatusId) {
    mTitleStatusId = titleStatusId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setTransmissionId(final List<Integer> transmissionId) {
    mTransmissionId = transmissionId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setWarrantyId(final List<Integer> warrantyId) {
    mWarrantyId = warrantyId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setBodyStyleGroup(final List<String> bodyStyleGroup) {
    mBodyStyleGroup = bodyStyleGroup;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setBodyStyle(final List<String> bodyStyle) {
    mBodyStyle = bodyStyle;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setBodyStyleSubType(final List<String> bodyStyleSubType) {
    mBodyStyleSubType = bodyStyleSubType;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setMake(final List<String> make) {
    mMake = make;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setModel(final List<String> model) {
    mModel = model;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setModelYear(final List<Integer> modelYear) {
    // Takes Integer values, unlike the String label setters around it.
    mModelYear = modelYear;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setTrim(final List<String> trim) {
    mTrim = trim;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setCondition(final List<String> condition) {
    mCondition = condition;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setDriveTrain(final List<String> driveTrain) {
    mDriveTrain = driveTrain;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setEngineAspiration(final List<String> engineAspiration) {
    mEngineAspiration = engineAspiration;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setEngineCylinder(final List<String> engineCylinder) {
    mEngineCylinder = engineCylinder;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setExteriorColorGroup(final List<String> exteriorColorGroup) {
    mExteriorColorGroup = exteriorColorGroup;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setExteriorColor(final List<String> exteriorColor) {
    mExteriorColor = exteriorColor;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFuelType(final List<String> fuelType) {
    mFuelType = fuelType;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setInteriorColor(final List<String> interiorColor) {
    mInteriorColor = interiorColor;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setInteriorFabric(final List<String> interiorFabric) {
    mInteriorFabric = interiorFabric;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setTitleStatus(final List<String> titleStatus) {
    mTitleStatus = titleStatus;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setTransmission(final List<String> transmission) {
    mTransmission = transmission;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setWarranty(final List<String> warranty) {
    mWarranty = warranty;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setKeywords(final String keywords) {
    // The whole keyword text is kept as one string and sent under the single key Keywords.
    mKeywords = keywords;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setOptionalTags(final List<Tag> optionalTags) {
    mOptionalTags = optionalTags;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setRequiredTags(final List<Tag> requiredTags) {
    mRequiredTags = requiredTags;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setExcludedTags(final List<Tag> excludedTags) {
    mExcludedTags = excludedTags;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setRequiredKeywords(final List<Tag> requiredKeywords) {
    // Takes a list of Tag objects, which toMap places in the map as the list itself.
    mRequiredKeywords = requiredKeywords;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFilterWebsiteOnly(final Boolean filterWebsiteOnly) {
    mFilterWebsiteOnly = filterWebsiteOnly;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InventorySearchQuery setFilterSold(final Boolean filterSold) {
    // The last of the interface setters; like the rest, it changes this instance in place and
    // returns it.
    mFilterSold = filterSold;
    return this;
  }

  /**
   * Builds a key-to-value view of the query by starting from the superclass map and adding one
   * entry for each non-null field of this class; a null field gets no key at all rather than a
   * null value.
   */
  @Override
  public Map<String, Object> toMap() {
    // Starting from super.toMap() keeps the inherited fields; the put calls below need that map to
    // accept new entries, and put replaces any entry it already holds under the same key.
    Map<String, Object> map = super.toMap();

    // Worked example: with only GlobalInventoryId 42 and MakeId [3, 7] set, this method adds
    // exactly two entries to the superclass map, GlobalInventoryId to 42 and MakeId to the list
    // [3, 7].
    if (mGlobalInventoryId != null) {
      map.put("GlobalInventoryId", mGlobalInventoryId);
    }

    if (mGlobalUserId != null) {
      map.put("GlobalUserId", mGlobalUserId);
    }

    if (mSourceId != null) {
      map.put("SourceId", mSourceId);
    }

    if (mSourceExternalUserId != null) {
      map.put("SourceExternalUserId", mSourceExternalUserId);
    }

    if (mSourceExternalLocationId != null) {
      map.put("SourceExternalLocationId", mSourceExternalLocationId);
    }

    if (mSourceExternalInventoryId != null) {
      map.put("SourceExternalInventoryId", mSourceExternalInventoryId);
    }

    // Paging values are added only when set, so an unset page leaves no PageNumber key at all, not
    // a key with null.
    if (mPageNumber != null) {
      map.put("PageNumber", mPageNumber);
    }

    if (mPageResultSize != null) {
      map.put("PageResultSize", mPageResultSize);
    }

    if (mOrderBy != null) {
      map.put("OrderBy", mOrderBy);
    }

    if (mOrderDirection != null) {
      map.put("OrderDirection", mOrderDirection);
    }

    // The Tag list goes in as the list object itself, with no conversion, so whatever consumes the
    // map receives Tag instances.
    if (mTags != null) {
      map.put("Tags", mTags);
    }

    // Each bound is checked on its own, so setting only FromModelYear adds one key and no
    // ToModelYear key.
    if (mFromModelYear != null) {
      map.put("FromModelYear", mFromModelYear);
    }

    if (mToModelYear != null) {
      map.put("ToModelYear", mToModelYear);
    }

    if (mFromPrice != null) {
      map.put("FromPrice", mFromPrice);
    }

    if (mToPrice != null) {
      map.put("ToPrice", mToPrice);
    }

    if (mFromMileage != null) {
      map.put("FromMileage", mFromMileage);
    }

    if (mToMileage != null) {
      map.put("ToMileage", mToMileage);
    }

    // Boolean.FALSE passes the null check, so a flag set to false is emitted with the value false.
    if (mPricedInventory != null) {
      map.put("PricedInventory", mPricedInventory);
    }

    if (mNewInventory != null) {
      map.put("NewInventory", mNewInventory);
    }

    // Lists are checked only for null; an empty list still produces a key whose value is that
    // empty list.
    if (mBodyStyleGroupId != null) {
      map.put("BodyStyleGroupId", mBodyStyleGroupId);
    }

    if (mBodyStyleId != null) {
      map.put("BodyStyleId", mBodyStyleId);
    }

    if (mBodyStyleSubTypeId != null) {
      map.put("BodyStyleSubTypeId", mBodyStyleSubTypeId);
    }

    if (mMakeId != null) {
      map.put("MakeId", mMakeId);
    }

    if (mModelId != null) {
      map.put("ModelId", mModelId);
    }

    if (mConditionId != null) {
      map.put("ConditionId", mConditionId);
    }

    // The key uses the lowercase-t spelling DrivetrainId, matching the @SerializedName on the
    // field rather than the field name.
    if (mDriveTrainId != null) {
      map.put("DrivetrainId", mDriveTrainId);
    }

    if (mEngineAspirationId != null) {
      map.put("EngineAspirationId", mEngineAspirationId);
    }

    if (mEngineCylinderId != null) {
      map.put("EngineCylinderId", mEngineCylinderId);
    }

    if (mExteriorColorGroupId != null) {
      map.put("ExteriorColorGroupId", mExteriorColorGroupId);
    }

    if (mExteriorColorId != null) {
      map.put("ExteriorColorId", mExteriorColorId);
    }

    if (mFuelTypeId != null) {
      map.put("FuelTypeId", mFuelTypeId);
    }

    if (mInteriorColorId != null) {
      map.put("InteriorColorId", mInteriorColorId);
    }

    if (mInteriorFabricId != null) {
      map.put("InteriorFabricId", mInteriorFabricId);
    }

    if (mTitleStatusId != null) {
      map.put("TitleStatusId", mTitleStatusId);
    }

    if (mTransmissionId != null) {
      map.put("TransmissionId", mTransmissionId);
    }

    if (mWarrantyId != null) {
      map.put("WarrantyId", mWarrantyId);
    }

    if (mBodyStyleGroup != null) {
      map.put("BodyStyleGroup", mBodyStyleGroup);
    }

    if (mBodyStyle != null) {
      map.put("BodyStyle", mBodyStyle);
    }

    if (mBodyStyleSubType != null) {
      map.put("BodyStyleSubType", mBodyStyleSubType);
    }

    if (mMake != null) {
      map.put("Make", mMake);
    }

    if (mModel != null) {
      map.put("Model", mModel);
    }

    // ModelYear goes in as a list of Integer, separate from the FromModelYear and ToModelYear keys
    // added earlier.
    if (mModelYear != null) {
      map.put("ModelYear", mModelYear);
    }

    if (mTrim != null) {
      map.put("Trim", mTrim);
    }

    if (mCondition != null) {
      map.put("Condition", mCondition);
    }

    // The key here is Drivetrain with a lowercase t, again following the annotation rather than
    // the field name.
    if (mDriveTrain != null) {
      map.put("Drivetrain", mDriveTrain);
    }

    if (mEngineAspiration != null) {
      map.put("EngineAspiration", mEngineAspiration);
    }

    if (mEngineCylinder != null) {
      map.put("EngineCylinder", mEngineCylinder);
    }

    if (mExteriorColorGroup != null) {
      map.put("ExteriorColorGroup", mExteriorColorGroup);
    }

    if (mExteriorColor != null) {
      map.put("ExteriorColor", mExteriorColor);
    }

    if (mFuelType != null) {
      map.put("FuelType", mFuelType);
    }

    if (mInteriorColor != null) {
      map.put("InteriorColor", mInteriorColor);
    }

    if (mInteriorFabric != null) {
      map.put("InteriorFabric", mInteriorFabric);
    }

    if (mTitleStatus != null) {
      map.put("TitleStatus", mTitleStatus);
    }

    if (mTransmission != null) {
      map.put("Transmission", mTransmission);
    }

    if (mWarranty != null) {
      map.put("Warranty", mWarranty);
    }

    // Keywords is added as one string under a single key, with no splitting.
    if (mKeywords != null) {
      map.put("Keywords", mKeywords);
    }

    if (mOptionalTags != null) {
      map.put("OptionalTags", mOptionalTags);
    }

    if (mRequiredTags != null) {
      map.put("RequiredTags", mRequiredTags);
    }

    if (mExcludedTags != null) {
      map.put("ExcludedTags", mExcludedTags);
    }

    // RequiredKeywords is a list of Tag objects and is added as that list, just like the other tag
    // lists.
    if (mRequiredKeywords != null) {
      map.put("RequiredKeywords", mRequiredKeywords);
    }

    if (mFilterWebsiteOnly != null) {
      map.put("FilterWebsiteOnly", mFilterWebsiteOnly);
    }

    if (mFilterSold != null) {
      map.put("FilterSold", mFilterSold);
    }

    // The returned map is the one super.toMap() supplied, now extended; its values are the live
    // field objects, so changing a list taken from the map changes this query too.
    return map;
  }



  /**
   * Builder class for InventorySearchQuery beans
   */
  public static class Builder {

    /**
     * The working instance is created when the builder is constructed and is replaced on each
     * build(), so the builder never holds a null query.
     */
    private InventorySearchQueryImpl mSearchQuery = new InventorySearchQueryImpl();

    /**
     * Nothing to set up here, because the field initializer has already created the working
     * instance.
     */
    public Builder() {

    }


    /**
     * Build InventorySearchQuery with current state
     * 
     * @return InventorySearchQuery
     */
    public InventorySearchQuery build() {
      // Hands out the instance that the setters have been filling, without copying it.
      InventorySearchQuery result = this.mSearchQuery;
      // Swapping in a fresh instance detaches the returned query, so further setter calls on this
      // builder cannot alter it, and the next build() starts with every field of this class null.
      this.mSearchQuery = new InventorySearchQueryImpl();
      return result;
    }

    // setters
    // ============================================================= //

    public Builder setGlobalInventoryId(Long globalInventoryId) {
      // Writes the private field of the working instance directly, which the nested class may do
      // because it shares the outer class's private access; it does not go through the outer
      // setters.
      mSearchQuery.mGlobalInventoryId = globalInventoryId;
      return this;
    }

    public Builder setGlobalUserId(Integer globalUserId) {
      mSearchQuery.mGlobalUserId = globalUserId;
      return this;
    }

    public Builder setSourceId(Integer sourceId) {
      mSearchQuery.mSourceId = sourceId;
      return this;
    }

    public Builder setSourceExternalUserId(Integer sourceExternalUserId) {
      mSearchQuery.mSourceExternalUserId = sourceExternalUserId;
      return this;
    }

    public Builder setSourceExternalLocationId(Integer sourceExternalLocationId) {
      mSearchQuery.mSourceExternalLocationId = sourceExternalLocationId;
      return this;
    }

    public Builder setSourceExternalInventoryId(Long sourceExternalInventoryId) {
      mSearchQuery.mSourceExternalInventoryId = sourceExternalInventoryId;
      return this;
    }

    /**
     * Stored as given, with no lower bound or default applied; a null argument clears any earlier
     * page number.
     */
    public Builder setPageNumber(Integer pageNumber) {
      mSearchQuery.mPageNumber = pageNumber;
      return this;
    }

    public Builder setPageResultSize(Integer pageResultSize) {
      mSearchQuery.mPageResultSize = pageResultSize;
      return this;
    }

    public Builder setOrderBy(String orderBy) {
      mSearchQuery.mOrderBy = orderBy;
      return this;
    }

    public Builder setOrderDirection(String orderDirection) {
      mSearchQuery.mOrderDirection = orderDirection;
      return this;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list reach the query even
     * after build().
     */
    public Builder setTags(List<Tag> tags) {
      mSearchQuery.mTags = tags;
      return this;
    }

    /**
     * The builder does not compare range bounds either; each setter writes one side only.
     */
    public Builder setFromModelYear(Integer fromModelYear) {
      mSearchQuery.mFromModelYear = fromModelYear;
      return this;
    }

    public Builder setToModelYear(Integer toModelYear) {
      mSearchQuery.mToModelYear = toModelYear;
      return this;
    }

    public Builder setFromPrice(Integer fromPrice) {
      mSearchQuery.mFromPrice = fromPrice;
      return this;
    }

    public Builder setToPrice(Integer toPrice) {
      mSearchQuery.mToPrice = toPrice;
      return this;
    }

    public Builder setFromMileage(Integer fromMileage) {
      mSearchQuery.mFromMileage = fromMileage;
      return this;
    }

    public Builder setToMileage(Integer toMileage) {
      mSearchQuery.mToMileage = toMileage;
      return this;
    }

    /**
     * Passing null here removes the flag from toMap's output, while false keeps it.
     */
    public Builder setPricedInventory(Boolean pricedInventory) {
      mSearchQuery.mPricedInventory = pricedInventory;
      return this;
    }

    public Builder setNewInventory(Boolean newInventory) {
      mSearchQuery.mNewInventory = newInventory;
      return this;
    }

    /**
     * List setters in the builder keep references exactly as the interface setters do; a list
     * passed here is shared with the built query.
     */
    public Builder setBodyStyleGroupId(List<Integer> bodyStyleGroupId) {
      mSearchQuery.mBodyStyleGroupId = bodyStyleGroupId;
      return this;
    }

    public Builder setBodyStyleId(List<Integer> bodyStyleId) {
      mSearchQuery.mBodyStyleId = bodyStyleId;
      return this;
    }

    public Builder setBodyStyleSubTypeId(List<Integer> bodyStyleSubTypeId) {
      mSearchQuery.mBodyStyleSubTypeId = bodyStyleSubTypeId;
      return this;
    }

    public Builder setMakeId(List<Integer> makeId) {
      mSearchQuery.mMakeId = makeId;
      return this;
    }

    public Builder setModelId(List<Integer> modelId) {
      mSearchQuery.mModelId = modelId;
      return this;
    }

    public Builder setConditionId(List<Integer> conditionId) {
      mSearchQuery.mConditionId = conditionId;
      return this;
    }

    /**
     * Fills the field that is serialized under DrivetrainId.
     */
    public Builder setDriveTrainId(List<Integer> driveTrainId) {
      mSearchQuery.mDriveTrainId = driveTrainId;
      return this;
    }

    public Builder setEngineAspirationId(List<Integer> engineAspirationId) {
      mSearchQuery.mEngineAspirationId = engineAspirationId;
      return this;
    }

    public Builder setEngineCylinderId(List<Integer> engineCylinderId) {
      mSearchQuery.mEngineCylinderId = engineCylinderId;
      return this;
    }

    public Builder setExteriorColorGroupId(List<Integer> exteriorColorGroupId) {
      mSearchQuery.mExteriorColorGroupId = exteriorColorGroupId;
      return this;
    }

    public Builder setExteriorColorId(List<Integer> exteriorColorId) {
      mSearchQuery.mExteriorColorId = exteriorColorId;
      return this;
    }

    public Builder setFuelTypeId(List<Integer> fuelTypeId) {
      mSearchQuery.mFuelTypeId = fuelTypeId;
      return this;
    }

    public Builder setInteriorColorId(List<Integer> interiorColorId) {
      mSearchQuery.mInteriorColorId = interiorColorId;
      return this;
    }

    public Builder setInteriorFabricId(List<Integer> interiorFabricId) {
      mSearchQuery.mInteriorFabricId = interiorFabricId;
      return this;
    }

    public Builder setTitleStatusId(List<Integer> titleStatusId) {
      mSearchQuery.mTitleStatusId = titleStatusId;
      return this;
    }

    public Builder setTransmissionId(List<Integer> transmissionId) {
      mSearchQuery.mTransmissionId = transmissionId;
      return this;
    }

    public Builder setWarrantyId(List<Integer> warrantyId) {
      mSearchQuery.mWarrantyId = warrantyId;
      return this;
    }

    public Builder setBodyStyleGroup(List<String> bodyStyleGroup) {
      mSearchQuery.mBodyStyleGroup = bodyStyleGroup;
      return this;
    }

    public Builder setBodyStyle(List<String> bodyStyle) {
      mSearchQuery.mBodyStyle = bodyStyle;
      return this;
    }

    public Builder setBodyStyleSubType(List<String> bodyStyleSubType) {
      mSearchQuery.mBodyStyleSubType = bodyStyleSubType;
      return this;
    }

    public Builder setMake(List<String> make) {
      mSearchQuery.mMake = make;
      return this;
    }

    public Builder setModel(List<String> model) {
      mSearchQuery.mModel = model;
      return this;
    }

    public Builder setModelYear(List<Integer> modelYear) {
      mSearchQuery.mModelYear = modelYear;
      return this;
    }

    public Builder setTrim(List<String> trim) {
      mSearchQuery.mTrim = trim;
      return this;
    }

    public Builder setCondition(List<String> condition) {
      mSearchQuery.mCondition = condition;
      return this;
    }

    public Builder setDriveTrain(List<String> driveTrain) {
      mSearchQuery.mDriveTrain = driveTrain;
      return this;
    }

    public Builder setEngineAspiration(List<String> engineAspiration) {
      mSearchQuery.mEngineAspiration = engineAspiration;
      return this;
    }

    public Builder setEngineCylinder(List<String> engineCylinder) {
      mSearchQuery.mEngineCylinder = engineCylinder;
      return this;
    }

    public Builder setExteriorColorGroup(List<String> exteriorColorGroup) {
      mSearchQuery.mExteriorColorGroup = exteriorColorGroup;
      return this;
    }

    public Builder setExteriorColor(List<String> exteriorColor) {
      mSearchQuery.mExteriorColor = exteriorColor;
      return this;
    }

    public Builder setFuelType(List<String> fuelType) {
      mSearchQuery.mFuelType = fuelType;
      return this;
    }

    public Builder setInteriorColor(List<String> interiorColor) {
      mSearchQuery.mInteriorColor = interiorColor;
      return this;
    }

    public Builder setInteriorFabric(List<String> interiorFabric) {
      mSearchQuery.mInteriorFabric = interiorFabric;
      return this;
    }

    public Builder setTitleStatus(List<String> titleStatus) {
      mSearchQuery.mTitleStatus = titleStatus;
      return this;
    }

    public Builder setTransmission(List<String> transmission) {
      mSearchQuery.mTransmission = transmission;
      return this;
    }

    public Builder setWarranty(List<String> warranty) {
      mSearchQuery.mWarranty = warranty;
      return this;
    }

    /**
     * This and the location setters below write fields that this class does not declare, so they
     * belong to the superclass; this class's toMap adds no entry for them, so any map entry for
     * them must come from super.toMap().
     */
    public Builder setLocationAbbr(List<String> locationAbbr) {
      mSearchQuery.mLocationAbbr = locationAbbr;
      return this;
    }

    /**
     * The builder offers these location setters even though the outer class here has no interface
     * setter for them.
     */
    public Builder setZipCode(String zipCode) {
      mSearchQuery.mZipCode = zipCode;
      return this;
    }

    /**
     * Radius is stored as a boxed Integer, so null leaves it unset on the working instance.
     */
    public Builder setRadius(Integer radius) {
      mSearchQuery.mRadius = radius;
      return this;
    }

    /**
     * Latitude and longitude are separate setters, and nothing here requires them to be set
     * together.
     */
    public Builder setLatitude(Double latitude) {
      mSearchQuery.mLatitude = latitude;
      return this;
    }

    public Builder setLongitude(Double longitude) {
      mSearchQuery.mLongitude = longitude;
      return this;
    }

    /**
     * The four Min/Max setters each write one coordinate bound, and none of them checks that a
     * minimum stays below its maximum.
     */
    public Builder setMinLatitude(Double minLatitude) {
      mSearchQuery.mMinLatitude = minLatitude;
      return this;
    }

    public Builder setMinLongitude(Double minLongitude) {
      mSearchQuery.mMinLongitude = minLongitude;
      return this;
    }

    public Builder setMaxLatitude(Double maxLatitude) {
      mSearchQuery.mMaxLatitude = maxLatitude;
      return this;
    }

    public Builder setMaxLongitude(Double maxLongitude) {
      mSearchQuery.mMaxLongitude = maxLongitude;
      return this;
    }

    /**
     * Tolerance is stored as a Double on the working instance, like the other coordinate values.
     */
    public Builder setTolerance(Double tolerance) {
      mSearchQuery.mTolerance = tolerance;
      return this;
    }

    /**
     * Sets the single keyword string; RequiredKeywords has its own setter below.
     */
    public Builder setKeywords(String keywords) {
      mSearchQuery.mKeywords = keywords;
      return this;
    }

    public Builder setOptionalTags(List<Tag> optionalTags) {
      mSearchQuery.mOptionalTags = optionalTags;
      return this;
    }

    public Builder setRequiredTags(List<Tag> requiredTags) {
      mSearchQuery.mRequiredTags = requiredTags;
      return this;
    }

    public Builder setExcludedTags(List<Tag> excludedTags) {
      mSearchQuery.mExcludedTags = excludedTags;
      return this;
    }

    public Builder setRequiredKeywords(List<Tag> requiredKeywords) {
      mSearchQuery.mRequiredKeywords = requiredKeywords;
      return this;
    }

    /**
     * Writes the flag directly; null omits it from toMap, while false is sent.
     */
    public Builder setFilterWebsiteOnly(Boolean filterWebsiteOnly) {
      mSearchQuery.mFilterWebsiteOnly = filterWebsiteOnly;
      return this;
    }

    public Builder setFilterSold(Boolean filterSold) {
      mSearchQuery.mFilterSold = filterSold;
      return this;
    }

    // getters
    // ============================================================= //

    public List<String> getLocationAbbr() {
      // Builder getters read the working instance, so they show what the next build() will hand
      // out; this one reads a superclass field.
      return mSearchQuery.mLocationAbbr;
    }

    public String getZipCode() {
      return mSearchQuery.mZipCode;
    }

    public Integer getRadius() {
      return mSearchQuery.mRadius;
    }

    public Double getLatitude() {
      return mSearchQuery.mLatitude;
    }

    public Double getLongitude() {
      return mSearchQuery.mLongitude;
    }

    public Double getMinLatitude() {
      return mSearchQuery.mMinLatitude;
    }

    public Double getMinLongitude() {
      return mSearchQuery.mMinLongitude;
    }

    public Double getMaxLatitude() {
      return mSearchQuery.mMaxLatitude;
    }

    public Double getMaxLongitude() {
      return mSearchQuery.mMaxLongitude;
    }

    public Double getTolerance() {
      return mSearchQuery.mTolerance;
    }

    // ============================================================= //
    // Inventory Only Fields
    // ============================================================= //

    public Long getGlobalInventoryId() {
      // After build() these getters read the fresh instance, so setMakeId(ids) followed by build()
      // and then getMakeId() returns null.
      return mSearchQuery.mGlobalInventoryId;
    }

    public Integer getGlobalUserId() {
      return mSearchQuery.mGlobalUserId;
    }

    public Integer getSourceId() {
      return mSearchQuery.mSourceId;
    }

    public Integer getSourceExternalUserId() {
      return mSearchQuery.mSourceExternalUserId;
    }

    public Integer getSourceExternalLocationId() {
      return mSearchQuery.mSourceExternalLocationId;
    }

    public Long getSourceExternalInventoryId() {
      return mSearchQuery.mSourceExternalInventoryId;
    }

    public Integer getPageNumber() {
      return mSearchQuery.mPageNumber;
    }

    public Integer getPageResultSize() {
      return mSearchQuery.mPageResultSize;
    }

    public String getOrderBy() {
      return mSearchQuery.mOrderBy;
    }

    public String getOrderDirection() {
      return mSearchQuery.mOrderDirection;
    }

    /**
     * Returns the same list reference that was passed to setTags, not a copy.
     */
    public List<Tag> getTags() {
      return mSearchQuery.mTags;
    }

    public Integer getFromModelYear() {
      return mSearchQuery.mFromModelYear;
    }

    public Integer getToModelYear() {
      return mSearchQuery.mToModelYear;
    }

    public Integer getFromPrice() {
      return mSearchQuery.mFromPrice;
    }

    public Integer getToPrice() {
      return mSearchQuery.mToPrice;
    }

    public Integer getFromMileage() {
      return mSearchQuery.mFromMileage;
    }

    public Integer getToMileage() {
      return mSearchQuery.mToMileage;
    }

    public Boolean getPricedInventory() {
      return mSearchQuery.mPricedInventory;
    }

    public Boolean getNewInventory() {
      return mSearchQuery.mNewInventory;
    }

    public List<Integer> getBodyStyleGroupId() {
      return mSearchQuery.mBodyStyleGroupId;
    }

    public List<Integer> getBodyStyleId() {
      return mSearchQuery.mBodyStyleId;
    }

    public List<Integer> getBodyStyleSubTypeId() {
      return mSearchQuery.mBodyStyleSubTypeId;
    }

    public List<Integer> getMakeId() {
      return mSearchQuery.mMakeId;
    }

    public List<Integer> getModelId() {
      return mSearchQuery.mModelId;
    }

    public List<Integer> getConditionId() {
      return mSearchQuery.mConditionId;
    }

    /**
     * Reads the field serialized under DrivetrainId.
     */
    public List<Integer> getDriveTrainId() {
      return mSearchQuery.mDriveTrainId;
    }

    public List<Integer> getEngineAspirationId() {
      return mSearchQuery.mEngineAspirationId;
    }

    public List<Integer> getEngineCylinderId() {
      return mSearchQuery.mEngineCylinderId;
    }

    public List<Integer> getExteriorColorGroupId() {
      return mSearchQuery.mExteriorColorGroupId;
    }

    public List<Integer> getExteriorColorId() {
      return mSearchQuery.mExteriorColorId;
    }

    public List<Integer> getFuelTypeId() {
      return mSearchQuery.mFuelTypeId;
    }

    public List<Integer> getInteriorColorId() {
      return mSearchQuery.mInteriorColorId;
    }

    public List<Integer> getInteriorFabricId() {
      return mSearchQuery.mInteriorFabricId;
    }

    public List<Integer> getTitleStatusId() {
      return mSearchQuery.mTitleStatusId;
    }

    public List<Integer> getTransmissionId() {
      return mSearchQuery.mTransmissionId;
    }

    public List<Integer> getWarrantyId() {
      return mSearchQuery.mWarrantyId;
    }

    public List<String> getBodyStyleGroup() {
      return mSearchQuery.mBodyStyleGroup;
    }

    public List<String> getBodyStyle() {
      return mSearchQuery.mBodyStyle;
    }

    public List<String> getBodyStyleSubType() {
      return mSearchQuery.mBodyStyleSubType;
    }

    public List<String> getMake() {
      return mSearchQuery.mMake;
    }

    public List<String> getModel() {
      return mSearchQuery.mModel;
    }

    /**
     * Returns the Integer list of model years, separate from the From/To model year bounds.
     */
    public List<Integer> getModelYear() {
      return mSearchQuery.mModelYear;
    }

    public List<String> getTrim() {
      return mSearchQuery.mTrim;
    }

    public List<String> getCondition() {
      return mSearchQuery.mCondition;
    }

    public List<String> getDriveTrain() {
      return mSearchQuery.mDriveTrain;
    }

    public List<String> getEngineAspiration() {
      return mSearchQuery.mEngineAspiration;
    }

    public List<String> getEngineCylinder() {
      return mSearchQuery.mEngineCylinder;
    }

    public List<String> getExteriorColorGroup() {
      return mSearchQuery.mExteriorColorGroup;
    }

    public List<String> getExteriorColor() {
      return mSearchQuery.mExteriorColor;
    }

    public List<String> getFuelType() {
      return mSearchQuery.mFuelType;
    }

    public List<String> getInteriorColor() {
      return mSearchQuery.mInteriorColor;
    }

    public List<String> getInteriorFabric() {
      return mSearchQuery.mInteriorFabric;
    }

    public List<String> getTitleStatus() {
      return mSearchQuery.mTitleStatus;
    }

    public List<String> getTransmission() {
      return mSearchQuery.mTransmission;
    }

    public List<String> getWarranty() {
      return mSearchQuery.mWarranty;
    }

    /**
     * Returns the keyword string as stored, or null if it was never set since the last build().
     */
    public String getKeywords() {
      return mSearchQuery.mKeywords;
    }

    public List<Tag> getOptionalTags() {
      return mSearchQuery.mOptionalTags;
    }

    public List<Tag> getRequiredTags() {
      return mSearchQuery.mRequiredTags;
    }

    public List<Tag> getExcludedTags() {
      return mSearchQuery.mExcludedTags;
    }

    /**
     * Returns the Tag list that was given to setRequiredKeywords, by reference.
     */
    public List<Tag> getRequiredKeywords() {
      return mSearchQuery.mRequiredKeywords;
    }

    public Boolean getFilterWebsiteOnly() {
      return mSearchQuery.mFilterWebsiteOnly;
    }

    public Boolean getFilterSold() {
      // The last builder getter; like the others it returns null for any field not set since the
      // last build().
      return mSearchQuery.mFilterSold;
    }
  }
}
