/*
 * EPM model entry in the catalog tree, holding a parent, a schema name and an object name, and
 * drawn with the "epmmodel" image.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IEPMModel;

public class EPMModel extends CatalogObject implements IEPMModel {

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param schemaName
	 * @param objectName
	 */
	public EPMModel(final IConnectionResource parent, final String schemaName, final String objectName) {
		super(parent, schemaName, objectName);
	}

	@Override
	public String getImageName() {
		return "epmmodel";
	}
}
