/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of add-shape features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * Base of features that add shapes.
 */
public abstract class AbstractAddShapeFeature extends AbstractAddFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractAddShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}
}
