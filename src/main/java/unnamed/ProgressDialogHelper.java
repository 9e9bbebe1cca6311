/*
 * Shows a progress dialog that cannot be cancelled, with an animated image and a line of text, and
 * lets callers update that text and dismiss the dialog. showProgressDialog must run first, because
 * it creates the dialog and finds the views that the other two methods check before using them.
 * Calling it again builds a new dialog and replaces the stored references.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class ProgressDialogHelper {
    public Context context;
    public AlertDialog dialog;
    public ImageView gifView;
    public TextView progressText;

    public ProgressDialogHelper(Context context){
        this.context = context;
    }

    /**
     * dismiss and setProgressText do nothing until showProgressDialog has created the dialog and found the text
     * view.
     */
    public void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    public void setProgressText(String text){
        if (progressText != null) {
            progressText.setText(text);
        }
    }

    public void showProgressDialog(){
        AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(context);
        LayoutInflater dialogInflater = LayoutInflater.from(context);
        View progressView = dialogInflater.inflate(R.layout.music_dialog_progress, null);
        dialogBuilder.setView(progressView);
        progressText = progressView.findViewById(R.id.progress);
        gifView = progressView.findViewById(R.id.gif);
        RequestManager imageLoader = Glide.with(context);
        imageLoader.load("file:///android_asset/play_gif_progress.gif").into(gifView);
        dialog=dialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }
}
