/*
 * Binds a catalog object editor's execute, refresh and export actions to that editor's own toolbar
 * and fills two status line items, when the editor becomes active. contributeToStatusLine creates
 * the connected-user item and the SQL status item. setActiveEditor later uses both without a null
 * check, so it relies on the base init having already run contributeToStatusLine. On each
 * activation, setActiveEditor takes the actions from the editor and points them at it. It then
 * writes the connection label and refreshes the user item. Last, it contributes the actions to the
 * editor's toolbar through the same path the base init uses.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.common.HostNameServices;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.action.RefreshAction;
import com.sap.ndb.studio.sql.editor.common.actionbarcontributors.ConnectedUserStatusLineContributionItem;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.part.EditorActionBarContributor;

public class CatalogEditorActionBarContributor extends EditorActionBarContributor {

	private static final String STATUS_LINE_ITEM_CONNECTED_USER = "ConnectedUser";
	
	/**
	 * Actions taken from the most recently activated catalog editor; setActiveEditor replaces them
	 * and the toolbar code only reads them.
	 */
	private ExecuteSQLAction m_executeAction = null;

	private RefreshAction m_refeshAction = null;

	private ExportSQLAction m_exportSQLAction = null;

	private SQLStudioStatusLineContributionItem m_statusLineItem = null;
	
	private ConnectedUserStatusLineContributionItem m_connectedUserStatusLineItem = null;

	public CatalogEditorActionBarContributor() {
		super();
	}

	public void init(IActionBars bars, IWorkbenchPage page) {
		super.init(bars, page);
	}

	/**
	 * Runs from the base init with the shared toolbar, while all action fields are still null and
	 * so adds nothing, and again from setActiveEditor with the editor's own toolbar.
	 */
	public void contributeToToolBar(IToolBarManager toolBarManager) {
		super.contributeToToolBar(toolBarManager);
		internalContributeToToolBar(toolBarManager);
	}

	/**
	 * Adds the actions at most once per toolbar by looking for an item whose id matches the
	 * leading action; re-activating the same editor therefore leaves its toolbar unchanged.
	 */
	private void internalContributeToToolBar(IToolBarManager toolBarManager) {
		// Execute sql statement for catalog object editor
		if (m_executeAction != null) {
			// Check if action is alredy part of then toolbarmanager or not
			boolean contibuted = false;
			IContributionItem[] items = toolBarManager.getItems();
			for (int i = 0; i < items.length; i++) {
				if (items[i].getId() != null && items[i].getId().equals(m_executeAction.getId())) {
					contibuted = true;
					break;
				}
			}
			// Order on the toolbar is separator, execute, refresh, export; refresh and export are
			// skipped when the editor supplies none.
			if (!contibuted) {
				toolBarManager.add(new Separator());
				toolBarManager.add(m_executeAction);
				if (m_refeshAction != null) {
					toolBarManager.add(m_refeshAction);
				}
				if (m_exportSQLAction != null) {
					toolBarManager.add(m_exportSQLAction);
				}
			}
			return;
		}
		// Refresh action for editors without an execute action
		if (m_refeshAction != null) {
			// Check if action is alredy part of then toolbarmanager or not
			boolean contibuted = false;
			IContributionItem[] items = toolBarManager.getItems();
			for (int i = 0; i < items.length; i++) {
				if (items[i].getId() != null && items[i].getId().equals(m_refeshAction.getId())) {
					contibuted = true;
					break;
				}
			}
			if (!contibuted) {
				toolBarManager.add(m_refeshAction);
				if (m_exportSQLAction != null) {
					toolBarManager.add(m_exportSQLAction);
				}
			}
			return;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorActionBarContributor#setActiveEditor(org.eclipse.ui.IEditorPart)
	 */
	public void setActiveEditor(IEditorPart part) {
		// Any NDB catalog editors
		if (part instanceof CatalogObjectEditor) {
			// Result editors skip the execute lookup, so m_executeAction keeps whatever value it
			// already held.
			if (!(part instanceof ResultEditor))
			{
				m_executeAction = ((CatalogObjectEditor) part).getExecuteAction();
				if (m_executeAction != null) {
					m_executeAction.setActiveEditor(part);
					// Writes back the value isEnabled reports, so the stored enabled state matches
					// it after the action is pointed at the new editor.
					m_executeAction.setEnabled(m_executeAction.isEnabled());
				}
			}
			m_refeshAction = ((CatalogObjectEditor) part).getRefreshAction();
			if (m_refeshAction != null) {
				m_refeshAction.setActiveEditor(part);
				m_refeshAction.setEnabled(m_refeshAction.isEnabled());
			}

			m_exportSQLAction = ((CatalogObjectEditor) part).getExportSQLAction();
			if (m_exportSQLAction != null) {
				m_exportSQLAction.setActiveEditor(part);
				m_exportSQLAction.setEnabled(m_exportSQLAction.isEnabled());
			}
			
			// Set connected SQL editor session info
			String userName = "";
			String name = "";
			Connection connection = ((CatalogObjectEditor)part).getConnection();
			try {
				if (connection != null) {
					// With a node label "HDB" and user "SYSTEM" the status text becomes
					// "HDB:SYSTEM"; without a connection the status item keeps its earlier text.
					userName = ":" + connection.getMetaData().getUserName();
					// Update set the name of connected database
					name = HostNameServices.getLabelForNode(connection.getMetaData().getURL());
					m_statusLineItem.setResource(name + userName, Images.IMAGES_OBJ16.DB_STD.image());
				}
			} catch (SQLException ex) {
				// A failing metadata call is only logged, and the status item is left as it was.
				SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
			}
			
			m_connectedUserStatusLineItem.setState();
			
			// A null editor toolbar means no actions are contributed, though the actions are still
			// bound to the editor above.
			IToolBarManager toolBarManager = ((CatalogObjectEditor) part).getToolBarManager();
			if (toolBarManager != null) {
				contributeToToolBar(toolBarManager);
				toolBarManager.update(true);
			}
		}

		// Runs for every part, catalog editor or not.
		super.setActiveEditor(part);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorActionBarContributor#dispose()
	 */
	public void dispose() {
		// Fields are cleared after disposal so a second dispose call does not dispose the items
		// again.
		if (m_connectedUserStatusLineItem != null) {
			m_connectedUserStatusLineItem.dispose();
			m_connectedUserStatusLineItem = null;
		}
		if (m_statusLineItem != null) {
			m_statusLineItem.dispose();
			m_statusLineItem = null;
		}
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorActionBarContributor#contributeToStatusLine(org.eclipse.jface.action.IStatusLineManager)
	 */
	public void contributeToStatusLine(IStatusLineManager statusLineManager) {
		
		// Items appear in the order they are added: connected user first, then SQL status.
		m_connectedUserStatusLineItem = new ConnectedUserStatusLineContributionItem(STATUS_LINE_ITEM_CONNECTED_USER);
		statusLineManager.add(m_connectedUserStatusLineItem);		
		
		// Create SQL status information line item
		m_statusLineItem = new SQLStudioStatusLineContributionItem();
		statusLineManager.add(m_statusLineItem);
	}

}
