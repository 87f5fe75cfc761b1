/*
 * Supplies fixed protocol strings: constants for request keys, and getters returning the command
 * names for setting breakpoints, continuing, backtrace and lookup.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

public class CFCommandNamesProvider 
{
	/**
	 * Same string as RESPOND_WITH, so both constants name one key.
	 */
	public static final String PARAMETERS = "respondWith";
	public static final String INIT = "initFunction";
	public static final String LOAD_EXTENSION_COMMANDS = "loadCommands";
	public static final String RESPOND_WITH = "respondWith";
	
	
	public String getSetBreakpointsCommandName() 
	{		
		return "setBreakpoints";	
	}
	
	public String getContinueCommandName() 
	{		
		return "continue";
	}
	
	
	public String getBacktraceCommandName()
	{		
		return "backtrace";
	}
	
	
	public String getLookupCommandName() 
	{		
		return "lookup"; 
	}
	
}
