package com.sap.ndb.studio.bi.filedataupload.enums;

/**
 * The Enum FileType.
 */
public enum FileType {
	
	/** The not supported. */
	NOT_SUPPORTED,
	
	/** The CSV file type. */
	CSV,
	
	/** The XLS file type. */
	XLS,
	
	/** The XLSX file type. */
	XLSX;
}
