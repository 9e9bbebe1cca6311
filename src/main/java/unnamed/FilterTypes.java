package unnamed;

public class FilterTypes extends IntStringMap {
    public static FilterTypes instance = null;

    public FilterTypes() {
        idToValue.put(0, "Band");
        idToValue.put(1, "Linear");
        // createMaps runs only after both id entries are in idToValue.
        createMaps();
    }
}
