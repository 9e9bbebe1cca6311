/*
 * Factory whose create returns a new, empty ArrayList each call.
 */
package unnamed;

import java.util.ArrayList;

public class ListFactory implements FactoryPools.Factory {
    @Override // unnamed.FactoryPools.Factory
    public Object create() {
        return new ArrayList<>();
    }
}
