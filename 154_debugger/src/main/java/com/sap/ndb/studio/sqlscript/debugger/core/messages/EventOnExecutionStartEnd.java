package com.sap.ndb.studio.sqlscript.debugger.core.messages;

/*<event name="on_execution_start" t="event" sess="…">
	<resource namespace=”namesp” name=”obj_name” version="…" handle="…" language=”...”></resource>
</event
*/
public class EventOnExecutionStartEnd extends Event {

	public String language;
	public SQLScriptResource scriptResource; // nested

	public EventOnExecutionStartEnd(){
		super();
		// Defaults: language "sql" and a fresh empty resource. The two-argument constructor stores
		// both as given, null included.
		language = "sql";
		scriptResource = new SQLScriptResource();
	}

	public EventOnExecutionStartEnd( String lang, SQLScriptResource res){
		super();
		language = lang;
		this.scriptResource = res;
	}
	
}
