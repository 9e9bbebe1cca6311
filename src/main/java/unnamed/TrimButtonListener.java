/*
 * Click handler that forwards each click to the Trim activity's togglePlayback.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.Trim;

public class TrimButtonListener implements View.OnClickListener{
	public final Trim activity;
	/**
	 * @param activity Trim audio
	 */
	public TrimButtonListener(Trim activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View view){
		activity.togglePlayback();
	}
}
