package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.component.RewriteGraphComposite;

import java.io.File;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Tab for showing rewrite plans.
 *
 */
public class RewriteFormPage extends OptimizerTraceFormPage {
    /**
     * Tab title.
     */
    public static final String TAB_TITLE = "Rewrite Steps";

    /**
     * Default constructor.
     *
     * @param editor
     *            the editor instance
     * @param rewriteSteps
     *            the list of files with the rewrite plans
     * @param connection
     *            the connection container
     */
    public RewriteFormPage(final FormEditor editor, final List<File> rewriteSteps,
            final ConnectionContainer connection) {
        // This constructor has no cast, so any FormEditor works. The title is fixed, so every
        // rewrite tab gets the same title and id.
        super(editor, rewriteSteps, connection, "com.sap.ndb.planviz.graph.stepwise", TAB_TITLE);
    }

    @Override
    protected Composite createGraphComposite(final Composite body, final List<File> rewriteSteps,
            final ConnectionContainer connection) {
        // A new RewriteGraphComposite is created with no extra style bits. The base page disposes
        // it.
        return new RewriteGraphComposite(body, SWT.NONE, rewriteSteps, connection);
    }
}
