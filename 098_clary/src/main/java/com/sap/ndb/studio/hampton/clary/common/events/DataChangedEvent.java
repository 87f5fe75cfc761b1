/*
 * Event carrying a kind code and a kind-specific payload, sent when a dataset's range, visibility
 * or data changes.
 */
package com.sap.ndb.studio.hampton.clary.common.events;

import java.util.EventObject;

public class DataChangedEvent extends EventObject
{
	private static final long serialVersionUID = 7204868772312990755L;
	
	public static final int RANGE_CHANGED = 1;
	public static final int VISIBILITY_CHANGED = 2;
	public static final int DATA_ADDED = 3;
	public static final int DATA_REMOVED = 4;
	public static final int DATA_CLEARED = 5;
	
	//define what kind of event
	private int code;
	//may be range, visibility, or data
	private Object data;
	
	/**
	 * EventObject rejects a null source with IllegalArgumentException; the code is stored
	 * unchecked, so values outside 1..5 pass through.
	 */
	public DataChangedEvent(Object source, Object data, int code) 
	{
		super(source);
		this.code = code;
		this.data = data;
	}
	
	public int getCode(){ return code;}
	public Object getData(){return data;}
}
