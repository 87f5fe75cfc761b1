/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.search): where a search found something. */
package com.sap.brms.rom.edit.search;

/**
 * A place in a decision table where a search found what it looked for; {@link Object#toString()}
 * describes it.
 */
public interface IEntryLocationInformation {
}
