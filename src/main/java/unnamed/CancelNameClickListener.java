package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel button of an editor's file-name dialog: closes the dialog, nothing is saved.
 */
public class CancelNameClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public CancelNameClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog closes. The editor stays open and nothing is written.
        dialog.dismiss();
    }
}
