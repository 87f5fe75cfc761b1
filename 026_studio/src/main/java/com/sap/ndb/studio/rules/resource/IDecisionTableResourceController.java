package com.sap.ndb.studio.rules.resource;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

/**
 * Resource controller that also exposes the rule editor entry of its decision table.
 */
public interface IDecisionTableResourceController extends IResourceController{
	/**
	 * Gets the dt entry for this dt model resource, built on its vocabulary.
	 */
	public DecisionTableEntry getDecisionTableEntry();
	
	
}
