/*
 * Shows an editable table that maps authoring schemas to physical schemas over a JDBC connection
 * resolved from a context URI, checks every row, and commits the mapping when OK is pressed.
 * createDialogArea builds a three-column table holding one placeholder row, then posts
 * setupDialog, which loads the mapping and the physical schema names, attaches the combo editor
 * and runs the first full check. Per-row check results live in consistencyCheckResultsMap, which
 * label providers, editors and validate all read to draw icons, show messages and enable OK. A
 * marker mapping is kept as the last list element as a "click to add" row: it is stripped before
 * checks and commits and re-appended on every refresh, while newRowObject holds the row just made
 * from it. close either keeps the committed state or re-reads the mapping from the connection to
 * drop unsaved edits, and then closes the connection.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.schemamapping.MappingInfo;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMapping;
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
import java.util.Map.Entry;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.ToolTip;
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
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog whose OK button stays disabled while any changed row carries a warning or an error, as
 * decided by validate.
 */
public class SchemaMappingDialog1 extends TitleAreaDialog {
    
    protected Button addButton;
    protected TableViewer tableViewer;
    protected Button removeButton;
    /**
     * Used only by the constructor to resolve the connection and the system.
     */
    private URI contextUri;
    /**
     * Null until fetchSchemaMapping succeeds; its mapping list is the table input, placeholder row
     * included.
     */
    protected SchemaMapping schemaMapping = null;
    /**
     * Opened in the constructor and closed in close, whichever button ended the dialog.
     */
    protected Connection connection;
    /**
     * Grey (116,116,116) text colour for column index 0 of the placeholder row; close disposes it
     * on the OK path.
     */
    private Color foregroundcolor;
    /**
     * Filled by fetchPhysicalSchemaList and handed to the physical-schema combo editor as its
     * choices.
     */
    private List<String> physicalSchemaList = new ArrayList<String>();
    /**
     * Status list per row; each list ends with an OK status, and a full check replaces the whole
     * map so removed rows drop out.
     */
    private Map<MappingInfo, List<IStatusMessage>> consistencyCheckResultsMap = new HashMap<MappingInfo, List<IStatusMessage>>();
    /**
     * Authoring-schema marker that identifies the placeholder row; the label provider shows
     * localized text for it instead.
     */
    private static String CONST_CLICK_TO_ADD_ENTRY = "#click_to_add#";
    private static String CONST_NEW_LINE_CHAR = "\n";
    /**
     * Row just converted from the placeholder; it is cleared once a physical schema is chosen or
     * the row is removed, and until then it gets no status icon and full checks may skip it.
     */
    private Object newRowObject = null;
    /**
     * True until initialize has loaded the mapping; while it is set, the authoring column shows
     * the fetching message and no icons are drawn.
     */
    private boolean initializing = true;
    /**
     * Set only after a successful commit, so close knows whether to keep the in-memory state or
     * re-read it.
     */
    private boolean isOkPressed = false;
    /**
     * Read by createDialogArea to decide whether to show the production-system banner.
     */
    protected ISAPSystem sapSystem;

