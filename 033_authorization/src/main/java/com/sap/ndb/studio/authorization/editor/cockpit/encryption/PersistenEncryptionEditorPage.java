/*
 * Builds the cockpit page for persistence encryption: it hosts one PersistenceEncryptionSection,
 * gates it by the connected user's RESOURCE_ADMIN privilege, and deploys encryption key changes.
 * createFormContent must run before setActive, because setActive uses the section that
 * createFormContent creates. The constructor hands one new PersistenceEncryption model to the
 * superclass as its deployable, and isPersistenceEncrypted reads the requested state from
 * modelArray. changeEncryptionKey deploys a separate key model in a background job, reports the
 * outcome in the editor's message area on the UI thread, and then calls update().
 */
package com.sap.ndb.studio.authorization.editor.cockpit.encryption;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.EncryptionState;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * {@link FormPage} implementation for the cockpit editor page that manages the persistence encryption.
 */
public class PersistenEncryptionEditorPage extends AbstractCockpitPage {
	/**
	 * The ID for the persistence encryption editor page
	 */
	public static final String PERSISTENCE_ENCRYPTION_PAGE_ID = PersistenEncryptionEditorPage.class
			.getCanonicalName();

	/**
	 * Created in createFormContent and null until then, so setActive depends on that method having
	 * run first.
	 */
	private AbstractSecuritySection persistenceEncryptionSection;
	protected static final String CONTEXT_ID = "com.sap.ndb.studio.authorization.persistencePage"; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#getPageFetchErrorText()
	 */
	@Override
	protected String getPageFetchErrorText() {
		// Text the superclass shows when reading this page's data fails.
		return Resources.PERSISTENCE_ENCRYPTION_ERROR_READ_PERSISTENCE_xmsg;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#getChangeSuccessInfo()
	 */
	@Override
	protected String getChangeSuccessInfo() {
		// Text the superclass shows after a change on this page succeeds.
		return Resources.PERSISTENCE_ENCRYPTION_SUCCESS_CHANGE_ENCRYPTION_xmsg;
	}

	/**
	 * Constructor
	 * 
	 * @param editor
	 *            The owner editor
	 * @param title
	 *            The editor tab title
	 * @param activeFeatures
	 *            The active features of the monitored system
	 */
	public PersistenEncryptionEditorPage(SecurityCockpitEditor editor, String title, ActiveFeatures activeFeatures) {
		// No active features are required. The single deployable is a fresh PersistenceEncryption
		// model, which is the type isPersistenceEncrypted later searches modelArray for.
		super(editor, PERSISTENCE_ENCRYPTION_PAGE_ID, title, activeFeatures, new ActiveFeature[] {},
				new IDeployable[] { AccesscontrolFactory.eINSTANCE.createPersistenceEncryption() });
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		final ScrolledForm form = managedForm.getForm();

		// Binds the form to its help context so context help opens on this page's topic.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(managedForm.getForm(), "com.sap.ndb.studio.authorization.PersistenceEncryption"); //$NON-NLS-1$

		Composite body = form.getBody();
		GridLayoutFactory.swtDefaults().applyTo(body);

		// The title resource is passed as the title key, and there is no description.
		persistenceEncryptionSection = new PersistenceEncryptionSection(this, managedForm.getForm().getBody(),
				Resources.PERSISTENCE_ENCRYPTION_TAB_ID_XTIT, null);

		sectionArray = new AbstractSecuritySection[] { persistenceEncryptionSection };

		// Each section is registered with the managed form so it joins the form's part lifecycle,
		// and it starts disabled. Nothing in this class enables it again.
		for (AbstractSecuritySection section : sectionArray) {
			managedForm.addPart(section);
			section.getSection().setEnabled(false);
		}

		// The header shows busy from creation onward, and this class does not clear it.
		getEditor().getHeaderForm().getForm().setBusy(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.forms.editor.FormPage#setActive(boolean)
	 */
	@Override
	public void setActive(boolean active) {
		super.setActive(active);

		// Only activation needs work here; deactivation is fully handled by the superclass call.
		if (active == false)
			return;

		ConnectedUser cu = getEditor().getEditorInput().getUser();
		// The privilege is rechecked on every activation. Without RESOURCE_ADMIN the user gets an
		// info message naming the privilege's literal, and the section is marked not permitted,
		// which PersistenceEncryptionSection.setFormInput checks before enabling its checkbox.
		if (!cu.hasAdminPrivilege(SystemAction.RESOURCE_ADMIN)) {
			getEditor().addInfoMessage(
					NLS.bind(Resources.PERSISTENCE_ENCRYPTION_ERROR_MISSING_RESOURCE_ADMIN_xmsg,
							SystemAction.RESOURCE_ADMIN.getLiteral()));
			persistenceEncryptionSection.setPermitted(false);
		}
	}

	/**
	 * Changes the encryption key
	 */
	public void changeEncryptionKey(boolean reEncrypt) {
		// A fresh key model is built on each call, and reEncrypt is the only setting taken from
		// the caller.
		PersistenceEncryptionKeyModel model = AccesscontrolFactory.eINSTANCE.createPersistenceEncryptionKeyModel();
		model.setReEncrypt(reEncrypt);

		List<IDeployable> models = new ArrayList<IDeployable>();
		models.add(model);

		// The result is filled during deployment and read later in the job listener, so one final
		// instance is shared by both.
		final DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		// Old messages are cleared so that only this deployment's outcome is shown.
		getEditor().clearMessage();
		// The deployment runs as a background job, and done fires off the UI thread, which is why
		// the code below uses asyncExec.
		modelHandler.deployModels(models, result, EMFModelExecutor.EXEC.ASYNC, "", new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				final SecurityCockpitEditor editor = getEditor();
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// The editor may have closed while the job ran, and touching disposed
						// widgets would throw.
						if (isDisposed())
							return;

						// On FAILURE, each SQL-object error becomes its own error message. On
						// SUCCESS, one info message is added. Any other code adds no message, but
						// update() still runs.
						if (result.getResultCode() == DeployResultCode.FAILURE) {
							List<DeployError> deployErrors = result.getErrorsOnSQLObjects();
							for (DeployError deployError : deployErrors) {
								editor.addErrorMessage(deployError.getMessage());
							}
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							editor.addInfoMessage(Resources.PersistenEncryptionEditorPage_SUCCESS_PAGE_ENCRYPT_KEY_xmsg);
						}
						update(); // always refresh, e.g. the status could have changed
					}
				});
			}

		});
	}

	/**
	 * Uses the same RESOURCE_ADMIN check as setActive, queried fresh on each call.
	 */
	public boolean isKeyChangeEnabled() {
		ConnectedUser cu = getEditor().getEditorInput().getUser();
		return cu.hasAdminPrivilege(SystemAction.RESOURCE_ADMIN);
	}

	/**
	 * @return <code>true</code> if the persistence state is encrypted.
	 */
	public boolean isPersistenceEncrypted() {
		// Only the first PersistenceEncryption in modelArray decides the result. ON gives true and
		// any other requested state gives false; if no such model exists, the result is also
		// false.
		for (IDeployable model : modelArray) {
			if (model instanceof PersistenceEncryption) {
				EncryptionState encryptionState = ((PersistenceEncryption) model).getOverallEncryptRequested();

				if (encryptionState == EncryptionState.ON)
					return true;
				else
					return false;
			}
		}
		return false;
	}

}
