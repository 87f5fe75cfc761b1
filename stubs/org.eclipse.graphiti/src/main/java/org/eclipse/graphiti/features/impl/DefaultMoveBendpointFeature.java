/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default move-bendpoint feature. */
package org.eclipse.graphiti.features.impl;

import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveBendpointFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.impl.ConnectionImpl;

/**
 * Moves a bendpoint of a free-form connection.
 */
public class DefaultMoveBendpointFeature extends AbstractFeature implements IMoveBendpointFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultMoveBendpointFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canMoveBendpoint(IMoveBendpointContext context) {
		if (!(context.getConnection() instanceof ConnectionImpl)) {
			return false;
		}
		int index = context.getBendpointIndex();
		return index >= 0 && index < ((ConnectionImpl) context.getConnection()).getBendpoints().size();
	}

	@Override
	public boolean moveBendpoint(IMoveBendpointContext context) {
		List<Point> bendpoints = ((ConnectionImpl) context.getConnection()).getBendpoints();
		Point point = bendpoints.get(context.getBendpointIndex());
		point.setX(context.getX());
		point.setY(context.getY());
		return true;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IMoveBendpointContext && canMoveBendpoint((IMoveBendpointContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IMoveBendpointContext) {
			moveBendpoint((IMoveBendpointContext) context);
		}
	}
}
