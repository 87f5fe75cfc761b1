/*
 * Runs one change-tracking repository operation as a background Eclipse job. Unless a service was
 * supplied, run obtains a change-tracking service over a fresh JDBC connection to the destination.
 * It then passes control to the subclass's doAction, closes the connection, and turns the outcome
 * into a status, lowering some errors to warnings. All subclasses share one job family.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingFactory;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingService;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public abstract class AbstractRepositoryChangeJob extends Job
{

	public static final String JOB_FAMILY = "com.sap.ndb.studio.dwb.tools.changetracking.jobs"; //$NON-NLS-1$
		
	final String name;
	protected final IDestination destination;

	/**
	 * Looked up once through OSGi and reused for every later service creation on this job.
	 */
	private IRepositoryChangeTrackingFactory ctsFactory;
	/**
	 * Set by getRepositoryChangeTrackingService and closed at the end of run.
	 */
	protected Connection connection;
	protected IRepositoryChangeTrackingService client;
	private IStatus status;
	
	protected boolean isCTConfigured;
	
	/**
	 * When false, failures are not logged and an error or cancel result becomes a warning.
	 */
	protected boolean displayError = true;
	
	private static final int notAuthorizedCode = 258; 
	
	public AbstractRepositoryChangeJob(String name, IDestination destination)
	{
		super(name);
		this.name = name;
		this.destination = destination;
		this.client = null;
		this.status = ChangeTrackingStatus.OK_STATUS;
	}

	protected IStatus run(IProgressMonitor monitor)
	{
		// Reset so a rerun of the same instance does not report the previous outcome.
		status = ChangeTrackingStatus.OK_STATUS;
		monitor.beginTask(name, IProgressMonitor.UNKNOWN);
		try
		{
			// A client set through useClient is kept; a failed creation leaves null here rather
			// than throwing.
			if (client == null)
			{
				client = getRepositoryChangeTrackingService(monitor);
			}			
			status = doAction(monitor);
		}
		catch (DestinationNotFoundException dnfe)
		{
			Activator.getLogger().log(dnfe.getLocalizedMessage(), dnfe, IStatus.ERROR);
			// Requests cancellation of every job in the family, not only this one.
			Job.getJobManager().cancel(JOB_FAMILY);
			status = new ChangeTrackingStatus(IStatus.ERROR, null);
		}
		catch (JDBCConnectionStatus jcse)
		{
			Activator.getLogger().log(jcse.getLocalizedMessage(), jcse, IStatus.ERROR);
		}
		catch (CoreException ce)
		{
			status = ce.getStatus();
			if (displayError)
			{
				Activator.getLogger().log(ce.getLocalizedMessage(), ce, IStatus.ERROR);
			}			
		}
		finally
		{
			
			try
			{
				// In finally, so the connection is released even when doAction threw.
				if (connection != null && !connection.isClosed())
					connection.close();
			}
			catch (SQLException se)
			{
				Activator.getLogger().log(se.getLocalizedMessage(), se, IStatus.ERROR);
			}
		}
		monitor.done();
		
		//take care of the severity level to report
		if (!displayError && (status.getSeverity() == IStatus.ERROR || status.getSeverity() == IStatus.CANCEL))
		{
			status = new ChangeTrackingStatus(IStatus.WARNING, status.getMessage());
		}
		else if (status.getException() instanceof SQLException)
		{
			if (status.getCode() == notAuthorizedCode)
			{
				status = new ChangeTrackingStatus(IStatus.WARNING, status.getMessage());
			}
		}
		return status;
	}

	protected abstract IStatus doAction(IProgressMonitor monitor) throws CoreException;

	private IRepositoryChangeTrackingFactory getChangeTrackingFactory()
	{
		if (ctsFactory == null)
		{
			BundleContext bctx = Activator.getDefault().getBundle().getBundleContext();
			ServiceReference<IRepositoryChangeTrackingFactory> ref = bctx.getServiceReference(IRepositoryChangeTrackingFactory.class);
			ctsFactory = bctx.getService(ref);
		}
		return ctsFactory;
	}

	
	
	/**
	 * Adapts the destination to JDBC connection properties and opens a connection, keeping it in
	 * the connection field for run to close. It then builds a service on that connection in the
	 * active repository scope. Any exception is logged when displayError is set and yields null.
	 */
	public IRepositoryChangeTrackingService getRepositoryChangeTrackingService(IProgressMonitor monitor)
			throws JDBCConnectionStatus, DestinationNotFoundException
	{
		IRepositoryChangeTrackingFactory ctsFactory = getChangeTrackingFactory();
		connection = null;
		try
		{
			
			connection = JDBCPlugin.createConnection((IJDBCConnectionProps) destination.getAdapter(IJDBCConnectionProps.class));
			return ctsFactory.createChangeTrackingService(connection, RepositoryScope.ACTIVE_SCOPE);
		}
		catch (Exception e)
		{
			if (displayError)
			{
				Activator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
			}
			return null;
		}
	}

	/**
	 * Lets a caller supply a service, so run skips creating one and opens no connection itself.
	 */
	protected void useClient(IRepositoryChangeTrackingService client)
	{
		this.client = client;
	}

	public IStatus getStatus()
	{
		return status;
	}

	/**
	 * Matching JOB_FAMILY lets the job manager cancel or join all change-tracking jobs together.
	 */
	@Override
	public boolean belongsTo(Object family)
	{
		return JOB_FAMILY.equals(family);
	}
}
