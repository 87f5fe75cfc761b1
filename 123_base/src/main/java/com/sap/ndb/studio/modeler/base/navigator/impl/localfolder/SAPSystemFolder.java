/*
 * Wraps a local system folder URI, taking the system id from the URI's last path segment.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.localfolder;

import com.sap.ndb.studio.modeler.base.navigator.localfolder.ISAPSystemFolder;

import java.io.File;
import java.net.URI;

public class SAPSystemFolder implements ISAPSystemFolder {

	URI localUriSystem = null;

	public SAPSystemFolder(URI localUriSystem) {
		this.localUriSystem = localUriSystem;
	}

	public URI getFolderURI() {
		return localUriSystem;
	}

	public String getFolderString() {
		return localUriSystem.toString();
	}

	public String getSystemId() {

		// new File(URI) throws IllegalArgumentException unless the URI is an absolute,
		// hierarchical file URI.
		File localFolder = new File(localUriSystem);
		return localFolder.getName();
	}
}
