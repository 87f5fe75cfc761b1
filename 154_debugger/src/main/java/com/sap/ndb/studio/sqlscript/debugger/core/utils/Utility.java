/*
 * Static helpers that build the resource service for the procedure being debugged and answer
 * questions about it. The configuration-based create method chooses a catalog service for catalog
 * debugging; otherwise it resolves a workspace file from the procedure path and picks a service by
 * the file's extension, using the editor registration. Every create call stores its result in one
 * shared static field, so the name, schema and system getters always reflect the most recently
 * created service. Before any service exists, those getters return null. getConnection opens a
 * JDBC connection for a given system.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.utils;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggable;
import com.sap.ndb.studio.sql.editor.resource.services.CatalogResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.OldProcedureResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.ResourceServiceParameters;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;
import com.sap.ndb.studio.sqlscript.debugger.ui.registration.EditorsRegistration;
import com.sap.ndb.studio.tools.common.resource.management.CatalogConnectionResource;
import com.sap.ndb.studio.tools.common.resource.management.FileURLUtility;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;
import com.sap.ndb.studio.tools.common.resource.management.ProjectConnectionResource;

import java.io.IOException;
import java.sql.Connection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;

public class Utility {
	
	/**
	 * Cached by getSapSystem; it stays null until a service exists and has been asked for its
	 * system.
	 */
	private static ISAPSystem sapSystem = null;
	/**
	 * Shared by all getters and replaced by each create call; volatile so a service created on one
	 * thread is visible on others.
	 */
	private static volatile ISQLScriptDebuggable debugableService;

	private Utility() {
		// The class has only static members; this also stops instantiation through reflection.
		throw new AssertionError();
	}
	
	public static ISQLScriptDebuggable createDebuggbleService(SQLScriptDbgConfigParameters configParameters)
			throws ClassCastException, SQLScriptDebuggerException, IOException, CoreException {
		// The internal method assigns the field too; assigning here again makes the returned value
		// and the stored one the same.
		debugableService = createDebuggbleServiceInternal(configParameters);
		return debugableService;
	}

	// returns the system of the current resource service, or the last known one
	public static ISAPSystem getSapSystem() throws SQLScriptDebuggerException {

		if (debugableService != null) {
			// The system is re-read from the live service on every call; without a service, the
			// previously cached value is returned.
			sapSystem = debugableService.getSAPSystem();
		}

		return sapSystem;

	}

	/**
	 * Returns the text after the last dot: "a.b.procedure" gives "procedure", while a name with no
	 * dot, or one ending in a dot such as "proc.", gives "".
	 */
	public static String getFileExtension(String ProcedureName) {
		int index = ProcedureName.lastIndexOf('.');
	    if (index == -1) {
	        return "";
	    }
	    else {
	        if (index == ProcedureName.length() -1) {
	        	return "";
	        }
	        else {
	        	return ProcedureName.substring(index + 1);
	        }
	    }
	}

	/**
	 * Returns null when the system is null, or when the JDBC plugin reports a failure, which is
	 * logged; callers must check for null. The monitor reports no progress.
	 */
	public static Connection getConnection(ISAPSystem sapSystem) {
		Connection connection = null;
		IProgressMonitor monitor = new NullProgressMonitor();
		try {
			if (sapSystem != null) {
				SQLScriptDebuggerCorePlugin.debug("getConnection on system: " + sapSystem.getHostName());
				IJDBCConnectionProps connectionProperty = (IJDBCConnectionProps) sapSystem
						.getAdapter(IJDBCConnectionProps.class);
				// Both options are switched off on the system's connection properties before the
				// connection is created.
				connectionProperty.setReconnect(false);
				connectionProperty.setDistribution(false);
				connection = JDBCPlugin.createConnection(connectionProperty, monitor);
			}
		} catch (JDBCConnectionStatus e) {
			SQLScriptDebuggerCorePlugin.error("Get connection failed", e);
		}

		return connection;
	}

	/**
	 * Like the schema and debugging-name getters below, this delegates to the current service and
	 * returns null if none has been created.
	 */
	public static String getProcedureName() {
		if (debugableService != null) {
			return debugableService.getProcedureQualifiedName();
		}
		return null;
	}

	public static String getSchemaName() {
		if (debugableService != null) {
			return debugableService.getSchemaId();
		}
		return null;
	}
	
	
	public static String getDebuggingQualifiedName() {
		if (debugableService != null) {
			return debugableService.getDebuggingQualifiedName();
		}
		return null;
	}
	
	/**
	 * Catalog branch: the resource is built from the bare name, the catalog schema and the
	 * configured system, the qualified name is set to that bare name, and parsing is turned off.
	 * Any other configuration treats the procedure name as a file path.
	 */
	private static ISQLScriptDebuggable createDebuggbleServiceInternal(SQLScriptDbgConfigParameters configParameters)
			throws SQLScriptDebuggerException, ClassCastException, IOException, CoreException {
		if (configParameters.isCatalogDebug()) {
			IGenericResource genericResource = null;

			ResourceServiceParameters parameters = new ResourceServiceParameters();

			genericResource = new CatalogConnectionResource(configParameters.getNameOnly(),
					configParameters.getSchemaNameForCatalog(), configParameters.getSapSystem());

			parameters.setResource(genericResource);

			parameters.setProcedureQulifiedName(configParameters.getNameOnly());

			parameters.setNeedsParsing(false);

			debugableService = new CatalogResourceService(parameters);
		} else {

			debugableService = createDebuggbleService(configParameters.getProcedureName());
		}
		return debugableService;

	}
	
	/**
	 * Maps the OS path to a workspace file, looks up the editor id registered for its extension,
	 * loads the file's content, and enables parsing. The path must resolve to a workspace file
	 * that has an extension.
	 */
	public static ISQLScriptDebuggable createDebuggbleService(String fullProcedureName)
			throws IOException, CoreException {
		IGenericResource genericResource = null;

		ResourceServiceParameters parameters = new ResourceServiceParameters();
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IPath location = Path.fromOSString(fullProcedureName);
		IFile ifile = workspace.getRoot().getFileForLocation(location);

		// editorId is null when the extension has no entry in the registration properties.
		String editorId = EditorsRegistration.getInstance().getEditorId(ifile.getFileExtension());

		genericResource = new ProjectConnectionResource(ifile);

		parameters.setResource(genericResource);
		parameters.setEditorId(editorId);
		parameters.setEditorContent(FileURLUtility.getContentFromStream(ifile.getContents()));
		parameters.setNeedsParsing(true);

		// For example, "calc.procedure" gets OldProcedureResourceService, while any other
		// extension gets ProjectResourceService.
		if (ifile.getFileExtension().equals("procedure")) {
			debugableService = new OldProcedureResourceService(parameters);
		} else {
			debugableService = new ProjectResourceService(parameters);
		}

		return debugableService;
	}

}