    /**
     * Failures while resolving the connection or the system are only logged, so either field may
     * stay null.
     */
    public SchemaMappingDialog1(Shell parentShell, URI contextUri) {
        super(parentShell);
        setTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
        this.contextUri = contextUri;
        try {
        connection = ConnectionUtil.getJDBCConnection(contextUri);
        sapSystem = ConnectionUtil.getSAPSystem(contextUri);
        } catch(Exception e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
        
        foregroundcolor = new Color(null, 116,116,116);
            
    }
    
    @Override
    protected boolean isResizable() {
        return true;
    }
    
    /**
     * Order matters: the placeholder is stripped so it is not committed, the mapping is written
     * and re-read from the database, and only then is OK recorded and the dialog closed.
     */
    @Override
    protected void okPressed() {
        try {
            removeDummyItem();
            schemaMapping.commit(connection);
            // Re-reading replaces the in-memory rows with what the database now holds.
            schemaMapping.initialize(connection);
            validate();
            isOkPressed = true;
            super.okPressed();
        } catch(Exception e) {
            // On failure the dialog stays open; the rows are re-checked, and when the cause is an
            // SQL error OK is disabled with a generic message.
            ModelerBaseActivator.getLogger().log(Messages.ERROR_SAVING_SCHEMA_MAPPING_YMSG, e);
            this.newRowObject = null;
            // The full check also restores the placeholder row that was removed before the commit.
            performConsistencyChecks();
            validate();
            if(e.getCause() != null && (e.getCause() instanceof SQLException || e.getCause() instanceof SQLIntegrityConstraintViolationException)) {
                setErrorMessage(Messages.SQLEXCEPTION_ERROR_YMSG);
                newRowObject = null;
                getButton(IDialogConstants.OK_ID).setEnabled(false);
            }
        }
    }
    
    /**
     * Initialize the fields of the dialog layout.
     */
    private void initializeLayout() {
        // A single empty row is shown while loading; because initializing is true, its authoring
        // cell reads as the fetching message.
        initializing = true;
        tableViewer.setInput(new MappingInfo[]{new MappingInfo("", "", 0)});
        tableViewer.refresh();
    }
    
    /**
     * Initialise the contents of the dialog.
     */
    protected void initialize() {
        
        getButton(IDialogConstants.OK_ID).setEnabled(false);
        addButton.setEnabled(false);
        removeButton.setEnabled(false);
        
        //Fetch the schema mapping
        fetchSchemaMapping();
        
        //Fetch the list of physical schemas
        fetchPhysicalSchemaList();
        schemaMapping.setPhysicalSchemaList(physicalSchemaList);
        
        //Check if the schema mapping is supported
        if(schemaMapping == null || !schemaMapping.isSchemaMappingSupported()) {
            
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            return;
        
        } else if(schemaMapping != null && schemaMapping.isSchemaMappingSupported()) {
        
            tableViewer.setInput(schemaMapping.getMappingInfo().toArray());
        } 
        
        // Cleared only after the real input is set, so label providers switch from the loading
        // text to real values and icons.
        initializing = false;
        
        setMessage(Messages.SCHEMA_MAPPING_DESC_XMSG);

        // Appends the placeholder row and restyles the last two rows.
        refreshTableViewer();
        
        getButton(IDialogConstants.OK_ID).setEnabled(true);
        addButton.setEnabled(true);
        removeButton.setEnabled(true);
        
        
    }
    
    /**
     * Fetch all physical schemas available in the database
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
     * Fetch the schema mapping information
     */
    protected void fetchSchemaMapping() {
        
        try{
            // A read failure is logged and schemaMapping stays null.
            schemaMapping = (SchemaMapping)ModelerBaseActivator.getSchemaMapping(connection);
        } catch(SQLException e) {
            ModelerBaseActivator.getLogger().log(Messages.ERROR_READING_SCHEMA_MAPPING_YMSG, e);
        }

    }
    
    // quit dialog
    @Override
    protected void cancelPressed() {      
        if(schemaMapping == null){
            super.cancelPressed();
        }
        else if(schemaMapping != null) {
            super.cancelPressed();
        }
    }
    
    /**
     * After OK, the committed state is kept and only the placeholder is stripped; otherwise the
     * mapping is re-read so unsaved adds, edits and removals are dropped from memory.
     */
    @Override
    public boolean close() {
        if (isOkPressed) {
            isOkPressed = false;
            removeDummyItem();
            foregroundcolor.dispose();
        }
        else {
            if (schemaMapping != null){
                removeDummyItem();
                try {
                    schemaMapping.initialize(connection);
                } catch (Exception e) {
                    ModelerBaseActivator.getLogger().log(e.getMessage(), e);
                }
            }
        }
        // Runs on both paths; an open connection is closed and a failure to close is only logged.
        try{
            if (connection != null && !connection.isClosed()) {
                connection.close();
            }
       }
       catch(SQLException e){
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);     
       }
       return super.close();
    }
    
    /**
     * The argument is ignored; the image comes from the workbench shared images, which the
     * workbench owns.
     */
    public Image getErrorImage(Object obj) {
        return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
    }
    
    public Image getWarningImage(Object obj) {
        return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
    }

    /**
     * Returns whichever status has the largest getValue(), starting from OK, so an empty list
     * yields OK.
     */
    private StatusType getMaximumErrorStatus(List<IStatusMessage> statusList) {
        StatusType resultStatusType = IStatusMessage.StatusType.OK;
        for (Iterator<IStatusMessage> iterator = statusList.iterator(); iterator.hasNext();) {
            IStatusMessage status = iterator.next();
            if(resultStatusType.getValue() < status.getStatus().getValue()) {
                resultStatusType = status.getStatus(); 
            }
        }
        return resultStatusType;
    }
    
