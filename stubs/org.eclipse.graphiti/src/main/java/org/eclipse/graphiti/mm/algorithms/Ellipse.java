/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Ellipse. */
package org.eclipse.graphiti.mm.algorithms;

/**
 * An ellipse filling its bounds.
 */
public interface Ellipse extends GraphicsAlgorithm {
}
