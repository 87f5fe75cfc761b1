/*
 * Builds a JDBC ParameterMetaData view from the parameter type names and type codes kept on the
 * connection, rather than from a prepared statement, and uses it to decide whether an input
 * parameter page is needed. preprocess stops early when the previous job unit did not complete.
 * Otherwise it takes the graph editor and active plan from that previous unit, checks the two
 * arrays against each other, and counts the input parameters. run then adds the parameter page to
 * the editor only when an editor was found, so preprocess must run first to fill the shared
 * fields.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.sql.ParameterMetaData;
import java.sql.SQLException;

import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FillEstimatedParamJobUnit extends AbstractJobUnit {
    private static final Logger logger = LoggerFactory.getLogger(FillEstimatedParamJobUnit.class.getName());

    private ParameterMetaData paramMetaData;

    private ConnectionContainer connection;

    private SQLStatement sql;

    private boolean openParamPage;

    private GraphEditor graphEditor;

    private ActivePlan activePlan;

    public FillEstimatedParamJobUnit(String name, ConnectionContainer connection, SQLStatement sql) {
        super(name);

        setDisplay(true);

        this.connection = connection;
        this.sql = sql;
    }

    /**
     * Returns true only when at least one input parameter exists. With none, it clears the
     * connection reference, marks the unit complete and returns false.
     */
    public boolean preprocess() throws PlanVizException {
        if (!previous.isComplete()) {
            setComplete(false);
            return false;
        }

        // Only these two previous unit types supply an editor and a plan. After any other type
        // both fields stay null and run does nothing.
        if (previous instanceof DisplayPlanJobUnit) {
            this.graphEditor = ((DisplayPlanJobUnit) previous).getGraphEditor();
            this.activePlan = ((DisplayPlanJobUnit) previous).getActivePlan();
        } else
            if (previous instanceof EnumerationStepJobUnit) {
                this.graphEditor = ((EnumerationStepJobUnit) previous).getGraphEditor();
                this.activePlan = ((EnumerationStepJobUnit) previous).getActivePlan();

            }

        final String[] typeNames = connection.getParamTypeNames();
        final Integer[] types = connection.getParamTypes();

        // The two arrays are indexed in parallel by parameter position, so differing lengths are
        // rejected. The check is skipped when either array is null.
        if (typeNames != null && types != null && typeNames.length != types.length) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_GET_PARAM_COUNT, new Exception(
                    "The lenght between param type and param type is different."));
        }

        // Index arguments are 1-based as in JDBC, so parameter 1 reads element 0 of each array.
        // The methods that have no stored data return fixed defaults.
        paramMetaData = new ParameterMetaData() {
            public <T> T unwrap(Class<T> iface) throws SQLException {
                return null;
            }

            public boolean isWrapperFor(Class<?> iface) throws SQLException {
                return false;
            }

            public boolean isSigned(int param) throws SQLException {
                return false;
            }

            public int isNullable(int param) throws SQLException {
                return 0;
            }

            public int getScale(int param) throws SQLException {
                return 0;
            }

            public int getPrecision(int param) throws SQLException {
                return 0;
            }

            public String getParameterTypeName(int param) throws SQLException {
                return typeNames[param - 1];
            }

            public int getParameterType(int param) throws SQLException {
                return types[param - 1];
            }

            // Every parameter is reported as IN, so the count loop below counts all of them. For
            // example, three stored type names give an input count of three, while a null name
            // array gives zero.
            public int getParameterMode(int param) throws SQLException {
                return ParameterMetaData.parameterModeIn;
            }

            public int getParameterCount() throws SQLException {
                if (typeNames == null) {
                    return 0;
                }
                return typeNames.length;
            }

            public String getParameterClassName(int param) throws SQLException {
                return null;
            }
        };

        int inParamCount = 0;
        try {
            int paramCount =  paramMetaData.getParameterCount();
            for (int i = 1; i <= paramCount; i++) {
                if (paramMetaData.getParameterMode(i) != ParameterMetaData.parameterModeOut) {
                    inParamCount++;
                }
            }
        } catch (SQLException e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_GET_PARAM_COUNT, e);
        }

        if (inParamCount > 0) {
            return true;
        }
        connection = null;
        setComplete(true);
        return false;
    }

    public void run() throws PlanVizException {
        if (graphEditor != null) {
            try {
                graphEditor.addInputParameterPage(paramMetaData, activePlan, sql);
            } catch (PartInitException e) {
                // A failure to build the page is only logged, so run returns normally.
                logger.error(e.getMessage(), e);
            }
        }
    }
}
