/*
 * Bundle activator and shared static helpers for the authorization tooling. start builds a
 * StatusUtil and Logger around the single plugin instance, registers a debug options listener,
 * creates the default open action and looks for a repository search contribution; stop clears the
 * plugin and logging helpers. getConnectionNonUiBlocking opens a JDBC connection and fills
 * retrievable models under a busy cursor through ConnectionRunner, then reports failures to a
 * caller-supplied status reference, the logger or an error dialog. A tree viewer handed to
 * setViewer is kept statically, and the open, refresh, rename, add and remove helpers post their
 * changes to it on the UI thread. Search helpers forward catalog and package lookups to
 * AuthorizationContentProvider or the repository search extension.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.authorization.actions.DefaultOpenAction;
import com.sap.ndb.studio.authorization.actions.IAuthorizationResourceActionDelegate;
import com.sap.ndb.studio.authorization.contentprovider.AuthorizationContentProvider;
import com.sap.ndb.studio.authorization.debug.Debug;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.AuthorizationObjectResource;
import com.sap.ndb.studio.authorization.internal.Continue;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.IRepoSearch;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.progress.IProgressService;
import org.osgi.framework.BundleContext;

/**
 * Activator whose state is held in static fields so that code without a plugin reference can reach
 * it; the fields are filled in start and read by the static helpers below.
 */
public class AuthorizationPlugin extends AbstractUIPlugin {
	
	/**
	 * Serves as the bundle's symbolic name for the debug listener registration and as the common
	 * prefix of every widget name in WidgetNames.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.authorization";
	private static final String EMPTY_STRING = "";
	
	/**
	 * Set in start and reset to null in stop, so getDefault returns null outside the bundle's
	 * active period.
	 */
	private static AuthorizationPlugin plugin;
	/**
	 * Created in start from the plugin and statusUtil, so error, debug logging and the failure
	 * paths of the connection helpers need start to have run first.
	 */
	private static Logger logger;
	/**
	 * Builds IStatus objects for this bundle; ConnectionRunner and getConnectionNonUiBlocking use
	 * it to turn exceptions into statuses.
	 */
	private static StatusUtil statusUtil;
	/**
	 * The navigator tree that the UI helpers update; it stays null until setViewer is called, and
	 * every helper checks for null before touching it.
	 */
	private static TreeViewer m_treeViewer;
	/**
	 * Created in start; runDefaultOpenAction logs an error instead of opening when this is still
	 * null.
	 */
	private static IAuthorizationResourceActionDelegate m_defaultOpenAction;
	/**
	 * Stays null unless initRepoSearch finds a contribution that implements IRepoSearch;
	 * hasRepoSearch and getPackagePrivilegesNoProgressService branch on it.
	 */
	private static IRepoSearch repoSearch = null;
	// ID for package retrieval extension point
	private static final String REPO_SEARCH_EXT_ID = "com.sap.ndb.studio.authorization";

	//Widget names, child widgets have names which start with the name of their parent
	public static class WidgetNames {
		/**
		 * Each constant is a name string built by concatenation, with PLUGIN_ID as the root and a
		 * section name as the next level, so a widget's name can be matched by prefix against its
		 * parent's name.
		 */
		public static final String INSTALL_LICENSE_DIALOG = PLUGIN_ID + ".install.dialog";
		
		//user aggregate id prefix
		public static final String USER_SECTION = PLUGIN_ID + ".editor.user"; 
		
		// new user section
		public static final String NEW_USER_SECTION                           = USER_SECTION + ".newusersection.section"; 
		/**
		 * Widget names for the new-user section; each is USER_SECTION followed by
		 * ".newusersection" and a field part.
		 */
		public static final String NEW_USER_SECTION_USER_NAME                 = USER_SECTION + ".newusersection.user.name";
		public static final String NEW_USER_SECTION_USER_NAME_DECORATION	  = USER_SECTION + ".newusersection.user.name";
		public static final String NEW_USER_SECTION_DESCRIPTION               = USER_SECTION + ".newusersection.description";
		public static final String NEW_USER_SECTION_DESCRIPTION_DECORATION	   = USER_SECTION + ".newusersection.description";
		public static final String NEW_USER_SECTION_PASSWORD                  = USER_SECTION + ".newusersection.password";
		public static final String NEW_USER_SECTION_PASSWORD_DECORATION	   	  = USER_SECTION + ".newusersection.password";
		public static final String NEW_USER_SECTION_CONFIRM     			  = USER_SECTION + ".newusersection.confirm.password";
		public static final String NEW_USER_SECTION_CONFIRM_DECORATION   	  = USER_SECTION + ".newusersection.confirm.password";
		public static final String NEW_USER_SECTION_EXTERNAL_ID               = USER_SECTION + ".newusersection.externalid";
		public static final String NEW_USER_SECTION_SAP_LOGON_ID              = USER_SECTION + ".newusersection.saplogonid";
		public static final String NEW_USER_SECTION_SAP_ASSERTION_ID           = USER_SECTION + ".newusersection.sapassertionid";
		public static final String NEW_USER_SECTION_INTERNAL_AUTHENTICATION   = USER_SECTION + ".newusersection.user.type.internal"; 
		public static final String NEW_USER_SECTION_EXTERNAL_AUTHENTICATION   = USER_SECTION + ".newusersection.user.type.external"; 
		public static final String NEW_USER_SECTION_SAML_AUTHENTICATION       = USER_SECTION + ".newusersection.user.type.saml";
		public static final String NEW_USER_SECTION_X509_AUTHENTICATION       = USER_SECTION + ".newusersection.user.type.x509"; 
		public static final String NEW_USER_SECTION_SAP_LOGON_AUTHENTICATION    = USER_SECTION + ".newusersection.user.type.sapLogon"; 
		public static final String NEW_USER_SECTION_SAP_ASSERTION_AUTHENTICATION = USER_SECTION + ".newusersection.user.type.sapAssertion"; 
		public static final String NEW_USER_SECTION_SAML_CONFIGURATION_LINK   = USER_SECTION + ".newusersection.user.saml.link";
		public static final String NEW_USER_SECTION_X509_CONFIGURATION_LINK   = USER_SECTION + ".newusersection.user.x509.link";
		public static final String NEW_USER_SECTION_GLOBAL_AUTHENTICATION     = USER_SECTION + ".newusersection.user.type.global";
		public static final String NEW_USER_SECTION_CLIENT_ID_DECORATOR		  = USER_SECTION + ".newusersection.user.clientid.decorator"; 
		public static final String NEW_USER_SECTION_CLIENT_ID                 = USER_SECTION + ".newusersection.user.clientid";
		
