/*
 * Checks the GlobalVariables helper under Robolectric: opening a store page, reading network
 * state, and copying text to the clipboard and reading it back. The store test registers handlers
 * for view intents with the shadow package manager, so that only intents for registered URIs can
 * be started.
 */
package com.vallevo.bp_recorder.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlobalVariablesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers an activity that answers ACTION_VIEW for exactly this URI, so Robolectric's
     * activity check treats an intent for it as resolvable.
     */
    private static void handle(Activity activity, String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.View";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    @Test
    public void openStoreUsesTheMarketAppOrFallsBackToTheWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With checkActivities on, starting an intent that has no registered handler throws
        // ActivityNotFoundException. So while only the web page is registered, openStore is
        // expected to end up starting the web-page intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(activity, "http://play.google.com/store/apps/details?id=com.example.app");

        GlobalVariables.openStore(activity, "com.example.app");
        assertEquals("http://play.google.com/store/apps/details?id=com.example.app",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the market URI also resolves, the next openStore call is expected to start that URI
        // as a view intent.
        handle(activity, "market://details?id=com.example.app");
        GlobalVariables.openStore(activity, "com.example.app");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.example.app", started.getDataString());
    }

    @Test
    public void isNetFollowsTheActiveNetwork() {
        // Robolectric starts with an active network, so isNet reports true until the active
        // network info is set to null.
        assertTrue(GlobalVariables.isNet(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(GlobalVariables.isNet(context));
    }

    @Test
    public void clipboardReadsBackCopiedTextAndReportsAnEmptyOne() {
        // Before anything is copied the clipboard is empty, and the helper is expected to return
        // an empty string and show an error toast.
        assertEquals("", GlobalVariables.getClipboardText(context));
        assertEquals("Error. Please try again!", ShadowToast.getTextOfLatestToast());

        // copyText shows a "Copied" toast, and the same text can then be read back.
        GlobalVariables.copyText(context, "reading", "120/80");
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals("120/80", GlobalVariables.getClipboardText(context));
    }
}
