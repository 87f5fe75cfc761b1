/*
 * Maps the sync state of an ISyncEntry to an overlay image and shares that mapping with
 * HanaResourceDecorator for workspace files.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.team.ui.TeamImages;

public class SyncEntryDecorator implements ILightweightLabelDecorator {

  public static final String DECORATOR_ID = "com.sap.ndb.studio.dwb.team.ui.syncEntryDecorator";

  public SyncEntryDecorator() {
    super();
  }

  @Override
  public void decorate(Object element, IDecoration decoration) {
    if (element instanceof ISyncEntry) {
      ISyncEntry entry = (ISyncEntry)element;
      SyncState state = entry.getState();
      // A null state is skipped because switching on a null enum value throws a
      // NullPointerException.
      if (state != null) {
        ImageDescriptor stateDecorator = getImageForFile(state);
        if (stateDecorator != null) {
          decoration.addOverlay(stateDecorator);
        }
      }
    }
  }

  /**
   * Related states share one image: local-only and locally modified use the dirty overlay, both
   * deletion states use the delete overlay and both conflict states use the conflict overlay. Any
   * state not listed returns null, which decorate treats as no overlay.
   */
  protected static ImageDescriptor getImageForFile(SyncState syncState) {

    switch (syncState) {
      case ACTIVE:
        return TeamImages.getImageDescriptor("ovr/version_controlled.gif");
      case LOCAL_ONLY:
      case LOCALLY_MODIFIED:
        return TeamImages.getImageDescriptor("ovr/dirty_ov.gif");
      case INACTIVE:
        return Images.IMAGES_OVR16.LED_UNKNOWN.imageDescriptor();
      case LOCALLY_DELETED:
      case INACTIVE_DELETED:
        return Images.IMAGES_OVR16.DELETE_OVR.imageDescriptor();
      case LOCAL_CONFLICT:
      case INACTIVE_CONFLICT:
        return TeamImages.getImageDescriptor("ovr/confchg_ov.gif");
      default:
        return null;
    }
  }

  @Override
  public void addListener(ILabelProviderListener listener) {
    // no listeners to add
  }

  /*
   * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
   */
  @Override
  public void dispose() {
  }

  @Override
  public boolean isLabelProperty(Object element, String property) {
    return false;
  }

  @Override
  public void removeListener(ILabelProviderListener listener) {
    // no listeners to remove
  }
}
