/*
 * Asks the user for a proxy table name, or a name prefix when several remote tables are selected,
 * plus a target schema. The constructor works out whether there is one table and whether all
 * tables share one source. Those two flags choose the label, the message, the proposed default
 * name and the validation rule. createDialogArea fills the fields and starts a background job that
 * loads the schemas of the first table's system into the combo on the display thread. Pressing OK
 * copies the inputs into fields that the getters return after the dialog closes.
 */
package com.sap.ndb.studio.federation.catalog.dialog;

import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Table;
import com.sap.ndb.studio.federation.services.api.ISQLService;

import java.sql.SQLException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog for get a new name for a proxy table.
 */
public class ProxyTableNameDialog extends TitleAreaDialog {

    /**
     * Holds the table name when there is one table, or the prefix when there are several.
     */
    private Text txtTableName;
    /**
     * A read-only combo filled asynchronously by the schema job.
     */
    private Combo selectSchemaName;

    /**
     * Set only by saveInput when OK is accepted, so it stays null after cancel.
     */
    private String tableNameOrPrefix;
    private String schemaName;

    /**
     * Must be non-empty, because createDialogArea reads the element at index 0.
     */
    private List<AbstractRemoteMetadata> tables;

    /**
     * True only for exactly one table. An empty list gives false.
     */
    private boolean singleTable;
    /**
     * True when every table resolves to an equal source.
     */
    private boolean singleSource;

    /**
     * Null until the button bar is built, which JFace does after the dialog area. The text
     * listener checks for null because the default name is set before this button exists.
     */
    private Button okButton;

