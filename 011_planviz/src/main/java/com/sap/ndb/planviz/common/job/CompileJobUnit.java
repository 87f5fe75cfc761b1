/*
 * Compiles one SQL statement on a connection in one of three modes and shows the outcome in the
 * SQL editor as a success or failure marker. The constructors chain down to the five-argument one,
 * which defaults the schema to null and the mode to COMPILE_TYPE. preprocess rejects a missing or
 * empty statement. run optionally sets the current schema, dispatches on compileType, posts the
 * marker and records completion. cancelJob and getConnection let the job chain stop the statement
 * and read the connection.
 */
package com.sap.ndb.planviz.common.job;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.exception.JDBCExceptionFactory;
import com.sap.ndb.planviz.common.exception.ParsedJDBCExceptionModel;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.IOException;
import java.sql.SQLException;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compiler of the SQL Statement
 *
 */
public class CompileJobUnit extends AbstractJobUnit implements IConnectionInjector {

    private static final Logger logger = LoggerFactory.getLogger(CompileJobUnit.class.getName());

    /**
     * Mode values passed as compileType; any value other than these three is compiled with
     * runEstimate, like COMPILE_TYPE.
     */
    public static final int COMPILE_TYPE = 1;
    public static final int EXPLAIN_TYPE = 2;//explain plan, falls back to compile type if trace only mode is not supported
    /**
     * Falls back to runEstimate when the connection lacks the TRACE_ONLY_MODE_EXECUTION feature.
     */
    public static final int TRACE_ONLY_COMPILE_TYPE = 4;

    private final SQLStatement sqlStatement;
    private final ConnectionContainer connection;
    // If set, the current schema of the connection is set before execution.
    private final String schema;
    private final int compileType;

	/**
	 * Constructor receive JobUnit name and which SQL is to be compiled
	 * @param name
	 * @param connection
	 * @param sqlStatement
	 */
	public CompileJobUnit(String name, ConnectionContainer connection, SQLStatement sqlStatement) {
        this(name, connection, sqlStatement, null);
    }

    /**
     * Constructor receive JobUnit name and which SQL and default compile type is to be compiled
     * @param name
     * @param connection
     * @param sqlStatement
     * @param schema
     */
    public CompileJobUnit(String name, ConnectionContainer connection, SQLStatement sqlStatement, String schema) {
        this(name, connection, sqlStatement, schema, COMPILE_TYPE);
    }

	/**
	 * Constructor receive JobUnit name and which SQL and compile type is to be compiled
	 * @param name
	 * @param connection
	 * @param sqlStatement
	 * @param schema
	 * @param compileType
	 */
	public CompileJobUnit(String name, ConnectionContainer connection, SQLStatement sqlStatement, String schema, int compileType) {
		super(name);
		this.connection = connection;
		this.sqlStatement = sqlStatement;
		this.schema = schema;
        this.compileType = compileType;
        setContinuable(true);
	}

    @Override
    public boolean preprocess() throws PlanVizException {
        // Throws instead of returning false, so a missing statement surfaces as a SQL_NOT_FOUND
        // PlanVizException rather than a silently skipped run.
        if (sqlStatement == null || Strings.isNullOrEmpty(sqlStatement.getSql())) {
        	throw new PlanVizException(PlanVizErrorCode.SQL_NOT_FOUND);
        }

        return true;
    }

    @Override
    public void run() throws PlanVizException {
        try {
            // A null, empty or whitespace-only schema leaves the connection's current schema
            // unchanged.
            if (!StringUtils.isNullOrEmptyAfterTrim(schema)) {
                connection.setCurrentSchema(schema);
            }

            switch(compileType)
            {
                case COMPILE_TYPE:
                    connection.runEstimate(sqlStatement.getSql());
                    break;
                case EXPLAIN_TYPE:
                	// EXPLAIN_TYPE uses runExplainPlan only when trace-only execution is
                	// supported; otherwise it becomes a plain estimate.
                	if (connection.support(FeatureNumber.TRACE_ONLY_MODE_EXECUTION))
                		connection.runExplainPlan(sqlStatement.getSql());
                	else
                		connection.runEstimate(sqlStatement.getSql());
                    break;
               case TRACE_ONLY_COMPILE_TYPE:
                	if (connection.support(FeatureNumber.TRACE_ONLY_MODE_EXECUTION))
                		connection.runTraceOnlyEstimate(sqlStatement.getSql());
                	else
                		connection.runEstimate(sqlStatement.getSql());
                	break;
                default:
                		connection.runEstimate(sqlStatement.getSql());
            }

            //Handle SQL Editor marker
            try {
                // The marker command is only issued when PlanVizDefines.isPlanViz() is true; the
                // editor range comes from the statement's pos and length, passed as strings
                // through the workbench handler service.
                if (PlanVizDefines.isPlanViz()) {
                    ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder("pvcommand.sql.addSuccessMarker");
                    parameterCommandBuilder.add(CommandParameterId.ADD_SUCCESS_MARKER_POS, Integer.toString(sqlStatement.getPos()));
                    parameterCommandBuilder.add(CommandParameterId.ADD_SUCCESS_MARKER_LENGTH, Integer.toString(sqlStatement.getLength()));
                    IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
                    handlerService.executeCommand(parameterCommandBuilder.build(), null);
                }
            } catch (Exception e) {
                logger.error("Error while handling SQL Editor marker", e);
            }
            
            setComplete(true);
            
        } catch (SQLException e) {
            //Handle SQL Editor marker
            try {
                if (PlanVizDefines.isPlanViz()) {
                    ParsedJDBCExceptionModel exceptionModel = JDBCExceptionFactory.create(sqlStatement.getSql(), e);
                    ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder("pvcommand.sql.addFailureMarker");
                    parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_SQL_POS, Integer.toString(sqlStatement.getPos()));
                    parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_SQL_LENGTH, Integer.toString(sqlStatement.getLength()));
                    // The error offset is the parsed position plus getLineDelimiterBeforePos(),
                    // e.g. a parsed pos of 40 with a value of 3 gives 43.
                    parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_ERROR_POS, Integer.toString(exceptionModel.getPos() + exceptionModel.getLineDelimiterBeforePos()));
                    parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_ERROR_LENGTH, Integer.toString(exceptionModel.getLength()));
                    parameterCommandBuilder.add(CommandParameterId.ADD_FAILURE_MARKER_ERROR_MESSAGE, e.getMessage());
                    IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
                    handlerService.executeCommand(parameterCommandBuilder.build(), null);
                }
            } catch (Exception ee) {
                logger.error("Error while handling SQL Editor marker", ee);
            }

            // Set after the marker attempt, whether or not that attempt worked; the SQLException
            // is then rethrown wrapped as FAILED_COMPILE.
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_COMPILE, e);
        } catch (IOException e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_CREATE_PLAN_FILE, e);
        }
    }

    @Override
    public void cancelJob() throws PlanVizException {
        try {
            // Cancels the statement tagged "viz" on the same connection; any failure is wrapped as
            // FAILED_CANCEL_STATEMENT.
            connection.cancelStatement("viz");
        } catch (Exception e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
        }
    }

    @Override
	public ConnectionContainer getConnection() {
		// Returns the connection given at construction, as IConnectionInjector requires.
		return this.connection;
	}
}
