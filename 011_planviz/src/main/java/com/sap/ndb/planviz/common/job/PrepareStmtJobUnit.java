/*
 * Prepares one SQL statement on the connection as a step in a job chain. preprocess may swap the
 * statement for a query on the intermediate result table when the preceding unit built an active
 * plan, and rejects a missing or empty SQL text. run prepares it, marking the unit complete and
 * continued on success; on a SQLException it asks the workbench to mark the failing range in the
 * editor and then fails the unit.
 */
package com.sap.ndb.planviz.common.job;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.exception.JDBCExceptionFactory;
import com.sap.ndb.planviz.common.exception.ParsedJDBCExceptionModel;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.sql.SQLException;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * an job unit for prepare sql statement
 */
public class PrepareStmtJobUnit extends AbstractJobUnit {

	private final static Logger logger = LoggerFactory.getLogger(PrepareStmtJobUnit.class.getName());
	private SQLStatement sqlStatement;
	/**
	 * Becomes true only after a successful prepare; read through isContinued.
	 */
	private boolean continued = false;
	private final ConnectionContainer connection;
	private final boolean isExecutePlan;

	/**
	 * Constructor
	 * 
	 * @param name
	 * @param keyString
	 * @param sqlStatement
	 * @param connection
	 * @param continuable
	 * @param isExecutePlan
	 */
	public PrepareStmtJobUnit(String name, String keyString, SQLStatement sqlStatement, ConnectionContainer connection,
			boolean continuable, boolean isExecutePlan) {
		super(name);
		this.sqlStatement = sqlStatement;
		this.connection = connection;
		// The continuable flag is stored through the inherited setter, separate from the continued
		// field that run sets.
		this.setContinuable(continuable);
		this.isExecutePlan = isExecutePlan;
	}

	/**
	 * @see com.sap.ndb.planviz.common.job.JobUnit#preprocess()
	 */
	@Override
	public boolean preprocess() throws PlanVizException {
		// Here the previous unit's output decides the SQL: the given statement is replaced by a
		// select of the first 100 rows of its intermediate result table.
		if (previous != null && previous instanceof BuildActivePlanJobUnit) {
			BuildActivePlanJobUnit buildActivePlanJobUnit = (BuildActivePlanJobUnit) previous;
			String intermediateResultTableName = buildActivePlanJobUnit.getActivePlan().getModel()
					.getIntermediateResultTableName();
			sqlStatement = new SQLStatement("select top 100 * from " + intermediateResultTableName);
		}

		if (sqlStatement == null || Strings.isNullOrEmpty(sqlStatement.getSql())) {
			throw new PlanVizException(PlanVizErrorCode.SQL_NOT_FOUND);
		}
		return true;
	}

	/**
	 * 
	 * @see com.sap.ndb.planviz.common.job.JobUnit#run()
	 */
	@Override
	public void run() throws PlanVizException {
		try {
			connection.prepareStatement(sqlStatement.getSql(), isExecutePlan);
			// when is success
			continued = true;
			setComplete(true);
		} catch (SQLException e) {
			ParsedJDBCExceptionModel model = JDBCExceptionFactory.create(sqlStatement.getSql(), e);

			try {
				ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
						"pvcommand.sql.addFailureMarker");

				parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_SQL_POS,
						sqlStatement.getPos() + "");
				parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_SQL_LENGTH,
						sqlStatement.getLength() + "");
				// The error offset is the parsed position plus the count of line delimiters before
				// it, e.g. position 10 with 2 delimiters gives 12.
				parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_ERROR_POS,
						(model.getPos() + model.getLineDelimiterBeforePos()) + "");
				parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_ERROR_LENGTH,
						model.getLength() + "");
				parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_ERROR_MESSAGE, e.getMessage());

				IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench()
						.getService(IHandlerService.class);

				handlerService.executeCommand(parameterCommandBuilder.build(), null);
			} catch (Exception ex) {
				logger.error(e.getMessage(), ex);
			}
			// The completion flag is reset before rethrowing so later units can see the failure.
			setComplete(false);
			throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);

		}
	}

	/**
	 * @return continued
	 */
	public boolean isContinued() {
		return continued;
	}
}
