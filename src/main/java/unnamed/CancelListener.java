/*
 * Click handler that dismisses the alert dialog it was given; the speed editor passed in is not
 * stored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.SpeedEditor;

public class CancelListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public CancelListener(SpeedEditor speedEditor, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
