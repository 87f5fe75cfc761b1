/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IDirectEditingContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

/**
 * The context of editing a text in place.
 */
public interface IDirectEditingContext extends IPictogramElementContext {

	/**
	 * @return the text figure edited
	 */
	GraphicsAlgorithm getGraphicsAlgorithm();
}
