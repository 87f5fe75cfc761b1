/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of add features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;

/**
 * Base of add features.
 */
public abstract class AbstractAddFeature extends AbstractFeature implements IAddFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractAddFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IAddContext && canAdd((IAddContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IAddContext) {
			add((IAddContext) context);
		}
	}
}
