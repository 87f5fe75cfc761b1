/*
 * Opens a SQL console editor on a connection, loaded with the given text, and runs that text at
 * once.
 */
package com.sap.ndb.studio.bi.sql.function.actions;

import com.sap.ndb.studio.bi.sql.function.SQLFunctionPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Action that opens a SQL console on the given connection with the given buffer and executes it.
 */
public class OpenSQLEditorAction extends Action {

    private String buffer = ""; //$NON-NLS-1$
    private IConnectionResource resource;

    public OpenSQLEditorAction(IConnectionResource resource, final String buffer) {
        this.resource = resource;
        this.buffer = buffer;

    }

    @Override
    public void run() {
        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        // Without an active page there is nowhere to open the editor, so the action does nothing.
        if (page == null) {
            return;
        }
        try {
            SQLResource sqlRes = new SQLResource(resource, "SQL Console");
            ResourceEditorInput input = new ResourceEditorInput(sqlRes, buffer);
            // The editor id must resolve to a SQLEditorFormEditor, since the result is cast to
            // that class to call executeSQL.
            IEditorPart editor = page.openEditor(input, "com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor");
            ((SQLEditorFormEditor) editor).executeSQL();
        } catch (PartInitException e) {
            // Failures to open the editor are only logged; this relies on the plugin having
            // started so the logger is set.
            SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
        }

    }

}
