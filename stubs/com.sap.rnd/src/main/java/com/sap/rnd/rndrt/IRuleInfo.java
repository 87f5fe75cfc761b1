/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. Describes a grammar rule.
 */
package com.sap.rnd.rndrt;

import java.util.Map;

/**
 * Name and properties of a grammar rule, as the byte code declares them (for example the property
 * "continueparse" or "types").
 */
public interface IRuleInfo {

	String getRuleName();

	/**
	 * @return the rule's properties by name; empty if the rule declares none
	 */
	Map<String, String> getRuleProperties();
}
