/*
 * Supplies the workbench adapter for admin tree elements so that viewers can fetch their children
 * in a background job. The four IWorkbenchAdapter methods simply defer to WorkbenchAdapter.
 * fetchDeferredChildren passes the progress monitor and the element collector to the element's own
 * update method. getRule wraps each AdminContent in an AdminContentSchedulingRule for the fetch
 * job.
 */
package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.configuration.ConfigurationFile;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileContent;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class AdminWorkbenchAdapter extends WorkbenchAdapter implements IDeferredWorkbenchAdapter {

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
   */
  public Object[] getChildren(Object o) {
    return super.getChildren(o);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
   */
  public Object getParent(Object o) {
    return super.getParent(o);
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang
   * .Object )
   */
  public ImageDescriptor getImageDescriptor(Object o) {
    return super.getImageDescriptor(o);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
   */
  public String getLabel(Object o) {
    return super.getLabel(o);
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren
   * (java .lang.Object,
   * org.eclipse.ui.progress.IElementCollector,
   * org.eclipse.core.runtime.IProgressMonitor)
   */
  public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {

    // Configuration files delegate to their content object, which fills the collector itself; no
    // disposed-connection check applies on this path.
    if (object instanceof ConfigurationFile) {
      ConfigurationFileContent content = ((ConfigurationFile) object).getFileContent();
      content.update(monitor, collector);
    }
    else if (object instanceof AdminContent) {
      AdminContent content = (AdminContent) object;
      // Content whose admin connection is disposed is skipped, so no children are reported for it
      // and the collector stays untouched.
      if (!content.getAdminConnection().isDisposed()) {
        content.update(monitor, collector);
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.
   * Object)
   */
  public ISchedulingRule getRule(Object object) {

    if (object instanceof AdminContent) {
      return new AdminContentSchedulingRule((AdminContent) object);
    }
    // Null means no scheduling rule, so fetches for configuration files and other objects are not
    // constrained.
    return null;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
   */
  public boolean isContainer() {
    // Returning true makes viewers treat every adapted element as one that may have children.
    return true;
  }

}
