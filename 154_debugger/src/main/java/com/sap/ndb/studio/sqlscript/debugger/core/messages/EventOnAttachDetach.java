package com.sap.ndb.studio.sqlscript.debugger.core.messages;

public class EventOnAttachDetach extends Event {

	public String connectionId; //here is one attribute containig a connection id
	
	// timing of the attach or detach
	private  String phase; // early | late
	public final static String PHASE_EARLY = "early";
	public final static String PHASE_LATE = "late";
	
	/**
	 * Sequence of the nested context element, the seq attribute above.
	 */
	public int contextSeq;
	
	/**
	 * Null until setPhaseEarly or setPhaseLate is called.
	 */
	public String getPhase(){
		return phase;
	}
	
	public void setPhaseLate(){
		phase = PHASE_LATE;
	}
	
	public void setPhaseEarly(){
		phase = PHASE_EARLY;
	}
	
}
