/*
 * Receives FFmpeg callbacks for a TagEditor job and reports into its audioFileInfo dialog.
 * Progress chunks are parsed for the "time=" stamp; success refreshes the gallery, inserts an
 * album-art row for the picked image and moves to MyCreation; failure dismisses the dialog with a
 * toast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.TagEditor;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

//Metadata Tagger

public class TagEditorCallback implements FFmpegExecuteResponseHandler{

	public final TagEditor editor;

	public TagEditorCallback(final TagEditor editor){
		this.editor=editor;
	}

	public void onStart(){}

	public void onFinish(){}

	public void onSuccess(String message){

		message.toString();

		AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(editor.outputDir),editor.outputTitle)),editor);

		ContentResolver contentResolver=editor.getApplicationContext().getContentResolver();
		Uri uri=Uri.parse("content://media/external/audio/albumart");
		ContentValues values=new ContentValues();
		values.put("album_id",Long.valueOf(0L));
		values.put("_data",editor.pickedImagePath);
		// The media store of Android 10 and later refuses this row, which must not stop the save.
		try{
			contentResolver.insert(uri,values);
		}catch(RuntimeException e){
			e.printStackTrace();
		}

		editor.audioFileInfo.dismiss();

		// CLEAR_TOP together with finish() keeps the editor out of the back stack after saving.
		editor.startActivity(new Intent(editor,MyCreation.class)
		.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		editor.finish();
	}

	public void onProgress(String message){
		// The lookbehind takes the digits after "time=": "time=00:01:30.50 bitrate" yields
		// "00:01:30.50", and horizon 0 searches the whole chunk. A chunk without the stamp gives
		// null and is skipped.
		String durationText=new Scanner(message).findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"),0);
		if(durationText!=null){
			String[] strings=durationText.split(":");
			// A duration of 0 would divide by zero below, so no progress is shown then.
			if(editor.duration!=0){
				float minutes=DialogUtils.parseTimePart(strings[1],60,Integer.parseInt(strings[0])*3600);
				float seconds=Float.parseFloat(strings[2]);
				// duration is in ms. For example, 90.5 s of 181000 ms gives 50.
				float per=(seconds+minutes)*1000*100/editor.duration;
				// The cast applies before the *1000, so fractions are dropped: 90.5 s becomes
				// 90000 ms.
				long duration=(long)(Float.parseFloat(strings[2])+ DialogUtils.parseTimePart(strings[1],60,Integer.parseInt(strings[0])*3600))*1000;
				editor.audioFileInfo.setProgressText(Math.round(per)+" % "
						+"("+AudioUtils.formatDurationHms(duration)
						+"/"
						+AudioUtils.formatDurationHms(editor.duration)+")");
			}
		}
	}

	public void onFailure(String message){
		editor.audioFileInfo.dismiss();
		Toast.makeText(editor,"Oops..!! Something Went Wrong",Toast.LENGTH_SHORT).show();
	}

}
