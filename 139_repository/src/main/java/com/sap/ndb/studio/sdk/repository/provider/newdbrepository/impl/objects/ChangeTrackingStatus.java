/*
 * Gives each change-tracking state a fixed integer code through getStatus: enabled 0, disabled 1,
 * not_operational 2.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

public enum ChangeTrackingStatus {

	enabled(0),
	disabled(1), 
	not_operational(2);
	
	private int status;

	private ChangeTrackingStatus(int status){
		this.status=status;
	}
	public int getStatus(){
		return status;
	}

}
