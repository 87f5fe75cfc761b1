/*
 * A composite that fills itself with one processes viewer in a grid layout. It registers the
 * viewer's control with the workbench focus service under a fixed id, so the workbench can track
 * when the table has focus. On dispose it disposes the viewer's content provider before the widget
 * itself.
 */
package com.sap.ndb.studio.admin.processes;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.swt.IFocusService;

public class ProcessesGroup extends Composite {

	private static final String DEFINITION_PROCESSESTABFOCUS = "com.sap.ndb.studio.admin.definition.processestabfocus";
	
	private ProcessesViewer viewer;
	
	public ProcessesGroup(Composite parent, int style) {
		super(parent, style);
		// The viewer is built during construction, so getViewer is non-null once the constructor
		// returns.
		createContent(this);
	}
	
	public ProcessesViewer getViewer() {
		return this.viewer;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Widget#dispose()
	 */
	@Override
	public void dispose() {
		if ((this.viewer != null) && (this.viewer.getContentProvider() != null))
			this.viewer.getContentProvider().dispose();
		super.dispose();
	}
	
	private void createContent(Composite parent) {
		// parent layout
		GridLayoutFactory.fillDefaults().applyTo(parent);
				
		// Processes viewer
		this.viewer = new ProcessesViewer(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		IFocusService service = (IFocusService)PlatformUI.getWorkbench().getService(IFocusService.class);
		service.addFocusTracker(this.viewer.getControl(), DEFINITION_PROCESSESTABFOCUS);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
	}

}
