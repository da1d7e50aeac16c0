/*
 * Checks that the sign-in hub activity, on receiving a result, sets the same code and intent as
 * its own result and finishes.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zbwTest {
    @Test
    public void hubReturnsItsResultAndFinishes() {
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class).setup().get();
        Intent data = new Intent().putExtra("account", "ann@example.com");
        // The same intent object must come back, not a copy.
        hub.onActivityResult(1, Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertSame(data, shadowOf(hub).getResultIntent());
        assertTrue(hub.isFinishing());
    }
}
