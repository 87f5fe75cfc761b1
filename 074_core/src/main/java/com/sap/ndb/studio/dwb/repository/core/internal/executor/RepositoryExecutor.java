/*
 * Sends repository requests over a single JDBC connection by serialising each request into a call
 * of SYS.REPOSITORY_REST and parsing what comes back into a response. It can also report every
 * request/response cycle to a communication log service. createRequest builds a header from the
 * action, the target and a session record derived from the scope. execute checks cancellation and
 * the session type, emits a cycle-start notification when logging, delegates to doExecute, then
 * emits finish notifications. doExecute runs the call under a watchdog job that cancels the
 * statement when the caller's monitor is canceled. Feature version, server timezone, destination
 * properties and OSGi services are cached per instance, and timezones are also cached statically
 * per connection URL.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.notification.CommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;
import com.sap.ndb.studio.comlog.notification.IProfilingData;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;
import com.sap.ndb.studio.comlog.notification.ProfilingData;
import com.sap.ndb.studio.comlog.notification.StackTrace;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.core.internal.Activator;
import com.sap.ndb.studio.dwb.repository.core.internal.i18n.Messages;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLNonTransientConnectionException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * An implementation of IRepositoryExecutor that is strictly related to a connection; i.e. it may *not*
 * be used with a new connection but must be recreated.
 */
public class RepositoryExecutor implements IRepositoryExecutor {

	/**
	 * Used both as the selected column and as the label read back in getRepositoryVersion.
	 */
	private static final String FEATURE_VERSION = "FEATURE_VERSION"; //$NON-NLS-1$
	private final Connection connection;
	private final RepositoryScope repositoryScope;
	private ISessionNotificationManager notificationManager;
	/**
	 * -1 means not yet queried; getRepositoryVersion sets 0 before querying, so a failed or empty
	 * query caches 0 and is never retried on this instance.
	 */
	private int featureVersionNo = -1;
	/**
	 * Null until getServerTimezone resolves it; afterwards it is returned without touching the
	 * connection or the static cache.
	 */
	private TimeZone serverTimezone;
	
	/**
	 * Filled lazily by getDestinationProps with the connection's client info plus the URL entry.
	 */
	private Map<String, String> destinationProps;
	private ICommunicationLog communicationLog;
	
	/**
	 * Shared by all executors and keyed by connection URL, so a new executor for the same
	 * destination skips the timezone query; every access synchronises on the map itself.
	 */
	private static final Map<String, TimeZone> serverTimeZonePerDestinationCache = new HashMap<String, TimeZone>();
	private static final String URL = "URL"; //key of the connection URL in the destination properties //$NON-NLS-1$

	public RepositoryExecutor(Connection connection, RepositoryScope repositoryScope) {
		Assert.isLegal(connection != null);
		Assert.isLegal(repositoryScope != null);
		this.connection = connection;
		this.repositoryScope = repositoryScope;
	}

	/*
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor#createRequest
	 */
	@Override
	public IRequest createRequest(String action, String what) {
		Assert.isLegal(action != null);
		Assert.isLegal(what != null);
			
		Request request = new Request();

		// The session record carries the scope type, and execute later asserts that it matches
		// this executor's scope, so requests are expected to come from an executor with the same
		// scope type.
		IDataRecord dataRecord = convertRepositoryScopeToDataRecord(getRepositoryScope());

		request.getHeader().setData("action", action); //$NON-NLS-1$
		request.getHeader().setData("what", what); //$NON-NLS-1$
		request.getHeader().setData("session", dataRecord); //$NON-NLS-1$

		return request;
	}

	/*
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor#execute
	 */
	@Override
	public IResponse execute(IRequest request, IProgressMonitor monitor)
			throws RepositoryExecutorException, DataFormatException {
		// Replacing a null monitor lets all later steps, including the watchdog and sub-monitor,
		// call it without null checks.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}

		// Checked before any logging work, so a call canceled up front produces no cycle
		// notifications at all.
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}

		Assert.isLegal(request != null);

