/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ILayoutContext. */
package org.eclipse.graphiti.features.context;

/**
 * The context of laying out an element.
 */
public interface ILayoutContext extends IPictogramElementContext {
}
