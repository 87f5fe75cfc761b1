/*
 * Holds one row of the package mapping table: a source and a target package name, both null until
 * set, stored without any checks.
 */
package com.sap.ndb.studio.bi.navigator.wizards.pages;

public class PackageMappingWrapper {

	private String sourcePackageName;
	private String targetPackageName;

	public void setSourcePackageName(String sourcePackageName) {
		this.sourcePackageName = sourcePackageName;
	}

	public String getSourcePackageName() {
		return sourcePackageName;
	}

	public void setTargetPackageName(String targetPackageName) {
		this.targetPackageName = targetPackageName;
	}

	public String getTargetPackageName() {
		return targetPackageName;
	}
}
