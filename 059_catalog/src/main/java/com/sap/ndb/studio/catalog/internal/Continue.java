/*
 * Catalog object shown with the "information" image, built from a parent and a name.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;

public class Continue extends CatalogObject {
	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param name
	 */
	public Continue(final IConnectionResource parent, final String name) {
		super(parent, name);
	}

	@Override
	public String getImageName() {
		return "information";
	}
}
