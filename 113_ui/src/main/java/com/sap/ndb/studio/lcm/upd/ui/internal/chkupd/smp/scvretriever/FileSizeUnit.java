package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

/**
 * Enumeration of file size units.The component's corresponding file may have
 * several units of file size.
 */
public enum FileSizeUnit {
	UNKNOWN(""), KB("KB"), MB("MB");

	/** The file size unit name. */
	private final String fileSizeUnitName;

	/**
	 * Constructor.
	 * 
	 * @param fileSizeUnitName file size unit name.
	 */
	private FileSizeUnit(String fileSizeUnitName) {
		this.fileSizeUnitName = fileSizeUnitName;
	}

	/**
	 * Gets the file size unit name.
	 * 
	 * @return the file size unit name.
	 */
	public String getFileSizeUnitName() {
		return fileSizeUnitName;
	}

	/**
	 * Gets the file size unit by file size unit name.
	 * 
	 * @return the file size unit.
	 * @throws RetrieverException in case of unexpected error.
	 */
	public static FileSizeUnit getFileSizeUnit(String fileSizeUnitString)
			throws RetrieverException {
		// Null or empty input gives null, so the UNKNOWN constant with its empty name is never
		// found by the loop.
		if (fileSizeUnitString == null || fileSizeUnitString.isEmpty()) {
			return null;
		}
		for (FileSizeUnit fileSizeUnit : FileSizeUnit.values()) {
			if (fileSizeUnit.getFileSizeUnitName().equals(fileSizeUnitString)) {
				return fileSizeUnit;
			}
		}
		// Matching is exact and case sensitive, so "kb" or "GB" give UNKNOWN.
		return UNKNOWN;
	}

}
