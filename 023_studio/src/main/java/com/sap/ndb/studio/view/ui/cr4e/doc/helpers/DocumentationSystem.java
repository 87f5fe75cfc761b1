package com.sap.ndb.studio.view.ui.cr4e.doc.helpers;

import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.net.URI;

/**
 * Finds the system a documented object lives on.
 */
final class DocumentationSystem {

	private DocumentationSystem() {
	}

	/**
	 * The URI of the resource agent's system; a failure to determine it stops the documentation.
	 */
	static URI getSystemURI(ResourceAgent resourceAgent) throws AutodocumentationException {
		try {
			return resourceAgent.getSystemURI();
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}
}
