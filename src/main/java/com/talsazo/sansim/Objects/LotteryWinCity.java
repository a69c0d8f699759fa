/*
 * One city and district pair where a big prize was won, read through Gson from the keys il,
 * ilView, ilce and ilceView. Each level has a code and a display name.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LotteryWinCity {
    /**
     * LuckyDistrict binds the same four keys to its own fields, so one JSON object of this shape
     * can be read as either type.
     */
    @Expose
    @SerializedName("il")
    private String CityCode;

    @Expose
    @SerializedName("ilView")
    private String CityViewName;

    @Expose
    @SerializedName("ilce")
    private String DistrictCode;

    @Expose
    @SerializedName("ilceView")
    private String DistrictViewName;

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCityViewName() {
        return CityViewName;
    }

    public void setCityViewName(String cityViewName) {
        CityViewName = cityViewName;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getDistrictViewName() {
        return DistrictViewName;
    }

    public void setDistrictViewName(String districtViewName) {
        DistrictViewName = districtViewName;
    }
}
