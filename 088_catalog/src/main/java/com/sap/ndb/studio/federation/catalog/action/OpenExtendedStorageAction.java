/*
 * Opens the editor of an Extended Storage catalog resource by scheduling a user-visible
 * EditExtendedStorageJob on the active workbench page. Resources of any other type are ignored.
 */
package com.sap.ndb.studio.federation.catalog.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.EditExtendedStorageJob;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.action.CatalogObjectAction;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Action to open a Extended Storage editor
 * 
 */
public class OpenExtendedStorageAction extends CatalogObjectAction {

    /**
     * The constructor
     */
    public OpenExtendedStorageAction() {
        // The action has an empty label and uses the table definition icon.
        super("", Images.IMAGES_OBJ16.TABLEDEF.imageDescriptor());
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    @Override
    public void run(IAction referencedAction) {
        IStatus status = new Status(IStatus.INFO, CatalogActivator.PLUGIN_ID, "This action is not yet implemented" , null);
        ErrorDialog.openError(Display.getCurrent().getActiveShell(),
                "Not yet implemented",  // TODO: translate
                status.getMessage(),
                status);
    }

    @Override
    public void run(IConnectionResource resource) {
        // Resources of any other type fall through with no feedback.
        if (resource instanceof ExtendedStorage) {
            // The page is taken from the active workbench window at call time. Eclipse gives no
            // active window off the UI thread, so this runs from UI-triggered calls.
            EditExtendedStorageJob actionJob = new EditExtendedStorageJob(CatalogMessages.job_open_editor,
                                                                          (ExtendedStorage)resource,
                                                                          PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
            // Marking the job as a user job makes the platform show its progress to the user.
            actionJob.setUser(true);
            actionJob.schedule();
        }
    }

}
