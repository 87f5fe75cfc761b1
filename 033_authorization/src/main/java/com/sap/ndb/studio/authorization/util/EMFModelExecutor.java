/*
 * Runs a batch of IDeployable models through one operation (populate, deploy, deploy
 * modifications, password change or drop) over one JDBC connection, recording each model's outcome
 * in a caller-supplied DeployResult and returning an IStatus. Each public entry point wraps a
 * command object in SqlBackGroundJob and runs it in one of three ways: inline, as a scheduled
 * system Job, or under the workbench busy cursor. Before the command runs, the connection is
 * opened lazily from the system's IJDBCConnectionProps adapter, and the available features are
 * populated when any are requested. Every use of the connection is synchronized on the connection
 * object, and closeConnection clears the field so that the next run opens a fresh connection.
 */
package com.sap.ndb.studio.authorization.util;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;

public class EMFModelExecutor {

	/**
	 * SYNC runs on the calling thread, ASYNC schedules a background Job and returns at once, and
	 * NONBLOCK blocks the caller behind the workbench progress service.
	 */
	public static enum EXEC {
		SYNC, ASYNC, NONBLOCK
	}

	/**
	 * Set by the constructor or setConnection, opened on demand by initConnection and reset to
	 * null by closeConnection.
	 */
	private Connection conn = null;

	/**
	 * A non-empty list causes availableFeatures to be populated from the server; the list object
	 * itself is cleared when the connection cannot be set up.
	 */
	private final List<ActiveFeature> requestedFeatures;

	private final ActiveFeatures availableFeatures;

	private final ISAPSystem system;

	/**
	 * Without a connection; one is opened on the first run.
	 */
	public EMFModelExecutor(ISAPSystem system, List<ActiveFeature> requestedFeatures, ActiveFeatures availableFeatures) {
		this.system = system;
		this.requestedFeatures = requestedFeatures;
		this.availableFeatures = availableFeatures;
	}

	public EMFModelExecutor(ISAPSystem system, Connection conn, List<ActiveFeature> requestedFeatures,
			ActiveFeatures availableFeatures) {
		this(system, requestedFeatures, availableFeatures);
		this.conn = conn;
	}

