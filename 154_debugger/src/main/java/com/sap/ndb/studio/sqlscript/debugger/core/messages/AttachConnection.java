/*
 * Holds one connection criterion for an attach request: a type chosen by one of four setters, plus
 * the list of values sent under it.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import java.util.ArrayList;
import java.util.List;

/*
<connection type=”CONNECTION_ID”>
  <value>...</value>
</connection>
<connection type=”USER_NAME”>
  <value>...</value>
</connection>
<connection type=”APPLICATION_USER_NAME”>
  <value>...</value>
</connection>
<connection type=”DEBUG_TOKEN”>
  <value>...</value>
</connection>
 */

public class AttachConnection {

	/**
	 * Types of connections
	 */
	public final static String TYPE_DB_USER_NAME = "USER_NAME";
	public final static String TYPE_APPLICATION_USER_NAME = "APPLICATION_USER_NAME";
	public final static String TYPE_CONNECTION_ID = "CONNECTION_ID";
	public final static String TYPE_DEBUG_TOKEN = "DEBUG_TOKEN";
	
	/**
	 * Null until a setter is called; each setter overwrites the previous type.
	 */
	private String type = null;
	private List<String> values = new ArrayList<String>();
	
	public AttachConnection(){
		type = null;
	}
	
	public String getType(){
		return type;
	}
	
	public void setTypeDBUserName(){
		type = TYPE_DB_USER_NAME;
	}
	
	public void setTypeApplicationUserName()
	{
		type = TYPE_APPLICATION_USER_NAME;
	}
	
	public void setTypeConnectionId()
	{
		type = TYPE_CONNECTION_ID;
	}
	
	public void setTypeDebugTokenId()
	{
		type = TYPE_DEBUG_TOKEN;
	}
	
	public List<String> getValues() {
		// Returns the live list, so changes made by callers affect this object.
		return values;
	}
	
	public void addValue(String value) {
		// Duplicates and null values are appended as given.
		if(values != null){
			values.add(value);
		}
	}

}
