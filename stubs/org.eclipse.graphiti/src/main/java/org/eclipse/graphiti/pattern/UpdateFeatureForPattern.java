/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the update feature of a pattern. */
package org.eclipse.graphiti.pattern;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;

/**
 * The update feature of a pattern.
 */
public class UpdateFeatureForPattern extends AbstractUpdateFeature {

	private final IPattern pattern;

	/**
	 * @param featureProvider
	 *            the feature provider
	 * @param pattern
	 *            the pattern
	 */
	public UpdateFeatureForPattern(IFeatureProvider featureProvider, IPattern pattern) {
		super(featureProvider);
		this.pattern = pattern;
	}

	@Override
	public boolean canUpdate(IUpdateContext context) {
		return pattern.canUpdate(context);
	}

	@Override
	public IReason updateNeeded(IUpdateContext context) {
		return pattern.updateNeeded(context);
	}

	@Override
	public boolean update(IUpdateContext context) {
		return pattern.update(context);
	}
}
