/*
 * Keeps Graphiti's default reconnection behaviour but refuses every reconnect request, so a
 * connection's ends stay on the anchors it was created with.
 */
package com.sap.ndb.studio.afm.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.impl.DefaultReconnectionFeature;

public class ReconnectionFeature extends DefaultReconnectionFeature {

	public ReconnectionFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	// table mappings can't be reconnected
	@Override
	public boolean canReconnect(IReconnectionContext context) {
		return false;
	}
}
