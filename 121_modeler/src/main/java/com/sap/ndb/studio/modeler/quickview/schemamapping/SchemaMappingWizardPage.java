/*
 * Shows a wizard page where the user edits schema mappings (authoring schema to physical schema,
 * plus authoring and physical database names when multi-database is supported) in a table, checks
 * each row and commits the result over a JDBC connection. The constructor opens the connection and
 * decides whether multi-database is supported, which fixes the column layout and widths.
 * createControl builds the table with a single "fetching" row, then schedules setupDialog, which
 * loads the mapping and the physical schema list and runs the first consistency check. While
 * editing, a "click to add" placeholder row is kept at the end of the mapping list. It is removed
 * before checks, commits and re-reads and added back on every refresh. Check results are stored
 * per row in consistencyCheckResultsMap and drive the status icons, tooltips, page messages and
 * whether the wizard may finish.
 */
package com.sap.ndb.studio.modeler.quickview.schemamapping;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.SchemaMappingContentProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.schemamapping.MappingInfo;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class SchemaMappingWizardPage extends WizardPage {

    /**
     * Static, so every instance shares one value and the last constructed page sets it: 130 pixels
     * with multi-database, 180 without. The mouse handler also uses it to map a click's x position
     * to a column.
     */
    private static int COLUMN_WIDTH = 130;

    protected Button addButton;
    protected TableViewer tableViewer;
    protected Button removeButton;

    private URI contextUri;
    /**
     * Stays null until fetchSchemaMapping succeeds inside initialize. The placeholder helpers and
     * reinitializeMappings return early on null, but refreshTableViewer and the check methods
     * dereference it directly.
     */
    protected SchemaMapping schemaMapping = null;
    /**
     * Opened in the constructor and closed in dispose. The mapping, the schema list and the
     * feature check all read through it.
     */
    protected Connection connection;
    /**
     * Grey used for the first column of the last table row, which is the placeholder row.
     */
    private Color foregroundcolor;

    /**
     * Starts empty and is replaced by fetchPhysicalSchemaList. PhySchemaEditingSupport.getValue
     * reads this field, not the list passed to its constructor.
     */
    private List<String> physicalSchemaList = new ArrayList<String>();

    /**
     * Maps each checked row to its non-OK messages followed by one OK marker.
     * performConsistencyChecks(boolean) rebuilds it from scratch, and the per-row overload
     * replaces a single entry.
     */
    private Map<MappingInfo, List<IStatusMessage>> consistencyCheckResultsMap = new HashMap<MappingInfo, List<IStatusMessage>>();
    /**
     * Stored in the first-column field (authoring DB name with multi-database, authoring schema
     * otherwise) to mark the placeholder row. getFirstColumnContent reads that field for the
     * comparison.
     */
    private static String CONST_CLICK_TO_ADD_ENTRY = "#click_to_add#";
    private static String CONST_NEW_LINE_CHAR = "\n";
    /**
     * The row the user has just started from the placeholder. It gets no icon or tooltip, may be
     * left out of checks, and is cleared once its physical schema is set or rows are removed.
     */
    private Object newRowObject = null;
    /**
     * Stays true until initialize finds a supported mapping. While true, the label providers show
     * the fetching text or nothing instead of row values.
     */
    private boolean initializing = true;
    protected ISAPSystem sapSystem;
    /**
     * Makes dispose run once: performCancel calls it directly, and any later call does nothing.
     */
    private boolean isDisposed = false;
    /**
     * Set only by checkForMultiDB. It controls the column count, column widths, column indexes and
     * which field holds the placeholder marker.
     */
    private boolean isMultiDBSupported = false;
    /**
     * Starts true and is set to false only when the multi-database table check fails. After that
     * it stays false for the life of the page and keeps validate and initialize from enabling
     * Finish.
     */
    private boolean isMultiDBTableExist = true;
    /**
     * Name of the connected database. When the user types this name as an authoring or physical DB
     * name, the row stores null instead and an information message is shown.
     */
    private String databaseName;

    /**
     * Any exception from the connection or system lookup is only logged. Fields not yet assigned
     * stay null, and checkForMultiDB then runs with whatever connection was obtained.
     */
    public SchemaMappingWizardPage(String pageName, URI systemURI) {
        super(pageName);
        setTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);

        try {
            this.contextUri = systemURI;
            connection = ConnectionUtil.getJDBCConnection(contextUri);
            sapSystem = ConnectionUtil.getSAPSystem(contextUri);
            databaseName = sapSystem.getDatabaseName();
        } catch (Exception e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
        foregroundcolor = new Color(null, 116, 116, 116);

        // Must run after the connection is assigned, because it reads connection properties. The
        // width chosen below depends on its result.
        checkForMultiDB();

        if (isMultiDBSupported) {
            COLUMN_WIDTH = 130;
        } else {
            COLUMN_WIDTH = 180;
        }
    }

    /**
     * Multi-database counts as supported only when the connection properties contain a
     * DATABASE_NAME entry and the feature check passes on the same connection. An SQLException
     * leaves propMap null, so the flag stays false.
     */
    private void checkForMultiDB() {
        Map<String, String> propMap = null;
        try {
            propMap = SchemaMappingService.getConnectionProperties(connection);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }

        if (propMap != null
                && propMap.get("DATABASE_NAME") != null
                && FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES
                        .isSupported(connection)) {
            isMultiDBSupported = true;
        }
    }

    @Override
    public void createControl(Composite parent) {

        TableViewerColumn columnPhyDB = null;
        TableViewerColumn columnAuthDB = null;
        Composite globalComposite = new Composite(parent, SWT.FILL);
        globalComposite.setLayout(new GridLayout(1, false));
        globalComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // A production-system warning banner is added above the table only when the system's usage
        // type is PRODUCTION. A null system skips the check.
        if (sapSystem != null
                && SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(
                        ((SAPSystemObject)sapSystem.getData()).getUsageType())) {
            new WarningProductionSystemComposite(globalComposite, SWT.FILL);
        }

        // Two grid columns: the table on the left and the Add/Remove buttons on the right.
        Composite contentComposite = new Composite(globalComposite, SWT.FILL);

        contentComposite.setLayout(new GridLayout(2, false));
        contentComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        PlatformUI.getWorkbench()
                .getHelpSystem()
                .setHelp(parent, "com.sap.ndb.studio.modeling.help.4cba3069bc39448581e7f83d52218bc5");
        Composite tableComposite = new Composite(contentComposite, SWT.FILL);

        GridLayout glTablecomposite = new GridLayout();

        tableComposite.setLayout(glTablecomposite);
        tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tableComposite.setVisible(true);

        tableViewer = new TableViewer(tableComposite, 199426);
        tableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // Enable tooltips for the table cells
        ColumnViewerToolTipSupport.enableFor(tableViewer, 2);

        Table schemaMappingTable = tableViewer.getTable();
        schemaMappingTable.setVisible(true);
        schemaMappingTable.setLinesVisible(true);
        schemaMappingTable.setHeaderVisible(true);
        schemaMappingTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // Narrow icon-only status column, always at index 0. The data columns follow in this
        // order: authoring DB (multi only), authoring schema, physical DB (multi only), physical
        // schema. That gives the physical schema index 4 with multi-database and 2 without, which
        // the mouse handler and setupDialog rely on.
        TableViewerColumn columnStatus = new TableViewerColumn(tableViewer, 16400);
        columnStatus.getColumn().setWidth(20);
        columnStatus.getColumn().setResizable(true);
        columnStatus.setLabelProvider(new StatusColumnLabelProvider());
        columnStatus.setEditingSupport(new StatusColumnEditingSupport(tableViewer));

        // Both optional database columns are created only with multi-database support, so
        // columnAuthDB and columnPhyDB stay null otherwise. The column-property branch below reads
        // them only in the multi-database case.
        if (isMultiDBSupported) {
            columnAuthDB = new TableViewerColumn(tableViewer, 16400);
            columnAuthDB.getColumn().setWidth(COLUMN_WIDTH);
            columnAuthDB.getColumn().setResizable(true);
            columnAuthDB.getColumn().setText(Messages.AUTHORING__DB_NAME_XFLD);
            columnAuthDB.setLabelProvider(new AuthDBColumnLabelProvider());
            columnAuthDB.setEditingSupport(new AuthDBEditingSupport(tableViewer));
        }

        TableViewerColumn columnAuthSchema = new TableViewerColumn(tableViewer, 16400);
        columnAuthSchema.getColumn().setWidth(COLUMN_WIDTH);
        columnAuthSchema.getColumn().setResizable(true);
        columnAuthSchema.getColumn().setText(Messages.AUTHORING_SCHEMA_XFLD);
        columnAuthSchema.setLabelProvider(new AuthSchemaColumnLabelProvider());
        columnAuthSchema.setEditingSupport(new AuthSchemaEditingSupport(tableViewer));

        if (isMultiDBSupported) {
            columnPhyDB = new TableViewerColumn(tableViewer, 16400);
            columnPhyDB.getColumn().setWidth(COLUMN_WIDTH);
            columnPhyDB.getColumn().setResizable(true);
            columnPhyDB.getColumn().setText(Messages.PHYSICAL_DB_NAME_XFLD);
            columnPhyDB.setLabelProvider(new PhyDBColumnLabelProvider());
            columnPhyDB.setEditingSupport(new PhyDBEditingSupport(tableViewer));
        }

        TableViewerColumn columnPhySchema = new TableViewerColumn(tableViewer, 16400);
        columnPhySchema.getColumn().setWidth(COLUMN_WIDTH);
        columnPhySchema.getColumn().setResizable(true);
        columnPhySchema.getColumn().setText(Messages.PHYSICAL_SCHEMA_XFLD);
        columnPhySchema.setLabelProvider(new PhySchemaColumnLabelProvider());
        // Built while physicalSchemaList is still the empty initial list. setupDialog later
        // installs a new editing support once the real list has been fetched.
        columnPhySchema.setEditingSupport(new PhySchemaEditingSupport(tableViewer,
                physicalSchemaList, isMultiDBSupported));

        tableViewer.setContentProvider(new SchemaMappingContentProvider());
        if (isMultiDBSupported) {
            tableViewer.setColumnProperties(new String[] {columnAuthDB.getColumn().getText(),
                    columnAuthSchema.getColumn().getText(), columnPhyDB.getColumn().getText(),
                    columnPhySchema.getColumn().getText()
            });
        } else {
            tableViewer.setColumnProperties(new String[] {
                    columnAuthSchema.getColumn().getText(),
                    columnPhySchema.getColumn().getText()
            });
        }

        // Nothing beyond the fetching row exists yet. This only selects whatever row is at index
        // 0.
        tableViewer.getTable().setSelection(0);
        // Add listener to go into edit mode when clicking on 'Click to add'
        tableViewer.getTable().addMouseListener(new MouseListener() {

            @Override
            public void mouseUp(MouseEvent e) {

            }

            // A press in the x range from 0 to COLUMN_WIDTH covers the status column and most of
            // the first data column. It turns a clicked placeholder into a new row and opens the
            // editor on column 1. For example, without multi-database the width is 180, so a click
            // at x=100 qualifies.
            @Override
            public void mouseDown(MouseEvent e) {
                Point point = new Point(e.x, e.y);
                TableItem item = tableViewer.getTable().getItem(point);

                if (item == null) {
                    return;
                }
                if (e.x > 0 && e.x < (COLUMN_WIDTH * 1)) {
                    addSchemaMappingObject(item);
                    MappingInfo mapInfo = (MappingInfo)item.getData();
                    if (item != null && item.getData() instanceof MappingInfo) {
                        // Column 1 is the authoring DB column with multi-database and the
                        // authoring schema column without it, so the user types the first field of
                        // the new row.
                        tableViewer.editElement(mapInfo, 1);
                    }

                }
                // When first click on physical schema column
                if (isMultiDBSupported && e.x > (COLUMN_WIDTH * 3)
                        && e.x < (COLUMN_WIDTH * 4) + 40 && item != null
                        && item.getData() instanceof MappingInfo) {

                    // To toggle the editing support of physical schema column
                    MappingInfo mapInfo = (MappingInfo)item.getData();
                    // Reached only for multi-database clicks between x=390 and x=560 with width
                    // 130. The columns span 0–20 (status), 20–150, 150–280, 280–410 and 410–540,
                    // so this range covers the physical schema column plus a small margin. The
                    // column object is looked up from the SWT column's data to swap its editing
                    // support.
                    TableViewerColumn columnPhySchema = (TableViewerColumn)tableViewer.getTable()
                            .getColumn(4).getData(
                                    "org.eclipse.jface.columnViewer");
                    // A row that names a physical DB and has no physical schema yet gets a
                    // free-text combo with no entries, plus a warning that the remote schema list
                    // cannot be fetched. A row without a physical DB gets a read-only combo filled
                    // with the local schema list. A row with both values keeps its current editor.
                    if (mapInfo.getPhyDBName() != null && !mapInfo.getPhyDBName().isEmpty()) {
                        if (mapInfo.getPhysicalSchema() == null
                                || mapInfo.getPhysicalSchema().isEmpty()) {
                            columnPhySchema.setEditingSupport(new PhySchemaEditingSupport(tableViewer,
                                    null, false));
                            setMessage(Messages.CANNOT_FETCH_REMOTE_TENANT_PHYSICAL_SCHEMA_LIST, IMessageProvider.WARNING);
                            setErrorMessage(null);
                        }
                    } else {
                        columnPhySchema.setEditingSupport(new PhySchemaEditingSupport(tableViewer,
                                physicalSchemaList, true));
                    }

                    // The refresh resets the viewer input after the editing-support change and
                    // re-adds the placeholder, before the editor is opened on column 4.
                    refreshTableViewer();
                    tableViewer.editElement(mapInfo, 4);
                }

            }

            @Override
            public void mouseDoubleClick(MouseEvent e) {

            }
        });

        // Add listener to remove key press for delete row
        tableViewer.getTable().addKeyListener(new KeyListener() {
            // Delete acts on key release and removes all selected rows, the same as the Remove
            // button.
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.keyCode == SWT.DEL) {
                    removeSchemaMappingObject();
                }
            }

            @Override
            public void keyPressed(KeyEvent e) {

            }
        });

        Composite buttonComposite = new Composite(contentComposite, SWT.FILL);

        buttonComposite.setLayout(new GridLayout(1, false));
        buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        addButton = new Button(buttonComposite, 24);
        addButton.setText(Messages.ADD_XBUT);
        addButton.setLayoutData(new GridData(256));
        addButton.setAlignment(SWT.CENTER);

        removeButton = new Button(buttonComposite, 24);
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setLayoutData(new GridData(256));
        removeButton.setAlignment(SWT.CENTER);
        // Starts disabled; the table selection listener and initialize enable it later.
        removeButton.setEnabled(false);

        // Needs addButton, removeButton and tableViewer to exist, so it must stay after their
        // creation.
        hookListeners();

        // Tab order: the table first, then Add, then Remove.
        tableComposite.setTabList(new Control[] {
            tableViewer.getControl()
        });
        buttonComposite.setTabList(new Control[] {
                addButton, removeButton
        });
        Control[] controls = new Control[] {
                tableComposite, buttonComposite
        };
        contentComposite.setTabList(controls);

        // Shows one blank row so the first column can display the fetching text until setupDialog
        // loads real data.
        initializeLayout();

        // asyncExec runs setupDialog later on the UI thread, after createControl has returned and
        // setControl has been called. The database fetch therefore happens with the page's control
        // already in place.
        parent.getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                setupDialog();
            }
        });

        setControl(globalComposite);
        // for multi DB, table need more space compare to single DB
        if (isMultiDBSupported) {
            // The extra two database columns need a wider shell than the default.
            getShell().setSize(700, 700);
        }
    }

    private void hookListeners() {

        // Add does not create a row. It selects and scrolls to the last row, which is the
        // placeholder, and the row is only created when that placeholder is clicked.
        addButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (tableViewer.getTable().getItemCount() > 0) {
                    tableViewer.getTable().deselectAll();
                    tableViewer.getTable().select(tableViewer.getTable().getItemCount() - 1);
                    tableViewer.getTable().showSelection();
                    removeButton.setEnabled(true);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        // After removal the pending new row is forgotten, so it is no longer excluded from icons,
        // tooltips and checks.
        removeButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                removeSchemaMappingObject();
                newRowObject = null;
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        // With exactly one row selected, Remove is disabled when that row's authoring schema is
        // null, matching removeSchemaMappingObject, which skips such rows. With several or zero
        // selected rows it stays enabled.
        tableViewer.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int selectionCount = tableViewer.getTable().getSelectionCount();
                if (selectionCount == 1) {
                    MappingInfo firstElement = (MappingInfo)((StructuredSelection)tableViewer
                            .getSelection()).getFirstElement();
                    if (firstElement.getAuthoringSchema() == null) {
                        removeButton.setEnabled(false);
                    } else {
                        removeButton.setEnabled(true);
                    }
                } else {
                    removeButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Base label provider for every column. Only the status column shows the icon in its cell; the
     * data columns reuse it as their tooltip image. Each call to getStatusType reruns the checks
     * for that row, so painting also refreshes its map entry.
     */
    class StatusColumnLabelProvider extends ColumnLabelProvider {
        @Override
        public Image getImage(Object element) {
            // Checks are skipped before data is loaded, for the placeholder row and for the row
            // still being created. This keeps incomplete rows from showing errors.
            if (initializing) {
                return null;
            }

            if (element == null) {
                return null;
            }
            MappingInfo mapping = (MappingInfo)element;
            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))) {
                return null;
            }

            if (element == newRowObject) {
                return null;
            }

            // ERROR wins over WARNING; any other type, including OK, shows no icon.
            IStatusMessage.StatusType statusType = getStatusType(mapping);
            if (IStatusMessage.StatusType.ERROR.equals(statusType)) {
                return getErrorImage(mapping);
            } else if (IStatusMessage.StatusType.WARNING.equals(statusType)) {
                return getWarningImage(mapping);
            }

            return null;
        }

        @Override
        public String getText(Object element) {
            return null;
        }

        @Override
        public Image getToolTipImage(Object object) {
                return getImage(object);
        }

        /**
         * The tooltip lists every non-OK message of the row, one per line, and applies the same
         * exclusions as the icon.
         */
        @Override
        public String getToolTipText(Object element) {
            if (initializing) {
                return null;
            }

            if (element == null) {
                return null;
            }

            if (element == newRowObject) {
                return null;
            }

            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent((MappingInfo)element))) {
                return null;
            }

            return getStatusMessgages((MappingInfo)element);
        }

        /**
         * Tooltip offset 5 pixels right and down, shown for 5000 ms after a 100 ms delay.
         */
        @Override
        public Point getToolTipShift(Object object) {
            return new Point(5, 5);
        }

        @Override
        public int getToolTipTimeDisplayed(Object object) {
            return 5000;
        }

        @Override
        public int getToolTipDisplayDelayTime(Object object) {
            return 100;
        }
    }

    /**
     * With multi-database this is the first data column, so it carries the fetching text and the
     * placeholder text. The icon stays off the cell, but the tooltip still shows the status image.
     */
    class AuthDBColumnLabelProvider extends StatusColumnLabelProvider {

        @Override
        public Image getImage(Object element) {
            return null;
        }

        @Override
        public Image getToolTipImage(Object object) {
             return super.getImage(object);
        }

        @Override
        public String getText(Object element) {
            // Returned for any element while loading. This is why initializeLayout supplies one
            // blank row.
            if (initializing) {
                return Messages.FETCHING_SCHEMA_MAPPING_XMSG;
            }

            if (element == null) {
                return "";
            }

            String value = "";
            MappingInfo mappingInfo = (MappingInfo)element;

            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mappingInfo))) {
                value = Messages.CLICK_TO_ADD_YINS;
            } else if (mappingInfo.getAuthoringDBName() != null) {
                value = mappingInfo.getAuthoringDBName();
            }

            return value;

        }

    }

    /**
     * Shows the fetching and placeholder texts only without multi-database, because only then is
     * it the first data column. With multi-database the placeholder's authoring schema is shown as
     * is.
     */
    class AuthSchemaColumnLabelProvider extends StatusColumnLabelProvider {

        @Override
        public Image getImage(Object element) {
            return null;
        }

        @Override
        public Image getToolTipImage(Object object) {
             return super.getImage(object);
        }

        @Override
        public String getText(Object element) {

            if (initializing && !isMultiDBSupported) {
                return Messages.FETCHING_SCHEMA_MAPPING_XMSG;
            }

            if (element == null) {
                return "";
            }

            String value = "";
            MappingInfo mappingInfo = (MappingInfo)element;

            if (!isMultiDBSupported) {
                if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mappingInfo))) {
                    value = Messages.CLICK_TO_ADD_YINS;
                } else {
                    if (mappingInfo.getAuthoringSchema() != null) {
                        value = mappingInfo.getAuthoringSchema();
                    }
                }
            } else if (mappingInfo.getAuthoringSchema() != null) {
                value = mappingInfo.getAuthoringSchema();
            }

            return value;
        }
    }

    class PhyDBColumnLabelProvider extends StatusColumnLabelProvider {

        @Override
        public Image getImage(Object element) {
            return null;
        }

        @Override
        public Image getToolTipImage(Object object) {
            return super.getImage(object);
        }

        /**
         * Returns null before loading finishes and otherwise the raw physical DB name, which may
         * be null for a row mapped to the local database.
         */
        @Override
        public String getText(Object element) {
            if (initializing) {
                return null;
            }

            if (element == null) {
                return "";
            }
            String value = "";
            MappingInfo mappingInfo = (MappingInfo)element;

            value = mappingInfo.getPhyDBName();
            return value;
        }
    }

    class PhySchemaColumnLabelProvider extends StatusColumnLabelProvider {

        @Override
        public Image getImage(Object element) {
            return null;
        }

        @Override
        public Image getToolTipImage(Object object) {
             return super.getImage(object);
        }

        /**
         * Returns null before loading finishes and otherwise the raw physical schema, which may be
         * null.
         */
        @Override
        public String getText(Object element) {
            if (initializing) {
                return null;
            }

            if (element == null) {
                return "";
            }
            String value = "";
            MappingInfo mappingInfo = (MappingInfo)element;

            value = mappingInfo.getPhysicalSchema();
            return value;
        }
    }

    /**
     * Base editing support. It never allows editing; subclasses assign their own editor and
     * override canEdit, getValue and setValue.
     */
    class StatusColumnEditingSupport extends EditingSupport {
        protected TableViewer viewer;
        protected CellEditor editor;

        public StatusColumnEditingSupport(TableViewer viewer) {
            super(viewer);
            this.viewer = viewer;
            this.editor = new TextCellEditor(viewer.getTable());
        }

        @Override
        protected CellEditor getCellEditor(Object element) {
            return editor;
        }

        @Override
        protected boolean canEdit(Object element) {
            return false;
        }

        @Override
        protected Object getValue(Object element) {
            return null;
        }

        @Override
        protected void setValue(Object element, Object value) {

        }
    }

    /**
     * Edits the authoring DB name. Unlike the other columns it can edit the placeholder row,
     * because it is the first column with multi-database.
     */
    class AuthDBEditingSupport extends StatusColumnEditingSupport {

        public AuthDBEditingSupport(TableViewer viewer) {
            super(viewer);
            this.viewer = viewer;
            editor = new TextCellEditor(viewer.getTable());
            editor.setValidator(new ICellEditorValidator() {

                @Override
                public String isValid(Object value) {
                    return new String("");
                }
            });
        }

        @Override
        protected boolean canEdit(Object element) {
            return true;
        }

        /**
         * Opening the editor also updates the page message. The placeholder and the new row clear
         * the error message, an ERROR row shows its messages as the error, and a WARNING row
         * clears the error and shows a warning.
         */
        @Override
        protected Object getValue(Object element) {
            if (element == null) {
                return null;
            }
            MappingInfo mapping = (MappingInfo)element;
            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))
                    || element == newRowObject) {
                setErrorMessage(null);
            } else {
                if (IStatusMessage.StatusType.ERROR.equals(getStatusType(mapping))) {
                    setErrorMessage(getStatusMessgages(mapping));
                } else if (IStatusMessage.StatusType.WARNING.equals(getStatusType(mapping))) {
                    setErrorMessage(null);
                    setMessage(getStatusMessgages(mapping), IMessageProvider.WARNING);
                }
            }
            if (((MappingInfo)element).getAuthoringDBName() != null) {
                return ((MappingInfo)element).getAuthoringDBName();
            } else {
                // By default return empty string, so that there can not be
                // NPE while editing
                return "";
            }
        }

        /**
         * A null element or null value is ignored, and an unchanged name returns early without
         * running checks. A non-placeholder edit reruns the checks for all rows. The new row is
         * only refreshed, so it shows no errors until it is complete.
         */
        @Override
        protected void setValue(Object element, Object value) {
            if (element == null) {
                return;
            }
            if (value == null) {
                return;
            } else {

                if (CONST_CLICK_TO_ADD_ENTRY.equals(value)) {
                    ((MappingInfo)element).setAuthoringDBName("");
                } else {
                    String strValue = String.valueOf(value);
                    if (strValue.equals(((MappingInfo)element).getAuthoringDBName())) {
                        return;
                    }
                    // Typing the connected database's own name stores null and shows an
                    // information message.
                    if (strValue.equals(databaseName)) {
                        ((MappingInfo)element).setAuthoringDBName(null);
                        // The nested call passes the marker string. The name is now null and
                        // differs from it, and the last branch excludes it, so the call leaves the
                        // row unchanged.
                        setValue(element, "-$@!$-");
                        showInfomationAsLocalDBName((MappingInfo)element);
                        refreshTableViewer();
                    } else if (!strValue.equals("-$@!$-")) {
                        ((MappingInfo)element).setAuthoringDBName(strValue);
                        if (element != newRowObject) {
                            performConsistencyChecks();
                        } else {
                            refreshTableViewer();
                        }
                    }
                }
            }
        }

    }

    /**
     * Edits the authoring schema. With multi-database the placeholder row cannot be edited here,
     * because the placeholder is started in the authoring DB column.
     */
    class AuthSchemaEditingSupport extends StatusColumnEditingSupport {

        public AuthSchemaEditingSupport(TableViewer viewer) {
            super(viewer);
            this.viewer = viewer;
            editor = new TextCellEditor(viewer.getTable());
        }

        @Override
        protected boolean canEdit(Object element) {
            if (isMultiDBSupported) {
                if (element == null) {
                    return false;
                }
                MappingInfo mapping = (MappingInfo)element;
                if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))) {
                    return false;
                }
            }
            return true;

        }

        /**
         * Page messages are set here only without multi-database; with multi-database the
         * authoring DB column's getValue sets them.
         */
        @Override
        protected Object getValue(Object element) {
            if (element == null) {
                return null;
            }

            MappingInfo mapping = (MappingInfo)element;

            if (!isMultiDBSupported) {
                if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))
                        || element == newRowObject) {
                    setErrorMessage(null);
                } else {
                    if (IStatusMessage.StatusType.ERROR.equals(getStatusType(mapping))) {
                        setErrorMessage(getStatusMessgages(mapping));
                    } else if (IStatusMessage.StatusType.WARNING.equals(getStatusType(mapping))) {
                        setErrorMessage(null);
                        setMessage(getStatusMessgages(mapping), IMessageProvider.WARNING);
                    }
                }
            }
            return ((MappingInfo)element).getAuthoringSchema();
        }

        /**
         * The placeholder marker becomes an empty schema, and a different value replaces the
         * stored one. Checks run only when the row already has a physical schema and is not the
         * new row; otherwise the table is just refreshed.
         */
        @Override
        protected void setValue(Object element, Object value) {
            if (element == null) {
                return;
            }
            if (value == null) {
                return;
            } else {

                if (CONST_CLICK_TO_ADD_ENTRY.equals(value)) {
                    ((MappingInfo)element).setAuthoringSchema("");
                } else if (!String.valueOf(value).equals(
                        ((MappingInfo)element).getAuthoringSchema())) {
                    ((MappingInfo)element).setAuthoringSchema((String.valueOf(value)));
                }

                if (((MappingInfo)element).getPhysicalSchema() != null
                        && element != newRowObject) {
                    performConsistencyChecks();
                } else {
                    refreshTableViewer();
                }
            }

        }
    }

    /**
     * Edits the physical DB name of a real row; the placeholder row is not editable here.
     */
    class PhyDBEditingSupport extends StatusColumnEditingSupport {

        public PhyDBEditingSupport(TableViewer viewer) {
            super(viewer);
            this.viewer = viewer;
            editor = new TextCellEditor(viewer.getTable());
        }

        @Override
        protected boolean canEdit(Object element) {
            if (element == null) {
                return false;
            }

            MappingInfo mapping = (MappingInfo)element;
            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))) {
                return false;
            }

            return true;
        }

        @Override
        protected Object getValue(Object element) {
            if (element == null) {
                return null;
            }

            MappingInfo mapping = (MappingInfo)element;
            if (IStatusMessage.StatusType.ERROR.equals(getStatusType(mapping))) {
                setErrorMessage(getStatusMessgages(mapping));
            } else if (IStatusMessage.StatusType.WARNING.equals(getStatusType(mapping))) {
                setErrorMessage(null);
                setMessage(getStatusMessgages(mapping), IMessageProvider.WARNING);
            }

            // An empty editor is shown when no physical DB is set or when it equals the connected
            // database. For example, a row whose physical DB equals databaseName opens with "".
            if (((MappingInfo)element).getPhyDBName() != null
                    && !(mapping.getPhyDBName().equals(databaseName))) {
                return ((MappingInfo)element).getPhyDBName();
            } else {
                return "";
            }
        }

        /**
         * Same rules for the local name as the authoring DB column. When a new remote name is
         * stored on a row that has an original physical DB name, the physical schema is cleared,
         * because it belonged to the previous database.
         */
        @Override
        protected void setValue(Object element, Object value) {
            if (element == null) {
                return;
            }
            if (value == null) {
                return;
            } else {

                String strValue = String.valueOf(value);
                if (strValue.equals(((MappingInfo)element).getPhyDBName())) {
                    return;
                }
                if (strValue.equals(databaseName)) {
                    ((MappingInfo)element).setPhyDBName(null);
                    setValue(element, "-$@!$-");
                    showInfomationAsLocalDBName((MappingInfo)element);
                    refreshTableViewer();
                } else if (!(strValue.equals("-$@!$-"))) {
                    ((MappingInfo)element).setPhyDBName(strValue);
                    if (((MappingInfo)element).getOriginalPhysicalDBName() != null) {
                        clearPhySchemaValue((MappingInfo)element);
                    }
                    if (element != newRowObject) {
                        performConsistencyChecks();
                    } else {
                        refreshTableViewer();
                    }
                }
            }
        }
    }

    /**
     * Edits the physical schema with a combo cell editor. With multi-database, isReadOnly true
     * gives a list-only combo and false a free-text one; without multi-database the combo is
     * always read-only. The flag is unboxed, so it must not be null. A null list gives a combo
     * with no entries.
     */
    class PhySchemaEditingSupport extends StatusColumnEditingSupport {

        public PhySchemaEditingSupport(TableViewer viewer, List<String> physicalSchemaList,
                Boolean isReadOnly) {
            super(viewer);
            this.viewer = viewer;
            if (isMultiDBSupported) {
                if (isReadOnly) {
                    editor = new ComboBoxViewerCellEditor(viewer.getTable(), SWT.READ_ONLY);

                } else {
                    editor = new ComboBoxViewerCellEditor(viewer.getTable(), SWT.NONE);
                }
            } else {
                editor = new ComboBoxViewerCellEditor(viewer.getTable(), SWT.READ_ONLY);
            }

            ((ComboBoxViewerCellEditor)editor).setContentProvider(ArrayContentProvider
                    .getInstance());
            ((ComboBoxViewerCellEditor)editor).setInput(physicalSchemaList);
        }

        @Override
        protected boolean canEdit(Object element) {
            if (element == null) {
                return false;
            }

            MappingInfo mapping = (MappingInfo)element;
            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))) {
                return false;
            }

            return true;
        }

        /**
         * A value that is not in the page's schema list, such as a remote schema, is written
         * straight into the combo text so it still appears when editing starts.
         */
        @Override
        protected Object getValue(Object element) {
            if (element == null) {
                return null;
            }

            MappingInfo mapping = (MappingInfo)element;
            if (!physicalSchemaList.contains(mapping.getPhysicalSchema())) {
                ((ComboBoxViewerCellEditor)editor).getViewer().getCCombo().setText(
                        mapping.getPhysicalSchema());
            }
            return mapping.getPhysicalSchema();
        }

        /**
         * A null value, which the combo yields when the text was typed rather than picked from the
         * list, is replaced by the combo's current text. clearPhySchemaValue relies on this.
         */
        @Override
        protected void setValue(Object element, Object value) {

            if (value == null) {
                value = ((ComboBoxViewerCellEditor)editor).getViewer().getCCombo().getText();
            }

            if (element == null) {
                return;
            }
            if (value == null) {
                return;
            } else {

                if (!String.valueOf(value).equals(((MappingInfo)element).getPhysicalSchema())) {
                    ((MappingInfo)element).setPhysicalSchema((String.valueOf(value)));
                }

                // clear selection of combo text box
                ((ComboBoxViewerCellEditor)editor).getViewer().getCCombo().deselectAll();

                // Completing the new row's physical schema ends its new-row status and only
                // refreshes. For other rows, the checks run only when the schema is non-empty.
                if (newRowObject == element) {
                    newRowObject = null;
                    refreshTableViewer();
                } else if (((MappingInfo)element).getPhysicalSchema() != null
                        && !(((MappingInfo)element).getPhysicalSchema().isEmpty())) {
                    performConsistencyChecks();
                }
            }

        }
    }

    /**
     * Acts only when the clicked item is the last table item and holds the placeholder marker. The
     * marker is replaced by an empty first-column value, turning the placeholder into a real row.
     * Example with rows [A, placeholder]: after the click, checks run for A only, and the refresh
     * appends a fresh placeholder, giving [A, new, placeholder].
     */
    public void addSchemaMappingObject(TableItem selectedTableItem) {
        if (selectedTableItem != null && tableViewer.getTable().getItemCount() > 0) {

            Object data = selectedTableItem.getData();
            MappingInfo mapping = null;

            if (data == null) {
                return;
            } else if (data instanceof MappingInfo) {
                mapping = (MappingInfo)data;
            }
            // Check is it add new row object
            if (mapping != null && CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mapping))
                    && tableViewer.getTable().getItem(tableViewer.getTable().getItemCount() - 1)
                            .equals(selectedTableItem)) {
                if (!isMultiDBSupported) {
                    mapping.setAuthoringSchema("");
                } else {
                    mapping.setAuthoringDBName("");
                }

                this.newRowObject = mapping;
                performConsistencyChecks(true);
                refreshTableViewer();
            }
        }
    }

    /**
     * A new editing support is created only to reuse its setValue. Passing null makes setValue
     * write that editor's fresh combo text into the row.
     */
    public void clearPhySchemaValue(MappingInfo element) {
        boolean isReadOnly;
        if (element.getPhyDBName() == null) {
            isReadOnly = false;
        } else {
            isReadOnly = true;
        }

        PhySchemaEditingSupport phySchemaEditingSupport = new PhySchemaEditingSupport(
                tableViewer, null, isReadOnly);
        // Clear already set physical schema value.
        phySchemaEditingSupport.setValue(element, null);

    }

    /**
     * removeDummyItem runs first so the placeholder is never checked. The page message is set in
     * finally, even if a check throws: any ERROR or WARNING in any row gives the errors warning,
     * otherwise the description is shown. validate is reached only when no exception escapes.
     */
    public void performConsistencyChecks(boolean skipNewlyCreatedObject) {
        consistencyCheckResultsMap = new HashMap<MappingInfo, List<IStatusMessage>>();

        removeDummyItem();
        try {
            List<MappingInfo> mappingInfoList = this.schemaMapping.getMappingInfo();
            for (int i = 0; i < mappingInfoList.size(); i++) {
                MappingInfo mapping = mappingInfoList.get(i);
                // With skipNewlyCreatedObject true, the row being added is left out of the map, so
                // it counts neither for the page message nor for validate.
                if (mapping != newRowObject || !skipNewlyCreatedObject) {
                    performConsistencyChecks(mapping);
                }
            }

        } finally {
            if (isErrorExist(false)) {
                setMessage(Messages.MAPPING_CONTAINS_ERRORS_XMSG, IMessageProvider.WARNING);
            } else {
                setMessage(Messages.SCHEMA_MAPPING_DESC_XMSG);
                setErrorMessage(null);
            }
            refreshTableViewer();
        }

        validate();
    }

    /**
     * Unlike the page message, validate counts only changed rows and ignores warnings. Finish is
     * enabled when no changed row has an ERROR and the multi-database table check has not failed.
     */
    public void validate() {

        if (!isExistsOnlyError(true) && isMultiDBTableExist) {
            ((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(true);
        } else {
            ((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(false);
        }
        getContainer().updateButtons();
    }

    /**
     * The placeholder is removed before commit so it is not saved, and the mapping is re-read
     * afterwards. On failure, the rows are rechecked (which also restores the placeholder). If the
     * cause is an SQL exception, Finish is blocked and an SQL error is shown. The return value is
     * whatever canFinish then reports.
     */
    public boolean performFinish() {
        try {
            removeDummyItem();

            this.schemaMapping.commit(this.connection);
            this.schemaMapping.initialize(this.connection);
            validate();
        }

        catch (Exception e) {
            ModelerBaseActivator.getLogger().log(Messages.ERROR_SAVING_SCHEMA_MAPPING_YMSG, e);
            newRowObject = null;

            performConsistencyChecks();
            validate();
            if (e.getCause() != null) {
                if (e.getCause() instanceof SQLException
                        || e.getCause() instanceof SQLIntegrityConstraintViolationException) {
                    setErrorMessage(Messages.SQLEXCEPTION_ERROR_YMSG);
                    newRowObject = null;
                    ((QuickLaunchActionsWizard)getWizard()).setCanFinish(false);
                }
            }
        }

        return ((QuickLaunchActionsWizard)this.getWizard()).canFinish();

    }

    @Override
    public void dispose() {

        if (!isDisposed) {
            // Re-initialize the schema mapping from the database.
            reinitializeMappings();
            // The re-read needs the open connection, so it must happen before the close below.
            try {
                if (connection != null && !connection.isClosed()) {
                    connection.close();
                }
            } catch (SQLException e) {
                ModelerBaseActivator.getLogger().log(e.getMessage(), e);
            }
            super.dispose();
            isDisposed = true;
        }
    }

    /**
     * Drops the placeholder, then re-reads the mapping through the still-open connection. A
     * failure is only logged.
     */
    public void reinitializeMappings() {
        if (schemaMapping != null) {
            removeDummyItem();
            try {
                this.schemaMapping.initialize(connection);
            } catch (Exception e) {
                ModelerBaseActivator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * Requires a non-null schemaMapping. It makes sure the placeholder is last, gives the viewer
     * an array snapshot of the list, and restyles the last row.
     */
    private void refreshTableViewer() {
        addDummyItem();
        tableViewer.setInput(this.schemaMapping.getMappingInfo().toArray());
        updateLastElement(tableViewer.getTable());
    }

    /**
     * Styles the last row (the placeholder) in italic with a grey first column. The second-to-last
     * row, which was the placeholder before a row was added, is reset. For example, with 3 items,
     * item 2 is styled and item 1 is reset.
     */
    private void updateLastElement(Table table) {
        if (table.getItemCount() >= 1) {
            TableItem tableItem = table.getItem(table.getItemCount() - 1);
            tableItem.setFont(Fonts.getDefaultItalicFont());
            tableItem.setForeground(0, foregroundcolor);

            if (table.getItemCount() >= 2) {
                // reset the previous mark
                TableItem tableItem1 = table.getItem(table.getItemCount() - 2);
                tableItem1.setFont(Fonts.getDefaultFont());
                tableItem1.setForeground(0, null);
            }
        }
    }

    /**
     * Appends a placeholder when the list is empty or its last entry is not one. Repeated calls
     * therefore keep exactly one at the end.
     */
    private void addDummyItem() {
        if (this.schemaMapping == null) {
            return;
        }
        int schemaMappingSize = this.schemaMapping.getMappingInfo().size();

        if (schemaMappingSize > 0) {
            MappingInfo mappingInfo = this.schemaMapping.getMappingInfo().get(
                    schemaMappingSize - 1);
            if (!CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mappingInfo))) {
                addClickToAddMapping();
            }
        } else {
            addClickToAddMapping();
        }
    }

    /**
     * Passes the marker as the first argument, using the two-value form without multi-database and
     * the four-value form with it.
     */
    private void addClickToAddMapping() {
        if (!isMultiDBSupported) {
            this.schemaMapping.addSchemaMapping(CONST_CLICK_TO_ADD_ENTRY, "");
        } else {
            this.schemaMapping.addSchemaMapping(CONST_CLICK_TO_ADD_ENTRY, "", "", "");
        }
    }

    /**
     * Removes the last entry only if it carries the marker; entries elsewhere in the list are not
     * touched.
     */
    private void removeDummyItem() {
        if (this.schemaMapping == null) {
            return;
        }

        if (this.schemaMapping.getMappingInfo() == null) {
            return;
        }

        int schemaMappingSize = this.schemaMapping.getMappingInfo().size();
        if (schemaMappingSize > 0) {
            MappingInfo mappingInfo = this.schemaMapping.getMappingInfo().get(
                    schemaMappingSize - 1);
            if (CONST_CLICK_TO_ADD_ENTRY.equals(getFirstColumnContent(mappingInfo))) {
                this.schemaMapping.removeSchemaMapping(mappingInfo);
            }
        }
    }

    /**
     * Returns the field that holds the placeholder marker and is edited first in a new row.
     */
    private String getFirstColumnContent(MappingInfo mappingInfo) {
        if (isMultiDBSupported) {
            return mappingInfo.getAuthoringDBName();
        } else {
            return mappingInfo.getAuthoringSchema();
        }
    }

    /**
     * Rebuilds the status list for one row from four checks. Exceptions from the two checks that
     * may throw are turned into status messages. With multi-database, a failed table-existence
     * check replaces all other messages with its own, sets isMultiDBTableExist to false and blocks
     * Finish. An OK status is always appended, so the list is never empty; an empty-name error,
     * for example, gives [error, OK].
     */
    public void performConsistencyChecks(MappingInfo mapping) {
        IStatusMessage status = null;

        if (consistencyCheckResultsMap.containsKey(mapping)) {
            consistencyCheckResultsMap.remove(mapping);
        }

        consistencyCheckResultsMap.put(mapping, new ArrayList<IStatusMessage>());

        status = this.schemaMapping.checkEmptySchemaName(mapping);
        if (!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }

        status = this.schemaMapping.checkNonUniqueAuthoringSchema(mapping);
        if (!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }

        try {
            status = this.schemaMapping.checkNonExistingPhysicalSchema(mapping);
        } catch (Exception e) {
            status = new StatusMessage(e);
        }
        if (!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }

        try {
            status = this.schemaMapping.checkAuthoringSchemaDefinedWithPhysicalSchemaName(mapping);
        } catch (Exception e) {
            status = new StatusMessage(e);
        }
        if (!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }

        if (isMultiDBSupported) {
            status = this.schemaMapping.checkForMultiDBTabelExist(mapping);
            if (!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
                consistencyCheckResultsMap.get(mapping).clear();
                consistencyCheckResultsMap.get(mapping).add(status);
                isMultiDBTableExist = false;
                ((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(false);
            }
        }

        // Add OK status to the list.
        consistencyCheckResultsMap.get(mapping).add(new StatusMessage(IStatusMessage.StatusType.OK));

    }

    /**
     * Shown after a typed database name is found to be the connected database and stored as null.
     */
    public void showInfomationAsLocalDBName(MappingInfo mapping) {
        setMessage(Messages.DBNAME_AS_LOCAL_DB_NAME_INFO_XMFG, IMessageProvider.INFORMATION);
    }

    /**
     * Checks every row, including the one being added.
     */
    public void performConsistencyChecks() {
        performConsistencyChecks(false);
    }

    /**
     * Returns true as soon as a row's highest status is ERROR or WARNING. With
     * checkChangedRowsOnly, rows whose status is NOCHANGE are skipped.
     */
    protected boolean isErrorExist(boolean checkChangedRowsOnly) {
        Iterator<Map.Entry<MappingInfo, List<IStatusMessage>>> it = consistencyCheckResultsMap
                .entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<MappingInfo, List<IStatusMessage>> checkEntry = it.next();

            MappingInfo mapping = checkEntry.getKey();
            if (checkChangedRowsOnly && MappingInfo.Status.NOCHANGE.equals(mapping.getCurrentStatus())) {
                continue;
            }

            List<IStatusMessage> statusList = checkEntry.getValue();
            IStatusMessage.StatusType statusType = getMaximumErrorStatus(statusList);
            if (IStatusMessage.StatusType.ERROR.equals(statusType)
                    || IStatusMessage.StatusType.WARNING.equals(statusType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the status message which has the maximum status type (Error,
     * Warning, OK).
     */
    private IStatusMessage.StatusType getMaximumErrorStatus(List<IStatusMessage> statusList) {
        IStatusMessage.StatusType resultStatusType;

        resultStatusType = IStatusMessage.StatusType.OK;

        Iterator<IStatusMessage> it = statusList.iterator();

        while (it.hasNext()) {
            IStatusMessage status = it.next();
            // Starts from OK and switches only to a status with a strictly greater value, so among
            // equal values the first stays and an empty list gives OK.
            if (resultStatusType.getValue() < status.getStatus().getValue()) {
                resultStatusType = status.getStatus();
            }
        }

        return resultStatusType;
    }

    /**
     * Like isErrorExist but counts only ERROR, so rows with warnings alone do not make it true.
     */
    private boolean isExistsOnlyError(boolean checkChangedRowsOnly) {
        Iterator<Map.Entry<MappingInfo, List<IStatusMessage>>> it = consistencyCheckResultsMap
                .entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<MappingInfo, List<IStatusMessage>> checkEntry = it.next();

            MappingInfo mapping = checkEntry.getKey();
            if (checkChangedRowsOnly && MappingInfo.Status.NOCHANGE.equals(mapping.getCurrentStatus())) {
                continue;
            }

            List<IStatusMessage> statusList = checkEntry.getValue();
            IStatusMessage.StatusType statusType = getMaximumErrorStatus(statusList);
            if (IStatusMessage.StatusType.ERROR.equals(statusType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reruns the row's checks first, then joins its non-OK messages with a newline. Two messages
     * "a" and "b" give "a\nb". Returns null when the row has nothing but OK.
     */
    private String getStatusMessgages(MappingInfo mapping) {
        String message = null;
        this.performConsistencyChecks(mapping);

        if (consistencyCheckResultsMap.containsKey(mapping)) {
            List<IStatusMessage> statusList = consistencyCheckResultsMap.get(mapping);

            Iterator<IStatusMessage> it = statusList.iterator();
            while (it.hasNext()) {
                IStatusMessage status = it.next();
                if (!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
                    if (message == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        message += CONST_NEW_LINE_CHAR;
                    }
                    message += status.getMessage();
                }
            }
            return message;
        }

        return message;
    }

    /**
     * Reruns the row's checks, replacing its map entry, and returns the highest status. Because of
     * this, painting and editor opening can also disable Finish through the multi-database check.
     */
    private IStatusMessage.StatusType getStatusType(MappingInfo mapping) {
        this.performConsistencyChecks(mapping);

        if (consistencyCheckResultsMap.containsKey(mapping)) {
            List<IStatusMessage> statusList = consistencyCheckResultsMap.get(mapping);
            return getMaximumErrorStatus(statusList);
        }

        return IStatusMessage.StatusType.OK;
    }

    /**
     * The selection is read before the table selection moves to the item after the last selected
     * one, so the removal still uses the original rows. Rows with a null authoring schema are
     * skipped. Checks and a refresh then restore the placeholder.
     */
    public void removeSchemaMappingObject() {
        ISelection selection = tableViewer.getSelection();
        TableItem[] selectedTableItems = tableViewer.getTable().getSelection();
        if (selectedTableItems != null && selectedTableItems.length > 0) {
            TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
            tableViewer.getTable().select(tableViewer.getTable().indexOf(tableItemSelected) + 1);
        }

        if (selection instanceof IStructuredSelection) {
            IStructuredSelection structuredSelection = (IStructuredSelection)selection;
            Iterator<MappingInfo> iterator = structuredSelection.iterator();
            while (iterator.hasNext()) {
                MappingInfo deletedMappingInfo = (MappingInfo)iterator.next();
                if (deletedMappingInfo.getAuthoringSchema() != null) {
                    this.schemaMapping.removeSchemaMapping(deletedMappingInfo);
                }
            }
        }

        performConsistencyChecks();
        refreshTableViewer();

    }

    /**
     * A single blank row with the right shape for the current mode, so the first column can show
     * the fetching text.
     */
    private void initializeLayout() {
        initializing = true;
        if (isMultiDBSupported) {
            tableViewer.setInput(new MappingInfo[] {
                    new MappingInfo("", "", "", "", 0)
            });
        } else {
            tableViewer.setInput(new MappingInfo[] {
                new MappingInfo("", "", 0)
            });
        }
        tableViewer.refresh();
    }

    /**
     * Runs asynchronously after createControl. Once initialize has fetched the schema list, the
     * physical schema column (index 4 with multi-database, 2 without) gets an editing support
     * built on that list. After that, all rows are checked.
     */
    protected void setupDialog() {

        TableViewerColumn columnPhySchema;
        initialize();

        if (isMultiDBSupported) {
            columnPhySchema = (TableViewerColumn)tableViewer.getTable()
                    .getColumn(4)
                    .getData("org.eclipse.jface.columnViewer");
        } else {
            columnPhySchema = (TableViewerColumn)tableViewer.getTable()
                    .getColumn(2)
                    .getData("org.eclipse.jface.columnViewer");
        }
        columnPhySchema.setEditingSupport(new PhySchemaEditingSupport(tableViewer,
                physicalSchemaList, isMultiDBSupported));
        performConsistencyChecks();
    }

    /**
     * Finish and both buttons are disabled while loading. The schema list is handed to the mapping
     * before the supported check. Only a supported mapping ends the initializing state and
     * re-enables the buttons; Finish is enabled only if the multi-database table check has not
     * failed.
     */
    protected void initialize() {

        ((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(false);
        addButton.setEnabled(false);
        removeButton.setEnabled(false); // As removing it is not possible as
                                        // initialized is not finished

        fetchSchemaMapping();
        fetchPhysicalSchemaList();
        this.schemaMapping.setPhysicalSchemaList(physicalSchemaList);

        if (schemaMapping != null && this.schemaMapping.isSchemaMappingSupported()) {
            if (schemaMapping != null && this.schemaMapping.isSchemaMappingSupported()) {
                tableViewer.setInput(this.schemaMapping.getMappingInfo().toArray());
            }
            initializing = false;
            setMessage(Messages.SCHEMA_MAPPING_DESC_XMSG);
            refreshTableViewer();
            if (isMultiDBTableExist) {
                ((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(true);
            }
            addButton.setEnabled(true);
            removeButton.setEnabled(true);
        } else {
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
        }
    }

    /**
     * On a connection error the failure is logged and the previous list, initially empty, is kept.
     */
    protected void fetchPhysicalSchemaList() {
        try {

            DBUtilService dbutil = new DBUtilService(connection);
            physicalSchemaList = dbutil.fetchAllSchemaNames();

        } catch (ConnectionErrorException e) {
            ModelerBaseActivator.getLogger().log("", e);
        }
    }

    /**
     * On an SQLException the error is logged and schemaMapping keeps its previous value, null on
     * first use.
     */
    protected void fetchSchemaMapping() {
        try {
            this.schemaMapping = (SchemaMapping)ModelerBaseActivator.getSchemaMapping(connection);
        } catch (SQLException e) {
            ModelerBaseActivator.getLogger().log(Messages.ERROR_READING_SCHEMA_MAPPING_YMSG, e);
        }
    }

    /**
     * Returns a workbench shared image, which the workbench owns.
     */
    public Image getErrorImage(Object obj) {
        return PlatformUI.getWorkbench().getSharedImages()
                .getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
    }

    public Image getWarningImage(Object obj) {
        return PlatformUI.getWorkbench().getSharedImages()
                .getImage(ISharedImages.IMG_OBJS_WARN_TSK);
    }

    /**
     * Cancel reuses dispose, so the mapping is re-read and the connection closed. isDisposed makes
     * any later dispose call do nothing.
     */
    public void performCancel() {
        dispose();
    }

}
