package com.sap.ndb.studio.bi.deployment.tobedeleted;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.progress.IProgressConstants;

/*****************************************************************************************
 * Defines job for server activation of objects
 * 
 *****************************************************************************************
 */
public class ServerActivationJob extends Job {

   /**
    * URIs of the objects to be activated
    */
   private List<URI> objUriList = null;

   /**
    * Deployment job data
    */
   private DeploymentJobData deplJobData = null;

   /**
    * 
    * @param name
    */
   private ServerActivationJob(String name) {
      super(name);
   }

   /**
    * 
    * @param name
    * @param objectUriList
    */
   private ServerActivationJob(String name, List<URI> objectUriList) {
      super(name);

      // The caller's list is stored by reference, so later changes to it are seen by this job.
      objUriList = objectUriList;
   }

   /**
    * 
    * @param name
    * @param objectUriList
    * @param deploymentJobDataHandle
    */
   public ServerActivationJob(String name, List<URI> objectUriList, DeploymentJobData deploymentJobDataHandle) {
      // Only this constructor is public, so every job created outside this class gets both
      // progress properties.
      super(name);

      objUriList = objectUriList;
      deplJobData = deploymentJobDataHandle;
      /* no immediate error prompt, and the job is not kept in the progress view once finished */
      this.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
      this.setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.FALSE);
   }   
   
   /**
    * starts the job
    * 
    * @param monitor
    * @return job status
    */
   protected IStatus run(IProgressMonitor monitor) {

      // Reports success without reading the URI list or job data, so a null or empty list also
      // yields OK.
      return Status.OK_STATUS;
   }
}
