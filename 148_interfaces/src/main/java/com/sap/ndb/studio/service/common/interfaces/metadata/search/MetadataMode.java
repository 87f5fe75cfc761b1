package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Holder for metadata modes to be set as property for {@link IMetadataSearch}. The modes are maintained in
 * {@link MetadataMainModeConstants}, {@link MetadataSubModeConstants}.
 */
public class MetadataMode {

	/**
	 * The main mode e.g. design time (DT) or runtime (RT).
	 */
	private String main;

	/**
	 * The sub mode e.g. direct (DIRECT), active (ACTIVE).
	 */
	private String sub;

	/**
	 * Get the main mode.
	 * 
	 * @return the main mode (e.g. DT, RT)
	 */
	public String getMainMode() {
		return main;
	}

	/**
	 * Set the main mode.
	 * 
	 * @param mainMode the main mode (e.g. DT, RT)
	 */
	public void setMainMode(final String mainMode) {
		// Stored as given, with no check against MetadataMainModeConstants; null and unknown
		// strings are accepted.
		main = mainMode;
	}

	/**
	 * Get the sub mode.
	 * 
	 * @return the sub mode (e.g. DIRECT, ACTIVE)
	 */
	public String getSubMode() {
		return sub;
	}

	/**
	 * Set the sub mode.
	 * 
	 * @param sub the sub mode (e.g. DIRECT, ACTIVE)
	 */
	public void setSubMode(final String sub) {
		// Also stored unchecked; the sub mode stays null until this is called.
		this.sub = sub;
	}

}
