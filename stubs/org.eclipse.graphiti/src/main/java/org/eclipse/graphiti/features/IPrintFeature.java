/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IPrintFeature. */
package org.eclipse.graphiti.features;

/**
 * Prints the diagram.
 */
public interface IPrintFeature extends IFeature {

}
