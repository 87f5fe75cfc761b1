/*
 * Dialog where the user picks a base table and a schema, gets recommended tables fetched in a
 * background Eclipse Job, and checks the ones to keep; on OK the choice is packed into a
 * FindTableDialogData. setSQLTables and setSchemaList must be called before the dialog area is
 * built, because the combos are filled from them only once, during creation. Any change of table
 * or schema runs entrySelectionListener, which clears the results, shows a generating label and
 * starts proposalJob. The job writes proposeTables off the UI thread, and its done listener moves
 * back to the display thread to fill the viewer and the result label. OK is enabled or disabled
 * from the check state of the rows.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.ProposalLabelProvider;
import com.sap.ndb.studio.view.ui.providers.ProposeTableContentProvider;
import com.sap.ui.controls.swt.basic.labels.Label;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Dialog for generating table recommendations.
 * 
 */
public class ProposalsDialog extends SelectionDialog {

    /**
     * Database connection handed unchanged to ProposalsManager each time a job runs.
     */
    private Connection                 m_connection;
    /**
     * Candidate base tables from setSQLTables; each one appears in the table combo as
     * "schema.name", and okPressed maps the chosen item back to the entity through the same
     * string.
     */
    private List<Entity>               elements;
    private CheckboxTableViewer        tableViewer;
    private Label                      resultsSizeLbl;
    private Object[]                   checkedElements;
    private Combo                      tableCombo;
    /**
     * Result object filled in okPressed and read by the caller through getDialogData.
     */
    private FindTableDialogData        dialogData          = new FindTableDialogData();
    private org.eclipse.swt.widgets.Label               generatingLbl;
    /**
     * Written by the background job and read in the done callback on the display thread.
     */
    private Collection<ITableInfo>     proposeTables;
    private Button                     joinCheckBox;
    private Combo                      schemaCombo;
    /**
     * Schema names from setSchemaList; the table combo listener copies a table's schema into the
     * schema combo only when it is in this list.
     */
    private List<String>               schemaList;

    // Store the sql table selected by the user
    private Entity                     tableSelected;
    private Button                     selectAllButton;

    /**
     * Only the shell, the connection and the preselected table are kept; the tenant name and the
     * table types are not stored.
     */
    public ProposalsDialog(Shell shell, Connection connection, String tenantName, String[] tableTypes,
            Entity tableSelected) {
        super(shell);
        this.tableSelected = tableSelected;
        m_connection = connection;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // Outer composite fills the parent so the proposals area can grow with the dialog.
        Composite tabsComposite = new Composite(parent, SWT.NONE);
        final GridLayout gridLayout2 = new GridLayout();
        tabsComposite.setLayout(gridLayout2);
        final GridData gd_dialog = new GridData(SWT.FILL, SWT.FILL, true, true);
        tabsComposite.setLayoutData(gd_dialog);

        tabsComposite.setBackground(parent.getBackground());

        Composite proposalsArea = createProposalsArea(tabsComposite);
        proposalsArea.setBackground(parent.getBackground());

        return tabsComposite;
    }

