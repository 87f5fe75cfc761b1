/*
 * A catalog object standing for one sequence, built from its parent, schema and name, which the
 * catalog tree always draws with the "sequence" image.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISequence;

public class Sequence extends CatalogObject implements ISequence {

	public Sequence(IConnectionResource parent, String schemaName, String objectName) {
		super(parent,schemaName, objectName);
	}	
	
	
	/** 
	 * @see com.sap.ndb.studio.catalog.CatalogObject#getImageName()
	 */
	@Override
	public String getImageName() {
		return "sequence"; //$NON-NLS-1$
	}
	
}
