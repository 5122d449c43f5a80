/*
 * Declares the read-only lookup API for vehicle reference data. Get() returns an adapter of
 * parameterless list fetches such as body styles, makes, colors, locations and conditions.
 * Select() returns an adapter of filtered and decoding queries keyed by ids or text. The two
 * string constants are the names under which the injector supplies a String and a String-to-String
 * header map to DataCompendiumImpl. Callers hold one DataCompendium and call Get() or Select() for
 * each query; DataCompendiumImpl resolves both adapters lazily, so neither is built until first
 * asked for.
 */
package com.allevex.datacompendium;

import android.location.Location;
import android.support.annotation.Nullable;

import com.allevex.datacompendium.model.BaseModel;
import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.datacompendium.model.BodyStyleGroup;
import com.allevex.datacompendium.model.BodyStyleSubType;
import com.allevex.datacompendium.model.DriveTrain;
import com.allevex.datacompendium.model.EngineAspiration;
import com.allevex.datacompendium.model.EngineCylinder;
import com.allevex.datacompendium.model.EngineSize;
import com.allevex.datacompendium.model.ExteriorColor;
import com.allevex.datacompendium.model.FeatureCategoryGroup;
import com.allevex.datacompendium.model.FuelType;
import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;
import com.allevex.datacompendium.model.Tonnage;
import com.allevex.datacompendium.model.Transmission;
import com.allevex.globalinventory.model.Vehicle;

import java.util.List;

public interface DataCompendium {
  String API_URL_PROVIDER = "dc_api_url";
  /**
   * Qualifier for the injected Map<String, String> of headers; the same key-matching rule applies
   * as for the URL name.
   */
  String API_HEADERS = "dc_headers";

  /**
   * Implementations may build the adapter lazily on first call, as DataCompendiumImpl does.
   */
  GetAdapter Get();
  SelectAdapter Select();

  interface GetAdapter {
    List<BodyStyle> BodyStyles();
    List<BodyStyleSubType> BodyStyleSubTypes();
    List<BodyStyleGroup> BodyStyleGroups();
    List<BodyStyleGroup> BodyStyleGroupings();
    List<DriveTrain> DriveTrains();
    List<EngineAspiration> EngineAspirations();
    List<EngineCylinder> EngineCylinders();
    List<EngineSize> EngineSizes();
    List<ExteriorColor> ExteriorColors();
    List<FeatureCategoryGroup> FeatureCategoryGroups();
    List<FuelType> FuelTypes();
    List<Make> Makes();
    List<Make> MakeModels();
    List<Model> Models();
    List<Tonnage> Tonnages();
    List<Transmission> Transmissions();
    List<FeatureCategoryGroup> FeatureDefaults();
    List<Location> Locations();
    List<BaseModel> Conditions();
  }

  interface SelectAdapter {
    List<Make> MakesByBodyStyle(int bodyStyleId);
    List<Make> MakesByBodyStyleGroup(int bodyStyleGroupId);
    /**
     * makeId is a primitive and cannot be null, while bodyStyleId is a boxed Long and so also
     * accepts null.
     */
    List<Model> ModelsByMake(final long makeId, final Long bodyStyleId);
    List<FeatureCategoryGroup> FeaturesByText(String text);
    List<FeatureCategoryGroup> FeaturesByIds(List<Integer> featuresIds);
    /**
     * Only the model year and the make, model and model year ids are marked nullable. make and
     * model carry no such marking.
     */
    List<com.allevex.datacompendium.model.Package> PackageDecode(final String make,
                                final String model,
                                final @Nullable Integer modelYear,
                                final @Nullable Integer makeId,
                                final @Nullable Integer modelId,
                                final @Nullable Integer modelYearId);
    List<FeatureCategoryGroup> FeaturesByPackage(Integer packageId);
    List<String> CityByCity(String city);
    /**
     * Unlike the other parts, which are strings, the make is passed as an Integer.
     */
    Vehicle VehicleDecode(String trim, String year, String model, Integer make, String vin);
  }
}
