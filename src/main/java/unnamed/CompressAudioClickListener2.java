/*
 * Click handler that opens SelectAudio from the CompressAudio screen, passing "CompressAudio"
 * under the "PassValue" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.CompressAudio;
import com.ixneno.music.editor.activity.SelectAudio;

public class CompressAudioClickListener2 implements View.OnClickListener{
	public final CompressAudio audio;

	public CompressAudioClickListener2(CompressAudio audio){
		this.audio=audio;
	}

	@Override
	public void onClick(View view){
		Intent intent=new Intent(audio,SelectAudio.class);
		intent.putExtra("PassValue","CompressAudio");
		// If SelectAudio is already in the task, the screens above it are finished instead of a
		// second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		audio.startActivity(intent);
	}

}
