/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IAddFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Adds the graphical representation of a business object.
 */
public interface IAddFeature extends IFeature {

	/**
	 * @param context what and where
	 * @return whether it can be added
	 */
	boolean canAdd(IAddContext context);

	/**
	 * @param context what and where
	 * @return the new element
	 */
	PictogramElement add(IAddContext context);
}