		// show user section
		public static final String SHOW_USER_SECTION                          = USER_SECTION + ".showusersection.section";  
		/**
		 * Built from SHOW_USER_SECTION instead of USER_SECTION, so this toggle's name starts with
		 * its section's full name.
		 */
		public static final String SHOW_USER_SECTION_TOGGLE                   = SHOW_USER_SECTION + ".toggle"; 
		public static final String SHOW_USER_SECTION_DESCRIPTION              = USER_SECTION + ".showusersection.description.text";
		public static final String SHOW_USER_SECTION_DESCRIPTION_DECORATION	   = USER_SECTION + ".showusersection.description.decoration";
		public static final String SHOW_USER_SECTION_PASSWORD                 = USER_SECTION + ".showusersection.password.text";
		public static final String SHOW_USER_SECTION_PASSWORD_DECORATION	  = USER_SECTION + ".showusersection.password.decoration";
		public static final String SHOW_USER_SECTION_CONFIRM                  = USER_SECTION + ".showusersection.confirm.password.text"; 
		public static final String SHOW_USER_SECTION_CONFIRM_DECORATION		  = USER_SECTION + ".showusersection.confirm.password.decoration";
		public static final String SHOW_USER_SECTION_EXTERNAL_ID              = USER_SECTION + ".showusersection.externalid.text";
		public static final String SHOW_USER_SECTION_EXTERNAL_ID_DECORATION	  = USER_SECTION + ".showusersection.externalid.decoration";
		public static final String SHOW_USER_SECTION_AUTHENTICATION           = USER_SECTION + ".showusersection.user.type.internal";
		public static final String SHOW_USER_SECTION_CHANGE_PASSWORD		  = USER_SECTION + ".showusersection.change.password.button";
		public static final String SHOW_USER_STATUS							  = USER_SECTION	+ ".showusersection.deactivate.status";
		public static final String SHOW_USER_STATUS_TEXT					  = USER_SECTION 	+ ".showusersection.deactivate.status.text";
		public static final String SHOW_USER_REASON							  = USER_SECTION 	+ ".showusersection.deactivate.reason";
		/**
		 * Built from SHOW_USER_REASON, so the text widget's name is the reason name plus ".text".
		 */
		public static final String SHOW_USER_REASON_TEXT					  = SHOW_USER_REASON  + ".text";
		public static final String SHOW_USER_DEACTIVATION_TIME				  = USER_SECTION 	+ ".showusersection.deactivate.time";	
		public static final String SHOW_USER_DEACTIVATION_TIME_TEXT		 	  = SHOW_USER_DEACTIVATION_TIME  + ".text";


		// new role section
		public static final String NEW_ROLE_SECTION                         = PLUGIN_ID + ".editor.role.newrolesection.section";
		public static final String NEW_ROLE_SECTION_ROLE_NAME               = PLUGIN_ID + ".editor.role.newrolesection.rolename";
		
		// show role section
		public static final String SHOW_ROLE_SECTION                        = PLUGIN_ID + ".editor.role.showrolesection.section";
		
		//Roles section
		public static final String ROLES_SECTION_ROLES_TABLE                     		= PLUGIN_ID + ".editor.rolessection.rolestreeControl";
		public static final String ROLES_SECTION_ADD_ROLE_BUTTON                        = PLUGIN_ID + ".editor.rolessection.addbutton";
		public static final String ROLES_SECTION_REMOVE_ROLE_BUTTON                     = PLUGIN_ID + ".editor.rolessection.removebutton";
		
