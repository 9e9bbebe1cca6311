/*
 * Closes the dialog it was given when its view is clicked; the TagEditor argument is accepted but
 * never stored or used.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.TagEditor;

public class CancelTagListener implements View.OnClickListener {


    public final AlertDialog dialog;

    public CancelTagListener(TagEditor tagEditor, AlertDialog dialog) {

        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
