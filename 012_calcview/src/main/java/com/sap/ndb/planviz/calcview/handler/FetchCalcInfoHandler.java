/*
 * Runs one SQL statement through three stages against a connection and returns the calculation
 * scenario models the connection reports for it. run drives the stages in a fixed order: compile
 * sets the schema and estimates the statement, prepareAndExecute prepares and executes it, and
 * fetchCalcScenarioInfo reads the result row. Each stage relies on the state the one before it
 * left on the shared connection. An optional progress monitor gets one work unit per stage. Inside
 * PlanViz, compile also posts success or failure markers for the statement's range to the SQL
 * editor through workbench commands.
 */
package com.sap.ndb.planviz.calcview.handler;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.common.exception.JDBCExceptionFactory;
import com.sap.ndb.planviz.common.exception.ParsedJDBCExceptionModel;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.IOException;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FetchCalcInfoHandler {
  private static final Logger logger = LoggerFactory.getLogger(FetchCalcInfoHandler.class.getName());

  private ConnectionContainer connection;

  /**
   * May be null; each monitor call in run is guarded for that.
   */
  private IProgressMonitor monitor;

  public FetchCalcInfoHandler(ConnectionContainer connection, IProgressMonitor monitor) {
    this.connection = connection;
    this.monitor = monitor;
  }

  public CalculationScenarioSet run(String sql, String schema) throws PlanVizException {
    // A null string yields null without touching the connection or the monitor.
    if (sql == null) {
      return null;
    }
    SQLStatement sqlStatement = new SQLStatement(sql);

    return run(sqlStatement, schema);
  }

  public CalculationScenarioSet run(SQLStatement sqlStatement, String schema) throws PlanVizException {
    if (monitor != null) {
      // Three units in total, one reported after each of the three stages below.
      monitor.beginTask("Fetching Calculation Scenarios", 3);
    }

    if (monitor != null) {
      monitor.subTask("Preparing plan...");
    }

    // A PlanVizException from any stage ends run at that point, so the later stages and the done
    // call do not happen.
    compile(sqlStatement, schema);

    if (monitor != null) {
      monitor.worked(1);
    }

    if (monitor != null) {
      monitor.subTask("Executing plan...");
    }

    prepareAndExecute(sqlStatement);

    if (monitor != null) {
      monitor.worked(1);
    }

    if (monitor != null) {
      monitor.subTask("Fetching calculation scenarios...");
    }

    CalculationScenarioSet calcScenarioSet = fetchCalcScenarioInfo();

    if (monitor != null) {
      monitor.worked(1);
    }

    if (monitor != null) {
      monitor.done();
    }

    return calcScenarioSet;
  }

  private void compile(SQLStatement sql, String schema) throws PlanVizException {
    // A null statement and empty SQL text are both reported as SQL_NOT_FOUND before the connection
    // is used.
    if (sql == null || Strings.isNullOrEmpty(sql.getSql())) {
      throw new PlanVizException(PlanVizErrorCode.SQL_NOT_FOUND);
    }

    try {
      // The schema is switched only when it is non-blank after trimming; otherwise the connection
      // keeps its current schema.
      if (!StringUtils.isNullOrEmptyAfterTrim(schema)) {
        connection.setCurrentSchema(schema);
      }

      connection.runEstimate(sql.getSql());

      // The marker step has its own try, so a failure there is only logged and never turns a
      // successful estimate into an error.
      try {
        if (PlanVizDefines.isPlanViz()) {
          ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
              "pvcommand.sql.addSuccessMarker");
          parameterCommandBuilder.add(
              CommandParameterId.ADD_SUCCESS_MARKER_POS,
              String.valueOf(sql.getPos()));
          parameterCommandBuilder.add(
              CommandParameterId.ADD_SUCCESS_MARKER_LENGTH,
              String.valueOf(sql.getLength()));
          IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench()
              .getService(IHandlerService.class);
          handlerService.executeCommand(parameterCommandBuilder.build(), null);
        }
      } catch (Exception e) {
        logger.error("Error while handling SQL Editor marker", e);
      }

    } catch (SQLException e) {
      try {
        if (PlanVizDefines.isPlanViz()) {
          // The parsed model gives the error location within the SQL text, which the failure
          // marker below uses.
          final ParsedJDBCExceptionModel exModel = JDBCExceptionFactory
              .create(sql.getSql(), e);
          ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
              "pvcommand.sql.addFailureMarker");
          parameterCommandBuilder.add(
              CommandParameterId.ADD_FAILURE_MARKER_SQL_POS,
              String.valueOf(sql.getPos()));
          parameterCommandBuilder.add(
              CommandParameterId.ADD_FAILURE_MARKER_SQL_LENGTH,
              String.valueOf(sql.getLength()));
          parameterCommandBuilder.add(
              CommandParameterId.ADD_FAILURE_MARKER_ERROR_POS,
              String.valueOf(exModel.getPos()
                  + exModel.getLineDelimiterBeforePos()));
          parameterCommandBuilder.add(
              CommandParameterId.ADD_FAILURE_MARKER_ERROR_LENGTH,
              String.valueOf(exModel.getLength()));
          parameterCommandBuilder.add(
              CommandParameterId.ADD_FAILURE_MARKER_ERROR_MESSAGE, e.getMessage());
          IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench()
              .getService(IHandlerService.class);
          handlerService.executeCommand(parameterCommandBuilder.build(), null);
        }
      } catch (Exception e2) {
        logger.error("Error while handling SQL Editor marker", e2);
      }

      // Whatever happens with the marker, the SQL error is rethrown as FAILED_COMPILE.
      throw new PlanVizException(PlanVizErrorCode.FAILED_COMPILE, e);
    } catch (IOException e) {
      // An IOException from the connection calls is reported as a plan file failure, not a compile
      // failure.
      throw new PlanVizException(PlanVizErrorCode.FAILED_CREATE_PLAN_FILE, e);
    }
  }

  private void prepareAndExecute(SQLStatement sql) throws PlanVizException {
    String sqlQuery = null;

    if (sql != null) {
      sqlQuery = sql.getSql();
    }

    if (sqlQuery == null || Strings.isNullOrEmpty(sqlQuery)) {
      throw new PlanVizException(PlanVizErrorCode.SQL_NOT_FOUND);
    }

    try {
      // Failures in preparing and in executing both map to FAILED_EXECUTE_ACTION; the execute
      // catch is broader and takes any Exception.
      connection.prepareStatement(sqlQuery, true);
    } catch (SQLException e) {
      throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
    }

    try {
      connection.runExecuteWithoutResult(1, false, false, true);
    } catch (Exception e) {
      throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
    }
  }

  private CalculationScenarioSet fetchCalcScenarioInfo() throws PlanVizException {
    try {
      TableWrapper statementTableResultset = connection.fetchCalcScenarioInfo();

      if (statementTableResultset == null) {
        return null;
      }

      // Only the first row of the result is read. Each of the three columns is cast to String and
      // passed on in the order original, instantiated, optimized.
      String modelUsedForStatement = (String) statementTableResultset.getValue(0,
          "CE_ORIGINAL_MODELS");
      String modelOutputOfInstanatiateStep = (String) statementTableResultset.getValue(0,
          "CE_INSTANTIATED_MODEL");
      String modelOutputOfOptimizeStep = (String) statementTableResultset.getValue(0,
          "CE_OPTIMIZED_MODEL");

      return new CalculationScenarioSet(
          modelUsedForStatement, modelOutputOfInstanatiateStep, modelOutputOfOptimizeStep);
    } catch (SQLException e) {
      throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
    }
  }
}
