/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a feature checker. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IResizeShapeContext;

/**
 * A feature checker that allows every changing operation, or none.
 */
public class FeatureCheckerAdapter implements IFeatureChecker {

	private final boolean allowed;

	/**
	 * @param allowed
	 *            whether changing operations are allowed
	 */
	public FeatureCheckerAdapter(boolean allowed) {
		this.allowed = allowed;
	}

	@Override
	public boolean allow(IFeature feature) {
		return allowed;
	}

	@Override
	public boolean allowResize(IResizeShapeContext context) {
		return allowed;
	}
}
