/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default reconnection feature. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * Moves the end of a connection that sat at the old anchor to the new one.
 */
public class DefaultReconnectionFeature extends AbstractFeature implements IReconnectionFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultReconnectionFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canReconnect(IReconnectionContext context) {
		return context.getConnection() != null && context.getNewAnchor() != null;
	}

	@Override
	public void reconnect(IReconnectionContext context) {
		Connection connection = context.getConnection();
		if (connection.getStart() == context.getOldAnchor()) {
			connection.setStart(context.getNewAnchor());
		} else {
			connection.setEnd(context.getNewAnchor());
		}
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IReconnectionContext && canReconnect((IReconnectionContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IReconnectionContext) {
			reconnect((IReconnectionContext) context);
		}
	}
}
