/*
 * Wraps one LogFileElement as an Eclipse editor input. The element supplies the editor's title
 * (its label) and tooltip (its filename). Two inputs are equal when their elements are equal, so
 * the workbench can tell it is being asked to open the same log file again.
 */
package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.logfiles.LogFileElement;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class LogFileEditorInput implements IEditorInput {

	private LogFileElement logFileElement;

	public LogFileEditorInput(LogFileElement logFileElement) {
		this.logFileElement = logFileElement;
	}

	public LogFileElement getLogFileElement() {
		return this.logFileElement;
	}

	public void dispose() {
	}

	@Override
	public boolean exists() {
		// Returning false keeps this input out of the workbench's list of recently opened editors.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return this.logFileElement.getLabel();
	}

	@Override
	public IPersistableElement getPersistable() {
		// With no persistable element, the workbench cannot save this input, so the editor is not
		// restored after a restart.
		return null;
	}

	@Override
	public String getToolTipText() {
		LogFileElement l = this.getLogFileElement();
		if (l != null) {
			return this.getLogFileElement().getFilename();
		}
		return "ToolTipText?";
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}
		if ((o instanceof LogFileEditorInput) == false) {
			return false;
		}
		LogFileEditorInput editorInput = (LogFileEditorInput) o;
		LogFileElement lfe = this.getLogFileElement();
		// Equality is left entirely to LogFileElement.equals.
		if (lfe.equals(editorInput.getLogFileElement())) {
			return true;
		}
		return false;
	}
}
