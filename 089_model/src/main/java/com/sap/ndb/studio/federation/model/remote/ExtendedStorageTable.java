/*
 * Remote table kind that adds nothing beyond the owner-based behavior of AbstractRemoteTable.
 */
package com.sap.ndb.studio.federation.model.remote;

public class ExtendedStorageTable extends AbstractRemoteTable {

	public ExtendedStorageTable(Owner owner, String name) {
		super(owner, name);
	}

}
