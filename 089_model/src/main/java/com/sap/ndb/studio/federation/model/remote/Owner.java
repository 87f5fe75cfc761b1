/*
 * Schema or owner node under a Database that holds tables. Two owners are equal when both the
 * database and the name match.
 */
package com.sap.ndb.studio.federation.model.remote;

import com.sap.ndb.studio.federation.model.IHasChildren;

public class Owner extends AbstractRemoteMetadata implements IHasChildren {
	public Owner(Database database, String name) {
		super(database, name);
	}
	
	/**
	 * The cast depends on the constructor taking a Database as the parent.
	 */
	public Database getDatabase() {
		return (Database)getParent();
	}

	@Override
	public boolean equals(Object arg0) {
		if(arg0 instanceof Owner) {
			Owner other = (Owner)arg0;
			if(other.getDatabase().equals(getDatabase())) {
				if(other.getName().equals(getName())) {
					return true;
				}
			}
		}
		return super.equals(arg0);
	}
}
