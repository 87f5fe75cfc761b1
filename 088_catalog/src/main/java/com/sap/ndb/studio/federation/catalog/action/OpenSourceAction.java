/*
 * Opens the matching editor for a catalog resource by scheduling a user-visible job on the active
 * workbench page. Extended Storage resources go to EditExtendedStorageJob, sources to
 * EditSourceJob, and other federation objects to OpenAdminJob. The checks are tested in that
 * order, so a resource that matches several types gets the first matching job. Resources of none
 * of these types are ignored.
 */
package com.sap.ndb.studio.federation.catalog.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.EditExtendedStorageJob;
import com.sap.ndb.studio.federation.catalog.job.EditSourceJob;
import com.sap.ndb.studio.federation.catalog.job.OpenAdminJob;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.FederationObject;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.action.CatalogObjectAction;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Action to open the editor of a source, an Extended Storage or a federation object
 * 
 */
public class OpenSourceAction extends CatalogObjectAction {

    /**
     * The constructor
     */
    public OpenSourceAction() {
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
        // Extended Storage is checked first, so it takes precedence over the SourceObject and
        // FederationObject branches for any object that is also one of those.
        if (resource instanceof ExtendedStorage) {
            EditExtendedStorageJob actionJob = new EditExtendedStorageJob(CatalogMessages.job_open_editor,
                                                                          (ExtendedStorage)resource,
                                                                          PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
            actionJob.setUser(true);
            actionJob.schedule();

        } else if (resource instanceof SourceObject) {
            // This job receives the active page of the active workbench window, which Eclipse only
            // provides on the UI thread.
            EditSourceJob actionJob = new EditSourceJob(CatalogMessages.job_open_editor,
                                                        (SourceObject)resource,
                                                        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
            actionJob.setUser(true);
            actionJob.schedule();
        } else if ((resource instanceof FederationObject)) {
            // This is the catch-all for federation objects that are neither Extended Storage nor a
            // source.
            OpenAdminJob actionJob = new OpenAdminJob(CatalogMessages.job_open_editor,
                                                      (FederationObject)resource,
                                                      PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
            // Like the other branches, it is marked as a user job so the platform shows its
            // progress.
            actionJob.setUser(true);
            actionJob.schedule();
        }
    }

}
