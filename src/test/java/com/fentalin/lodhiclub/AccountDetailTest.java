/*
 * Checks that, after launching with the Payment extra, tapping the shown page's body text opens
 * AccountDetailFragment. Its fields must be filled from the profile JSON stored in shared
 * preferences before the launch.
 */
package com.fentalin.lodhiclub;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.AccountDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailTest {

    /**
     * Profile as stored under MEMBERPROFILEDATA; the empty middle name and the status, code and
     * category keys are not asserted.
     */
    private static final String PROFILE = "{\"status\":\"true\",\"MemCode\":\"L101\",\"CategoryName\":\"Life Member\","
            + "\"EmailID\":\"rajesh.malhotra@example.com\",\"MemberFirstName\":\"Rajesh\",\"MemberMiddleName\":\"\","
            + "\"MemberLastName\":\"Malhotra\",\"Address1\":\"14 Prithviraj Road\",\"FatherName\":\"Surinder Malhotra\","
            + "\"BirthDate\":\"15/04/1962\",\"CityName\":\"New Delhi\",\"MobileNo\":\"9876543210\"}";

    /**
     * Text of a TextView in the page's view; the page must already have its view created.
     */
    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theMemberProfileOpensTheStoredAccountDetails() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the profile is in place before the activity starts.
        app.getSharedPreferences("lodhiclub", Context.MODE_PRIVATE).edit().putString("MEMBERPROFILEDATA", PROFILE).commit();
        MainActivity activity = StandIn.launch(new Intent(app, MainActivity.class).putExtra("Payment", true));
        // The page shown after launch is expected to be MemberProfileFragment, whose pageText
        // opens the account details.
        StandIn.shown(activity).getView().findViewById(R.id.pageText).performClick();

        // Looked up again, since the click replaced the fragment in the main container.
        Fragment details = StandIn.shown(activity);
        assertTrue(details instanceof AccountDetailFragment);
        assertEquals("Rajesh", text(details, R.id.first_nm));
        assertEquals("15/04/1962", text(details, R.id.dob));
        assertEquals("Surinder Malhotra", text(details, R.id.father_nm));
        assertEquals("rajesh.malhotra@example.com", text(details, R.id.email));
        assertEquals("9876543210", text(details, R.id.mobile));
        assertEquals("14 Prithviraj Road", text(details, R.id.address1));
        assertEquals("New Delhi", text(details, R.id.city));
    }
}
