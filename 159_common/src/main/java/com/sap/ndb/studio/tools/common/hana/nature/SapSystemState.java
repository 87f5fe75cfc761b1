/*
 * Pairs an ISAPSystem with a SystemState so a caller can record whether that system is relevant.
 * The one-argument constructor sets the state to NOT_DETERMIND, and the no-argument constructor
 * also leaves the system null.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.ISAPSystem;

public class SapSystemState {
	
	ISAPSystem sapSystem;
	SystemState systemState;
	
	public SapSystemState(ISAPSystem sapSystem,SystemState systemState){
		this.sapSystem = sapSystem;
		this.systemState = systemState;
	}
	
	public SapSystemState(ISAPSystem sapSystem){
		this(sapSystem,SystemState.NOT_DETERMIND);
	}

	public SapSystemState(){
		this(null);
	}
	
	public ISAPSystem getSapSystem() {
		return sapSystem;
	}
	
	public void setSapSystem(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}
	
	public SystemState getSystemState() {
		return systemState;
	}
	
	public void setSystemState(SystemState systemState) {
		this.systemState = systemState;
	}
	
	/**
	 * Each of these three checks compares systemState with a single constant, so a null state
	 * stored through setSystemState makes them throw, while for any non-null state exactly one of
	 * them returns true.
	 */
	public boolean isRelevat(){
		boolean isRelevant=false;
		if(systemState.equals(SystemState.RELEVANT))
			isRelevant = true;
		return isRelevant;
	}
	
	public boolean isNotRelevant(){
		boolean isNotRelevant = false;
		if(systemState.equals(SystemState.NOT_RELEVANT))
			isNotRelevant = true;
		return isNotRelevant;
	}

	public boolean isNotDetermined(){
		boolean isNotDetermined = false;
		if(systemState.equals(SystemState.NOT_DETERMIND))
			isNotDetermined = true;
		return isNotDetermined;
	}
	
}
