/*
 * Wraps one reorganization algorithm and a JDBC connection so that a reorganization can be
 * generated and then executed. generate runs the REORG_GENERATE procedure on a single-thread
 * executor through CallableUtil and then builds a plan. execute runs REORG_EXECUTE and keeps the
 * returned reorganization id. That id is shared state: a plan built by a later generate call is
 * created with it. getAdapter lets platform code get the SAP system that owns the algorithm's
 * content.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.io.ByteArrayInputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Status;

public class LandscapeReorgAction extends PlatformObject {

	protected LandscapeReorgAlgorithm algorithm;
	protected Connection connection;
	private LandscapeReorgItem item;
	private long reorgId;
	private LandscapeReorgPlan plan;

	public LandscapeReorgAction(LandscapeReorgAlgorithm algorithm,
			Connection connection) {
		this.algorithm = algorithm;
		this.connection = connection;
		// -1 means no reorganization has been executed yet, so a plan generated before any
		// successful execute is created with id -1.
		this.reorgId = -1L;
	}

	public LandscapeReorgAlgorithm getAlgorithm() {
		return algorithm;
	}

	public LandscapeReorgItem getItem() {
		return this.item;
	}

	public void setItem(LandscapeReorgItem item) {
		this.item = item;
	}

	public IStatus generate(final String parameters, IProgressMonitor monitor) {
		Callable<IStatus> callable = new Callable<IStatus>() {
			public IStatus call() {
				IStatus status = Status.OK_STATUS;
				String sql = "CALL REORG_GENERATE(?,?)"; 
				try {
					PreparedStatement callableStatement = connection.prepareCall(sql);
					callableStatement.setLong(1, algorithm.getAlgorithmId());
					// The procedure receives the parameter string as a blob of its bytes in the
					// platform default charset.
					callableStatement.setBlob(2, new ByteArrayInputStream(
							parameters.getBytes()));
					callableStatement.execute();
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, e.getMessage(), e);
				}

				// The plan is rebuilt after the call even when the SQL failed, so getPlan returns
				// a fresh plan together with an error status.
				plan = LandscapeReorgPlanFactory.createLandscapeReorgPlan(algorithm.getContent(), reorgId, false, connection);
				return status;
			}
		};

		ExecutorService executor = Executors.newSingleThreadExecutor();
		IStatus internalStatus = CallableUtil.executeCallable(callable,
				executor, monitor);
		// A non-null status from CallableUtil, such as an error or cancel, is passed on unchanged;
		// a null result is reported as OK.
		if (internalStatus != null) {
			return internalStatus;
		}

		return Status.OK_STATUS;
	}

	public LandscapeReorgPlan getPlan() {
		return plan;
	}

	public IStatus execute(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		CallableStatement callableStatement = null;

		String sql = "CALL REORG_EXECUTE(?)"; //$NON-NLS-1$
		try {
			callableStatement = connection.prepareCall(sql);
			// The single out parameter carries the new reorganization id; it is registered as
			// INTEGER and read back as a long.
			callableStatement.registerOutParameter(1, Types.INTEGER);
			callableStatement.execute();
			// On an SQLException this assignment is skipped and reorgId keeps its previous value,
			// -1 if execute never succeeded.
			reorgId = callableStatement.getLong(1);

		} catch (SQLException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					e.getMessage(), e);
		}
		return status;
	}
	
	@Override
	public Object getAdapter(Class adapter) {
		// Only ISAPSystem is answered here; every other adapter type goes to the PlatformObject
		// lookup.
		if (ISAPSystem.class.equals(adapter)) {
			return algorithm.getContent().getSAPSystem();
		}

		return super.getAdapter(adapter);
	}

}
