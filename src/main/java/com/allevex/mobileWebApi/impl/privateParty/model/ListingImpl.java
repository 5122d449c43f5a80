/*
 * Holds a vehicle listing mapped from JSON by Gson and decides whether it is complete enough to
 * use. Id, timestamps and TTL have getters only and are filled by deserialization. The descriptive
 * fields (make, model, year, mileage, colour, price, sold, primary image) have chaining setters
 * returning the same object. isValid reads the fields back through the getters, so it checks
 * whatever a caller has set or Gson has filled.
 */
package com.allevex.mobileWebApi.impl.privateParty.model;

import android.text.TextUtils;

import com.allevex.mobileWebApi.model.privateParty.Listing;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ListingImpl implements Listing {
    @SerializedName("Id")
    private long mId;

    @SerializedName("PosterId")
    private int mPosterId;

    @SerializedName("DateCreated")
    private Date mDateCreated;

    @SerializedName("DateUpdated")
    private Date mDateUpdated;

    /**
     * Unlike the TTL in TokenStatusImpl, this one is held as a Date.
     */
    @SerializedName("TTL")
    private Date mTTL;

    @SerializedName("Make")
    private String mMake;

    @SerializedName("MakeId")
    private Integer mMakeId;

    @SerializedName("Model")
    private String mModel;

    @SerializedName("ModelId")
    private Integer mModelId;

    @SerializedName("ModelYear")
    private Integer mModelYear;

    @SerializedName("Mileage")
    private Integer mMileage;

    @SerializedName("ExteriorColor")
    private String mExteriorColor;

    @SerializedName("ExteriorColorId")
    private Integer mExteriorColorId;

    @SerializedName("Price")
    private Integer mPrice;

    @SerializedName("Sold")
    private Boolean mSold;

    @SerializedName("PrimaryImage")
    private String mPrimaryImage;

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public int getPosterId() {
        return mPosterId;
    }

    @Override
    public Date getDateCreated() {
        return mDateCreated;
    }

    @Override
    public Date getDateUpdated() {
        return mDateUpdated;
    }

    @Override
    public Date getTTL() {
        return mTTL;
    }

    @Override
    public String getMake() {
        return mMake;
    }

    @Override
    public Integer getMakeId() {
        return mMakeId;
    }

    @Override
    public String getModel() {
        return mModel;
    }

    @Override
    public Integer getModelId() {
        return mModelId;
    }

    @Override
    public Integer getModelYear() {
        return mModelYear;
    }

    @Override
    public Integer getMileage() {
        return mMileage;
    }

    @Override
    public String getExteriorColor() {
        return mExteriorColor;
    }

    @Override
    public Integer getExteriorColorId() {
        return mExteriorColorId;
    }

    @Override
    public Integer getPrice() {
        return mPrice;
    }

    @Override
    public Boolean getSold() {
        return mSold;
    }

    @Override
    public String getPrimaryImage() {
        return mPrimaryImage;
    }

    /**
     * The Integer argument is unboxed into the primitive int field, so passing null throws a
     * NullPointerException instead of clearing the value.
     */
    @Override
    public Listing setPosterId(Integer posterId) {
        mPosterId = posterId;
        return this;
    }

    @Override
    public Listing setMake(String make) {
        mMake = make;
        return this;
    }

    @Override
    public Listing setMakeId(Integer makeId) {
        mMakeId = makeId;
        return this;
    }

    @Override
    public Listing setModel(String model) {
        mModel = model;
        return this;
    }

    @Override
    public Listing setModelId(Integer modelId) {
        mModelId = modelId;
        return this;
    }

    @Override
    public Listing setModelYear(Integer modelYear) {
        mModelYear = modelYear;
        return this;
    }

    @Override
    public Listing setMileage(Integer mileage) {
        mMileage = mileage;
        return this;
    }

    @Override
    public Listing setExteriorColor(String exteriorColor) {
        mExteriorColor = exteriorColor;
        return this;
    }

    @Override
    public Listing setExteriorColorId(Integer exteriorColorId) {
        mExteriorColorId = exteriorColorId;
        return this;
    }

    @Override
    public Listing setPrice(Integer price) {
        mPrice = price;
        return this;
    }

    @Override
    public Listing setSold(Boolean sold) {
        mSold = sold;
        return this;
    }

    /**
     * Takes a single string reference to the primary image, separate from any ImageImpl records.
     */
    @Override
    public Listing setPrimaryImage(String imageUrl) {
        mPrimaryImage = imageUrl;
        return this;
    }

    /**
     * Returns true only when each descriptive field is present and in range. Make, model and
     * exterior colour must be non-empty. The three ids must be non-null and not 0, so negative ids
     * pass. Year must be at least 1900, with no upper bound. Mileage and price must be strictly
     * positive. Each null check comes before its numeric comparison, and && stops early, so a null
     * Integer is never unboxed. For example, a listing with every field set but mileage 0 returns
     * false. Sold, the dates, the TTL, the poster id and the primary image are not checked.
     */
    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(getMake()) && !TextUtils.isEmpty(getModel()) &&
               getMakeId() != null && getMakeId() != 0 &&
               getModelId() != null && getModelId() != 0 &&
               getModelYear() != null && getModelYear() >= 1900 &&
               !TextUtils.isEmpty(getExteriorColor()) &&
               getExteriorColorId() != null && getExteriorColorId() != 0 &&
               getMileage() != null && getMileage() > 0 &&
               getPrice() != null && getPrice() > 0;
    }
}
