/*
 * Callback given the event source and the new LEAF_PLACEMENT_MODE value.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.mode.LEAF_PLACEMENT_MODE;

public interface LeafPlacementModeListener {
	public void leafPlacementModeChanged(Object source, LEAF_PLACEMENT_MODE mode);
}
