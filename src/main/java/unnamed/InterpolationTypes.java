/*
 * Maps interpolation ids to names, 0 to Band and 1 to Linear, then builds the lookup maps through
 * createMaps.
 */
package unnamed;

import org.jaudiotagger.tag.datatype.AbstractIntStringValuePair;

public class InterpolationTypes extends AbstractIntStringValuePair {
    public static InterpolationTypes instance = null;

    public InterpolationTypes() {
        idToValue.put(0, "Band");
        idToValue.put(1, "Linear");
        createMaps();
    }
}
