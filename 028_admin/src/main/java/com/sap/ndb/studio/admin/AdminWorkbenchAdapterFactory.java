/*
 * Returns one shared AdminWorkbenchAdapter for AdminElement objects when any of the three adapter
 * types listed by getAdapterList is requested, and returns null for all other requests.
 */
package com.sap.ndb.studio.admin;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class AdminWorkbenchAdapterFactory implements IAdapterFactory {

  /**
   * A single instance serves every element, which works because the adapter keeps no per-element
   * state.
   */
  private AdminWorkbenchAdapter workbenchAdapter = new AdminWorkbenchAdapter();

  /**
   * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
   *        java.lang.Class)
   */
  public Object getAdapter(Object adaptableObject, Class adapterType) {

    if ((adapterType == IWorkbenchAdapter.class && adaptableObject instanceof AdminElement)
      || (adapterType == IWorkbenchAdapter2.class && adaptableObject instanceof AdminElement)
      || (adapterType == IDeferredWorkbenchAdapter.class && adaptableObject instanceof AdminElement)) {
      return workbenchAdapter;
    }

    // Null tells the adapter manager that this factory cannot adapt the object to the requested
    // type.
    return null;
  }

  /**
   * 
   * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
   */
  @SuppressWarnings("unchecked")
  public Class[] getAdapterList() {
    return new Class[] { IWorkbenchAdapter.class, IWorkbenchAdapter2.class, IDeferredWorkbenchAdapter.class };
  }
}
