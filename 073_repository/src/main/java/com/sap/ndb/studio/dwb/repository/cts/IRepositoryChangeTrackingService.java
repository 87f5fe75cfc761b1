/*
 * Declares the operations on tracked changes: creating, finding, reading, merging, releasing and
 * deleting them, moving objects from one change to another, managing the users attached to a
 * change, and querying whether tracking is configured. Every operation takes a progress monitor
 * and reports failure through CoreException. Instances come from IRepositoryChangeTrackingFactory
 * and are bound to one connection and one scope.
 */
package com.sap.ndb.studio.dwb.repository.cts;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IRepositoryChangeTrackingService
{

   /**
    * The constant names are lower-case, so name() and valueOf use that exact text, such as
    * "not_operational".
    */
   public static enum ChangeTrackingStatus
   {
      enabled,
      disabled,
      not_operational;
   }

   IRepositoryChange createChange(String description, IProgressMonitor monitor) throws CoreException;

   void deleteChange(String changeId, IProgressMonitor monitor) throws CoreException;

   List<IRepositoryChange> findChanges(IRepositoryChangeFilter filter, IProgressMonitor monitor) throws CoreException;

   Map<RepositoryResourceId, IRepositoryChange> getAffectedChanges(Collection<RepositoryResourceId> resources, IProgressMonitor monitor) throws CoreException;

   List<IRepositoryChange> readChanges(List<String> changeIds, IProgressMonitor monitor) throws CoreException;

   void mergeChanges(String sourceChangeId, String targetChangeId, IProgressMonitor monitor) throws CoreException;
   
   /**
    * Takes the object IDs first, then the change they leave, then the change they join.
    */
   void moveObjectsToOtherChange(List<RepositoryResourceId> objects, String sourceChangeId, String targetChangeId,
         IProgressMonitor monitor) throws CoreException;
   
   void releaseChange(String changeId, IProgressMonitor monitor) throws CoreException;

   void editChangeDescription(String changeId, String description, IProgressMonitor monitor) throws CoreException;

   void validateChanger(String changeId, String userId, String description, IProgressMonitor monitor) throws CoreException;

   void removeChanger(String changeId, String userId, IProgressMonitor monitor) throws CoreException;

   void editChangerComment(String changeId, String userId, String description, IProgressMonitor monitor) throws CoreException;

   void addChanger(String changeId, String userId, IProgressMonitor monitor) throws CoreException;

   /**
    * Returns one of three states, so callers must treat not_operational separately from disabled.
    */
   ChangeTrackingStatus getConfigStatus(IProgressMonitor monitor) throws CoreException;

}
