/*
 * Models a BW role object that holds a description and a map of models that carry authorizations,
 * both supplied through setters.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;

import java.util.Map;

public class RoleBasedAuthorizationModel extends AbstractBWModel {

	private String desc;
	private Map<String, IBWModel> rolesWithAuthorization;
	
	public RoleBasedAuthorizationModel(String name, SAPSystem bwSystem) {
		// Passes a null database schema, since a role is not tied to one.
		super(TLOGOType.BWRole, name, bwSystem, null);
		
	}
	
	@Override
	public String getDescription() {
		return desc;
	}

	public void setDescription(String description){
		this.desc = description;
	}
	
	/**
	 * Returns the map given to setDetails as is, or null if it was never set.
	 */
	public Map<String, IBWModel> getDetails() {		
		return rolesWithAuthorization;
	}
	
	public void setDetails(Map<String, IBWModel> details){
		this.rolesWithAuthorization = details;
	}

}
