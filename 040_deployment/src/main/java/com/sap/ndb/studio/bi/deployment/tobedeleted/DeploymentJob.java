/*
 * Declares an Eclipse background job that holds only a display name; its run step does no work and
 * returns null instead of a status.
 */
package com.sap.ndb.studio.bi.deployment.tobedeleted;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/*****************************************************************************************
 * Deployment job; not implemented
 *****************************************************************************************
 */
public class DeploymentJob extends Job {

   /**
    * 
    * @param name job name
    */
   public DeploymentJob(String name) {
      // The name goes to the Job base class, which shows it as the job's label.
      super(name);
   }

   @Override
   protected IStatus run(IProgressMonitor monitor) {

      return null;
   }

}
