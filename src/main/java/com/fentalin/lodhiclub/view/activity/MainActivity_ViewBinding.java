/*
 * Connects MainActivity's fields to views in its layout on construction and releases them in
 * unbind, which may run only once. Each required view is looked up by id and cast to its field's
 * type, failing with a message naming the field if the id is missing or the type differs. The four
 * clickable views share one debouncing listener that forwards the clicked view to
 * target.onViewClicked, where the view tells which was tapped. Their View references are kept here
 * so unbind can remove the listeners.
 */
package com.fentalin.lodhiclub.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.fentalin.lodhiclub.R;

/**
 * Binds MainActivity's toolbar, drawer and container views, and routes the four toolbar clicks to
 * onViewClicked(View).
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View iconAppView;

  private View contentHamburgerView;

  private View notificationListView;

  private View logoutView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One shared instance is enough because it passes the clicked view through.
    // DebouncingOnClickListener drops further clicks until the main thread has run once after the
    // first, so a quick double tap fires onViewClicked once.
    DebouncingOnClickListener onViewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Clickable views use findRequiredView and then castView, because the raw View is needed to
    // attach the listener; the others use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.icon_app, "field 'iconApp' and method 'onViewClicked'");
    target.iconApp = Utils.castView(view, R.id.icon_app, "field 'iconApp'", ImageView.class);
    iconAppView = view;
    view.setOnClickListener(onViewClicked);
    view = Utils.findRequiredView(source, R.id.content_hamburger, "field 'contentHamburger' and method 'onViewClicked'");
    target.contentHamburger = Utils.castView(view, R.id.content_hamburger, "field 'contentHamburger'", ImageView.class);
    contentHamburgerView = view;
    view.setOnClickListener(onViewClicked);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.notification_count, "field 'notificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notificationList, "field 'notificationList' and method 'onViewClicked'");
    target.notificationList = Utils.castView(view, R.id.notificationList, "field 'notificationList'", RelativeLayout.class);
    notificationListView = view;
    view.setOnClickListener(onViewClicked);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", ImageView.class);
    logoutView = view;
    view.setOnClickListener(onViewClicked);
    target.calender = Utils.findRequiredViewAsType(source, R.id.calender, "field 'calender'", ImageView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", FrameLayout.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.notLogout = Utils.findRequiredViewAsType(source, R.id.not_logout, "field 'notLogout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so code using them after unbind sees null rather
    // than a stale view.
    target.iconApp = null;
    target.contentHamburger = null;
    target.title = null;
    target.notificationCount = null;
    target.notificationList = null;
    target.logout = null;
    target.calender = null;
    target.navigation = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.containerMain = null;
    target.cart = null;
    target.notLogout = null;

    // Listeners are removed from the saved views because a click arriving after unbind would
    // otherwise still call onViewClicked on an activity whose fields are cleared.
    iconAppView.setOnClickListener(null);
    iconAppView = null;
    contentHamburgerView.setOnClickListener(null);
    contentHamburgerView = null;
    notificationListView.setOnClickListener(null);
    notificationListView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
