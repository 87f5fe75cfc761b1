package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

/**
 * Class for storing data preview information
 */
public class DataPreviewEditorSQLInput extends ResourceEditorInput {

	/**
	 * Constructor for storing data preview information for connection related attributes
	 * 
	 * @param connectionResource
	 * @param title
	 */
	public DataPreviewEditorSQLInput(IConnectionResource connectionResource, String title) {
		// The title is handed to ResourceEditorInput unchanged.
		super(connectionResource, title);
	}
	
	/**
	 * Constructor for storing data preview information for connection related attributes
	 * @param connectionResource
	 */
	public DataPreviewEditorSQLInput(IConnectionResource connectionResource) {
		// No title is given here; what is shown is left to ResourceEditorInput.
		super(connectionResource);
	}

}
