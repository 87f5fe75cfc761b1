/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of layout features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ILayoutContext;

/**
 * Base of layout features.
 */
public abstract class AbstractLayoutFeature extends AbstractFeature implements ILayoutFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractLayoutFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ILayoutContext && canLayout((ILayoutContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof ILayoutContext) {
			layout((ILayoutContext) context);
		}
	}
}
