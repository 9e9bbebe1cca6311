/*
 * Forwards every click to the tag editor's storage-permission method, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.TagEditor;

public class AddImageClickListener implements View.OnClickListener
	{
		public final TagEditor editor;

		public AddImageClickListener(TagEditor editor)
		{
			this.editor = editor;
		}

		@Override
		public void onClick(View v)
		{
			editor.methodRequiresStoragePermission();
		}
	}
