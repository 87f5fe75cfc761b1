/*
 * Supplies cell text and sort values for the host tree. Column text is chosen by index, while sort
 * values are chosen by the enum id string.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.performance.load.data.HostTenantData;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

/**
 * Host control label provider
 */
public class HostsControlLabelProvider extends ExtendedViewerLabelProvider {

  public HostsControlLabelProvider(IExtendedViewer viewer) {
    super(viewer);
  }

  public String getColumnText(Object obj, int index) {
    if (obj instanceof HostTenantData) {
      HostTenantData tmp = ((HostTenantData) obj);
      switch (index) {
        case 0:
          return ""; //$NON-NLS-1$
        case 1:
          return tmp.getName();
        case 2:
          // Entries without a host show their own times. For entries with a host, "..." is shown
          // when the time equals the host's; for example, a tenant beginning at the same time as
          // its host shows "..." as its begin time.
          if (tmp.getHost() == null) {
            return tmp.getTimeBegin();
          }
          if (tmp.getHost().getTimeBegin().equals(tmp.getTimeBegin())) {
            return "..."; //$NON-NLS-1$
          }
          return tmp.getTimeBegin();
        case 3:
          if (tmp.getHost() == null) {
            return tmp.getTimeEnd();
          }
          if (tmp.getHost().getTimeEnd().equals(tmp.getTimeEnd())) {
            return "..."; //$NON-NLS-1$
          }
          return tmp.getTimeEnd();
        default:
          break;
      }
    }
    // Reached for objects that are not HostTenantData and for indexes outside 0 to 3.
    return obj.toString();
  }

  @Override
  public Object getColumnValue(Object element, String id) {
    // The cast assumes every row is a HostTenantData.
    HostTenantData item = (HostTenantData) element;
    // The id is an enum constant name, so an unknown id makes valueOf throw
    // IllegalArgumentException.
    HostsControl.HOSTS_COLUMNS column = HostsControl.HOSTS_COLUMNS.valueOf(id);
    if (column == HostsControl.HOSTS_COLUMNS.CHECK) {
      // Visible maps to 0 and hidden to 1, so an ascending sort lists checked entries first.
      return (item.getVisible()) ? 0 : 1;
    } else if (column == HostsControl.HOSTS_COLUMNS.HOST) {
      return item.getFullName();
    } else if (column == HostsControl.HOSTS_COLUMNS.TIME_BEGIN) {
      return item.getTimeBegin();
    } else if (column == HostsControl.HOSTS_COLUMNS.TIME_END) {
      return item.getTimeEnd();
    }
    return item.toString();
  }
}
