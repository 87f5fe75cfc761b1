/*
 * EMF model object for one user attached to a change. It holds the user's validation status, user
 * ID, the owning change, a description and the validation time.
 */
package com.sap.ndb.studio.dwb.repository.cts.model;

import java.util.Calendar;

import org.eclipse.emf.ecore.EObject;

public interface IRepositoryChanger extends EObject
{

   ValidationStatus getStatus();

   void setStatus(ValidationStatus value);

   String getUserId();

   void setUserId(String value);

   IRepositoryChange getChange();

   void setChange(IRepositoryChange value);

   String getDescription();

   void setDescription(String value);

   Calendar getValidatedAt();

   void setValidatedAt(Calendar value);

}
