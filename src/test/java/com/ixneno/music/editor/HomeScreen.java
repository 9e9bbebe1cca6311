/*
 * Launches the main activity under Robolectric and writes its action bar title and all visible
 * text to standard output.
 */
package com.ixneno.music.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixneno.music.editor.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Started by {@link Start}: opens the launcher screen under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    @Test
    public void show() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth first and skips a non-VISIBLE view together with all its children. A
     * non-empty TextView is printed indented, and in square brackets when it or its direct parent
     * is clickable, so a label inside a tappable card shows as a button.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String entry = view.isClickable() || ((View) view.getParent()).isClickable() ? "  [" + ((TextView) view).getText() + "]" : "  " + ((TextView) view).getText();
            System.out.println(entry);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
