/*
 * Builds the security cockpit page for SAML identity providers. The constructor hands the base
 * page its id, an empty list of required features and one SAML identity provider model object from
 * the factory. createFormContent lays a grid on the form body, adds a single section as a managed
 * form part and marks the header busy. setActive checks the connected user's USER_ADMIN privilege
 * on each activation. The section field is assigned only in createFormContent, so setActive(true)
 * relies on that method having run first.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.samlip;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class SamlIdentityProviderEditorPage extends AbstractCockpitPage {

	/** The id. */
	public static final String SAML_IDENTITY_PROVIDER_PAGE_ID = SamlIdentityProviderEditorPage.class.getCanonicalName();

	/** The saml identity provider section. */
	private AbstractSecuritySection samlIdentityProviderSection;

	/** The context id. */
	protected static final String CONTEXT_ID = "com.sap.ndb.studio.authorization.samlIpPage";

	/**
	 * Instantiates a new saml identity providers editor page.
	 * 
	 * @param editor
	 *          the editor
	 * @param title
	 *          the title
	 * @param activeFeatures
	 *          the active features
	 */
	public SamlIdentityProviderEditorPage(final SecurityCockpitEditor editor, final String title, ActiveFeatures activeFeatures) {

		// The empty feature array means no active feature is needed for this page; the deployable
		// array holds exactly one freshly created model object.
		super(editor, SAML_IDENTITY_PROVIDER_PAGE_ID, title, activeFeatures, new ActiveFeature[] {/* no features needed */}, new IDeployable[] { AccesscontrolFactory.eINSTANCE
		    .createSamlIdentityProviders() });
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(final IManagedForm managedForm) {

		final ScrolledForm form = managedForm.getForm();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(managedForm.getForm(), "com.sap.ndb.studio.authorization.ConfigureSamlIdentityProvider");

		final Composite body = form.getBody();
		// The section below is created on this same body, so it is placed by this grid layout.
		GridLayoutFactory.swtDefaults().applyTo(body);

		samlIdentityProviderSection = new SamlIdentityProviderSection(this, managedForm.getForm().getBody(), Resources.SAML_IDP_EDITOR_PAGE_xtit, null);

		// Stored in the inherited field, holding this page's only section.
		sectionArray = new AbstractSecuritySection[] { samlIdentityProviderSection };

		for (SectionPart part : sectionArray) {
			// Each section becomes a part of the managed form so the form handles its lifecycle;
			// it starts disabled.
			managedForm.addPart(part);
			// disabled by default
			part.getSection().setEnabled(false);
		}

		// show busy state in the header
		getEditor().getHeaderForm().getForm().setBusy(true);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#getPageFetchErrorText()
	 */
	@Override
	protected String getPageFetchErrorText() {
		return Resources.ERROR_SAML_IDP_FETCH_xmsg;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#getChangeSuccessInfo()
	 */
	@Override
	protected String getChangeSuccessInfo() {
		return Resources.INFO_SAML_IDP_SAVED_xmsg;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage#setActive(boolean)
	 */
	@Override
	public void setActive(final boolean active) {

		// Base activation runs first, so the permission check only adds to it.
		super.setActive(active);

		if (active) {
			// check permission 
			final ConnectedUser user = getEditor().getEditorInput().getUser();
			// Only USER_ADMIN is checked; without it the info message names that privilege's
			// literal and the section is marked not permitted.
			if (!user.hasAdminPrivilege(SystemAction.USER_ADMIN)) {
				getEditor().addInfoMessage(NLS.bind(Resources.WARN_SAML_IDP_NO_PERMISSION_xmsg, SystemAction.USER_ADMIN.getLiteral()));
				// Nothing in this method sets the section back to permitted when the privilege is
				// present.
				samlIdentityProviderSection.setPermitted(false);
			}
		}
	}

}
