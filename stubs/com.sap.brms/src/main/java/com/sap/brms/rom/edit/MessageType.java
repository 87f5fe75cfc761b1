/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): the kinds of messages. */
package com.sap.brms.rom.edit;

/**
 * The kind of a {@link Message}.
 */
public enum MessageType {

	/** A problem that makes the rule object invalid. */
	ERROR,
	/** A problem that does not make the rule object invalid. */
	WARNING,
	/** A plain information. */
	INFO
}
