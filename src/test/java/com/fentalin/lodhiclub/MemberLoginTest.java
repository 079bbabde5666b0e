/*
 * Checks member auto-login on MainActivity against the local server: a known stored number gets
 * its member code and profile saved to the lodhiclub preferences and the profile page opens, while
 * an unknown number lands on member login. It also covers a refused registration, the offline
 * alert and a member code that is already stored.
 */
package com.fentalin.lodhiclub;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalin.lodhiclub.presenter.MemberLoginPresenterImpl;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;
import com.fentalin.lodhiclub.view.fragment.MemberLoginFragment;
import com.fentalin.lodhiclub.view.fragment.MemberProfileFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Member auto-login from the drawer, the home page and the About page.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberLoginTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lodhiclub", Context.MODE_PRIVATE);

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * Runs before every test; commit rather than apply, so the values are written before the
     * activity reads them.
     */
    @Before
    public void signedInWithAKnownNumber() {
        // What the phone-number sign-in and the push service would have stored.
        prefs.edit().putString("AUTHENTICATEDNUMBER", "+919876543210").putString("TOKEN", "push-token").commit();
    }

    /**
     * Waits, running the main looper, until the profile page shows, then checks what login stored:
     * code L101, login key 1 and profile JSON holding the member's first name.
     */
    private void assertLoggedIn(MainActivity activity) throws Exception {
        StandIn.waitFor("the member profile", () -> StandIn.shown(activity) instanceof MemberProfileFragment);
        assertEquals("L101", prefs.getString("MEMCODE", ""));
        assertEquals("1", prefs.getString("MEMBERLOGINKEY", ""));
        assertTrue(prefs.getString("MEMBERPROFILEDATA", "").contains("\"MemberFirstName\":\"Rajesh\""));
    }

    @Test
    public void aKnownNumberFromTheDrawerLogsInAndPagesThenShowLogout() throws Exception {
        MainActivity activity = StandIn.launch(null);
        // Logout stays hidden until a member has logged in.
        assertEquals(View.GONE, activity.logout.getVisibility());
        activity.navigation.getMenu().performIdentifierAction(R.id.member_login_drawer, 0);
        assertLoggedIn(activity);

        // Back on home, the toolbar now offers logout.
        activity.findViewById(R.id.icon_app).performClick();
        assertTrue(StandIn.settled(activity) instanceof HomeFragment1);
        assertEquals(View.VISIBLE, activity.logout.getVisibility());
    }

    @Test
    public void aKnownNumberFromTheAboutPageLogsIn() throws Exception {
        MainActivity activity = StandIn.launch(null);
        activity.navigation.getMenu().performIdentifierAction(R.id.about_drawer, 0);
        StandIn.shown(activity).getView().findViewById(R.id.memberLoginClick).performClick();
        assertLoggedIn(activity);
    }

    @Test
    public void anUnknownNumberFromTheHomePageOpensMemberLogin() throws Exception {
        // Overrides the number from the @Before method with one the server does not know.
        prefs.edit().putString("AUTHENTICATEDNUMBER", "+911111111111").commit();
        MainActivity activity = StandIn.launch(null);
        StandIn.shown(activity).getView().findViewById(R.id.memberLoginClick).performClick();
        StandIn.waitFor("member login", () -> StandIn.shown(activity) instanceof MemberLoginFragment);
        // No member code is saved for an unknown number.
        assertEquals("", prefs.getString("MEMCODE", ""));
    }

    @Test
    public void aRefusedRegistrationShowsItsMessage() throws Exception {
        MainActivity activity = StandIn.launch(null);
        // Calls the presenter directly with a member code the server refuses; the refusal message
        // arrives as a toast.
        new MemberLoginPresenterImpl(activity, activity).register("9876543210", "push-token", "device-1", "Z999",
                "1", "Life+Member", "someone@example.com", "Some One");
        StandIn.waitFor("the refusal", () -> "Unknown member code Z999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", prefs.getString("MEMCODE", ""));
    }

    @Test
    public void offlineShowsTheNoInternetAlert() throws Exception {
        MainActivity activity = StandIn.launch(null);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.navigation.getMenu().performIdentifierAction(R.id.member_login_drawer, 0);
        // Runs pending work so the alert is shown before it is read.
        StandIn.shown(activity);
        TextView alert = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.dialog_message_no_internet), alert.getText().toString());
        // The page does not change while offline.
        assertTrue(StandIn.shown(activity) instanceof HomeFragment1);
    }

    @Test
    public void aStoredMemberCodeOpensTheProfileDirectly() throws Exception {
        // A stored code opens the profile without waiting on the server, so shown is checked at
        // once.
        prefs.edit().putString("MEMCODE", "L101").commit();
        MainActivity activity = StandIn.launch(null);
        activity.navigation.getMenu().performIdentifierAction(R.id.member_login_drawer, 0);
        assertTrue(StandIn.shown(activity) instanceof MemberProfileFragment);
    }
}
