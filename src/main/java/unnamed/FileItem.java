/*
 * Carries one audio file's metadata (path, title, album, artist, genre, comment, duration, date
 * added, tag and two flags) between Android components by flattening it into a Parcel.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order,
 * and CREATOR is the hook the platform uses to rebuild instances on the receiving side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class FileItem implements Parcelable
{

    /**
     * Parcel uses this to rebuild a single FileItem via the Parcel constructor, or to size an
     * empty array for a parcelled list.
     */
    public static final Parcelable.Creator<FileItem> CREATOR = new Parcelable.Creator()
        {
            @Override
            public FileItem createFromParcel(Parcel source)
            {
                return new FileItem(source);
            }


            @Override
            public FileItem[] newArray(int size) {
                return new FileItem[size];
            }
        };




    public  String title;
    public String filePath;
    public String album;
    public boolean selected;
    public boolean enabled;
    public String artist;
    public long duration;
    public String genre;
    public String comment;
    public long dateAdded = 0;
    public String tag = "";

    public FileItem()
    {
        super();
    }


    /**
     * Copies every field one by one, so the copy can have its flags or tag changed without
     * touching the source; strings are shared references, which is harmless because they are
     * immutable.
     */
    public FileItem(FileItem song)
    {
        super();

        title = song.title;
        filePath = song.filePath;
        album = song.album;
        artist =song.artist;
        duration = song.duration;
        genre = song.genre;
        enabled = song.enabled;
        selected = song.selected;
        tag= song.tag;
        comment = song.comment;
        dateAdded = song.dateAdded;
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, the enabled byte, duration,
     * dateAdded, the selected byte, then tag; reordering either side would shift every later
     * field.
     */
    public FileItem(Parcel in)
    {
        title = in.readString();
        filePath = in.readString();
        album = in.readString();
        artist = in.readString();
        genre = in.readString();
        comment = in.readString();
        // Booleans travel as a single byte, so any non-zero value reads back as true.
        enabled = in.readByte() != 0;
        duration = in.readLong();
        dateAdded = in.readLong();
        selected = in.readByte() != 0;
        tag = in.readString();
    }




    /**
     * Leaves album, artist, genre, comment and both flags at their Java defaults; tag stays "" and
     * dateAdded stays 0 from their initialisers.
     */
    public FileItem(String filePath, String title, long duration)
        {
        super();
        this.title = title;
        this.filePath=filePath;
        this.duration = duration;
    }

    public FileItem(String filePath, String title, long duration, String album, boolean selected)
{
        super();
        this.filePath=filePath;
        this.title = title;
        this.duration = duration;
        this.album = album;
        this.selected = selected;
        this.duration = duration;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }



    /**
     * Must mirror the Parcel constructor field for field; a field added here has to be read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.title);
        dest.writeString(this.filePath);
        dest.writeString(this.album);
        dest.writeString(this.artist);
        dest.writeString(this.genre);
        dest.writeString(this.comment);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.duration);
        dest.writeLong(this.dateAdded);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
    }
}
