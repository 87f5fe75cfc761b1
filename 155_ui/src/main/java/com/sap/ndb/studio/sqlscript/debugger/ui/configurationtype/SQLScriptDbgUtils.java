/*
 * Resolves a procedure file path to the workspace resources and HANA back end behind it, and
 * parses names, extensions and JDBC type codes for the debugger launch configuration. A path goes
 * through getFileResource to an IFile and through getProject to its IProject. getSAPSystem then
 * adapts that project to an IHanaProject and its destination to an ISAPSystem, which
 * getConnectionForProcedure turns into a JDBC connection. getPackage takes the same IFile to the
 * repository resolver OSGi service for its package id. The only shared state is the static
 * type-name map, which convertTypeToSqlType refills through getJdbcTypeName before each lookup.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConstants;
import com.sap.ndb.studio.sqlscript.debugger.ui.Activator;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * 
 * Utilities for debugger configuration type
 * 
 */
public class SQLScriptDbgUtils {

	/**
	 * This method returns a JDBC connection to the sap system of the procedure.
	 */
	public static Connection getConnectionForProcedure(String strProcedure) {
		ISAPSystem systm = null;
		Connection conn = null;
		// A NullProgressMonitor means connection creation runs with no progress reporting and
		// cannot be cancelled from here.
		IProgressMonitor monitor = new NullProgressMonitor();
		try {
			systm = getSAPSystem(strProcedure);
			if (systm != null) {
				SQLScriptDebuggerCorePlugin.debug("getConnection on system: "
						+ systm.getHostName());
				IJDBCConnectionProps connProps = (IJDBCConnectionProps) systm
						.getAdapter(IJDBCConnectionProps.class);
				// Both flags are set on the props before createConnection reads them, so the
				// connection is opened with reconnect and distribution turned off.
				connProps.setReconnect(false);
				connProps.setDistribution(false);
				// conn stays null when no system is found or JDBCConnectionStatus is thrown; the
				// returned connection is not closed here.
				conn = JDBCPlugin.createConnection(connProps, monitor);
			}
		} catch (JDBCConnectionStatus e) {
			SQLScriptDebuggerCorePlugin.error("Get connection failed", e);
		}
		return conn;
	}

	/**
	 * This method returns the sap system object.
	 */
	public static ISAPSystem getSAPSystem(String strProcedure) {
		ISAPSystem sysNew = null;
		IDestination dest = null;
		IHanaProject curProject = null;
		try {
			// Same adapter chain as getSAPSystem(IProject), but only DestinationNotFoundException
			// is caught here.
			IProject proj = getProject(strProcedure);
			if (proj != null) {
				curProject = (IHanaProject) proj.getAdapter(IHanaProject.class);
			}
			if (curProject != null) {
				dest = curProject.getDestination();
				// sysNew stays null if the project is not a HANA project, has no destination, or
				// the destination does not adapt to ISAPSystem.
				if (dest != null)
					sysNew = (ISAPSystem) dest.getAdapter(ISAPSystem.class);
			}
		} catch (DestinationNotFoundException e) {
			SQLScriptDebuggerCorePlugin.error(
					"Destination not found during set sap system", e);
		}
		return sysNew;
	}

	/**
	 * This method returns the sap system object.
	 */
	public static ISAPSystem getSAPSystem(IProject proj) {
		ISAPSystem sysNew = null;
		IDestination dest = null;
		IHanaProject curProject = null;
		try {
			if (proj != null) {
				curProject = (IHanaProject) proj.getAdapter(IHanaProject.class);
			}
			if (curProject != null) {
				dest = curProject.getDestination();
				if (dest != null)
					sysNew = (ISAPSystem) dest.getAdapter(ISAPSystem.class);
			}
		} catch (DestinationNotFoundException e) {
			SQLScriptDebuggerCorePlugin.error(
					"Destination not found during set sap system", e);
		} catch (java.lang.NullPointerException e) {
			SQLScriptDebuggerCorePlugin.error(
					"Null Pointer Exception during set sap system", e);
		} catch (Exception e) {
			SQLScriptDebuggerCorePlugin.error(e.getLocalizedMessage());
		}
		return sysNew;
	}

	/**
	 * This method returns the project for this procedure.
	 */
	public static IProject getProject(String strProcedure) {
		IFile objectFile = null;
		// A null or empty path returns null without touching the workspace.
		if ((strProcedure != null) && (strProcedure.length() != 0)) {
			objectFile = getFileResource(new File(strProcedure));
			IProject proj = null;
			if (objectFile != null) {
				proj = objectFile.getProject();
			}
			return proj;
		}
		return null;
	}

	/**
	 * This method returns the file resource.
	 */
	public static IFile getFileResource(File strFileName) {
		IWorkspaceRoot myWorkspaceRoot = ResourcesPlugin.getWorkspace()
				.getRoot();
		// findFilesForLocationURI returns every workspace file mapped to that location, for
		// example when it is linked into several projects; only the first is used, and an empty
		// result gives null.
		IFile[] f = myWorkspaceRoot
				.findFilesForLocationURI(strFileName.toURI());
		if (f != null && f.length >= 1)
			return f[0];
		return null;
	}

