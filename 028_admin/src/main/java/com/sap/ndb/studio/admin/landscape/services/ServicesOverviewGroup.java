/*
 * Composite that hosts the services overview table. The constructor lays out the composite, sets a
 * help context and creates a `ServicesOverviewViewer` with full-row, bordered, multi-select style.
 * It registers the viewer's control with the focus service under a fixed tracker id and lets the
 * control take all the space. `dispose` disposes the viewer's content provider before the
 * composite itself.
 */
package com.sap.ndb.studio.admin.landscape.services;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.swt.IFocusService;

public class ServicesOverviewGroup extends Composite {

    /**
     * Focus tracker id under which the table control is registered with the focus service.
     */
    private static final String DEFINITION_SERVICESTABFOCUS = "com.sap.ndb.studio.admin.definition.servicestabfocus2"; //$NON-NLS-1$

    private ServicesOverviewViewer viewer;

    /**
     *
     * @param parent
     * @param style
     */
    public ServicesOverviewGroup(Composite parent, int style) {
        super(parent, style);
        // The viewer is created during construction, so `getViewer` returns it right after the
        // constructor.
        createContent(this);
    }

    /**
     *
     * @return
     */
    public ServicesOverviewViewer getViewer() {
        return viewer;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.swt.widgets.Widget#dispose()
     */
    public void dispose() {
        // The content provider is disposed explicitly before `super.dispose()` tears down the
        // child controls.
        if (viewer != null && viewer.getContentProvider() != null)
            viewer.getContentProvider().dispose();

        super.dispose();
    }

    /**
     *
     * @param parent
     */
    private void createContent(Composite parent) {
        // Default grid layout with no margins, so the single viewer control fills the composite.
        GridLayoutFactory.fillDefaults().applyTo(parent);

        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(this, "com.sap.ndb.studio.admin.bec74a10bb571014992aaa4c3265871d");


        viewer = new ServicesOverviewViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);

        // Registering the control lets handlers tied to this tracker id see when the services
        // table has focus.
        IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
        focusService.addFocusTracker(viewer.getControl(), DEFINITION_SERVICESTABFOCUS);

        // Makes the table grow in both directions with the composite.
        GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
    }
}
