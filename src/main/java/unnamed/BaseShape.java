package unnamed;

/**
 * A way of drawing card shapes, put in place once by applyShape.
 */
public abstract class BaseShape {
    /**
     * The only abstract member, so each subclass defines only how its shape is applied.
     */
    public abstract void applyShape();
}
