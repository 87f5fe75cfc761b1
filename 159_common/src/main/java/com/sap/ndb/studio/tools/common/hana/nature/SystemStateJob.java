/*
 * Base for background jobs bound to one SAP system, holding a SapSystemState that records the
 * system and its relevance, so it can be copied per system through cloneWithSystem.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.jobs.HanaStudioJob;

public abstract class SystemStateJob extends HanaStudioJob implements ISystemState,Cloneable{

	// This is used to determine the sap system relevance.
	private SapSystemState systemState;
	
	public SystemStateJob(String name) {
		super(name);
		this.systemState = new SapSystemState(); 
	}

	public SystemStateJob(String jobName, ISAPSystem sapSystem) {
		super(jobName);
		this.systemState = new SapSystemState(sapSystem); 
	}
	
	/**
	 * Both setters first create an empty state if setSystemState has left it null.
	 */
	public void setSapSystem(ISAPSystem sapSystem) {
		if(systemState == null)
			systemState = new SapSystemState();
		systemState.setSapSystem(sapSystem);
	}
	
	public void setSapSystemState(SystemState sapSystemState) {
		if(systemState == null)
			systemState = new SapSystemState();
		systemState.setSystemState(sapSystemState);
	}
	
	@Override
	public SapSystemState getSystemState(){
		return systemState;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public void setSystemState(SapSystemState systemState) {
		this.systemState = systemState;
	}

	/**
	 * Copies the job field by field, then gives the copy its own new state for the given system,
	 * in NOT_DETERMIND, so the copy does not share the original's state object as it would after
	 * plain clone.
	 */
	protected SystemStateJob cloneWithSystem(ISAPSystem sapSystem) throws CloneNotSupportedException {
		SystemStateJob clonedfilterJob = (SystemStateJob)super.clone();
		clonedfilterJob.setSystemState(new SapSystemState(sapSystem));
		return clonedfilterJob;
    }

}
