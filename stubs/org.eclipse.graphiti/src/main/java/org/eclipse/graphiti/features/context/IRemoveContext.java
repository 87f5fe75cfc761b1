/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IRemoveContext. */
package org.eclipse.graphiti.features.context;

/**
 * The context of removing an element from the diagram.
 */
public interface IRemoveContext extends IPictogramElementContext {
}
