/*
 * EMF model object that receives a no-argument update callback.
 */
package com.sap.ndb.studio.admin.model.interfaces;

import org.eclipse.emf.ecore.EObject;

public interface IRunningTaskListener extends EObject
{
  public void update();
}
