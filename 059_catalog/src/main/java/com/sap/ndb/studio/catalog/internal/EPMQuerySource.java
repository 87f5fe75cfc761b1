/*
 * EPM query source entry in the catalog tree, built from a parent, a schema name and an object
 * name, and drawn with the "epmquerySource" image.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IEPMQuerySource;

public class EPMQuerySource extends CatalogObject implements IEPMQuerySource {

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param schemaName
	 * @param objectName
	 */
	public EPMQuerySource(final IConnectionResource parent, final String schemaName, final String objectName) {
		super(parent, schemaName, objectName);
	}

	@Override
	public String getImageName() {
		return "epmquerySource";
	}
}
