package unnamed;

/**
 * One tool of the tool grid: its title, the asset name of its icon and its card colour.
 */
public class FunctionItem {
    public String title;
    public String image;
    public int color;
}
