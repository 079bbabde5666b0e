/*
 * Finds each of the twenty-two views of the account-detail layout by id and stores it in the
 * matching AccountDetailFragment field; unbind sets all of them back to null. There are no click
 * listeners, so the view references in the fragment are the only state this class sets up or
 * clears.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.lodhiclub.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class AccountDetailFragment_ViewBinding implements Unbinder {
  private AccountDetailFragment target;

  @UiThread
  public AccountDetailFragment_ViewBinding(AccountDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view is not the stated type, naming the
    // field in the message.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.first_text, "field 'firstText'", TextView.class);
    target.firstNm = Utils.findRequiredViewAsType(source, R.id.first_nm, "field 'firstNm'", TextView.class);
    target.dobText = Utils.findRequiredViewAsType(source, R.id.dob_text, "field 'dobText'", TextView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextView.class);
    target.fatherText = Utils.findRequiredViewAsType(source, R.id.father_text, "field 'fatherText'", TextView.class);
    target.fatherNm = Utils.findRequiredViewAsType(source, R.id.father_nm, "field 'fatherNm'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.phnText = Utils.findRequiredViewAsType(source, R.id.phn_text, "field 'phnText'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.mobText = Utils.findRequiredViewAsType(source, R.id.mob_text, "field 'mobText'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address1Text = Utils.findRequiredViewAsType(source, R.id.address1_text, "field 'address1Text'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    target.creditlimitText = Utils.findRequiredViewAsType(source, R.id.creditlimit_text, "field 'creditlimitText'", TextView.class);
    target.creditlimit = Utils.findRequiredViewAsType(source, R.id.creditlimit, "field 'creditlimit'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    // HomePage and db1Root are bound even though the fragment sets no values on them.
    target.HomePage = Utils.findRequiredViewAsType(source, R.id.HomePage, "field 'HomePage'", LinearLayout.class);
    target.db1Root = Utils.findRequiredViewAsType(source, R.id.db1_root, "field 'db1Root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a later call fails at the check
    // above rather than clearing the fields again.
    this.target = null;

    // Every field set in the constructor is set back to null, so the fragment stops referencing
    // views of the destroyed layout.
    target.firstText = null;
    target.firstNm = null;
    target.dobText = null;
    target.dob = null;
    target.fatherText = null;
    target.fatherNm = null;
    target.emailText = null;
    target.email = null;
    target.phnText = null;
    target.phone = null;
    target.mobText = null;
    target.mobile = null;
    target.address1Text = null;
    target.address1 = null;
    target.creditlimitText = null;
    target.creditlimit = null;
    target.stateText = null;
    target.state = null;
    target.cityText = null;
    target.city = null;
    target.HomePage = null;
    target.db1Root = null;
  }
}