    /**
     * Re-runs the checks for this row first so the text is current, then joins every non-OK
     * message with newline characters; for example two failed checks give "first\nsecond". The
     * result is null when all statuses are OK.
     */
    private String getStatusMessgages(MappingInfo mapping) {
        String message = null;
        performConsistencyChecks(mapping);
        if(consistencyCheckResultsMap.containsKey(mapping)) {
            List<IStatusMessage> statusList = consistencyCheckResultsMap.get(mapping);
            for (Iterator<IStatusMessage> iterator = statusList.iterator(); iterator.hasNext();) {
                IStatusMessage status = iterator.next();
                if(!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
                    if (message == null) message = "";
                    if(message.length() > 0) message += CONST_NEW_LINE_CHAR; 
                    message += status.getMessage();
                }
            }
            return message;
        }
        return message;
    }
    
    /**
     * Re-runs the row's checks and reduces them to the most severe status; rows with no entry
     * count as OK.
     */
    private StatusType getStatusType(MappingInfo mapping) {
        performConsistencyChecks(mapping);
        if(consistencyCheckResultsMap.containsKey(mapping)) {
            List<IStatusMessage> statusList = consistencyCheckResultsMap.get(mapping);
            return getMaximumErrorStatus(statusList);
        }
        return IStatusMessage.StatusType.OK;
    }

    /**
     * Status column: an error or warning icon with no text, and a tooltip listing the messages.
     * Each repaint re-runs the checks for the painted row.
     */
    class StatusColumnLabelProvider extends ColumnLabelProvider {
            @Override
            public Image getImage(Object element) {
                if(initializing == true) return null;
                if (element == null) return null;
                MappingInfo mapping = (MappingInfo)element;
                // The placeholder and the row being created get no icon, so an empty new row is
                // not flagged before it is filled in.
                if(CONST_CLICK_TO_ADD_ENTRY.equals(mapping.getAuthoringSchema())) return null;
                else if(element == newRowObject) return null;
                else {
                    IStatusMessage.StatusType statusType = getStatusType(mapping); 
                    if(IStatusMessage.StatusType.ERROR.equals(statusType)) {
                        return getErrorImage((MappingInfo)element);
                    } else if(IStatusMessage.StatusType.WARNING.equals(statusType))
                        return getWarningImage((MappingInfo)element);
                }
                return null;
            }
            
        @Override
        public String getText(Object element) {
            return null;
        }
            
            /**
             * The tooltip shows the same icon as the cell.
             */
            @Override
            public Image getToolTipImage(Object object) {
                return getImage(object);
            }
            @Override
            public String getToolTipText(Object element){

                        if(initializing == true) return null;
                        if (element == null) return null;
                        if(element == newRowObject) return null;
                        if(CONST_CLICK_TO_ADD_ENTRY.equals(((MappingInfo)element).getAuthoringSchema())) return null;
                        else {
                            return getStatusMessgages((MappingInfo)element);
                        }
            }
            /**
             * The tooltip is offset by 5 pixels, shows after 100 ms and stays for 5000 ms.
             */
            @Override
            public Point getToolTipShift(Object object){
                return new Point(5, 5);
            }
            @Override
            public int getToolTipTimeDisplayed(Object object){
                return 5000;
            }
            @Override
            public int getToolTipDisplayDelayTime(Object object){
                return 100;
            }
    }
    
    
    /**
     * The authoring column draws no cell icon, but its tooltip still carries the status icon
     * through the parent getImage.
     */
    class AuthSchemaColumnLabelProvider extends StatusColumnLabelProvider{
        
        @Override
        public Image getImage(Object element){
            return null;
        }
        
        @Override
        public Image getToolTipImage(Object object){
            return super.getImage(object);
        }
        
        @Override
        public String getText(Object element){
            
                // While loading this text fills the single placeholder row; the placeholder row
                // itself shows the localized "click to add" text, and a null name shows as empty.
                if(initializing == true) return Messages.FETCHING_SCHEMA_MAPPING_XMSG;
                if (element == null) return "";
                String value = "";
                MappingInfo mappingInfo = (MappingInfo)element;
                if(CONST_CLICK_TO_ADD_ENTRY.equals(mappingInfo.getAuthoringSchema())) value = Messages.CLICK_TO_ADD_YINS;
                else if(mappingInfo.getAuthoringSchema() != null) value = mappingInfo.getAuthoringSchema();
                return value;
                
        }
            
    }
    
