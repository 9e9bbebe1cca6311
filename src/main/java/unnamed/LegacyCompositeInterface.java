/*
 * Deprecated interface that combines BaseCallback and ExtraCallback and adds no members.
 */
package unnamed;

@Deprecated
public interface LegacyCompositeInterface extends BaseCallback, ExtraCallback
{
}
