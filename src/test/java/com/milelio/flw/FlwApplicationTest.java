/*
 * Robolectric test that the application object hands out a tracker that is non-null and is the
 * same instance on every call to getTracker.
 */
package com.milelio.flw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlwApplicationTest {
    @Test
    public void startsWithOneSharedTracker() {
        FlwApplication application = (FlwApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.getTracker());
        // Identity, not equality: a second getTracker call must not build a new tracker.
        assertSame(application.getTracker(), application.getTracker());
    }
}
