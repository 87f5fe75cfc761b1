/*
 * Lets the user pick which statement statistics columns are shown and in what order, and whether a
 * comment is added on the SQL column, and keeps both choices in the plug-in preference store. The
 * visible set is stored under stmt_stat_visible_column as semicolon-terminated indexes into the
 * column header array, such as "2;0;". Before any widget exists, initInputs turns that string into
 * an ordered list of used headers and a list of the remaining ones. Both table viewers show those
 * two lists directly, so each button handler edits a list and then refreshes a viewer. Edits made
 * with the buttons reach the preference store only through okPressed.
 */
package com.sap.ndb.planviz.graph.dialog;

import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.component.StmtStatisticsTreeComposite;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Stmt Statistics Option Dialog.
 *
 */
public class StmtStatisticsOptionDialog extends Dialog {
    private TableViewer availableViewer;
    private TableViewer usingViewer;
    private Button addCommentBtn;
    private Button removeBtn;
    private Button addBtn;
    private Button upBtn;
    private Button downBtn;
    /**
     * Header names not currently shown; both this list and usingCols are the live inputs of the
     * viewers, so changing them needs a refresh of the viewer to become visible.
     */
    private List<String> availableCols;
    /**
     * Header names shown, in display order; their order is what okPressed stores.
     */
    private List<String> usingCols;

    /**
     * Mutable copy of the header array, used to map a header name back to its index; indexOf gives
     * -1 for a name that is not a header.
     */
    private List<String> colList = new ArrayList<String>(Arrays.asList(StmtStatisticsTreeComposite.COLUMN_HEADERS));

    /**
     * Create dialog with shell.
     *
     * @param parentShell the parent shell
     */
    public StmtStatisticsOptionDialog(Shell parentShell) {
        // initInputs must run here, before createDialogArea, because the viewers take the lists as
        // their input when they are built.
        super(parentShell);
        initInputs();
        setShellStyle(SWT.SHELL_TRIM | SWT.BORDER);
    }

    /**
     * Fills usingCols and availableCols from the stored index string, writing a default of every
     * index first if nothing is stored.
     */
    private void initInputs() {
        String cols = GraphActivator.getDefault().getPreferenceStore().getString("stmt_stat_visible_column");
        // An empty preference means all columns are shown: with 3 headers the loop builds
        // "0;1;2;", and that default is saved right away, even if the dialog is later cancelled.
        if (null == cols || "".equals(cols)) {
            int count = StmtStatisticsTreeComposite.COLUMN_HEADERS.length;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < count; i++) {
                sb.append(new StringBuilder(String.valueOf(i)).append(";").toString());
            }
            cols = sb.toString();
            GraphActivator.getDefault().getPreferenceStore().setValue("stmt_stat_visible_column", cols);
        }
        availableCols = new ArrayList<String>();
        usingCols = new ArrayList<String>();

        String[] tempHeaders = new String[StmtStatisticsTreeComposite.COLUMN_HEADERS.length];
        System.arraycopy(StmtStatisticsTreeComposite.COLUMN_HEADERS, 0, tempHeaders, 0, StmtStatisticsTreeComposite.COLUMN_HEADERS.length);
        // split drops the trailing empty piece, so "2;0;" gives ["2","0"]. An entry that is not a
        // number makes parseInt throw, and an index outside the header array makes the array
        // access throw.
        String[] splitted = cols.split(";");
        for (int i = 0; i < splitted.length; i++) {
            int index = Integer.parseInt(splitted[i]);
            // Clearing the slot marks that header as used, so the loop below skips it. Example:
            // headers [A,B,C] with "2;0;" give usingCols [C,A] in stored order and availableCols
            // [B] in header order.
            tempHeaders[index] = null;
            String header = StmtStatisticsTreeComposite.COLUMN_HEADERS[index];

            usingCols.add(header);
        }

