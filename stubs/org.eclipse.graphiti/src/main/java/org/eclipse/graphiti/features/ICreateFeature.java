/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICreateFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICreateContext;

/**
 * Creates a business object and its representation; offered in the palette.
 */
public interface ICreateFeature extends IFeature {

	/**
	 * @param context where
	 * @return whether it can be created there
	 */
	boolean canCreate(ICreateContext context);

	/**
	 * @param context where
	 * @return the created business objects
	 */
	Object[] create(ICreateContext context);

	/**
	 * @return the palette name
	 */
	String getCreateName();

	/**
	 * @return the palette description
	 */
	String getCreateDescription();

	/**
	 * @return the palette image id, or null
	 */
	String getCreateImageId();

	/**
	 * @return the large palette image id, or null
	 */
	String getCreateLargeImageId();
}
