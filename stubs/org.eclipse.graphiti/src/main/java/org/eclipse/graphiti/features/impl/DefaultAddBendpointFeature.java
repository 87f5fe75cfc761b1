/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default add-bendpoint feature. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IAddBendpointFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.impl.ConnectionImpl;
import org.eclipse.graphiti.mm.impl.PointImpl;

/**
 * Adds a bendpoint to a free-form connection.
 */
public class DefaultAddBendpointFeature extends AbstractFeature implements IAddBendpointFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultAddBendpointFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canAddBendpoint(IAddBendpointContext context) {
		return context.getConnection() instanceof ConnectionImpl;
	}

	@Override
	public void addBendpoint(IAddBendpointContext context) {
		Point point = new PointImpl();
		point.setX(context.getX());
		point.setY(context.getY());
		java.util.List<Point> bendpoints = ((ConnectionImpl) context.getConnection()).getBendpoints();
		// Indexes are clamped here, so -1 inserts first and a too-large index appends; Graphiti
		// adds at the given index unchecked, so such indexes throw there.
		int index = Math.max(0, Math.min(context.getBendpointIndex(), bendpoints.size()));
		bendpoints.add(index, point);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IAddBendpointContext && canAddBendpoint((IAddBendpointContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IAddBendpointContext) {
			addBendpoint((IAddBendpointContext) context);
		}
	}
}
