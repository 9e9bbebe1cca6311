/*
 * Makes a view act as Music_FolderWiseFile's back button by calling the activity's onBackPressed
 * on each click.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

//back activity
public class FolderWiseBackClickListener implements View.OnClickListener{
	public final Music_FolderWiseFile activity;
	public FolderWiseBackClickListener(Music_FolderWiseFile activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View view){
		activity.onBackPressed();
	}
}
