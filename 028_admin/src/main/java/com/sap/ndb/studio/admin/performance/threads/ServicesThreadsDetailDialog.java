package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.mergedtrace.editor.ui.TraceTextDialog;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the details of a thread of a service, one "name: value" line per column, as read-only text.
 */
public class ServicesThreadsDetailDialog extends TraceTextDialog {

	public ServicesThreadsDetailDialog(String title, Shell parentShell) {
		super(title, parentShell, JFaceResources.getTextFont());
	}
}
