/*
 * EMF model object contract that adds a public clone method.
 */
package com.sap.ndb.studio.admin.model.interfaces;

import org.eclipse.emf.ecore.EObject;

public interface ICloneable extends EObject, Cloneable
{
  public Object clone();
}
