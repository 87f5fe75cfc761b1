package com.sap.ndb.studio.bi.deployment.tobedeleted;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/*****************************************************************************************
 * Job for deleting deployments
 * 
 *****************************************************************************************
 */
public class DeleteDeploymentJob extends Job {

   /**
    * Default Constructor
    * 
    * @param name job name
    */
   public DeleteDeploymentJob(String name) {
      // The name is only the job label; no deployment data is passed in or stored.
      super(name);
   }

   /**
    * Runs the job; not implemented
    * 
    * @param monitor
    * @return always null
    */
   protected IStatus run(IProgressMonitor monitor) {

      // The monitor is ignored, so cancelling has no effect on this job.
      return null;
   }
}