	/**
	 * This method returns the procedure name without extension.
	 * 
	 * @param strProc
	 *            the procedure
	 * @return String the procedure name without extension
	 */
	public static String getFileNameWithoutExtention(String strProc) {
		String procedureName = null;
		String fullFileName = strProc;
		if ((fullFileName != null) && (fullFileName.length() > 0)) {
			// Keeps the text after the last DOUBLE_BACKSLASH and then cuts at the last dot; for
			// "p.hdbprocedure" with no separator, index -1 keeps the whole string and the cut
			// gives "p".
			int index = fullFileName
					.lastIndexOf(SQLScriptDbgConstants.DOUBLE_BACKSLASH);
			procedureName = fullFileName.substring(index + 1);
			index = procedureName.lastIndexOf(".");
			procedureName = procedureName.substring(0, index);
		}
		return procedureName;
	}

	/**
	 * This method returns the file extension.
	 * 
	 * @param strProc
	 *            the procedure
	 * @return String file extension
	 */
	public static String getFileExtention(String strProc) {
		String fileextn = null;
		if ((strProc != null) && (strProc.length() > 0)) {
			// For "my.proc.hdbprocedure" the last dot gives "hdbprocedure"; with no dot, index -1
			// makes substring return the whole string.
			int index = strProc.lastIndexOf(".");
			fileextn = strProc.substring(index + 1);
		}
		return fileextn;
	}

	public static String getPackageNameSperatorDobuleColonOrSlash(
			String fileExtension) {

		// "hdbprocedure" yields "::"; any other extension, including null, yields "/".
		if (fileExtension != null
				&& fileExtension.equals("hdbprocedure"))
			return "::";
		else
			return "/";

	}

	/**
	 * Get's the name of the package to which the procedure belongs to.
	 */

	public static String getPackage(String strProcedure) {
		String selectedPackage = null;
		IFile objectFile = null;
		if ((strProcedure != null) && (strProcedure.length() != 0)) {
			objectFile = getFileResource(new File(strProcedure));
			if (objectFile != null) {
				// fileId is null when the file has no repository counterpart, and the package then
				// stays null.
				RepositoryFileId fileId = getRepositoryFileId(objectFile);
				if (fileId != null)
					selectedPackage = fileId.getPackageId().toString();
			}
		}
		return selectedPackage;
	}

	/**
	 * This method returns the file repository id.
	 * 
	 * @param editedFile
	 *            the procedure
	 * @return RepositoryFileId the procedure file repository id
	 */
	private static RepositoryFileId getRepositoryFileId(IFile editedFile) {
		// The resolver service is looked up through this UI bundle's context on every call.
		BundleContext context = Activator.getDefault().getBundle().getBundleContext();
		ServiceReference<IRepositoryResourceResolverService> serviceReference = context
				.getServiceReference(IRepositoryResourceResolverService.class);
		IRepositoryResourceResolverService repoResourceService = (IRepositoryResourceResolverService) context
				.getService(serviceReference);
		IRepositoryFileLocation repoDest = null;
		repoDest = (IRepositoryFileLocation) repoResourceService
				.findRepositoryResource(editedFile);
		RepositoryFileId fileId = null;
		// A file the resolver cannot place in the repository yields a null id.
		if (repoDest != null)
			fileId = repoDest.getResourceId();
		return fileId;
	}

	/** JDBC type name mappings */

	private static Map<String, Integer> mMapJdbcTypeName = new HashMap<String, Integer>();

	public static int convertTypeToSqlType(String strTypeName) {
		Integer nSqlType = 0;
		int nRetType = 0;
		// The map is rebuilt from java.sql.Types before every lookup, so it is filled even on the
		// first call.
		getJdbcTypeName();
		// Keys are the exact constant names in Types, so "VARCHAR" maps to Types.VARCHAR; an
		// unknown or lowercase name gives null and the method returns 0.
		nSqlType = mMapJdbcTypeName.get(strTypeName);
		if (nSqlType != null) {
			nRetType = (int) nSqlType;
		}
		return nRetType;
	}

	/**
	 * This method gets the JDBC type name.
	 */

	public static void getJdbcTypeName() {
		// getFields returns the public fields, and get with a null receiver reads each static int
		// value, boxed as an Integer.
		Field[] aFields = Types.class.getFields();
		for (int n = 0; n < aFields.length; ++n) {
			String name = aFields[n].getName();
			Integer val = null;
			try {
				val = (Integer) aFields[n].get((Object) null);
			} catch (IllegalArgumentException e) {
				SQLScriptDebuggerCorePlugin.error(e.getLocalizedMessage());
			} catch (IllegalAccessException e) {
				SQLScriptDebuggerCorePlugin.error(e.getLocalizedMessage());
			}
			// put replaces an entry with the same name, so repeated calls leave the same keys; a
			// field that could not be read is stored with a null value.
			mMapJdbcTypeName.put(name, val);
		}
		System.out.println(mMapJdbcTypeName);
	}
}
