package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.mergedtrace.editor.ui.TraceTextDialog;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the details of a volume file or its I/O statistics, one "name: value" line per column, as read-only text.
 */
public class VolumesDetailDialog extends TraceTextDialog {

	public VolumesDetailDialog(String title, Shell parentShell) {
		super(title, parentShell, JFaceResources.getTextFont());
	}
}
