/*
 * Drives the login screen under Robolectric, with startServer run before every test so that a
 * submitted form has a server to answer it. Each test launches the activity, fills or reads its
 * views by id and acts through click. It then checks what the screen shows, whether the activity
 * is finishing, and what UserPrefs holds. logIn is public and static so other tests can reach a
 * logged-in state the same way, while start launches with an empty intent. Tests that wait for an
 * answer poll with waitUntil before asserting; the rejected-input and logout tests assert right
 * after the click, so those paths must complete within it.
 */
package com.milelio.flw.ui.user;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.snackbarText;
import static com.milelio.flw.TestSupport.waitUntil;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.model.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    private LoginActivity start() {
        return launch(LoginActivity.class, new Intent());
    }

    /** Starts the login screen by the intent and submits the user name and password. */
    public static LoginActivity logIn(Intent intent, String user, String password) {
        // The intent carries whatever extras a caller needs; the fields are set before the click,
        // so the click submits exactly these values.
        LoginActivity activity = launch(LoginActivity.class, intent);
        ((EditText) activity.findViewById(R.id.user_name)).setText(user);
        ((EditText) activity.findViewById(R.id.pwd)).setText(password);
        click(activity.findViewById(R.id.login));
        return activity;
    }

    @Test
    public void rightLoginSavesProfileAndCloses() {
        LoginActivity activity = logIn(new Intent(), "angler1", "bass-2017");
        // Success is recognised only by the activity finishing, so the profile must already be
        // saved by then; reading UserPrefs earlier could see the old state.
        waitUntil(activity::isFinishing);

        UserPrefs stored = UserPrefs.load(activity);
        assertTrue(stored.loggedIn);
        assertTrue(stored.member);
        assertEquals("jordan.lee@mail.example", stored.profile.email);
        assertEquals("Jordan", stored.profile.firstName);
        // The cast unboxes memberId so the call resolves to assertEquals(long, long); an int
        // against an Integer would be ambiguous between the long and Object overloads.
        assertEquals(104512, (int) stored.profile.memberId);
    }

    @Test
    public void wrongPasswordShowsLoginFailedAndKeepsForm() {
        LoginActivity activity = logIn(new Intent(), "angler1", "pike");
        View progress = activity.findViewById(R.id.progress_bar);
        // A failed login keeps the activity open, so the hidden progress bar, not finishing, marks
        // that the answer has come back.
        waitUntil(() -> progress.getVisibility() == View.GONE);

        assertEquals("Login Failed", snackbarText(activity));
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());
        assertFalse(UserPrefs.load(activity).loggedIn);
    }

    @Test
    public void emptyFieldIsRejectedWithoutRequest() {
        // An empty password is rejected before any request, so nothing is awaited and the progress
        // bar must never have been shown.
        LoginActivity activity = logIn(new Intent(), "angler1", "");

        assertEquals("Missing username or password", snackbarText(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedProfileShowsLogoutFormAndLogoutClearsIt() {
        // The profile is saved through the application context before launch, so the screen has to
        // choose the logout form from stored values alone.
        UserPrefs prefs = UserPrefs.load(RuntimeEnvironment.getApplication());
        prefs.profile.email = "casey.ward@mail.example";
        prefs.profile.firstName = "Casey";
        prefs.profile.lastName = "Ward";
        prefs.save(RuntimeEnvironment.getApplication());

        LoginActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.login_form).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logout_form).getVisibility());
        assertEquals("casey.ward@mail.example", ((TextView) activity.findViewById(R.id.email)).getText().toString());
        // The name view joins first and last name with a single space.
        assertEquals("Casey Ward", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        click(activity.findViewById(R.id.logout));
        assertTrue(activity.isFinishing());
        assertFalse(UserPrefs.load(activity).loggedIn);
    }

    @Test
    public void accountLinksOpenCustomTabs() {
        LoginActivity activity = start();

        click(activity.findViewById(R.id.create_account));
        // nextStarted reads the intent the activity started on the click; the session extra is
        // what makes it a custom tab rather than a plain browser view.
        Intent tab = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://www.tournament.example/auth/register", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        click(activity.findViewById(R.id.forgot_password));
        // Each link starts its own intent, so nextStarted is called again for the second one.
        assertEquals("https://www.tournament.example/password/email",
                nextStarted(activity).getDataString());
    }
}
