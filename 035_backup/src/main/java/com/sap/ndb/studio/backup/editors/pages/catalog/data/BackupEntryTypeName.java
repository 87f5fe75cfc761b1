/*
 * Pairs each backup catalog entry kind with the exact ENTRY_TYPE_NAME text that BackupCatalog
 * compares catalog rows against.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

public enum BackupEntryTypeName {
	LOG_BACKUP("log backup"), DATA_BACKUP("complete data backup"), SNAPSHOT("data snapshot")
	,INCREMENTAL_BACKUP("incremental data backup"), DIFFERENTIAL_BACKUP("differential data backup"), RESUME("resume");
	
	BackupEntryTypeName(String literal) {
		this.literal = literal;
	}
	private String literal;

	public String getLiteral() {
		return literal;
	}
}
