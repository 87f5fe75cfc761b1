/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the version a
 * grammar's byte code declares.
 */
package com.sap.rnd.rndrt;

/**
 * Version of a grammar's byte code; its patch level tells which features a grammar release has.
 */
public class VersionInfo {

	private final int patchLevel;

	public VersionInfo(int patchLevel) {
		this.patchLevel = patchLevel;
	}

	/**
	 * @return the patch level as a decimal number, for example "2"
	 */
	public String getPatchLevelAsString() {
		return Integer.toString(patchLevel);
	}
}
