package com.sap.ndb.studio.debugger.common.crossfire;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request sent to the debugger: its command, the context it is for, its arguments and any
 * further parameters at the top level of the packet (such as a debug token).
 */
public class CFRequestPacket extends CFPacket {

	public static final String REQUEST = "request"; //$NON-NLS-1$
	public static final String COMMAND = "command"; //$NON-NLS-1$
	public static final String ARGUMENTS = "arguments"; //$NON-NLS-1$

	private final Map<String, Object> arguments = new LinkedHashMap<String, Object>();

	/**
	 * @param command
	 *            the command name, e.g. "listContexts"
	 * @param contextId
	 *            the context the request is for; null for none
	 */
	public CFRequestPacket(String command, String contextId) {
		super(REQUEST, contextId);
		toJSON().put(COMMAND, command);
		toJSON().put(ARGUMENTS, arguments);
	}

	public String getCommand() {
		return (String) toJSON().get(COMMAND);
	}

	/**
	 * Sets one entry of the arguments object; null removes it.
	 */
	public void setArgument(String name, Object value) {
		if (value == null) {
			arguments.remove(name);
		} else {
			arguments.put(name, value);
		}
	}

	public Object getArgument(String name) {
		return arguments.get(name);
	}

	/**
	 * Sets a parameter at the top level of the packet, beside command and arguments.
	 */
	public void addAdditionalParam(String name, Object value) {
		toJSON().put(name, value);
	}
}
