package com.sap.ndb.studio.modeler.editor;

import java.net.URI;

/**
 * 
 * Class for holding the details of selected HANA system in quick launch
 *
 */
public class QuickLaunchSystemDetailsForImportExport {
	
	//Holds the URI of the system selected in quick launch (for Import and Export only)
	public static URI QuickLaunchSelectedSystemURI = null;
	
	/**
	 * Returns HANA system URI
	 * @returns QuickLaunchSelectedSystemURI
	 */
	public static URI getQuickLaunchSelectedSystemURI() {
		return QuickLaunchSelectedSystemURI;
	}
	/**
	 * Sets HANA system URI
	 */
	public static void setQuickLaunchSelectedSystemURI(URI quickLaunchSelectedSystemURI) {
		// A static field shared by all callers with no synchronization. It is null until set and
		// keeps its value until set again.
		QuickLaunchSelectedSystemURI = quickLaunchSelectedSystemURI;
	}
}
