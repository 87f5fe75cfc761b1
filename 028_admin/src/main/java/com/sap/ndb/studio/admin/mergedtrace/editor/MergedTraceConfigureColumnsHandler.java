/*
 * Command handler that lets the user choose which columns the merged trace page shows. It finds
 * the active merged trace editor and opens a column selection dialog filled from that editor's
 * form page with all, selected, default and fixed columns and their labels. The chosen columns are
 * written back to the page only when the dialog is confirmed.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceFormPage;
import com.sap.ndb.studio.ui.dialogs.ColumnSelectionDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class MergedTraceConfigureColumnsHandler extends AbstractHandler {

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        MergedTraceFormPage editor = null;
        IWorkbenchPart part = HandlerUtil.getActivePart(event);
        // Any other active part leaves editor null, so the command does nothing and returns null.
        if (part instanceof MergedTraceEditor) {
            MergedTraceEditor tableEditor = (MergedTraceEditor) part;
            editor = tableEditor.getPage();
        }
        if (editor != null) {
            ColumnSelectionDialog dialog = new ColumnSelectionDialog(HandlerUtil
                                                                         .getActiveShell(event),
                                                                     editor.getAllColumns(),
                                                                     editor.getSelectedColumns(),
                                                                     editor.getDefaultColumns(),
                                                                     editor.getFixedColumns(),
                                                                     editor.getColumnLabels());
            // Cancelling the dialog leaves the page's current column selection untouched.
            if (dialog.open() == Window.OK) {
                editor.setSelectedColumns(dialog.getSelectedColumns());
            }
        }
        return null;
    }

}
