/*
 * Copies four views of the info dialog layout into the dialog's bound fields, and clears them
 * again in unbind. bind must run before the dialog touches those fields, and after unbind they are
 * null.
 */
package com.talsazo.sansim.Dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsazo.sansim.R;
import com.victor.loading.rotate.RotateLoading;

public class InfoDialog$$ViewBinder<T extends InfoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a required view by id and then casts it to the field's type. The
   * quoted field name is used only in the error raised when the view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_close, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.dialog_close, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.info_container, "field 'infoContainer'");
    target.infoContainer = finder.castView(view, R.id.info_container, "field 'infoContainer'");
    view = finder.findRequiredView(source, R.id.explain, "field 'queryResult'");
    target.queryResult = finder.castView(view, R.id.explain, "field 'queryResult'");
    view = finder.findRequiredView(source, R.id.rotateloadingresults, "field 'loading'");
    target.loading = finder.castView(view, R.id.rotateloadingresults, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.closeButton = null;
    target.infoContainer = null;
    target.queryResult = null;
    target.loading = null;
  }
}
