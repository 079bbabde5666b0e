/*
 * Hosts the app's single content container and swaps fragments into it in response to launch
 * intent extras, drawer menu picks, toolbar taps and presenter callbacks. On creation it binds
 * views, reads the stored user id, asks the badge presenter for the unread count and picks the
 * first fragment: a serialized notification, a payment flag, loose push extras, or the home
 * screen, tested in that order. The member drawer item starts a callback chain: checkMobile leads
 * to onMobileNoExists, which fetches the profile; setMemberProfile then registers the device;
 * onSuccessfullRegister stores the member code and shows the profile. A static field exposes the
 * most recently created activity to other code.
 */
package com.fentalin.lodhiclub.view.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.interfaces.OnBackPressedListener;
import com.fentalin.lodhiclub.model.MemberDetailResponse;
import com.fentalin.lodhiclub.model.MemberLoginResponse;
import com.fentalin.lodhiclub.model.autologin.CheckMobileResponse;
import com.fentalin.lodhiclub.model.autologin.MemberOtpResponse;
import com.fentalin.lodhiclub.model.notificationmodel.NotificationListData;
import com.fentalin.lodhiclub.presenter.AutoLoginPresenterImpl;
import com.fentalin.lodhiclub.presenter.AutologinPresenter;
import com.fentalin.lodhiclub.presenter.MemberLoginPresenter;
import com.fentalin.lodhiclub.presenter.MemberLoginPresenterImpl;
import com.fentalin.lodhiclub.presenter.NotifiBadgeCountPresenter;
import com.fentalin.lodhiclub.presenter.NotifiBadgeCountPresenterImpl;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiveListener;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.AmenetiesFragment;
import com.fentalin.lodhiclub.view.fragment.BanquetsFragment;
import com.fentalin.lodhiclub.view.fragment.ContactUsFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.GalleryFragment;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;
import com.fentalin.lodhiclub.view.fragment.MemberLoginFragment;
import com.fentalin.lodhiclub.view.fragment.MemberProfileFragment;
import com.fentalin.lodhiclub.view.fragment.NotificationDescriptionFragment;
import com.fentalin.lodhiclub.view.fragment.NotificationListFragment;
import com.fentalin.lodhiclub.view.fragment.SportsFragment;
import com.fentalin.lodhiclub.view.viewinterfaces.AutologinView;
import com.fentalin.lodhiclub.view.viewinterfaces.MemberLoginView;
import com.fentalin.lodhiclub.view.viewinterfaces.NotifiBadgeCountView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements ConnectivityReceiveListener,NotifiBadgeCountView,AutologinView,MemberLoginView {
    /**
     * Set in onCreate and returned by getInstance, so it holds the last created activity and stays
     * null until the first onCreate runs.
     */
    public static MainActivity instance;
    @BindView(R.id.icon_app)
    ImageView iconApp;
    @BindView(R.id.content_hamburger)
    ImageView contentHamburger;
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.notification_count)
    TextView notificationCount;
    @BindView(R.id.notificationList)

    public RelativeLayout notificationList;
    @BindView(R.id.logout)
    public ImageView logout;
    @BindView(R.id.calender)
    public ImageView calender;

    @BindView(R.id.navigation)
    public NavigationView navigation;

    /**
     * Set by the first back press on the home screen and cleared by a delayed task 2000 ms later,
     * so only a second press inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.container_main)
    FrameLayout containerMain;
    @BindView(R.id.cart)
    ImageView cart;

    @BindView(R.id.not_logout)
    public LinearLayout notLogout;

    public TextView noticeBoard;

    /**
     * memCode is written in onMobileNoExists and read later in onSuccessfullRegister, carrying the
     * member code across the asynchronous login chain.
     */
    String userId,memCode;
    NotifiBadgeCountPresenter presenter;
    AutologinPresenter autologinPresenter;
    MemberLoginPresenter memberLoginPresenter;
    /**
     * Root content view, used as the anchor for every snackbar alert shown by this activity.
     */
    ViewGroup viewGroup;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on every resume points the shared connectivity listener back at this
        // activity whenever it returns to the foreground; changes then arrive in
        // onNetworkConnectionChanged.
        AppController.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        // Binding must follow setContentView and precede any use of a bound field, such as
        // navigation in setUpNavigationView below.
        ButterKnife.bind(this);
        instance=this;
        SharedPreferences preferences = getSharedPreferences("notdel", MODE_PRIVATE);
        // Falls back to an empty string when no user id has been stored; the value is passed as is
        // to the badge presenter.
        userId = preferences.getString("user_id", "");



        AppController.getInstance().checkConnection(this);
        // The presenter must exist before getNotificationBadgeCount, which calls it directly.
        presenter=new NotifiBadgeCountPresenterImpl(this,this);


        getNotificationBadgeCount();
        viewGroup = this.findViewById(android.R.id.content);

        autologinPresenter = new AutoLoginPresenterImpl(this,this);
        memberLoginPresenter = new MemberLoginPresenterImpl(this,this);

        setUpNavigationView();
        // Order of the branches matters: an intent carrying only Payment=true also has non-null
        // extras, so the Payment test must come before the generic extras test or it would be
        // routed to setIntentData as a push message.
        if (getIntent().getSerializableExtra("notificationData")!= null) {
            handleNotificationClick();

        }
        else if (getIntent().getBooleanExtra("Payment",false)){
            MemberProfileFragment fragment=new MemberProfileFragment();
            // Initial fragments are placed with replace and are not added to the back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment).commit();
        }
        else if (getIntent().getExtras()!=null) {
            setIntentData();

        }
        else {

        HomeFragment1 fragment = new HomeFragment1();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment).commit();

        }


    }

    /**
     * Requests the unread count for the stored user id; results come back through the
     * NotifiBadgeCountView callbacks. The log shows whatever is stored under badgecount at the
     * moment of the call.
     */
    public void getNotificationBadgeCount(){
        Log.i("g", "getNotificationBadgeCount: ");
        presenter.getNotificationBadgeCount(userId);


        Log.e("rcount", Singleton.getinstance().getValue(getApplicationContext(),"badgecount"));
    }
    /**
     * Copies the serialized NotificationListData from the launch intent into the fragment's
     * arguments under the same key, so the detail fragment reads it as its own argument.
     */
    private void handleNotificationClick() {
        Log.i("TAG", "handleNotificationClick: hhhhh");
        NotificationDescriptionFragment notificationDescriptionFragment =new NotificationDescriptionFragment();
        Bundle data = new Bundle();
        data.putSerializable("notificationData", (NotificationListData)getIntent().getExtras().getSerializable("notificationData"));
        notificationDescriptionFragment.setArguments(data);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, notificationDescriptionFragment).commit();
    }

    /**
     * Returns the container's measured height, which is 0 until the first layout pass has
     * completed.
     */
    public int getScreenHeight() {
        return containerMain.getHeight();
    }

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Wires drawer menu selections to fragment swaps; every content item replaces the container
     * and closes the drawer, while share and rate launch external activities and leave the drawer
     * as it is.
     */
    private void setUpNavigationView() {
        navigation.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home_drawer:
                        HomeFragment1 homeFragment = new HomeFragment1();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, homeFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.about_drawer:
                        AboutClubFragment aboutClubFragment = new AboutClubFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, aboutClubFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.news_events_drawer:
                        EventsFragment eventsFragment = new EventsFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, eventsFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.gallery_drawer:
                        GalleryFragment galleryFragment = new GalleryFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, galleryFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.sports_drawer:
                        SportsFragment sportsFragment = new SportsFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, sportsFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.facilities_drawer:
                        AmenetiesFragment amenetiesFragment = new AmenetiesFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, amenetiesFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.banquets_drawer:
                        BanquetsFragment banquetsFragment = new BanquetsFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, banquetsFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.member_login_drawer:
                        // An empty stored member code is treated as not logged in, which triggers
                        // the automatic mobile lookup instead of opening the profile.
                        if (TextUtils.isEmpty(Singleton.getinstance().getValue(MainActivity.this, Singleton.Keys.MEMCODE.name()))) {
                            String mobMain = Singleton.getinstance().getAuthenticatedNumber(MainActivity.this);
                            if (mobMain != null) {
                                // Strips the country prefix so the lookup gets the bare number;
                                // "+91" followed by ten digits becomes just those ten digits.
                                if (mobMain.substring(0, 3).equals("+91")) {
                                    mobMain = mobMain.substring(3);
                                }
                                Log.i("TAG", "onViewClicked: " + mobMain);

                            }
                            // When offline, only a snackbar is shown and no lookup request is
                            // sent.
                            if (ConnectivityReceiverNew.isConnected()) {
                                autologinPresenter.checkMobile(mobMain);
                            } else {
                                Singleton.getinstance().showSnackAlert(MainActivity.this, viewGroup, MainActivity.this.getResources().getString(R.string.dialog_message_no_internet));
                            }

                        } else {
                            // Unlike the other drawer items, the profile is shown without adding
                            // the transaction to the back stack.
                            MemberProfileFragment memberProfileFragment = new MemberProfileFragment();
                            getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberProfileFragment).commit();
                        }
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.contactus_drawer:
                        ContactUsFragment contactUsFragment = new ContactUsFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, contactUsFragment).addToBackStack(null).commit();
                        drawerLayout.closeDrawer(Gravity.START);
                        break;
                    case R.id.share_drawer:
                        shareApp();
                        break;
                    case R.id.rating_drawer:
                        rateApp();
                        break;
                }
                return true;
            }
        });
        // The drawer indicator is disabled; opening and closing are driven by the
        // content_hamburger tap handled in onViewClicked.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.openDrawer, R.string.closeDrawer);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
    }

    /**
     * Handles back in three cases: an open drawer closes; on the home fragment a double press
     * exits; otherwise the press is passed to fragments. super.onBackPressed is not called, so in
     * the last case back does only what those fragments do.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof HomeFragment1) {
            // The second press within the 2000 ms window finishes the activity; the first only
            // arms the flag and shows a toast.
            if (doubleBackToExitPressedOnce) {
                Log.e("countii2", String.valueOf(getSupportFragmentManager().getBackStackEntryCount()));
                finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Resets the flag after 2000 ms so a later single press warns again instead of
            // exiting.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {
            // Every attached fragment that implements OnBackPressedListener gets the call, not
            // only the one currently shown in the container.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                Log.e("size11", String.valueOf(fragments.size()));
                for (Fragment fragment : fragments) {
                    if (fragment instanceof OnBackPressedListener) {
                        ((OnBackPressedListener) fragment).onBackPressed();

                    }
                }
            }
        }
    }
    /**
     * ButterKnife routes taps on these four views here.
     */
    @OnClick({R.id.icon_app, R.id.content_hamburger,R.id.logout,R.id.notificationList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_app:
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                // Returning home pushes a new home fragment onto the back stack under the name
                // "memberLogin".
                HomeFragment1 homeFragment = new HomeFragment1();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container_main, homeFragment).addToBackStack("memberLogin").commit();

                break;
            case R.id.content_hamburger:

                // isDrawerVisible is also true while the drawer is sliding, so a tap mid-slide
                // closes it rather than opening it.
                if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.logout:

                if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                // Logout goes through a confirmation dialog; nothing is cleared until the user
                // confirms.
                logout(this);
                break;
            case R.id.notificationList:
                if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                // The notification list is pushed onto the back stack like most drawer items.
                NotificationListFragment notificationListFragment=new NotificationListFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.container_main, notificationListFragment).addToBackStack(null).commit();
                break;

        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Log.d("gf", "onNetworkConnectionChanged: "+isConnected);
    }

    @Override
    public void setNotificationBadgeCount(int count) {
        Log.i("count12212", String.valueOf(count));
        if (notificationCount!=null) {
            if (count>0){
                Log.i("count12212","Visisble");
                notificationCount.setVisibility(View.VISIBLE);
                notificationCount.setText(String.valueOf(count));
            }
            else {
                Log.i("count12212","GONE");
                notificationCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setLauncherBadgeCount(int count) {
        String launcherClassName = Singleton.getinstance().getLauncherClassName(this);
        if (launcherClassName == null) {
            return;
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        sendBroadcast(intent);
    }

    /**
     * Confirming clears the stored preferences through Singleton and replaces the content with the
     * member login fragment; declining leaves everything unchanged.
     */
    public void logout(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout app?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Singleton.getinstance().clearPrefrences(MainActivity.this);
                        MemberLoginFragment memberLoginFragment = new MemberLoginFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberLoginFragment).commit();
                    }})
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Close dialog
                    }
                })
                .setIcon(R.drawable.logout1)
                .show();
    }

    /**
     * Shares a plain-text message containing the app's store link through any app that accepts
     * ACTION_SEND.
     */
    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out Awesome App for Lodhi Club: https://play.google.com/store/apps/details?id=com.fentalin.lodhiclub&hl=en");
        intent.setType("text/plain");
        startActivity(intent);
    }
    /**
     * Tries the store app's market scheme first; if no activity handles it,
     * ActivityNotFoundException is caught and the web page with the same id is opened instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }
    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }


    /**
     * Builds a notification from loose push extras instead of a serialized object: title becomes
     * the subject, id the id and message the text, and the result is shown in the notification
     * detail fragment.
     */
    private void setIntentData() {


        Bundle bundle = getIntent().getExtras();
        Log.d("SendNoti", "Activity"+bundle.getString("notiId")+bundle.getString("Mmessage"));
        Log.d("SendNoti", "newS"+getIntent().getStringExtra("notiId"));

        // This block only logs the extra keys and has no effect on the result.
        if (bundle != null) {
            Log.d("Notinoti", "Bundle Contains: key=" + bundle);
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Log.d("Notinoti", "Bundle Contains: key=" + key);

                }
            } else {
                Log.d("Notinoti", "onCreate: BUNDLE is null");
            }
        } else {
            Log.d("Notinoti", "onCreate: INTENT is null");
        }



        if (getIntent().getExtras() != null) {
            NotificationListData notificationData = new NotificationListData();

            notificationData.setSubject(getIntent().getExtras().getString("title"));
            notificationData.setId(getIntent().getExtras().getString("id"));
            notificationData.setMsg(getIntent().getExtras().getString("message"));
            // The tag is checked for null before comparing, because plain text pushes may carry no
            // tag.
            if (getIntent().getExtras().getString("tag")!=null){
                if (getIntent().getExtras().getString("tag").equals("image")) {
                    String filename = getIntent().getExtras().getString("filename");
                    // Brackets are removed and the rest is split on commas, so "[a.jpg,b.jpg]"
                    // becomes the list a.jpg, b.jpg; a space after a comma stays on the next name,
                    // so "[a.jpg, b.jpg]" yields " b.jpg".
                    String withoutOpeningBracket = filename.replace("[", "");
                    System.out.println(withoutOpeningBracket);
                    String withoutBrackets = withoutOpeningBracket.replace("]", "");
                    System.out.println(withoutBrackets);


                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(withoutBrackets.split(",")));
                    System.out.println(items.toString());

                    notificationData.setFilename(items);
                }
            }





            // The fragment gets its data under the same "notificationData" key used by
            // handleNotificationClick, so both launch paths feed it the same way.
            NotificationDescriptionFragment notificationDescriptionFragment = new NotificationDescriptionFragment();
            Bundle data = new Bundle();
            data.putSerializable("notificationData", notificationData);
            notificationDescriptionFragment.setArguments(data);
            getSupportFragmentManager().beginTransaction().replace(R.id.container_main, notificationDescriptionFragment).commit();

        }


    }



    /**
     * Progress callbacks from the presenters have no visible effect in this activity.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onsentOtpSucessfully(MemberOtpResponse memberOtpResponse) {

    }

    @Override
    public void onLoginError() {

    }

    @Override
    public void onNotNotSentOtp(String message) {

    }

    /**
     * Keeps the member code for onSuccessfullRegister, then fetches the full profile when online;
     * offline, only a snackbar is shown.
     */
    @Override
    public void onMobileNoExists(CheckMobileResponse checkMobileResponse) {
        memCode=String.valueOf(checkMobileResponse.getMemCode());


        if (ConnectivityReceiverNew.isConnected()){
            memberLoginPresenter.getMemberProfileData(memCode);
        }
        else {
            Singleton.getinstance().showSnackAlert(MainActivity.this,viewGroup,MainActivity.this.getResources().getString(R.string.dialog_message_no_internet));
        }
    }

    /**
     * An unknown mobile number falls back to the manual member login screen; the message text is
     * not shown.
     */
    @Override
    public void onNotExistsMobileNo(String message) {
        MemberLoginFragment memberLoginFragment = new MemberLoginFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberLoginFragment).commit();

    }

    /**
     * On this callback the err_message string resource is shown as a snackbar.
     */
    @Override
    public void onSuccessfullLogin(MemberLoginResponse memberLoginResponse) {
        Singleton.getinstance().showSnackAlert(MainActivity.this,viewGroup,MainActivity.this.getResources().getString(R.string.err_message));

    }

    /**
     * Collects the device registration fields: authenticated mobile number, stored token,
     * ANDROID_ID, member code and details from the profile, and a fixed category code of "1". The
     * category name is URL-encoded, and the full name joins first, middle and last with single
     * spaces, so "A", "B" and "C" give "A B C", while an empty middle name leaves two spaces.
     */
    @Override
    public void setMemberProfile(MemberDetailResponse memberDetailResponse) {
        Log.i("TAG", "onSuccessfullLogin: ppp");
        if (ConnectivityReceiverNew.isConnected()){
            String mobileNo = Singleton.getinstance().getAuthenticatedNumber(MainActivity.this);
            String webToken = Singleton.getinstance().getToken(MainActivity.this);
            String deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            String memberCode = memberDetailResponse.getMemCode();
            String categoryCode = "1";
            String categoryName = URLEncoder.encode(memberDetailResponse.getCategoryName());
            String emailId = memberDetailResponse.getEmailID();
            String fullName = memberDetailResponse.getMemberFirstName() + " " + memberDetailResponse.getMemberMiddleName() + " " + memberDetailResponse.getMemberLastName();
            memberLoginPresenter.register(mobileNo, webToken, deviceID, memberCode, categoryCode, categoryName, emailId, fullName);
        }
        else {
            Singleton.getinstance().showSnackAlert(MainActivity.this,viewGroup,MainActivity.this.getResources().getString(R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void onSuccessfullRegister() {

        // Stores the member code saved in onMobileNoExists and marks the member as logged in; the
        // next member drawer tap then finds a non-empty code and opens the profile directly.
        hideProgress();
        Singleton.getinstance().saveValue(MainActivity.this, Singleton.Keys.MEMCODE.name(), memCode);
        Singleton.getinstance().saveValue(MainActivity.this, Singleton.Keys.MEMBERLOGINKEY.name(),"1");

        MemberProfileFragment memberProfileFragment = new MemberProfileFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, memberProfileFragment).commit();
    }

    @Override
    public void showError(String message) {

    }

    /**
     * The failure text from the presenter is shown unchanged in a long toast.
     */
    @Override
    public void onLoginFailure(String err) {

        Toast.makeText(this, err, Toast.LENGTH_LONG).show();

    }
}
