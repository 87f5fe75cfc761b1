/*
 * Static helpers that connect a workspace project shared with the HANA repository to its SAP
 * system and repository paths. getHanaProject adapts the project, and getSAPSystem turns that
 * project's destination into an SAP system; most other methods go through these two. Both throw
 * IllegalStateException when the project is not shared or when the destination is not usable. The
 * URL builders join a scheme and the system's XS host with a client page path, optionally a
 * repository path, then query parameters. Parameters are added through addURLParam, and the
 * language parameter always comes last. The same root-package logic also converts between project
 * paths and repository paths, and supplies credentials and JDBC connections.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.portal.ui.Activator;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

public class HANAWorkspaceEditorHelper {
	private static final String QUESTION_MARK = "?";
	private static final String EQUAL_SIGN = "=";
	private static final String AMPERSAND_SIGN = "&";
	private static final String UTF_8 = "UTF-8";
	/**
	 * Ends in "siteID=", so the encoded file path that buildURL appends straight after it becomes
	 * that parameter's value.
	 */
	private static final String UIS_WEB_DESIGN_ENV_URL = "/sap/hana/uis/clients/desktop/applications/uis/eclipse.html?siteID="; //$NON-NLS-1$
	private static final String FIORI_WEB_DESIGN_ENV_URL = "/sap/hana/uis/clients/designer/main.html"; //$NON-NLS-1$
	private static final String FIORI_CATALOG_EDITOR_ENV_URL = "/sap/hana/uis/clients/designer/main.html?catalogMode=true"; //$NON-NLS-1$
	/**
	 * Joins package and folder segments in the site ID that is sent to the web designer.
	 */
	private static final String PORTAL_URL_SEPERATOR = "|";
	private static final String FILE_SEPERATOR = String.valueOf('/');
	private static final String UI5_LANG_PARAM = "sap-ui-language";
	/**
	 * Read once when the class loads. Only the value "true" (ignoring case) for the system
	 * property turns this on, and then buildURL adds dev=true.
	 */
	private static boolean DEV = Boolean.parseBoolean(System.getProperty("UISDev"));

	private HANAWorkspaceEditorHelper() {
	}

	/**
	 * getSAPSystem(IProject) either returns a system or throws, so a system is always passed on
	 * from here.
	 */
	public static String buildURL(IFile file) {
		ISAPSystem system = getSAPSystem(file.getProject());
		return buildURL(system, file);
	}
	
	public static String buildFioriCatalogEditorURL(IFile file) {
		return buildGenericFioriURL(file, FIORI_CATALOG_EDITOR_ENV_URL);
	}
	
	public static String buildFioriURL(IFile file){
		return buildGenericFioriURL(file, FIORI_WEB_DESIGN_ENV_URL);
	}
	
	/**
	 * Produces scheme, XS host and urlType, followed by the language parameter. For example, the
	 * catalog type already ends in "?catalogMode=true", so the language is joined with "&".
	 */
	public static String buildGenericFioriURL(IFile file, String urlType) {
		
		if ((file == null) || !(file instanceof IFile)) {
			return null;
		}

		ISAPSystem system = getSAPSystem(file.getProject());
		if(system == null){
			return null;
		}

		StringBuilder url = new StringBuilder(200);
		createUrl(system, urlType, url);
		addTranslationParam(url);
		return url.toString();
	}
	
	/**
	 * Builds the designer URL with the repository path as the site ID. For example, root package
	 * "pkg.sub" and file "site/home.xsapp" give "pkg|sub|site|home". After encoding,
	 * siteID=pkg%7Csub%7Csite%7Chome is followed by "&repositoryWorkspace=…" when the project has
	 * a workspace scope, and then "&sap-ui-language=…". Returns null for a null system, a null or
	 * non-file object, or an encoding failure.
	 */
	public static String buildURL(ISAPSystem system, Object file) {
		if ((system == null) || (file == null) || !(file instanceof IFile)) {
			return null;
		}
		try {
			StringBuilder url = new StringBuilder(200);
			createUrl(system, UIS_WEB_DESIGN_ENV_URL, url);
			IFile myFile = (IFile) file;
			
			String projectRootPackage = getHanaProject(((IFile)file).getProject()).getRootPackage().toString(); // returns <root>.<path-to-root-virtual-package>
			// "[.]" is a regex that matches a literal dot, so every dot in the package name
			// becomes "|".
			projectRootPackage = projectRootPackage.replaceAll("[.]", PORTAL_URL_SEPERATOR);
			String fileRelativePath = myFile.getProjectRelativePath().toString();
			// Cuts everything from the last dot onwards, so "site/home.xsapp" becomes "site/home".
			fileRelativePath = fileRelativePath.substring(0, fileRelativePath.lastIndexOf(".")); //remove extension
			
			fileRelativePath = fileRelativePath.replaceAll(FILE_SEPERATOR, PORTAL_URL_SEPERATOR);
			// With an empty root package, the path starts directly at the file, with no leading
			// "|".
			String fullFilePath = (projectRootPackage.equals("") ? "" :  projectRootPackage + PORTAL_URL_SEPERATOR) + fileRelativePath;
			IHanaProject hanaProject = ((IHanaProject) ((IFile) file).getProject().getAdapter(IHanaProject.class));
			
			RepositoryScope scope = hanaProject.getRepositoryScope();
			String repoWorkspaceName = null;
			if (scope instanceof WorkspaceScope) {
				repoWorkspaceName = ((WorkspaceScope) scope).getWorkspaceName();
			}
			// URLEncoder turns spaces into "+", so they are changed to "%20"; "|" is encoded as
			// "%7C".
			url.append(URLEncoder.encode(fullFilePath, UTF_8).replace("+", "%20"));
			if (repoWorkspaceName != null) {
				addURLParam(url, "repositoryWorkspace", repoWorkspaceName);
			}
			if (DEV) {
				addURLParam(url, "dev", "true");
			}
			addTranslationParam(url);
			return url.toString();
		} catch (UnsupportedEncodingException e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
		}
		return null;
	}

	private static void addTranslationParam(StringBuilder sb) {
		// Uses the JVM default locale's string form, for example "de_DE".
		addURLParam(sb, UI5_LANG_PARAM, Locale.getDefault().toString());
	}

	private static void createUrl(ISAPSystem system, String baseUrl, StringBuilder url) {
		SAPSystemObject sapSystemObject = getSAPSystemObject(system);
		// The scheme follows the system's secure-XS flag; the host comes from getXSHost as it is.
		if (sapSystemObject.isSecureXS()) {
			url.append("https://");
		} else {
			url.append("http://");
		}
		url.append(sapSystemObject.getXSHost());
		
		url.append(baseUrl);
	}

	private static SAPSystemObject getSAPSystemObject(ISAPSystem system){
		// Looks the system object up by the system's name in the manager singleton.
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(system.getName());
		return sapSystemObject;
	}
	
	/**
	 * Joins the root package, with its dots turned into "/", and the project-relative path. For
	 * example, "pkg.sub" and "a/b.txt" give "pkg/sub/a/b.txt", and a pathSeparator of "." gives
	 * "pkg.sub.a.b.txt". If either part is empty, only the other part is used.
	 */
	public static String getHanaFilePath(IProject project, IResource file, String pathSeparator) {
		String projectRootPackage = getHanaProject(project).getRootPackage().toString(); // returns <root>.<path-to-root-virtual-package>
		// replace project root virtual package dots with dir separators
		projectRootPackage = projectRootPackage.replace(".", FILE_SEPERATOR);
		String fileRelativePath = file.getProjectRelativePath().toString();
		String fullFilePath;
		if (!projectRootPackage.equals("") && !fileRelativePath.equals("")) { // $NON-NLS-1$ //$NON-NLS-2$
			fullFilePath = projectRootPackage + FILE_SEPERATOR + fileRelativePath;
		} else if (!projectRootPackage.equals("")) { // $NON-NLS-1$
			fullFilePath = projectRootPackage;
		} else {
			fullFilePath = fileRelativePath;
		}
		if (pathSeparator != null) {
			fullFilePath = fullFilePath.replaceAll(FILE_SEPERATOR, pathSeparator);
		}
		return fullFilePath;
	}

	public static String getHanaFilePath(IResource file, String pathSeparator) {
		return getHanaFilePath(file.getProject(), file, pathSeparator);
	}

	public static String getHanaFilePath(IFile file) {
		return getHanaFilePath(file, null);
	}

	/**
	 * Reverses getHanaFilePath for paths that start with "/" plus the root package. The exact
	 * root, with or without a trailing "/", maps to the project itself, and a path outside it
	 * gives null. For example, "/pkg/sub/a/b.txt" passes "/a/b.txt" to project.getFile.
	 */
	public static IResource getLocalFile(String hanaFilePath, IProject project) {
		String projectRootPackage = getHanaProject(project).getRootPackage().toString().replace(".", FILE_SEPERATOR); // $NON-NLS-1$
		
		projectRootPackage = "/" + projectRootPackage;

		if (!hanaFilePath.startsWith(projectRootPackage)) {
			return null;
		}

		if (hanaFilePath.equals(projectRootPackage) || hanaFilePath.equals(projectRootPackage + "/")) { //$NON-NLS-1$
			return project;
		}

		String localSpecFilePath = hanaFilePath.substring(projectRootPackage.length());
		return project.getFile(localSpecFilePath);
	}

	
	/**
	 * Launch a URL in external browser
	 * 
	 * @param url
	 */
	public static void launchUrl(String url) {
		// Any failure, including a malformed URL, is logged and then rethrown unchecked, so
		// callers see it as well.
		try {
			IWebBrowser externalBrowser = PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser();
			externalBrowser.openURL(new URL(url));

		} catch (Exception e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
			throw new RuntimeException(e);
		}
	}

	/**
	 * Obtain SAP system associated with the project specified by the given containerFullPath.
	 * 
	 * @param containerFullPath
	 *            Container full path.
	 * @return SAP system associated with the given path.
	 */
	public static ISAPSystem getSAPSystem(IPath containerFullPath) {
		// First segment of full path is project name.
		String projectName = containerFullPath.segment(0);
		// getProject returns a handle by name, whether or not such a project exists.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		return getSAPSystem(project);
	}

	/**
	 * Obtain SAP system associated with the given project.
	 * 
	 * @param project
	 *            Project.
	 * @return SAP system.
	 * @exception DestinationNotFoundException
	 *                Destination for project not found.
	 * @exception IllegalStateException
	 *                If destination state not OK.
	 */
	public static ISAPSystem getSAPSystem(IProject project) throws DestinationNotFoundException, IllegalStateException {
		Assert.isNotNull(project);

		IHanaProject hanaProject = getHanaProject(project);
		IDestination destination = hanaProject.getDestination();
		// Only a destination whose state is OK is adapted to a system; a missing adapter is
		// reported as IllegalStateException.
		if (destination.getState().isOk()) {
			ISAPSystem sapSystem = (ISAPSystem)Platform.getAdapterManager().getAdapter(destination, ISAPSystem.class);
			if (sapSystem == null) {
				throw new IllegalStateException(NLS.bind("No SAP System found for destination \"{0}\"", destination));
			}
			return sapSystem;
		} else {

			String message = null;

			DestinationState state = destination.getState();
			switch (state) {
			case NOT_CONFIGURED:
				message = "System is no longer configured";
			case NOT_LOGGED_ON:
				message = "System is not logged on";
			case OFFLINE:
				message = "System is offline";
			case PASSWORD_CHANGE_REQUIRED:
				message = "Logged in user is pending for password change";
			}
			message = "";
			throw new IllegalStateException(message);
		}
	}

	/**
	 * Returns whether the destination state is OK; it throws instead if the project is not shared
	 * with the repository.
	 */
	public static boolean isDestinationOK(IProject project) {
		Assert.isNotNull(project);

		IHanaProject hanaProject = getHanaProject(project);
		IDestination destination = hanaProject.getDestination();
		if (destination.getState().isOk()) {
			return true;
		}
		return false;
	}

	public static IHanaProject getHanaProject(IProject project) {
		Assert.isNotNull(project);

		// The project's adapter supplies the repository view of the project; without one, the
		// project is rejected.
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		if (hanaProject == null) {
			throw new IllegalStateException(NLS.bind("Project \"{0}\" must be shared with HANA Repository", project.getName()));
		}
		return hanaProject;
	}

	/**
	 * Obtain SAP system associated with selection.
	 * 
	 * @param selection
	 *            Selection.
	 * @return SAP system.
	 */
	public static ISAPSystem getSAPSystem(IStructuredSelection selection) {
		Assert.isNotNull(selection);
		if (selection instanceof TreeSelection) {
			TreeSelection treeSelection = (TreeSelection) selection;
			TreePath[] paths = treeSelection.getPaths();
			// Treats the root segment of the first selected path as the project.
			IProject project = (IProject) paths[0].getSegment(0);
			return getSAPSystem(project);
		} else {
			return null;
		}
	}

	/**
	 * Get user credentials for SAP system of a project.
	 * 
	 * @param iProject
	 *            Project.
	 * @return User credentials.
	 */
	public static Credentials getCredentials(IProject iProject) {
		// Reads the DB-type credentials of the project's system and copies the user name and
		// password into a new Credentials object.
		ISAPSystem sapSystem = getSAPSystem(iProject);
		SAPSystemObject sapSystemObject = getSAPSystemObject(sapSystem);
		BaseCredentials baseCredentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		Credentials credentials = new Credentials();
		credentials.setUser(baseCredentials.getUsername());
		credentials.setPassword(baseCredentials.getPassword());
		return credentials;
	}

	/**
	 * Return JDBC connection for SAP system. Caller must dispose connection using 'jdbcConnection.close()'.
	 * 
	 * @param sapSystem
	 *            SAP system to get JDBC for.
	 * @return JDBC connection.
	 */
	public static Connection getJDBCConnection(ISAPSystem sapSystem) {
		// Stays null when the system offers no JDBC connection properties, or when loading them or
		// connecting throws; the exception is only logged. A non-null connection must be closed by
		// the caller.
		Connection conn = null;
		try {
			Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
			if (adapter instanceof IJDBCConnectionProps) {
				IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
				props.load();
				conn = JDBCPlugin.createConnection(props);
			}
		} catch (Exception e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
		}
		return conn;
	}
	
	/**
	 * Does nothing on an empty builder. It adds "?" if the builder has none yet, then "&" unless
	 * the builder already ends in "?" or "&". For example, "…/main.html" gets
	 * "?sap-ui-language=en", while "…?catalogMode=true" gets "&sap-ui-language=en". Key and value
	 * are URL-encoded, or appended raw if encoding fails.
	 */
	private static void  addURLParam(StringBuilder sb, String key, String value) {
		if(sb.length() < 1){
			return;
		}
		if(sb.indexOf(QUESTION_MARK) == -1){
			sb.append(QUESTION_MARK);
		}
		String c = String.valueOf(sb.charAt(sb.length() - 1));
		if(!AMPERSAND_SIGN.equals(c) && !QUESTION_MARK.equals(c)){
			sb.append(AMPERSAND_SIGN);
		}
		try {
			sb.append(URLEncoder.encode(key, UTF_8)).append(EQUAL_SIGN).append(URLEncoder.encode(value, UTF_8));
		} catch (UnsupportedEncodingException e) {
			sb.append(key).append(EQUAL_SIGN).append(value);
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
		}
	}

}
