/*
 * Background job that reports, as a Boolean result, whether the SAPControl service of the engine
 * behind an ISAPSystem supports one SAPControlVersion feature. run unwraps the system data into a
 * SAPSystemObject and its Engine adapter, checks the stored credentials, attempts to populate
 * them, and then asks SAPControlVersionChecker. The result starts as false and stays false after a
 * credentials lookup failure or a SAPControlException. Those failures are logged.
 */
package com.sap.ndb.studio.backup.versioncheck;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.CredentialsHelper;
import com.sap.ndb.studio.backup.util.JobWithResult;
import com.sap.ndb.studio.backup.util.StatusWithResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControlException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public class SAPControlVersionCheckerJob extends JobWithResult<Boolean> {

	private final ISAPSystem system;
    private final SAPControlVersion sapControlVersion;

	public SAPControlVersionCheckerJob(JobChangeAdapter listener, ISAPSystem system, SAPControlVersion versionToMatch)
	{
		super("Version Matcher");
		this.system = system;
		this.sapControlVersion = versionToMatch;
		addJobChangeListener(listener);
	}

	@Override
	protected StatusWithResult<Boolean> run(IProgressMonitor monitor)
	{
		StatusWithResult<Boolean> status = new StatusWithResult<Boolean>();

		status.set(false);
		boolean supported = false;
		try
		{
            SAPSystemObject sso = (SAPSystemObject) system.getData();
            
            Engine engine = (Engine) sso.getAdapter(Engine.class);
            
            // A failed credentials lookup is logged and ends the job with false before any
            // SAPControl call is made.
            internalStatus = CredentialsHelper.getSapSystemObjectCredentials(sso, engine);
            if (!internalStatus.isOK())
            {
                BackupPlugin.getLogger().log(internalStatus);
                status.set(supported);
                return status;
            }

            internalStatus = CredentialsHelper.tryPopulateWithPasswordDialog(engine, sso, engine);
            if (!internalStatus.isOK())
                supported = false;
            
            SAPControlVersionChecker checker = new SAPControlVersionChecker(engine);
			supported = checker.isFeatureSupported(this.sapControlVersion);
		}
		catch (SAPControlException e)
		{
			supported = false;
			// Keeping the error in internalStatus lets job listeners see why the result is false.
			internalStatus = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
			
			BackupPlugin.getLogger().log(internalStatus);
		}

		status.set(supported);
		return status;
	}
	
}
