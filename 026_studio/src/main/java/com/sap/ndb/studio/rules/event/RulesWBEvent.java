package com.sap.ndb.studio.rules.event;

import java.util.EventObject;

public class RulesWBEvent extends EventObject implements IRulesWBEvent {
	private static final long serialVersionUID = 1L;
	private TYPE type = null;
	private RulesEventOperations _operation;
	
	/**
	 * Without an explicit operation, the event reports NONE rather than null.
	 */
	public RulesWBEvent(Object source, TYPE _type) {
		this(source, _type, RulesEventOperations.NONE);
	}
	/**
	 * Rules workbench event (internal usage for the rules
	 * editor).
	 */
	public RulesWBEvent(Object source, TYPE _type,RulesEventOperations _op) {
		// EventObject rejects a null source with IllegalArgumentException. Type and operation are
		// not checked and may be null.
		super(source);
		this.type = _type;
		_operation = _op;
	}

	
	public TYPE getType() {
		return this.type;
	}

	/**
	 * return the operation related with the event object 
	 */
	
	@Override
	public RulesEventOperations getOperation() {
		return _operation;
	}
	
}
