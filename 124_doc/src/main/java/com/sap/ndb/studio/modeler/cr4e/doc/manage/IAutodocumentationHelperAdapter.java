package com.sap.ndb.studio.modeler.cr4e.doc.manage;

import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;

/**
 * Adapter for an auto documentation helper
 * 
 */
public interface IAutodocumentationHelperAdapter {

	/**
	 * Runs the documentation helper
	 * 
	 * @throws AutodocumentationException
	 *             in case any underlying retrieval of the generator fails
	 */
	public void execute() throws AutodocumentationException;

	/**
	 * Returns the language used in a specific package
	 * 
	 * @return the language in which contents map are stored
	 */
	public String getPackageLanguage();
}
