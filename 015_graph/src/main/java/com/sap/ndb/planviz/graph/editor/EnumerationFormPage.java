package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.component.EnumerationGraphComposite;

import java.io.File;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Tab for showing enumeration plans.
 *
 */
public class EnumerationFormPage extends OptimizerTraceFormPage {
    /**
     * Tab title.
     */
    public static final String TAB_TITLE = "Enumeration Steps";

    /**
     * Default constructor.
     *
     * @param editor
     *            the editor instance
     * @param stepwisePlans
     *            the list of files with the enumeration plans
     * @param connection
     *            the connection container
     */
    public EnumerationFormPage(final FormEditor editor, final List<File> stepwisePlans,
            final ConnectionContainer connection) {
        // This constructor casts the editor to GraphEditor, so any other FormEditor throws a
        // ClassCastException. The title is TAB_TITLE followed directly by getEnumTraceTabId(),
        // with no separator.
        super(editor, stepwisePlans, connection, "com.sap.ndb.planviz.graph.enumeration", TAB_TITLE
                + ((GraphEditor)editor).getEnumTraceTabId());
    }

    @Override
    protected Composite createGraphComposite(final Composite body, final List<File> stepwisePlans,
            final ConnectionContainer connection) {
        // Every enumeration tab gets a new EnumerationGraphComposite with no extra style bits. The
        // base page disposes it.
        return new EnumerationGraphComposite(body, SWT.NONE, stepwisePlans, connection);
    }
}
