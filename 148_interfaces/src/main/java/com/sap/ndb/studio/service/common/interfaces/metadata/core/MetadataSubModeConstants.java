/*
 * Sub-mode codes. DIRECT and INDIRECT pair with RT, and ACTIVE and INACTIVE pair with DT, as the
 * combined codes in MetadataModeConstants show, for example RT_DIRECT.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata.core;

public class MetadataSubModeConstants {

	public static final String DIRECT = "DIRECT";
	public static final String INDIRECT = "INDIRECT";
	public static final String ACTIVE = "ACTIVE";
	public static final String INACTIVE = "INACTIVE";
}
