/*
 * Shows storage roots in a RecyclerView and passes a chosen audio file to the host activity.
 * onCreateView must run first because onActivityCreated looks up every view through rootView. It
 * then builds the adapter and calls loadStorageRoots. That method fills items with the primary
 * storage path and at most one secondary volume, and hands the list to the adapter through
 * updateAdapter. selectAudioItem enriches one item with a formatted duration and a title, then
 * hands it to the host.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.music.editor.activity.SelectAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FileManagerFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    public LinearLayout backLayout;

    public FileListAdapter adapter;

    public ImageView backButton;

    public FileItem storageItem;
    public ArrayList<FileItem> items;

    public RecyclerView recyclerView;

    public View rootView;
    public TextView pathText;
    public ProgressBar progressBar;
    /**
     * Computed once, when the class is initialized.
     */
    public static String externalStoragePath = Environment.getExternalStorageDirectory().getPath();

    /**
     * position must be a valid index into items, and the host activity must be a SelectAudio, or
     * the cast below throws.
     */
    public void selectAudioItem(int position) {
        FileItem item = items.get(position);
        FragmentActivity activity = getActivity();
        // Read the duration and store it as mm:ss
        MediaPlayer player = MediaPlayer.create(activity, Uri.parse(items.get(position).filePath));
        // MediaPlayer.create returns null when the file cannot be opened, which gives a duration
        // of 0 and the text "00:00".
        int duration = player != null ? player.getDuration() : 0;
        if (player != null) {
            player.release();
        }
        long millis = duration;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Stores the duration as mm:ss in the artist field: 125000 ms gives 2 minutes and 125 -
        // 120 = 5 seconds, so "02:05".
        item.artist = String.format("%02d:%02d", unit.toMinutes(millis),
                unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis)));
        items.get(position).title = AudioUtils.getTitleFromMediaStore(items.get(position).filePath, getActivity());
        ((SelectAudio) getActivity()).addSelectedAudio(items.get(position));
    }

    @SuppressLint("StaticFieldLeak")
    public void loadStorageRoots() {
        items = new ArrayList<>();
        FileItem fileItem = new FileItem(externalStoragePath, externalStoragePath, 0);
        storageItem = fileItem;
        items.add(fileItem);
        String extPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Keeps only the first non-empty path segment, so "/storage/emulated/0" yields "/storage".
        // If there is none, it stays "/".
        String path = "/";
        for (String pathItem : extPath.split("/")) {
            if (pathItem.trim().length() > 0) {
                path = "/" + pathItem;
                break;
            }
        }
        // Look for a second (sdcard or removable) volume next to the primary storage
        String extPath2 = null;
        File file = new File(path);
        // listFiles returns null when the path is not a readable directory, and then the scan is
        // skipped.
        if (file.exists() && file.listFiles() != null) {
            for (File extFile : file.listFiles()) {
                String newPath = extFile.getAbsolutePath();
                if (!newPath.equals(extPath)) {
                    // The first entry whose name contains "sdcard" in any letter case wins.
                    // Otherwise, on API 21 and later, the first removable volume wins.
                    if (newPath.toLowerCase().contains("sdcard")) {
                        extPath2 = newPath;
                        break;
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        // isExternalStorageRemovable throws for paths that are not storage
                        // devices, and such entries are simply skipped.
                        try {
                            if (Environment.isExternalStorageRemovable(extFile)) {
                                extPath2 = newPath;
                                break;
                            }
                        } catch (RuntimeException e) {
                        }
                    }
                }
            }
        }
        if (extPath2 != null) {
            FileItem fileItem2 = new FileItem(extPath2, extPath2, 0);
            // storageItem ends up as the secondary volume when one is found and as the primary
            // root otherwise.
            storageItem = fileItem2;
            items.add(fileItem2);
        }
        // The back row is hidden because the roots are the top level.
        backLayout.setVisibility(View.GONE);
        updateAdapter();
    }

    /**
     * Does nothing while items is null. Setting the adapter again makes the RecyclerView rebind to
     * the new list.
     */
    public void updateAdapter() {
        if (items != null) {
            adapter.items = items;
            new ArrayList<>();
            recyclerView.setAdapter(adapter);

            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressBar = rootView.findViewById(R.id.progressbar);
        backLayout = rootView.findViewById(R.id.backlayout);
        recyclerView = rootView.findViewById(R.id.lview1);
        backButton = rootView.findViewById(R.id.back);
        pathText = rootView.findViewById(R.id.path);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter has to exist before loadStorageRoots runs, because updateAdapter writes into
        // it.
        adapter = new FileListAdapter(getActivity(), this, new AudioToolSelectionListener(this));

        loadStorageRoots();
        backButton.setOnClickListener(new FolderBackClickListener(this));
        new MediaPlayer().release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView so onActivityCreated can look up child views.
        return rootView = inflater.inflate(R.layout.music_filemanager_fragment, container, false);
    }

    /**
     * Releases the player once its playback has finished.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        new MediaPlayer();
    }
}
