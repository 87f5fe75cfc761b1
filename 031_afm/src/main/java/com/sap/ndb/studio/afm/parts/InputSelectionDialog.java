/*
 * Lets the user bind each configurable input of an operator to a catalog table or view. The
 * constructor builds a working map from the caller's bindings, adding a null entry for every input
 * that has none. The table viewer lists that map's entries, and double-clicking a row opens a
 * catalog search whose chosen table is written straight into the entry. The OK button is enabled
 * only while no value in the map is null, and getBindings returns the map with unbound entries
 * removed.
 */
package com.sap.ndb.studio.afm.parts;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.parts.FindTableDialog;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Dialog displaying table bindings for operator's inputs
 *
 */
public class InputSelectionDialog extends TrayDialog {

	/**
	 * Maps input name to full table name, where a null value marks an input that is still unbound;
	 * rows are these entries, edited in place through Map.Entry.setValue.
	 */
	private Map<String, String> localBindings = new HashMap<String, String>();

	private FormToolkit toolkit;

	private Table table;

	private TableViewer tableViewer;

	private TableViewerColumn[] columns;

	/**
	 * Column headers; the index into this array is the index getColumnLabelProvider switches on, 0
	 * for the input name and 1 for the bound object.
	 */
	private final String[] titles = {Messages.InputSelectionDialog_INPUT_XCOL, Messages.InputSelectionDialog_CATALOG_OBJECT_XCOL };

	private ISAPSystem sapSystem;
	
	/**
	 * Passed to the search dialog to limit the choice to tables and views.
	 */
	private static final String[] ALLOWED_TABLE_TYPES = {"TABLE", "VIEW"}; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Create a dialog for binding configurable operator's inputs with tables
	 *
	 * @param shell using shell
	 * @param sapSystem target SAP system
	 * @param params configurable inputs of the *flow operator
	 * @param bindings current bindings
	 */
	public InputSelectionDialog(Shell shell, ISAPSystem sapSystem, List<TableType> params,
			Map<String, String> bindings) {
		super(shell);
		// Copying into a separate map leaves the caller's map unchanged while the user edits.
		localBindings.putAll(bindings);
		this.sapSystem = sapSystem;
		toolkit = new FormToolkit(shell.getDisplay());
		// Inputs without a binding get an explicit null entry so they appear as rows and keep OK
		// disabled; e.g. bindings {A=S.T1} with params A, B give {A=S.T1, B=null}. Bound names not
		// among params stay in the map and are shown too.
		for (TableType p : params) {
			if (localBindings.get(p.getName()) == null) {
				localBindings.put(p.getName(), null);
			}
		}
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.InputSelectionDialog_BIND_INPUTS_XTIT);
	}

	/**
	 * Update OK button enablement according to internal state (all inputs are
	 * bound = OK enabled)
	 */
	private void updateOkButtonStatus() {
		boolean valid = true;
		for (Entry<String, String> entry : localBindings.entrySet()) {
			if (entry.getValue() == null) {
				valid = false;
				break;
			}
		}
		// The OK button does not exist yet while the dialog area is built, so this check lets the
		// method be called at any point; createButtonsForButtonBar calls it once the button
		// exists.
		if (getButton(Dialog.OK) != null) {
			getButton(Dialog.OK).setEnabled(valid);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout(1, false));

		GridData data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		data.verticalIndent = 5;

		Label label = new Label(comp, SWT.NONE);
		label.setText(Messages.InputSelectionDialog_SEL_CAT_OBJ_XMSG);
		label.setLayoutData(data);

		createTableViewer(comp);
		// The content provider ignores this input object and reads localBindings directly; setting
		// it triggers the first population of the table.
		tableViewer.setInput(localBindings);

		return comp;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// Sets the initial enablement as soon as OK exists, so a dialog opened with any unbound
		// input starts with OK disabled.
		updateOkButtonStatus();
	}

	/**
	 * Get bindings created in the dialog
	 *
	 * @return bindings
	 */
	public Map<String, String> getBindings() {
		// Removes unbound inputs from the dialog's own map and returns that same map, not a copy,
		// so the inputs removed here are also gone from the map the table shows.
		for (Iterator<Entry<String, String>> it = localBindings.entrySet().iterator(); it.hasNext();) {
			if (it.next().getValue() == null) {
				it.remove();
			}
		}
		return localBindings;
	}

	protected void createTableViewer(Composite parent) {
		table = toolkit.createTable(parent,
				SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION
						|SWT.READ_ONLY);
		tableViewer = new TableViewer(table);
		JFaceHelper.initializeTableViewer(tableViewer);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 150;
		data.minimumHeight = 200;
		data.minimumWidth = 600;
		table.setLayoutData(data);

		tableViewer.setContentProvider(new IStructuredContentProvider() {
			public void dispose() {
				// nothing to dispose
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				// nothing to update
			}

			public Object[] getElements(Object inputElement) {
				// Returns the live HashMap entries, so setValue on a selected row writes through
				// to localBindings.
				return localBindings.entrySet().toArray();
			}
		});

		columns = new TableViewerColumn[titles.length];
		for (int i = 0; i < titles.length; i++) {
			columns[i] = new TableViewerColumn(tableViewer, SWT.NONE);
			columns[i].getColumn().setText(titles[i]);
			// Column 0 gets 200 pixels for input names, column 1 gets 390 for full table names.
			columns[i].getColumn().setWidth(i == 0 ? 200 : 390);
			columns[i].setLabelProvider(getColumnLabelProvider(i));
		}

		// add double-click listener
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();
					if (obj instanceof Map.Entry<?,?>) {
						@SuppressWarnings("unchecked")
						Map.Entry<String,String> entry = (Map.Entry<String,String>)obj;
						
						// A new connection is opened for each double-click and closed in the
						// finally block whether the search is confirmed, cancelled or throws.
						Connection conn = SAPSystemUtil.createConnection(sapSystem);
						try {
							FindTableDialog dlg = new FindTableDialog(table.getShell(), 
									conn, null, ALLOWED_TABLE_TYPES);
							dlg.setTitle(NLS.bind(Messages.InputSelectionDialog_CHOOSE_CAT_OBJ_XTIT, entry.getKey()));
							if (dlg.open() == Dialog.OK){
								// Only the first result is used; its full name becomes the
								// binding, then the row is redrawn and OK re-evaluated so binding
								// the last open input enables it.
								FoundTable table = (FoundTable) dlg.getResult()[0];
								entry.setValue(table.getFullTableName(true));
								tableViewer.refresh(entry);
								updateOkButtonStatus();
							}
						}finally {
							SAPSystemUtil.closeConnection(conn);
						}
					}
				}
			}
		});
	}

	private CellLabelProvider getColumnLabelProvider(final int i) {
		return new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Map.Entry<?, ?>) {
					Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
					// i is the column index fixed when the provider was built: 0 shows the input
					// name, 1 the bound table or empty text while unbound.
					if (i == 0) {
						return (String) entry.getKey();
					} else if (i == 1) {
						return (String) (entry.getValue() != null ? entry.getValue() : ""); //$NON-NLS-1$
					}
				}
				return ""; //$NON-NLS-1$
			}
		};
	}
}
