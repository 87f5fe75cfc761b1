/*
 * A folder exposed both as a URI and as its string form.
 */
package com.sap.ndb.studio.modeler.base.navigator.localfolder;

import java.net.URI;

public interface IFolder {

	URI getFolderURI();

	String getFolderString();

}
