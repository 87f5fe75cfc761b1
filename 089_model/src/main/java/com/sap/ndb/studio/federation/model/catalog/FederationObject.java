/*
 * A concrete folder node that adds nothing to the inherited name, self-returning resource and
 * child replacement.
 */
package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;

/**
 * Class FederationObject.
 */
public class FederationObject extends AbstractFederationFolder {

	/**
	 * @param connectionResource
	 * @param folderName
	 */
	public FederationObject(IConnectionResource connectionResource, String folderName) {
		super(connectionResource, folderName);
	}

}
