/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Rectangle. */
package org.eclipse.graphiti.mm.algorithms;

/**
 * A rectangle.
 */
public interface Rectangle extends GraphicsAlgorithm {
}
