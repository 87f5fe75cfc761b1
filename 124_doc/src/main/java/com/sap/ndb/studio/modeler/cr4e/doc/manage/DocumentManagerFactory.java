package com.sap.ndb.studio.modeler.cr4e.doc.manage;

import java.net.URI;

/**
 * Class to generate document manager
 * 
 */
public class DocumentManagerFactory {

	/**
	 * To generate document manager for the given HANA system URI
	 * 
	 * @param systemURI
	 *            Source system URI
	 * @return {@link IDocumentManager} object corresponding to HANA system URI
	 */
	public static IDocumentManager getDocumentManager(URI systemURI) {
		// Each call builds a new manager, and nothing is cached or shared per system URI.
		return new DocumentManager(systemURI);
	}
}
