/*
 * A resizable JFace dialog fetches the lookup table named by the dialog data's derivation rule
 * over the context's connection and shows it as a tree whose root is the table and whose children
 * are its columns. If no table name is set, a single error-message node is shown instead.
 * Selecting a column records its name and SQL data type and enables OK, and selecting anything
 * else disables OK. Double-clicking also closes the dialog through okPressed. Callers open the
 * dialog and then read getColumnName and getDatatype.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.catalog.contentprovider.CatalogSorter;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * 
 * Dialog to choose a column of the lookup table
 * 
 * 
 */
public class TableColumnsDialog extends Dialog {

	private Composite tableComposite;
	protected String message;
	private Button okButton;
	/**
	 * Set only by the selection and double-click listeners, so it stays null until a column item
	 * has been selected.
	 */
	protected String columnName;
	private IViewContext context;
	private VariableDialogData dialogData;
	private SQLDataType datatype;
	/**
	 * Filled only when the lookup table is fetched; stays null when no table is defined or when
	 * fetchTable throws.
	 */
	private EList<Column> columnList;
	/**
	 * Holds each column's id, not its display name, in the order the table returns its columns.
	 */
	private List<String> columnsNameList;

	/**
	 * Dialog constructor. Provides support to display in that dialog the columns
	 * structure of a selected table
	 * 
	 * @param parentShell
	 *            the parent shell
	 * @param context
	 *            the context for the dialog
	 * @param dialogData
	 *            the data for the dialog
	 */
	public TableColumnsDialog(Shell parentShell, IViewContext context, VariableDialogData dialogData) {
		super(parentShell);
		this.context = context;
		this.dialogData = dialogData;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.CHOOSE_COLUMN_DIALOG_XTIT);
	}

	@Override
	public void create() {
		super.create();
		// getButton returns the OK button only after super.create has built the button bar. OK
		// starts disabled so the dialog cannot be confirmed before a column is picked.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		tableComposite = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		tableComposite.setLayoutData(gridData);
		GridLayout layout = new GridLayout();
		tableComposite.setLayout(layout);

		Label title = new Label(tableComposite, SWT.NONE);
		title.setText(Messages.SELECT_COLUMN_XFLD);

		final Tree objectsTree = new Tree(tableComposite, SWT.MULTI);
		objectsTree.setLayout(new GridLayout());
		objectsTree.setHeaderVisible(false);
		objectsTree.setLinesVisible(false);
		final TreeViewer columnsTreeViewer = new TreeViewer(objectsTree);
		SQLTable sqlTable;
		// Connection from the context.
		Connection connection = null;
		// A failure here is only logged, so connection stays null and is still passed to
		// DBUtilService below.
		try {
			connection = context.getConnection();

		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}

		final DBUtilService service = new DBUtilService(connection);

		List<Object> inputList = new ArrayList<Object>();

		// test table definition
		boolean isTableDefined = true;
		// The table counts as defined only when the lookup entity is non-null and its name is
		// non-null and non-empty. For example, an entity named "" sets the flag to false, so the
		// error message node is shown.
		if (dialogData.getDerivationRule().getLookupEntity() == null) {
			isTableDefined = false;
		} else {
			if (dialogData.getDerivationRule().getLookupEntity() != null) {
				if (dialogData.getDerivationRule().getLookupEntity() != null) {
					if (dialogData.getDerivationRule().getLookupEntity().getName() != null) {
						if (!dialogData.getDerivationRule().getLookupEntity().getName().isEmpty()) {
							isTableDefined = true;
						} else {
							isTableDefined = false;
						}

					} else {
						isTableDefined = false;
					}

				}

			}
		}

		if (isTableDefined) { // Lookup table is defined
			try {
				// If this throws ConnectionErrorException, the error is logged and inputList stays
				// empty. The tree then shows no nodes, and columnList and columnsNameList keep
				// their previous values.
				sqlTable = service.fetchTable(dialogData.getDerivationRule().getLookupEntity().getPhysicalSchemaName(),
						dialogData.getDerivationRule().getLookupEntity().getName());

				inputList.add(sqlTable);
				this.columnsNameList = new ArrayList<String>();
				this.columnList = sqlTable.getColumns();
				for (Column column : columnList) {
					this.columnsNameList.add(column.getId());

				}
			} catch (ConnectionErrorException e1) {
				ViewUIActivator.getLogger().log(e1.getMessage(), e1);
			}
		} else {

			// The message string becomes the only root element; the label provider draws it with
			// the error icon, and it has no children.
			inputList.add(Messages.TABLE_NOT_SELECTED_ERROR_XMSG);

		}

		// Labels map SQLTable and Column to their names and a String to itself. Any other element
		// gets null text and no image. The listener methods do nothing because labels never change
		// after creation.
		columnsTreeViewer.setLabelProvider(new ILabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {

			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void dispose() {

			}

			@Override
			public void addListener(ILabelProviderListener listener) {

			}

			@Override
			public String getText(Object element) {
				if (element instanceof SQLTable) {
					return ((SQLTable) element).getName();
				} else if (element instanceof Column) {
					return ((Column) element).getName();
				} else if (element instanceof String) {
					return (String) element;
				}
				return null;
			}

			@Override
			public Image getImage(Object element) {
				if (element instanceof SQLTable) {
					return FrameworkIcons.Studio.getColumnTable(true);
				} else if (element instanceof Column) {
					return FrameworkIcons.Small.getColumnIcon(true);
				} else if (element instanceof String) {
					return FrameworkIcons.Small.getError(true);
				}
				return null;
			}
		});

		// The input List supplies the top-level elements and an SQLTable supplies its columns.
		// Only SQLTable reports children, so columns and the message string are leaves.
		columnsTreeViewer.setContentProvider(new ITreeContentProvider() {

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

			}

			@Override
			public void dispose() {

			}

			@Override
			public boolean hasChildren(Object element) {
				if (element instanceof SQLTable) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof List) {
					List<Object> objects = new ArrayList<Object>();
					objects.addAll((List) inputElement);
					return objects.toArray();
				} else if (inputElement instanceof SQLTable) {
					List<Object> objects = new ArrayList<Object>();
					objects.addAll(((SQLTable) inputElement).getColumns());
					return objects.toArray();
				}
				return null;
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				// Delegating to getElements works because hasChildren limits expansion to
				// SQLTable, whose branch returns its columns.
				return getElements(parentElement);
			}
		});

		columnsTreeViewer.setInput(inputList);
		// Level 2 opens the table node so its columns are visible without a click.
		columnsTreeViewer.expandToLevel(2);
		// sort tree
		columnsTreeViewer.setSorter(new CatalogSorter());
		columnsTreeViewer.setComparator(new CatalogSorter());
		// fill width and height
		GridData layoutDataTree = new GridData(GridData.HORIZONTAL_ALIGN_FILL
				| GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		layoutDataTree.horizontalSpan = 2;
		// The tree grabs both horizontal and vertical space, so it grows when the resizable dialog
		// is enlarged.
		columnsTreeViewer.getTree().setLayoutData(layoutDataTree);
		// selection listener for the tree
		objectsTree.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The tree is SWT.MULTI, so several items may be selected, and the loop leaves the
				// OK state to the last item. For example, selecting a column and then adding the
				// table node disables OK, while columnName keeps that column's name.
				TreeItem[] items = objectsTree.getSelection();
				for (TreeItem treeItem : items) {

					Object element = treeItem.getData();
					if (element instanceof Column) {
						Column column = (Column) element;
						columnName = column.getName();
						datatype = column.getDatatypeSQL();
						okButton.setEnabled(true);
					} else {
						okButton.setEnabled(false);
					}
				}
			}

			// Default selection, such as pressing Enter on an item, is not handled here.
			public void widgetDefaultSelected(SelectionEvent e) {
				// Not in use
			}
		});

		columnsTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			// double click
			public void doubleClick(DoubleClickEvent event) {
				// This repeats the selection logic so the fields reflect the double-clicked
				// selection before the dialog closes.
				TreeItem[] items = objectsTree.getSelection();
				for (TreeItem treeItem : items) {

					Object element = treeItem.getData();
					if (element instanceof Column) {
						Column column = (Column) element;
						columnName = column.getName();
						datatype = column.getDatatypeSQL();
						okButton.setEnabled(true);
					} else {
						okButton.setEnabled(false);
					}
				}
				// okPressed runs whatever was double-clicked, so the dialog closes with OK even
				// when the last item is not a column. In that case columnName and datatype keep
				// any earlier value or stay null.
				okPressed();
			}
		});
		return tableComposite;
	}

	@Override
	protected void okPressed() {
		// Closes the dialog with the OK return code; no extra check is made on the chosen column.
		super.okPressed();

	}

	@Override
	protected boolean isResizable() {
		// Lets the user enlarge the dialog so long column lists fit.
		return true;
	}

	/**
	 * Getter method for the selected column name
	 * 
	 * @return the name of the selected column
	 */
	public String getColumnName() {
		// Returns the name of the last column selected, or null if no column was ever selected.
		return this.columnName;
	}

	// //////////////////////////Getter and Setter Methods//////////////////////
	public SQLDataType getDatatype() {
		// Set from the same selected column as columnName, using Column.getDatatypeSQL.
		return datatype;
	}

	public void setDatatype(SQLDataType datatype) {
		this.datatype = datatype;
	}

	public EList<Column> getColumnList() {
		// Returns the field as is; it is null unless the lookup table was fetched in
		// createDialogArea or a list was set.
		return columnList;
	}

	public void setColumnList(EList<Column> columnList) {
		this.columnList = columnList;

	}

	public List<String> getColumnsNameList() {
		// Contains column ids collected in createDialogArea, or null if no table was loaded.
		return columnsNameList;
	}

	public void setColumnsNameList(List<String> columnsNameList) {
		this.columnsNameList = columnsNameList;

	}

}
