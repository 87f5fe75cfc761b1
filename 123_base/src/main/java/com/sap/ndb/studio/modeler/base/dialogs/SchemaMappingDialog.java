/*
 * Lets the user edit the mappings from authoring schemas to physical schemas for the database
 * reached through a context URI, and saves them through that database's JDBC connection. The
 * constructor opens the connection and loads the mapping model, and createDialogArea binds the
 * model's MappingInfo list to a two-column table whose last row, with a null authoring schema, is
 * the "<Click to add>" placeholder. Adding, removing and clicking rows all change the model, reset
 * the viewer input and restyle the last row; they then rerun the duplicate and empty check, which
 * turns OK on or off through validate. OK removes the placeholder and commits. Cancel reloads the
 * model to drop edits, and close also releases the connection.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.schemamapping.MappingInfo;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMapping;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;
import com.sap.ui.controls.swt.common.Fonts;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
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
import org.eclipse.ui.PlatformUI;

/**
 * <p>
 * Dialog for managing authoring schema to physical schema mappings
 * </p>
 * 
 */

public class SchemaMappingDialog extends TitleAreaDialog {
	protected Button addButton;

	protected TableViewer tableViewer;

	protected Button removeButton;

	private URI contextUri;
	
	/**
	 * Created in createDialogArea with the fetched physical schema names and this dialog, and used
	 * as the table's cell modifier.
	 */
	SchemaMappingCellModifier schemaMappingCellModifier = null;

	protected SchemaMapping schemaMapping = null;

	protected Connection connection;
	
	/**
	 * Grey used for the placeholder row's first cell; it is created in the constructor and
	 * disposed in close, so it lives exactly as long as the dialog.
	 */
	private Color foregroundcolor;

	public SchemaMappingDialog(Shell parentShell, URI contextUri) {
		super(parentShell);
		setTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
		this.contextUri = contextUri;
		// The connection must exist before the mapping model is fetched, because the model is
		// obtained for that connection.
		initializeConnection(contextUri);
		initializeSchemaMapping();
		foregroundcolor = new Color(null,116,116,116);
	}
	
	protected void initializeSchemaMapping() {
		try {
			schemaMapping = (SchemaMapping) ModelerBaseActivator
					.getSchemaMapping(connection);
			// A failure here is only logged, so schemaMapping can remain null; createDialogArea
			// and create check for that before enabling editing.
			schemaMapping.addSchemaMapping();
		} catch (SQLException e) {
		    ModelerBaseActivator.getLogger().log(e.getMessage(),e);
		}
	}
	
	protected void initializeConnection(URI contextUri) {
		try {
			connection = ConnectionUtil.getJDBCConnection(contextUri);
		} catch (Exception e) {
		    ModelerBaseActivator.getLogger().log(e.getMessage(),e);
		}
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected void okPressed() {
		// On a duplicate or empty schema name the method returns without closing, so the error
		// stays visible and OK stays disabled.
		boolean violated = checkUniqueAuthoringSchema();
		if (violated)
			return;
		try {
			// The placeholder row must leave the model before commit so that it is not saved as a
			// mapping.
			removeDummyItem();
			schemaMapping.commit(connection);
			// The model is reloaded from the database after the commit.
			schemaMapping.initialize(connection);
			validate();
			super.okPressed();
		} catch (Exception e) {
		    // On failure the dialog stays open; the placeholder is appended again and the table
		    // reset so editing can go on. validate then disables OK until an edit reruns the check
		    // and clears the error.
		    ModelerBaseActivator.getLogger().log("dialog_message_error_image",e);
			setErrorMessage(e.getMessage());
			schemaMapping.addSchemaMapping();
			tableViewer.setInput(schemaMapping.getMappingInfo().toArray());
			tableViewer.refresh();
			updateLastElement(tableViewer.getTable());
			validate();
		}
	}
	
	@Override
	protected void cancelPressed() {
		removeDummyItem();
		// Reloading from the connection throws away every unsaved addition, removal and edit
		// before the dialog closes.
		schemaMapping.initialize(connection);
		super.cancelPressed();
	}

	@Override
	public boolean close() {
		// This also runs after okPressed and cancelPressed; a second call removes nothing, because
		// by then the last entry no longer has a null authoring schema.
		removeDummyItem();
		foregroundcolor.dispose();
		try {
			// The connection can be null when initializeConnection failed, and it may already be
			// closed, so both cases are checked before close.
			if (connection != null && !connection.isClosed()) {
				connection.close();
			}
		} catch (SQLException e) {
		    ModelerBaseActivator.getLogger().log(e.getMessage(),e);
		}
		return super.close();
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// Two-column grid: the table fills the left cell and the button column the right.
		Composite composite = new Composite(parent, SWT.FILL);
		GridLayout topLayout = new GridLayout(2, false);
		composite.setLayout(topLayout);
		GridData topLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(topLayoutData);

		// setting help context
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						parent,
						"com.sap.ndb.studio.modeling.help.4cba3069bc39448581e7f83d52218bc5");

		Composite tableComposite = new Composite(composite, SWT.FILL);
		GridLayout glTablecomposite = new GridLayout();
		tableComposite.setLayout(glTablecomposite);

		GridData gdTablecomposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableComposite.setLayoutData(gdTablecomposite);

		tableComposite.setVisible(true);

		tableViewer = new TableViewer(tableComposite, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER | SWT.RIGHT);
		GridData gdTableViewer = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableViewer.getControl().setLayoutData(gdTableViewer);

		Table schemaMappingTable = tableViewer.getTable();
		schemaMappingTable.setSize(400, 400);
		schemaMappingTable.setVisible(true);
		schemaMappingTable.setLinesVisible(true);
		schemaMappingTable.setHeaderVisible(true);

		GridData gdTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		schemaMappingTable.setLayoutData(gdTable);

		TableViewerColumn column0 = new TableViewerColumn(tableViewer,
				SWT.LEFT | SWT.RESIZE);
		column0.getColumn().setWidth(200);
		column0.getColumn().setResizable(true);
		column0.getColumn().setText(Messages.AUTHORING_SCHEMA_XFLD);

		TableViewerColumn column1 = new TableViewerColumn(tableViewer,
				SWT.LEFT | SWT.RESIZE);
		column1.getColumn().setWidth(200);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.PHYSICAL_SCHEMA_XFLD);

