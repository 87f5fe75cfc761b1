/*
 * EMF model object holding a single path string, read and written directly.
 */
package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.ecore.EObject;

public interface Location extends EObject
{

   public String getPath();
   public void setPath(String value);
}
