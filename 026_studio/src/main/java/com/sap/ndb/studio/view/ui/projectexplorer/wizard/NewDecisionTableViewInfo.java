/*
 * Holds the new-view settings for a decision table, adding a dimension type that starts as
 * STANDARD. The resource type constructor also sets the resource type through NewViewInfo.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.sdk.base.ResourceType;

public class NewDecisionTableViewInfo extends NewViewInfo {
	public NewDecisionTableViewInfo() {

	}

	public NewDecisionTableViewInfo(ResourceType dmResourceType) {
		super.setResourceType(dmResourceType);
		setDimensionType(DimensionType.STANDARD);
	}

	/**
	 * Set to STANDARD by both the initializer and the typed constructor, so it never starts as
	 * null.
	 */
	private DimensionType dimensionType = DimensionType.STANDARD;

	public DimensionType getDimensionType() {
		return dimensionType;
	}

	public void setDimensionType(DimensionType dimensionType) {
		this.dimensionType = dimensionType;
	}

}
