/*
 * Remote database node that sits directly under a SourceObject. Two databases are equal when their
 * source object and name match.
 */
package com.sap.ndb.studio.federation.model.remote;

import com.sap.ndb.studio.federation.model.IHasChildren;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;

public class Database extends AbstractRemoteMetadata implements IHasChildren {

	public Database(SourceObject parent, String name) {
		super(parent, name);
	}
	
	/**
	 * The cast depends on the parent being the SourceObject that the constructor requires.
	 */
	public SourceObject getSourceObject() {
		return (SourceObject)getParent();
	}

	@Override
	public boolean equals(Object arg0) {
		if(arg0 instanceof Database) {
			Database other = (Database)arg0;
			if(other.getSourceObject().equals(getSourceObject())) {
				if(other.getName().equals(getName())) {
					return true;
				}
			}
		}
		return super.equals(arg0);
	}
}
