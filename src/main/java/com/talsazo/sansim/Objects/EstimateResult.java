/*
 * Maps a JSON reply with status and data onto Gson-annotated objects; data becomes EstimateData,
 * two lists named first and second of EstimateItem entries. The class also nests its own
 * PiyangoSonuc, BilenKisiler, KazananIller and DetailData with the same JSON keys as the
 * DetailResult types. EstimateData holds none of them, so parsing an EstimateResult fills only the
 * two lists. Accessors read and write fields directly, without checks or copies.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class EstimateResult {

    /**
     * Boxed Boolean that stays null when status is absent; unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Boolean Status;
    /**
     * Null when data is absent, so getFirst and getSecond need a null check on Data first.
     */
    @Expose
    @SerializedName("data")
    private EstimateData Data;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public EstimateData getData() {
        return Data;
    }

    public void setData(EstimateData data) {
        Data = data;
    }

    /**
     * first and second are filled independently: either is null when its key is missing and empty
     * for [], and nothing ties their lengths or order together.
     */
    public class EstimateData{

        @Expose
        @SerializedName("first")
        private ArrayList<EstimateItem> first;
        @Expose
        @SerializedName("second")
        private ArrayList<EstimateItem> second;

        public ArrayList<EstimateItem> getFirst() {
            return first;
        }

        public void setFirst(ArrayList<EstimateItem> first) {
            this.first = first;
        }

        public ArrayList<EstimateItem> getSecond() {
            return second;
        }

        public void setSecond(ArrayList<EstimateItem> second) {
            this.second = second;
        }
    }

    /**
     * Same keys and field types as DetailResult.PiyangoSonuc but a separate class: a value of one
     * cannot be assigned to the other, and changing one does not change the other.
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
         * An int: 2500 reads as 2500, while 2500.5 or a value above 2147483647 fails the parse of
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
     * kisiBasinaDusenIkramiye is a float, so a sent 1234567.89 is stored as 1234567.875;
     * kisiSayisi reads 0 and tipi null when missing.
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
     * A separate type from DetailResult.KazananIller with the same keys. Codes read 0 and
     * strings read null when absent.
     */
    public class KazananIller{
        /**
         * ilView and ilceView are kept apart from cityName and townName; nothing here fills one
         * from the other.
         */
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

    /**
     * Mirrors DetailResult.DetailData but has no idPiyango field, so that key is skipped when this
     * type is parsed; its sonuclar and bilenKisiler lists hold the EstimateResult nested types.
     */
    public class DetailData{
        @Expose
        @SerializedName("idList")
        private String idList;
        /**
         * The Date is built with the date format of the parsing Gson instance; a string in another
         * format fails the parse.
         */
        @Expose
        @SerializedName("tarih")
        private Date tarih;
        @Expose
        @SerializedName("name")
        private String name;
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
         * Boxed, so a missing devretti reads null, while a missing devirSayisi or haneSayisi reads
         * 0.
         */
        @Expose
        @SerializedName("devretti")
        private Boolean devretti;
        @Expose
        @SerializedName("devirSayisi")
        private int devirSayisi;
        /**
         * Float amounts keep about seven significant digits: 12345678.91 reads back as 12345679.0.
         */
        @Expose
        @SerializedName("buyukIkramiye")
        private float buyukIkramiye;
        @Expose
        @SerializedName("haftayaDevredenTutar")
        private float haftayaDevredenTutar;
        @Expose
        @SerializedName("bilenKisiler")
        private ArrayList<BilenKisiler> bilenKisiler;
        /**
         * Elements are EstimateResult.KazananIller, not the DetailResult type.
         */
        @Expose
        @SerializedName("buyukIkrKazananIlIlceler")
        private ArrayList<KazananIller> buyukIkrKazananIlIlceler;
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
    }
}
