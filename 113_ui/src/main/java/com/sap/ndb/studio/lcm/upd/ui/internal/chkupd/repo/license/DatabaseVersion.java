package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.repo.license;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.VersionFormatException;

/**
 * 
 * Class stores the native and component version of the HANA database. Conversion between the
 * different version formats is handled internally.
 * 
 */
public class DatabaseVersion {

	/**
	 * Reference version in native four-part form.
	 */
	public static final String MIN_SERVER_VERSION = "1.00.45.45";
	public static final String HDB_COMPONENT = "sap.com/HDB";
	/**
	 * Keeps the string exactly as passed, including any fifth part removed for the component form.
	 */
	private String nativeDatabaseVersion = null;
	private SoftwareComponent componentVersion;

	/**
	 * 
	 * @param version
	 *            version of the HANA database in native format
	 * @throws VersionFormatException
	 */
	public DatabaseVersion(String version) throws VersionFormatException {
		this.nativeDatabaseVersion = version;
		// A null version throws NullPointerException here, before any field but this one is set.
		String[] numbers = version.split("\\.");
		if (numbers.length == 5) {
			int pos = version.lastIndexOf(".");
			version = version.substring(0, pos);
		}
		componentVersion = new SoftwareComponent();
		componentVersion.setFullName("sap.com/HDB");
		// May throw VersionFormatException.
		componentVersion.setFullVersion(version);

	}

	/**
	 * 
	 * @return string in native format HDB version
	 */
	public String getNativeDatabaseVersion() {
		return nativeDatabaseVersion;
	}

	/**
	 * 
	 * @return {@link SoftwareComponent} with initialized HDB database version
	 */
	public SoftwareComponent getComponentVersion() {
		return componentVersion;
	}

}
