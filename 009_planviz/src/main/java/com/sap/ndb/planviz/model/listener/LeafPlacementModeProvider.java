/*
 * Lets LeafPlacementModeListener callbacks be registered with an object and removed from it again.
 */
package com.sap.ndb.planviz.model.listener;

public interface LeafPlacementModeProvider {
	public void addLeafPlacementModeListener(LeafPlacementModeListener listener);
	public void deleteLeafPlacementModeListener(LeafPlacementModeListener listener);
}
