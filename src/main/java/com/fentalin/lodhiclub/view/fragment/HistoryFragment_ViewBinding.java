/*
 * Connects HistoryFragment's annotated fields to views in its inflated layout by id and forwards
 * retry-button clicks to onViewClicked; unbind reverses all of it, and the fragment calls it from
 * onDestroyView.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.fentalin.lodhiclub.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View retryBtnView;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, so the
   * layout has to contain all eight views.
   */
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.noIntenetConnectedLayout = Utils.findRequiredViewAsType(source, R.id.noIntenetConnectedLayout, "field 'noIntenetConnectedLayout'", LinearLayout.class);
    target.sliderHistory = Utils.findRequiredViewAsType(source, R.id.slider_history, "field 'sliderHistory'", SliderLayout.class);
    target.historyDescription = Utils.findRequiredViewAsType(source, R.id.historyDescription, "field 'historyDescription'", WebView.class);
    target.historyDataLayout = Utils.findRequiredViewAsType(source, R.id.historyDataLayout, "field 'historyDataLayout'", LinearLayout.class);
    target.headerCoverImage = Utils.findRequiredViewAsType(source, R.id.header_cover_image, "field 'headerCoverImage'", TextView.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.noInternetImage, "field 'noInternetImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onViewClicked'");
    target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
    // The retry view is kept here so unbind can remove its click listener after the retryBtn field
    // is nulled.
    retryBtnView = view;
    // The debouncing listener drops a second click posted before the first has finished
    // dispatching, so a quick double tap rebuilds the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noIntenetConnectedLayout = null;
    target.sliderHistory = null;
    target.historyDescription = null;
    target.historyDataLayout = null;
    target.headerCoverImage = null;
    target.noInternetImage = null;
    target.noDataText = null;
    target.retryBtn = null;

    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