    /**
     * Constructor for ProxyTableNameDialog.
     * @param parentShell
     * @param objects 
     */
    public ProxyTableNameDialog(Shell parentShell, List<AbstractRemoteMetadata> objects) {
        // The list is kept as given, not copied.
        super(parentShell);
        tables = objects;

        // check, if we have one or more table to create
        singleTable = tables.size() == 1;

        // and if we have on one or more source
        singleSource = true;
        // Trace for sources A, A, B: the third item differs from A, so singleSource becomes false.
        // A null source in first place is never compared, so the list [null, A] stays true. For
        // [A, null], A.equals(null) is false, so it is false.
        SourceObject previous = null;
        for (AbstractRemoteMetadata object : objects) {
            SourceObject item = getSource(object);
            if (previous != null && !previous.equals(item)) {
                singleSource = false;
                break;
            }
            previous = item;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.TitleAreaDialog#create()
     */
    @Override
    public void create() {
        // The title and message are set after super.create, because the title area widgets exist
        // only then.
        super.create();
        getShell().setText(CatalogMessages.title_create_proxytable);
        setTitle(CatalogMessages.title_create_proxytable);
        if (singleTable) {
            setMessage(CatalogMessages.msg_create_proxy_table, IMessageProvider.INFORMATION);
        } else {
            setMessage(CatalogMessages.msg_create_proxy_tables, IMessageProvider.INFORMATION);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        // Two columns hold each label and its input.
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        parent.setLayout(layout);

        GridData gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.horizontalAlignment = GridData.FILL;

        Label label1 = new Label(parent, SWT.NONE);
        if (singleTable) {
            label1.setText(FederationMessages.label_table_name);
        } else {
            label1.setText(CatalogMessages.label_tablenames_prefix);
        }
        txtTableName = new Text(parent, SWT.BORDER);
        txtTableName.setLayoutData(gridData);
        // The create button is enabled only while the text is non-empty.
        txtTableName.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent event) {
                if (txtTableName.getText().isEmpty() ) {
                    if (okButton != null) {
                        okButton.setEnabled(false);
                    }
                } else {
                    if (okButton != null) {
                        okButton.setEnabled(true);
                    }
                }
            }
        });


        Label label2 = new Label(parent, SWT.NONE);
        label2.setText(FederationMessages.label_schema_name);
        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.horizontalAlignment = GridData.FILL;
        // Read-only, so the user can pick only schemas the job loaded.
        selectSchemaName = new Combo(parent, SWT.BORDER | SWT.READ_ONLY );
        selectSchemaName.setLayoutData(gridData);

        // get first table
        AbstractRemoteMetadata firstTable = tables.get(0);
        // set default name
        txtTableName.setText(getProposedName(firstTable));

        // Final so that the anonymous job and runnable can capture it.
        final ISAPSystem sapSystem = firstTable.getSAPSystem();
        final ISQLService service = (ISQLService) CatalogActivator.instance().getService(ISQLService.class);
        // The schema query runs off the UI thread, so a slow database does not block the dialog.
        StatusCallableJob job = new StatusCallableJob(CatalogMessages.job_get_schemas) {

            @Override
            protected IStatus run(IProgressMonitor monitor) {
                monitor.beginTask(CatalogMessages.job_get_schemas, 10);

                try {
                    final List<String> schemas = service.getSchemas(firstTable);
                    // The combo may only be touched on the display thread, so syncExec runs the
                    // fill there.
                    Display.getDefault().syncExec(new Runnable() {
                        @Override
                        public void run() {
                            // Trace: for schemas [SYS, USER1] and user USER1, selection becomes 1.
                            // If no schema matches, index 0 is selected. If a name repeats, the
                            // last match wins.
                            int i = 0;
                            int selection = 0;
                            String defaultSchema = sapSystem.getUserName();
                            for (String schemaName : schemas) {
                                if (schemaName.equals(defaultSchema)) {
                                    selection = i;
                                }
                                selectSchemaName.add(schemaName);
                                i++;
                            }
                            selectSchemaName.select(selection);
                        }
                    });
                } catch (SQLException e) {
                    // the error message is a UI update and must run on the display thread
                    final String errorMessage = e.getMessage();
                    // The error is shown on the display thread in the title area, and the combo
                    // stays empty.
                    Display.getDefault().syncExec(new Runnable() {
                        @Override
                        public void run() {
                            setErrorMessage(errorMessage);
                        }
                    });
                    monitor.done();
                    // Returns CANCEL_STATUS, not an error status, so the failure only appears in
                    // the dialog.
                    return Status.CANCEL_STATUS;
                }

                monitor.done();
                return Status.OK_STATUS;
            }
        };
        // run job to get list of schemas for selected system
        job.schedule();

        return parent;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The button bar is centred below the dialog area and stretched across it.
        GridData gridData = new GridData();
        gridData.verticalAlignment = GridData.FILL;
        gridData.horizontalSpan = 3;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalAlignment = SWT.CENTER;
        parent.setLayoutData(gridData);

        // Ids 0 and 1 match JFace's OK and cancel ids. The OK button is built by createOkButton so
        // that its press goes through validation first.
        createOkButton(parent, 0, CatalogMessages.label_create, true);
        Button cancelButton = createButton(parent, 1, CatalogMessages.label_cancel, false);
        // Cancel sets the CANCEL return code and closes the dialog directly.
        cancelButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setReturnCode(CANCEL);
                close();
            }
        });
    }

    /**
     * Creates the OK button, which only closes the dialog if the input is valid.
     */
    protected Button createOkButton(Composite parent, int id, String label, boolean defaultButton) {
        // increment the number of columns in the button bar
        ++((GridLayout)parent.getLayout()).numColumns;
        // The button is created by hand, not through createButton, so its press is routed through
        // isValidInput.
        okButton = new Button(parent, SWT.PUSH);
        okButton.setText(label);
        okButton.setFont(JFaceResources.getDialogFont());
        okButton.setData(new Integer(id));
        okButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                // Invalid input leaves the dialog open with the error message shown.
                if (isValidInput()) {
                    okPressed();
                }
            }
        });

        // When it is the default button, pressing Enter in the dialog triggers this button.
        if (defaultButton) {
            Shell shell = parent.getShell();
            if (shell != null) {
                shell.setDefaultButton(okButton);
            }
        }
        // Uses the dialog's standard button sizing.
        setButtonLayoutData(okButton);
        return okButton;
    }

    private boolean isValidInput() {
        boolean valid = true;
        // Traced cases: an empty name with one table and one source is rejected. An empty prefix
        // with several tables, or with mixed sources, passes.
        if (singleSource && singleTable && txtTableName.getText().length() == 0) {
            setErrorMessage(CatalogMessages.msg_maintain_table_name);
            valid = false;
        }
        return valid;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.window.Window#isResizable()
     */
    @Override
    protected boolean isResizable() {
        return true;
    }

    private void saveInput() {
        tableNameOrPrefix = txtTableName.getText();
        // Relies on a schema being selected. If nothing is selected, the index is -1, which SWT's
        // getItem does not accept.
        schemaName = selectSchemaName.getItem(selectSchemaName.getSelectionIndex());
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed() {
        // The input must be read before super.okPressed, because that call closes the dialog and
        // disposes the widgets.
        saveInput();
        super.okPressed();
    }

    /**
     * Get the name or the prefix for the proxy tables for selected table(s).
     *
     * @return name of prefix
     */
    public String getTableNameOrPrefix() {
        // Returns null unless the dialog was closed with OK.
        return tableNameOrPrefix;
    }

    /**
     * Get the selected schema.
     *
     * @return schema name
     */
    public String getSchemaName() {
        return schemaName;
    }

    /**
     * Trace: with source "SRC" and one table "T1" the result is "SRC_T1". With several tables from
     * SRC it is "SRC_". With mixed sources it is "".
     */
    private String getProposedName(AbstractRemoteMetadata table) {
        if (singleSource) {
            String sourceName = getSource(table).getName();
            if (singleTable) {
                return sourceName + "_" + getTableName(table);
            } else {
                return sourceName + "_";
            }
        }
        return "";
    }

    /**
     * A Table reaches its source through its owner and then its database. An AdapterNode holds the
     * source directly. Any other type yields null.
     */
    private SourceObject getSource(AbstractRemoteMetadata table) {
        if (table instanceof Table) {
            return ((Table) table).getOwner().getDatabase().getSourceObject();
        } else if (table instanceof AdapterNode) {
            return ((AdapterNode) table).getSourceObject();
        }
        return null;
    }

    /**
     * An AdapterNode contributes its display name. Any other type yields "".
     */
    private String getTableName(AbstractRemoteMetadata table) {
        if (table instanceof Table) {
            return ((Table) table).getName();
        } else if (table instanceof AdapterNode) {
            return ((AdapterNode) table).getDisplayName();
        }
        return "";
    }

}
