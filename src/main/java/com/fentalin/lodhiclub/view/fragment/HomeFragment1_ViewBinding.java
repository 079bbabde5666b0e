/*
 * Butter Knife binding for HomeFragment1. The constructor looks up four required views in the
 * inflated source and stores them in the fragment's fields. It also hooks the login and
 * notice-board entries to one shared click listener. unbind reverses all of this and may run only
 * once, clearing the fragment's fields and both listeners.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.fentalin.lodhiclub.R;

/**
 * Binds the home page's slider, menu grid and the two bottom entries, whose clicks go to
 * onViewClicked(View).
 */
public class HomeFragment1_ViewBinding implements Unbinder {
  private HomeFragment1 target;

  private View memberLoginClickView;

  private View noticeBoardLayoutView;

  @UiThread
  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    // Created once and set on both entries; it captures target, so the views keep a reference to
    // the fragment until unbind removes the listener.
    DebouncingOnClickListener onViewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Butter Knife throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.sliderHome = Utils.findRequiredViewAsType(source, R.id.slider_home, "field 'sliderHome'", SliderLayout.class);
    view = Utils.findRequiredView(source, R.id.memberLoginClick, "field 'memberLoginClick' and method 'onViewClicked'");
    target.memberLoginClick = Utils.castView(view, R.id.memberLoginClick, "field 'memberLoginClick'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener after the fragment's field has been
    // nulled.
    memberLoginClickView = view;
    view.setOnClickListener(onViewClicked);
    view = Utils.findRequiredView(source, R.id.noticeBoardLayout, "field 'noticeBoardLayout' and method 'onViewClicked'");
    target.noticeBoardLayout = Utils.castView(view, R.id.noticeBoardLayout, "field 'noticeBoardLayout'", LinearLayout.class);
    noticeBoardLayoutView = view;
    view.setOnClickListener(onViewClicked);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment1 target = this.target;
    // A second unbind call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderHome = null;
    target.memberLoginClick = null;
    target.noticeBoardLayout = null;
    target.recyclerView = null;

    memberLoginClickView.setOnClickListener(null);
    memberLoginClickView = null;
    noticeBoardLayoutView.setOnClickListener(null);
    noticeBoardLayoutView = null;
  }
}
