/*
 * Executes one SQL string directly on a PVConnectionContainer, without preparing it, and can log
 * the elapsed time to the console. preprocess always allows the run. run executes, reports and
 * marks completion, wrapping SQL and I/O errors as FAILED_EXECUTE_ACTION. The connection reference
 * is dropped after run or cancelJob, so an instance serves one execution.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.table.TableWrapper;

import java.io.IOException;
import java.sql.SQLException;

import org.apache.commons.lang.time.StopWatch;

/**
 * Execute an SQL statement string without preparation
 */
public class ExecuteSQLStringJobUnit extends AbstractJobUnit implements IResultTableInjector {

    private SQLStatement sqlStatement;
    private boolean showToConsole;
    private ConnectionContainer connectionContainer;

    /**
     * Leaves sqlStatement null and showToConsole false.
     */
    public ExecuteSQLStringJobUnit(String name, ConnectionContainer connectionContainer) {
        super(name);
        this.connectionContainer = connectionContainer;
    }

    /**
     * Console reporting is on by default with this constructor.
     */
    public ExecuteSQLStringJobUnit(String name, SQLStatement sqlStatement, ConnectionContainer connectionContainer) {
        super(name);
        this.sqlStatement = sqlStatement;
        this.connectionContainer = connectionContainer;
        this.showToConsole = true;
    }
    
    public ExecuteSQLStringJobUnit(String name, SQLStatement sqlStatement, ConnectionContainer connectionContainer,
            boolean showConsoleMsg) {
        super(name);
        this.sqlStatement = sqlStatement;
        this.connectionContainer = connectionContainer;
        this.showToConsole = showConsoleMsg;
    }

    @Override
	public boolean preprocess() throws PlanVizException {
        return true;
    }

    @Override
	public void run() throws PlanVizException {
        try {
            // Other container types skip execution entirely, yet the unit is still marked complete
            // below.
            if (connectionContainer instanceof PVConnectionContainer) {
                StopWatch stopwatch = new StopWatch();
                stopwatch.start();
                
                ((PVConnectionContainer)connectionContainer).runExecuteWithoutPreparation(sqlStatement.getSql());
                
                stopwatch.stop();
                
                if (sqlStatement != null && showToConsole) {
                    // Reports the StopWatch time in milliseconds, measured around the execute call
                    // only.
                    Console.info("Statement '%s' successfully executed in %d ms", sqlStatement.getSql(), stopwatch.getTime());
                }
            }

            setComplete(true);
        } catch (SQLException e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
        } catch (IOException e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
        } finally {
            // Drops the connection reference whether execution succeeded or failed.
            if (connectionContainer != null) { connectionContainer = null; }
        }
    }

    @Override
    public void cancelJob() throws PlanVizException {
        try {
            // Cancels the statement tagged "sql", unlike the "viz" tag used by the compile unit.
            connectionContainer.cancelStatement("sql");
        } catch (Exception e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
        } finally {
            connectionContainer = null;
        }
    }

	@Override
	public TableWrapper getResultTable() {
		// No result rows are kept, so there is never a table to hand out.
		return null;
	}
}
