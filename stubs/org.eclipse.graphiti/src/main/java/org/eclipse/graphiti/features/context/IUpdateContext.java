/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IUpdateContext. */
package org.eclipse.graphiti.features.context;

/**
 * The context of updating an element from its business objects.
 */
public interface IUpdateContext extends IPictogramElementContext {
}
