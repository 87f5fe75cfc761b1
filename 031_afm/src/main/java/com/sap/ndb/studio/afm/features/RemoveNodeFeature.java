/*
 * Default Graphiti remove behaviour that reports itself unavailable in every context, so it is
 * never offered as a user action.
 */
package com.sap.ndb.studio.afm.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;

public class RemoveNodeFeature extends DefaultRemoveFeature {

	public RemoveNodeFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	@Override
	public boolean isAvailable(IContext context) {
		// never offered as an available action
		return false;
	}

}