    /**
     * The physical column shows the raw physical schema and, like the authoring column, has only a
     * tooltip icon.
     */
    class PhySchemaColumnLabelProvider extends StatusColumnLabelProvider {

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
                // A blank cell while loading, whereas the authoring column shows the fetching
                // text.
                if(initializing == true) return null;
                if (element == null) return "";
                String value = "";
                MappingInfo mappingInfo = (MappingInfo)element;
                value = mappingInfo.getPhysicalSchema();
                return value;
        }
    }
    
    /**
     * Read-only editing support for the status column; the subclasses reuse its fields and put
     * their own editor in place.
     */
    class StatusColumnEditingSupport extends EditingSupport{

        protected TableViewer viewer;
        protected CellEditor editor;

        public StatusColumnEditingSupport(TableViewer tv) {
            super(tv);
            viewer = tv;
            editor = new TextCellEditor(tv.getTable());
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
     * Editing support for the authoring column, where every row can be edited.
     */
    class AuthSchemaEditingSupport extends StatusColumnEditingSupport {
        
        public AuthSchemaEditingSupport(TableViewer tv) {
            super(tv);
            viewer = tv;
            editor = new TextCellEditor(tv.getTable());
        }
        
        @Override
        protected boolean canEdit(Object element) {
            return true;
        }
        
        /**
         * Called when the editor opens: a row with problems puts its messages in the dialog's
         * error area, while the placeholder and new rows clear it; through setErrorMessage this
         * also re-evaluates OK.
         */
        @Override
        protected Object getValue(Object element) {
            if(element == null) return null;
            MappingInfo m = (MappingInfo)element;
            if(CONST_CLICK_TO_ADD_ENTRY.equals(m.getAuthoringSchema()) || element == newRowObject) {
                setErrorMessage(null);
            }
            else {
                if(!IStatusMessage.StatusType.OK.equals(getStatusType(m))) {
                    setErrorMessage(getStatusMessgages(m));
                } else {
                    setErrorMessage(null);
                }
            }
            return ((MappingInfo)element).getAuthoringSchema();
        }
        
        @Override
        protected void setValue(Object element, Object value){
            if(element == null || value == null) return;
            if(CONST_CLICK_TO_ADD_ENTRY.equals(value)) {
                ((MappingInfo)element).setAuthoringSchema("");
            } else if(!String.valueOf(value).equals(((MappingInfo)element).getAuthoringSchema())){
                ((MappingInfo)element).setAuthoringSchema(String.valueOf(value));
            }
            // Passing true skips only the row held in newRowObject, so a row that was just added
            // is not flagged for an empty name before the user finishes it.
            if(((MappingInfo)element).getPhysicalSchema() == null || element == newRowObject) {
                performConsistencyChecks(true);
            }
            else {
                performConsistencyChecks();
            }
        }
    }
    
    /**
     * Physical column editor: a read-only combo over the schema list passed in, installed by
     * setupDialog once that list has been fetched.
     */
    class PhySchemaEditingSupport extends StatusColumnEditingSupport {
        
        public PhySchemaEditingSupport(TableViewer tv, List<String> physicalSchemaList) {
            super(tv);
            viewer = tv;
            ComboBoxViewerCellEditor ecviewer = new ComboBoxViewerCellEditor(tv.getTable(), SWT.READ_ONLY);
            editor = ecviewer;
            ((ComboBoxViewerCellEditor)editor).setContentProvider(ArrayContentProvider.getInstance());
            ((ComboBoxViewerCellEditor)editor).setInput(physicalSchemaList);
        }
        
        @Override
        protected boolean canEdit(Object element) {
            if(element == null) return false;
            MappingInfo m = (MappingInfo)element;
            // The placeholder row cannot get a physical schema until it has been turned into a
            // real row.
            if(CONST_CLICK_TO_ADD_ENTRY.equals(m.getAuthoringSchema())) {
                return false;
            }
            
            return true;
        }
        
        @Override
        protected Object getValue(Object element) {
            if(element == null) return null;
            return ((MappingInfo)element).getPhysicalSchema();
        }
        @Override
        protected void setValue(Object element, Object value){
            if(element == null || value == null) return;
            if(!String.valueOf(value).equals(((MappingInfo)element).getPhysicalSchema())) {
                ((MappingInfo)element).setPhysicalSchema(String.valueOf(value));
            }
            ((ComboBoxViewerCellEditor)editor).getViewer().getCCombo().deselectAll();
            if(newRowObject == element) {
                newRowObject = null;
            }
            performConsistencyChecks();
        }
        
    }
    
    /**
     * Builds an optional production banner, then a two-column grid with the table on the left and
     * the Add/Remove buttons on the right; loading is deferred to setupDialog so the dialog
     * appears before the database reads.
     */
    protected Control createDialogArea(Composite parent) {
        
        Composite globalComposite = new Composite(parent, SWT.FILL);
        globalComposite.setLayout(new GridLayout(1, false));
        globalComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // The banner appears only when the system's usage type name equals PRODUCTION.
        if (sapSystem != null) {
            if(SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(((SAPSystemObject) sapSystem.getData()).getUsageType())){
                new WarningProductionSystemComposite(globalComposite, SWT.FILL );
            }
        }


        Composite c = new Composite(globalComposite, SWT.FILL );
        c.setLayout(new GridLayout(2, false));
        c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        
        // Set help for dialog.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.modeling.help.4cba3069bc39448581e7f83d52218bc5"); //$NON-NLS-1$

        //create composite containing tableviewer
        Composite tableComposite = new Composite(c, SWT.FILL );
        GridLayout glTablecomposite = new GridLayout();
        
        tableComposite.setLayout(glTablecomposite);
        tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tableComposite.setVisible(true);
                
        int style = SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | (1 << 17);
        tableViewer = new TableViewer(tableComposite,  style);
        tableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Without this call the label providers' tooltip methods are never used.
        ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.NO_RECREATE);

        // fill table
        Table schemaMappingTable = tableViewer.getTable();
        schemaMappingTable.setSize(400, 400);
        schemaMappingTable.setVisible(true);
        schemaMappingTable.setLinesVisible(true);
        schemaMappingTable.setHeaderVisible(true);
        schemaMappingTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        
        // The status column is 20 pixels wide and has no header text.
        TableViewerColumn columnStatus = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
        columnStatus.getColumn().setWidth(20);
        columnStatus.getColumn().setResizable(true);
        columnStatus.setLabelProvider(new StatusColumnLabelProvider());
        columnStatus.setEditingSupport(new StatusColumnEditingSupport(tableViewer));
        
        TableViewerColumn columnAuthSchema = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
        columnAuthSchema.getColumn().setWidth(200);
        columnAuthSchema.getColumn().setResizable(true);
        columnAuthSchema.getColumn().setText(Messages.AUTHORING_SCHEMA_XFLD);
        columnAuthSchema.setLabelProvider(new AuthSchemaColumnLabelProvider());
        columnAuthSchema.setEditingSupport(new AuthSchemaEditingSupport(tableViewer));
        
        TableViewerColumn columnPhySchema = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
        columnPhySchema.getColumn().setWidth(200);
        columnPhySchema.getColumn().setResizable(true);
        columnPhySchema.getColumn().setText(Messages.PHYSICAL_SCHEMA_XFLD);
        columnPhySchema.setLabelProvider(new PhySchemaColumnLabelProvider());
        
        
        tableViewer.setContentProvider(new SchemaMappingContentProvider());
        tableViewer.setColumnProperties(new String[]{columnAuthSchema.getColumn().getText(),  columnPhySchema.getColumn().getText()});
        tableViewer.getTable().setSelection(0);
        // A mouse press starts adding or editing rows without a double click.
        tableViewer.getTable().addMouseListener(new MouseListener() {

            public void mouseUp(MouseEvent e) {
            }
            
            public void mouseDown(MouseEvent e) {
                Point point = new Point( e.x, e.y);
                TableItem item = tableViewer.getTable().getItem(point);
                if (item == null) return;
                
                // Reacts when the x position is greater than the status column's width and less
                // than the authoring column's width; with widths 20 and 200, x from 21 to 199
                // qualifies.
                if(e.x > tableViewer.getTable().getColumn(0).getWidth() && e.x < tableViewer.getTable().getColumn(1).getWidth()) {
                    // This only converts the placeholder when it is the last row; for any other
                    // row the authoring editor just opens.
                    addSchemaMappingObject(item);
                    MappingInfo mapInfo = (MappingInfo) item.getData();
                    if (item != null && item.getData() instanceof MappingInfo) {
                        tableViewer.editElement(mapInfo, 1);
                    }        
                }
            }
            
            public void mouseDoubleClick(MouseEvent e) {
                
            }
        });

        // Releasing a key with code 127 runs the same removal as the Remove button.
        tableViewer.getTable().addKeyListener(new KeyListener() {
            public void keyReleased(KeyEvent e) {
                if (e.keyCode==127) {
                    removeSchemaMappingObject();
                }
            }
            public void keyPressed(KeyEvent e) {
                
            }
            
        });
        
        Composite buttonComposite = new Composite(c, SWT.FILL );
        buttonComposite.setLayout(new GridLayout(1, false));
        buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        addButton = new Button(buttonComposite, SWT.PUSH | SWT.RESIZE);
        addButton.setText(Messages.ADD_XBUT);
        addButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        addButton.setAlignment(SWT.CENTER);

        removeButton = new Button(buttonComposite, SWT.PUSH | SWT.RESIZE);
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        removeButton.setAlignment(SWT.CENTER);
        // Disabled until a row is selected; initialize later enables it once the mapping has
        // loaded.
        removeButton.setEnabled(false);

        hookListeners();
        setHelpAvailable(true);
        // Tab order moves from the table to Add and then to Remove.
        tableComposite.setTabList(new Control[] {tableViewer.getControl()});
        buttonComposite.setTabList(new Control[] {addButton, removeButton });
        c.setTabList(new Control[] {tableComposite, buttonComposite});
        
        // Shows the loading row right away, before any database access.
        initializeLayout();
        
        // Deferred so that create finishes building the button bar first; initialize calls
        // getButton(OK), which returns null until the buttons exist.
        parent.getDisplay().asyncExec(new Runnable() {
            public void run() {
                setupDialog();
                
            }
        });
        
        return c;
    }
    
    /**
     * initialize must run first so that physicalSchemaList is filled before the combo editor is
     * built around it, and the first full check then draws the status icons.
     */
    protected void setupDialog() {
  
        initialize();

        // Gets the JFace viewer column for table column 2 from the data key under which JFace
        // stores it.
        TableViewerColumn columnPhySchema =  (TableViewerColumn)tableViewer.getTable().getColumn(2).getData("org.eclipse.jface.columnViewer");
        columnPhySchema.setEditingSupport(new PhySchemaEditingSupport(tableViewer, physicalSchemaList));
        
        performConsistencyChecks();
        
    }

    
    /**
     * Add does not create a row itself; it selects and reveals the last row, the placeholder, and
     * the user then clicks it to start editing.
     */
    private void hookListeners() {

        addButton.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {

                if (tableViewer.getTable().getItemCount() > 0) {
                    tableViewer.getTable().deselectAll();
                    tableViewer.getTable().select(tableViewer.getTable().getItemCount()-1);
                    tableViewer.getTable().showSelection();
                    removeButton.setEnabled(true);
                    
                }
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        removeButton.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                removeSchemaMappingObject();
                // Clears newRowObject after removal so a row removed while half-made no longer
                // stays special.
                newRowObject = null;
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        tableViewer.getTable().addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                int selectionCount = tableViewer.getTable().getSelectionCount();
                // With exactly one row selected, Remove is disabled when its authoring schema is
                // null; with several rows, or none, it stays enabled.
                if (selectionCount == 1) {
                    MappingInfo firstElement = (MappingInfo)((StructuredSelection) tableViewer.getSelection()).getFirstElement();
                    if(firstElement.getAuthoringSchema() == null) {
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

    @Override
    public void create() {
        // super.create builds the dialog area and the buttons; because the result map is still
        // empty, validate enables OK here, and initialize disables it again until loading ends.
        super.create();
        getShell().setText(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
        setTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
        setMessage(Messages.SCHEMA_MAPPING_DESC_XMSG);
        validate();
    }

    /**
     * Centers the dialog on the active workbench window and raises it by 100 pixels; for a
     * 1000x800 window at the origin and a 400x300 dialog this gives (300, 150).
     */
    @Override
    protected Point getInitialLocation(Point initialSize) {
        Point shellCenter = getCenterPoint();
        return new Point(shellCenter.x - (initialSize.x / 2), shellCenter.y - (initialSize.y / 2)- 100 );
    }

    
    /**
     * Returns a Point object that contains the coordinates for the
     * window center. 
     * @return Point
     */

    public Point getCenterPoint(){
        
        Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        Rectangle shellBounds = parentShell.getBounds();
        return new Point(shellBounds.x + shellBounds.width/2, shellBounds.y + shellBounds.height/2);
        
    }
    
    /**
     * Called from setErrorMessage and after each full check, so OK always reflects the latest
     * results.
     */
    public void validate() {
        
        if(this.isErrorExist(true)) {
            getButton(IDialogConstants.OK_ID).setEnabled(false);
        } else {
            getButton(IDialogConstants.OK_ID).setEnabled(true);
        }
    }
    
    /**
     * With the flag true, rows whose status is NOCHANGE are skipped, so problems in rows the user
     * did not touch do not block OK; warnings count the same as errors.
     */
    protected boolean isErrorExist(boolean checkChangedRowsOnly) {
        for(Iterator<Entry<MappingInfo, List<IStatusMessage>>> iterator = consistencyCheckResultsMap.entrySet().iterator(); iterator.hasNext();) {
            Entry<MappingInfo, List<IStatusMessage>> checkEntry = iterator.next();
            MappingInfo mapping = checkEntry.getKey();
            if(checkChangedRowsOnly && MappingInfo.Status.NOCHANGE.equals(mapping.getCurrentStatus())) {
                continue;
            }
            List<IStatusMessage> statusList = checkEntry.getValue();
            StatusType statusType = getMaximumErrorStatus(statusList);
            if(IStatusMessage.StatusType.ERROR.equals(statusType) || IStatusMessage.StatusType.WARNING.equals(statusType))
                return true;
        }
        return false;
    }
    
    public Connection getConnection() {
        return connection;
    }

    public SchemaMapping getSchemaMapping() {
        return schemaMapping;
    }

    /**
     * Acts only when the clicked item is the last row and still carries the marker: it gets an
     * empty name, becomes newRowObject, and is checked with itself skipped.
     */
    public void addSchemaMappingObject(TableItem selectedTableItem) {
        
        if (selectedTableItem == null || tableViewer.getTable().getItemCount() <= 0) return;
        Object data = selectedTableItem.getData();
        MappingInfo mapping = data != null ? (data instanceof MappingInfo ? (MappingInfo)data : null) : null;
        if (mapping!=null && CONST_CLICK_TO_ADD_ENTRY.equals(mapping.getAuthoringSchema())) {
            if(tableViewer.getTable().getItem(tableViewer.getTable().getItemCount()-1).equals(selectedTableItem)) {
                mapping.setAuthoringSchema("");
                newRowObject = mapping;
                performConsistencyChecks(true);
                // The full check already re-appended a placeholder after this row; addDummyItem
                // sees the marker as the last element, so this refresh does not add a second one.
                refreshTableViewer();
            }
        }
        
    }

    /**
     * Remove the selected Schema Mappings.
     */
    public void removeSchemaMappingObject() {

        // Get the selected element(s) in the table
        ISelection selection = tableViewer.getSelection();
        // The selection is read before this step, which moves the table selection to the row after
        // the last selected one so focus stays near the removed rows; Table.select ignores an
        // index past the end.
        TableItem[] selectedTableItems = tableViewer.getTable().getSelection();
        if (selectedTableItems!=null && selectedTableItems.length > 0) {
            TableItem tableItemSelected = selectedTableItems[selectedTableItems.length-1];
            tableViewer.getTable().select(tableViewer.getTable().indexOf(tableItemSelected)+1);
        }
        
        if (selection instanceof IStructuredSelection) {

            IStructuredSelection structuredSelection = (IStructuredSelection) selection;

            MappingInfo deletedMappingInfo;
            for (@SuppressWarnings("rawtypes")
            Iterator iterator = structuredSelection.iterator(); iterator.hasNext();) {
                deletedMappingInfo = (MappingInfo) iterator.next();
                // The placeholder row has a non-null marker name, so it can be removed here too;
                // the full check and refresh that follow re-append it.
                if(deletedMappingInfo.getAuthoringSchema() != null) {
                    schemaMapping.removeSchemaMapping(deletedMappingInfo);
                }
            }
        }
        performConsistencyChecks();
        refreshTableViewer();  
        
    }
    
    /**
     * The last row, normally the placeholder, is shown in italics with grey text in column index
     * 0; the row before it goes back to the default font and colour, since it was the placeholder
     * before a row was added.
     */
    private void updateLastElement(Table table) {
        if(table.getItemCount() >=1) {
            TableItem tableItem = table.getItem(table.getItemCount()-1);
            tableItem.setFont(Fonts.getDefaultItalicFont());
            tableItem.setForeground(0, foregroundcolor);
        
            if( table.getItemCount() >=2) {
                TableItem tableItem1 = table.getItem(table.getItemCount()-2);
                tableItem1.setFont(Fonts.getDefaultFont());
                tableItem1.setForeground(0, null);
            }
        }
    }
    
    
    /**
     * Removes the marker only when it is the last element; an empty list or a non-marker last row
     * is left unchanged.
     */
    private void removeDummyItem() {
        if(schemaMapping == null) return;
        int size = schemaMapping.getMappingInfo().size();
        if(size > 0) {
            MappingInfo mappingInfo = (MappingInfo)schemaMapping.getMappingInfo().get(size-1);
            if(CONST_CLICK_TO_ADD_ENTRY.equals(mappingInfo.getAuthoringSchema())) {
                schemaMapping.removeSchemaMapping(mappingInfo);
            }
        }
    }

    /**
     * Every change of the error message also re-evaluates the OK button.
     */
    @Override
    public void setErrorMessage(String newErrorMessage) {
        super.setErrorMessage(newErrorMessage);
        validate();
    }
    
    /**
     * Shows the row's joined messages, where null clears the area, then repaints that row and
     * re-evaluates OK.
     */
    public void setErrorMessageFromMapping(MappingInfo mapping) {
        super.setErrorMessage(getStatusMessgages(mapping));
        tableViewer.refresh(mapping);
        validate();
    }

    
    /**
     * Appends a placeholder unless the last element already is one; an empty list also gets one,
     * so the table always has a row to click.
     */
    private void addDummyItem() {
        if(schemaMapping == null) return;
        int size = schemaMapping.getMappingInfo().size();
        if(size > 0) {
            MappingInfo mappingInfo = (MappingInfo)schemaMapping.getMappingInfo().get(size-1);
            if(!CONST_CLICK_TO_ADD_ENTRY.equals(mappingInfo.getAuthoringSchema())) {
                addClickToAddMapping();
            }
        } else addClickToAddMapping();
    }
    
    /**
     * The placeholder has the marker as its authoring name and an empty physical schema.
     */
    private void addClickToAddMapping() {
        schemaMapping.addSchemaMapping(CONST_CLICK_TO_ADD_ENTRY, "");
    }
    
    /**
     * Get this list of physical schemas in the database
     * @return List<String>
     */
    public List<String> getPhysicalSchemaList() {
        return physicalSchemaList;
    }

    /**
     * Perform all consistency checks for the given mapping
     */
    public void performConsistencyChecks(MappingInfo mapping) {
        IStatusMessage status = null;
        
        if(consistencyCheckResultsMap.containsKey(mapping)) {
            consistencyCheckResultsMap.remove(mapping);
        }
        consistencyCheckResultsMap.put(mapping, new ArrayList<IStatusMessage>());
        
        status = schemaMapping.checkEmptySchemaName(mapping);
        if(!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }

        status = schemaMapping.checkNonUniqueAuthoringSchema(mapping);
        if(!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }

        try { 
            status = schemaMapping.checkNonExistingPhysicalSchema(mapping);
        } catch(Exception e) {
            status = new StatusMessage(e);
        }
        
        if(!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }
        
        try { 
            status = schemaMapping.checkAuthoringSchemaDefinedWithPhysicalSchemaName(mapping);
        } catch(Exception e) { 
            status = new StatusMessage(e); 
        }
        
        if(!IStatusMessage.StatusType.OK.equals(status.getStatus())) {
            consistencyCheckResultsMap.get(mapping).add(status);
        }
        // A closing OK entry keeps the list non-empty; it is skipped when messages are joined.
        consistencyCheckResultsMap.get(mapping).add(new StatusMessage(IStatusMessage.StatusType.OK));
    }
    /**
     * Perform consistency checks for all mapping info available.
     */
    public void performConsistencyChecks() {
        performConsistencyChecks(false);
    }
    
    /**
     * A new map drops results for removed rows, and the placeholder is stripped so it is never
     * checked.
     */
    public void performConsistencyChecks(boolean skipNewlyCreatedObject) {
        consistencyCheckResultsMap = new HashMap<MappingInfo, List<IStatusMessage>>();
        removeDummyItem();
        try {
            List<MappingInfo> mappingInfoList = schemaMapping.getMappingInfo();
        
            for (int i=0; i< mappingInfoList.size(); i++) {
                MappingInfo mapping = mappingInfoList.get(i);
                if(mapping == newRowObject && skipNewlyCreatedObject) continue;
                else performConsistencyChecks(mapping);
            }
        } finally {
            // The banner covers all rows, unchanged ones included, whereas OK looks only at
            // changed rows.
            if(isErrorExist(false)) {
                setMessage(Messages.MAPPING_CONTAINS_ERRORS_XMSG, IMessageProvider.WARNING);
            } else {
                setMessage(Messages.SCHEMA_MAPPING_DESC_XMSG);
                // Clearing the error message also triggers validate through the override.
                setErrorMessage(null);
            }
            refreshTableViewer();
        }
        validate();
    }
    
    /**
     * The placeholder is appended before the input is reset so that it shows as the last row; the
     * table gets an array copy of the list, so later list changes need another refresh.
     */
    private void refreshTableViewer() {

        addDummyItem();
        
        tableViewer.setInput(schemaMapping.getMappingInfo().toArray());
        
        updateLastElement(tableViewer.getTable());
    }
}
