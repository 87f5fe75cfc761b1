/*
 * Base for remote tables whose parent is an Owner. Two tables are equal when their owners and
 * their names both match.
 */
package com.sap.ndb.studio.federation.model.remote;

import com.sap.ndb.studio.catalog.IConnectionResource;

public abstract class AbstractRemoteTable extends AbstractRemoteMetadata {
	public AbstractRemoteTable(IConnectionResource parent, String name) {
		super(parent, name);
	}

	public Owner getOwner() {
		return (Owner)getParent();
	}

	@Override
	public boolean equals(Object arg0) {
		if(arg0 instanceof AbstractRemoteTable) {
			AbstractRemoteTable other = (AbstractRemoteTable)arg0;
			if(other.getOwner().equals(getOwner())) {
				if(other.getName().equals(getName())) {
					return true;
				}
			}
		}
		// Other types, and tables whose owner or name differ, fall back to the inherited equality.
		return super.equals(arg0);
	}
}
