/*
 * Exercises the tool menu. With storage granted, 13 tools must be split 4 in the first grid and 9
 * in the second, with fixed titles. A tap must start SelectAudio with the tool's mode in
 * "PassValue". The first back press shows a rating dialog and records that it was shown; a 5-star
 * rating opens the share link; the second back press finishes. Without the permission, a tap only
 * requests it, with a request code per grid, and a refusal opens the app settings dialog.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.music.editor.activity.MainActivity_audio;
import com.ixneno.music.editor.activity.SelectAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import unnamed.RateUsDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAudioTest {
    /**
     * Both storage permissions, granted together on the application shadow so the grids' taps go
     * straight to the next screen.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Throws NullPointerException if no view holder is bound at that position.
     */
    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Consumes the next started intent, checks that it targets SelectAudio, and returns its mode
     * string, so each call must follow exactly one tap.
     */
    private static String passValue(MainActivity_audio activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectAudio.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("PassValue");
    }

    @Test
    public void toolsOpenSelectAudioWithTheirModeAndFirstBackAsksForARating() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity_audio activity = Robolectric.buildActivity(MainActivity_audio.class).setup().get();
        RecyclerView first = activity.findViewById(R.id.recycler_view);
        RecyclerView second = activity.findViewById(R.id.recycler_view1);
        String[] titles = {"Trim Audio", "Merge Audio", "Audio Converter", "Video to Audio", "Mix Audio", "Compress Audio",
                "Tag Editor", "Split Audio", "Reverse Audio", "Speed Editor", "Remove Part", "Mute Part", "Volume Booster"};
        assertEquals(4, first.getAdapter().getItemCount());
        assertEquals(9, second.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // Titles 0 to 3 sit in the first grid. Titles 4 to 12 sit in the second at position i
            // - 4; for example "Mix Audio" at i = 4 is second-grid position 0.
            RecyclerView grid = i < 4 ? first : second;
            TextView title = grid.findViewHolderForAdapterPosition(i < 4 ? i : i - 4).itemView.findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
        }

        tap(first, 0);
        assertEquals("TRIM_AUDIO", passValue(activity));
        tap(second, 0);
        assertEquals("IS_MIX_AUDOIO", passValue(activity));
        // Position 8 of the second grid is "Volume Booster", the last title.
        tap(second, 8);
        assertEquals("IS_VOLUME_BOOSTER", passValue(activity));

        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first back press stores IS_RATEUS in "userPref". That is why the second press
        // finishes instead of showing the dialog again.
        assertTrue(activity.getSharedPreferences("userPref", 0).getBoolean("IS_RATEUS", false));
        assertFalse(activity.isFinishing());
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rate_bar)).setRating(5);
        // A 5-star rating starts an intent whose data is the activity's shareUrl.
        assertEquals(activity.shareUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoragePermissionATapAsksForItAndOpensNothing() {
        MainActivity_audio activity = Robolectric.buildActivity(MainActivity_audio.class).setup().get();
        tap(activity.findViewById(R.id.recycler_view), 0);
        // The first grid asks with request code 189 and the second with 199; position 3 of the
        // second grid is "Compress Audio".
        assertEquals(189, shadowOf(activity).getLastRequestedPermission().requestCode);
        tap(activity.findViewById(R.id.recycler_view1), 3);
        assertEquals(199, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drains every started intent and checks that each is the system permission request, so no
        // tool screen was opened.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }

        // a refusal leads to the app settings dialog
        activity.onRequestPermissionsResult(199, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
