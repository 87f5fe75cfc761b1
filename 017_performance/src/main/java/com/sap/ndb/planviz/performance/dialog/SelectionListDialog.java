/*
 * Lists strings for the user to pick from, showing each one through PerfAnalysisUtil's header
 * formatting with its prefix trimmed. On OK it stores the first selected raw string for
 * getSelection.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

public class SelectionListDialog extends ListDialog {
    private String selection;

    public SelectionListDialog(Shell parent, String title, String message) {
        super(parent);

        setTitle(title);
        setMessage(message);
        setContentProvider(new ArrayContentProvider());
        setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Every input element must be a String for this cast to succeed. Only the
                // displayed label is reformatted, and the underlying element is left as it is.
                String text = PerfAnalysisUtil.formatHeader((String) element);
                return PerfAnalysisUtil.removeRedundantPrefix(text);
            }
        });
    }

    @Override
    protected void okPressed() {
        // Only the first selected element is kept. With no selection, the field keeps its previous
        // value.
        ISelection sel = getTableViewer().getSelection();

        if (sel instanceof IStructuredSelection) {
            Object o = ((IStructuredSelection) sel).getFirstElement();

            if (o instanceof String) {
                this.selection = (String) o;
            }
        }

        super.okPressed();
    }

    /**
     * Returns null after a cancel, or when OK was pressed without a String selected.
     */
    public String getSelection() {
        return this.selection;
    }
}
