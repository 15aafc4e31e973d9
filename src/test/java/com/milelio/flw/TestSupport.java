/*
 * Helpers shared by the screen tests: they start the app's server, launch activities by intent,
 * collect the intents a screen starts, and drive the main looper until a condition or a layout
 * holds. Network replies arrive on other threads, so waitUntil mixes real sleeps with looper time,
 * and the other waits are built on it.
 */
package com.milelio.flw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts the stand-in server for the app's web calls, and waits for the app's callbacks. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void startServer() {
        try {
            StandInServer.start();
        } catch (Exception e) {
            // Wrapping the checked exception in AssertionError turns a failed start into a failed
            // test.
            throw new AssertionError(e);
        }
    }

    /** The stand-in server's "127.0.0.1:port", as it stands in the URLs it gives. */
    public static String host() {
        return java.net.URI.create(System.getProperty("flw.api.url")).getAuthority();
    }

    /** Starts the activity by Intent, as Android does, with the intent's extras. */
    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setClass overrides any component the intent already names, so an intent taken from
        // nextStarted can be replayed. setup() then takes the activity from creation through to
        // resumed and visible.
        intent.setClass(RuntimeEnvironment.getApplication(), activity);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the screen started. */
    public static Intent nextStarted(Activity activity) {
        // Each call consumes one recorded start, so repeated calls return the following starts in
        // order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so one that already holds returns without sleeping; the
        // deadline is checked before each sleep.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The real sleep lets the network threads finish, and idleFor advances the looper
            // clock so that what they posted is delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits until the list holds the count of rows. */
    public static void waitForRows(RecyclerView list, int count) {
        // Waits for the exact count, so a list that settles on a different number of rows times
        // out.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Scrolls the list to the row and returns the row's view, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; the holder exists once the looper has run that layout.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with the id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view as a user does, then runs the main looper: ButterKnife's listener takes no
     * second click until its re-enabling message has run.
     */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the image view shows a bitmap, as Picasso sets one, and returns its width. */
    public static int bitmapWidth(ImageView view) {
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /** The text of the Snackbar the screen shows, or null. */
    public static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets a Snackbar posted to the main thread appear; its text view carries the
        // design library's snackbar_text id.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
