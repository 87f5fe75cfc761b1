/*
 * Launches the SQLScript debugger for a procedure file chosen either from a structured selection
 * or from the active file editor. Both entry points first query the database catalog for the
 * procedure's IN or INOUT parameters. A procedure with parameters gets a new launch configuration
 * that is opened in the launch configuration dialog for the user to fill in. A procedure without
 * parameters reuses a matching marked configuration or gets a new one, and is launched directly in
 * the requested mode. The selection field, set by the selection entry point, tells the
 * no-parameter path to open the file in an editor first.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype.SQLScriptDbgUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;

public class SQLScriptDbgLaunchDebugShortcut implements ILaunchShortcut{
	 /**
	  * Identifier of the launch configuration type that is looked up among all registered types
	  * whenever a new configuration is created.
	  */
	 private static final String DEBUG_LAUNCH_CONFIGURATION_SQL = "com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgLaunchDelegate"; //$NON-NLS-1$
	/**
	 * Attribute name, stored with itself as its value, that marks configurations made by the
	 * no-parameter path so the finder can tell them apart from configurations made for procedures
	 * with parameters.
	 */
	private static final String CONST_ATTR_SQL_SCRIPT = "CONST_ATTR_SQL_SCRIPT";
	/**
	 * Holds the selection from the last selection-based launch until the no-parameter path opens
	 * the editor and clears it; editor-based launches leave it unchanged.
	 */
	private ISelection selection = null;
	
	
	public void launch(ISelection selection, String mode) {
		IFile fileSelection = null;
		
		this.selection = selection;
		
		//Get selection
		if (selection instanceof IStructuredSelection) {
			// Only the first element is used; a first element that is not a file, or a selection
			// that is not structured, ends the launch with nothing done.
			if (((IStructuredSelection) selection).getFirstElement() instanceof IFile){
				fileSelection = (IFile) ((IStructuredSelection) selection).getFirstElement();
			}else
				return;
		}else
			return;
		
		if(IsProcedureWithParameters(fileSelection))
			launchConfigurationWithParameters(mode, fileSelection);
		else
			launchConfigurationWithOutParameters(mode, fileSelection);
	}

	private void launchConfigurationWithOutParameters(String mode, IFile fileSelection) {
		
		//Find if there is any configuration  
		ILaunchConfiguration configuration = null;
		try {
			
			// Reuses an existing configuration so that repeated launches of the same file do not
			// add new configurations.
			configuration = findLaunchConfigurationWitoutparameters(fileSelection);
			
			if (configuration == null){//If there is not create one
				configuration = createLaunchConfgiurationWitoutParameters(fileSelection);
			}
			
			//If the run from the context menu and not from the run button open the editor
			if (selection != null){
				// Opens the file in the editor of the active page; a PartInitException here skips
				// the launch.
				IDE.openEditor(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage(), fileSelection);
				selection = null;
			}
			
			//Launch the run debug or the open procedure debug mode
			DebugUITools.launch(configuration, mode);
			
		} catch (PartInitException e) {
			SQLScriptDebuggerCorePlugin.error("Can not open editor");
		} catch (CoreException e) {
			Activator.error("Launch configuration find failed", e);
		}
	}
		
	
	/**
	 * Builds and saves a configuration of the debugger type carrying the marker attribute, the
	 * file's absolute location, and its workspace path without the leading separator, so
	 * "/Proj/pkg/P.procedure" becomes "Proj/pkg/P.procedure".
	 */
	private ILaunchConfiguration createLaunchConfgiurationWitoutParameters(IFile fileSelection) throws CoreException{
		//Create new configuration:
		ILaunchConfigurationType configType[] = getLaunchManager().getLaunchConfigurationTypes();
		ILaunchConfigurationType type = null;
		for (int i = 0 ; i < configType.length ; i++){
			// Scans every registered type; the last one whose identifier matches is used.
			if (configType[i].getIdentifier().equals(DEBUG_LAUNCH_CONFIGURATION_SQL)){
				type = configType[i];
			}
		}
		// The launch manager derives a name from the workspace path that no other configuration
		// already uses.
		ILaunchConfigurationWorkingCopy wc = type.newInstance(null, getLaunchManager().generateLaunchConfigurationName(fileSelection.getFullPath().toOSString().substring(1)));

		wc.setAttribute(CONST_ATTR_SQL_SCRIPT, CONST_ATTR_SQL_SCRIPT);
		
		wc.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME",	
						fileSelection.getLocation().toOSString());
		wc.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME",	
						fileSelection.getFullPath().toOSString().substring(1));
		
		ILaunchConfiguration configuration = wc.doSave();
		return configuration;
	}
	
	
	/**
	 * Returns the first marked configuration whose stored location and workspace path are both
	 * present and both equal those of the file, or null when none matches.
	 */
	private ILaunchConfiguration findLaunchConfigurationWitoutparameters(IFile fileSelection) throws CoreException {
		ILaunchConfiguration configuration = null;
		ILaunchManager manager= DebugPlugin.getDefault().getLaunchManager();			
		ILaunchConfiguration[] configs = manager.getLaunchConfigurations();
		for (int i = 0; i < configs.length; i++) {
			ILaunchConfiguration config = configs[i];
			String existDefaultSQLScriptConfig = config.getAttribute(CONST_ATTR_SQL_SCRIPT, (String) null);
			if(existDefaultSQLScriptConfig!=null){ //Only configurations created without parameters for sql script
				String procedureFullName = config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME", (String) null);
				String procedureName = config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME", (String) null);
					
				if ( procedureName != null && 
						procedureFullName != null && 
						procedureName.equals(fileSelection.getFullPath().toOSString().substring(1)) && 
						procedureFullName.equals(fileSelection.getLocation().toOSString())){
					configuration = configs[i];
					return configuration;
				}
			}
		}// end for
		return null;
	}

	/**
	 * Always creates and saves a new configuration without the marker, then opens the dialog for
	 * the launch group of the mode instead of launching, so parameter values can be entered before
	 * running.
	 */
	private void launchConfigurationWithParameters(String mode, IFile fileSelection) {
		//This path is for run with parameters

		try{
			ILaunchConfiguration configuration = null;
			
			ILaunchConfigurationType configType[] = getLaunchManager().getLaunchConfigurationTypes();
			ILaunchConfigurationType type = null;
	
			for (int i = 0 ; i < configType.length ; i++){
				if (configType[i].getIdentifier().equals(DEBUG_LAUNCH_CONFIGURATION_SQL)){
					type = configType[i];
				}
			}
			ILaunchConfigurationWorkingCopy wc = type.newInstance(null, getLaunchManager().generateLaunchConfigurationName(fileSelection.getFullPath().toOSString().substring(1)));
					
			wc.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME",	
							fileSelection.getLocation().toOSString());
			wc.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME",	
							fileSelection.getFullPath().toOSString().substring(1));
			
			configuration = wc.doSave();
			
			// let the user enter the parameters in the launch configuration dialog
			DebugUITools.openLaunchConfigurationDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), 
					configuration, DebugUITools.getLaunchGroup(configuration, mode).getIdentifier(), null);
		}catch (CoreException e) {
			Activator.error("Launch configuration find failed", e);
		}
	}

	/**
	 * Returns true only when the catalog lists at least one IN or INOUT parameter for the
	 * procedure; a missing connection, a null package or file name, or an SQL error each yield
	 * false.
	 */
	private Boolean IsProcedureWithParameters(IFile fileSelection) {
		Connection connection = null;
		ResultSet rs = null;
		Boolean result = false;
		String procedureName = "";

		//Get connection
		connection = SQLScriptDbgUtils.getConnectionForProcedure(fileSelection.getLocation().toOSString());
		if (connection == null)
		{
			SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed to connect to repository");
			return false;
		}
		
		String packageName = SQLScriptDbgUtils.getPackage(fileSelection.getLocation().toOSString());
		String procedureCleanName = SQLScriptDbgUtils.getFileNameWithoutExtention(fileSelection.getLocation().toOSString());
		String procedureType = SQLScriptDbgUtils.getFileExtention(fileSelection.getLocation().toOSString());
		if (packageName == null || procedureCleanName == null)
		{
			SQLScriptDebuggerCorePlugin.error("Stored procedure execution got null parameters");
		} else{
			// The catalog name joins the package with slashes turned into dots, the separator
			// chosen for the file extension, and the file name without extension; package "a/b"
			// and file "P" give "a.b", then the separator, then "P".
			procedureName = packageName.replace("/", ".") + SQLScriptDbgUtils.getPackageNameSperatorDobuleColonOrSlash(procedureType) + procedureCleanName;
		
			try {
				String query = "select count(*) AS rowcount from PROCEDURE_PARAMETERS " +
						 " where PROCEDURE_NAME = ?" +
						 " AND (PARAMETER_TYPE = 'IN' OR PARAMETER_TYPE = 'INOUT')";
				
				PreparedStatement queryStatement;
				// prepareCall yields a CallableStatement, used here as a PreparedStatement with
				// one bound procedure name.
				queryStatement = connection.prepareCall(query);
		
				queryStatement.setString(1, procedureName);
				rs = queryStatement.executeQuery();
				
				if (rs != null) {
					// count(*) returns a single row, so one call to next() positions on it.
					rs.next();
					int count = rs.getInt("rowcount");
					if (count > 0)
						result = true;
				}
				queryStatement.close();
				queryStatement = null;
				
				
			} catch (SQLException e) {
				SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed",e);
				return false;
			}finally{
				// Closes the result set and the connection even after an SQL error; the connection
				// is set to null so the close below does nothing on this branch.
				try {
					if (rs != null)
						rs.close();
					if (connection != null){
					connection.close();
					connection = null;
					}
				} catch (SQLException e) {
					SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed to close result set or connection",e);
				}
			}
		}//end of else if parameters are ok
			
		// Closes the connection on the branch where the package or file name was null and no query
		// ran.
		try {
			if (connection != null){
				connection.close();
				connection = null;
			}
			
		} catch (SQLException e) {
			SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed to close result set or connection",e);
		}
			
		return result;
	}

	
	/**
	 * Entry point for the editor area; the cast assumes the editor input is a workspace file
	 * input.
	 */
	@Override
	public void launch(IEditorPart editor, String mode) {
		//Needed for the right click on the editor area
		FileEditorInput editorInput = (FileEditorInput)editor.getEditorInput();
		
		launch(editorInput.getFile(), mode);
	}
	
	/**
	 * Runs the same parameter check and dispatch as the selection entry point, but leaves the
	 * selection field as it is.
	 */
	private void launch(IFile sourceFile, String mode) {
		if(IsProcedureWithParameters(sourceFile))
			launchConfigurationWithParameters(mode, sourceFile);
		else
			launchConfigurationWithOutParameters(mode, sourceFile);
	}
	
    /**
     * Used by both configuration-creating paths to list the registered types and to generate
     * configuration names.
     */
    protected ILaunchManager getLaunchManager() {
        return DebugPlugin.getDefault().getLaunchManager();
    }
	
}
