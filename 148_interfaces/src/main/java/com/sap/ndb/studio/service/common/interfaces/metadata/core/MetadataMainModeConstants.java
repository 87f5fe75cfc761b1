/*
 * Top-level mode codes, RT and DT. The combined codes in MetadataModeConstants start with these
 * values.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata.core;

public class MetadataMainModeConstants {

	public static final String RT = "RT";
	public static final String DT = "DT";
}
