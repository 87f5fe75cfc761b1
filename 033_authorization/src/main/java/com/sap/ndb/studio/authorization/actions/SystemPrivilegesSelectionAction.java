/*
 * Action for picking system privileges and turning each one into a SystemPrivilege for the
 * principal given at construction. The base class drives the flow. This subclass opens a dialog
 * listing the system actions that the editor input reports as available, then builds one privilege
 * per selected action.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.dialogs.FindSystemPrivilegesDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

import org.eclipse.emf.common.util.Enumerator;

public class SystemPrivilegesSelectionAction extends AbstractPrivilegesSelectionAction<SystemPrivilege,Enumerator,SystemPrivilege>
{
	/** The id of this action. */
	public static final String ID = "com.sap.ndb.studio.authorization.action.SystemPrivilegesSelection";

	public SystemPrivilegesSelectionAction(Principal principal)
	{
		super(principal, ID,  Resources.Select_SystemPrivilege_XTIT, Images.IMAGES_OBJ16.PRIVILEGE.imageDescriptor());
	}

	/**
	 * Initializes a newly created {@code SystemPrivilegesSelectionAction} object.
	 * 
	 * @param label
	 *            the label of this action
	 * @param principal
	 *            the principal the privileges are granted to
	 */
	public SystemPrivilegesSelectionAction(final String label, Principal principal)
	{
		this(principal);
		setName(label);
	}

	@Override
	protected AbstractFindDialog<Enumerator> createDialog(ICatalog catalog)
	{
		// This dialog takes no catalog. Its choices come from the editor input's available system
		// actions.
		FindSystemPrivilegesDialog dlg = new FindSystemPrivilegesDialog(mParent.getSite().getShell(), mParent.getEditorInput()
				.getAvailableSystemAction());
		dlg.setTitle(Resources.Select_SystemPrivilege_XTIT);
		return dlg;
	}

	@Override
	protected SystemPrivilege[] createPrivilegesFromSelectedItems(Enumerator[] items)
	{
		// The output keeps the selection order, so item i becomes privilege i.
		SystemPrivilege[] privileges = new SystemPrivilege[items.length];
		for (int i = 0; i < items.length; i++)
		{
			privileges[i] = createNewPrivilege(items[i]);
		}
		return privileges;
	}

	
	/**
	 * Creates a new privilege and initializes all of its attributes.
	 * 
	 * @param action
	 * @return new privilege
	 */
	protected SystemPrivilege createNewPrivilege(final Enumerator action)
	{
		// create privilege
		final SystemPrivilege newPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createSystemPrivilege();

		// Each new privilege names the principal as grantee, carries no grant option and copies
		// the principal's quoted-role support.
		newPrivilege.setAction(action);
		newPrivilege.setGrantee(mPrincipal);
		newPrivilege.setGrantOption(false);
		newPrivilege.setQuotedRoleSupport(mPrincipal.isQuotedRoleSupport());
		return newPrivilege;
	}
}
