package unnamed;

/**
 * The screen that owns a folder's file list (FileListAdapter2 casts it to Music_FolderWiseFile for the row actions).
 */
public interface FileActionListener {
}
