package unnamed;

/**
 * The tag values that the tag editor reads from a file into its fields.
 */
public class TagData {
    /**
     * Plain fields with no defaults: each is null until the editor assigns it.
     */
    public String title;
    public String composer;
    public String artist;
    public String album;
    public String disc;
    public String track;
}
