package com.sap.ndb.studio.view.ui.panes;

import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import org.eclipse.ui.IWorkbenchSite;

public class DTOutputView extends OutputView {

    /**
     * Create the output pane for the view.
     * It allocates its own instance of OutputPane derivative, using the site passed as parameter.
     *
     * @param site
     *            the site to create the output pane in
     */
    protected void createOutputPane(IWorkbenchSite site, EditorPanel panelAttributes) {
	boolean isReadOnlyEnabled = false;

	// The pane's read-only flag and the view's read-only state both follow whether the context is
	// editable.
	if (!context.isEditable()) {
	    isReadOnlyEnabled = true;
	    setReadOnly(true);
	} else {
	    isReadOnlyEnabled = false;

	    setReadOnly(false);
	}
	outputPane = new DTOutputPane(site, isReadOnlyEnabled, context);
    }

}
