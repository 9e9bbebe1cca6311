package unnamed;

import org.jaudiotagger.tag.datatype.AbstractIntStringValuePair;

public class FilterTypes extends AbstractIntStringValuePair {
    public static FilterTypes instance = null;

    public FilterTypes() {
        idToValue.put(0, "Band");
        idToValue.put(1, "Linear");
        // createMaps runs only after both id entries are in idToValue.
        createMaps();
    }
}
