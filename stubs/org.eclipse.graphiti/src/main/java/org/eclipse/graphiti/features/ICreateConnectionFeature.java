/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICreateConnectionFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * Creates a connection and what it stands for; offered in the palette.
 */
public interface ICreateConnectionFeature extends IFeature {

	/**
	 * @param context where it starts
	 * @return whether a connection can start there
	 */
	boolean canStartConnection(ICreateConnectionContext context);

	/**
	 * @param context both ends
	 * @return whether it can be created
	 */
	boolean canCreate(ICreateConnectionContext context);

	/**
	 * @param context both ends
	 * @return the new connection, or null
	 */
	Connection create(ICreateConnectionContext context);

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
