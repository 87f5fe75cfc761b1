/*
 * Hosts the plan graph for one active plan inside a form editor tab. createFormContent builds a
 * PlanGraphComposite that fills the form body, then applies the initial overview zoom. dispose may
 * first remove the last prepared plan from the connection before it tears down the composite. As
 * an Observer, the page refreshes the selected tab's title when the active plan reports a switch
 * to an alternative.
 */
package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.component.PlanGraphComposite;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.table.TableWrapper;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GraphFormPage extends FormPage implements Observer {

    private static final Logger logger = LoggerFactory.getLogger(GraphFormPage.class.getName());

    private PlanGraphComposite graphComposite;

    private final ActivePlan activePlan;

    private final ConnectionContainer connectionContainer;

    private final List<String> parameters;

    private final List<TableWrapper> results;

    private boolean isCachedPlan;

    private FormEditor editor;

    /**
     * Same as the full constructor, but marks the plan as not cached.
     */
    public GraphFormPage(final FormEditor editor, final ActivePlan activePlan,
            final ConnectionContainer connectionContainer, final List<String> parameters,
            final List<TableWrapper> results) {
        this(editor, activePlan, connectionContainer, parameters, results, false);
    }

    public GraphFormPage(final FormEditor editor, final ActivePlan activePlan,
            final ConnectionContainer connectionContainer, final List<String> parameters,
            final List<TableWrapper> results, final boolean isCachedPlan) {
        // The page id comes from the model id, so a model with id 7 gives "Plan_7". The tab title
        // is always "Graph".
        super(editor, "Plan_" + activePlan.getModel().getId(), "Graph");
        this.activePlan = activePlan;
        this.connectionContainer = connectionContainer;
        this.parameters = parameters;
        this.results = results;
        this.isCachedPlan = isCachedPlan;
        // The editor is kept so that dispose and update can cast it to GraphEditor.
        this.editor = editor;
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

        // graphComposite stays null until this line runs. switchToOverview, getFigureCanvas,
        // getGraphComposite and dispose all use it, so they rely on createFormContent having run
        // first.
        graphComposite = new PlanGraphComposite(body, activePlan, parameters, results, isCachedPlan);

        // The form is reflowed again so its layout takes the newly added composite into account.
        form.reflow(true);

        // set the zoom to overview zoom (only needs to be done initially)
        switchToOverview();
        super.createFormContent(managedForm);
    }

    /**
     * Switch to overview if it is not PlanViz or the plan is a dummy plan.
     */
    private void switchToOverview() {
        // A dummy plan always goes to overview. A real plan goes to overview only outside PlanViz,
        // so in PlanViz a non-dummy plan keeps the composite's own initial zoom.
        if (!PlanVizDefines.isPlanViz() || activePlan.isDummyPlan()) {
            graphComposite.switchToOverview(false);
        }
    }

    @Override
    public void dispose() {
        final PlanModel model = activePlan.getModel();

        // The cleanup runs only for an estimated plan whose container is open and still holds a
        // connection. In every other case dispose goes straight to disposing the composite.
        if (model.getSource().isEstimated() && connectionContainer != null && !connectionContainer.isClosed()
        && connectionContainer.getConnection() != null) {
            try {
                // The prepared plan is deleted only when the editor is a GraphEditor with no
                // thread running. Any other editor type skips the deletion.
                if ((editor instanceof GraphEditor) && !((GraphEditor)editor).isThreadRunning()) {
                    connectionContainer.deleteLastPreparedPlan();
                }
            } catch (final Exception e) {
                // Any failure is handed to ExceptionManager, so the composite and the page are
                // still disposed afterwards.
                ExceptionManager.getInstance().handleException(e, logger);
            }
        }
        graphComposite.dispose();
        super.dispose();
    }

    /**
     * @return the figure canvas
     */
    public PVFigureCanvas getFigureCanvas() {
        return graphComposite.getFigureCanvas();
    }

    /**
     * @return the graph composite
     */
    public GraphComposite getGraphComposite() {
        return graphComposite;
    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(final Observable o, final Object arg) {
        // The check uses reference identity with the event constant, and every other argument is
        // ignored. The cast assumes the editor is a GraphEditor.
        if (arg == ActivePlan.SWITCH_ALTERNATIVE_EVENT) {
            GraphEditor.refreshTabTitle(((GraphEditor)editor).getTabFolder().getSelection(), activePlan,
                    isCachedPlan);
        }
    }
}
