/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of update features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IUpdateContext;

/**
 * Base of update features.
 */
public abstract class AbstractUpdateFeature extends AbstractFeature implements IUpdateFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractUpdateFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IUpdateContext && canUpdate((IUpdateContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IUpdateContext) {
			update((IUpdateContext) context);
		}
	}
}
