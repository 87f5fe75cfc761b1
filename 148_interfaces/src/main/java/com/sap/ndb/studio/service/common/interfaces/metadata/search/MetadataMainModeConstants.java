package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Possible values for the {@link MetadataMode#getMainMode() main mode} attribute.
 * 
 * @deprecated
 */
@Deprecated
public class MetadataMainModeConstants {

	/**
	 * The main mode is design time (DT)
	 */
	public static final String DT = "DT";

	/**
	 * The main mode is runtime (RT)
	 */
	public static final String RT = "RT";

}
