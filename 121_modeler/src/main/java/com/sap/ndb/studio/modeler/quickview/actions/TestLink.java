/*
 * Hyperlink listener whose activation and hover handlers both do nothing, so attached links react
 * to neither.
 */
package com.sap.ndb.studio.modeler.quickview.actions;

import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class TestLink extends HyperlinkAdapter {

	@Override
	public void linkActivated(HyperlinkEvent e) {

	}

	@Override
	public void linkEntered(HyperlinkEvent e) {
	}
	

}
