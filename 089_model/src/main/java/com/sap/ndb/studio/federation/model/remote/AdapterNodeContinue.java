package com.sap.ndb.studio.federation.model.remote;

import com.sap.ndb.studio.federation.model.catalog.SourceObject;

/** remote adapter children contain a constant name, therefore there will be only one per adapter node */
public class AdapterNodeContinue extends AdapterNode {

	private static final String NAME = "LIMIT_REACHED";

	private int limit;

	public AdapterNodeContinue(AdapterNode adapterNode, int limit) {
		// The name is null only until setProperties sets the constant name.
		super(adapterNode, null);
		this.limit = limit;
		setProperties();
	}
	
	public AdapterNodeContinue(SourceObject sourceObject, int limit) {
		super(sourceObject, null);
		this.limit = limit;
		setProperties();
	}
	
	public int getLimit() {
		return limit;
	}
	
	/**
	 * Every continue node under one parent gets the same name, so they are equal and hash alike.
	 * It is never expandable.
	 */
	private void setProperties() {
		setName(NAME);
		setDisplayName(getName());
		setExpandable(false);
	}

}
