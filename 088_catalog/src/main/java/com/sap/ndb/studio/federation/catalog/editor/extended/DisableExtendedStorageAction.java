/*
 * Header toolbar action of the extended storage editor that switches extended storage off on the
 * server after the user confirms. run starts a user job that fetches proxy tables with the
 * __esstore$ filter off the UI thread. It then switches to the UI thread through syncExec for the
 * confirmation dialogs, the disable call and the editor updates. Its enablement follows the
 * editor's update flag, so it applies only to an extended storage that already exists.
 */
package com.sap.ndb.studio.federation.catalog.editor.extended;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.internal.OrphelinExtendedLabelProvider;
import com.sap.ndb.studio.federation.catalog.internal.OrphelinProxiesContentProvider;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import java.sql.SQLException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.dialogs.ListDialog;

public class DisableExtendedStorageAction extends Action implements IPropertyListener {

  private ExtendedStorageEditor editor;

  @Override
  public void propertyChanged(Object source, int propId) {
    setEnabled(editor.isUpdate());
    editor.getHeaderForm().getForm().getToolBarManager().update(true);
  }

  public DisableExtendedStorageAction(ExtendedStorageEditor editor) {
    this.editor = editor;
    setImageDescriptor(FederationImages.IMAGES_OBJ16.DISABLE_EXTENDED_STORAGE.imageDescriptor());
    setName(CatalogMessages.disable_extended_storage);
    setId("DISABLE_EXTENDED_STORAGE");
    setEnabled(editor.isUpdate());
  }

  private void setName(String name) {
    setText(name);
    setToolTipText(name);
  }

  public void run() {
    // the server query runs in a background job, the dialogs on the UI thread
    Job job = new Job(CatalogMessages.disable_extended_storage) {
      @Override
      protected IStatus run(IProgressMonitor monitor) {
        ISQLService sqlService = (ISQLService) CatalogActivator.instance().getService(ISQLService.class);
        // Final so the UI-thread runnable below uses the same connection for the disable call.
        final IConnectionResource connectionResource = editor.getFederationCatalogModel().getConnectionResource();
        try {
          final List<OrphelinProxyTable> proxies = sqlService.getSourceProxiesFromServer(connectionResource,
              "__esstore$");
          // syncExec blocks the job thread until the user has answered and the disable call has
          // finished, so the job ends only after the whole sequence.
          Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
              try {
                // With no proxies the user gets a yes/no question, and no ends here. Yes falls
                // through, skips the list below because size is 0, and goes straight to the
                // disable call.
                if (proxies.size() == 0
                    && !CatalogActivator.displayQuestionMessage(FederationMessages.title_warning,
                        CatalogMessages.disable_extended_storage_confirmation_with_no_proxy)) {
                  return;
                }
                // if there are proxies, display a list and wait for ok to continue.
                if (proxies.size() > 0) {
                  ListDialog dialog = new ListDialog(Display.getDefault().getActiveShell());
                  dialog.setContentProvider(new OrphelinProxiesContentProvider());
                  dialog.setLabelProvider(new OrphelinExtendedLabelProvider());
                  dialog.setInput(proxies);
                  dialog.setTitle(FederationMessages.title_warning);
                  dialog.setMessage(CatalogMessages.disable_extended_storage_confirmation);
                  // Any result other than OK, including closing the list, cancels the disable.
                  if (dialog.open() != IDialogConstants.OK_ID)
                    return;
                }
                // The editor state and messages change only if this call returns without throwing.
                sqlService.disableExtendedStorage(connectionResource);
                editor.extendedStorageDisabled();
                editor.clearMessage();
                editor.addInfoMessage(CatalogMessages.disable_extended_storage_succeed);
              } catch (SQLException e) {
                CatalogActivator.logThrowable(e);
                editor.addErrorMessage(e.getMessage());
              }
            }
          });
        } catch (SQLException e) {
          CatalogActivator.logThrowable(e);
          editor.addErrorMessage(e.getMessage());
        }

        // Both catch blocks report through the editor's message area, so the job returns OK_STATUS
        // whether the query and the disable succeeded or not.
        return Status.OK_STATUS;
      }
    };
    job.setUser(true);
    job.schedule();
  }
}
