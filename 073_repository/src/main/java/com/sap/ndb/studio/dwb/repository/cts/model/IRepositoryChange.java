/*
 * EMF model object for one tracked change. It holds the change ID, the release status, a
 * description, who created and released the change and when, the resource IDs it covers, and the
 * users attached to it.
 */
package com.sap.ndb.studio.dwb.repository.cts.model;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;

import java.util.Calendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IRepositoryChange extends EObject
{

   String getChangeId();

   void setChangeId(String value);

   ReleaseStatus getStatus();

   void setStatus(ReleaseStatus value);

   String getDescription();

   void setDescription(String value);

   String getCreatedBy();

   void setCreatedBy(String value);

   Calendar getCreatedAt();

   void setCreatedAt(Calendar value);

   String getReleasedBy();

   void setReleasedBy(String value);

   Calendar getReleasedAt();

   void setReleasedAt(Calendar value);

   EList<RepositoryResourceId> getResources();

   EList<IRepositoryChanger> getChangers();

}