		//SQLPriv section
		public static final String SQLPRIV_SECTION_SQLOBJECT_TABLE               			   = PLUGIN_ID + ".editor.sqlprivsection.sqlobjecttreeControl";
		public static final String SQLPRIV_SECTION_ADD_SQLOBJECT_BUTTON             		   = PLUGIN_ID + ".editor.sqlprivsection.addbutton";
		public static final String SQLPRIV_SECTION_REMOVE_SQLOBJECT_BUTTON          		   = PLUGIN_ID + ".editor.sqlprivsection.removebutton";
		
		/**
		 * Each object privilege has three names: the privilege itself plus ".grant.yes" and
		 * ".grant.no" variants for its grantable choice.
		 */
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_ALTER                      = PLUGIN_ID + ".editor.sqlprivsection.privilege.alter";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_ALTER_GRANT_YES            = PLUGIN_ID + ".editor.sqlprivsection.privilege.alter.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_ALTER_GRANT_NO             = PLUGIN_ID + ".editor.sqlprivsection.privilege.alter.grant.no";
		
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_DELETE                     = PLUGIN_ID + ".editor.sqlprivsection.privilege.delete";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_DELETE_GRANT_YES           = PLUGIN_ID + ".editor.sqlprivsection.privilege.delete.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_DELETE_GRANT_NO            = PLUGIN_ID + ".editor.sqlprivsection.privilege.delete.grant.no";		
			
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_DROP                       = PLUGIN_ID + ".editor.sqlprivsection.privilege.drop";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_DROP_GRANT_YES             = PLUGIN_ID + ".editor.sqlprivsection.privilege.drop.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_DROP_GRANT_NO              = PLUGIN_ID + ".editor.sqlprivsection.privilege.drop.grant.no";
		
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_EXECUTE                    = PLUGIN_ID + ".editor.sqlprivsection.privilege.execute";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_EXECUTE_GRANT_YES          = PLUGIN_ID + ".editor.sqlprivsection.privilege.execute.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_EXECUTE_GRANT_NO           = PLUGIN_ID + ".editor.sqlprivsection.privilege.execute.grant.no";
			
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_INDEX                      = PLUGIN_ID + ".editor.sqlprivsection.privilege.index";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_INDEX_GRANT_YES            = PLUGIN_ID + ".editor.sqlprivsection.privilege.index.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_INDEX_GRANT_NO             = PLUGIN_ID + ".editor.sqlprivsection.privilege.index.grant.no";
		
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_INSERT                     = PLUGIN_ID + ".editor.sqlprivsection.privilege.insert";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_INSERT_GRANT_YES           = PLUGIN_ID + ".editor.sqlprivsection.privilege.insert.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_INSERT_GRANT_NO            = PLUGIN_ID + ".editor.sqlprivsection.privilege.insert.grant.no";
		
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_SELECT                     = PLUGIN_ID + ".editor.sqlprivsection.privilege.select";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_SELECT_GRANT_YES           = PLUGIN_ID + ".editor.sqlprivsection.privilege.select.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_SELECT_GRANT_NO            = PLUGIN_ID + ".editor.sqlprivsection.privilege.select.grant.no";
		
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_UPDATE                     = PLUGIN_ID + ".editor.sqlprivsection.privilege.update";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_UPDATE_GRANT_YES           = PLUGIN_ID + ".editor.sqlprivsection.privilege.update.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_UPDATE_GRANT_NO            = PLUGIN_ID + ".editor.sqlprivsection.privilege.update.grant.no";
		
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_ALL                        = PLUGIN_ID + ".editor.sqlprivsection.privilege.all";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_ALL_GRANT_YES              = PLUGIN_ID + ".editor.sqlprivsection.privilege.all.grant.yes";
		public static final String SQLPRIV_SECTION_OBJECDTPRIVILEGE_ALL_GRANT_NO               = PLUGIN_ID + ".editor.sqlprivsection.privilege.all.grant.no";
		
		
		/**
		 * Schema privileges follow the same three-name pattern as object privileges, with CREATE
		 * added as an extra privilege.
		 */
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_ALTER               = PLUGIN_ID + ".editor.sqlprivsection.privilege.alter";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_ALTER_GRANT_YES     = PLUGIN_ID + ".editor.sqlprivsection.privilege.alter.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_ALTER_GRANT_NO      = PLUGIN_ID + ".editor.sqlprivsection.privilege.alter.grant.no";
		
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_DELETE              = PLUGIN_ID + ".editor.sqlprivsection.privilege.delete";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_DELETE_GRANT_YES    = PLUGIN_ID + ".editor.sqlprivsection.privilege.delete.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_DELETE_GRANT_NO     = PLUGIN_ID + ".editor.sqlprivsection.privilege.delete.grant.no";		
			
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_DROP               = PLUGIN_ID + ".editor.sqlprivsection.privilege.drop";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_DROP_GRANT_YES     = PLUGIN_ID + ".editor.sqlprivsection.privilege.drop.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_DROP_GRANT_NO      = PLUGIN_ID + ".editor.sqlprivsection.privilege.drop.grant.no";
		
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_EXECUTE            = PLUGIN_ID + ".editor.sqlprivsection.privilege.execute";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_EXECUTE_GRANT_YES  = PLUGIN_ID + ".editor.sqlprivsection.privilege.execute.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_EXECUTE_GRANT_NO   = PLUGIN_ID + ".editor.sqlprivsection.privilege.execute.grant.no";
			
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_INDEX              = PLUGIN_ID + ".editor.sqlprivsection.privilege.index";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_INDEX_GRANT_YES    = PLUGIN_ID + ".editor.sqlprivsection.privilege.index.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_INDEX_GRANT_NO     = PLUGIN_ID + ".editor.sqlprivsection.privilege.index.grant.no";
		
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_INSERT             = PLUGIN_ID + ".editor.sqlprivsection.privilege.insert";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_INSERT_GRANT_YES   = PLUGIN_ID + ".editor.sqlprivsection.privilege.insert.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_INSERT_GRANT_NO    = PLUGIN_ID + ".editor.sqlprivsection.privilege.insert.grant.no";
		
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_SELECT             = PLUGIN_ID + ".editor.sqlprivsection.privilege.select";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_SELECT_GRANT_YES   = PLUGIN_ID + ".editor.sqlprivsection.privilege.select.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_SELECT_GRANT_NO    = PLUGIN_ID + ".editor.sqlprivsection.privilege.select.grant.no";
		
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_UPDATE             = PLUGIN_ID + ".editor.sqlprivsection.privilege.update";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_UPDATE_GRANT_YES   = PLUGIN_ID + ".editor.sqlprivsection.privilege.update.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_UPDATE_GRANT_NO    = PLUGIN_ID + ".editor.sqlprivsection.privilege.update.grant.no";
		
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_CREATE             = PLUGIN_ID + ".editor.sqlprivsection.privilege.create";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_CREATE_GRANT_YES   = PLUGIN_ID + ".editor.sqlprivsection.privilege.create.grant.yes";
		public static final String SQLPRIV_SECTION_SCHEMAPRIVILEGE_CREATE_GRANT_NO    = PLUGIN_ID + ".editor.sqlprivsection.privilege.create.grant.no";
		
		
			
