/*
 * Covers the home screen. It checks the title and the four tappable areas that start the tool
 * menu, the creations list, the developer link and an outside view. It also checks that the
 * navigation drawer opens and closes from the toolbar toggle. Two tests feed results straight to
 * onRequestPermissionsResult: code 300 shows a settings toast only when everything is denied, and
 * a denied read with code 1 asks for nothing again. settle and navigationButton are the drawer
 * helpers.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixneno.music.editor.activity.MainActivity;
import com.ixneno.music.editor.activity.MainActivity_audio;
import com.ixneno.music.editor.activity.MyCreation;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeveloperLinks;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenOpensToolsMyWorkMoreAndTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Audio Editor", activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.start).performClick();
        assertEquals(MainActivity_audio.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.mywork).performClick();
        assertEquals(MyCreation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.llMore).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(DeveloperLinks.developerUrl, more.getDataString());
        activity.findViewById(R.id.card1).performClick();
        // Only the action of card1's intent is checked, not its target.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // The toggle is the toolbar's first ImageButton child.
        ImageButton toggle = navigationButton(activity.findViewById(R.id.toolbar));
        toggle.performClick();
        // The drawer slides open over time, so it only reports open once settle has run the slide
        // to its end.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        toggle.performClick();
        settle(drawer);
        // isDrawerVisible stays true through any part of the closing slide, so false here means
        // fully closed.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void permissionResultsOfCode300() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A grant result of 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; a granted result
        // alone shows no toast.
        activity.onRequestPermissionsResult(300, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(300,
                new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{-1, -1, -1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReadPermissionDeniedForGoodIsNotAskedAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // After a single denied read result with code 1, no further permission request may be
        // made.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{-1});
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    /** Runs the drawer's slide animation to its end, as frames drawn over time would. */
    static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * Only direct children are searched, and the first ImageButton found is taken as the
     * navigation icon; the test fails if there is none.
     */
    static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }
}
