package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.Trim;

/**
 * Only dismisses the dialog. The Trim passed in is not kept.
 */
public  class CancelClickListener implements View.OnClickListener {
    public final v alertDialog;

    public CancelClickListener(Trim trim, v alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }

}
