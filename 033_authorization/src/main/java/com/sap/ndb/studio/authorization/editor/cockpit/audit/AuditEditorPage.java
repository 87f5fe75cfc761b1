/*
 * Cockpit editor page for a system's auditing settings, built on two deployable models: global
 * audit settings and audit policies. Both models are tagged with the database type of the editor's
 * system and are shown in a global configuration section and a policies section. While the page is
 * active, it binds the copy and paste commands to audit policy handlers and makes the policies
 * viewer the site's selection provider; deactivation undoes both. Users without the audit admin
 * privilege get an info message, and both sections are marked not permitted. The page can also
 * truncate the audit trail up to a date through an asynchronous deploy, and the outcome is
 * reported as editor messages.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.audit.handler.CopyAuditPolicyHandler;
import com.sap.ndb.studio.authorization.audit.handler.PasteAuditPolicyHandler;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.DataBaseType;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;

public final class AuditEditorPage extends AbstractCockpitPage {

	/** The ID of this Page */
	public static final String AUDITPAGE_ID = AuditEditorPage.class.getCanonicalName();

	protected static final String CONTEXT_ID = "com.sap.ndb.studio.authorization.auditPage";

	protected ScrolledForm form;
	protected GlobalAuditingConfigurationSection globalSection;
	protected AuditPoliciesConfigurationSection policiesSection;
	protected IContextActivation m_contextActivation;
	protected IHandlerActivation copyHandlerActivation;
	protected IHandlerActivation pasteHandlerActivation;
	/**
	 * This initializer runs as soon as the superclass constructor returns, before the constructor
	 * body below switches on it.
	 */
	protected SAPSystemObject.DATABASE_TYPE dataBaseType = getEditor().getEditorInput().getSystem().getDatabaseType();

	public AuditEditorPage(SecurityCockpitEditor editor, String title, ActiveFeatures features) {
		super(editor, AUDITPAGE_ID, title, features, new ActiveFeature[] { ActiveFeature.M_AUDIT_VERSION }, 
				new IDeployable[] { AccesscontrolFactory.eINSTANCE.createGlobalAuditSettings() ,AccesscontrolFactory.eINSTANCE.createAuditPolicies() });

		// The casts assume modelArray keeps the order passed to super: global settings at 0 and
		// audit policies at 1. SYSTEM_DB maps to SYSTEMDB, SINGLE_DB to SINGLEDB and USER_DB to
		// TENANTDB; any other type leaves both models' database type unset.
		switch (dataBaseType){
			case SYSTEM_DB:
				((GlobalAuditSettings) modelArray[0]).setDataBaseType(DataBaseType.SYSTEMDB);
				((AuditPolicies) modelArray[1]).setDataBaseType(DataBaseType.SYSTEMDB);
				break;
			case SINGLE_DB:
				((GlobalAuditSettings) modelArray[0]).setDataBaseType(DataBaseType.SINGLEDB);
				((AuditPolicies) modelArray[1]).setDataBaseType(DataBaseType.SINGLEDB);
				break;
			case USER_DB:
				((GlobalAuditSettings) modelArray[0]).setDataBaseType(DataBaseType.TENANTDB);
				((AuditPolicies) modelArray[1]).setDataBaseType(DataBaseType.TENANTDB);
				break;
			default:
				break;
		}
	}

	/**
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {

		PlatformUI.getWorkbench().getHelpSystem().setHelp(managedForm.getForm(), "com.sap.ndb.studio.authorization.Auditing");

		form = managedForm.getForm();
		Composite body = form.getBody();
		GridLayoutFactory.swtDefaults().applyTo(body);

		// create page sections
		globalSection = new GlobalAuditingConfigurationSection(this, body, Resources.GLOBAL_AUDIT_CONFIG_SECTION_xtit, null);

		policiesSection = new AuditPoliciesConfigurationSection(this, body, Resources.AUDIT_POLICIES_SECTION_xtit, null);

		// Both sections must exist before this point, because the copy/paste registration and the
		// selection provider set up later read policiesSection.
		sectionArray = new AbstractSecuritySection[] { globalSection, policiesSection };

		// Add all sections to form
		for (AbstractSecuritySection section : sectionArray) {
			// Each section must be a SectionPart, or this cast throws a ClassCastException.
			managedForm.addPart((SectionPart) section);
		}

		// disable form
		getEditor().getHeaderForm().getForm().setBusy(true);
	}

	/**
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecurityPage#getEditor()
	 */
	@Override
	public final SecurityCockpitEditor getEditor() {
		return (SecurityCockpitEditor) super.getEditor();
	}

	/**
	 * register IHandler for copying/pasting an AuditPolicy object.
	 */
	public final void registerCopyPasteHandler() {
		// The null checks make repeat calls harmless, because a handler is activated only while
		// none is held. The paste handler takes the policies viewer, so the sections must already
		// be built.
		IHandlerService handlerServ = (IHandlerService) getEditor().getSite().getService(IHandlerService.class);
		if (handlerServ != null && copyHandlerActivation == null) {
			copyHandlerActivation = handlerServ.activateHandler(IWorkbenchCommandConstants.EDIT_COPY, new CopyAuditPolicyHandler());
		}
		if (handlerServ != null && pasteHandlerActivation == null) {
			pasteHandlerActivation = handlerServ.activateHandler(IWorkbenchCommandConstants.EDIT_PASTE, new PasteAuditPolicyHandler(policiesSection.getViewer()));
		}
	}

	/**
	 * unregister the IHandler for copying/pasting an AuditPolicy object.
	 */
	public final void unRegisterCopyPasteHandler() {
		// Resetting each activation to null after deactivating it lets a later
		// registerCopyPasteHandler call activate new handlers.
		IHandlerService handlerServ = (IHandlerService) getEditor().getSite().getService(IHandlerService.class);
		if (handlerServ != null && copyHandlerActivation != null) {
			handlerServ.deactivateHandler(copyHandlerActivation);
			copyHandlerActivation = null;
		}
		if (handlerServ != null && pasteHandlerActivation != null) {
			handlerServ.deactivateHandler(pasteHandlerActivation);
			pasteHandlerActivation = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormPage#setActive(boolean)
	 */
	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		// no active workbench window (FormPage is going to be active and inactive upon closing the
		// editor)
		if (getEditor().getSite() == null) {
			return;
		}

		if (active) {
			// When there is no editor input or no user, the privilege check is skipped and both
			// sections keep their current permitted state.
			if (getEditorInput() != null && getEditor().getEditorInput().getUser() != null) {
				// Without AUDIT_ADMIN, both sections are switched to not permitted and an info
				// message explains why; the copy/paste handlers and the selection provider are
				// still registered below.
				if (!getEditor().getEditorInput().getUser().hasAdminPrivilege(SystemAction.AUDIT_ADMIN)) {
					getEditor().addInfoMessage(Resources.MISSING_PRIVILEGES_SECURITY_COCKPIT_ymsg);
					globalSection.setPermitted(false);
					policiesSection.setPermitted(false);
				}
			}
			// register copy and paste handler for AuditPolicy objects
			registerCopyPasteHandler();

			// register the current viewer as the selectionProvider for this editor
			getEditor().getSite().setSelectionProvider(policiesSection.getViewer());

		} else {
			// unregister copy and paste handler for AuditPolicy objects
			unRegisterCopyPasteHandler();

			// do not register with site anymore
			getEditor().getSite().setSelectionProvider(null);
		}
	}

	/*
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#getPageFetchErrorText()
	 */
	@Override
	protected String getPageFetchErrorText() {
		return Resources.ERROR_READING_GLOBAL_AUDIT_SETTING_xmsg;
	}

	/*
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#getChangeSuccessInfo()
	 */
	@Override
	protected String getChangeSuccessInfo() {
		return Resources.INFO_AUDIT_CHANGE_SUCCESS_xmsg;
	}

	public void truncateAuditTrail(Date until) {
		// The only deployed model carries the cut-off date, and the result object is filled in by
		// the deploy.
		final TruncatAuditTrailModel model = AccesscontrolFactory.eINSTANCE.createTruncatAuditTrailModel();
		model.setTruncateUntil(until);
		List<IDeployable> models = new ArrayList<IDeployable>();
		models.add(model);
		final DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		// clear messages
		getEditor().clearMessage();
		// The deploy runs as an asynchronous job whose done callback may run off the UI thread.
		// For that reason, the outcome is posted back through asyncExec before any editor message
		// is touched.
		modelHandler.deployModels(models, result, EMFModelExecutor.EXEC.ASYNC, "", new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// check if page was disposed
						if (isDisposed()) {
							return;
						}
						// A failure adds one error message for each SQL object error, and a
						// success adds the truncation info. Any other result code adds no message,
						// so the messages cleared above stay empty.
						if (result.getResultCode() == DeployResultCode.FAILURE) {
							List<DeployError> deployErrors = result.getErrorsOnSQLObjects();
							for (DeployError error : deployErrors) {
								getEditor().addErrorMessage(error.getMessage());
							}
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							getEditor().addInfoMessage(Resources.AuditLogTruncateSuccess_xmsg);
						}
					}
				});
			}
		});
	}

	public boolean isTruncateEnabled() {
		// Truncation needs both the AUDIT_OPERATOR privilege and the database trail target enabled
		// in the global section; for example, an operator whose settings use only syslog and file
		// gets false.
		if (getEditor().getEditorInput().getUser().hasAdminPrivilege(SystemAction.AUDIT_OPERATOR)
				&& globalSection.isDatabaseTargetEnabled()) {
			return true;
		}
		return false;
	}
}
