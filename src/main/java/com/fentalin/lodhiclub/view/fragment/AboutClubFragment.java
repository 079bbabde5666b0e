/*
 * Shows the club's about screen as a two-column grid of four tiles, and turns a tap on the
 * member-login tile into a chain of presenter calls that signs a member in. With no stored member
 * code, the tap takes the authenticated number, drops a leading +91, and asks the autologin
 * presenter whether that mobile exists. A known number leads to a profile fetch, and the profile
 * answer leads to a register call carrying device and member details. When register succeeds, the
 * member code and login flag are stored and the member profile opens; an unknown number opens the
 * member login screen instead. Each network step first checks connectivity, and without it shows a
 * no-internet snack on the activity's content view.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.Utils.SpacesItemDecoration;
import com.fentalin.lodhiclub.adapter.AboutClubAdapter;
import com.fentalin.lodhiclub.interfaces.OnBackPressedListener;
import com.fentalin.lodhiclub.model.MemberDetailResponse;
import com.fentalin.lodhiclub.model.MemberLoginResponse;
import com.fentalin.lodhiclub.model.autologin.CheckMobileResponse;
import com.fentalin.lodhiclub.model.autologin.MemberOtpResponse;
import com.fentalin.lodhiclub.presenter.AutoLoginPresenterImpl;
import com.fentalin.lodhiclub.presenter.AutologinPresenter;
import com.fentalin.lodhiclub.presenter.MemberLoginPresenter;
import com.fentalin.lodhiclub.presenter.MemberLoginPresenterImpl;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;
import com.fentalin.lodhiclub.view.viewinterfaces.AutologinView;
import com.fentalin.lodhiclub.view.viewinterfaces.MemberLoginView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Both presenters are built with this fragment as their view, so the results of checkMobile,
 * getMemberProfileData and register come back through the callback methods below.
 */
public class AboutClubFragment extends BaseFragment implements OnBackPressedListener, AutologinView, MemberLoginView {


