/*
 * Empty view part whose control creation and focus handling do nothing, so it shows no content.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class SQLScriptDbgStackFrameView extends ViewPart {

	public SQLScriptDbgStackFrameView() {
	}

	@Override
	public void createPartControl(Composite parent) {
	}

	@Override
	public void setFocus() {
	}

}
