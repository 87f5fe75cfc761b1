/*
 * Adapts an IProject to IHanaProject for the Eclipse adapter mechanism: an accessible project that
 * carries the HANA nature yields the HanaProject held by its nature instance, and any other input
 * yields null.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdapterFactory;

public class HanaProjectAdapterFactory implements IAdapterFactory {

  private static final Class<?>[] ADAPTER_LIST = new Class<?>[] { IHanaProject.class };

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
   */
  @SuppressWarnings("unchecked")
  public Object getAdapter(final Object adaptableObject, final Class adapterType) {
    if (adapterType == IHanaProject.class && adaptableObject instanceof IProject) {
      IProject project = (IProject) adaptableObject;
      try {
        // Accessibility is checked first because hasNature throws CoreException for closed or
        // missing projects.
        if (!project.isAccessible() || !project.hasNature(IHanaNature.ID)) {
          return null;
        }
        return ((IHanaNature) (project.getNature(IHanaNature.ID))).getHanaProject();
      } catch (Exception e) {
        // Failures are logged and then fall through to return null, so callers of the adapter
        // never see an exception.
        Activator.getLogger().log(null, e);
      }
    }
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
   */
  public Class[] getAdapterList() {
    return ADAPTER_LIST;
  }
}