		//StructPriv section
		public static final String STRUCTPRIV_SECTION_PRIVILEGES_TABLE                  = PLUGIN_ID + ".editor.structprivsection.privilegestreeControl";
		public static final String STRUCTPRIV_SECTION_ADD_PRIVILEGE_BUTTON              = PLUGIN_ID + ".editor.structprivsection.addbutton";
		public static final String STRUCTPRIV_SECTION_REMOVE_PRIVILEGE_BUTTON           = PLUGIN_ID + ".editor.structprivsection.removebutton";

		//AppPriv section
		public static final String APPPRIV_SECTION_PRIVILEGES_TABLE                     = PLUGIN_ID + ".editor.appprivsection.privilegestreeControl";
		public static final String APPPRIV_SECTION_ADD_PRIVILEGE_BUTTON                 = PLUGIN_ID + ".editor.appprivsection.addbutton";
		public static final String APPPRIV_SECTION_REMOVE_PRIVILEGE_BUTTON              = PLUGIN_ID + ".editor.appprivsection.removebutton";
		
		//SysPriv section
		public static final String SYSPRIV_SECTION_PRIVILEGES_TABLE                     = PLUGIN_ID + ".editor.sysprivsection.privilegestreeControl";
		public static final String SYSPRIV_SECTION_ADD_PRIVILEGE_BUTTON                 = PLUGIN_ID + ".editor.sysprivsection.addbutton";
		public static final String SYSPRIV_SECTION_REMOVE_PRIVILEGE_BUTTON              = PLUGIN_ID + ".editor.sysprivsection.removebutton";
		
		//user Privileges section
		public static final String USERPRIV_SECTION_PRIVILEGES_TABLE                    = PLUGIN_ID + ".editor.userprivsection.privilegestreeControl";
		public static final String USERPRIV_SECTION_ADD_PRIVILEGE_BUTTON                = PLUGIN_ID + ".editor.userprivsection.addbutton";
		public static final String USERPRIV_SECTION_REMOVE_PRIVILEGE_BUTTON             = PLUGIN_ID + ".editor.userprivsection.removebutton";
			
		//Tooltip Items
		public static final String TOOLTIP_SHELL                                        = PLUGIN_ID + ".tooltip.shell";
		public static final String TOOLTIP_SHELL_IMAGE 	   								= TOOLTIP_SHELL + ".image";
		public static final String TOOLTIP_SHELL_TEXT		 							= TOOLTIP_SHELL + ".text";
		
		// PACKAGE Privilege Section
		public static final String PACKAGE_PRIV_SECTION_PACKAGE_TABLE                  = PLUGIN_ID + ".editor.packageprivsection.packagetreeControl";
		public static final String PACKAGE_PRIV_SECTION_ADD_PACKAGE_BUTTON              = PLUGIN_ID + ".editor.packageprivsection.addbutton";
		public static final String PACKAGE_PRIV_SECTION_REVOKE_PACKAGE_BUTTON           = PLUGIN_ID + ".editor.packageprivsection.removebutton";

