/*
 * Connects PastLuminariesFragment's annotated fields to the views of its inflated layout and
 * routes retry button clicks to onViewClicked. The constructor looks up each view by id, checks
 * its type and assigns it. unbind reverses this once, nulling every field and detaching the click
 * listener, and a second unbind call throws.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentalin.lodhiclub.R;

public class PastLuminariesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the flag that the bindings were already cleared.
   */
  private PastLuminariesFragment target;

  /**
   * Kept so unbind can detach the click listener added in the constructor.
   */
  private View retryBtnView;

  public PastLuminariesFragment_ViewBinding(final PastLuminariesFragment target, View source) {
    this.target = target;

    View view;
    target.founderMembersDiscription = Utils.findRequiredViewAsType(source, R.id.founderMembersDiscription, "field 'founderMembersDiscription'", WebView.class);
    target.recyclerViewFounderMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewFounderMembers, "field 'recyclerViewFounderMembers'", RecyclerView.class);
    target.founderMembersDataLayout = Utils.findRequiredViewAsType(source, R.id.founderMembersDataLayout, "field 'founderMembersDataLayout'", RelativeLayout.class);
    target.noIntenetConnectedLayout = Utils.findRequiredViewAsType(source, R.id.noIntenetConnectedLayout, "field 'noIntenetConnectedLayout'", LinearLayout.class);
    target.titleScreen = Utils.findRequiredViewAsType(source, R.id.tag_affilations, "field 'titleScreen'", TextView.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.noInternetImage, "field 'noInternetImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
    // Found and cast in two steps because the same view also gets the click listener; the
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onViewClicked'");
    target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
    retryBtnView = view;
    // The debouncing listener drops repeat clicks arriving in quick succession, so one tap does
    // not queue two fragment replacements.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PastLuminariesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above.
    this.target = null;

    target.founderMembersDiscription = null;
    target.recyclerViewFounderMembers = null;
    target.founderMembersDataLayout = null;
    target.noIntenetConnectedLayout = null;
    target.titleScreen = null;
    target.noInternetImage = null;
    target.noDataText = null;
    target.retryBtn = null;

    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
