/*
 * Implements Marker but declares no members of its own.
 */
package unnamed;

public class PlaceholderMarker implements Marker {
}
