/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the context of the rule editor API. */
package com.sap.brms.rom.edit.impl;

/**
 * What the entries of the rule editor API share: the factory that makes them and the language of
 * alias names.
 */
public interface RuleEditorAPIContext {

	/**
	 * @return the factory that makes the entries
	 */
	DefaultRuleEditorFactory getFactory();

	/**
	 * @return the language code of alias names, null for the default
	 */
	String getLocaleCode();
}
