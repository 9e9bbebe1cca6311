/*
 * Lists device media in a RecyclerView and tracks which row is playing. onActivityCreated finds
 * the views and starts LoadAudioTask, then builds the MediaPlayer, layout manager and adapter
 * around the shared audioList. The task queries MediaStore off the main thread and appends the
 * results to audioList on the main thread. It loads audio flagged as music, or videos when the
 * hosting SelectAudio's mode is "IS_VIDEO_CONVERTER". Pausing the fragment or finishing playback
 * clears the playing row's enabled flag and redraws the list, and the player is released with the
 * view.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.music.editor.activity.SelectAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment implements MediaPlayer.OnCompletionListener {
   public AudioAdapter2 adapter;
   public View rootView;
   /**
    * The same list object is handed to the adapter, and onPostExecute fills it in place, so adding
    * to it and notifying the adapter updates the screen.
    */
   public List<FileItem> audioList;
   public RecyclerView recyclerView;
   public ProgressBar progressBar;
   /**
    * -1 means no row is playing; onCompletion checks this before indexing audioList.
    */
   public int playingPosition = -1;
   public MediaPlayer mediaPlayer;

   @Override
   public void onPause() {
      super.onPause();
      MediaPlayer player = this.mediaPlayer;
      if (player != null && player.isPlaying()) {
         this.audioList.get(this.playingPosition).enabled = false;
         this.adapter.notifyDataSetChanged();
         this.mediaPlayer.stop();
      }
   }

   public ArrayList<FileItem> getAudioFiles() {
      ArrayList<FileItem> list = new ArrayList<>();
      String[] projection = {"_data", "title", "duration", "_size", "album_id"};
      Cursor cursor;
      try {
         // Only rows with is_music set are returned, sorted by display name using localized
         // collation; if the query throws, an empty list is returned.
         cursor = this.getActivity().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "is_music != 0", null, "_display_name COLLATE LOCALIZED ASC");
      } catch (Exception e) {
         e.toString();
         return list;
      }

      if (cursor != null) {
         try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
               String path = cursor.getString(0);
               String title = cursor.getString(1);
               long duration = cursor.getLong(2);
               long size = cursor.getLong(3);
               // The album id is appended to the album-art base URI, so album id 7 gives
               // .../audio/albumart/7.
               Uri albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(4));
               // The cursor is advanced before filtering, so rows that fail the format or duration
               // check are still skipped past rather than looping forever.
               cursor.moveToNext();
               // only keep supported formats that have a duration
               if (path != null && (path.endsWith(".mp3") || path.endsWith(".aac") || path.endsWith("m4a") || path.endsWith("wma") || path.endsWith("wav") || path.endsWith(".flac")) && duration != 0L) {
                  FileItem model;
                  try {
                     model = new FileItem();
                     try {
                        model.filePath = path;
                        model.title = title;
                        // The display fields hold derived text: artist gets the formatted duration
                        // and album gets the formatted file size.
                        model.artist = AudioUtils.formatMinSec(duration);
                        model.album = AudioUtils.formatFileSize(size);
                        // comment keeps the extension including the dot, so "/music/song.mp3"
                        // gives ".mp3".
                        model.comment = path.substring(path.lastIndexOf("."));
                        model.enabled = false;
                        model.selected = true;
                        // The album-art URI is stored as a string in tag.
                        model.tag = albumArtUri.toString();
                     } catch (NumberFormatException ignored) {
                        // the partly filled entry is still added
                     }
                  } catch (NumberFormatException e) {
                     e.getMessage();
                     e.printStackTrace();
                     list.add(null);
                     model = null;
                  }
                  list.add(model);
               }
            }
         } catch (Exception e) {
            e.toString();
            cursor.close();
            return list;
         }

         try {
            cursor.close();
         } catch (Exception e) {
            e.toString();
         }
      }

      return list;
   }

   public ArrayList<FileItem> getVideoFiles() {
      ArrayList<FileItem> list = new ArrayList<>();
      // Videos are ordered newest first by datetaken, and no selection filter is applied.
      Cursor cursor = this.getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_data", "_size", "_display_name", "duration"}, null, null, "datetaken DESC");
      int dataIndex = cursor.getColumnIndexOrThrow("_data");
      cursor.getColumnIndexOrThrow("_data");
      int nameIndex = cursor.getColumnIndexOrThrow("_display_name");
      int sizeIndex = cursor.getColumnIndexOrThrow("_size");
      int durationIndex = cursor.getColumnIndex("duration");
      while (cursor.moveToNext()) {
         String path = cursor.getString(dataIndex);
         // Videos with a zero duration are skipped.
         if (cursor.getLong(durationIndex) == 0L) {
            continue;
         }

         try {
            FileItem model = new FileItem();
            model.filePath = path;
            model.title = cursor.getString(nameIndex);
            model.artist = AudioUtils.formatMinSec(cursor.getLong(durationIndex));
            // The size column is read as a string and parsed, so a non-numeric value raises
            // NumberFormatException.
            model.album = AudioUtils.formatFileSize(Long.parseLong(cursor.getString(sizeIndex)));
            model.comment = path.substring(path.lastIndexOf("."));
            model.selected = false;
            list.add(model);
         } catch (NumberFormatException e) {
            e.getMessage();
            e.printStackTrace();
            // A single unparseable row discards everything collected so far, and null is returned,
            // which onPostExecute treats as nothing to show.
            list = null;
            break;
         }
      }

      cursor.close();
      return list;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      // When playback finishes, the player is stopped and the playing row is marked not enabled so
      // the adapter can redraw it.
      player.stop();
      int position = this.playingPosition;
      if (position != -1) {
         this.audioList.get(position).enabled = false;
         this.adapter.notifyDataSetChanged();
      }
   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // rootView must already be inflated by onCreateView before this runs.
      this.progressBar = this.rootView.findViewById(R.id.progressBar);
      this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
      (new GalleryFragment.LoadAudioTask()).execute(new String[0]);
      this.mediaPlayer = new MediaPlayer();
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      this.recyclerView.setItemAnimator(new DefaultItemAnimator());
      this.audioList = new ArrayList<>();
      this.adapter = new AudioAdapter2(this.getActivity(), this.audioList, new AudioListAdapterListener(this));
      this.recyclerView.setAdapter(this.adapter);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (this.mediaPlayer != null) {
         // A new player is created in onActivityCreated, so each view lifetime gets its own
         // instance.
         this.mediaPlayer.release();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      this.rootView = inflater.inflate(R.layout.music_gallery_fragment, container, false);
      return this.rootView;
   }

   public class LoadAudioTask extends AsyncTask {
      @Override
      public Object doInBackground(Object[] params) {
         ArrayList<FileItem> list;
         try {
            // The host activity is cast to SelectAudio to read its mode. A cast failure, a null
            // mode or a query error lands in the catch and yields null.
            String mode = ((SelectAudio)GalleryFragment.this.getActivity()).mode;
            list = !mode.equals("IS_VIDEO_CONVERTER") ? GalleryFragment.this.getAudioFiles() : GalleryFragment.this.getVideoFiles();
         } catch (Exception e) {
            e.printStackTrace();
            list = null;
         }

         return list;
      }

      @Override
      public void onPostExecute(Object result) {
         // result is null when loading failed, and audioList is then left untouched.
         ArrayList list = (ArrayList)result;
         super.onPostExecute(list);
         if (list != null) {
            GalleryFragment.this.audioList.addAll(list);
            GalleryFragment.this.adapter.notifyDataSetChanged();
            if (GalleryFragment.this.audioList.size() == 0) {
               // The toast appears only when nothing at all was loaded.
               Toast.makeText(GalleryFragment.this.getActivity(), "No Audio File Available..!!", Toast.LENGTH_SHORT).show();
            }
         }

         // The bar is hidden whether or not loading succeeded.
         GalleryFragment.this.progressBar.setVisibility(View.GONE);
      }

      @Override
      public void onPreExecute() {
         GalleryFragment.this.progressBar.setVisibility(View.VISIBLE);
      }
   }
}