		IDataRecord sessionRecord = request.getHeader().getDataRecord("session"); //$NON-NLS-1$
		Assert.isLegal(sessionRecord != null, "The session context missing"); //$NON-NLS-1$
		Assert.isLegal(sessionRecord.getObject("sessionType", RepositoryScopeType.class) == getRepositoryScope().getType(), "The session context missing"); //$NON-NLS-1$ //$NON-NLS-2$

		IResponse response = null;
		
		// Evaluated once so the start and finish notifications of one cycle are either all sent or
		// all skipped, even if the log is toggled meanwhile.
		boolean isLogging = isLogging();
		
		long timeStamp = 0;
		Date time = null;
		String requestStackTrace = null;
		String requestThreadName = null;
		if (isLogging) { 
			// The nano timestamp and the stack trace of the calling thread identify the cycle; the
			// Date is what notifyCycleFinished later uses to compute elapsed time.
			timeStamp = System.nanoTime();
			time = new Date();
			requestStackTrace = StackTrace.exceptionToString(new StackTrace()); //possible enhancement, cache per request type
			requestThreadName = Thread.currentThread().getName();
			
			// The artificial delay from the communication log only applies while logging is
			// enabled.
			delayExecution();
			
			notifyCycleStarted( timeStamp, time, request, requestStackTrace, requestThreadName );
		}
		try {
			monitor.beginTask(Messages.ExecutingRequest_xmsg, 1);
			// A simulated failure surfaces as an SQLNonTransientConnectionException and takes the
			// same SQLException path below as a real connection error.
			checkCommunicationSwitch();
			response = doExecute(request, new SubProgressMonitor(monitor, 1));
			if (isLogging) {
				// One finish notification is sent when the response arrives and another by the
				// callback when the response is closed, both carrying the same timestamp, time and
				// stack trace.
				notifyCycleFinished( timeStamp, time, request, response, null, requestStackTrace, requestThreadName );
				((Response)response).setResponseClosedCallback( createResponseClosedCallback( request, response, timeStamp, time, requestStackTrace, requestThreadName ) );
			}
		} catch (Throwable e) {
			
			if (isLogging) {
				// If doExecute threw, response is still null here, so the notification carries
				// only the throwable.
				notifyCycleFinished( timeStamp, time, request, response, e, requestStackTrace, requestThreadName );
			}
			
			// Runtime exceptions and errors, including OperationCanceledException from doExecute,
			// are rethrown unchanged; SQL failures are wrapped in RepositoryExecutorException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else if (e instanceof Error) {
				throw (Error) e;
			} else if (e instanceof SQLException) {
				// When the watchdog cancels the statement, the driver reports it as an
				// SQLException; checking the monitor turns that into a silent cancellation instead
				// of an error.
				if (monitor.isCanceled()) { //If the operation was canceled, be silent with the exception
					throw new OperationCanceledException();
				}
				throw new RepositoryExecutorException(e.getMessage(), e);
			}
		}finally {
			// Runs on success and on every failure path, so the monitor is always completed.
			monitor.done();
		}
		return response;
	}
	
	/**
	 * The callback reuses the original cycle values, so the close notification is reported as the
	 * same cycle, with elapsed time measured up to the moment of closing.
	 */
	private Response.IResponseClosedCallback createResponseClosedCallback( final IRequest request, final IResponse response, final long timeStamp, final Date time, final String requestStackTrace, final String requestThreadName ) {
		
		return new Response.IResponseClosedCallback() {
			
			@Override
			public void responseClosed( ) {
				notifyCycleFinished( timeStamp, time, request, response, null, requestStackTrace, requestThreadName );
			}
		};
	}
	
	private void delayExecution() {
		// The delay is passed to Thread.sleep and is therefore in milliseconds; with no log
		// service it is 0 and nothing sleeps.
		int delay = getCommunicationLog() != null? getCommunicationLog().getDelay() : 0;
		if( delay > 0 ) {
			try {
				Thread.sleep( delay );
			} catch (InterruptedException e) {
				// An interruption only shortens the delay; it is logged at INFO and execution
				// continues.
				Activator.getLogger().log( "Delayed execution was interrupted", e, IStatus.INFO);
			}
		}
	}

	private void checkCommunicationSwitch() throws SQLNonTransientConnectionException {
		// The log service can force a simulated network failure before the request is sent.
		if ((getCommunicationLog() != null) && (getCommunicationLog().simulateCommunicationException())){
			throw new SQLNonTransientConnectionException("Provoked exception simulating a network problem");
		}
	}

	private boolean isLogging() {
		// Returns false when no log service is registered or the platform is not running.
		if (getCommunicationLog() != null && getCommunicationLog().isEnabled()) {
			return true;
		}
		return false;
	}
	
	private void notifyCycleStarted(final long timeStamp, final Date time, final IRequest request, final String requestStackTrace, final String requestThreadName) {
		// Any exception from building or delivering the notification is logged as a warning, so a
		// failing listener never breaks the request itself.
		try {
			getNotificationManager().notifyCycleStarted( new CommunicationCycleData( timeStamp, 
					time, 
					getSessionName(),
					new LogRequestAdapter( request, getDestination() ),
					requestStackTrace, 
					requestThreadName, getDestination(), getDestinationProps(),
					false ) ); 
		}
		catch (Exception e) {
			Activator.getLogger().log( "Error while notifying", e, IStatus.WARNING );
		}
	}

	private String getDestination() {
		// Reads the URL entry that getDestinationProps adds after the client info.
		return getDestinationProps().get(URL);
	}

	private Map<String,String> getDestinationProps() {
		if (destinationProps == null) {
			// If getClientInfo fails, the map stays null and the next call tries again; if
			// getMetaData fails, the map is kept without a URL entry.
			try {
				Properties clientInfo = connection.getClientInfo();
				// The extra slot of capacity is for the URL entry added after the loop.
				destinationProps = new HashMap<String, String>(clientInfo == null ? 1 : clientInfo.size() + 1);
				if (clientInfo != null) {
					for (Enumeration<?> keys = clientInfo.propertyNames(); keys.hasMoreElements();) {
						String key = (String) keys.nextElement();
						String value = clientInfo.getProperty(key);
						destinationProps.put(key, value);
					}
				}
				DatabaseMetaData metaData = connection.getMetaData();
				// Put last, so it replaces any client-info property that is also named URL.
				destinationProps.put(URL, metaData.getURL());
			} catch (SQLException e) {
				Activator.getLogger().log( e.getMessage(), e, IStatus.WARNING );
			}
		}
		return destinationProps;
	}

	private String getSessionName() {
		// For a workspace scope the workspace name is used, an empty name is shown as "(Default)"
		// and null stays null; any other scope reports its type's enum value.
		if (RepositoryScopeType.WORKSPACE.equals(repositoryScope.getType())) {
			String wsName = ((WorkspaceScope) repositoryScope).getWorkspaceName();
			if (wsName != null && wsName.isEmpty()) {
				wsName ="(Default)";
			}
			return wsName;
		} else {
			return repositoryScope.getType().getEnumValue();
		}
	}

	private void notifyCycleFinished(final long timeStamp, final Date time, final IRequest request, final IResponse response, final Throwable t, final String requestStackTrace,
			final String requestThreadName) {
		try {
			
			// Wall-clock milliseconds since the request started, multiplied by 1000 to give
			// microseconds, e.g. 25 ms becomes 25000; serverTime is always reported as 0.
			long elapsedTime = ( System.currentTimeMillis() - time.getTime() ) * 1000;
			long serverTime = 0;
			
			ProfilingData data = new ProfilingData(elapsedTime, serverTime);
			
			// The final flag marks the cycle as failed when a throwable occurred or the response
			// status is not OK, e.g. an error status returned without any exception.
			ICommunicationCycleData communicationCycleData = new CommunicationCycleData( timeStamp,
					time,
					getSessionName(),
					new LogRequestAdapter( request, getDestination() ),
					new LogResponseAdapter( response ),
					t,
					requestStackTrace, 
					requestThreadName, 
					getDestination(),
					getDestinationProps(),
					(IProfilingData) (Object) data,
					(t != null || (response != null && !response.getStatus().isOK() ) ) );
			getNotificationManager().notifyCycleFinished( communicationCycleData );
		}
		catch (Exception e) {
			Activator.getLogger().log( "Error while notifying", e, IStatus.WARNING );
		}		
	}

	/*
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor#getRepositoryScope()
	 */
	@Override
	public RepositoryScope getRepositoryScope() {
		return repositoryScope;
	}

	/**
	 * Get the API version of the repository component.
	 * @return REPOSITORY API version number, or 0 if there is none
	 */
	@Override
	public int getRepositoryVersion(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		
		// Only the first call queries and reports progress; later calls return the cached value at
		// once.
		if (featureVersionNo == -1) {
			featureVersionNo = 0;
			monitor.beginTask("", 100); //$NON-NLS-1$
			Statement stmt = null;
			// Reads the API feature version of the REPOSITORY component; if no row matches, the
			// cached value stays 0.
			String query = "select " + FEATURE_VERSION + " from SYS.M_FEATURES where COMPONENT_NAME='REPOSITORY' and FEATURE_NAME = 'API'"; //$NON-NLS-1$ //$NON-NLS-2$
			try {
				stmt = connection.createStatement();
				ResultSet rs = stmt.executeQuery(query);
				if (rs.next()) {
					featureVersionNo = rs.getInt(FEATURE_VERSION);
				}
			} catch (SQLException e) {
				Activator.getLogger().log( "Failed to read repository API version", e );
			} finally {
				// Closing the statement also closes its result set under JDBC rules; a failure
				// while closing is ignored.
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException e) {
					}
				}
				monitor.done();
			}
		}
		return featureVersionNo;
	}
	
	/**
	 * Get the server timezone - at this point of time, it is the difference between UTC and local time. This function
	 * would need to be modified to support DST timezones.
	 * @return server timezone
	 */
	@Override
	public TimeZone getServerTimezone(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		
		// Lookup order is instance field, then the static cache for this URL, then a query on the
		// connection.
		if (serverTimezone == null) {
			synchronized (serverTimeZonePerDestinationCache) {
				serverTimezone = serverTimeZonePerDestinationCache.get(getDestination());
			}
			// Remembers whether the value came from the cache, so only a freshly computed zone is
			// written back.
			TimeZone prevTZ = serverTimezone;
			if (serverTimezone == null) {
				// UTC is the fallback when the query fails, returns no row or reports an offset of
				// 0.
				serverTimezone = DataRecord.UTC;
				int serverTimezoneOffset = 0;
				monitor.beginTask("", 100); //$NON-NLS-1$
				try {
					Statement stmt = null;
					// The seconds between the UTC and the local server time give the server
					// offset, e.g. 7200 maps to GMT+02:00.
					String query = "select SECONDS_BETWEEN(CURRENT_UTCTIME,CURRENT_TIME) from dummy"; //$NON-NLS-1$
					try {
						stmt = connection.createStatement();
						ResultSet rs = stmt.executeQuery(query);
						if (rs.next()) {
							// The column is read by its expression text as label.
							serverTimezoneOffset = rs.getInt("SECONDS_BETWEEN(CURRENT_UTCTIME,CURRENT_TIME)"); //$NON-NLS-1$
						}
					} catch (SQLException e) {
						Activator.getLogger().log("Failed to read server timezone", e); //$NON-NLS-1$
					} finally {
						if (stmt != null) {
							try {
								stmt.close();
							} catch (SQLException e) {
							}
						}
					}
					if (serverTimezoneOffset != 0) {
						serverTimezone = getCustomTimeZoneFromOffset(serverTimezoneOffset);
					}
				} finally {
					monitor.done();
				}
			}
			// A zone taken from the cache is the same object as prevTZ and is not put again.
			if (serverTimezone != null && serverTimezone != prevTZ) {
				synchronized (serverTimeZonePerDestinationCache) {
					serverTimeZonePerDestinationCache.put(getDestination(), serverTimezone);
				}
			}
		}
		

		return serverTimezone;
	}

	/**
	 * Builds a fixed-offset custom ID of the form GMT±hh:mm. For example, -19800 gives 5 hours and
	 * 30 minutes, so the ID is "GMT-05:30". 50400 gives 14 hours, which is capped at 12 and yields
	 * "GMT+12:00". 0 returns UTC directly.
	 */
	public static TimeZone getCustomTimeZoneFromOffset(int serverTimezoneOffset) {
		TimeZone timeZone = DataRecord.UTC;
		if (serverTimezoneOffset != 0) {
			int hours = Math.abs(serverTimezoneOffset) / 3600;
			hours = Math.min(12, hours);
			int mins = (Math.abs(serverTimezoneOffset) % 3600) / 60;
			mins = Math.min(59, mins);
			StringBuilder tz = new StringBuilder("GMT"); //$NON-NLS-1$
			if (serverTimezoneOffset >= 0) {
				tz.append('+');
			} else {
				tz.append('-');
			}
			tz.append(String.format("%02d", hours)); //$NON-NLS-1$
			tz.append(':');
			tz.append(String.format("%02d", mins)); //$NON-NLS-1$
			String tzId = tz.toString();
			timeZone = TimeZone.getTimeZone(tzId);
		}
		return timeZone;
	}

	@SuppressWarnings("deprecation")
	static IDataRecord convertRepositoryScopeToDataRecord(RepositoryScope repositoryScope) {
		DataRecord dataRecord= new DataRecord(DataRecord.UTC);
		dataRecord.setData("sessionType", repositoryScope.getType().getEnumValue()); //$NON-NLS-1$

		switch (repositoryScope.getType()) {
		case ACTIVE:
			break;
		case WORKSPACE:
			dataRecord.setData("workspace", ((WorkspaceScope) repositoryScope).getWorkspaceName()); //$NON-NLS-1$
			break;
		default:
			throw new UnsupportedOperationException(
					"Repository scopes of type 'Historical' are not supported in this version");
		}

		return dataRecord;
	}

	/**
	 * Executes the request on the connection; called by the public execute method.
	 */
	private IResponse doExecute(IRequest request, IProgressMonitor outerMonitor) throws SQLException {
		if (Activator.isDebugExecutorHeaderData()) {
			Activator.getTracer().traceEntry("/debug/executor/data/header", getActionWhat(request)); //$NON-NLS-1$
			Activator.getTracer().trace("/debug/executor/data/header","Request header: " + request.getHeader().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// A new call statement is prepared for every request; the serialised header and
		// attachments are bound as a binary stream to the first parameter.
		CallableStatement cs = connection.prepareCall("{ call SYS.REPOSITORY_REST (?,?) }"); //$NON-NLS-1$		

		// set the request header & attachment data (if any)
		InputStream in = new RequestSerializer(request).toInputStream();
		cs.setBinaryStream(1, in);
		long beforeExecutionTime = -1;
		if (Activator.isDebugExecutorPerformance()) {
			beforeExecutionTime = System.currentTimeMillis();
		}
		// Checked after preparing, so a cancellation here closes the statement before anything is
		// executed.
		if (outerMonitor.isCanceled()) {
			cs.close();
			
			throw new OperationCanceledException();						
		}
		// The watchdog polls in the background while execute blocks this thread; cancelling it in
		// finally stops it whether execute returns or throws.
		Job watchDogJob = new WatchdogJob(outerMonitor, cs);
		try {
			watchDogJob.schedule();
			cs.execute();
		} finally {
			watchDogJob.cancel();
		}			
		long executionDuration = -1;
		long beforeParseTime = -1;
		if (Activator.isDebugExecutorPerformance()) {
			executionDuration = System.currentTimeMillis() - beforeExecutionTime;
			beforeParseTime = System.currentTimeMillis();
		}
		// The statement is handed to the parser and not closed here. On the first request the
		// parser's timezone may need an extra query on the same connection.
		IResponse response = new ResponseParser(cs, (String) request.getHeader().getString("action"), //$NON-NLS-1$
				(String) request.getHeader().getString("what"), //$NON-NLS-1$
				getServerTimezone(outerMonitor)).parseResponse();
		if (Activator.isDebugExecutorPerformance()) {
			long parseDuration = System.currentTimeMillis() - beforeParseTime;
			long length = response.getHeader().toJsonString().length();
			int attachmentCount = response.getAttachments().size();
			String pattern = "execute ''{0}'', duration ''{1} ms'', header size ''{2} chars'', attachment count ''{3}'', header parse duration ''{4} ms''"; //$NON-NLS-1$ 
			Activator.getTracer().trace("/debug/executor/performance", MessageFormat.format(pattern, getActionWhat(request), executionDuration, length, attachmentCount, parseDuration));
		}
		
		if (Activator.isDebugExecutorHeaderData()) {
			String pattern = "execute ''{0}'', Response status: ''{1}''; response header: ''{2}''"; //$NON-NLS-1$
			Activator.getTracer().trace("/debug/executor/data/header", MessageFormat.format(pattern, getActionWhat(request), response.getStatus(), response.getHeader().toString()));
		}
		
		return response;
	}

	public static String getActionWhat(IRequest request) {
		// Builds a trace label such as "get" + "object" giving "getObject"; a one-character target
		// is appended unchanged because capitalisation requires more than one character.
		String what = (String) request.getHeader().getString("what"); //$NON-NLS-1$
		if (what != null && what.length() > 1) {
			what = Character.toUpperCase(what.charAt(0)) + what.substring(1);
		}
		return request.getHeader().getString("action") + what; //$NON-NLS-1$
	}

	public static void checkCanceled(IProgressMonitor monitor) {
		// Lets long-running callers turn monitor cancellation into OperationCanceledException at
		// chosen points.
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	}

	private ICommunicationLog getCommunicationLog() {
		// Looked up lazily and retried on each call while no service is found; outside a running
		// platform it stays null, which disables logging.
		if (communicationLog == null && Platform.isRunning()) {
			BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();
			ServiceReference<ICommunicationLog> serviceReference = bundleContext.getServiceReference(ICommunicationLog.class);
			if( serviceReference != null ){
				communicationLog = bundleContext.getService(serviceReference);
			}
		}
		return communicationLog;
	}

	/**
	 * A hidden system job that lets a blocking statement execution be canceled from the caller's
	 * progress monitor.
	 */
	static class WatchdogJob extends Job{
		private final IProgressMonitor outerMonitor;
		private final CallableStatement cs;

		public WatchdogJob(IProgressMonitor outerMonitor, CallableStatement cs) {
			super(""); //$NON-NLS-1$
			this.outerMonitor = outerMonitor;
			this.cs = cs;		
			setUser(false);
			setSystem(true);
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// Polls every 800 ms until either the caller cancels or doExecute cancels this job; an
			// interrupted sleep just starts the next poll.
			while (!outerMonitor.isCanceled() && !monitor.isCanceled()) {
				try {
					Thread.sleep(800);
				} catch (InterruptedException e) {
				}
			}
			// The statement is canceled only when the caller canceled and this job was not
			// canceled by doExecute's finally block.
			if (outerMonitor.isCanceled() && !monitor.isCanceled()) {
				try {
					cs.cancel();
				} catch (SQLException e) {
					Activator.getLogger().log("Cancelling repository request returned: " + e.getMessage());
				}
			}
			return Status.OK_STATUS;
		}
	}
 
	public ISessionNotificationManager getNotificationManager() {
		
		// Inside a running platform the registered service is used and a missing one leaves the
		// field null for the next attempt; otherwise a do-nothing implementation is installed
		// once.
		if( notificationManager == null ) { 
			if(Platform.isRunning()){
				BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();
				ServiceReference<ISessionNotificationManager> serviceReference = bundleContext.getServiceReference(ISessionNotificationManager.class);
				if( serviceReference != null ){
					notificationManager = bundleContext.getService(serviceReference);
				}
	  		} else { 
	  			// Every method is empty, so cycle notifications are simply dropped when no
	  			// platform is running.
	  			notificationManager = new ISessionNotificationManager() {
					
					public void removeListener( ICommunicationListener listener ) {
					}
					
					@Override
					public void notifyCycleStarted( ICommunicationCycleData communicationCycleData ) {
					}
					
					@Override
					public void notifyCycleFinished( ICommunicationCycleData communicationCycleData ) {
					}
					
					public void addListener( ICommunicationListener listener, boolean synchronousNotification ) {
					}
				};
			}
		}			
		return notificationManager;
	}
}