    @BindView(R.id.aboutLodhiClubClick)
    LinearLayout aboutChandigarhClubClick;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewFacilities;
    Unbinder unbinder;
    ArrayList<String> facilitiesItemList;
    /**
     * Drawable ids, in the same order as the names read from aboutClubItemNameArray; the adapter
     * gets both lists, so item i of one belongs with item i of the other.
     */
    ArrayList<Integer> facilitiesListItemImages = new ArrayList<>(Arrays.asList(
            R.drawable.history, R.drawable.board_and_management, R.drawable.founder_member, R.drawable.office_bearers));
    ArrayList<String> facilitiesItemSubdetailList;
    AutologinPresenter autologinPresenter;
    MemberLoginPresenter memberLoginPresenter;
    ViewGroup viewGroup;
    /**
     * Filled from the check-mobile answer and held until onSuccessfullRegister saves it, since the
     * register step in between does not return it.
     */
    String memCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_about_club_fragment1, container, false);
        // Binding has to come before setRecyclerView, which uses recyclerViewFacilities, a field
        // that is only set by this bind.
        unbinder = ButterKnife.bind(this, view);
        setToolbar();
        // Snack alerts are attached to the activity's content root, not to this fragment's view.
        viewGroup = getActivity().findViewById(android.R.id.content);
        autologinPresenter = new AutoLoginPresenterImpl(getActivity(), this);
        memberLoginPresenter = new MemberLoginPresenterImpl(getActivity(), this);
        // The names list must be filled before setRecyclerView passes it to the adapter.
        facilitiesItemList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.aboutClubItemNameArray)));
        setRecyclerView();
        return view;
    }

    private void setRecyclerView() {
        // With a span count of 2, the four tiles form two rows of two.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewFacilities.setLayoutManager(mLayoutManager);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        AboutClubAdapter recyclerViewAdapter = new AboutClubAdapter(getActivity(), fragmentManager, facilitiesItemList, facilitiesListItemImages);
        // The spacing resource is converted to pixels and added as spacing between the tiles.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing);
        recyclerViewFacilities.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        recyclerViewFacilities.setAdapter(recyclerViewAdapter);
    }


    private void setToolbar() {
        // The logout button shows only when the stored MEMBERLOGINKEY is exactly "1", the value
        // that onSuccessfullRegister saves.
        if (Singleton.getinstance().getValue(getContext(), Singleton.Keys.MEMBERLOGINKEY.name()).equals("1")) {
            MainActivity.getInstance().logout.setVisibility(View.VISIBLE);
        } else {
            MainActivity.getInstance().logout.setVisibility(View.GONE);
        }
        MainActivity.getInstance().title.setVisibility(View.GONE);
        MainActivity.getInstance().notificationList.setVisibility(View.VISIBLE);
        MainActivity.getInstance().calender.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, so after this point those fields are
        // null until onCreateView binds again.
        unbinder.unbind();

    }

    @Override
    public void onBackPressed() {
        HomeFragment1 homeFragment = new HomeFragment1();
        // Back always swaps in a new home fragment, and no back-stack entry is added.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, homeFragment).commit();
    }

    @OnClick({R.id.noticeBoardLayout, R.id.memberLoginClick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.noticeBoardLayout:
                NoticeBoardFragment noticeBoardFragment = new NoticeBoardFragment();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, noticeBoardFragment).commit();
                break;
            case R.id.memberLoginClick:
                // An empty stored MEMCODE starts the auto-login chain; once a code is stored, the
                // tap goes straight to the member profile.
                if (TextUtils.isEmpty(Singleton.getinstance().getValue(getActivity(), Singleton.Keys.MEMCODE.name()))) {
                    String number = Singleton.getinstance().getAuthenticatedNumber(getActivity());
                    if (number != null) {
                        // For example, "+91" followed by ten digits becomes just the ten digits; a
                        // number without that prefix is passed on unchanged.
                        if (number.substring(0, 3).equals("+91")) {
                            number = number.substring(3);
                        }
                        Log.i("TAG", "onViewClicked: " + number);
                    }
                    if (ConnectivityReceiverNew.isConnected()) {
                        autologinPresenter.checkMobile(number);
                    } else {
                        Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString(R.string.dialog_message_no_internet));
                    }
                } else {
                    MemberProfileFragment memberProfileFragment = new MemberProfileFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberProfileFragment).commit();
                }
                break;
        }
    }

    /**
     * Taps on the about tile reach this handler through its binding, and the handler takes no
     * action.
     */
    @OnClick(R.id.aboutLodhiClubClick)
    public void onViewClicked() {
    }

    @Override
    public void onMobileNoExists(CheckMobileResponse checkMobileResponse) {
        // String.valueOf turns whatever getMemCode returns into the text that is sent to the
        // profile fetch and saved later.
        memCode = String.valueOf(checkMobileResponse.getMemCode());
        if (ConnectivityReceiverNew.isConnected()) {
            memberLoginPresenter.getMemberProfileData(memCode);
        } else {
            Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString(R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void onNotExistsMobileNo(String mobileno) {
        // The mobile number is not registered, so the member login screen replaces this one and no
        // extra call is made.
        MemberLoginFragment memberLoginFragment = new MemberLoginFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberLoginFragment).commit();
    }

    @Override
    public void onsentOtpSucessfully(MemberOtpResponse memberOtpResponse) {

    }

    @Override
    public void onNotNotSentOtp(String message) {

    }

    @Override
    public void onSuccessfullLogin(MemberLoginResponse memberLoginResponse) {
        // On a login answer, this screen does not sign in; it only shows the err_message snack.
        Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString(R.string.err_message));
    }

    @Override
    public void setMemberProfile(MemberDetailResponse memberDetailResponse) {
        Log.i("TAG", "onSuccessfullLogin: " + "ppp");
        if (ConnectivityReceiverNew.isConnected()) {
            String authNumber = Singleton.getinstance().getAuthenticatedNumber(getActivity());
            String token = Singleton.getinstance().getToken(getActivity());
            // ANDROID_ID identifies the device in the register call.
            String deviceID = Settings.Secure.getString(
                    getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            String memberCode = memberDetailResponse.getMemCode();
            // The one-argument URLEncoder.encode uses the platform default charset; for example, a
            // space in the category name becomes "+".
            String memberCategory = URLEncoder.encode(memberDetailResponse.getCategoryName());
            String emailID = memberDetailResponse.getEmailID();
            // The name parts are joined with single spaces, so an empty middle name leaves two
            // spaces between the first and last names.
            String memberName = memberDetailResponse.getMemberFirstName() + " " + memberDetailResponse.getMemberMiddleName() + " " + memberDetailResponse.getMemberLastName();
            // The literal "1" goes in the fifth position of the register call.
            memberLoginPresenter.register(authNumber, token, deviceID, memberCode, "1", memberCategory, emailID, memberName);
        } else {
            Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString(R.string.dialog_message_no_internet));
        }
    }


    @Override
    public void onSuccessfullRegister() {
        // This dismisses the loading dialog that the presenter showed on this fragment.
        hideProgress();
        // MEMCODE makes the next member-login tap open the profile directly, and MEMBERLOGINKEY
        // "1" is the flag setToolbar reads to show logout.
        Singleton.getinstance().saveValue(getActivity(), Singleton.Keys.MEMCODE.name(), memCode);
        Singleton.getinstance().saveValue(getActivity(), Singleton.Keys.MEMBERLOGINKEY.name(), "1");
        MemberProfileFragment memberProfileFragment = new MemberProfileFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberProfileFragment).commit();
    }

    @Override
    public void onLoginFailure(String message) {
        // Shows the presenter's failure message as given, for a long toast duration.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoginError() {

    }
}