		tableViewer.setContentProvider(new SchemaMappingContentProvider());
		tableViewer.setLabelProvider(new SchemaMappingLabelProvider());
		// JFace passes these header texts to the cell modifier as the property names of the two
		// columns.
		tableViewer.setColumnProperties(new String[] {
				column0.getColumn().getText(), column1.getColumn().getText() });

		// If mapping is not supported, no input is set and the table stays empty.
		if (schemaMapping != null && schemaMapping.isSchemaMappingSupported())
			tableViewer.setInput(schemaMapping.getMappingInfo().toArray());
		
		// Gives the placeholder row its italic grey look straight after the first fill.
		updateLastElement(tableViewer.getTable());
		
		CellEditor[] editors = new CellEditor[3];
		editors[0] = new StringCellEditor(schemaMappingTable, SWT.NONE);
		editors[1] = new StringCellEditor(schemaMappingTable, SWT.NONE);
		tableViewer.setCellEditors(editors);

		List<String> schemaList = new ArrayList<String>();
		// On a connection error this is an empty list, and the cell modifier then has no physical
		// schema names to offer.
		schemaList = fetchAllPhysicalSchemas();
		schemaMapping.setPhysicalSchemaList(schemaList);
		schemaMappingCellModifier = new SchemaMappingCellModifier(
				tableViewer, schemaList, this);
		tableViewer.setCellModifier(schemaMappingCellModifier);

		tableViewer.getTable().setSelection(0);
		
		tableViewer.getTable().addMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {
				
			}

