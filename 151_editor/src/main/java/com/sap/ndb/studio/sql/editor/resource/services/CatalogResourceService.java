/*
 * Resource service for catalog objects opened through a database connection: it reports itself as
 * a runtime editor and takes the schema id from the catalog connection resource.
 */
package com.sap.ndb.studio.sql.editor.resource.services;

import com.sap.ndb.studio.tools.common.resource.management.ICatalogConnectionResource;

public class CatalogResourceService extends ResourceService {

	public CatalogResourceService(ResourceServiceParameters parameters) throws ClassCastException {
		super(parameters);
	}

	@Override
	public boolean isRuntimeEditor() {
		return true;
	}


	
	@Override
	protected void setSchemaId() {
		if (getCatalogConnectionResource() != null) {
			this.schemaId = getCatalogConnectionResource().getSchema();
		}
	}
	

	ICatalogConnectionResource getCatalogConnectionResource() {
		// The cast assumes the resource is an ICatalogConnectionResource.
		return (ICatalogConnectionResource) getResource();
	}
}
