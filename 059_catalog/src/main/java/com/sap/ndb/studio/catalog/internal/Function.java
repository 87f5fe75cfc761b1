/*
 * Catalog node for a single database function; it adds only the fixed icon key "function" to what
 * CatalogObject provides.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IFunction;

public class Function extends CatalogObject implements IFunction {

	public Function(IConnectionResource parent, String schemaName, String objectName) {
		super(parent, schemaName, objectName);
	}

	@Override
	public String getImageName() {
		return "function";
	}

}
