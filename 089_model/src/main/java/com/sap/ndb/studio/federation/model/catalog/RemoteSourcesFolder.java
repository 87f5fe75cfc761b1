/*
 * A folder node for remote sources. As an ISourcesFolder it returns itself as the connection
 * resource, so a SourceObject built with it takes this folder as its parent.
 */
package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.model.IHasChildren;

/**
 * Class RemoteSourcesFolder.
 */
public class RemoteSourcesFolder extends AbstractFederationFolder implements IHasChildren, ISourcesFolder {

	/**
	 * @param connectionResource
	 * @param folderName
	 */
	public RemoteSourcesFolder(IConnectionResource connectionResource, String folderName) {
		super(connectionResource, folderName);
	}

}
