/*
 * Wraps one public Stack of strings with no methods; callers push and pop on history directly.
 */
package unnamed;

import java.util.Stack;

public class StringStack {
    /**
     * java.util.Stack extends Vector, so each push and pop is synchronized.
     */
    public Stack<String> history = new Stack<>();

}
