/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.internal.features.FeatureProviderUser;

/**
 * Base of features: available, undoable and changing by default.
 */
public abstract class AbstractFeature extends FeatureProviderUser implements IFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public String getName() {
		return getClass().getSimpleName();
	}

	@Override
	public String getDescription() {
		return getName();
	}

	@Override
	public boolean isAvailable(IContext context) {
		return true;
	}

	@Override
	public boolean canUndo(IContext context) {
		return true;
	}

	@Override
	public boolean hasDoneChanges() {
		return true;
	}

	/**
	 * Asks the user whether to go on; features that need no confirmation go on.
	 * 
	 * @return whether to go on
	 */
	protected boolean getUserDecision() {
		return true;
	}

	@Override
	public String toString() {
		return getClass().getName() + " (" + getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