		//PackagePriv section
		//REPO PRIVILEGES
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_READ                                  				= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.read";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_READ_YES                              				= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.read.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_READ_NO                               				= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.read.grant.no";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_EDIT_NATIVE_OBJECTS									= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.edit_native_objects";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_EDIT_NATIVE_OBJECTS_YES                              	= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.edit_native_objects.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_EDIT_NATIVE_OBJECTS_NO                               = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.edit_native_objects.grant.no";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_ACTIVATE_NATIVE_OBJECTS								= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.activate_native_objects";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_ACTIVATE_NATIVE_OBJECTS_YES                              = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.activate_native_objects.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_ACTIVATE_NATIVE_OBJECTS_NO                               = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.activate_native_objects.grant.no";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_MAINTAIN_NATIVE_PACKAGES								= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.maintain_native_packages";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_MAINTAIN_NATIVE_PACKAGES_YES                            		= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.maintain_native_packages.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_MAINTAIN_NATIVE_PACKAGES_NO                               = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.maintain_native_packages.grant.no";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_EDIT_IMPORTED_OBJECTS								= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.edit_imported_objects";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_EDIT_IMPORTED_OBJECTS_YES                              	= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.edit_imported_objects.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_EDIT_IMPORTED_OBJECTS_NO                               = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.edit_imported_objects.grant.no";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_ACTIVATE_IMPORTED_OBJECTS							= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.activate_imported_objects";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_ACTIVATE_IMPORTED_OBJECTS_YES                              = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.activate_imported_objects.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_ACTIVATE_IMPORTED_OBJECTS_NO                               = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.activate_imported_objects.grant.no";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_MAINTAIN_IMPORTED_PACKAGES							= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.maintain_imported_packages";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_MAINTAIN_IMPORTED_PACKAGES_YES                           	= PLUGIN_ID + ".editor.packageprivsection.privilege.repo.maintain_imported_packages.grant.yes";
		public static final String PACKPRIV_SECTION_PACKAGEPRIVILEGES_REPO_MAINTAIN_IMPORTED_PACKAGES_NO                            = PLUGIN_ID + ".editor.packageprivsection.privilege.repo.maintain_imported_packages.grant.no";			
		
		
		
	}	

