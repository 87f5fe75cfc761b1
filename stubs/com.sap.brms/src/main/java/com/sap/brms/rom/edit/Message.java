/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a message about a rule object. */
package com.sap.brms.rom.edit;

/**
 * A message found while checking a rule object: its text and its kind.
 */
public class Message {

	private final String message;
	private final MessageType type;

	/**
	 * @param message the text
	 * @param type the kind; null counts as {@link MessageType#INFO}
	 */
	public Message(String message, MessageType type) {
		this.message = message;
		this.type = type == null ? MessageType.INFO : type;
	}

	/**
	 * @return the text
	 */
	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return type + ": " + message; //$NON-NLS-1$
	}
}
