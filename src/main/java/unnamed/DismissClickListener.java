/*
 * Click handler that dismisses the AlertDialog passed to its constructor each time the view it is
 * set on is clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.RemovePart;

public class DismissClickListener implements View.OnClickListener {

  public final AlertDialog dialog;


  public DismissClickListener(RemovePart removePart, AlertDialog dialog) {
    this.dialog = dialog;


  }

  @Override
  public void onClick(View view) {

    dialog.dismiss();
  }

}
