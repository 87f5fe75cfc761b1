/*
 * EMF model object holding the search criteria passed to
 * IRepositoryChangeTrackingService.findChanges. Creation and release times are given as From/To
 * pairs that bound a date range. The other criteria are the ID, user, system, description, creator
 * and releaser, plus the release and validation statuses.
 */
package com.sap.ndb.studio.dwb.repository.cts.model;

import java.util.Calendar;

import org.eclipse.emf.ecore.EObject;

public interface IRepositoryChangeFilter extends EObject
{

   String getChangeId();

   void setChangeId(String value);

   String getUserId();

   void setUserId(String value);

   String getSystem();

   void setSystem(String value);

   String getDescription();

   void setDescription(String value);

   ReleaseStatus getReleaseStatus();

   void setReleaseStatus(ReleaseStatus value);

   ValidationStatus getValidationStatus();

   void setValidationStatus(ValidationStatus value);

   String getCreatedBy();

   void setCreatedBy(String value);

   Calendar getCreatedAtFrom();

   void setCreatedAtFrom(Calendar value);

   Calendar getCreatedAtTo();

   void setCreatedAtTo(Calendar value);

   String getReleasedBy();

   void setReleasedBy(String value);

   Calendar getReleasedAtFrom();

   void setReleasedAtFrom(Calendar value);

   Calendar getReleasedAtTo();

   void setReleasedAtTo(Calendar value);
}
