package com.sap.ndb.studio.bi.providers;

/**
 * Callback that DeliveryUnitsModifier calls after an edited cell has been saved successfully.
 */
public interface CellModifyListener {

	public void notifyChange();
}
