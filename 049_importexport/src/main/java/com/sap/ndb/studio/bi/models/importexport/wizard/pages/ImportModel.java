/*
 * Holds the directory, file name, overwrite and active flags for one import.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

public class ImportModel {

	protected String dir;	
	protected String file_name;
	protected boolean over_write;
	protected boolean active;
}
