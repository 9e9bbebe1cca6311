package unnamed;

/**
 * Type with no members that PlaceholderMarker carries.
 */
public interface Marker {
}
