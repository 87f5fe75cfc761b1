/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a creation factory for several features. */
package org.eclipse.graphiti.ui.internal.util.gef;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.graphiti.features.IFeature;

/**
 * A creation factory whose new object is a list of features; a connection tool creates with the
 * first of them that can.
 */
public class MultiCreationFactory implements CreationFactory {

	private final List<IFeature> features;

	/**
	 * @param features
	 *            the features
	 */
	public MultiCreationFactory(List<IFeature> features) {
		this.features = new ArrayList<IFeature>(features);
	}

	@Override
	public Object getNewObject() {
		return features;
	}

	@Override
	public Object getObjectType() {
		return List.class;
	}
}
