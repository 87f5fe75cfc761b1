/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICopyContext. */
package org.eclipse.graphiti.features.context;

/**
 * The context of copying elements.
 */
public interface ICopyContext extends IPictogramElementsContext {
}
