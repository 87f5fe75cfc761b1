/*
 * Form section that hosts the audit policy table inside a search-enabled wrapper, tracks whether
 * the policies were changed, and shows deploy errors. createContent builds the wrapper and viewer.
 * setFormInput then sets the viewer input and attaches an EMF content adapter that keeps the dirty
 * flag current. Dirty state comes from the model's modified flag, except that removing policies
 * forces it on. A selection listener enables the toolbar's delete action only while rows are
 * selected.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.util.AuditFeatureToAuditVersion;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.enums.SortType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class AuditPoliciesConfigurationSection extends AbstractSecuritySection {
	private AuditPoliciesViewer viewer;

	private EContentAdapter modelChangeAdapter;
	private WrappedAuditPoliciesViewer wrapper;
        	
	private SAPSystemObject.DATABASE_TYPE dataBaseType = SAPSystemObject.DATABASE_TYPE.SINGLE_DB;

	public AuditPoliciesConfigurationSection(AuditEditorPage page, Composite parent, String title, String description) {
		super(page, parent, title, description);

		// Calling super keeps the content adapter attached to contained objects as they are added,
		// so changes to each policy reach it. A change on a policy recomputes dirtiness from
		// isModified, while a removal from the policy collection sets it to true directly.
		modelChangeAdapter = new EContentAdapter() {

			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if (notification.getNotifier() instanceof AuditPolicy
						&& (notification.getEventType() == Notification.ADD
								|| notification.getEventType() == Notification.ADD_MANY
								|| notification.getEventType() == Notification.SET
								|| notification.getEventType() == Notification.REMOVE
								|| notification.getEventType() == Notification.REMOVE_MANY)) {

					checkDirty();
				}

				if (notification.getNotifier() instanceof AuditPolicies
						&& (notification.getEventType() == Notification.REMOVE_MANY || notification.getEventType() == Notification.REMOVE)) {

					setDirty(true);
				}

			}
		};
	}

	@Override
	public AuditPolicies getInput() {
		return viewer.getInput();
	}

	@Override
	public boolean isDisposed() {
		// Both fields are assigned in createContent, so this needs content to have been created.
		return viewer.getTable().isDisposed() || wrapper.isDisposed();
	}

	@Override
	protected boolean computeDirtyState() {
		// With no input the section is never dirty.
		if (getInput() == null)
			return false;

		return getInput().isModified();
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		parent.setLayout(new FillLayout());

		int version = AuditFeatureToAuditVersion.convert(getPage().getEditor().getEditorInput().getActiveFeature());
		dataBaseType = getEditor().getEditorInput().getSystem().getDatabaseType();

		wrapper = new WrappedAuditPoliciesViewer(parent, this, 0, 8456194);

		wrapper.setVisibleSearch(true);
		wrapper.setSearchMode(SearchMode.FILTER);
		wrapper.setVisibleRefresh(false);
		wrapper.setVisibleToolBarSeparator(true);
		wrapper.setVisibleSort(false);
		wrapper.setSortType(SortType.ASCENDING);

		viewer = wrapper.getTableViewer();

		// the trail column is only editable from version 8 on and not for user databases; otherwise it is removed
		if (version>=8 && dataBaseType!=SAPSystemObject.DATABASE_TYPE.USER_DB) {
			viewer.addAuditTargetCellEditor();
		}
		else {
			viewer.getColumns().removeColumn(
					viewer.getColumns().getColumn(AuditPoliciesViewer.AUDIT_POLICY_COLUMN.TRAIL.description().getID()));
		}
		

		// The viewer gets its section and catalog before the toolbar provider is built around it.
		viewer.setSection(this);
		viewer.setCatalog(getCatalog());
		
		AuditPoliciesToolbarItemProvider toolbarProvider = new AuditPoliciesToolbarItemProvider(viewer, this);
		wrapper.setToolbarContributor(toolbarProvider);

		// The table is sized to 15 rows; for example, an item height of 20 px gives 300 px. The
		// cast expects the table's layout data to be a FormData.
		int tableHeight = viewer.getTable().getItemHeight() * 15;
		FormData data = (FormData) viewer.getTable().getLayoutData();
		data.height = tableHeight;
		data.width = 50;

		addCommandHandler();
	}

	public void checkDirty() {
		setDirty(computeDirtyState());
	}

	@Override
	public boolean setFormInput(Object input) {
		// The version is handed to the viewer before the input so that it is in place when the
		// rows are built. Any other input type returns false and leaves the viewer unchanged.
		if (input instanceof AuditPolicies) {
			AuditPolicies originalPolicies = (AuditPolicies) input;
			viewer.setVersion(originalPolicies.getVersion());
			viewer.setInput(originalPolicies);

			originalPolicies.eAdapters().add(modelChangeAdapter);

			viewer.refresh();

			return true;
		}

		return false;
	}

	@Override
	public void decorateErrors(DeployResult result) {
		// On success the dirty flag and the label error markers are cleared. On failure the
		// content provider puts the failing policies back into the input and the label provider
		// marks them.
		if (result.getResultCode() == DeployResultCode.SUCCESS) {
			setDirty(false);
			viewer.getLabelProvider().setErrorList(null);
		} else {
			viewer.getContentProvider().setErrorList(result.getErrorsOnSQLObjects());
			viewer.getLabelProvider().setErrorList(result.getErrorsOnSQLObjects());
		}
		viewer.refresh();
	}

	@Override
	public AuditEditorPage getPage() {
		return (AuditEditorPage) super.getPage();
	}

	public AuditPoliciesViewer getViewer() {
		return this.viewer;
	}

	private void addCommandHandler() {
		viewer.addSelectionChangedListener(new ViewerSelectionListener());
	}

	/**
	 * Adds or removes the page's copy/paste handler according to the flag.
	 */
	void toggleCopyPasteHandler(boolean register) {
		if (register)
			getPage().registerCopyPasteHandler();
		else
			getPage().unRegisterCopyPasteHandler();
	}

	/**
	 * The listener for the viewer selections.
	 * 
	 */
	private class ViewerSelectionListener implements ISelectionChangedListener {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			ISelection selection = event.getSelection();
			if (selection instanceof StructuredSelection) {
				StructuredSelection sSelection = (StructuredSelection) selection;
				((AuditPoliciesToolbarItemProvider) wrapper.getToolbarContributor()).enableDelete(sSelection.size() > 0);
			}
		}
	}
}
