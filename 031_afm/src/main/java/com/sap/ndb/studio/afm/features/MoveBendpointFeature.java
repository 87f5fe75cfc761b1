/*
 * Turns off bendpoint dragging on connections. It keeps Graphiti's default bendpoint feature but
 * overrides its check to refuse every move.
 */
package com.sap.ndb.studio.afm.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.features.impl.DefaultMoveBendpointFeature;

public class MoveBendpointFeature extends DefaultMoveBendpointFeature {

	public MoveBendpointFeature(IFeatureProvider fp) {
    super(fp);
  }

	/**
	 * Bendpoints cannot be moved, return false
	 */
	public boolean canMoveBendpoint(IMoveBendpointContext context) {
		return false;
	}

}
