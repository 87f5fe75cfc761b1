/*
 * Dialog that lets the user pick a system from the tree shown by a SystemSelectionGroup, which
 * sends its events back to this dialog as its listener. When the dialog is opened with a system,
 * that system is preselected by building a tree path from its parents. OK is enabled only while
 * the first selected element is an ISAPSystem, and double-clicking such an element confirms the
 * dialog. After closing, getConnectionResource turns the chosen system into its default tenant
 * catalog.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.sql.editor.common.SystemSelectionGroup;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * User-dialog to choose the
 * SAP system to connect to.
 */
public class ChooseConnectionDialog extends Dialog implements Listener {
	
	/**
	 * Starts as the system passed in, which may be null, and is replaced by each system the user
	 * selects in the tree.
	 */
	private ISAPSystem m_SAPSystem;
	private SystemSelectionGroup m_group;
	
	public ChooseConnectionDialog(Shell shell, ISAPSystem SAPSystem) {
		super(shell);
		m_SAPSystem = SAPSystem;
	}
	

	@Override
	public void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Resources.ChooseConnection_XMIT);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		m_group = new SystemSelectionGroup(parent, this);
		return m_group;
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// The base call builds the dialog area and the button bar, so the group and the OK button
		// exist before the selection is set below.
		Control contents = super.createContents(parent);
		if (m_SAPSystem != null) {
			Vector<Object> pathElements = new Vector<Object>();
			// Find SAP System element in tree
			Collection<IContainer> parents = DataModel.getTree().getParents(m_SAPSystem);
			// The path lists the parents in the collection's iteration order and ends with the
			// system itself.
			Iterator<IContainer> parentsIter = parents.iterator();
			while (parentsIter.hasNext()) {
				pathElements.add(parentsIter.next());
			}
			// Add SAP System itself
			pathElements.add(m_SAPSystem);
			
			TreePath selectedPath = new TreePath(pathElements.toArray());
			m_group.getViewer().setSelection(new TreeSelection(selectedPath));
			
			return contents;
		}
		else
			return contents;
	}

	@Override
	public void handleEvent(Event event) {
		// Any group event other than Selection disables OK; a Selection enables it only when the
		// first selected element is a system.
		if (event.widget instanceof SystemSelectionGroup) {
			// Check selection
			if (event.type == SWT.Selection) {
				ISelection selection = ((SystemSelectionGroup)event.widget).getViewer().getSelection();
				if (selection instanceof TreeSelection) {
					Object elem = ((TreeSelection)selection).getFirstElement();
					if (elem instanceof ISAPSystem) {
						m_SAPSystem = (ISAPSystem)elem;
						getButton(IDialogConstants.OK_ID).setEnabled(true);
					} else {
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					}
				} else {
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				}
			} else {
				getButton(IDialogConstants.OK_ID).setEnabled(false);
			}
			
			// Double-click
			if (event.type == SWT.MouseDoubleClick) {
				// A double-click confirms at once, but only when the current viewer selection
				// starts with a system.
				ISelection selection = ((SystemSelectionGroup)event.widget).getViewer().getSelection();
				if (selection instanceof TreeSelection) {
					Object elem = ((TreeSelection)selection).getFirstElement();
					if (elem instanceof ISAPSystem) {
						okPressed();
					}
				}
			}
		}
	}
	
	public IConnectionResource getConnectionResource() {
		// Returns the catalog whose name equals the localized default catalog name among the
		// cached tenant catalogs of the chosen system, or null if none of them matches.
		ICatalog[] schemas = CatalogUIPlugin.getCachedTenantsCatalogs(m_SAPSystem);
		// Search for default schema, this will be returned
		for (int i=0;i<schemas.length;i++) {
			if (schemas[i].getName().equals(com.sap.ndb.studio.catalog.i18n.Resources.Catalog_Default_XTND))
				return schemas[i];
		}
		
		// Default schema not found
		return null;
	}
}
