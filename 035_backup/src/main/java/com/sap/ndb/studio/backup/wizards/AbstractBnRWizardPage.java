/*
 * Base for backup-and-restore wizard pages. Each page keeps its own map from a control to the
 * listeners that a page-change handler attaches and detaches.
 */
package com.sap.ndb.studio.backup.wizards;

import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.util.HashMap;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;

public abstract class AbstractBnRWizardPage extends BaseWizardPage {

	private HashMap<Control, Listener[]> logBackupLocationlisteners = new HashMap<Control, Listener[]>();

	public AbstractBnRWizardPage(String pageName, int style) {
		super(pageName, style);
	}
	
	public HashMap<Control, Listener[]> getLogBackupLocationListeners() {
		return logBackupLocationlisteners;
	}

}
