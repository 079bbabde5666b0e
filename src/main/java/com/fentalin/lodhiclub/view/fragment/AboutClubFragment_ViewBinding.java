/*
 * Connects AboutClubFragment's view fields and click handlers to views found by id in the inflated
 * layout, and undoes that on unbind. The recycler and the about tile are written into the
 * fragment's fields. The about tile calls the no-argument onViewClicked, while member-login and
 * notice-board call onViewClicked(View) with the tapped view, so the fragment's switch can tell
 * them apart. All three clickable views are kept here, so unbind can remove their listeners.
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

import com.fentalin.lodhiclub.R;

public class AboutClubFragment_ViewBinding implements Unbinder {
  private AboutClubFragment target;

  private View aboutLodhiClubClickView;

  private View memberLoginClickView;

  private View noticeBoardLayoutView;

  @UiThread
  public AboutClubFragment_ViewBinding(final AboutClubFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type.
    target.recyclerViewFacilities = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewFacilities'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aboutLodhiClubClick, "field 'aboutChandigarhClubClick' and method 'onViewClicked'");
    target.aboutChandigarhClubClick = Utils.castView(view, R.id.aboutLodhiClubClick, "field 'aboutChandigarhClubClick'", LinearLayout.class);
    aboutLodhiClubClickView = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not run the same
    // fragment transaction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.memberLoginClick, "method 'onViewClicked'");
    memberLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeBoardLayout, "method 'onViewClicked'");
    noticeBoardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutClubFragment target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFacilities = null;
    target.aboutChandigarhClubClick = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // listeners.
    aboutLodhiClubClickView.setOnClickListener(null);
    aboutLodhiClubClickView = null;
    memberLoginClickView.setOnClickListener(null);
    memberLoginClickView = null;
    noticeBoardLayoutView.setOnClickListener(null);
    noticeBoardLayoutView = null;
  }
}
