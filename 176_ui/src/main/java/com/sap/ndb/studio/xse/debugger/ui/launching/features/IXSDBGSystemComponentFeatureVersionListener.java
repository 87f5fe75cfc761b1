package com.sap.ndb.studio.xse.debugger.ui.launching.features;

import com.sap.ndb.studio.datamodel.ISAPSystem;

/**
 * will get update on each update for feature/system.
 */
public interface IXSDBGSystemComponentFeatureVersionListener {
	
	/**
	 * @param the sap system which was added/updated in the XSDBGSystemComponentFeatureVersionStatus 
	 * @param the component / feature which was added/updated in the XSDBGSystemComponentFeatureVersionStatus 
	 * @param the component / feature which was added/updated in the XSDBGSystemComponentFeatureVersionStatus 
	 */
	void notifyComponentFeatureVersionUpdate(ISAPSystem systemName, String component ,String feature);
	

}
