/*
 * Catalog node for a single stored procedure; it adds only the fixed icon key "procedure" to what
 * CatalogObject provides.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IProcedure;

public class Procedure extends CatalogObject implements IProcedure {

	public Procedure(IConnectionResource parent, String schemaName, String objectName) {
		super(parent, schemaName, objectName);
	}

	@Override
	public String getImageName() {
		return "procedure";
	}
}
