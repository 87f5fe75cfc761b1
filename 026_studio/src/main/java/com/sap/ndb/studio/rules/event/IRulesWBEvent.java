package com.sap.ndb.studio.rules.event;

public interface IRulesWBEvent {

	/**
	 * The coarse kind of change. getOperation carries the finer detail of what caused it.
	 */
	public enum TYPE { MODIFY, CREATE, DELETE, SELECTION_CHANGED };
	
	/**
	 * Get the source of the event.
	 * @return Source of the event.
	 */
	public Object getSource();
	
	/**
	 * Get the type of the event
	 */
	public TYPE getType();
	
	/**
	 * Get the operation which generated the event
	 */
	public RulesEventOperations getOperation();
}
