/*
 * Base class for lightweight label decorators in the HANA team provider. It keeps no listeners and
 * never asks for redecoration when a property changes. It supplies overlay image descriptors from
 * the Team UI images and the plugin's own icons. It also offers hasConflict, which asks the
 * folder's sync database whether any conflict entry is recorded for the folder's repository
 * resource.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Collections;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.team.ui.TeamImages;

public abstract class HanaDecoratorBase implements ILightweightLabelDecorator {

  public void addListener(final ILabelProviderListener listener) {
  }

  public void removeListener(final ILabelProviderListener listener) {
  }

  public void dispose() {
  }

  /**
   * Returning false means a property change alone never causes a label to be decorated again.
   */
  public boolean isLabelProperty(final Object element, final String property) {
    return false;
  }

  protected ImageDescriptor getConflictDecorator() {
    return TeamImages.getImageDescriptor("ovr/confchg_ov.gif");
  }
  
  protected ImageDescriptor getFatalDecorator() {
    return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/ovr16/error_co_buildpath.gif");
  }

  protected ImageDescriptor getErrorDecorator() {
     return TeamImages.getImageDescriptor("ovr/error_co.gif");
  }

  protected ImageDescriptor getWarningDecorator() {
    return TeamImages.getImageDescriptor("ovr/warning_co.gif");
  }

  protected ImageDescriptor getInSyncDecorator() {
    return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/ovr16/StatusUpdated.gif");
  }
  
  protected ImageDescriptor getExternalPackageDecorator() {
    return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/ovr16/repository_external_package_ovr.gif");
  }
  
  protected ImageDescriptor getDirtyDecorator() {
    return TeamImages.getImageDescriptor("ovr/dirty_ov.gif");
  }

  /**
   * Returns false for a null, inaccessible or ignored resource, when no sync database is found, or
   * when the database is inconsistent or locked. Otherwise it returns true only if the collected
   * conflict set is non-empty.
   */
  protected boolean hasConflict(IResource folder) {
    if ((folder == null) || !folder.isAccessible() || HanaTeamProviderUtil.isIgnoredResource(folder, true)) {
      return false;
    }
    try {
      ISyncDb syncDb =
          HanaThreeWaySubscriber.getSyncDb(folder, null);
      if (syncDb == null) {
        return false;
      }
      RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(folder);
      // keep visiting only until the first conflict has been collected
      Set<ISyncEntry> conflictEntries = syncDb.accept(Collections.singleton(resourceId), new Collect(SyncState.ANY_CONFLICT) {
        // Calls super first so a matching entry is added. The result switches to false as soon as
        // the entries set holds anything.
        @Override
        public boolean visit(ISyncEntry syncEntry) {
          super.visit(syncEntry);
          if (entries.size() == 0) {
            return true;
          } else {
            return false;
          }
        }
      }, null);
      // Only emptiness matters here, so stopping after one conflict does not change the answer.
      boolean hasConflict = conflictEntries.size() > 0;
      return hasConflict;
    } catch (SyncDbInconsistentException e) {
      return false;
    } catch (SyncDbLockedException e) {
      return false;
    }
  }
}
