/*
 * Lists statement statistics in a tree for the user to pick one; the caller opens the dialog and,
 * after OK, reads the pick from getResult.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.sqlscript.StmtStatistics;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class StmtGroupDetailDialog extends Dialog {

    private TreeViewer treeViewer;

    private List<StmtStatistics> stmtList;

    private StmtStatistics result;

    public StmtGroupDetailDialog(final Shell parentShell, final List<StmtStatistics> stmtList) {
        super(parentShell);
        this.stmtList = stmtList;
        setShellStyle(SWT.DIALOG_TRIM | SWT.MIN | SWT.MAX | SWT.RESIZE);
    }

    @Override
    public void create() {
        super.create();
        // The title is set after super.create because the shell exists only from then on.
        getShell().setText(Messages.STATEMENT_LIST_XTIT);
    }

    @Override
    protected Control createDialogArea(final Composite parent) {

        Label label = new Label(parent, SWT.NONE);
        label.setText(Messages.SELECT_SINGLE_STATEMENT_YINS);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalIndent = 5;
        gd.verticalIndent = 5;
        label.setLayoutData(gd);

        StmtStatisticsTreeComposite treeComposite = new StmtStatisticsTreeComposite(parent, SWT.NONE);
        treeComposite.setFlatLayout(true);
        this.treeViewer = treeComposite.getTreeViewer();
        // The list given to the constructor becomes the tree's input unchanged.
        this.treeViewer.setInput(this.stmtList);

        return treeComposite;
    }

    @Override
    protected void okPressed() {
        // Keeps only the first selected element; with nothing selected getFirstElement returns
        // null, so getResult is null after an empty OK, after Cancel, or before closing.
        this.result = (StmtStatistics) ((IStructuredSelection) this.treeViewer.getSelection()).getFirstElement();
        super.okPressed();
    }

    @Override
    protected Point getInitialSize() {
        // The dialog always opens at 600 by 450 whatever the content, though the RESIZE style lets
        // the user change it.
        return new Point(600, 450);
    }

    public StmtStatistics getResult() {
        return this.result;
    }

    public TreeViewer getTreeViewer() {
        return this.treeViewer;
    }
}
