/*
 * Copies the views of a ListActivity into its bound fields and clears them again, so the activity
 * can use them without its own lookups. bind must run after the activity's layout is set, since
 * every view is looked up in source; unbind drops all five references.
 */
package com.talsazo.sansim.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jetradarmobile.snowfall.SnowfallView;
import com.talsazo.sansim.R;
import com.victor.loading.rotate.RotateLoading;

public class ListActivity$$ViewBinder<T extends ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id,
    // so each binding must match an id in the activity's layout.
    view = finder.findRequiredView(source, R.id.old_lotteries, "field 'oldLotteryList'");
    target.oldLotteryList = finder.castView(view, R.id.old_lotteries, "field 'oldLotteryList'");
    view = finder.findRequiredView(source, R.id.snow_fall, "field 'snowfallView'");
    target.snowfallView = finder.castView(view, R.id.snow_fall, "field 'snowfallView'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.type_image, "field 'typeImage'");
    target.typeImage = finder.castView(view, R.id.type_image, "field 'typeImage'");
    view = finder.findRequiredView(source, R.id.rotateloadingresults, "field 'loader'");
    target.loader = finder.castView(view, R.id.rotateloadingresults, "field 'loader'");
  }

  @Override
  public void unbind(T target) {
    target.oldLotteryList = null;
    target.snowfallView = null;
    target.backButton = null;
    target.typeImage = null;
    target.loader = null;
  }
}