	public void setConnection(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Populates every IRetrievable model from the database; the asserts are checked only when
	 * assertions are enabled.
	 */
	public IStatus fetchModels(final Collection<IDeployable> models, final DeployResult result, EXEC exec,
			final String errormessage, final IJobChangeListener listener) {

		assert result != null;
		assert models != null;

		EmfExectionCommand cmd = new FetchCommand(models, result, errormessage, listener);
		return execute(cmd, exec);
	}

	public IStatus deployModels(final Collection<IDeployable> models, final DeployResult result, EXEC exec,
			final String errormessage, final IJobChangeListener listener) {

		assert result != null;
		assert models != null;

		EmfExectionCommand cmd = new AddCommand(models, result, errormessage, listener);
		return execute(cmd, exec);
	}

	public IStatus changeModels(final Collection<IDeployable> models, final DeployResult result, EXEC exec,
			final String errormessage, final IJobChangeListener listener) {

		assert result != null;
		assert models != null;

		EmfExectionCommand cmd = new ChangeCommand(models, result, errormessage, listener);
		return execute(cmd, exec);
	}

	public IStatus changePassword(final Collection<IDeployable> models, final DeployResult result, EXEC exec,
			final String errormessage, final IJobChangeListener listener) {

		assert result != null;
		assert models != null;

		EmfExectionCommand cmd = new ChangePasswordCommand(models, result, errormessage, listener);
		return execute(cmd, exec);
	}

	public IStatus deleteModels(final Collection<IDeployable> models, final DeployResult result, EXEC exec,
			final String errormessage, final IJobChangeListener listener) {

		assert result != null;
		assert models != null;

		EmfExectionCommand cmd = new DeleteCommand(models, result, errormessage, listener);
		return execute(cmd, exec);
	}

	/**
	 * The connection is handed to a close job rather than closed inline, and the field is nulled
	 * inside the lock so that later runs open a new connection.
	 */
	public void closeConnection() {
		if (conn != null) {
			synchronized (conn) {
				CloseConnectionJob.scheduleCloseConnectionJob(Resources.CLOSE_CONNECTION_JOB_xmsg, conn, true);
				conn = null;
			}
		}
	}

	/**
	 * For ASYNC the status is read just after scheduling, so the job's real outcome reaches the
	 * caller only through the listener; SYNC and NONBLOCK return the finished status.
	 */
	private IStatus execute(EmfExectionCommand cmd, EXEC exec) {

		IStatus status = Status.OK_STATUS;

		try {
			final SqlBackGroundJob sqlCommand = new SqlBackGroundJob(cmd);

			switch (exec) {
			case SYNC:
				sqlCommand.run(new NullProgressMonitor());
				if (cmd.getListener() != null) {
					// No Job exists on this path, so the listener receives a synthetic event that
					// carries the final status.
					cmd.getListener().done(new SyncChangeEvent(sqlCommand.getStatus()));
				}
				break;
			case ASYNC:
				final Job job = new Job(Resources.EMFModelExecutor_EXECUTE_JOB_ASYNC_xtit) {

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						// Exceptions are turned into a CANCEL or ERROR status here because a Job
						// reports its outcome through its returned status.
						try {
							sqlCommand.run(monitor);
						} catch (final InterruptedException e) {
							return JDBCPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
									Resources.SQL_CANCEL_TIMEOUT_XMSG, e);
						} catch (final InvocationTargetException e) {
							return JDBCPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(),
									e.getTargetException());
						}
						return sqlCommand.getStatus();
					}

				};
				if (cmd.getListener() != null) {
					job.addJobChangeListener(cmd.getListener());
				}
				// As a system job it is not shown in the progress view by default.
				job.setSystem(true);
				job.schedule();
				break;
			case NONBLOCK:
				// Blocks until the runnable finishes; the workbench shows a busy cursor and opens
				// a progress dialog if the work takes long.
				PlatformUI.getWorkbench().getProgressService().busyCursorWhile(sqlCommand);
				if (cmd.getListener() != null) {
					cmd.getListener().done(new SyncChangeEvent(sqlCommand.getStatus()));
				}
				break;
			default:
				break;
			}
			status = sqlCommand.getStatus();
		} catch (final InterruptedException e) {
			status = JDBCPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.SQL_CANCEL_TIMEOUT_XMSG, e);
		} catch (final InvocationTargetException e) {
			status = JDBCPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(),
					e.getTargetException());
		}

		return status;
	}

	/**
	 * Set up connection and optionally populate active feature list
	 * 
	 * @return an OK status or an IStatus with error if connection or active
	 *         features cannot be retrieved
	 */
	private IStatus setupConnectionAndFeatures() {
		IStatus status = initConnection();

		if (!status.isOK()) {
			if (requestedFeatures != null) {
				// This clears the list the caller passed in, which it shares by reference.
				requestedFeatures.clear();
			}
			return status;
		}

		assert conn != null;

		// Retrieve available features from the system if not yet populated
		if (availableFeatures != null && !availableFeatures.isPopulated() && requestedFeatures != null
				&& !requestedFeatures.isEmpty() && conn != null) {

			// Synchronized on the connection so populating does not overlap command execution on
			// another thread.
			synchronized (conn) {
				status = availableFeatures.populate(conn);
			}
		}
		return status;
	}

	private IStatus initConnection() {
		// An existing connection is reused without any validity check.
		if (conn == null) {
			final Object adapter = system.getAdapter(IJDBCConnectionProps.class);
			if (adapter instanceof IJDBCConnectionProps) {
				final IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
				try {
					conn = JDBCPlugin.createConnection(props);
				} catch (final Exception e) {
					// The connection carried by this exception is kept in conn even though an
					// error is returned, so call() can still run the command when the error is not
					// a reportable SQL error.
					if (e instanceof JDBCConnectionStatus) {
						conn = ((JDBCConnectionStatus) e).getConnection();
					}
					return JDBCPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							NLS.bind(Resources.ERROR_JDBC_CONNECTION_MISSING_xmsg, LabelUtil.getSAPSystemLabel(system)),
							e);
				}
			} else {
				return JDBCPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						NLS.bind(Resources.ERROR_JDBC_CONNECTION_MISSING_xmsg, LabelUtil.getSAPSystemLabel(system)),
						null);
			}
		}
		return JDBCPlugin.getStatusUtil().getStatus(IStatus.OK);
	}

	public Connection getConn() {
		return conn;
	}

	/**
	 * Adapts a command to IRunnableWithProgress; status stays OK until run completes and then
	 * holds the callable's result.
	 */
	private class SqlBackGroundJob implements IRunnableWithProgress {
		private final EmfExectionCommand command;
		private IStatus status = Status.OK_STATUS;

		public SqlBackGroundJob(EmfExectionCommand cmd) {
			this.command = cmd;
		}

		public IStatus getStatus() {
			return status;
		}

		public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

			final Callable<IStatus> callable = new Callable<IStatus>() {

				@Override
				public IStatus call() {
					IStatus status = setupConnectionAndFeatures();

					// SQL errors of connection setup and active features
					// retrieval are reported in the deploy result; error 437
					// while retrieving features is ignored
					if (!status.isOK() && status.getException() instanceof SQLException
							&& ((SQLException) status.getException()).getErrorCode() != 437) {
						SqlBackGroundJob.this.command.mergeStatusIntoResult(status);
						return status;
					}
					// Cancellation is checked only once, before the batch starts, not between
					// models.
					if (monitor.isCanceled()) {
						return JDBCPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
					}
					IStatus commandStatus = status;
					if (conn != null) {
						synchronized (conn) {
							commandStatus = SqlBackGroundJob.this.command.run(conn, availableFeatures);
						}
					}
					return commandStatus;
				}

			};

			monitor.beginTask(Resources.SQL_EXECUTING_XMSG, 1);
			status = CallableUtil.executeCallable(callable, null, monitor);
			monitor.done();
		}

	}

	/**
	 * Holds the models and the shared DeployResult; subclasses supply the per-model SQL operation,
	 * and run drives the loop and error collection.
	 */
	private static abstract class EmfExectionCommand {

		/** instance attributes */
		protected final Collection<IDeployable> emfModels;
		protected final DeployResult result;
		protected final String errorMessage;
		protected final IJobChangeListener listener;

		/**
		 * Constructor
		 * 
		 * @param emfModels
		 *            the models
		 * @param result
		 *            the deploy result
		 * @param errorMessage
		 *            the error message
		 * @param listener
		 *            the job change listener
		 */
		protected EmfExectionCommand(Collection<IDeployable> emfModels, DeployResult result, String errorMessage,
				IJobChangeListener listener) {

			this.emfModels = emfModels;
			this.result = result;
			this.errorMessage = errorMessage;
			this.listener = listener;
		}

		/**
		 * Execute the SQL command against the connection
		 * 
		 * @param conn
		 *            the connection
		 * @param model
		 *            the model
		 * @return locally constructed result or result from the command
		 * @throws SQLException
		 *             the SQLException if the execution of the SQL command
		 *             fails.
		 */
		protected abstract DeployResult executeCommand(Connection conn, IDeployable model) throws SQLException;

		/**
		 * The message is used as an NLS pattern whose {0} receives the model's string form.
		 */
		protected String getErrorMessageWithOneArgument() {
			return errorMessage;
		}

		/**
		 * Only ERROR severity is recorded. A setup failure applies to the whole batch, so it is
		 * attributed to the first model, or to null when the collection is empty.
		 */
		protected void mergeStatusIntoResult(IStatus status) {
			if (status.getSeverity() == IStatus.ERROR) {
				IDeployable currentModel = null;

				if (emfModels != null) {
					if (!emfModels.isEmpty()) {
						currentModel = emfModels.iterator().next();
					}
				}
				DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
				error.setObject(currentModel);
				if (status.getException() instanceof JDBCConnectionStatus) {
					error.setMessage(status.getException().getMessage());
				} else {
					// For an empty collection the argument becomes the text "null".
					error.setMessage(NLS.bind(getErrorMessageWithOneArgument(), String.valueOf(currentModel)));
				}
				if (status.getException() instanceof SQLException) {
					error.setException((SQLException) status.getException());
				}
				DeployResult newResult = InterfacesFactory.eINSTANCE.createDeployResult();
				newResult.setResultCode(DeployResultCode.FAILURE);
				newResult.getErrorsOnSQLObjects().add(error);
				result.merge(newResult);
			}
		}

		/**
		 * Runs every model in iteration order, merging each DeployResult into the shared result.
		 * An SQLException on one model is logged, recorded as a FAILURE entry and does not stop
		 * the loop. A RuntimeException is logged and rethrown, which ends the batch; results
		 * merged for earlier models remain.
		 */
		IStatus run(Connection connection, ActiveFeatures availableFeatures) {

			IStatus combinedStatus = null;
			IDeployable currentModel = null;
			DeployResult newResult = null;

			for (Iterator<IDeployable> emfModel = emfModels.iterator(); emfModel.hasNext();) {
				try {
					currentModel = emfModel.next();
					// Detaches every adapter from the model, so nothing attached earlier receives
					// notifications while the command runs.
					if (currentModel instanceof EObject) {
						((EObject) currentModel).eAdapters().clear();
					}

					// Must come before executeCommand so the model carries the version that
					// matches the server's features.
					if (currentModel instanceof IVersionDependent) {
						convertFeaturesToVersion((IVersionDependent) currentModel, availableFeatures);
					}
					newResult = executeCommand(connection, currentModel);
					result.merge(newResult);
				} catch (SQLException e) {
					JDBCPlugin.getLogger().log(NLS.bind(getErrorMessageWithOneArgument(), currentModel.toString()), e,
							IStatus.ERROR);
					DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
					error.setObject(currentModel);
					error.setMessage(NLS.bind(getErrorMessageWithOneArgument(), currentModel.toString()));
					error.setException(e);
					newResult = InterfacesFactory.eINSTANCE.createDeployResult();
					newResult.setResultCode(DeployResultCode.FAILURE);
					newResult.getErrorsOnSQLObjects().add(error);
					result.merge(newResult);

					// errors with code 258 are only recorded in the deploy result
					if (e.getErrorCode() != 258) {
						IStatus newStatus = JDBCPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								NLS.bind(getErrorMessageWithOneArgument(), currentModel.toString()), e);
						// The first error is kept alone; a second wraps both in a MultiStatus that
						// takes the first status's plugin and code, and later errors are merged
						// into it.
						if (combinedStatus == null) {
							combinedStatus = newStatus;
						} else if (combinedStatus.isMultiStatus()) {
							((MultiStatus) combinedStatus).merge(newStatus);
						} else {
							MultiStatus multi = new MultiStatus(combinedStatus.getPlugin(), combinedStatus.getCode(),
									Resources.MULTIPLE_ERROR_OP_xmsg, null);
							multi.merge(combinedStatus);
							multi.merge(newStatus);
							combinedStatus = multi;
						}
					}
				} catch (final RuntimeException e) {
					JDBCPlugin.getLogger().log(e.getLocalizedMessage(), e);
					throw e;
				}
			}
			// OK when no SQL error other than code 258 occurred, including an empty collection.
			return combinedStatus == null ? Status.OK_STATUS : combinedStatus;
		}

		public IJobChangeListener getListener() {
			return listener;
		}

		/**
		 * The checks are independent; a model matching none of the types keeps its version
		 * unchanged.
		 */
		private void convertFeaturesToVersion(IVersionDependent obj, ActiveFeatures availableFeatures) {
			if (obj instanceof AuditPolicies) {
				obj.setVersion(AuditFeatureToAuditVersion.convert(availableFeatures));
			}
			if (obj instanceof GlobalAuditSettings) {
				obj.setVersion(AuditFeatureToAuditVersion.convert(availableFeatures));
			}
			if (obj instanceof SamlIdentityProviders) {
				obj.setVersion(SamlFeatureToSamlVersion.convert(availableFeatures));
			}
		}
	}

	/**
	 * Stands in for a job event on the SYNC and NONBLOCK paths; getJob and getJobGroupResult
	 * return null, so listeners must not rely on them.
	 */
	private static final class SyncChangeEvent implements IJobChangeEvent {

		final IStatus status;

		SyncChangeEvent(IStatus status) {
			this.status = status;
		}

		@Override
		public IStatus getResult() {
			return status;
		}

		@Override
		public Job getJob() {
			return null;
		}

		public long getDelay() {
			return 0;
		}

		public IStatus getJobGroupResult() {
			return null;
		}
	}

	/**
	 * Reports SUCCESS even when the model is not IRetrievable or the connection is null, in which
	 * case nothing is read.
	 */
	private static final class FetchCommand extends EmfExectionCommand {

		/**
		 * Constructor of the SQL command
		 * 
		 * @param emfModels
		 *            the models
		 * @param result
		 *            the deploy result
		 * @param errorMessage
		 *            the error message
		 */
		FetchCommand(Collection<IDeployable> emfModels, DeployResult result, String errorMessage,
				IJobChangeListener listener) {
			super(emfModels, result, errorMessage, listener);
		}

		@Override
		protected DeployResult executeCommand(Connection conn, IDeployable model) throws SQLException {
			if ((model instanceof IRetrievable) && (conn != null)) {
				((IRetrievable) model).populate(conn);
			}
			DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
			result.setResultCode(DeployResultCode.SUCCESS);
			return result;
		}
	}

	private static final class AddCommand extends EmfExectionCommand {

		/**
		 * Constructor of the SQL command
		 * 
		 * @param emfModels
		 *            the models
		 * @param result
		 *            the deploy result
		 * @param errorMessage
		 *            the error message
		 */
		AddCommand(Collection<IDeployable> emfModels, DeployResult result, String errorMessage,
				IJobChangeListener listener) {
			super(emfModels, result, errorMessage, listener);
		}

		@Override
		protected DeployResult executeCommand(Connection conn, IDeployable model) throws SQLException {
			// The parameter is already an IDeployable, so any non-null model passes this test and
			// only a null connection leads to NO_OP.
			if ((model instanceof IDeployable) && (conn != null)) {
				return model.deploy(conn, false);
			}
			DeployResult res = InterfacesFactory.eINSTANCE.createDeployResult();
			res.setResultCode(DeployResultCode.NO_OP);
			return res;
		}
	}

	private static final class ChangeCommand extends EmfExectionCommand {

		/**
		 * Constructor of the SQL command
		 * 
		 * @param emfModels
		 *            the models
		 * @param result
		 *            the deploy result
		 * @param errorMessage
		 *            the error message
		 */
		ChangeCommand(Collection<IDeployable> emfModels, DeployResult result, String errorMessage,
				IJobChangeListener listener) {
			super(emfModels, result, errorMessage, listener);
		}

		@Override
		protected DeployResult executeCommand(Connection conn, IDeployable model) throws SQLException {
			// Models that are not IModifiable are skipped with NO_OP instead of failing the batch.
			if ((model instanceof IModifiable) && (conn != null)) {
				return ((IModifiable) model).deployModifications(conn);
			}
			DeployResult res = InterfacesFactory.eINSTANCE.createDeployResult();
			res.setResultCode(DeployResultCode.NO_OP);
			return res;
		}
	}

	private static final class ChangePasswordCommand extends EmfExectionCommand {

		/**
		 * Constructor of the SQL command
		 * 
		 * @param emfModels
		 *            the models
		 * @param result
		 *            the deploy result
		 * @param errorMessage
		 *            the error message
		 */
		ChangePasswordCommand(Collection<IDeployable> emfModels, DeployResult result, String errorMessage,
				IJobChangeListener listener) {
			super(emfModels, result, errorMessage, listener);
		}

		@Override
		protected DeployResult executeCommand(Connection conn, IDeployable model) throws SQLException {
			// Non-IPasswordChangeable models yield NO_OP, so a mixed collection changes passwords
			// only where supported.
			if ((model instanceof IPasswordChangeable) && (conn != null)) {
				return ((IPasswordChangeable) model).deployPasswordChange(conn);
			}

			DeployResult res = InterfacesFactory.eINSTANCE.createDeployResult();
			res.setResultCode(DeployResultCode.NO_OP);
			return res;
		}
	}

	private static final class DeleteCommand extends EmfExectionCommand {

		/**
		 * Constructor of the SQL command
		 * 
		 * @param emfModels
		 *            the models
		 * @param result
		 *            the deploy result
		 * @param errorMessage
		 *            the error message
		 */
		DeleteCommand(Collection<IDeployable> emfModels, DeployResult result, String errorMessage,
				IJobChangeListener listener) {
			super(emfModels, result, errorMessage, listener);
		}

		@Override
		protected DeployResult executeCommand(Connection conn, IDeployable model) throws SQLException {
			// Unlike the other commands there is no connection null check; drop receives the
			// connection as given.
			if (model instanceof IDropable) {
				return ((IDropable) model).drop(conn);
			}

			DeployResult res = InterfacesFactory.eINSTANCE.createDeployResult();
			res.setResultCode(DeployResultCode.NO_OP);
			return res;
		}
	}
}
