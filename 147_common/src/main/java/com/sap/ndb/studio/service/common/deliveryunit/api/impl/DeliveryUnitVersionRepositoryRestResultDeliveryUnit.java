/*
 * Gson target for one delivery unit entry in a repository reply; Gson fills the fields by their
 * names from the JSON, and plain getters read them back.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

public class DeliveryUnitVersionRepositoryRestResultDeliveryUnit {
	private String ach;
	private String caption;
	private String lastUpdate;
	private String name;
	private String ppmsID;
	private String responsible;
	private String sp_PPMS_ID;
	private String vendor;
	/**
	 * convertType uses version, version_sp and version_patch as major, minor and patch, and name
	 * as the unit name; the provider reads none of the other fields.
	 */
	private String version;
	private String version_patch;	
	private String version_sp;
	public String getAch() {
		return ach;
	}
	public String getCaption() {
		return caption;
	}
	public String getLastUpdate() {
		return lastUpdate;
	}
	public String getName() {
		return name;
	}
	public String getPpmsID() {
		return ppmsID;
	}
	public String getResponsible() {
		return responsible;
	}
	public String getSp_PPMS_ID() {
		return sp_PPMS_ID;
	}
	public String getVendor() {
		return vendor;
	}
	public String getVersion() {
		return version;
	}
	public String getVersion_patch() {
		return version_patch;
	}
	public String getVersion_sp() {
		return version_sp;
	}
}
