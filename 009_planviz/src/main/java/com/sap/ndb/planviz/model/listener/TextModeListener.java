/*
 * Callback given the event source and the new TEXT_MODE value.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.mode.TEXT_MODE;

public interface TextModeListener {
	public void textModeChanged(Object source, TEXT_MODE mode);
}
