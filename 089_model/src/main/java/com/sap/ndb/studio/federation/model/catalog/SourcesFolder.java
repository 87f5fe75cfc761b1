/*
 * A folder node for sources that behaves like the remote sources folder. A SourceObject built with
 * it gets this folder as its parent resource.
 */
package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.model.IHasChildren;

/**
 * Class SourcesFolder.
 */
public class SourcesFolder extends AbstractFederationFolder implements IHasChildren, ISourcesFolder {

	/**
	 * @param connectionResource
	 * @param folderName
	 */
	public SourcesFolder(IConnectionResource connectionResource, String folderName) {
		super(connectionResource, folderName);
	}

}
