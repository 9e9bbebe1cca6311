/*
 * Click handler on the MergeAudio screen that opens MyCreation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MergeAudio;
import com.ixneno.music.editor.activity.MyCreation;

public class MergeAudioClickListener implements View.OnClickListener{
	public final MergeAudio activity;

	/**
	 * @param activity merge audio
	 */
	public MergeAudioClickListener(MergeAudio activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View view){
		Intent intent;
		intent=new Intent(activity,MyCreation.class);
		// If MyCreation is already in the task, the screens above it are finished instead of a
		// second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
