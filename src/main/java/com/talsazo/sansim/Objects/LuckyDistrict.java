/*
 * Holds a winning city and district as code and display-name pairs. Gson reads them from the same
 * four keys as LotteryWinCity, but this type is reached from SayisalData through
 * buyukIkrKazananIlIlceler.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LuckyDistrict {
    @Expose
    @SerializedName("il")
    private String City;

    @Expose
    @SerializedName("ilView")
    private String CityName;

    @Expose
    @SerializedName("ilce")
    private String District;

    @Expose
    @SerializedName("ilceView")
    private String DistrictName;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }
}
