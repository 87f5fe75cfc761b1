/*
 * Settings for bar charts, adding nothing to the XYSettings defaults.
 */
package com.sap.ndb.studio.hampton.clary.settings;

public class XYBarSettings extends XYSettings {
	
	public XYBarSettings() {
		super();
	}
	
	@Override
	public void setDefaultSettings() {
		super.setDefaultSettings();
		
	}
	
}
