/*
 * Binds DetailActivity's view fields for ButterKnife. bind looks up each required view by its
 * layout id and writes it into the matching field; unbind clears the same thirteen fields, so the
 * activity drops its view references. Fields declared as a specific widget type go through
 * castView, while the five result screens are stored as plain View with no cast. The target fields
 * are assigned directly, so they must stay non-private and in this package.
 */
package com.talsazo.sansim.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.jetradarmobile.snowfall.SnowfallView;
import com.talsazo.sansim.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup and overwritten before each assignment.
        View view;
        view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
        target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
        view = finder.findRequiredView(source, R.id.snow_fall, "field 'snowfallView'");
        target.snowfallView = finder.castView(view, R.id.snow_fall, "field 'snowfallView'");
        view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
        target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
        view = finder.findRequiredView(source, R.id.type_image, "field 'typeImage'");
        target.typeImage = finder.castView(view, R.id.type_image, "field 'typeImage'");
        view = finder.findRequiredView(source, R.id.detail_text_area, "field 'detailText'");
        target.detailText = finder.castView(view, R.id.detail_text_area, "field 'detailText'");
        view = finder.findRequiredView(source, R.id.result_area, "field 'resultArea'");
        target.resultArea = finder.castView(view, R.id.result_area, "field 'resultArea'");
        view = finder.findRequiredView(source, R.id.result_screen, "field 'resultFlipper'");
        target.resultFlipper = finder.castView(view, R.id.result_screen, "field 'resultFlipper'");
        // No castView here, because the target field is declared as View.
        view = finder.findRequiredView(source, R.id.sayisal_loto_result, "field 'sayisalScreen'");
        target.sayisalScreen = view;
        view = finder.findRequiredView(source, R.id.sans_topu_result, "field 'sansTopuScreen'");
        target.sansTopuScreen = view;
        view = finder.findRequiredView(source, R.id.super_loto_result, "field 'superLotoScreen'");
        target.superLotoScreen = view;
        view = finder.findRequiredView(source, R.id.on_numara_result, "field 'onNumaraScreen'");
        target.onNumaraScreen = view;
        view = finder.findRequiredView(source, R.id.mpi_result, "field 'piyangoScreen'");
        target.piyangoScreen = view;
        view = finder.findRequiredView(source, R.id.all_result, "field 'allResultsText'");
        target.allResultsText = finder.castView(view, R.id.all_result, "field 'allResultsText'");
    }

    @Override
    public void unbind(T target) {
        target.detailTitle = null;
        target.snowfallView = null;
        target.backButton = null;
        target.typeImage = null;
        target.detailText = null;
        target.resultArea = null;
        target.resultFlipper = null;
        target.sayisalScreen = null;
        target.sansTopuScreen = null;
        target.superLotoScreen = null;
        target.onNumaraScreen = null;
        target.piyangoScreen = null;
        target.allResultsText = null;
    }
}
