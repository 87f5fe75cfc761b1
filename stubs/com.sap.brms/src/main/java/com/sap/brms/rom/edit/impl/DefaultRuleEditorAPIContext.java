/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the default context of the rule editor API. */
package com.sap.brms.rom.edit.impl;

/**
 * The context of the rule editor API: the given factory and the default language.
 */
public class DefaultRuleEditorAPIContext implements RuleEditorAPIContext {

	private final DefaultRuleEditorFactory factory;

	/**
	 * @param factory the factory that makes the entries
	 */
	public DefaultRuleEditorAPIContext(DefaultRuleEditorFactory factory) {
		this.factory = factory != null ? factory : new DefaultRuleEditorFactory();
	}

	@Override
	public DefaultRuleEditorFactory getFactory() {
		return factory;
	}

	@Override
	public String getLocaleCode() {
		return null;
	}
}
