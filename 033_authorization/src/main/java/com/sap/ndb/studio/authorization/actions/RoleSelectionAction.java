/*
 * Action for picking roles from the catalog and turning each one into a GrantedRole for the
 * principal shown in the parent editor. The base class drives the flow. This subclass supplies a
 * principal-finding dialog limited to roles of the catalog's tenant, and it converts the
 * principals found. Each granted role is not grantable and names the edited principal as grantee.
 * Its grantor is _SYS_REPO when _SYS_REPO created the role, and otherwise the connection's user
 * name.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.dialogs.FindPrincipalDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

import org.eclipse.osgi.util.NLS;

public class RoleSelectionAction extends AbstractPrivilegesSelectionAction<GrantedRole,FoundPrincipal,GrantedRole>
{

	public static final String ID = "com.sap.ndb.studio.authorization.action.PrincipalSelection";

	public RoleSelectionAction(Principal principal)
	{
		super(principal, ID, Resources.Select_Role_XTIT, Images.IMAGES_OBJ16.ROLE.imageDescriptor());
	}

	public RoleSelectionAction(final Principal principal, final String name)
	{
		this(principal);
		setName(name);
	}

	@Override
	protected AbstractFindDialog<FoundPrincipal> createDialog(ICatalog catalog)
	{
		FindPrincipalDialog<FoundPrincipal> dlg = new FindPrincipalDialog<FoundPrincipal>(mParent.getSite()
				.getShell(), catalog, catalog.getTenantName(), PrincipalType.ROLE);
		return dlg;
	}

	@Override
	protected GrantedRole[] createPrivilegesFromSelectedItems(FoundPrincipal[] items)
	{
		// The result has one slot per selected item. A slot is null where createNewGrantedRole
		// failed, so callers must allow null entries.
		GrantedRole[] privileges = new GrantedRole[items.length];
		for (int i = 0; i < items.length; i++)
		{
			privileges[i] = createNewGrantedRole(items[i]);
		}
		return privileges;
	}

	/**
	 * Creates a new GrantedRole for the given {@code foundPrincipal} and sets its attributes. Roles created by _SYS_REPO are
	 * granted through the repository.
	 * 
	 * @param foundPrincipal
	 * @return new granted role, or {@code null} if it could not be created
	 */
	private GrantedRole createNewGrantedRole(final FoundPrincipal foundPrincipal)
	{
		try
		{
			// Example: a role created by _SYS_REPO gets grant-as-repo set, is marked activated and
			// has _SYS_REPO as grantor. A role with any other creator gets the connected user as
			// grantor.
			final boolean lUseRepoRolesProc = PredefinedUsers._SYS_REPO.getLiteral().equals(foundPrincipal.getCreator());
			final String lConnUserName = mParent.getEditorInput().getObjectResource().getConnectionResource().getJDBCConnectionProps()
					.getUserName();

			GrantedRole newGrantedRole = null;
				
			newGrantedRole = AccesscontrolFactoryImpl.eINSTANCE.createGrantedRole();

			// create role per se
			Role role = AccesscontrolFactoryImpl.eINSTANCE.createRole();
			role.setName(foundPrincipal.getName());
			role.setSchemaName(foundPrincipal.getSchema());
			newGrantedRole.setRole(role);
			newGrantedRole.setGrantable(false);
			// The editor's model object is cast to Principal, so a failing cast ends in the catch
			// block below.
			AuthorizationObject grantee = mParent.getEditorInput().getModelObject();
			newGrantedRole.setGrantee(((Principal)grantee).getName());
			newGrantedRole.setGranteeSchema(((Principal)grantee).getSchemaName());
			newGrantedRole.setQuotedRoleSupport(((Principal)grantee).isQuotedRoleSupport());
			newGrantedRole.setGrantAsRepo(lUseRepoRolesProc);
			
			if (lUseRepoRolesProc)
			{
				role.setActivated(true);
				newGrantedRole.setGrantor(PredefinedUsers._SYS_REPO.getLiteral());
			}
			else
			{
				newGrantedRole.setGrantor(lConnUserName);
			}

			// The grantee type is ROLE only when the edited principal is a role. Every other
			// principal is recorded as USER.
			if (grantee instanceof Role) newGrantedRole.setGranteeType(PrincipalType.ROLE);
			else newGrantedRole.setGranteeType(PrincipalType.USER);
			foundPrincipal.getSchema();
			
			return newGrantedRole;
			
		}
		catch (Exception e)
		{
			// Any exception is shown in the editor header and logged, and the method then falls
			// through to return null.
			mParent.getMessageHeader().addErrorMessage(
					NLS.bind(Resources.CouldNotAddCatalogObject_XMSG, Resources.CouldNotRetrieveUser_XMSG));
			AuthorizationPlugin.logErrorMessage(e);
		}

		return null;
	}

}