    private Composite createProposalsArea(Composite tabsComposite) {
        Composite content = new Composite(tabsComposite, SWT.NONE);
        GridData gd = new GridData(GridData.FILL_BOTH);
        content.setLayoutData(gd);

        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        content.setLayout(layout);

        org.eclipse.swt.widgets.Label label = new org.eclipse.swt.widgets.Label(content, SWT.NONE);
        label.setText(Messages.SELECT_THE_TABLE_FOR_RECOMMENDATIONS_XFLD);
        tableCombo = new Combo(content, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.UP | SWT.H_SCROLL | SWT.BORDER);
        tableCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        org.eclipse.swt.widgets.Label schemaLbl = new org.eclipse.swt.widgets.Label(content, SWT.NONE);
        schemaLbl.setText(Messages.SELECT_THE_SCHEMA_FOR_RECOMMENDATIONS_XFLD);

        schemaCombo = new Combo(content, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.UP | SWT.H_SCROLL | SWT.BORDER);
        schemaCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Composite contentInner = new Composite(content, SWT.NONE);
        GridData gd1 = new GridData(GridData.FILL_HORIZONTAL);
        contentInner.setLayoutData(gd1);
        contentInner.setLayout(new GridLayout(2, false));

        org.eclipse.swt.widgets.Label tableHeader = new org.eclipse.swt.widgets.Label(contentInner, SWT.NONE);
        tableHeader.setText(Messages.RECOMMENDATIONS_XFLD + ":");

        generatingLbl = new org.eclipse.swt.widgets.Label(contentInner, SWT.H_SCROLL);
        generatingLbl.setText(Messages.TAB_SPACE_XTXT);
        generatingLbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // The schema combo stays empty if setSchemaList was not called before the dialog was
        // created.
        if (schemaList != null) {
            schemaCombo.removeAll();
            for (String schema : schemaList) {
                schemaCombo.add(schema);
            }
        }

        schemaCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                entrySelectionListener();
            }
        });

        if (elements != null) {
            tableCombo.removeAll();
            for (Entity sqlTable : elements) {
                tableCombo.add(sqlTable.getPhysicalSchemaName() + "." + sqlTable.getName());
            }

            // if a sql table was passed in, preselect it in the table combo
            // and its schema in the schema combo
            if (tableSelected != null) {
                // On a read-only combo, setText selects the item with the same text, so the
                // selection index becomes valid when the table is in the list.
                // entrySelectionListener then starts a search at once, before the viewer,
                // select-all button and result label exist, which is why it checks those fields
                // for null.
                tableCombo.setText(tableSelected.getPhysicalSchemaName() + "." + tableSelected.getName());
                if (schemaCombo != null) {
                    schemaCombo.setText(tableSelected.getPhysicalSchemaName());
                    entrySelectionListener();
                }
            }
        }

        Table table = new Table(content, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
        table.setHeaderVisible(true);

        TableColumn col1 = new TableColumn(table, SWT.NONE);
        col1.setText(Messages.NAME_XCOL);
        col1.setWidth(120);

        TableColumn col2 = new TableColumn(table, SWT.NONE);
        col2.setText(Messages.DESCRIPTION_XCOL);
        col2.setWidth(180);

        TableLayout layout1 = new TableLayout();
        table.setLayout(layout1);

        tableViewer = new CheckboxTableViewer(table);
        tableViewer.setContentProvider(new ProposeTableContentProvider());
        tableViewer.setLabelProvider(new ProposalLabelProvider());

        // An empty array gives a blank table until a job delivers proposals.
        tableViewer.setInput(new Object[0]);

        tableViewer.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));

        Composite checkBoxComposite = new Composite(content, SWT.NONE);
        GridData checkGrid = new GridData(GridData.FILL_HORIZONTAL);
        checkBoxComposite.setLayoutData(checkGrid);
        checkBoxComposite.setLayout(new GridLayout(2, false));

        selectAllButton = new Button(checkBoxComposite, SWT.CHECK);
        selectAllButton.setText(Messages.SELECT_ALL_DESELECT_ALL_XCKL);
        selectAllButton.setSelection(false);

        // Checks or unchecks every row and enables OK to match; a new search resets this box to
        // unchecked.
        selectAllButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                Button okButton = getOkButton();
                if (selectAllButton.getSelection()) {
                    if (tableViewer != null) {
                        tableViewer.setAllChecked(true);
                        okButton.setEnabled(true);
                    }
                } else if (tableViewer != null) {
                    tableViewer.setAllChecked(false);
                    if (okButton != null && !okButton.isDisposed()) {
                        okButton.setEnabled(false);
                    }

                }
            }
        });

        joinCheckBox = new Button(checkBoxComposite, SWT.CHECK);
        joinCheckBox.setText(Messages.AUTOMATICALLY_PROPOSE_JOINS_XCKL);
        // On by default; its value is saved in okPressed only when a table is selected.
        joinCheckBox.setSelection(true);

        resultsSizeLbl = new Label(content, SWT.NONE);
        resultsSizeLbl.setText(" ");
        resultsSizeLbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        tableViewer.addCheckStateListener(new ICheckStateListener() {
            public void checkStateChanged(CheckStateChangedEvent event) {
                // enable OK only while at least one proposal is checked
                Object[] elements = tableViewer.getCheckedElements();
                Button okButton = getOkButton();
                if (elements.length > 0) {
                    okButton.setEnabled(true);
                } else if (okButton != null && !okButton.isDisposed()) {
                    okButton.setEnabled(false);
                }
            }
        });

        tableCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                // Items have the form "schema.name", so "SALES.ORDERS" gives the schema "SALES"
                // from the text before the first dot.
                int selectionIndex = tableCombo.getSelectionIndex();
                if (selectionIndex != -1) {
                    String item = tableCombo.getItem(selectionIndex);
                    String schemaName = item.substring(0, item.indexOf("."));
                    if (schemaList.contains(schemaName)) {
                        schemaCombo.setText(schemaName);
                    }
                    entrySelectionListener();

                }
            }
        });

        // Tab order runs from the table combo to the schema combo, then the result table, then the
        // two check boxes.
        Control[] controls = { selectAllButton, joinCheckBox };
        checkBoxComposite.setTabList(controls);
        Control[] tabControls = { tableCombo, schemaCombo, table, checkBoxComposite };
        content.setTabList(tabControls);
        return content;
    }

    @Override
    protected void okPressed() {
        // The checked rows are read while the widgets still exist, before super.okPressed closes
        // the dialog.
        checkedElements = tableViewer.getCheckedElements();
        dialogData.setCheckedElements(checkedElements);
        int selectionIndex = tableCombo.getSelectionIndex();
        if (selectionIndex != -1) {
            String item = tableCombo.getItem(selectionIndex);
            for (Entity sqlTable : elements) {
                // The entity is found by rebuilding the same "schema.name" text used for the combo
                // items.
                if ((sqlTable.getPhysicalSchemaName() + "." + sqlTable.getName()).equals(item)) {
                    dialogData.setSelectedSQLTable(sqlTable);
                    break;
                }
            }
            dialogData.setHasBuildAutoJoins(joinCheckBox.getSelection());
        }

        if (schemaCombo != null) {
            // The working schema is recorded only when a schema item is actually selected.
            int schemaIndex = schemaCombo.getSelectionIndex();
            if (schemaIndex != -1) {
                String schemaItem = schemaCombo.getItem(schemaIndex);
                dialogData.setWorkingSchema(schemaItem);
            }
        }
        super.okPressed();
    }

    @Override
    protected Point getInitialSize() {
        // Height is fixed at 600 pixels, and the width is computed from the shell's contents.
        return getShell().computeSize(SWT.DEFAULT, 600, true);
    }

    public void setSQLTables(List<Entity> newElements) {
        this.elements = newElements;
    }

    public void setSchemaList(List<String> schemaList) {
        this.schemaList = schemaList;
    }

    public FindTableDialogData getDialogData() {
        return dialogData;
    }

    /**
     * Each call builds a new ProposalsManager and schedules a new job; earlier jobs are not
     * cancelled.
     */
    private synchronized void proposalJob(final List<String> masterTables, final String schemaName) {

        final ProposalsManager proposalsManager = new ProposalsManager();
        final Job job = new Job(Messages.GENERATING_RECOMMENDATIONS_XSEL) {

            @Override
            public IStatus run(IProgressMonitor monitor) {
                // Cancellation is checked only before the query, not while it runs.
                if (monitor.isCanceled())
                    return Status.CANCEL_STATUS;

                try {
                    proposeTables = proposalsManager.proposeTables(m_connection, masterTables, schemaName);
                } catch (SQLException e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                    return Status.CANCEL_STATUS;
                }
                return Status.OK_STATUS;

            }

        };
        job.addJobChangeListener(new JobChangeAdapter() {
            @Override
            public void done(final IJobChangeEvent event) {

                // done runs on the job's thread, so the widget updates are run synchronously on
                // the workbench display thread.
                PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        IStatus resultStatus = event.getResult();
                        if (generatingLbl != null) {
                            generatingLbl.setText("");
                        }
                        // Any status other than OK_STATUS, whether cancel or error, leads to the
                        // warning branch.
                        if (resultStatus.equals(Status.OK_STATUS)) {
                            if (tableViewer != null) {
                                tableViewer.setInput(proposeTables);

                            }
                            int size = 0;
                            // The count shown is the number of connected tables of the first
                            // proposal only; for example, one proposal with 4 connected tables
                            // gives "4", and an empty collection gives 0.
                            if (proposeTables.size() > 0) {
                                size = proposeTables.iterator().next().getConnectedTables().size();
                            }
                            if (resultsSizeLbl != null) {
                                resultsSizeLbl.setText(size + " " + Messages.RECOMMENDATIONS_FOUND_XFLD);
                                resultsSizeLbl.setImage(null);
                            }
                        } else {
                            if (resultsSizeLbl != null) {
                                resultsSizeLbl.setText(Messages.COULD_NOT_FIND_SYSTEM_TABLE_XFLD);
                                resultsSizeLbl.setImage(AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.images", "icons/obj16/warning1.gif").createImage());
                            }
                        }
                    }
                });

            }

        });
        job.schedule();

    }

    /**
     * Starts a search only when both combos have a selection. The table name is the text after the
     * first dot ("SALES.ORDERS" gives "ORDERS"), while the schema searched comes from the schema
     * combo, which can differ from the table's own prefix.
     */
    private void entrySelectionListener() {
        int schemaIndex = schemaCombo.getSelectionIndex();
        final int tableIndex = tableCombo.getSelectionIndex();
        final ArrayList<String> arrayList = new ArrayList<String>();
        if (tableIndex != -1 && schemaIndex != -1) {

            String item = tableCombo.getItem(tableIndex);
            String tableName = item.substring(item.indexOf(".") + 1);
            arrayList.add(tableName);
        }

        if (arrayList.size() != 0) {
            if (tableViewer != null) {
                // Old proposals and the old count are cleared before the new job starts, so stale
                // results are not shown while it runs.
                tableViewer.setInput(new Object[0]);
            }
            if (generatingLbl != null) {
                generatingLbl.setText(Messages.GENERATING_XSEL);
            }

            String schemaName = schemaCombo.getItem(schemaIndex);
            if (resultsSizeLbl != null) {
                resultsSizeLbl.setText("");
                resultsSizeLbl.setImage(null);
            }
            if (selectAllButton != null) {
                // A fresh result set starts with nothing checked, so the select-all box is reset
                // to match.
                selectAllButton.setSelection(false);
            }
            proposalJob(arrayList, schemaName);

        }
    }

    @Override
    public void create() {
        // The title is set after super.create because the shell exists only from that point.
        super.create();
        getShell().setText(Messages.PROPOSALS_DIALOG_XTIT);
    }

    @Override
    public boolean isHelpAvailable() {
        // Returning false keeps the help button out of the dialog.
        return false;
    }

}
