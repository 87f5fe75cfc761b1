/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of custom features. */
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;

/**
 * Base of custom features: the general context calls are passed on to the custom-context ones.
 */
public abstract class AbstractCustomFeature extends AbstractFeature implements ICustomFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractCustomFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		return false;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICustomContext && canExecute((ICustomContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof ICustomContext) {
			execute((ICustomContext) context);
		}
	}

	@Override
	public String getImageId() {
		return null;
	}
}
