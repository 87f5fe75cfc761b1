/* Stand-in for the data explorer library: the editor that shows a data explorer. */
package com.sap.dataexplorer.ui.datapreview;

import com.sap.dataexplorer.ui.DataExplorerInput;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * An editor that shows the tabs of a {@link DataExplorerInput}, opened with a
 * {@link DataExplorerEditorInput}. It has nothing to save.
 */
public class DataExplorerEditorPart extends EditorPart {

	/** The id of the editor, as registered in the plugin.xml. */
	public static final String EDITOR_ID = "com.sap.dataexplorer.ui.datapreview.DataExplorerEditorPart"; //$NON-NLS-1$

	private Control control;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if (!(input instanceof DataExplorerEditorInput)) {
			throw new PartInitException("The data explorer editor needs a DataExplorerEditorInput"); //$NON-NLS-1$
		}
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		setTitleToolTip(input.getToolTipText());
	}

	@Override
	public void createPartControl(Composite parent) {
		DataExplorerInput dataExplorerInput = ((DataExplorerEditorInput) getEditorInput()).getDataExplorerInput();
		control = dataExplorerInput.createControl(parent);
	}

	@Override
	public void setFocus() {
		if (control != null && !control.isDisposed()) {
			control.setFocus();
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// the editor never becomes dirty, so there is nothing to save
		monitor.done();
	}

	@Override
	public void doSaveAs() {
		// save as is not allowed (isSaveAsAllowed): there is nothing to save
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
