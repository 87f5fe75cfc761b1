package com.sap.ndb.studio.backup.versioncheck;

import com.sap.ndb.studio.backup.util.StatusWithResult;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * For implementers, a false result stands both for "not supported" and for "could not check". Use
 * internalStatus to tell them apart.
 */
interface VersionCheckerJob {
    /**
     * This method should be run on a JobWithResult to check the version. The returned status is of a boolean type so any caller can easily
     * check if the job has succeed. Also, the message will contain all the information describing the status of the version.
     * <p>
     * Example:
     * <pre>
     * public void done(IJobChangeEvent event)
     * {
     *  if (event.getJob() instanceof JobWithResult<?>)
     *  {
     *      JobWithResult<Boolean> parent = ((JobWithResult<Boolean>) event.getJob());
     *      Boolean result = parent.getResult();
     *      if (result)
     *      {
     *          //The version (syntax or SAPControl) is supported so the system can continue here
     *      }
     *      else
     *      {
     *          //The version (syntax or SAPControl) is NOT supported. However, if the retrieve of the version failed, we can easily access
     *          // the status of the job to obtain some hints
     *          //Also notice the real version will not be set
     *      }
     *  }
     * }
     * </pre>
     * @param monitor the progress monitor
     * @return a status with a boolean result.
     */
    StatusWithResult<Boolean> run(IProgressMonitor monitor);

}
