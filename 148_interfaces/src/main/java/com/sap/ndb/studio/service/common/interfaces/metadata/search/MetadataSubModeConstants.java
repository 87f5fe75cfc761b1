package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Possible values for the {@link MetadataMode#getSubMode() sub mode} attribute. Not all sub modes are available for every main mode.
 * 
 * @deprecated
 */
@Deprecated
public class MetadataSubModeConstants {

	/**
	 * A sub mode for DT and RT. The object is directly accessible.
	 */
	public static final String DIRECT = "DIRECT";

	/**
	 * A sub mode for DT and RT. The object is indirectly accessible (e.g. a synonym to the target)
	 */
	public static final String INDIRECT = "INDIRECT";

	/**
	 * A sub mode for RT. The object is active.
	 */
	public static final String ACTIVE = "ACTIVE";

	/**
	 * A sub mode for RT. The object is inactive.
	 */
	public static final String INACTIVE = "INACTIVE";

}
