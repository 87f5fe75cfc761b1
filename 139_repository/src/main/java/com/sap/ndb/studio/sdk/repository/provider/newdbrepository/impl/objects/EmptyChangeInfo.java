/*
 * Holds a change ID and description fixed at construction and hands them back unchanged through
 * the IChangeInfo getters, with no setters and nothing else fetched.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;

public class EmptyChangeInfo implements IChangeInfo {

	private String changeID;
	private String description;
	
	
	public EmptyChangeInfo(String changeID, String description) {
		this.changeID = changeID;
		this.description = description;
		
	}

	
	@Override
	public String getDescription() {
		
		return description;
	}

	@Override
	public String getChangeId() {		
		return changeID;
	}

}
