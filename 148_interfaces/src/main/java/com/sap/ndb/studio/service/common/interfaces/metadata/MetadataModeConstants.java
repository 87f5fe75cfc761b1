/*
 * Mode codes for the mode strings of IMetadataSearch calls. RT comes in DIRECT and INDIRECT forms,
 * and DT in ACTIVE and INACTIVE forms.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

public class MetadataModeConstants {
	
	public static final String RT = "RT";
	public static final String RT_DIRECT = "RT_DIRECT";
	public static final String RT_INDIRECT = "RT_INDIRECT";
	public static final String DT_ACTIVE = "DT_ACTIVE";
	public static final String DT_INACTIVE = "DT_INACTIVE";
}
