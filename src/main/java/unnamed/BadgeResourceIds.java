/*
 * Holds one compile-time integer constant, referenced by its field name.
 */
package unnamed;

public final class BadgeResourceIds {
    public static final int mtrl_badge_content_description = 2131689472;

}
