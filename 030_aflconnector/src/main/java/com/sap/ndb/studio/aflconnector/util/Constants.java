/*
 * Shared string constants for file extensions, the diagram type id and output table names; the
 * model and diagram extensions are used to locate the files that accompany a removed PMML file.
 */
package com.sap.ndb.studio.aflconnector.util;

/**
 * Diagram constants
 * 
 *
 */
public class Constants {

	// File extensions
	public static final String DIAGRAM_FILE_EXTENSION = "diagram";
	/**
	 * Appended to a removed PMML file's path, minus its extension, to find the model file to
	 * delete.
	 */
	public static final String MODEL_FILE_EXTENSION = "aflmodel";
	public static final String PMML_FILE_EXTENSION = "aflpmml";
	
	// Diagram ID
	public static final String DIAGRAM_TYPE_ID = "com.sap.ndb.studio.aflconnector.editor.diagrameditor.diagramtype";
	
	public static final String BLANK = "";
	public static final String FILTER_OUTPUT_TABLE_NAME = "FilteredTable";
	public static final String JOIN_OUTPUT_TABLE_NAME = "JoinedTable";
	
	/**
	 * Private so the class is never instantiated.
	 */
	private Constants() {
		
	}
}
