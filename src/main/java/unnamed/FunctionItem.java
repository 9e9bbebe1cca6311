package unnamed;

/**
 * One tile of a grid: its title, the asset name of its icon and its card colour (tool grid), or its output folder and
 * that folder's file count (My Creation).
 */
public class FunctionItem {
    public String title;
    public String image;
    public int color;
    /**
     * CreationAdapter shows fileCount as text and loads image as an asset name.
     */
    public int fileCount;
    public String folderName;
}
