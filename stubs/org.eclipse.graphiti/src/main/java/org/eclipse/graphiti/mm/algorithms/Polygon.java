/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Polygon. */
package org.eclipse.graphiti.mm.algorithms;

/**
 * A closed polyline, filled unless told otherwise.
 */
public interface Polygon extends Polyline {
}
