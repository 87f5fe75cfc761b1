/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl.util): constants of the API. */
package com.sap.brms.rom.edit.impl.util;

/**
 * Constants shared by the rule editor API and its users.
 */
public interface RuleAPIConstants {

	/** The line separator used in messages. */
	char NEW_LINE_CHAR = '\n';
}
