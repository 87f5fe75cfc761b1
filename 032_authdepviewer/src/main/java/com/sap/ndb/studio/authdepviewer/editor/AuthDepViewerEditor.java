/*
 * Form editor showing authorization dependencies for one catalog object of one system, both taken
 * from an AuthDepViewerEditorInput. init names the part from the input, header creation writes the
 * title and message, and addPages builds a single OverviewPage with tabs hidden, then a header
 * toolbar whose actions share that page section's graph viewer. Refresh, the view switches and
 * adapter lookups forward to the page, so they depend on addPages having run. The JDBC connection
 * is read lazily from the input and cached, and disposing the editor disposes its input.
 */
package com.sap.ndb.studio.authdepviewer.editor;

import com.sap.ndb.studio.authdepviewer.AuthDepViewerPlugin;
import com.sap.ndb.studio.authdepviewer.editor.overview.OverviewPage;
import com.sap.ndb.studio.authdepviewer.editor.overview.OverviewSection;
import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.AutoArrangeAction;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.RefreshAction;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.ShowValidFromRootAction;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.ToggleGraphFilterAction;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.ToggleGraphTreeViewAction;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.ZoomAction;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.ui.editors.MessageHeader;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import java.sql.Connection;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class AuthDepViewerEditor extends BaseFormEditor {

	public static final String EDITOR_ID = "com.sap.ndb.studio.authdepviewer.editor"; //$NON-NLS-1$

	/**
	 * The single page, created in addPages and null before then.
	 */
	private OverviewPage page;
	protected MenuManager menuManager;
	/**
	 * Menu that setMenu attaches to every child control it visits.
	 */
	protected Menu contextMenu;

	private RefreshAction refreshAction;
	private AutoArrangeAction autoArrangeAction;
	private ShowValidFromRootAction showValidFromRootAction;
	private ToggleGraphTreeViewAction toggleGraphTreeViewAction;

	private ToggleGraphFilterAction ptimeGraphAction;
	private ZoomAction zoomInAction;
	private ZoomAction zoomResetAction;
	private ZoomAction zoomOutAction;

	/**
	 * Filled from the input on the first getConnection call.
	 */
	private Connection m_connection = null;

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Runs after super.init, since the part name is built from the editor input.
		setPartLabel();
	}

	protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);

		setHeaderLabel();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.forms.editor.FormEditor#createPageContainer(org.eclipse.swt.widgets.Composite)
	 */
	protected Composite createPageContainer(Composite parent) {

		Composite comp = super.createPageContainer(parent);

		// set help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(comp, "com.sap.ndb.studio.authdepviewer.AuthorizationDependencies");

		return comp;
	}

	protected void addPages() {
		super.addPages();

		// remove tab controls
		((CTabFolder) getContainer()).setTabHeight(0);

		try {
			page = new OverviewPage(this);
			// The page is recorded in pages before addPage, and its index 0 is what setActivePage
			// selects below.
			this.pages.add(page);
			this.addPage(page, getEditorInput());
		} catch (PartInitException e) {
			IStatus status = AuthDepViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.Error_Workbench_Open_xmsg, e);
			AuthDepViewerPlugin.getLogger().log(status);
		}

		// Must follow page creation, because the toolbar actions are built around
		// page.getSection().
		createToolbarMenu();

		// set the default page
		setActivePage(0);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// Every adapter request is answered by the overview page.
		return page.getAdapter(adapter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#dispose()
	 */
	public void dispose() {

		IEditorInput input = getEditorInput();
		// The input is disposed before the superclass tears down the editor.
		if (input instanceof AuthDepViewerEditorInput) {
			((AuthDepViewerEditorInput) input).dispose();
		}

		super.dispose();
	}

	/**
	 * Updates the single overview page after a page change.
	 * 
	 * @param newPageIndex
	 */
	protected void pageChange(int newPageIndex) {
		// The page is refreshed after every page change, even though only one page exists.
		super.pageChange(newPageIndex);
		page.update();
	}

	/**
	 * Sets the editor title given the user-supplied object present in editor input.
	 * 
	 */
	private void setPartLabel() {

		final IEditorInput input = getEditorInput();
		if (input instanceof AuthDepViewerEditorInput) {
			CatalogObject tableNDB = ((AuthDepViewerEditorInput) input).getCatalogObject();
			// For system "HDB", schema "SYS" and name "V1" the part name becomes "HDB - SYS.V1".
			setPartName(MessageFormat.format("{0} - {1}.{2}", getSAPSystem().getSystemName(), tableNDB.getSchema(), tableNDB.getName()));
		} else {
			setPartName(MessageFormat.format("{0} - {1}", getSAPSystem().getSystemName()));
		}
	}

	/**
	 * Sets the form's header.
	 * 
	 */
	private void setHeaderLabel() {
		// The decorating workbench provider supplies the system's display text for the form title.
		ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
		String label = null;

		// sets the title
		setText(labelProvider.getText(getSAPSystem()));

		final IEditorInput input = getEditorInput();
		CatalogObject tableNDB = ((AuthDepViewerEditorInput) input).getCatalogObject();
		// The message template receives schema, object name and the full system label, in that
		// order.
		label = NLS.bind(Messages.AuthDepViewerEditor_Message_Heade_Label_xmsg, new Object[] { tableNDB.getSchema(), tableNDB.getName(),
				LabelUtil.getSAPSystemLabel(getSAPSystem(), LabelUtil.LABEL_FORMAT.FULL) });

		// sets the message
		setMessage(label, IMessageProvider.NONE);
	}

	/**
	 * Get the SAPSystem from the editor input
	 * 
	 * @return the SAPSystem
	 */
	private ISAPSystem getSAPSystem() {
		final IEditorInput input = getEditorInput();
		if (input instanceof AuthDepViewerEditorInput) {
			return ((AuthDepViewerEditorInput) input).getSapSystem();
		}
		// Reached only for inputs of another type, so callers get null instead of a system.
		return null;
	}

	/**
	 * Invoked with RefreshAction (toolBar, context menu). Used to refresh the editor's view.
	 */
	public void refresh() {
		page.refresh();
	}

	/**
	 * Invoked with ToggleGraphTreeViewAction (toolBar, context menu). Used to switch between tree and graph view.
	 */
	public void switchBetweenGraphandTree() {
		page.switchBetweenGraphandTree();
	}

	/**
	 * Invoked with ToggleGraphFilterAction (toolBar, context menu). Used to switch between p-time graph and object dependency view.
	 */
	public void switchBetweenPtimeAndObjectDepency() {
		page.switchBetweenPtimeAndObjectDepency();
	}

	/**
	 * Used to switch between problem and full view.
	 */
	public void switchBetweenFullAndProblemView() {
		page.switchBetweenFullAndProblemView();
	}

	public void updateActionBars() {
		if (this.getSite() == null) {
			return; // editor is being disposed
		}
	}

	/**
	 * Sets the menu to all children.
	 */
	public void setMenu(Composite container) {
		// Walks the control tree depth first; a MessageHeader is skipped together with all of its
		// descendants, because recursion happens only inside the check.
		Control[] childs = container.getChildren();
		for (int i = 0; i < childs.length; i++) {
			// Attn: MessageHeader doesn't have a menu
			if (!(childs[i] instanceof MessageHeader)) {
				// If contextMenu was never assigned this passes null, which in SWT clears the
				// control's menu.
				childs[i].setMenu(contextMenu);
				if (childs[i] instanceof Composite) {
					setMenu((Composite) childs[i]);
				}
			}
		}
	}

	protected void createToolbarMenu() {

		// Actions are added to the header form's toolbar in this order, which is the order they
		// are shown.
		IToolBarManager toolbar = getHeaderForm().getForm().getToolBarManager();
		OverviewSection section = page.getSection();

		refreshAction = new RefreshAction();
		refreshAction.setActiveEditor(this);
		refreshAction.setEnabled(true);
		toolbar.add(refreshAction);

		// This action and the two below it are bound to the section's graph viewer, so they act on
		// the same graph.
		autoArrangeAction = new AutoArrangeAction(section.getGraphviewer());
		autoArrangeAction.setActiveEditor(this);
		autoArrangeAction.setEnabled(true);
		toolbar.add(autoArrangeAction);

		showValidFromRootAction = new ShowValidFromRootAction(section.getGraphviewer());
		showValidFromRootAction.setActiveEditor(this);
		showValidFromRootAction.setEnabled(true);
		// Starts unchecked, so the view initially does not show only what is valid from the root.
		showValidFromRootAction.setChecked(false);
		toolbar.add(showValidFromRootAction);

		toggleGraphTreeViewAction = new ToggleGraphTreeViewAction();
		toggleGraphTreeViewAction.setActiveEditor(this);
		toggleGraphTreeViewAction.setEnabled(true);
		toolbar.add(toggleGraphTreeViewAction);

		ptimeGraphAction = new ToggleGraphFilterAction(section.getGraphviewer());
		ptimeGraphAction.setActiveEditor(this);
		ptimeGraphAction.setEnabled(true);
		toolbar.add(ptimeGraphAction);

		// The graph viewer supplies the zoom actions; entries 0, 1 and 2 are taken as zoom in,
		// reset and out and cast to ZoomAction, so the array needs at least three such entries.
		Action[] zoomActions = section.getGraphviewer().getZoomActions();

		zoomInAction = (ZoomAction) zoomActions[0];
		zoomInAction.setActiveEditor(this);
		zoomInAction.setEnabled(true);
		toolbar.add(zoomInAction);

		zoomResetAction = (ZoomAction) zoomActions[1];
		zoomResetAction.setActiveEditor(this);
		zoomResetAction.setEnabled(true);
		toolbar.add(zoomResetAction);

		zoomOutAction = (ZoomAction) zoomActions[2];
		zoomOutAction.setActiveEditor(this);
		zoomOutAction.setEnabled(true);
		toolbar.add(zoomOutAction);

		// update(true) forces the toolbar to rebuild so the newly added items appear.
		getHeaderForm().getForm().getToolBarManager().update(true);

	}

	public CatalogObject getCatalogObject() {
		// Since getEditorInput already casts, this check fails only when the input is null.
		if (getEditorInput() instanceof AuthDepViewerEditorInput) {
			return ((AuthDepViewerEditorInput) getEditorInput()).getCatalogObject();
		} else
			return null;
	}

	public Connection getConnection() {
		// A null connection in the input is not cached, so each call asks the input again and
		// returns null.
		if (m_connection == null) {
			AuthDepViewerEditorInput input = (AuthDepViewerEditorInput) getEditorInput();
			m_connection = input.getConnection();
		}

		return m_connection;
	}

	public AuthDepViewerEditorInput getEditorInput() {
		// Narrows the return type; an input of any other type makes this cast throw
		// ClassCastException.
		return (AuthDepViewerEditorInput) super.getEditorInput();
	}

	/**
	 * This and the following action getters return null until createToolbarMenu has run.
	 */
	public ToggleGraphFilterAction getPtimeGraphAction() {
		return ptimeGraphAction;
	}

	public AutoArrangeAction getAutoArrangeAction() {
		return autoArrangeAction;
	}

	public RefreshAction getRefreshAction() {
		return refreshAction;
	}

	public ShowValidFromRootAction getShowValidFromRootAction() {
		return showValidFromRootAction;
	}

	public ToggleGraphTreeViewAction getToggleGraphTreeViewAction() {
		return toggleGraphTreeViewAction;
	}

	public ZoomAction getZoomInAction() {
		return zoomInAction;
	}

	public ZoomAction getZoomResetAction() {
		return zoomResetAction;
	}

	public ZoomAction getZoomOutAction() {
		return zoomOutAction;
	}
}
