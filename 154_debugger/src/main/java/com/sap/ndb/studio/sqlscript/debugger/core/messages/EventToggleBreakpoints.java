package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;

/*
 * SQL Script Debugger:set_or_toggle_breakpoints can be called multiple times and accumulates
 * the content of the breakpoint lists.
 * <event name="on_toggle_breakpoints" t="event" sess="…">
  <source handle=”...”>
  <statement_parse_statuses>
    <statement_parse_status>…</statement_parse_status>
  </statement_parse_statuses>
 </source>
</event>
 */
public class EventToggleBreakpoints extends Event {
	
	/*
	 * breakpoint list
	 */
	public List<SQLScriptBreakpoint> breakpoints;
	
	/**
	 * breakpoints stays null until setBreakpoints runs.
	 */
	public EventToggleBreakpoints() 
	{
		super();
		setName(ProtocolCommand.ON_TOGGLE_BREAKPOINTS);
	}

	public List<SQLScriptBreakpoint> getBreakpoints() {
		return breakpoints;
	}

	/**
	 * Stores the caller's list itself, so later changes to it show through here.
	 */
	public void setBreakpoints(List<SQLScriptBreakpoint> breakpoints) {
		this.breakpoints = breakpoints;
	}
}
