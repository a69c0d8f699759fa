/*
 * Gathers one entry for each of five games into a single object that Gson fills from the keys
 * piyango, sayisalLoto, sansTopu, superLoto and onNumara. The object is found under the data key
 * of MainScreenResult.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainScreenData {
    /**
     * The five fields are independent: a key missing from the JSON leaves only that field null, so
     * check each one before use.
     */
    @Expose
    @SerializedName("piyango")
    private PiyangoHome piyango;

    @Expose
    @SerializedName("sayisalLoto")
    private SayisalHome sayisalLoto;

    @Expose
    @SerializedName("sansTopu")
    private SansTopuHome sansTopu;

    @Expose
    @SerializedName("superLoto")
    private SuperLotoHome superLoto;

    @Expose
    @SerializedName("onNumara")
    private OnNumaraHome onNumara;

    public PiyangoHome getPiyango() {
        return piyango;
    }

    public void setPiyango(PiyangoHome piyango) {
        this.piyango = piyango;
    }

    public SayisalHome getSayisalLoto() {
        return sayisalLoto;
    }

    public void setSayisalLoto(SayisalHome sayisalLoto) {
        this.sayisalLoto = sayisalLoto;
    }

    public SansTopuHome getSansTopu() {
        return sansTopu;
    }

    public void setSansTopu(SansTopuHome sansTopu) {
        this.sansTopu = sansTopu;
    }

    public SuperLotoHome getSuperLoto() {
        return superLoto;
    }

    public void setSuperLoto(SuperLotoHome superLoto) {
        this.superLoto = superLoto;
    }

    public OnNumaraHome getOnNumara() {
        return onNumara;
    }

    public void setOnNumara(OnNumaraHome onNumara) {
        this.onNumara = onNumara;
    }
}
