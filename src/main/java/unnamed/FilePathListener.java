package unnamed;

/**
 * Adds data source, output path and message callbacks to StartListener.
 */
public interface FilePathListener extends StartListener {
    void setDataSource(String path);

    void setOutputPath(String path);

    void showMessage(String message);
}
