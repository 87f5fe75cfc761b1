/*
 * Decision-table variant of FindObjectsFeature that uses AddDTDataSourceFeature to add data
 * sources and returns false from canFilterOutRowTables.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import org.eclipse.graphiti.features.IFeatureProvider;

public class DTFindObjectsFeature extends FindObjectsFeature {

	public DTFindObjectsFeature(IFeatureProvider fp) {
        super(fp);
	}

	protected AddDataSourceFeature createAddDataSourceFeature() {
        return new AddDTDataSourceFeature(getFeatureProvider());
	}

	protected boolean canFilterOutRowTables() {
		return false;
	}
	
}
