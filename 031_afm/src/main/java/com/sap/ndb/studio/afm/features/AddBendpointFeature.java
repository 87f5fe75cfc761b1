/*
 * Vetoes every bendpoint request, so connections in these diagrams stay as drawn, with no
 * user-added bend points.
 */
package com.sap.ndb.studio.afm.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.impl.DefaultAddBendpointFeature;

public class AddBendpointFeature extends DefaultAddBendpointFeature {

	public AddBendpointFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canAddBendpoint(IAddBendpointContext context) {
		/*
		 * Bendpoints must not be created.
		 */
		return false;
	}

}
