/*
 * Opens the app list from the menu's More button and checks the list's size and one row's title,
 * text and image. It then checks that tapping the row opens that app's store page, or shows a
 * toast when nothing can open it.
 */
package com.tallelin.daringbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void listsTheAppsAndOpensTheTappedOnesStorePage() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.button2).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class, opened).setup().get();

        RecyclerView list = moreApps.findViewById(R.id.my_recycler_view);
        assertEquals(17, list.getAdapter().getItemCount());
        // More than one child must be laid out so that row index 1, the list's second entry,
        // exists to inspect.
        assertTrue(list.getChildCount() > 1);
        View row = list.getChildAt(1);
        assertEquals("Super Santa Run", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Most addictive infinite runner game!",
                ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        ImageView image = row.findViewById(R.id.imageView1);
        assertEquals(R.drawable.super_santa_run, shadowOf(image.getDrawable()).getCreatedFromResId());

        row.performClick();
        Intent store = shadowOf(moreApps).getNextStartedActivity();
        // The tap must send an ACTION_VIEW intent whose data is the app's store address.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.supersantarun",
                store.getDataString());

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no installed activity resolves, so the same tap must now end in the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.performClick();
        assertEquals("Couldn't launch Play Store", ShadowToast.getTextOfLatestToast());
    }
}
