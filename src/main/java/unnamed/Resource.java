/*
 * Generic interface declaring no members, with R as the resource type parameter.
 */
package unnamed;

public interface Resource<R> {
}
