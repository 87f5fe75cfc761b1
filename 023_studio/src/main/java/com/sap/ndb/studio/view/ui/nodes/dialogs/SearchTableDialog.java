/*
 * Lets the user pick one table from the schema tree of the system that the given URI resolves to.
 * OK starts disabled and turns on only when the selection holds a table node. Selecting or
 * double-clicking a node records that table's schema and name in fields. A double-click also
 * closes the dialog through okPressed. Callers read getTableSchema and getTableName after the
 * dialog closes.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.contentprovider.CatalogSorter;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.SchemaTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.SchemaTreeLabelProvider;

import java.net.URI;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class SearchTableDialog extends Dialog {

	private Composite tableComposite;
	protected String message;
	private URI uri;
	private ISAPSystem sapSystem;
	private Button okButton;
	
	/****Constructors ****/
	protected SearchTableDialog(Shell parentShell, URI uri) {
		super(parentShell);
		this.uri = uri;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.SEARCH_TABLE_DIALOG_XTIT);
	}
	
	/*
	 * @see Dialog#create()
	 */
	@Override
	public void create() {
		super.create();
		
		// The OK button exists only after super.create, so it is disabled here rather than in
		// createDialogArea.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
	}
	
	/**
	 * Creates the content of dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent)  {
		tableComposite = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableComposite.setLayoutData(gridData);
		GridLayout layout = new GridLayout();
		tableComposite.setLayout(layout);
		
		Label title = new Label(tableComposite, SWT.NONE);
		title.setText(Messages.SELECT_TABLE_XFLD);
		
		//create the tree
		final Tree objectsTree = new Tree(tableComposite, SWT.MULTI);
		objectsTree.setLayout(new GridLayout());
		objectsTree.setHeaderVisible(false);
		objectsTree.setLinesVisible(false);
		
		//create treeViewer
		final TreeViewer schemaTreeViewer = new TreeViewer(objectsTree);
		schemaTreeViewer.setLabelProvider(new SchemaTreeLabelProvider());

		SchemaTreeContentProvider schemaTreeContentProvider = new SchemaTreeContentProvider(schemaTreeViewer);
		schemaTreeViewer.setContentProvider(schemaTreeContentProvider);
		schemaTreeViewer.setSorter(new CatalogSorter());
		schemaTreeViewer.setComparator(new CatalogSorter());

		//get the current connection
		try {
			// If the URI is invalid, the error is only logged, and the tree's input stays whatever
			// sapSystem held, null on first use.
			sapSystem = ConnectionUtil.getSAPSystem(uri);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage());
		}
		
		// Deferred so the input is set and expanded to two levels after the dialog has finished
		// building.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				schemaTreeViewer.setInput(sapSystem);
				schemaTreeViewer.expandToLevel(2);
			}
		});
		
		
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 2;
		schemaTreeViewer.getTree().setLayoutData(layoutDataTree);

		//add selection listener
		objectsTree.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				
				TreeItem[] items = objectsTree.getSelection();
				
				// Each table item overwrites the fields, and each item resets OK. Example: a table
				// selected together with a schema node after it keeps that table's schema and
				// name, but OK ends disabled because the last item is not a table.
				for(TreeItem treeItem : items) {
					
					Object element = treeItem.getData();
					if(element instanceof ITableNDB) {
						ITableNDB tableNDB = (ITableNDB) element;
						tableSchema = tableNDB.getSchema();
						tableName = tableNDB.getName();
						okButton.setEnabled(true);
					} else {
						okButton.setEnabled(false);	
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {}
			
		});
		
		//add double click listener
		schemaTreeViewer.addDoubleClickListener(new IDoubleClickListener() {

			// Repeats the selection update, then closes the dialog through okPressed.
			public void doubleClick(DoubleClickEvent event) {
				
				TreeItem[] items = objectsTree.getSelection();
				
				//select the table
				for(TreeItem treeItem : items) {
					
					Object element = treeItem.getData();
					if(element instanceof ITableNDB) {
						ITableNDB tableNDB = (ITableNDB) element;
						tableSchema = tableNDB.getSchema();
						tableName = tableNDB.getName();
						okButton.setEnabled(true);
					} else {
						okButton.setEnabled(false);	
					}
				}
				
				//push ok button
				okPressed();
			}	
		});
		
		return tableComposite;
	}
	
	@Override
	protected void okPressed() {
		super.okPressed();
	}
    
	@Override
	protected boolean isResizable(){
		return true;
	}

	/**
	   * @return the tableSchema
	   */
	  public String getTableSchema() {
	    return tableSchema;
	  }

	  /**
	   * @return the tableName
	   */
	  public String getTableName() {
	    return tableName;
	  }	
	
	/**
	 * Filled by the selection and double-click listeners; they keep the last table seen even if
	 * later selections contain no table.
	 */
	protected String tableSchema;
	protected String tableName;

}
