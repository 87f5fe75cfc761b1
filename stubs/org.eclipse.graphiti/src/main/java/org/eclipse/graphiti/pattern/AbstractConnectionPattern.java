/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of connection patterns. */
package org.eclipse.graphiti.pattern;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.internal.features.FeatureProviderUser;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Base of connection patterns: creating and adding one kind of connection. By default nothing can
 * be created or added.
 */
public abstract class AbstractConnectionPattern extends FeatureProviderUser {

	/**
	 * Creates the pattern; the feature provider is set when it is registered.
	 */
	public AbstractConnectionPattern() {
		super(null);
	}

	/**
	 * @param context
	 *            where the connection starts
	 * @return whether one can start there
	 */
	public boolean canStartConnection(ICreateConnectionContext context) {
		return false;
	}

	/**
	 * @param context
	 *            both ends
	 * @return whether the connection can be created
	 */
	public boolean canCreate(ICreateConnectionContext context) {
		return false;
	}

	/**
	 * @param context
	 *            both ends
	 * @return the new connection, or null
	 */
	public Connection create(ICreateConnectionContext context) {
		return null;
	}

	/**
	 * @param context
	 *            what to add
	 * @return whether it can be added
	 */
	public boolean canAdd(IAddContext context) {
		return false;
	}

	/**
	 * @param context
	 *            what to add
	 * @return the new element, or null
	 */
	public PictogramElement add(IAddContext context) {
		return null;
	}

	/**
	 * @return the palette name
	 */
	public String getCreateName() {
		return getClass().getSimpleName();
	}

	/**
	 * @return the palette description
	 */
	public String getCreateDescription() {
		return getCreateName();
	}

	/**
	 * @return the palette image id, or null
	 */
	public String getCreateImageId() {
		return null;
	}

	/**
	 * @return the large palette image id, or null
	 */
	public String getCreateLargeImageId() {
		return getCreateImageId();
	}
}
