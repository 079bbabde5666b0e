/*
 * Assigns the fragment's fields from views found by id in the inflated layout and routes retry
 * clicks to onViewClicked. unbind reverses this once, nulling every field and removing the
 * listener.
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

public class EventsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which records that the bindings are gone.
   */
  private EventsFragment target;

  /**
   * Held so unbind can still remove the listener once the fragment's field is null.
   */
  private View retryBtnView;

  public EventsFragment_ViewBinding(final EventsFragment target, View source) {
    this.target = target;

    View view;
    // A lookup throws when its id is missing or the view has another type, so the layout needs all
    // eight views.
    target.sliderDrinkAndDine = Utils.findRequiredViewAsType(source, R.id.slider_drink_and_dine, "field 'sliderDrinkAndDine'", SliderLayout.class);
    target.drinkAndDineDescription = Utils.findRequiredViewAsType(source, R.id.drinkAndDineDescription, "field 'drinkAndDineDescription'", WebView.class);
    target.drinkAndDineDataLayout = Utils.findRequiredViewAsType(source, R.id.drinkAndDineDataLayout, "field 'drinkAndDineDataLayout'", LinearLayout.class);
    target.noIntenetConnectedLayout = Utils.findRequiredViewAsType(source, R.id.noIntenetConnectedLayout, "field 'noIntenetConnectedLayout'", LinearLayout.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.noInternetImage, "field 'noInternetImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onViewClicked'");
    target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
    retryBtnView = view;
    // Debounced, so a rapid second tap is ignored and the fragment is not replaced twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EventsFragment target = this.target;
    // Unbinding twice fails here before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping views past their destruction.
    target.sliderDrinkAndDine = null;
    target.drinkAndDineDescription = null;
    target.drinkAndDineDataLayout = null;
    target.noIntenetConnectedLayout = null;
    target.noInternetImage = null;
    target.noDataText = null;
    target.title = null;
    target.retryBtn = null;

    // With no listener, a late click cannot reach the fragment.
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
