/*
 * Security cockpit editor page with two sections, one for the password policy and one for the
 * password blacklist. The constructor registers a new password policy and a new blacklist entries
 * object as the page's deployable models, and marks the policy as system DB when the edited system
 * is a system database. createFormContent stacks both sections in the form body, adds them to the
 * managed form disabled, and marks the editor header busy. Each time the page becomes active, a
 * user without INIFILE_ADMIN gets an info message and the policy section is marked not permitted.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class PasswordPoliciesEditorPage extends AbstractCockpitPage
{

	/**
	 * Unique identifier.
	 */
	public static final String PASSWORDPAGE_ID = PasswordPoliciesEditorPage.class.getCanonicalName();

	/*
	 * Sections
	 */
	private AbstractSecuritySection passwordPolicySection;
	private AbstractSecuritySection passwordBlacklistSection;

	/**
	 * Context ID.
	 */
	
	protected static final String CONTEXT_ID = "com.sap.ndb.studio.authorization.passwordPage";
	
	protected IContextActivation m_contextActivation;
	
	public PasswordPoliciesEditorPage(SecurityCockpitEditor editor, String title, ActiveFeatures activeFeatures)
	{
		// The model order matters: the cast below treats modelArray[0] as the PasswordPolicy
		// passed first here.
		super(editor, PASSWORDPAGE_ID, title, activeFeatures, new ActiveFeature[] { },
				new IDeployable[] {AccesscontrolFactory.eINSTANCE.createPasswordPolicy(), AccesscontrolFactory.eINSTANCE.createPasswordBlacklistEntries()});
		// Compares enum constants by identity; any other database type leaves the policy flag
		// untouched.
		if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB == getEditor().getEditorInput().getSystem().getDatabaseType())
		{
			((PasswordPolicy) modelArray[0]).setSystemDB(true);
		}
	}

	@Override
	protected void createFormContent(IManagedForm managedForm)
	{
		ScrolledForm form = managedForm.getForm();
		
		// initialize context-sensitive help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(managedForm.getForm(), "com.sap.ndb.studio.authorization.PasswordPolicy");
		
		Composite body = form.getBody();
		
		// Default grid settings give one column, so the two sections stack vertically.
		GridLayoutFactory.swtDefaults().applyTo(body);

		passwordPolicySection = new PasswordPolicySection(this, managedForm.getForm().getBody(), Resources.PASSWORD_POLICY_xtit, null);
		passwordBlacklistSection = new PasswordBlacklistSection(this, managedForm.getForm().getBody(), Resources.PASSWORD_BLACKLIST_xtit, null);
		// Policy section first, then blacklist, in the array shared with the superclass.
		sectionArray = new AbstractSecuritySection[] { passwordPolicySection, passwordBlacklistSection };

		for (Object section : sectionArray)
		{
			// Each section must be a SectionPart, or this cast throws ClassCastException.
			SectionPart part = (SectionPart) section;
			managedForm.addPart(part);
			// Sections start disabled, and the header is shown busy, when the form is created.
			part.getSection().setEnabled(false);
		}
		
		getEditor().getHeaderForm().getForm().setBusy(true);
	}

	@Override
	protected String getPageFetchErrorText()
	{
		return Resources.ERROR_READ_PASSWORD_POLICY_xmsg;
	}

	@Override
	protected String getChangeSuccessInfo()
	{
		return Resources.INFO_CHANGE_PASSWORD_POLICY_xmsg;
	}

	@Override
	public void setActive(boolean active)
	{
		// Superclass activation runs before the privilege check.
		super.setActive(active);

		if (active)
		{
			ConnectedUser user = getEditor().getEditorInput().getUser();
			// Checked on every activation; this method only sets the permission to false and never
			// sets it back to true.
			if (!user.hasAdminPrivilege(SystemAction.INIFILE_ADMIN))
			{
				getEditor().addInfoMessage(Resources.WARNIN_MISSING_PASSWORD_POLICY_PRIVILEGE_xmsg);
				passwordPolicySection.setPermitted(false);
			}
		}
	}
	
	
}
