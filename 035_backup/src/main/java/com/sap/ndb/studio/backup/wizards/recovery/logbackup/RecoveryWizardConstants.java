/*
 * Shared property names for the events passed between the recovery wizard's path composites and
 * their listeners, plus the horizontal indent those composites use.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

public interface RecoveryWizardConstants {

	/** horizontal indent of the composites */
	static final int MARGIN_GRID_UNDER_RADIO = 12;

	public static final String LOG_PATH_CHANGE = "logPathChange";
	public static final String CATALOG_PATH_CHANGE = "catalogPathChange";
	public static final String REPLACE_CATALOG_PATH = "replaceCatalogPath";
	public static final String ENABLE_CATALOG_CONTROLS = "enableControls";
	public static final String DISABLE_CATALOG_CONTROLS = "disableControls";
	public static final String REPLACE_LOG_PATH = "replaceLogPath";
	
	public static final String DOUBLE_POINT = ":";
}