			// Only clicks inside the first column's width count. A click on the placeholder row
			// first appends a new placeholder, and the clicked row's authoring-schema cell is then
			// opened for editing.
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = SchemaMappingDialog.this.tableViewer.getTable().getItem(point);				
				if (e.x < SchemaMappingDialog.this.tableViewer.getTable().getColumn(0).getWidth()) {
					addSchemaMappingObject(item);					
					if (item != null && item.getData() instanceof MappingInfo) {
						MappingInfo mapInfo = (MappingInfo) item.getData();
						SchemaMappingDialog.this.tableViewer.editElement(mapInfo, 0);
					}
				}
			}

			public void mouseDoubleClick(MouseEvent e) {
				
			}
			
		});

		tableViewer.getTable().addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				// Removes the selected row, when "Del" key is pressed
				if (e.keyCode == 127) {
					removeSchemaMappingObject();
				}
			}

			public void keyPressed(KeyEvent e) {
				
			}
		});

		Composite buttonComposite = new Composite(composite, SWT.FILL);
		GridLayout glButtonComposite = new GridLayout(1, false);
		buttonComposite.setLayout(glButtonComposite);
		GridData gdButtonComposite = new GridData(SWT.FILL, SWT.FILL, true,
				true);
		buttonComposite.setLayoutData(gdButtonComposite);

		// The Add button adds no row itself; its listener selects the trailing placeholder row so
		// the user can fill it in.
		addButton = new Button(buttonComposite, SWT.PUSH | SWT.RESIZE);
		addButton.setText(Messages.ADD_XBUT);
		GridData gddAdd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		addButton.setLayoutData(gddAdd);
		addButton.setAlignment(SWT.CENTER);

		removeButton = new Button(buttonComposite, SWT.PUSH | SWT.RESIZE);
		removeButton.setText(Messages.REMOVE_XBUT);
		GridData gddDelete = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		removeButton.setLayoutData(gddDelete);
		removeButton.setAlignment(SWT.CENTER);
		// Stays disabled until a selection that is not just the placeholder row enables it.
		removeButton.setEnabled(false);

		hookListeners();
		setHelpAvailable(true);

		// Disable the add/remove buttons, if schema mapping scenario is not
		// possible
		if (schemaMapping == null || !schemaMapping.isSchemaMappingSupported()) {
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
		}

		tableComposite.setTabList(new Control[] { tableViewer.getControl() });
		buttonComposite.setTabList(new Control[] { addButton, removeButton });
		Control[] controls = { tableComposite, buttonComposite };
		composite.setTabList(controls);

		return composite;

	}

	/**
	 * Lists every schema name on the connection. A ConnectionErrorException is logged and an empty
	 * list is returned instead of throwing.
	 */
	protected List<String> fetchAllPhysicalSchemas() {

		List<String> schemaList = new ArrayList<String>();

		try {

			DBUtilService dbutil = new DBUtilService(connection);
			schemaList = dbutil.fetchAllSchemaNames();

		} catch (ConnectionErrorException e) {
		    ModelerBaseActivator.getLogger().log("",e);
		}

		return schemaList;
	}

	private void hookListeners() {

		addButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Selects and scrolls to the last row, which is the placeholder, and enables
				// Remove; with an empty table nothing happens.
				if (tableViewer.getTable().getItemCount() > 0) {
					tableViewer.getTable().deselectAll();
					tableViewer.getTable().select(
							tableViewer.getTable().getItemCount() - 1);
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
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		tableViewer.getTable().addSelectionListener(new SelectionAdapter() {			
			@Override
			public void widgetSelected(SelectionEvent e) {
				int selectionCount = tableViewer.getTable()
						.getSelectionCount();				
				// A single selection of the placeholder row, shown by its null authoring schema,
				// disables Remove. A multi-row selection always enables it, and
				// removeSchemaMappingObject then skips the placeholder.
				if (selectionCount == 1) {
					MappingInfo firstElement = (MappingInfo) (((StructuredSelection) tableViewer
							.getSelection()).getFirstElement());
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

	@Override
	public void create() {
		// The buttons exist only after super.create, so the OK button can be disabled only from
		// here.
		super.create();

		if (schemaMapping == null || !schemaMapping.isSchemaMappingSupported()) {
			getButton(Dialog.OK).setEnabled(false);
			setErrorMessage(Messages.SCHEMA_MAPPING_NOTPOSSIBLE_XMSG);
			// Called while the error is set, so OK stays disabled for the unsupported case.
			validate();
		}

		getShell().setText(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
		setTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);
		setMessage(Messages.SCHEMA_MAPPING_DESC_XMSG);

		validate();
	}
	
	protected Point getInitialLocation(Point initialSize) {
	    Point shellCenter = getCenterPoint();
	    // Centres the dialog on the active workbench window and lifts it 100 pixels. For example,
	    // a window at (0,0) sized 1200x800 has its centre at (600,400), and a 400x300 dialog then
	    // opens at (400,150).
	    return new Point(shellCenter.x - initialSize.x / 2, shellCenter.y - initialSize.y / 2 - 100);
	}
	
	protected Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Rectangle shellBounds = parentShell.getBounds();
		return new Point(shellBounds.x + (shellBounds.width / 2), shellBounds.y + (shellBounds.height / 2));
	}

	/**
	 * Button id 0 is the OK button. Every check calls this after changing the error message, so OK
	 * is enabled exactly when no error is shown.
	 */
	public void validate() {
		if (getErrorMessage() != null)
			getButton(0).setEnabled(false);
		else
			getButton(0).setEnabled(true);
	}

	/**
	 * Check authoring schema is unique
	 * 
	 * @return true if the schema is not valid and false if valid
	 */
	private boolean checkUniqueAuthoringSchema() {

		// The message is cleared first, so a fixed problem no longer blocks OK.
		setErrorMessage(null);
		
		List<MappingInfo> mappingList = schemaMapping.getMappingInfo();
		// The outer loop stops one entry early, so the trailing placeholder is never checked for
		// empty names; it is still compared as a target in the inner loop. Only empty strings are
		// rejected, because null marks the placeholder.
		for (int i = 0; i < mappingList.size() - 1; i++) {
			
			MappingInfo sourceMapping = mappingList.get(i);

			if ("".equals(sourceMapping.getAuthoringSchema())|| "".equals(sourceMapping.getPhysicalSchema())) {
				setErrorMessage(Messages.AUTHORING_OR_PHYSICAL_SCHEMA_NAME_SHOULD_NOT_BE_EMPTY_XMSG);
				validate();
				return true;
			}

			for (int j = i + 1; j < mappingList.size(); j++) {
				
				MappingInfo targetMapping = mappingList.get(j);

				// The non-null check keeps placeholders from matching one another. For example,
				// with A→X, B→Y, A→Z and the placeholder, i=0 and j=2 both hold A, so A is
				// reported as a duplicate.
				if (sourceMapping.getAuthoringSchema() != null
						&& sourceMapping.getAuthoringSchema().equals(
								targetMapping.getAuthoringSchema())) {

					setErrorMessage(NLS.bind(
							Messages.DUPLICATE_AUTHORING_SCHEMA_ERROR_XMSG,
							new String[] { sourceMapping.getAuthoringSchema() }));
					
					validate();

					return true;
				}
			}
		}

		validate();
		return false;
	}

	public Connection getConnection() {
		return connection;
	}

	public SchemaMapping getSchemaMapping() {
		return schemaMapping;
	}

	/**
	 * Adds a schema mapping object
	 */
	public void addSchemaMappingObject(TableItem selectedTableItem) {
		// Acts only when the clicked row is the last row and its first cell shows the placeholder
		// text from SchemaMappingLabelProvider. A new placeholder is then appended, and the
		// clicked row becomes a real row to be filled in.
		if (selectedTableItem != null
				&& tableViewer.getTable().getItemCount() > 0
				&& selectedTableItem.getText().equals("<Click to add>")
				&& tableViewer.getTable().getItem(
						tableViewer.getTable().getItemCount() - 1).equals(
						selectedTableItem)) {
			schemaMapping.addSchemaMapping();
			tableViewer.setInput(schemaMapping.getMappingInfo().toArray());
			tableViewer.refresh();
			updateLastElement(tableViewer.getTable());
		}

		// Runs on every click, so the error message and the OK button follow the current model.
		checkUniqueAuthoringSchema();
	}

	/**
	 * Removes a selected schema mapping object
	 */
	public void removeSchemaMappingObject() {
		// The viewer selection is read before the widget selection changes, so only the rows the
		// user picked are deleted.
		ISelection selection = tableViewer.getSelection();
		TableItem[] selectedTableItems = tableViewer.getTable().getSelection();
		if (selectedTableItems != null && selectedTableItems.length > 0) {
			TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
			// Also selects the row after the last selected one; Table.select ignores an index past
			// the end.
			tableViewer.getTable().select(
					tableViewer.getTable().indexOf(tableItemSelected) + 1);
		}

		if (selection instanceof IStructuredSelection) {

			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Iterator<MappingInfo> iterator = structuredSelection.iterator();

			while (iterator.hasNext()) {
				MappingInfo deletedMappingInfo = iterator.next();
				// Entries with a null authoring schema are the placeholder and are never removed.
				if (deletedMappingInfo.getAuthoringSchema() != null) {
					schemaMapping.removeSchemaMapping(deletedMappingInfo);
				}
			}
			tableViewer.setInput(schemaMapping.getMappingInfo().toArray());
			updateLastElement(tableViewer.getTable());
		}

		checkUniqueAuthoringSchema();
	}
	
	/**
	 * After rows are added or removed, the previous placeholder can sit second from the end. Its
	 * first cell is reset to the default font and colour, and the new last row is set to italic
	 * grey. For example, with 3 items, item 2 is styled as the placeholder and item 1 is reset.
	 */
	private void updateLastElement(Table table) {
		if (table.getItemCount() >= 1) {
			TableItem tableItem = table
					.getItem(table.getItemCount() - 1);
			tableItem.setFont(Fonts.getDefaultItalicFont());
			tableItem.setForeground(0, foregroundcolor);

			if (table.getItemCount() >= 2) {
				TableItem tableItem1 = table
						.getItem(table.getItemCount() - 2);
				tableItem1.setFont(Fonts.getDefaultFont());
				tableItem1.setForeground(0, null);
			}
		}
	}

	/**
	 * Removes the last model entry only when its authoring schema is null; an empty list or a
	 * completed last row is left as it is.
	 */
	private void removeDummyItem() {

		int schemaMappingSize = schemaMapping.getMappingInfo().size();
		if (schemaMappingSize > 0) {
			MappingInfo mappingInfo = (MappingInfo) schemaMapping
					.getMappingInfo().get(schemaMappingSize - 1);
			if (mappingInfo.getAuthoringSchema() == null)
				schemaMapping.removeSchemaMapping(mappingInfo);
		}
	}	
}
