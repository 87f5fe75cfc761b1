package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeLabelProvider;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart {

	protected AnalyticPrivilege privilege;

	private PrivilegeSection selectedModels;

	private IPrivilegeContext context;
	// Text fields and their listeners
	private Text descriptionTxt;
	public ResourceAgent resourceAgent;
	/**
	 * <p>
	 * The editing domain used for the command stack
	 * </p>
	 */
	private TransactionalEditingDomainImpl editingDomain;
	// the treeviewers etc.
	private TreeViewer treeViewer;

	private boolean whileUndoing = false;


	// The checkboxes
	private Button allInfoCheck;
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();
	private Map<String, Entity> sqlViewsEntityMap = new HashMap<String, Entity>();
	// The system URI
	private URI systemURI = null;
	private void refreshTreeViewer() {
		try {
			if (treeViewer != null) {
				// An existing UsersRolesTreeLabelProvider is updated in place. Any other provider
				// is replaced with a new one below.
				if (treeViewer.getLabelProvider() != null && treeViewer.getLabelProvider() instanceof UsersRolesTreeLabelProvider) {
					UsersRolesTreeLabelProvider usersRolesTreeLabelProvider = (UsersRolesTreeLabelProvider) treeViewer.getLabelProvider();
					usersRolesTreeLabelProvider.setSQLTypeAP(isSQLTypeAP());
					usersRolesTreeLabelProvider.setSecuredModelColumnViewMap(securedModelColumnViewMap);
					if (treeViewer != null && treeViewer.getControl() != null && !treeViewer.getControl().isDisposed()) {
						treeViewer.refresh();
					}

				} else {
					UsersRolesTreeLabelProvider usersRolesTreeLabelProvider = new UsersRolesTreeLabelProvider(resourceAgent, getSystemURI());
					usersRolesTreeLabelProvider.setSQLTypeAP(isSQLTypeAP());
					usersRolesTreeLabelProvider.setSecuredModelColumnViewMap(securedModelColumnViewMap);
					if (treeViewer != null && treeViewer.getControl() != null && !treeViewer.getControl().isDisposed()) {
						// The provider is only installed while the control is alive. Setting it on
						// a disposed control would fail.
						treeViewer.setLabelProvider(usersRolesTreeLabelProvider);
						treeViewer.refresh();
					}
				}
			}
		} catch (NullPointerException e) {
			// ignored
		}
	}

	private URI getSystemURI() {
		// Once resolved, the cached value is returned even if the context or input changes later.
		if (systemURI != null) {
			return systemURI;
		}
		try {
			if (this.context != null) {
				if (this.context.isNavigatorBased()) {
					if (getEditorInput().getURI() != null) {
						// The URI is cached only when non-null, so a failed or empty lookup is
						// retried on the next call. Navigator-based editors derive it from the
						// editor input URI; others take it from the context.
						this.systemURI = URIToolKit.getSystemURI(getEditorInput().getURI());
					}
				} else {
					this.systemURI = this.context.getSystemURI();
				}
			}
		}
		catch (Exception e) {
			// Any lookup failure is only logged, and the method then returns whatever is cached,
			// possibly null.
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return this.systemURI;
	}

	/**
	 * This returns the live map, so callers' changes are seen by the editor.
	 */
	public Map<String, Entity> getSqlViewsEntityMap() {
		return sqlViewsEntityMap;
	}



// Inner Classes
/**
 * {@link ModifyListener} for the {@link PrivilegeEditor#descriptionTxt}
 */
	private final class DecriptionModifyListener implements ModifyListener {
		@Override
		public void modifyText(final ModifyEvent e) {
			// only do this if not in undo
			if (!whileUndoing) {
				// While whileUndoing is set, text changes are not recorded, so text set during an
				// undo does not push a new command.
				RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain, Messages.DESSCTIPTION_XTXT) {
					@Override
					protected void doExecute() {
						PrivilegeEditor.this.privilege.getDescriptions().setDefaultDescription(PrivilegeEditor.this.descriptionTxt.getText());
					}
				};

				// Running the change on the command stack lets the RecordingCommand capture it for
				// undo.
				PrivilegeEditor.this.editingDomain.getCommandStack().execute(command);
			}
		}
	}


/**
 * {@link SelectionListener} for the {@link PrivilegeEditor#allInfoCheck}
 */
	private final class InfoCheckSelectionListener implements SelectionListener {
		private final Button allInfoCheck;

		/**
	     * @param allInfoCheck
	     */
		private InfoCheckSelectionListener(final Button allInfoCheck) {
			this.allInfoCheck = allInfoCheck;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void widgetSelected(final SelectionEvent e) {
			RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain, Messages.INFO_CHECKBOX_XTXT) {
				@Override
				protected void doExecute() {
					if (InfoCheckSelectionListener.this.allInfoCheck.getSelection()) {
						PrivilegeEditor.this.privilege.getSecuredModels().setAllInformationModels(true);
					} else {
						PrivilegeEditor.this.privilege.getSecuredModels().setAllInformationModels(false);
					}
				}
			};
			PrivilegeEditor.this.editingDomain.getCommandStack().execute(command);
			// The section description follows the model value read after the command runs, not the
			// checkbox state.
			if (PrivilegeEditor.this.privilege.getSecuredModels().isAllInformationModels()) {
				PrivilegeEditor.this.selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES);
			} else {
				PrivilegeEditor.this.selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void widgetDefaultSelected(final SelectionEvent e) {
		}
	}

}
