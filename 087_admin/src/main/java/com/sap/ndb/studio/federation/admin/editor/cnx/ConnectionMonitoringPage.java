/*
 * Editor page that shows the connections of the federation catalog model in a tree table and
 * refreshes them through the SQL service. createFormContent builds the viewer from the connection
 * content provider, label provider and descriptor. update then loads the rows, so it needs the
 * viewer to exist first. The page shares the editor's single TreeCopyAction with other pages: on
 * activation, or at creation if already active, it points that action at its own tree and installs
 * it as the global copy handler, and its context menu offers the same action.
 */
package com.sap.ndb.studio.federation.admin.editor.cnx;

import com.sap.ndb.studio.federation.admin.AdminActivator;
import com.sap.ndb.studio.federation.admin.editor.FederationAdminEditor;
import com.sap.ndb.studio.federation.admin.i18n.AdminMessages;
import com.sap.ndb.studio.federation.common.TreeCopyAction;
import com.sap.ndb.studio.federation.common.TreeTableBuilder;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.model.catalog.FederationObject;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;

import java.sql.SQLException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class ConnectionMonitoringPage extends BaseFormPage implements IFederationFormPage {

	public static final String PAGE_ID = "ConnectionMonitoringPage";

	/**
	 * Looked up once per page instance from the activator's service registry.
	 */
	private ISQLService sqlService = (ISQLService) AdminActivator.instance().getService(ISQLService.class);

	/**
	 * Null until createFormContent runs; setActive checks for this, update does not.
	 */
	private TreeViewer viewer;

	/**
	 * Create new instance
	 * @param editor
	 */
	public ConnectionMonitoringPage(FederationAdminEditor editor) {
		super(editor, PAGE_ID, AdminMessages.connectionMonitoring_title);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#setActive(boolean)
	 */
	@Override
	public void setActive(boolean active) {
		// Activation may come before the form content exists, so the copy action is only
		// re-targeted once the tree is built; createFormContent covers the opposite order.
		if (viewer != null && active) {
			TreeCopyAction actionTreeCopy = getEditor().getActionTreeCopy();
			actionTreeCopy.setEnabled(true);
			actionTreeCopy.setTree(viewer.getTree());
			updateActionBar(actionTreeCopy);
		}
		super.setActive(active);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.base.BaseFormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		final FormToolkit toolkit = managedForm.getToolkit();
		toolkit.setBorderStyle(SWT.NULL);
		final ScrolledForm form = managedForm.getForm();
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		Composite parent = toolkit.createComposite(form.getBody());
		GridLayoutFactory.fillDefaults().applyTo(parent);
		// The 150 by 150 hint sets a preferred minimum, while grab lets the composite take all
		// extra space.
		GridDataFactory.fillDefaults().hint(150, 150).grab(true, true).applyTo(parent);

		viewer = TreeTableBuilder.instance().getNewTreeTable(toolkit, parent, new ConnectionContentProvider(),
				new ConnectionLabelProvider(), getEditor().getSite(), new TreeTableDescriptor());

		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getTree());
		// Level 2 expands the top-level rows and their children when update calls setInput.
		viewer.setAutoExpandLevel(2);
		toolkit.paintBordersFor(viewer.getTree());
		viewer.getTree().setFocus();
		// Covers a page made active before its content was created, when setActive skipped the
		// wiring.
		if (isActive()) {
			getEditor().getActionTreeCopy().setTree(viewer.getTree());
			updateActionBar(getEditor().getActionTreeCopy());
		}

		createContextMenu();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.editor.IFederationFormPage#getEditor()
	 */
	@Override
	public FederationAdminEditor getEditor() {
		return (FederationAdminEditor) super.getEditor();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.base.BaseFormPage#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.editor.IFederationFormPage#validate()
	 */
	@Override
	public List<IStatusMessage> validate() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.base.BaseFormPage#update()
	 */
	@Override
	public void update() {
		try {
			// Replaces all rows on each call. On SQLException the previous input stays, the
			// message is reported on the editor, and super.update still runs.
			viewer.setInput(sqlService.getConnectionsMonitoring((FederationObject) getEditor()
					.getFederationCatalogModel()));
		} catch (SQLException e) {
			getEditor().addErrorMessage(e.getMessage());
		}

		super.update();
	}

	/**
	 * Registers the tree copy action as the global copy handler of the editor.
	 * @param actionTreeCopy
	 */
	private void updateActionBar(TreeCopyAction actionTreeCopy) {
		IEditorSite editorSite = getEditor().getEditorSite();
		if (editorSite != null) {
			IActionBars actionBars = editorSite.getActionBars();
			// The identity check skips re-registering and refreshing the action bars when this
			// action is already the copy handler.
			if (actionBars != null && actionBars.getGlobalActionHandler(ActionFactory.COPY.getId()) != actionTreeCopy) {
				actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), actionTreeCopy);
				actionBars.updateActionBars();
			}
		}
	}

	private void createContextMenu() {
		IWorkbenchPartSite site = getEditor().getSite();
		MenuManager menuMgr = new MenuManager(site.getId(), site.getId());
		Menu menu = menuMgr.createContextMenu(viewer.getTree());
		// The menu is emptied before every show and refilled by the listener, so the copy action
		// appears exactly once.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}

			private void fillContextMenu(IMenuManager manager) {
				manager.add(getEditor().getActionTreeCopy());
			}
		});
		// Registering under the site id lets contributions attach to this menu, with the site's
		// selection provider as their context.
		site.registerContextMenu(menuMgr, site.getSelectionProvider());
		viewer.getTree().setMenu(menu);
	}

}
