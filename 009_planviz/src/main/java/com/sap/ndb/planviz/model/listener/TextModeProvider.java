/*
 * Lets TextModeListener callbacks be registered with an object and removed from it again.
 */
package com.sap.ndb.planviz.model.listener;

public interface TextModeProvider {
	public void addTextModeListener(TextModeListener listener);
	public void deleteTextModeListener(TextModeListener listener);
}