	/**
	 * Order matters here: plugin must be assigned before StatusUtil and Logger are built from it,
	 * and initRepoSearch runs last because its failure path logs through getLogger.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		
		Hashtable<String, String> properties = new Hashtable<String, String>(4);
		// OSGi debug options use the "listener.symbolic.name" property to choose which bundle's
		// option changes reach the registered listener, so the Debug instance only hears about
		// this bundle.
		properties.put("listener.symbolic.name", PLUGIN_ID);
		context.registerService( DebugOptionsListener.class.getName(), new Debug(), properties);
				
		m_defaultOpenAction = new DefaultOpenAction();
		// Scans the extension registry once per start; repoSearch keeps whatever this call finds
		// until the next start.
		initRepoSearch();
	}

	/**
	 * Clears the logger, status helper and instance before the superclass stops the bundle; after
	 * this, error(...) and getDefault() have nothing to work with until start runs again.
	 */
	public void stop(BundleContext context) throws Exception {
		logger = null;
		statusUtil = null;
		plugin = null;
		super.stop(context);
	}
	public static AuthorizationPlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}
	
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
	
	/**
	 * Goes through getDefault(), so it requires the plugin to be started.
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow();
	}
	
	/**
	 * Returns null when the workbench reports no active window, for example when called off the UI
	 * thread.
	 */
	public static Shell getActiveWorkbenchShell () {
		IWorkbenchWindow window = getActiveWorkbenchWindow ();
		if (window != null) {
			return window.getShell ();
		}
		return null;
	}
	
	/**
	 * Chains through the active window and page with no null checks, so it needs an active window
	 * and page.
	 */
	public static IEditorPart getActiveEditor () {
		return getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	}
	
	/**
	 * Folder and Continue nodes only toggle their expansion in the tree; every other resource goes
	 * to the default open action. Either way the work is asynchronous or delegated, so the caller
	 * is not blocked.
	 */
	public static void runDefaultOpenAction( final IAuthorizationConnectionResource resource ) {
		if( resource instanceof Continue || resource instanceof IAuthorizationFolder ) {
			// The expansion change is posted with asyncExec because viewers may only be touched on
			// the UI thread and this method can be called from any thread.
			Display.getDefault().asyncExec(new Runnable() {
				
				public void run() {
					
					TreeViewer viewer = AuthorizationPlugin.getViewer();
					if( viewer != null ) {
						// Flips the current state: an expanded node collapses and a collapsed one
						// expands.
						viewer.setExpandedState(resource, !AuthorizationPlugin.getViewer().getExpandedState(resource));
					}	
				}
			});
			return;
		}
		if( m_defaultOpenAction != null ) {
			m_defaultOpenAction.run( resource );
		} else {
			// Reached when start has not created the default action; the request is logged and
			// nothing opens.
			error(Resources.Error_No_Default_Action_YMSG );
		}
	}
	
	/**
	 * Returns a connection by handing it to CloseConnectionJob instead of closing it inline; a
	 * null connection is ignored.
	 */
	public static void putConnection(Connection connection) {
		
		if(connection == null) {
			return;
		}
		CloseConnectionJob.scheduleCloseConnectionJob(EMPTY_STRING, connection, true);
		connection = null;
	}
	     
	
	
	/**
	 * Runs inside the progress service: it opens a connection from the given properties, fills
	 * each model with it, and leaves the connection and resulting status in its fields for
	 * getConnectionNonUiBlocking to read once run returns.
	 */
	static class ConnectionRunner implements IRunnableWithProgress {
		
		final IJDBCConnectionProps props;
		final IRetrievable[] models;
		/**
		 * Written by the callable in run; it stays null when createConnection fails.
		 */
		Connection connection;
		
		/**
		 * Outcome of the callable as passed back by CallableUtil.executeCallable;
		 * getConnectionNonUiBlocking reads it after busyCursorWhile returns.
		 */
		private IStatus status;
	
		
		/**
		 * A null model array is replaced by an empty one, so run can loop over it without a null
		 * check and then just opens the connection.
		 */
		private ConnectionRunner(IJDBCConnectionProps props, IRetrievable[] models) {
			super();
			this.props = props;
			
			if (models == null ) {
				this.models = new IRetrievable[0];
			} else {
				this.models = models;
			}
		}

		private Connection getConnection() {
			return this.connection;
	}
		
		/**
		 * Wraps the work in a Callable and hands it to CallableUtil.executeCallable together with
		 * the monitor; the callable reports failures as a returned status instead of throwing.
		 */
		public void run(final IProgressMonitor monitor) throws InvocationTargetException ,InterruptedException{
			
			// The anonymous Callable writes the connection back through this alias.
			final ConnectionRunner runner = this;
			
			Callable<IStatus> callable = new Callable<IStatus>() {
				public IStatus call() throws Exception {
					IStatus status = Status.OK_STATUS;
					try {
						// If connection creation fails, the callable stops at once with an error
						// status built from the JDBCConnectionStatus, no model is populated and
						// the connection field stays null.
						runner.connection = JDBCPlugin.createConnection(runner.props, monitor);
					} catch (JDBCConnectionStatus e) {
						return getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
					}
					
					// Models are filled in array order with the same connection; the first
					// SQLException ends the loop, so later models stay unpopulated while the open
					// connection is still kept in the field.
					for (IRetrievable model : runner.models) {
						try {
							// ConnectedUser models are filled with populateLazy; every other model
							// gets a full populate.
							if(model instanceof ConnectedUser) {
								model.populateLazy(runner.connection);
							} else {
								model.populate(runner.connection);
							}
						} catch (SQLException e) {
							return getStatusUtil().getStatus(Status.ERROR, e.getMessage(), e);
						}
					}
					// OK_STATUS is returned only when the connection opened and every model
					// populated without an SQLException.
					return status;
				}
			};
		
		// The result is kept in the field rather than returned, since IRunnableWithProgress.run
		// returns nothing.
		status = CallableUtil.executeCallable(callable, null, monitor);
	}
}
		
	
	/*
	 * Opens a connection for the given system while showing a busy cursor, and populates the given models with it.
	 * 
	 * If a status reference is given, the resulting status is stored in it. Otherwise errors are logged and
	 * shown in an error dialog. Returns null when the connection could not be opened.
	 * */
	public synchronized static Connection getConnectionNonUiBlocking(final ISAPSystem system, IRetrievable[] models, AtomicReference<IStatus> status) {
		// Get the connection properties
		final IJDBCConnectionProps props = (IJDBCConnectionProps) system.getAdapter(IJDBCConnectionProps.class);
		// The connection properties come from the system's adapter; this check only builds the
		// exception object and does not leave the method.
		if (props == null) {
			new RuntimeException(Resources.ERROR_JDBC_CONNECTION_MISSING_xmsg);
		}
		
		// Being synchronized and static, the method locks on the class, so only one caller at a
		// time goes through this connection setup.
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService(); 
		final ConnectionRunner runner = new ConnectionRunner(props, models);
		
		//NON-UI blocking, everything else still works
		try {
			// busyCursorWhile runs the runner in a separate thread and shows a busy cursor, then a
			// progress dialog if the work lasts, so the UI keeps responding while the connection
			// opens.
			progressService.busyCursorWhile(runner);
		} catch (InterruptedException e) {
			// Cancellation gives a CANCEL status; it goes to the caller's reference when one is
			// given and is otherwise only logged, with no dialog, and no connection is returned in
			// either case.
			final IStatus internalStatus = getStatusUtil().getStatus(IStatus.CANCEL, Resources.OPERATION_CANCELED_xmsg, e);
			if (status != null) {
				status.set(internalStatus);
				return null;
			} else {
				getLogger().log(internalStatus);
				return null;
			}
		} catch (InvocationTargetException e) {
			// An exception escaping the runner is unwrapped so that the status message and cause
			// come from the target exception, not from the InvocationTargetException wrapper.
			final IStatus internalStatus = getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
			if (status != null) {
				status.set(internalStatus);
				return null;
			} else {
				getLogger().log(internalStatus);
				// Without a status reference the failure is logged and also shown in a dialog,
				// posted asynchronously so this method returns null without waiting for the user.
				Display.getDefault().asyncExec(new Runnable () {
					public void run() {
						MessageDialog.openError(Display.getDefault().getActiveShell(), 
								Resources.AuthorizationPlugin_OPEN_CONNECTION_xtit, internalStatus.getMessage());
					}
				});
				return null;
			}
		}

		// The dialog path is taken only when the runner's status code equals IStatus.ERROR and the
		// caller gave no reference; in that case the connection is dropped and null returned.
		if (IStatus.ERROR == runner.status.getCode() && status == null) {
			getLogger().log(runner.status);
			Display.getDefault().asyncExec(new Runnable () {
				public void run() {
					MessageDialog.openError(Display.getDefault().getActiveShell(), 
							Resources.AuthorizationPlugin_OPEN_CONNECTION_xtit, runner.status.getMessage());
				}
			});
			return null;
		} else {
			// With a reference, the runner's status is always handed back and the connection
			// returned as is; after an error that is null if opening failed, or an open connection
			// if a model failed to populate, so callers must check the status.
			if(status != null) {
				status.set(runner.status);
			}
			return runner.getConnection();
		}
	}
	
	/**
	 * Formats the exception with JDBCPlugin's text formatting and logs it together with the
	 * exception; no dialog is shown.
	 */
	public static void logErrorMessage(final Exception ex) {
		String message = EMPTY_STRING;
		
		message = JDBCPlugin.getFormatedExceptionText( ex );
			
		error(message, ex);
	}
	
	/**
	 * Both error overloads write to the logger only, which exists only between start and stop.
	 */
	public static void error( String text, java.lang.Throwable ex ) {
		logger.log(text,ex);
	}
	
	public static void error( String text ) {
		logger.log(text);
	}

	/**
	 * Forwards to the Debug listener registered in start.
	 */
	public static void debug(String text){
		Debug.debug(text);
	}
	
	
	/**
	 * Pairs the exception with a fixed editor-opening message and delegates the display to
	 * JDBCUIPlugin.
	 */
	public static void displayEditorErrorMessage(Exception ex) {
		String message = EMPTY_STRING;
		message = Resources.Error_Open_Editor_YMSG;
		displayErrorMessage(message, ex);
	}
	
	public static void displayErrorMessage(final String text,final Throwable ex) {
		JDBCUIPlugin.displayErrorMessage(text, ex);
	}
	
	/**
	 * The same string serves as both the dialog title and its message.
	 */
	public static void displayErrorMessage( final String message ) {
		displayErrorMessage( message ,message);
	}
	
	/**
	 * Uses syncExec, so a caller off the UI thread waits until the user closes the dialog; on the
	 * UI thread it runs at once.
	 */
	public static void displayErrorMessage( final String text, final String reason) {
		final String tmpText = text;
		final String tmpReason = reason;
		
		Display.getDefault().syncExec( new Runnable() {
					public void run() {
						MessageDialog.openError(Display.getDefault().getActiveShell(), tmpText, tmpReason);
					}
				});
	}
	
	/**
	 * Registers the tree that the refresh, rename, add, remove and expand helpers act on; passing
	 * null turns those helpers into no-ops.
	 */
	public static void setViewer(final TreeViewer viewer) {
		m_treeViewer = viewer;
	}
	
	public static TreeViewer getViewer() {
		return m_treeViewer;
	}
	
	/**
	 * Posts a refresh of the element and its subtree with labels updated (the true argument) on
	 * the UI thread; it does nothing if no viewer is registered.
	 */
	public static void refresh( final IAuthorizationConnectionResource authorizationObject) {
	
		Display.getDefault().asyncExec(new Runnable() {
			
			public void run() {
				
				TreeViewer viewer = AuthorizationPlugin.getViewer();
				if( viewer != null ) {
					viewer.refresh(authorizationObject, true);
				}	
			}
		});
	}
	 
	/**
	 * Only the element's label and icon are redrawn; a null property list makes the viewer update
	 * every aspect without reloading children.
	 */
	public static void renameTreeItem( final IAuthorizationConnectionResource authorObject ) {
		
		Display.getDefault().asyncExec(new Runnable() {
			
			public void run() {
				
				TreeViewer viewer = AuthorizationPlugin.getViewer();
				if( viewer != null ) {
					viewer.update( authorObject, null);
				}	
			}
		});
	}
	
	
	/**
	 * Refreshes the parent instead of inserting the item, so the new child shows up once the
	 * parent's children are fetched again.
	 */
	public static void addTreeItem(final IAuthorizationConnectionResource authorObject) {
		
		Display.getDefault().asyncExec(new Runnable() {
			
			public void run() {
				
				TreeViewer viewer = AuthorizationPlugin.getViewer();
				if( viewer != null ) {
					viewer.refresh(authorObject.getParent());
				}	
			}
		});
	}
	
	
	/**
	 * Detaches the element from its parent's child vector, when both its children and parent are
	 * non-null, before removing it from the viewer, so a later refresh of the parent does not add
	 * it back.
	 */
	public static void remove( final IAuthorizationConnectionResource authorizationObject) {
		
		Display.getDefault().asyncExec(new Runnable() {
			
			public void run() {
				
				TreeViewer viewer = AuthorizationPlugin.getViewer();
				if( viewer != null ) {
					if(authorizationObject.getChildren() != null &&
							authorizationObject.getParent() != null){
						authorizationObject.getParent().getChildrenAsVector().remove(authorizationObject);
						
					}
					viewer.remove(authorizationObject);
				}	
			}
		});
	}
	
	
	
	
	/**
	 * Forwards the user search to AuthorizationContentProvider with the pattern and result limit.
	 */
	public static Vector<IUserResource> getUsersNoProgressService( final ICatalog catalog, String filterPattern, int maxUsers ) {
			
		return AuthorizationContentProvider.getUsersNoProgressService(catalog, filterPattern, maxUsers);
	}
	
	/**
	 * The lookups below all go through the IAuthorizations object that
	 * AuthorizationContentProvider.getAuthorizations returns for the catalog, and they pass its
	 * SQLException on to the caller.
	 */
	public static Vector<FoundCatalogObject> getCatalogObjectNamesNoProgressService( final ICatalog catalog, String objectName, int maxObjects ) throws SQLException {
		
		return (AuthorizationContentProvider.getAuthorizations(catalog).getCatalogObjects(objectName, maxObjects));
	}
	
	public static Vector<Privilege> getStructuredPrivilegeNamesNoProgressService( final ICatalog catalog, String structPrivName, int maxPrivileges ) throws SQLException {
		
		return (AuthorizationContentProvider.getAuthorizations(catalog).getStructuredPrivilegesNames(structPrivName, maxPrivileges));
	}
	
	public static Vector<FoundPrincipal> getRoleNamesNoProgressService( final ICatalog catalog, String roleName, int maxPrincipals ) throws SQLException {
		
		return (AuthorizationContentProvider.getAuthorizations(catalog).getRoleNames(roleName, maxPrincipals));
	}
	
	public static Vector<FoundPrincipal> getPrincipalNamesNoProgressService( final ICatalog catalog, String principalName, int maxPrincipals ) throws SQLException {
		
		return (AuthorizationContentProvider.getAuthorizations(catalog).getPrincipalNames(principalName, maxPrincipals));
	}
	
	
	/**
	 * Without a repository search contribution this returns an empty vector instead of failing, so
	 * callers cannot tell that case apart from "no matches" unless they also call hasRepoSearch.
	 */
	public static Vector<FoundPackage> getPackagePrivilegesNoProgressService( final ISAPSystem system, String objectName, int maxObjects) throws AuthorizationException {
		if (repoSearch != null) {
			try {
				return (repoSearch.getPackagePrivileges(system, objectName, maxObjects));
			}catch(IRepoSearch.AuthorizationException ex) {
				// The extension's own exception type is wrapped in this bundle's
				// AuthorizationException so callers only deal with one type.
				throw new AuthorizationException(ex);
			}
		}
	
		return (new Vector<FoundPackage>());
	}
	
	
	//NON-UI
	public static IEditorPart openPrincipalEditor(IAuthorizations authorizations, Principal principal) throws Exception {
		
		// Verify Database connection exists
		if(authorizations == null || authorizations.getConnectionResource() == null ) {
			
			return null;
		}
		
		// Uses the active window from the workbench, so this needs to run on the UI thread, which
		// is the only place a window is reported.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		if( page == null ) {
			return null;
		}
		AuthorizationObjectResource authObj = null;
		
		// Users and roles are wrapped in their resource types and passed to runDefaultOpenAction,
		// which does the opening; any other principal type is ignored.
		if( principal instanceof User ) {
			User user = (User) principal;
			
			authObj = new UserResource( authorizations, user);
			runDefaultOpenAction(authObj);
			 
		} else if (principal instanceof Role ) {
			Role role = (Role)principal;
			
			authObj = new RoleResource( authorizations, role);
			runDefaultOpenAction(authObj);
		}  else {
			return null;
		}
	
		// Opening is left to the default action, so the value returned here is null in each
		// branch.
		return null;

	}
	
	/**
	 * Looks through every contribution to the extension point named by REPO_SEARCH_EXT_ID and
	 * keeps the first one whose class implements IRepoSearch; later contributions are not
	 * instantiated.
	 */
	private void initRepoSearch() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor(REPO_SEARCH_EXT_ID);
		try {
			for (IConfigurationElement e : config) {
				System.out.println("Evaluating extension");
				// createExecutableExtension builds an instance of the class named in the "class"
				// attribute; a CoreException here ends the loop, logs a message and leaves
				// repoSearch as it was.
				Object o = e.createExecutableExtension("class");
				if (o instanceof IRepoSearch) {
					repoSearch = (IRepoSearch) o;
					return;
				}
			}
		} catch (CoreException ex) {
			getLogger().log(Resources.ERROR_LOADING_EXTENSION_notr);
		}
	}
	
	/**
	 * API to access repo search availability anywhere in the api
	 * @return true if repository search can be used, false otherwise
	 */
	public static boolean hasRepoSearch() {
		// True only when initRepoSearch found an IRepoSearch implementation during start.
		if (repoSearch != null) {
			return true;
		} else {
			return false;
		}
	}

}
