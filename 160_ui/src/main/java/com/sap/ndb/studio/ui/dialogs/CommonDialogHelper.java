/*
 * Shared support for dialogs: it supplies a persistent dialog-settings section for size and
 * position, and it attaches a context help ID to the dialog shell. The section name is the
 * identity's class name followed by the data suffix, and a newly created section is seeded with
 * the preferred size. Help is applied whenever the ID or the shell is set, so either order works
 * once both are present.
 */
package com.sap.ndb.studio.ui.dialogs;

import com.sap.ndb.studio.ui.UIPlugin;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class CommonDialogHelper {

	private String contextHelpID = null;
	private Object identity = null;
	private String data = null;
	private Shell shell = null;

	public CommonDialogHelper(Object identity) {
		this(identity, "");
	}

	public CommonDialogHelper(Object identity, String data) {
		this.identity = identity;
		this.data = data;
	}

	public void setContextHelpID(String id) {
		contextHelpID = id;
		updateHelp();
	}

	/**
	 * Returns null when there is no plugin instance. The seed values are written only when the
	 * section is first created, so sizes stored later take precedence.
	 */
	public IDialogSettings getDialogBoundsSettings(Point preferredSize) {
		String windowName = identity.getClass().getName();
		if (data != null) {
			windowName += data;
		}
		UIPlugin activator = UIPlugin.getDefault();
		if (activator != null) {
			IDialogSettings settings = activator.getDialogSettings();
			IDialogSettings section = settings.getSection(windowName);
			if (section == null) {
				section = settings.addNewSection(windowName);
				if (preferredSize != null) {
					section.put("DIALOG_WIDTH", preferredSize.x);  
					section.put("DIALOG_HEIGHT", preferredSize.y); 
				}
			}
			return section;
		}
		return null;
	}

	protected Shell getShell() {
		return this.shell;
	}

	public void setShell(Shell shell) {
		this.shell = shell;
		updateHelp();
	}

	private void updateHelp() {
		UIPlugin activator = UIPlugin.getDefault();
		if (activator != null) {
			IWorkbenchHelpSystem whs = activator.getWorkbench().getHelpSystem();
			if (contextHelpID != null && getShell() != null && whs != null) {
				whs.setHelp(getShell(), contextHelpID);
			}
		}
	}

}
