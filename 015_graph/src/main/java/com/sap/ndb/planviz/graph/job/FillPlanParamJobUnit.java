/*
 * Prepares statement parameters for plan generation in one of two modes, chosen by whether a list
 * of parameter values was given. preprocess reads the real parameter metadata from the
 * connection's prepared statement and counts the non-OUT parameters. With none, it marks the unit
 * complete and returns false. With no values, run opens a parameter input form on the UI thread
 * and leaves the unit incomplete. With values, run binds them to the connection and marks the unit
 * complete.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.ParameterInput;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FillPlanParamJobUnit extends AbstractJobUnit {
    private static final Logger logger = LoggerFactory.getLogger(FillPlanParamJobUnit.class.getName());

    private ParameterMetaData paramMetaData;

    private final List<String> parameters;

    private ConnectionContainer connection;

    private final SQLStatement sql;

    private boolean openParamPage;

    private final String pinIds;

    private final String selected;

    private final ActivePlan activePlan;

    private final GraphEditor graphEditor;

    /**
     * Full constructor. If parameters is non-null, run binds them. The editor, plan, pinIds and
     * selected values are used by the input form only when parameters is null.
     */
    public FillPlanParamJobUnit(String name, ConnectionContainer connection, ActivePlan activePlan, SQLStatement sql,
            List<String> parameters, GraphEditor graphEditor, String pinIds, String selected) {
        super(name);

        this.parameters = parameters;
        this.connection = connection;
        this.activePlan = activePlan;
        this.sql = sql;
        this.graphEditor = graphEditor;
        this.pinIds = pinIds;
        this.selected = selected;
    }

    /**
     * Leaves the value list null, so run opens the input form. With no editor, the form opens in a
     * new GraphEditor.
     */
    public FillPlanParamJobUnit(String name, ConnectionContainer connection, SQLStatement sql) {
        super(name);

        this.parameters = null;
        this.connection = connection;
        this.activePlan = null;
        this.sql = sql;
        this.graphEditor = null;
        this.pinIds = null;
        this.selected = null;
    }

    public boolean preprocess() throws PlanVizException {
        // When the previous unit did not complete, this unit is also marked incomplete and does
        // nothing further.
        if (!previous.isComplete()) {
            setComplete(false);
            return false;
        }

        PreparedStatement pstmt = connection.getPreparedStatement();

        paramMetaData = null;

        int inParamCount = 0;
        try {
            paramMetaData = pstmt.getParameterMetaData();
        } catch (SQLException e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_GET_PARAMETER_METADATA, e);
        }

        try {
            int paramCount = paramMetaData.getParameterCount();
            // Positions are 1-based, and parameters whose mode is OUT are not counted. For
            // example, a statement with two IN parameters and one OUT parameter gives a count of
            // two.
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
        } else {
            connection = null;

            setComplete(true);
            return false;
        }
    }

    public void run() throws PlanVizException {
        if (parameters == null) {
            createParamInputForm();
            setComplete(false);
        } else {
            setParameters();
            setComplete(true);
        }
    }

    public boolean isOpenParamPage() {
        return openParamPage;
    }

    private void setParameters() throws PlanVizException {
        try {
            connection.setParameters(parameters);
        } catch (NumberFormatException nfe) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PARAMETER_INVALID_DATA_TYPE, nfe);
        } catch (Exception e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PARAMETER, e);
        }
    }

    private void createParamInputForm() {
        openParamPage = true;

        // syncExec runs the block on the UI thread and blocks this job thread until the form has
        // been created.
        Display.getDefault().syncExec(new Runnable() {

            public void run() {
                try {

                    // An existing editor gets the page added to it. Otherwise a ParameterInput
                    // carrying the connection, metadata and SQL opens a new GraphEditor in the
                    // active page.
                    if (graphEditor != null) {
                        graphEditor.addInputParameterPage(paramMetaData, activePlan, sql, pinIds, selected);
                    } else {

                        ParameterInput pInput = new ParameterInput(connection);
                        pInput.setParamMeta(paramMetaData);
                        pInput.setSql(sql);

                        PlatformUtil.getActivePage().openEditor(pInput,
                                "com.sap.ndb.planviz.graph.editor.GraphEditor", true);

                    }
                } catch (Exception e) {
                    exceptionManager.handleException(new PlanVizException(
                            PlanVizErrorCode.FAILED_CREATE_PARAM_INPUT_PAGE, e), logger);
                }
            }
        });

    }
}
