/*
 * Plain remote table under an Owner, with no behavior of its own.
 */
package com.sap.ndb.studio.federation.model.remote;

public class Table extends AbstractRemoteTable {

	public Table(Owner owner, String name) {
		super(owner, name);
	}

}
