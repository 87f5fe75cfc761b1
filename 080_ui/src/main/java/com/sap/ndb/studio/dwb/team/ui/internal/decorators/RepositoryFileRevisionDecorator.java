/*
 * Adds one state overlay to a file history revision. A revision that no longer exists gets the
 * delete overlay, and an inactive version gets the unknown-state LED. That LED is replaced by the
 * conflict overlay when the sync database entry for the file reports a conflict, and an active
 * version gets the version-controlled overlay. Other version types and other element types get no
 * overlay. Failures while reading the revision or the sync database are swallowed and traced only
 * in debug mode.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.team.ui.TeamImages;

public class RepositoryFileRevisionDecorator implements ILightweightLabelDecorator {

  public static final String DECORATOR_ID = "com.sap.ndb.studio.dwb.team.ui.repositoryFileRevisionDecorator";

  public RepositoryFileRevisionDecorator() {
    super();
  }

  /*
   * @see ILightweightLabelDecorator#decorate(Object, IDecoration)
   */
  @Override
  public void decorate(final Object element, final IDecoration decoration) {
    if (!(element instanceof RepositoryFileHistoryRevision)) {
      return;
    }
    final RepositoryFileHistoryRevision fileRevision = (RepositoryFileHistoryRevision)element;
    ImageDescriptor stateDecorator = null;
    try {
      if (!fileRevision.exists()) {
        // decoration in case of deletion
        stateDecorator = Images.IMAGES_OVR16.DELETE_OVR.imageDescriptor();
      } else if (fileRevision.getVersionInfo().getType() == VersionType.INACTIVE) {
        // decoration for inactive versions
        stateDecorator = Images.IMAGES_OVR16.LED_UNKNOWN.imageDescriptor();
        // The conflict check runs only for inactive versions and overrides the LED chosen just
        // above.
        if (isConflict(fileRevision)) {
          stateDecorator = TeamImages.getImageDescriptor("ovr/confchg_ov.gif");
        }
      } else if (fileRevision.getVersionInfo().getType() == VersionType.ACTIVE) {
        // decoration for active versions
        stateDecorator = TeamImages.getImageDescriptor("ovr/version_controlled.gif");
      }
      // Nothing is added for version types other than active and inactive.
      if (stateDecorator != null) {
        decoration.addOverlay(stateDecorator);
      }
    } catch (final Exception ex) {
      // Exceptions never reach the caller; outside debug mode they leave no trace and the revision
      // gets no overlay.
      if (DwbTeamUiPlugin.isDebug()) {
        DwbTeamUiPlugin.getTracer().trace("/debug", ex.getMessage(), ex);
      }
    }
  }

  /*
   * @see ILightweightLabelDecorator#addListener(ILabelProviderListener)
   */
  @Override
  public void addListener(ILabelProviderListener listener) {
    // no listeners to add
  }

  /*
   * @see ILightweightLabelDecorator#dispose()
   */
  @Override
  public void dispose() {
    // no disposal required
  }

  /*
   * @see ILightweightLabelDecorator#isLabelProperty(Object, String)
   */
  @Override
  public boolean isLabelProperty(Object element, String property) {
    return false;
  }

  /*
   * @see ILightweightLabelDecorator#removeListener(ILabelProviderListener)
   */
  @Override
  public void removeListener(ILabelProviderListener listener) {
    // no listeners to remove
  }

  /**
   * Reports a conflict only for revisions in a client workspace location that has a sync database;
   * it looks up the entry by file ID and returns its isAnyConflict. Any other location, or a
   * missing sync database, gives false.
   */
  private boolean isConflict(final RepositoryFileHistoryRevision fileRevision) {
    IRepositoryWorkspaceLocation workspaceLocation = fileRevision.getWorkspaceLocation();
    if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
      IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation)workspaceLocation;
      ISyncDb syncDb = SyncDbManager.getSyncDb(clientLocation);
      if (syncDb != null) {
        // get sync entry
        ISyncEntry syncEntry = syncDb.getSyncEntry(fileRevision.getFileId());
        return syncEntry.isAnyConflict();
      }
    }
    return false;
  }
}
