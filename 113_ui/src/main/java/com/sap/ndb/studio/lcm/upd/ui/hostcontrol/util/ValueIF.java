package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util;

/**
 * Values that report their type name, e.g. TYPE_STRING or TYPE_PWD.
 */
public interface ValueIF {
	
	String TYPE_STRING = "String";
	String TYPE_PWD = "Password";
	
	String getType();
}
