package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.Type;

//Encapsulate the general requirement and behaviour of every request
public class Request extends Message {

	/**
	 * Every request carries the REQUEST direction.
	 */
	public Request()
	{
		super();
		setDirectionType(Type.REQUEST);
	}
}
