/*
 * Launches MainActivity with different intent extras and checks which page it routes to. A
 * serialized NotificationListData, or loose push extras, lead to NotificationDescriptionFragment,
 * while a Payment flag alone leads to MemberProfileFragment.
 */
package com.fentalin.lodhiclub;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fentalin.lodhiclub.model.notificationmodel.NotificationListData;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.MemberProfileFragment;
import com.fentalin.lodhiclub.view.fragment.NotificationDescriptionFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * An explicit intent to MainActivity, to which each test adds its own extras.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * Reads a TextView's text from the page's own view.
     */
    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aSerializedNotificationOpensItsDescription() throws Exception {
        NotificationListData data = new NotificationListData();
        data.setSubject("Pool reopening");
        data.setMsg("The pool reopens on 1 April.");
        // Both extras are set, and the notification wins over Payment: the description page shows,
        // not the profile.
        Fragment page = StandIn.shown(StandIn.launch(intent().putExtra("notificationData", data).putExtra("Payment", true)));
        assertTrue(page instanceof NotificationDescriptionFragment);
        assertEquals("Pool reopening", text(page, R.id.pageTitle));
        assertEquals("The pool reopens on 1 April.", text(page, R.id.pageText));
    }

    @Test
    public void aPaymentLaunchOpensTheMemberProfile() throws Exception {
        // Payment with no notification opens the member profile.
        assertTrue(StandIn.shown(StandIn.launch(intent().putExtra("Payment", true))) instanceof MemberProfileFragment);
    }

    @Test
    public void rawPushExtrasBecomeANotification() throws Exception {
        // Loose extras as a push message carries them; filename holds a bracketed, comma-separated
        // list.
        Intent push = intent().putExtra("title", "AGM notice").putExtra("id", "7")
                .putExtra("message", "The AGM is on 15 June.").putExtra("tag", "image").putExtra("filename", "[a.jpg,b.jpg]");
        Fragment page = StandIn.shown(StandIn.launch(push));
        assertTrue(page instanceof NotificationDescriptionFragment);
        assertEquals("AGM notice", text(page, R.id.pageTitle));
        assertEquals("The AGM is on 15 June.", text(page, R.id.pageText));
        // The page gets the notification back as its notificationData argument, with filename
        // split into the two names without the brackets.
        NotificationListData data = (NotificationListData) page.getArguments().getSerializable("notificationData");
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), data.getFilename());
    }
}
