/*
 * Shows an SQLParamInputComposite so the user can enter the values for a statement's bind
 * parameters. The six-argument constructor passes pin ids and a selection through to the
 * composite. The four-argument constructor turns on estimation mode, which adds Recompile and
 * Cancel buttons. When the page is built, the fields are prefilled from the editor input's
 * parameter list, or else from the values stored on the connection.
 */
package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.common.editor.SQLParamInputComposite;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.handler.UKRecompilePlanHandler;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GraphParamFormPage extends FormPage {

    private static final Logger logger = LoggerFactory.getLogger(GraphParamFormPage.class.getName());

    private ActivePlan activePlan;

    private SQLStatement sqlStatement;

    private ParameterMetaData meta;

    /**
     * pinIds and selected are set only by the six-argument constructor and stay null in estimation
     * mode.
     */
    private String pinIds;

    private String selected;

    /**
     * This flag is true only after the four-argument constructor. It decides both the button
     * labels and whether listeners are attached.
     */
    private boolean isEstimation;

    private SQLParamInputComposite paramComposite;

    public GraphParamFormPage(final GraphEditor editor, final ActivePlan activePlan, final SQLStatement sqlStatement,
            final ParameterMetaData meta, final String pinIds, final String selected) {
        // A null plan gives the id "Plan_PREPARATION_Param". A model with id 7 gives
        // "Plan_7_Param".
        super(editor, "Plan_" + (activePlan == null ? "PREPARATION" : activePlan.getModel().getId()) + "_Param",
                "GraphParam");
        this.activePlan = activePlan;
        this.sqlStatement = sqlStatement;
        this.meta = meta;
        this.pinIds = pinIds;
        this.selected = selected;
    }

    public GraphParamFormPage(final GraphEditor editor, final ActivePlan activePlan, final SQLStatement sqlStatement,
            final ParameterMetaData meta) {
        super(editor, "Plan_" + (activePlan == null ? "PREPARATION" : activePlan.getModel().getId()) + "_Param",
                "GraphParam");
        this.activePlan = activePlan;
        this.sqlStatement = sqlStatement;
        this.meta = meta;
        isEstimation = true;
    }

    @Override
    protected void createFormContent(final IManagedForm managedForm) {
        final FormToolkit toolkit = managedForm.getToolkit();
        toolkit.setBorderStyle(SWT.NULL);

        final ScrolledForm form = managedForm.getForm();
        form.setAlwaysShowScrollBars(false);
        form.reflow(true);

        final Composite body = form.getBody();
        body.setLayout(new FillLayout());

        // Button labels are passed only in estimation mode. Otherwise null is passed and no
        // buttons are wired below.
        paramComposite = new SQLParamInputComposite(body, activePlan, sqlStatement, meta, pinIds, selected,
                isEstimation, isEstimation ? new String[] { "Recompile", "Cancel" } : null);

        // Prefilling happens only for a GraphEditorInput, and its own parameter list takes
        // precedence. The connection's stored values are used only when that list is null and the
        // connection is valid. If both are absent, the fields stay empty.
        if (getEditorInput() instanceof GraphEditorInput) {
            final List<String> parameters = ((GraphEditorInput)getEditorInput()).getParameters();
            if (parameters != null) {
                paramComposite.setValues(parameters.iterator());
            } else {
                final ConnectionContainer conn = ((GraphEditorInput)getEditorInput()).getConnectionContainer();
                if (conn != null && conn.isValid()) {
                    final String[] params = conn.getParamValues();
                    if (params != null) {
                        paramComposite.setValues(params);
                    }
                }
            }
        }

        if (isEstimation) {
            final Button[] btns = paramComposite.getButtons();
            // Index 0 matches "Recompile" and index 1 matches "Cancel", following the order of the
            // label array above. Reordering those labels would swap the actions.
            btns[0].addSelectionListener(new SelectionAdapter() {

                public void widgetSelected(final SelectionEvent e) {
                    final GraphEditor editor = (GraphEditor)getEditor();
                    final UKRecompilePlanHandler handler = new UKRecompilePlanHandler();
                    // A new handler is created on each click, and it recompiles the plan for the
                    // current editor.
                    handler.recompilePlan(editor);
                }
            });

            btns[1].addSelectionListener(new SelectionAdapter() {

                public void widgetSelected(final SelectionEvent e) {
                    final GraphEditor editor = (GraphEditor)getEditor();
                    final ConnectionContainer connection = editor.getConnectionContainer();
                    try {
                        // Whether cancelling succeeds or throws an SQLException (which is only
                        // logged), the finally block disposes the tab that is currently selected,
                        // which is expected to be this page.
                        connection.cancelRecompilation();
                    } catch (final SQLException e1) {
                        logger.error(e1.getMessage(), e1);
                    } finally {
                        editor.getTabFolder().getSelection().dispose();
                    }
                }
            });
        }

        super.createFormContent(managedForm);
    }

    /**
     * @return paramComposite
     */
    public SQLParamInputComposite getParamComposite() {
        return paramComposite;
    }
}
