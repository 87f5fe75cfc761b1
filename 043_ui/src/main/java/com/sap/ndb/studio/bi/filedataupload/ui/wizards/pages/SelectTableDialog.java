/*
 * Shows a resizable dialog in which the user picks one table, either from a system's catalog tree
 * or from table search results, and then exposes that table's schema and table names.
 * createDialogArea opens a short-lived JDBC connection to read filters for tables to hide, closes
 * it, and passes those filters to a SelectTreeViewerComposite. Tree selections and search-text
 * edits enable or disable the OK button through isPageComplete. That method depends on create()
 * having already looked up the button. okPressed copies the chosen item's schema and name into
 * fields that getSchemaName and getTableName return.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.ITableFilters;
import com.sap.ndb.studio.bi.dataprovisioning.util.DBUtil;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.SchemaNDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class SelectTableDialog extends Dialog {

	/**
	 * Identifies the system to browse; it is used to get the JDBC connection, the tree's system
	 * input and the search.
	 */
	private URI systemURI;
	private Composite rootComposite;
	private Composite leftComposite;
	private Group leftGroup;
	/**
	 * Set only in okPressed; stays null if the dialog is cancelled or the selection held no table
	 * or search result.
	 */
	private String schemaName;
	private String tableName;
	private Button okButton;
	private SelectTreeViewerComposite sTreeViewer;
	
	public SelectTableDialog(Shell parentShell, URI uri) {
		super(parentShell);
		this.systemURI = uri;
	}
	
	@Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
    }
	
	@Override
	protected Control createDialogArea(Composite parent) {
		rootComposite = new Composite(parent, SWT.NONE);
		rootComposite.setLayout(new GridLayout(1, true));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComposite);

		leftComposite = new Composite(rootComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout());
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		leftGroup = new Group(leftComposite, SWT.NONE);
		leftGroup.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(leftGroup);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(leftComposite);
		leftGroup.setText(Messages.SELECT_TABLE_XFLD);
		// The connection serves only to read the hide filters and is closed in the finally block
		// before the tree is built; if none is obtained or reading fails, iTableFilters stays null
		// and is passed on as null.
		Connection connection = null;
		ITableFilters iTableFilters = null;
		try {
			connection = ConnectionUtil.getJDBCConnection(systemURI);
			if(connection != null) {
				iTableFilters = DBUtil.getTablesToHide(connection);
			}
		} catch (Exception e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				// Closes the connection only if it was opened and is still open; a close failure
				// is logged, not thrown.
				if(!(connection == null) && !(connection.isClosed())) {
					connection.close();
				}
			} catch (SQLException e) {
				FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		try {
			boolean enableFinishButton = true;
			sTreeViewer = new SelectTreeViewerComposite(leftGroup, SWT.NONE, systemURI, 
					ConnectionUtil.getSAPSystem(systemURI), iTableFilters, this, enableFinishButton);
			sTreeViewer.getSchemaTreeViewer().getTree().addSelectionListener(new SelectionListener() {
				
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Only a count of exactly one table or search result enables OK. For example,
					// one table gives count 1 and enables OK, while two tables give 2 and a lone
					// schema gives 0, both of which disable it. The count is checked after the
					// loop, so a catalog or schema selected alongside one table still ends with OK
					// enabled.
					IStructuredSelection structSelection = (IStructuredSelection)sTreeViewer.getSchemaTreeViewer().getSelection();
					Iterator iter = structSelection.iterator();
					int count = 0;
					while (iter.hasNext()) {
						Object object = iter.next();
						if (object instanceof Catalog || object instanceof SchemaNDB) {
							isPageComplete(false);
						}
						if (object instanceof TableNDB) {
							count++;
						}
						if (object instanceof SearchResult) {
							count++;
						}
					}
					if (count > 1) {
						isPageComplete(false);
					}
					if (count == 0) {
						isPageComplete(false);
					}
					if (count == 1) {
						isPageComplete(true);
					}
				}
				
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					
				}
			});
		} catch (InvalidURIException e1) {
			FileDataUploadUIActivator.getLogger().log(e1.getMessage());
		}
		if (sTreeViewer != null) {
			sTreeViewer.getSearchText().addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {
					// An empty search field disables OK, whatever is selected in the tree.
					if (sTreeViewer.getSearchText().getText() == null || sTreeViewer.getSearchText().getText().isEmpty()) {
						isPageComplete(false);
					}
				}
			});
		}
		rootComposite.pack();
		return rootComposite;
	}
	
	@Override
	protected void okPressed() {
		// Walks the whole selection, so if several items qualify the last one wins. For a search
		// result, the schema is the first value of the attribute keyed by the SELECT_SCHEMA_XFLD
		// message.
		IStructuredSelection structSelection = (IStructuredSelection)sTreeViewer.getSchemaTreeViewer().getSelection();
		Iterator iter = structSelection.iterator();
		while (iter.hasNext()) {
			Object object = iter.next();
			if (object instanceof TableNDB) {
				schemaName = ((TableNDB)object).getSchema();
				tableName = ((TableNDB)object).getName();
			}
			if (object instanceof SearchResult) {
				SearchResult searchResult = (SearchResult)object;
				schemaName = (String)searchResult.getAttributeValues(Messages.SELECT_SCHEMA_XFLD).get(0);
				tableName = ((SearchResult)object).getName();
			}
		}
		// The names are stored before the dialog closes, so callers can read them through the
		// getters afterwards.
		super.okPressed();
	}
	
	@Override
	public void create() {
		super.create();
		// The OK button exists only after super.create() has built the button bar; it starts
		// disabled until a single table is chosen.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
	}
	
	@Override
    protected boolean isResizable() {
         return true;
    }
	
	public String getSchemaName() {
		return schemaName;
	}
	
	public String getTableName() {
		return tableName;
	}
	
	/**
	 * Enables OK for true and disables it for false; okButton is null until create() has run.
	 */
	private void isPageComplete(boolean flag) {
		if (flag) {
			okButton.setEnabled(true);
		}	else {
			okButton.setEnabled(false);
		}
	}
}
