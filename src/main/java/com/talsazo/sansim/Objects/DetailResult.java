/*
 * Maps a JSON reply with the keys status and data onto Java objects through Gson annotations. The
 * data object becomes DetailData, whose lists hold the nested PiyangoSonuc, BilenKisiler and
 * KazananIller types, so one parse fills the whole tree. Getters and setters only read and write
 * fields: nothing is validated or copied, so a caller that changes a returned list changes the
 * stored one.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class DetailResult {

    /**
     * Boxed Boolean: stays null when the reply has no status key, so unboxing it in a condition
     * throws NullPointerException instead of reading false.
     */
    @Expose
    @SerializedName("status")
    private Boolean Status;
    /**
     * Null when the data key is absent or JSON null; check it before calling DetailData getters.
     */
    @Expose
    @SerializedName("data")
    private DetailData Data;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public DetailData getData() {
        return Data;
    }

    public void setData(DetailData data) {
        Data = data;
    }

    /**
     * Non-static inner class, so code outside creates it as detailResult.new DetailData(). These
     * nested types share names with types in EstimateResult but are distinct classes, and values
     * cannot be assigned across the two.
     */
    public class DetailData{
        @Expose
        @SerializedName("idList")
        private String idList;
        /**
         * Gson turns the tarih value into a Date using the date format of the Gson instance that
         * parses it; a string in any other format makes the whole parse fail.
         */
        @Expose
        @SerializedName("tarih")
        private Date tarih;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Primitive ints read 0 when their key is absent, so 0 cannot be told apart from a missing
         * value; a JSON number with a fraction, such as 6.5, fails the parse.
         */
        @Expose
        @SerializedName("haneSayisi")
        private int haneSayisi;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("sonuclar")
        private ArrayList<PiyangoSonuc> sonuclar;
        @Expose
        @SerializedName("rakamlarNumaraSirasi")
        private ArrayList<String> rakamlarNumaraSirasi;
        @Expose
        @SerializedName("buyukIkramiyeKazananIl")
        private String buyukIkramiyeKazananIl;
        /**
         * Boxed, so a missing devretti reads null, while a missing devirSayisi reads 0.
         */
        @Expose
        @SerializedName("devretti")
        private Boolean devretti;
        @Expose
        @SerializedName("devirSayisi")
        private int devirSayisi;
        /**
         * Stored as float, which keeps about seven significant digits: a sent 12345678.91 reads
         * back as 12345679.0.
         */
        @Expose
        @SerializedName("buyukIkramiye")
        private float buyukIkramiye;
        @Expose
        @SerializedName("haftayaDevredenTutar")
        private float haftayaDevredenTutar;
        /**
         * Each list is null when its key is missing and empty when the reply sends [].
         */
        @Expose
        @SerializedName("bilenKisiler")
        private ArrayList<BilenKisiler> bilenKisiler;
        @Expose
        @SerializedName("buyukIkrKazananIlIlceler")
        private ArrayList<KazananIller> buyukIkrKazananIlIlceler;
        /**
         * Only this DetailData has idPiyango; EstimateResult.DetailData lacks it, and Gson skips
         * unknown keys, so parsing the same JSON into that type drops the value.
         */
        @Expose
        @SerializedName("idPiyango")
        private String idPiyango;
        public String getIdList() {
            return idList;
        }

        public void setIdList(String idList) {
            this.idList = idList;
        }


        public Date getTarih() {
            return tarih;
        }

        public void setTarih(Date tarih) {
            this.tarih = tarih;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHaneSayisi() {
            return haneSayisi;
        }

        public void setHaneSayisi(int haneSayisi) {
            this.haneSayisi = haneSayisi;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ArrayList<PiyangoSonuc> getSonuclar() {
            return sonuclar;
        }

        public void setSonuclar(ArrayList<PiyangoSonuc> sonuclar) {
            this.sonuclar = sonuclar;
        }

        public ArrayList<String> getRakamlarNumaraSirasi() {
            return rakamlarNumaraSirasi;
        }

        public void setRakamlarNumaraSirasi(ArrayList<String> rakamlarNumaraSirasi) {
            this.rakamlarNumaraSirasi = rakamlarNumaraSirasi;
        }

        public String getBuyukIkramiyeKazananIl() {
            return buyukIkramiyeKazananIl;
        }

        public void setBuyukIkramiyeKazananIl(String buyukIkramiyeKazananIl) {
            this.buyukIkramiyeKazananIl = buyukIkramiyeKazananIl;
        }

        public Boolean getDevretti() {
            return devretti;
        }

        public void setDevretti(Boolean devretti) {
            this.devretti = devretti;
        }

        public int getDevirSayisi() {
            return devirSayisi;
        }

        public void setDevirSayisi(int devirSayisi) {
            this.devirSayisi = devirSayisi;
        }

        public float getBuyukIkramiye() {
            return buyukIkramiye;
        }

        public void setBuyukIkramiye(float buyukIkramiye) {
            this.buyukIkramiye = buyukIkramiye;
        }

        public float getHaftayaDevredenTutar() {
            return haftayaDevredenTutar;
        }

        public void setHaftayaDevredenTutar(float haftayaDevredenTutar) {
            this.haftayaDevredenTutar = haftayaDevredenTutar;
        }

        public ArrayList<BilenKisiler> getBilenKisiler() {
            return bilenKisiler;
        }

        public void setBilenKisiler(ArrayList<BilenKisiler> bilenKisiler) {
            this.bilenKisiler = bilenKisiler;
        }

        public ArrayList<KazananIller> getBuyukIkrKazananIlIlceler() {
            return buyukIkrKazananIlIlceler;
        }

        public void setBuyukIkrKazananIlIlceler(ArrayList<KazananIller> buyukIkrKazananIlIlceler) {
            this.buyukIkrKazananIlIlceler = buyukIkrKazananIlIlceler;
        }

        public String getIdPiyango() {
            return idPiyango;
        }

        public void setIdPiyango(String idPiyango) {
            this.idPiyango = idPiyango;
        }
    }

    /**
     * One entry of sonuclar; numaralar holds strings, so values keep any leading zeros exactly as
     * sent.
     */
    public class PiyangoSonuc{

        @Expose
        @SerializedName("numaralar")
        private ArrayList<String> numaralar;
        @Expose
        @SerializedName("haneSayisi")
        private int haneSayisi;
        @Expose
        @SerializedName("tip")
        private String tip;
        /**
         * An int: 2500 reads as 2500, but 2500.5 or anything above 2147483647 fails the parse of
         * the whole reply.
         */
        @Expose
        @SerializedName("ikramiye")
        private int ikramiye;

        public ArrayList<String> getNumaralar() {
            return numaralar;
        }

        public void setNumaralar(ArrayList<String> numaralar) {
            this.numaralar = numaralar;
        }

        public int getHaneSayisi() {
            return haneSayisi;
        }

        public void setHaneSayisi(int haneSayisi) {
            this.haneSayisi = haneSayisi;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getIkramiye() {
            return ikramiye;
        }

        public void setIkramiye(int ikramiye) {
            this.ikramiye = ikramiye;
        }
    }

    /**
     * One entry of bilenKisiler; each field is read as sent, and none is computed from another.
     */
    public class BilenKisiler{
        @Expose
        @SerializedName("kisiBasinaDusenIkramiye")
        private float kisiBasinaDusenIkramiye;
        @Expose
        @SerializedName("kisiSayisi")
        private int kisiSayisi;
        @Expose
        @SerializedName("tipi")
        private String tipi;

        public float getKisiBasinaDusenIkramiye() {
            return kisiBasinaDusenIkramiye;
        }

        public void setKisiBasinaDusenIkramiye(float kisiBasinaDusenIkramiye) {
            this.kisiBasinaDusenIkramiye = kisiBasinaDusenIkramiye;
        }

        public int getKisiSayisi() {
            return kisiSayisi;
        }

        public void setKisiSayisi(int kisiSayisi) {
            this.kisiSayisi = kisiSayisi;
        }

        public String getTipi() {
            return tipi;
        }

        public void setTipi(String tipi) {
            this.tipi = tipi;
        }
    }

    /**
     * Codes read 0 and strings null when absent; ilView and ilceView are kept apart from cityName
     * and townName, and nothing here fills one from the other.
     */
    public class KazananIller{
        @Expose
        @SerializedName("cityCode")
        private int cityCode;
        @Expose
        @SerializedName("cityName")
        private String cityName;
        @Expose
        @SerializedName("townCode")
        private int townCode;
        @Expose
        @SerializedName("townName")
        private String townName;
        @Expose
        @SerializedName("ilView")
        private String ilView;
        @Expose
        @SerializedName("ilceView")
        private String ilceView;

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getTownCode() {
            return townCode;
        }

        public void setTownCode(int townCode) {
            this.townCode = townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getIlView() {
            return ilView;
        }

        public void setIlView(String ilView) {
            this.ilView = ilView;
        }

        public String getIlceView() {
            return ilceView;
        }

        public void setIlceView(String ilceView) {
            this.ilceView = ilceView;
        }
    }
}
