/*
 * Routes each element to one of four decorators by its type: resources and synchronize model
 * elements, sync entries, repository browser nodes and file history revisions. It owns one
 * instance of each, creates them in the constructor and disposes all of them together. Errors
 * never escape decorate. An inconsistent sync database is only traced, while other failures and
 * unknown element types are logged as error statuses.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.team.ui.synchronize.ISynchronizeModelElement;
import org.eclipse.ui.statushandlers.StatusManager;

public class HanaTeamDecorator implements ILightweightLabelDecorator {

  public static final String DECORATOR_ID = "com.sap.ndb.studio.dwb.team.ui.decorators.hanateamdecorator";

  private final HanaRepositoryDecorator hanaRepositoryDecorator;
  private final HanaResourceDecorator hanaResourceDecorator;
  private final SyncEntryDecorator syncEntryDecorator;
  private final RepositoryFileRevisionDecorator fileRevisionDecorator;

  public HanaTeamDecorator() {
    hanaRepositoryDecorator = new HanaRepositoryDecorator();
    hanaResourceDecorator = new HanaResourceDecorator();
    syncEntryDecorator = new SyncEntryDecorator();
    fileRevisionDecorator = new RepositoryFileRevisionDecorator();
  }

  /*
   * @see ILightweightLabelDecorator#decorate(Object, IDecoration)
   */
  @Override
  public void decorate(Object element, IDecoration decoration) {
    try {
      decoration.addSuffix("");

      // The checks run in this order, so an element that is both a resource and a sync entry goes
      // to the resource decorator.
      if ((element instanceof IResource) || (element instanceof ISynchronizeModelElement)) {

        hanaResourceDecorator.decorate(element, decoration);

      } else if (element instanceof ISyncEntry) {

        syncEntryDecorator.decorate(element, decoration);

      } else if (element instanceof IRepositoryBrowserElementNode) {

        hanaRepositoryDecorator.decorate(element, decoration);

      } else if (element instanceof RepositoryFileHistoryRevision) {

        fileRevisionDecorator.decorate(element, decoration); 

      } else {
        // Unsupported element types are only logged, and the label keeps just the empty suffix
        // added above.
        final IStatus status =
            new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", "Unknow type: " + element.getClass());
        StatusManager.getManager().handle(status, StatusManager.LOG);
      }
    } catch (SyncDbInconsistentException e) {
      // only traced, no error status is reported
      DwbTeamUiPlugin.getTracer().trace("/debug",  e.getMessage());
    } catch (Exception e) {
      final IStatus status =
          new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", "Error while decorating: " + element, e);
      StatusManager.getManager().handle(status, StatusManager.LOG);
    }
  }

  /*
   * @see ILightweightLabelDecorator#dispose()
   */
  @Override
  public void dispose() {
    // Forwards dispose to all four delegates created in the constructor.
    hanaResourceDecorator.dispose();
    hanaRepositoryDecorator.dispose();
    syncEntryDecorator.dispose();
    fileRevisionDecorator.dispose();
  }

  /*
   * @see ILightweightLabelDecorator#isLabelProperty(Object, String)
   */
  @Override
  public boolean isLabelProperty(Object element, String property) {
    // Returning false means no property change is treated as affecting the label produced here.
    return false;
  }

  /*
   * @see ILightweightLabelDecorator#addListener(ILabelProviderListener)
   */
  @Override
  public void addListener(ILabelProviderListener listener) {
  }

  /*
   * @see ILightweightLabelDecorator#removeListener(ILabelProviderListener)
   */
  @Override
  public void removeListener(ILabelProviderListener listener) {
  }
}