        for (int i = 0; i < tempHeaders.length; i++) {
            if (null != tempHeaders[i]) {
                availableCols.add(tempHeaders[i]);
            }
        }
        tempHeaders = null;
    }

    @Override
    protected void configureShell(Shell newShell) {
        newShell.setText(Messages.STMT_STATISTICS_DIALOG_XTIT);
        super.configureShell(newShell);
    }

    @Override
    protected Point getInitialSize() {
        // Fixed starting size in pixels; SHELL_TRIM in the constructor lets the user resize from
        // there.
        return new Point(600, 450);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite)super.createDialogArea(parent);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Four grid columns, left to right: available table, add and remove buttons, used table,
        // up and down buttons. The label and the checkbox span all four.
        composite.setLayout(new GridLayout(4, false));

        Font font = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);
        Label infoLabel = new Label(composite, SWT.NONE);
        infoLabel.setFont(font);
        infoLabel.setText(Messages.STMT_STATISTICS_DIALOG_XMSG);
        GridData labelGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
        labelGd.horizontalIndent = 5;
        labelGd.verticalIndent = 5;
        infoLabel.setLayoutData(labelGd);

        // LEFT
        Composite atComposite = new Composite(composite, SWT.NONE);
        atComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Each table asks for 150 pixels of width and will not be squeezed below that, and it
        // takes any extra space.
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.minimumWidth = 150;
        gd.widthHint = 150;
        atComposite.setLayoutData(gd);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        atComposite.setLayout(layout);
        Composite atTableComposite = new Composite(atComposite, SWT.NONE);
        atTableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        availableViewer = new TableViewer(atTableComposite,
                SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
        availableViewer.setContentProvider(new ArrayContentProvider());
        availableViewer.getTable().setHeaderVisible(true);
        availableViewer.getTable().setLinesVisible(true);
        // Sorts only what the available table shows, by each header's position in colList, so a
        // column moved back appears in header order even though remove appends it to the end of
        // availableCols.
        availableViewer.setComparator(new ViewerComparator() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                String s1 = (String)e1;
                String s2 = (String)e2;

                int index1 = colList.indexOf(s1);
                int index2 = colList.indexOf(s2);

                // Subtracting two header indexes cannot overflow, because both come from the small
                // header list.
                return index1 - index2;
            }
        });

        TableViewerColumn nameColumn = new TableViewerColumn(availableViewer, SWT.NONE);
        TableColumn tcol = nameColumn.getColumn();
        tcol.setText(Messages.AVAILABLE_COLUMNS_XCOL);
        nameColumn.setLabelProvider(new ColumnLabelProvider());
        TableColumnLayout tableColumnLayout = new TableColumnLayout();
        // The single column takes the whole table width.
        tableColumnLayout.setColumnData(tcol, new ColumnWeightData(100));
        atTableComposite.setLayout(tableColumnLayout);
        availableViewer.setInput(availableCols);

        // Middle
        Composite lrComposite = new Composite(composite, SWT.NONE);
        lrComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lrComposite.setLayout(new GridLayout());
        addBtn = new Button(lrComposite, SWT.PUSH);
        addBtn.setText(" >> ");
        addBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        addBtn.addSelectionListener(new SelectionAdapter() {
            @SuppressWarnings("rawtypes")
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Each selected header moves from the available list to the end of the used list,
                // in the order the selection gives them. The remove check means a header is added
                // only if it was really in the available list.
                IStructuredSelection selection = (IStructuredSelection)availableViewer.getSelection();
                if (selection.size() > 0) {
                    Iterator iter = selection.iterator();
                    while (iter.hasNext()) {
                        String selected = (String)iter.next();
                        boolean removed = availableCols.remove(selected);
                        if (removed) {
                            usingCols.add(selected);
                        }
                    }

                    // Both viewers are refreshed because both lists changed.
                    availableViewer.refresh();
                    usingViewer.refresh();
                }

            }

        });

        removeBtn = new Button(lrComposite, SWT.PUSH);
        removeBtn.setText(" << ");
        removeBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        removeBtn.addSelectionListener(new SelectionAdapter() {
            @SuppressWarnings("rawtypes")
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Works like the add button in reverse. The returned header goes to the end of
                // availableCols, and the comparator puts it back in header order on screen.
                IStructuredSelection selection = (IStructuredSelection)usingViewer.getSelection();

                if (selection.size() > 0) {
                    Iterator iter = selection.iterator();
                    while (iter.hasNext()) {
                        String selected = (String)iter.next();
                        boolean removed = usingCols.remove(selected);
                        if (removed) {
                            availableCols.add(selected);
                        }
                    }

                    availableViewer.refresh();
                    usingViewer.refresh();
                }

            }

        });

        // Right
        Composite utComposite = new Composite(composite, SWT.NONE);
        gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.minimumWidth = 150;
        gd.widthHint = 150;
        utComposite.setLayoutData(gd);
        layout = new GridLayout();
        layout.marginWidth = 0;
        utComposite.setLayout(layout);
        Composite utTableComposite = new Composite(utComposite, SWT.NONE);
        gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        utTableComposite.setLayoutData(gd);
        usingViewer = new TableViewer(utTableComposite,
                SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
        usingViewer.setContentProvider(new ArrayContentProvider());
        usingViewer.getTable().setHeaderVisible(true);
        usingViewer.getTable().setLinesVisible(true);
        usingViewer.getTable().getHorizontalBar().setVisible(true);
        // Disables remove when the selection covers every used column, so that button alone cannot
        // empty the used list. Example: with 3 used columns, selecting all 3 disables it and
        // selecting 2 enables it. It is disabled as well when nothing is used and nothing is
        // selected.
        usingViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selection = (IStructuredSelection)event.getSelection();
                // The button state is only updated on a selection change, not after add or remove
                // change the size of usingCols.
                removeBtn.setEnabled(selection.size() != usingCols.size());
            }
        });

        TableViewerColumn unameColumn = new TableViewerColumn(usingViewer, SWT.NONE);

        TableColumn utcol = unameColumn.getColumn();
        utcol.setText(Messages.USING_COLUMNS_XCOL);
        unameColumn.setLabelProvider(new ColumnLabelProvider());
        tableColumnLayout = new TableColumnLayout();
        tableColumnLayout.setColumnData(utcol, new ColumnWeightData(100));
        utTableComposite.setLayout(tableColumnLayout);
        usingViewer.setInput(usingCols);

        Composite udComposite = new Composite(composite, SWT.NONE);
        udComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        layout = new GridLayout();
        layout.marginWidth = 0;
        udComposite.setLayout(layout);
        upBtn = new Button(udComposite, SWT.PUSH);
        upBtn.setText(Messages.USING_COL_ITEM_MOVE_UP_XBUT);
        upBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Moves each selected used column one place up, in the order the selection gives them, so
        // adjacent selected items keep their order. Example: [A,B,C] with B and C selected gives
        // [B,A,C] and then [B,C,A].
        upBtn.addSelectionListener(new SelectionAdapter() {
            @SuppressWarnings("rawtypes")
            @Override
            public void widgetSelected(SelectionEvent e) {
                boolean hasChanged = false;
                IStructuredSelection selection = (IStructuredSelection)usingViewer.getSelection();

                if (selection.size() > 0) {
                    Iterator iter = selection.iterator();
                    while (iter.hasNext()) {
                        String selected = (String)iter.next();
                        int index = usingCols.indexOf(selected);
                        // Once a selected item is already first, the loop stops and no later item
                        // moves. Example: [A,B,C] with A and C selected leaves the list unchanged,
                        // and the viewer is not refreshed.
                        if (index == 0) {
                            break;
                        }
                        if (!hasChanged) {
                            hasChanged = true;
                        }
                        usingCols.remove(index);
                        usingCols.add(index - 1, selected);
                    }

                    if (hasChanged) {
                        // Only the used table is refreshed; up and down never touch availableCols.
                        usingViewer.refresh();
                    }
                }

            }

        });

        downBtn = new Button(udComposite, SWT.PUSH);
        downBtn.setText(Messages.USING_COL_ITEM_MOVE_DOWN_XBUT);
        downBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Moves each selected used column one place down.
        downBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                boolean hasChanged = false;
                IStructuredSelection selection = (IStructuredSelection)usingViewer.getSelection();

                if (selection.size() > 0) {
                    Object[] arrs = selection.toArray();
                    // Walks the selection backwards so the lower item moves first and adjacent
                    // selected items keep their order. Example: [A,B,C] with A and B selected
                    // gives [A,C,B] and then [C,A,B].
                    for (int i = arrs.length - 1; i >= 0; i--) {
                        String selected = (String)arrs[i];
                        int index = usingCols.indexOf(selected);
                        // Once a selected item is already last, the loop stops, leaving it and any
                        // earlier selected items in place.
                        if (index == usingCols.size() - 1) {
                            break;
                        }
                        if (!hasChanged) {
                            hasChanged = true;
                        }
                        usingCols.remove(index);
                        usingCols.add(index + 1, selected);
                    }

                    if (hasChanged) {
                        usingViewer.refresh();
                    }
                }

            }

        });

        // The checkbox starts from the stored flag, and okPressed writes the flag back.
        boolean addComment = GraphActivator.getDefault().getPreferenceStore().getBoolean("stmt_stat_add_comment");
        addCommentBtn = new Button(composite, SWT.CHECK);
        addCommentBtn.setText(Messages.ADD_COMMENT_ON_SQL_COL_XCKL);
        addCommentBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
        addCommentBtn.setSelection(addComment);
        return composite;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The OK button is labelled as apply and is the default button, so pressing Enter applies
        // the choices.
        createButton(parent, IDialogConstants.OK_ID, Messages.STMT_STATISTICS_DIALOG_APPLY_XBUT, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed() {
        // Stores each used header's index in display order. Example: headers [A,B,C] and usingCols
        // [C,A] give "2;0;", which initInputs reads back as the same order.
        if (usingCols.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String cols : usingCols) {
                int index = colList.indexOf(cols);
                sb.append(new StringBuilder(String.valueOf(index)).append(";").toString());
            }
            GraphActivator.getDefault().getPreferenceStore().setValue("stmt_stat_visible_column", sb.toString());
        }
        else { // Set all
            int count = StmtStatisticsTreeComposite.COLUMN_HEADERS.length;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < count; i++) {
                sb.append(new StringBuilder(String.valueOf(i)).append(";").toString());
            }
            GraphActivator.getDefault().getPreferenceStore().setValue("stmt_stat_visible_column", sb.toString());
        }

        // Both preferences are stored before super.okPressed closes the dialog with the OK return
        // code.
        GraphActivator.getDefault().getPreferenceStore().setValue("stmt_stat_add_comment", addCommentBtn.getSelection());

        super.okPressed();
    }

    /**
     * Get available column viewer.
     *
     * @return context of available column viewer
     */
    public TableViewer getaViewer() {
        // Like the other widget getters below, this returns null until createDialogArea has run,
        // because the field is only assigned there.
        return availableViewer;
    }

    /**
     * Get using column viewer.
     *
     * @return context of using column viewer
     */
    public TableViewer getuViewer() {
        // The input of this viewer is usingCols itself, so callers see the same order the dialog
        // edits.
        return usingViewer;
    }

    /**
     * Get context of add comment on SQL checkbox.
     *
     * @return context of add comment on SQL checkbox
     */
    public Button getAddCommentBtn() {
        // Its selection is what okPressed stores as stmt_stat_add_comment.
        return addCommentBtn;
    }

    /**
     * Get context of remove button, which just move selected using column to the
     * available column viewer.
     * 
     * @return context of remove button
     */
    public Button getlBtn() {
        // Its enabled state is set by the used table's selection listener.
        return removeBtn;
    }

    /**
     * Get context of add button, which just move selected available column to the
     * using column viewer.
     *
     * @return context of add button
     */
    public Button getrBtn() {
        return addBtn;
    }

    /**
     * Get context of up button, which just move selected using column item to the
     * before position.
     *
     * @return context of up button
     */
    public Button getuBtn() {
        return upBtn;
    }

    /**
     * Get context of down button, which just move selected using column item to
     * the next position.
     *
     * @return context of down button
     */
    public Button getdBtn() {
        return downBtn;
    }

    /**
     * Get context of ok button.
     *
     * @return context of ok button
     */
    public Button getOkButton() {
        // Uses the ID passed to getButton, which returns the button registered under that ID by
        // createButtonsForButtonBar.
        return getButton(OK);
    }
}
