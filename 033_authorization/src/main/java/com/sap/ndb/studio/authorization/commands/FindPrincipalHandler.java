/*
 * Opens a search dialog for users or roles from a selected connection or authorization node, then
 * opens the editor for the principal that was chosen. execute finds a JDBC connection and catalog
 * through the selected element and clears the cached principal names for that catalog. It shows
 * FindPrincipalDialog for users when a Users node is selected and for roles otherwise. The chosen
 * FoundPrincipal is turned into a model user or role, configured from the database's active
 * features, and passed to AuthorizationPlugin.openPrincipalEditor; the connection is then handed
 * to AuthorizationPlugin.putConnection.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.contentprovider.AuthorizationContentProvider;
import com.sap.ndb.studio.authorization.dialogs.FindPrincipalDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.Users;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

import java.sql.Connection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;

public class FindPrincipalHandler extends AbstractHandler {

	public FindPrincipalHandler() {
	}

	public Object execute(ExecutionEvent event)
			throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			IConnectionResource connectionResource = null;
			Connection connection = null;
			ICatalog catalog = null;
			String tenantName = "";
			
			// Authorization nodes reach the database through their wrapped connection resource,
			// while plain connection resources are used directly; an element that matches both
			// checks ends up with the values from the second.
			if (element instanceof IAuthorizationConnectionResource) {
				connectionResource = ((IAuthorizationConnectionResource) element)
					.getConnectionResource();
				connection = connectionResource.getConnection();
				catalog = connectionResource.getCatalog();
				tenantName = connectionResource.getCatalog().getTenantName();
			}
			
			if (element instanceof IConnectionResource) {
				connectionResource = (IConnectionResource) element;
				connection = connectionResource.getConnection();
				catalog = connectionResource.getCatalog();
				if (connectionResource.getCatalog() != null)
					tenantName = connectionResource.getCatalog().getTenantName();
			}
			
			// Without a connection no dialog opens and nothing else happens.
			if (connection != null) {
				
				// clean up principal Names in Content Provider
				AuthorizationContentProvider.getAuthorizations(catalog).clearPrincipalNames();
				
				
				// Any element other than Users, including a connection resource, searches for
				// roles.
				PrincipalType type = element instanceof Users ? PrincipalType.USER
						: PrincipalType.ROLE;

				FindPrincipalDialog<FoundPrincipal> dlg = new FindPrincipalDialog<FoundPrincipal>(
						HandlerUtil.getActiveShell(event), catalog,
						tenantName, type);
				dlg.setTitle(Resources.Find_Principal_XMIT);
				int result = dlg.open();
				if (result == Window.OK) {
					Object selected = dlg.getFirstResult();
					// An OK with no selection, or with a result of another type, leaves the editor
					// closed.
					if (selected != null && selected instanceof FoundPrincipal) {

						FoundPrincipal principal = (FoundPrincipal) selected;

						String principalName = principal.getName();
						String principalSchemaName = principal.getSchema();
						PrincipalMode principalMode = principal.getMode();
						PrincipalType principalType = principal.getType();
						
						// create features
						ActiveFeatures features = SystemFactory.eINSTANCE.createActiveFeatures();
						// Features are read from the connection before the name check, so this
						// query runs even when the name is empty and no editor opens.
						features.populate(connection);
						
						if (principalName.length() > 0) {

							Principal princ = null;

							if (principalType == PrincipalType.USER) {

								// The user subtype follows the found mode; a mode other than
								// EXTERNAL, GLOBAL or INTERNAL, including null, yields an
								// authenticated user.
								if(principalMode == PrincipalMode.EXTERNAL){
									princ = AccesscontrolFactoryImpl.eINSTANCE
											.createExternalUser();
								}else if(principalMode == PrincipalMode.GLOBAL){
									princ = AccesscontrolFactoryImpl.eINSTANCE
											.createGlobalUser();
								}else if(principalMode == PrincipalMode.INTERNAL){
									princ = AccesscontrolFactoryImpl.eINSTANCE
									.createInternalUser();
								}
								else{
								princ = AccesscontrolFactoryImpl.eINSTANCE
										.createAuthenticatedUser();
								}
								princ.setName(principalName);
								// The found principal's user management features are copied first,
								// then each check below adds its own fixed value when its feature
								// name is in the active list.
								princ.setUserManagementFeatures(principal
										.getUserManagementFeatures());
								if (features.getActiveFeatures().contains(
										ActiveFeature.IS_X509_ENABLED.name()))
									princ
											.addUserManagementFeature(16);
								if (features.getActiveFeatures().contains(
										ActiveFeature.USER_HAS_VALIDITY_INTERVAL.name()))
									princ
											.addUserManagementFeature(32);
								if (features.getActiveFeatures().contains(
										ActiveFeature.IS_SAP_LOGON_TICKET_ENABLED.name()))
									princ
											.addUserManagementFeature(64);
								if (features.getActiveFeatures().contains(
										ActiveFeature.IS_SAP_ASSERTION_TICKET_ENABLED.name()))
									princ
											.addUserManagementFeature(128);
								if (features.getActiveFeatures().contains(
										ActiveFeature.IS_RESTRICTED_FEATURE_ENABLED.name()))
									princ
											.addUserManagementFeature(256);
								if (features.getActiveFeatures().contains(
										ActiveFeature.IS_UTF8_USER_NAME_ENABLED.name()))
									princ
											.addUserManagementFeature(512);
								// Quoted roles and schema-local roles also set a support flag on
								// the user besides adding their value. For example, with only
								// these two active, 4096 and 8192 are added and both flags become
								// true.
								if (features.getActiveFeatures().contains(
										ActiveFeature.M_QUOTED_ROLES.name())) {
									princ
											.addUserManagementFeature(4096);
									princ.setQuotedRoleSupport(true);
								}
								if (features.getActiveFeatures().contains(
										ActiveFeature.M_SCHEMA_LOCAL_ROLES.name())) {
									princ
											.addUserManagementFeature(8192);
									princ
											.setSchemaLocalRolesSupport(true);
								}
								if (features.getActiveFeatures().contains(
													ActiveFeature.IS_RESTRICTED_USER_CLIENT_CONNECTION_ENABLED.name()))
									princ
											.addUserManagementFeature(1024);
								if (features.getActiveFeatures().contains(
													ActiveFeature.M_PASWORD_VERSION_2.name()))
									princ
											.addUserManagementFeature(16384);
							} else {
								princ = AccesscontrolFactoryImpl.eINSTANCE
										.createRole();
								princ.setName(principalName);
								princ.setSchemaName(principalSchemaName);
								// Roles get the same two support flags, here taken straight from
								// the active features without adding any feature values.
								boolean schemaLocalRoleSupport = features.getActiveFeatures().contains(
										ActiveFeature.M_SCHEMA_LOCAL_ROLES.name());
								boolean quotedRoleSupport = features.getActiveFeatures().contains(
										ActiveFeature.M_QUOTED_ROLES.name());
								princ.setSchemaLocalRolesSupport(schemaLocalRoleSupport);
								princ.setQuotedRoleSupport(quotedRoleSupport);
								// The role counts as activated only when its creator equals the
								// _SYS_REPO literal; any other creator, or a null one, gives
								// false.
								princ
										.setActivated(PredefinedUsers._SYS_REPO
												.getLiteral().equals(
														principal.getCreator()));
								((Role) princ).setVisibility(principalMode);
							}
							// Any exception while opening the editor is reported through
							// displayErrorMessage instead of being passed on to the command
							// framework.
							try {
								AuthorizationPlugin.openPrincipalEditor(
										AuthorizationContentProvider
												.getAuthorizations(catalog),
										princ);
							} catch (Exception ex) {

								AuthorizationPlugin.displayErrorMessage(
										Resources.Error_Open_Editor_YMSG, ex);
							}
						}

					}
				}
			// Reached after the dialog closes, whether it was cancelled, returned an empty name or
			// succeeded, as long as no exception escaped earlier.
			AuthorizationPlugin.putConnection( connection );
			}
		}
		return null;
	}

}
