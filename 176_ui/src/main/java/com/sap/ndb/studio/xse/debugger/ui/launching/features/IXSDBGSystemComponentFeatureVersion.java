package com.sap.ndb.studio.xse.debugger.ui.launching.features;

/**
 * this interface will expose the feature and system to the debugger service 
 * 
 * 
 */
public interface IXSDBGSystemComponentFeatureVersion {
	
	/**
	 * interface will expose the system status
	 * @return system status
	 */
	XSDBGSystemComponentFeatureVersionStatus.SYSTEM_SUPPORT_STATUS getSystemStatus();
	
	/**
	 * interface will expose the feature status
	 * @return feature status
	 */
	XSDBGSystemComponentFeatureVersionStatus.FEATURE_SUPPORT_STATUS getFeatureStatus();
	


}
