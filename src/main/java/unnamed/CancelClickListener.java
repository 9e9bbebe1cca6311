/*
 * Click handler that dismisses the AlertDialog given at construction when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.Trim;

public  class CancelClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public CancelClickListener(Trim trim, AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }

}
