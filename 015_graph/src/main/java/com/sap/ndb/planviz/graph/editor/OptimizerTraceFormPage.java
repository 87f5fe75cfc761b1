package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.io.File;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Abstract class for showing optimizer trace plans.
 *
 */
public abstract class OptimizerTraceFormPage extends FormPage {
    /**
     * These are handed to the subclass composite unchanged. The list may hold rewrite steps or
     * enumeration steps.
     */
    private List<File> stepwisePlans;
    private Composite graphComposite;
    private final ConnectionContainer connection;

    /**
     * Default constructor.
     *
     * @param editor
     *            the editor instance
     * @param stepwisePlans
     *            the list of files with the stepwise plans
     * @param connection
     *            the connection container
     * @param id
     *            the tab ID
     * @param title
     *            the tab title
     */
    public OptimizerTraceFormPage(final FormEditor editor, final List<File> stepwisePlans,
            final ConnectionContainer connection, final String id, final String title) {
        // The id and title go straight to FormPage. Subclasses choose them.
        super(editor, id, title);
        this.stepwisePlans = stepwisePlans;
        this.connection = connection;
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

        // Subclasses decide which composite is created. It is built only here, so
        // getGraphComposite() returns null until the form content exists.
        graphComposite = createGraphComposite(body, stepwisePlans, connection);
        super.createFormContent(managedForm);
    }

    /**
     * Create the composite for showing the stepwise plans.
     *
     * @param body
     *            body composite
     * @param stepwisePlans2
     *            list of files with the stepwise plans
     * @param connection2
     *            connection container
     *
     * @return the graph composite
     */
    protected abstract Composite createGraphComposite(Composite body, List<File> stepwisePlans2,
            ConnectionContainer connection2);

    /**
     * @return the graph composite
     */
    public Composite getGraphComposite() {
        return graphComposite;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.forms.editor.FormPage#dispose()
     */
    @Override
    public void dispose() {
        // Clean up graph composite
        if (graphComposite != null) {
            // There is a null check here because dispose() can run on a page whose content was
            // never created.
            graphComposite.dispose();
        }
        super.dispose();
    }
}
