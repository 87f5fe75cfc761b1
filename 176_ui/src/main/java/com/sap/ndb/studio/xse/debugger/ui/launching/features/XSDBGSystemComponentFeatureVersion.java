/*
 * Holds one system support status and one feature support status, set once in the constructor and
 * returned unchanged by the two interface getters. No method changes them after construction, and
 * neither value is checked for null.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching.features;

/**
 * this is implementation of the a map between system / component / feature and it's version 
 * 
 *
 */
public class XSDBGSystemComponentFeatureVersion implements IXSDBGSystemComponentFeatureVersion{
	
	private XSDBGSystemComponentFeatureVersionStatus.SYSTEM_SUPPORT_STATUS systemStatusValue;
	private XSDBGSystemComponentFeatureVersionStatus.FEATURE_SUPPORT_STATUS featureSupportStatusValue;
	
	/**
	 * The arguments come in the order system status, then feature status, even though the body
	 * assigns them the other way round.
	 */
	public XSDBGSystemComponentFeatureVersion(XSDBGSystemComponentFeatureVersionStatus.SYSTEM_SUPPORT_STATUS systemStatusValue , XSDBGSystemComponentFeatureVersionStatus.FEATURE_SUPPORT_STATUS featureSupportStatusValue)
	{
		this.featureSupportStatusValue = featureSupportStatusValue;
		this.systemStatusValue = systemStatusValue;
	}
	
	@Override
	public XSDBGSystemComponentFeatureVersionStatus.SYSTEM_SUPPORT_STATUS getSystemStatus() {
		return systemStatusValue;
	}
	
	@Override
	public XSDBGSystemComponentFeatureVersionStatus.FEATURE_SUPPORT_STATUS getFeatureStatus() {
		return featureSupportStatusValue;
	}

}
