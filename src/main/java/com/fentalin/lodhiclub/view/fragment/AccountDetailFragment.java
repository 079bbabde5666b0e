/*
 * Shows the signed-in member's account details by parsing the MEMBERPROFILEDATA value, stored as
 * JSON, into a MemberDetailResponse and putting seven of its fields into text views. When the
 * stored value is empty, every field keeps its layout text. The toolbar is set to show logout,
 * notifications and notLogout, and hide the calendar. Back goes to the member profile screen.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.interfaces.OnBackPressedListener;
import com.fentalin.lodhiclub.model.MemberDetailResponse;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;

public class AccountDetailFragment extends BaseFragment implements  OnBackPressedListener {

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.first_text)
    TextView firstText;
    @BindView(R.id.first_nm)
    TextView firstNm;
    @BindView(R.id.dob_text)
    TextView dobText;
    @BindView(R.id.dob)
    TextView dob;
    @BindView(R.id.father_text)
    TextView fatherText;
    @BindView(R.id.father_nm)
    TextView fatherNm;
    @BindView(R.id.email_text)
    TextView emailText;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phn_text)
    TextView phnText;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.mob_text)
    TextView mobText;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address1_text)
    TextView address1Text;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.creditlimit_text)
    TextView creditlimitText;
    @BindView(R.id.creditlimit)
    TextView creditlimit;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.HomePage)
    LinearLayout HomePage;
    @BindView(R.id.db1_root)
    RelativeLayout db1Root;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_account_detail_fragment, container, false);
        // Binding comes first, because the setText calls below write to fields that are set only
        // by this bind.
        unbinder = ButterKnife.bind(this, view);
        setToolbar();
        String memberProfileData = Singleton.getinstance().getValue(getActivity(), Singleton.Keys.MEMBERPROFILEDATA.name());
        // TextUtils.isEmpty is true for both null and "", so in either case no parsing happens.
        if (!TextUtils.isEmpty(memberProfileData)) {
            Gson gson = new Gson();
            // The phone, credit limit and state views get no value here and keep their layout
            // text.
            MemberDetailResponse memberDetailResponse = gson.fromJson(memberProfileData, MemberDetailResponse.class);
            address1.setText(memberDetailResponse.getAddress1());
            fatherNm.setText(memberDetailResponse.getFatherName());
            dob.setText(memberDetailResponse.getBirthDate());
            email.setText(memberDetailResponse.getEmailID());
            city.setText(memberDetailResponse.getCityName());
            firstNm.setText(memberDetailResponse.getMemberFirstName());
            mobile.setText(memberDetailResponse.getMobileNo());
        }

        return view;
    }


    private void setToolbar() {
        // Unlike the about screen, logout is shown here without checking MEMBERLOGINKEY.
        MainActivity.getInstance().logout.setVisibility(View.VISIBLE);
        MainActivity.getInstance().notificationList.setVisibility(View.VISIBLE);
        MainActivity.getInstance().calender.setVisibility(View.GONE);
        MainActivity.getInstance().notLogout.setVisibility(View.VISIBLE);
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the text view fields are null, so no code may touch them until the view is
        // created again.
        unbinder.unbind();

    }

    @Override
    public void onBackPressed() {
        MemberProfileFragment memberProfileFragment = new MemberProfileFragment();
        // Back swaps in a new member profile fragment, and no back-stack entry is added.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberProfileFragment).commit();

    }
}
