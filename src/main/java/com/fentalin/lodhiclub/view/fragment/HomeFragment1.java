/*
 * Builds the home screen: a grid menu, an image slider filled from the home-page presenter, and
 * entries for the notice board and member login. Tapping member login with no saved member code
 * starts a chain of presenter callbacks: the device's authenticated number is checked, a known
 * number's member code is used to fetch the profile, the profile is registered with the device
 * token and id, and only then are the code and login flag saved and the profile page opened. An
 * unknown number leads to the login page instead, and a saved code skips the chain. The memCode
 * field carries the code from the mobile check to the final save.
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

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.Utils.SpacesItemDecoration;
import com.fentalin.lodhiclub.adapter.MenuMainAdapter;
import com.fentalin.lodhiclub.model.MemberDetailResponse;
import com.fentalin.lodhiclub.model.MemberLoginResponse;
import com.fentalin.lodhiclub.model.autologin.CheckMobileResponse;
import com.fentalin.lodhiclub.model.autologin.MemberOtpResponse;
import com.fentalin.lodhiclub.presenter.AutoLoginPresenterImpl;
import com.fentalin.lodhiclub.presenter.AutologinPresenter;
import com.fentalin.lodhiclub.presenter.HomePagePresenter;
import com.fentalin.lodhiclub.presenter.HomePagePresenterImpl;
import com.fentalin.lodhiclub.presenter.MemberLoginPresenter;
import com.fentalin.lodhiclub.presenter.MemberLoginPresenterImpl;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;
import com.fentalin.lodhiclub.view.viewinterfaces.AutologinView;
import com.fentalin.lodhiclub.view.viewinterfaces.HomePageView;
import com.fentalin.lodhiclub.view.viewinterfaces.MemberLoginView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment1 extends BaseFragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, HomePageView, AutologinView, MemberLoginView {
    View view;
    @BindView(R.id.slider_home)
    SliderLayout sliderHome;
    @BindView(R.id.memberLoginClick)
    LinearLayout memberLoginClick;

    @BindView(R.id.noticeBoardLayout)
    LinearLayout noticeBoardLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    ArrayList<String> images;
    ArrayList<String> menuListItemName;
    /**
     * Nine menu icons in display order, given to MenuMainAdapter in setRecyclerView together with
     * the names read from menuListItemNameArray.
     */
    ArrayList<Integer> menuListItemImages = new ArrayList<>(Arrays.asList(R.drawable.about_us,
            R.drawable.sports, R.drawable.amenities, R.drawable.events,
            R.drawable.entertainment, R.drawable.drink_and_dine,
            R.drawable.booking, R.drawable.affiliations, R.drawable.gallery));

    HomePagePresenter homePagePresenter;
    AutologinPresenter autologinPresenter;
    ViewGroup viewGroup;
    MemberLoginPresenter memberLoginPresenter;
    /**
     * Member code from the mobile check; set in onMobileNoExists and saved only once registration
     * succeeds.
     */
    String memCode;

    public HomeFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.homefragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        setToolbar();
        // Names are read before setRecyclerView, which hands them to the adapter.
        menuListItemName = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuListItemNameArray)));
        setRecyclerView();
        // The activity's content view, used as the anchor of every Singleton snackbar this
        // fragment shows.
        viewGroup = getActivity().findViewById(android.R.id.content);
        // The home-page presenter has to exist before getHomePageSliders calls it; the slider URLs
        // come back later through setHomePageSlider.
        homePagePresenter = new HomePagePresenterImpl(getActivity(), this);
        getHomePageSliders();
        // Created for the login chain; they are first used when member login is tapped.
        autologinPresenter = new AutoLoginPresenterImpl(getActivity(), this);
        memberLoginPresenter = new MemberLoginPresenterImpl(getActivity(), this);
        return view;
    }

    //set recyclerview
    private void setRecyclerView() {
        // Three columns, so the nine menu entries fill three rows; spacing between cells comes
        // from R.dimen.spacing in pixels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        MenuMainAdapter adapter = new MenuMainAdapter(getActivity(), menuListItemName, menuListItemImages, fm);
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
        recyclerView.setAdapter(adapter);
    }

    //get slider data
    private void getHomePageSliders() {
        // Offline, no request is made and the slider stays empty until the fragment is created
        // again.
        if (ConnectivityReceiverNew.isConnected()) {
            homePagePresenter.getHomePage();
        } else {
            Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString
                    (R.string.dialog_message_no_internet));
        }
    }

    //set toolbar
    private void setToolbar() {
        // Logout is shown only when the saved login flag is "1"; the shared toolbar's title and
        // calendar are hidden and the notification list shown.
        if (Singleton.getinstance().getValue(getContext(), Singleton.Keys.MEMBERLOGINKEY.name()).equals("1")) {
            MainActivity.getInstance().logout.setVisibility(View.VISIBLE);
        } else {
            MainActivity.getInstance().logout.setVisibility(View.GONE);
        }
        MainActivity.getInstance().title.setVisibility(View.GONE);
        MainActivity.getInstance().notificationList.setVisibility(View.VISIBLE);
        MainActivity.getInstance().calender.setVisibility(View.GONE);
    }

    /**
     * Adds one slide per URL in images, in order, each scaled to fit and carrying its URL under
     * "extra"; slide clicks and page changes go to this fragment's empty handlers, and slides
     * change every 4000 ms with the accordion transition.
     */
    private void handleSlider() {
        for (String key : images) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getActivity());
            defaultSliderView
                    .image(key).setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle().putString("extra", key);
            sliderHome.addSlider(defaultSliderView);
        }
        sliderHome.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderHome.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderHome.setCustomAnimation(new DescriptionAnimation());
        sliderHome.setDuration(4000);
        sliderHome.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cycles again when the fragment is visible once more.
        sliderHome.startAutoCycle();
    }

    @Override
    public void onStop() {
        // Cycling stops before the fragment's own stop work, so the slider does not keep advancing
        // while hidden.
        sliderHome.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //on suceess response of homepage slider
    @Override
    public void setHomePageSlider(List<String> homePageSliderResponse) {
        // The presenter has to deliver an ArrayList; any other List implementation makes this cast
        // throw ClassCastException.
        images = (ArrayList) homePageSliderResponse;
        handleSlider();
    }

    @OnClick({R.id.memberLoginClick, R.id.noticeBoardLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.memberLoginClick:
                // An empty saved member code starts the login chain; once a code has been saved,
                // the profile opens directly.
                if (TextUtils.isEmpty(Singleton.getinstance().getValue(getActivity(), Singleton.Keys.MEMCODE.name()))) {
                    String newNumber = Singleton.getinstance().getAuthenticatedNumber(getActivity());
                    // A leading +91 is removed, e.g. +919812345678 becomes 9812345678; a number
                    // without that prefix is sent unchanged.
                    if (newNumber != null) {
                        // strip the country code
                        if (newNumber.substring(0, 3).equals("+91")) {
                            newNumber = newNumber.substring(3);
                        }
                        Log.i("TAG", "onViewClicked: " + newNumber);
                    }
                    if (ConnectivityReceiverNew.isConnected()) {
                        // The answer arrives in onMobileNoExists or onNotExistsMobileNo.
                        autologinPresenter.checkMobile(newNumber);
                    } else {
                        Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString
                                (R.string.dialog_message_no_internet));
                    }
                } else {
                    MemberProfileFragment fragment = new MemberProfileFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container_main, fragment)
                            .commit();
                }
                break;
            case R.id.noticeBoardLayout:
                // The notice board replaces the home screen in the main container.
                NoticeBoardFragment noticeBoardFragment = new NoticeBoardFragment();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container_main, noticeBoardFragment)
                        .commit();
                break;
        }
    }

    @Override
    public void onsentOtpSucessfully(MemberOtpResponse memberOtpResponse) {

    }

    @Override
    public void onNotNotSentOtp(String errorMessage) {

    }

    @Override
    public void onMobileNoExists(CheckMobileResponse exist) {
        // The code from the check is kept in the field as a string so onSuccessfullRegister can
        // save it; the profile request answers in setMemberProfile.
        memCode = String.valueOf(exist.getMemCode());
        if (ConnectivityReceiverNew.isConnected()) {
            memberLoginPresenter.getMemberProfileData(memCode);
        } else {
            Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString
                    (R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void onNotExistsMobileNo(String notExist) {
        // A number the check does not know leads to the manual member login page.
        MemberLoginFragment memberLoginFragment = new MemberLoginFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_main, memberLoginFragment)
                .commit();
    }

    @Override
    public void onSuccessfullLogin(MemberLoginResponse memberProfileResponse) {
        // This callback only shows err_message; the chain continues through setMemberProfile, not
        // here.
        Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString
                (R.string.err_message));
    }

    @Override
    public void setMemberProfile(MemberDetailResponse memberProfileResponse) {
        Log.i("TAG", "onSuccessfullLogin: " + "ppp");
        if (ConnectivityReceiverNew.isConnected()) {
            // Registration sends the authenticated number, the stored token and the device's
            // ANDROID_ID together with the profile's own code and details.
            String number = Singleton.getinstance().getAuthenticatedNumber(getActivity());
            String token = Singleton.getinstance().getToken(getActivity());
            String deviceId = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String memCode = memberProfileResponse.getMemCode();
            // The category name is URL-encoded, so a space becomes +, e.g. Life Member becomes
            // Life+Member.
            String categoryName = URLEncoder.encode(memberProfileResponse.getCategoryName());
            String memberEmail = memberProfileResponse.getEmailID();
            // Name parts are joined with single spaces, so an empty middle name leaves two spaces
            // between first and last name.
            String memberName = memberProfileResponse.getMemberFirstName() + " " +
                    memberProfileResponse.getMemberMiddleName() + " " +
                    memberProfileResponse.getMemberLastName();
            memberLoginPresenter.register(number, token, deviceId, memCode, "1", categoryName, memberEmail, memberName);
        } else {
            Singleton.getinstance().showSnackAlert(getActivity(), viewGroup, getResources().getString
                    (R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void onSuccessfullRegister() {
        // Hides the progress indicator, then saves the code before the login flag; with both
        // stored, a later member-login tap goes straight to the profile and setToolbar shows
        // logout.
        hideProgress();
        Singleton.getinstance().saveValue(getActivity(), Singleton.Keys.MEMCODE.name(), memCode);
        Singleton.getinstance().saveValue(getActivity(), Singleton.Keys.MEMBERLOGINKEY.name(), "1");
        MemberProfileFragment fragment = new MemberProfileFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_main, fragment)
                .commit();
    }

    @Override
    public void onLoginFailure(String failureMessage) {
        // Failure text from the presenter is shown as a long toast.
        Toast.makeText(getActivity(), failureMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoginError() {
    }
}
