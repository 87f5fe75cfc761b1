package com.sap.ndb.studio.bi.deployment.tobedeleted;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/*****************************************************************************************
 * Job for cascade deployment
 * 
 *****************************************************************************************
 */
public class CascadeDeployementJob extends Job {

   /**
    * Constructor
    * 
    * @param name job name
    */
   public CascadeDeployementJob(String name) {
      // The name is the label the Jobs framework shows in progress views; the job holds no other
      // state.
      super(name);
   }

   /**
    * 
    * Runs the job; not implemented
    * 
    * @param monitor
    * @return always null
    */
   protected IStatus run(IProgressMonitor monitor) {

      // No work is done and the monitor is never checked for cancellation.
      return null;
   }
}
