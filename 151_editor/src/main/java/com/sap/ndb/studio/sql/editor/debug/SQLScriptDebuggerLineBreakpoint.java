/*
 * Creates SQLScript line breakpoints and their Eclipse markers, either from the active editor's
 * debugger properties or by copying the attributes of an existing marker. The first constructor
 * reads procedure, schema, language, delta and system from the editor and refreshes static flags
 * that decide whether L-language breakpoints are allowed and supported. It then builds the marker
 * inside a workspace operation scoped by the marker rule. The SAP system and both flags are
 * static, so each new breakpoint overwrites them for all instances. Unregistering removes the
 * breakpoint and later deletes its read-only file when nothing else needs it.
 */
package com.sap.ndb.studio.sql.editor.debug;

import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.i18n.Messages;
import com.sap.ndb.studio.sql.editor.tools.SQLUtility;
import com.sap.ndb.studio.tools.common.filestorage.ObjectsHirarchyContainer;
import com.sap.ndb.studio.tools.common.filestorage.SystemProjectController;
import com.sap.ndb.studio.tools.common.text.Strings;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * SQLScript Debugger Line BP
 **/
public class SQLScriptDebuggerLineBreakpoint extends BaseSQLScriptDebuggerLineBreakpoint{
  
  /**
   * Whether the connected server supports L-language debugging; setLlangFlags resets it for each
   * new breakpoint.
   */
  private static boolean isLLanguageFeatureSupprted = false;
  /**
   * Whether the command-line option for L procedure debugging is set.
   */
  private static boolean isLLanguageAllowed = false;  
  private static SysDebugSupportedFeatures supportedFeatures =null;
  private static ISAPSystem sapSystem = null;
  /**
   * Set when the editor supplies neither a procedure name nor a schema; such an instance never
   * gets a marker.
   */
  private boolean isBreakPointContainError = false;

  /**
   * Constructor for SQLScriptDebuggerLineBreakpoint.
   * @param resource
   * @param lineNumber
   * @param breakpointHandle
   * @param isEnabled
   */
  public SQLScriptDebuggerLineBreakpoint(final IResource resource, final int lineNumber, final int breakpointHandle, final boolean isEnabled)
  throws CoreException {
    super(resource);

    // Assumes the active editor implements ISQLScriptDebuggbleEditor; any other editor makes this
    // cast throw.
    ISQLScriptDebuggbleEditor multiPageEditor = (ISQLScriptDebuggbleEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
    final ISQLScriptDebuggable debuggbleService = multiPageEditor.getDebuggerProperties();

    final String debuggingQualifiedName = debuggbleService.getDebuggingQualifiedName(); 
    final String procedureQualifiedName = debuggbleService.getProcedureQualifiedName();
    final String schemaId = debuggbleService.getSchemaId();
    final String language = debuggbleService.getProtocolLanguage();
    final int delta = debuggbleService.getEditorServerDelta();
    sapSystem = debuggbleService.getSAPSystem();
    // With both values empty the constructor stops here, and the error flag read through
    // isBreakPointContainError is the only sign of the failure.
    if (Strings.isNullOrEmpty(procedureQualifiedName) && Strings.isNullOrEmpty(schemaId)) {
      isBreakPointContainError = true;
      return;
    }
    if (sapSystem!= null) {
      systemID = sapSystem.getId();
      systemHostName = sapSystem.getHostName();
    }
    // Must run after sapSystem is assigned, because the support check queries that system.
    setLlangFlags();
    IWorkspaceRunnable runnable = new IWorkspaceRunnable(){
      public void run(IProgressMonitor monitor)throws CoreException{
        //create the Breakpoint marker
        IMarker marker = resource.createMarker(LINE_BREAKPOINT_MARKER);
        setMarker(marker);
        
        marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
        marker.setAttribute(IBreakpoint.ID, getModelIdentifier());
            
        String procedureName= null;
        //get the the debugger label
        if (debuggbleService.isRuntimeEditor()) {
          try {
            ObjectsHirarchyContainer properties = SystemProjectController.getInstance().getObjectsProperties((IFile) resource);
            if ((properties != null) && (properties.getObjectData()!=null )){
              procedureName = properties.getObjectData().getName();
            } 
          } catch (IOException e) {
            SQLEditorPlugin.getLogger().error("error in getObjectsProperties for debugger marker message",e);
          }
        } else {
          procedureName = EditorUtil.getNameWithNoExtension(resource.getName());
        }
       marker.setAttribute(IMarker.MESSAGE, "Line Breakpoint: " +procedureName+ " [line: " + lineNumber + "]");

        // init attributes
        marker.setAttribute(SQLScriptDbgConstants.INVALID, null);
        if(isEnabled)
          marker.setAttribute(IBreakpoint.ENABLED, Boolean.TRUE);
        else
          marker.setAttribute(IBreakpoint.ENABLED, Boolean.FALSE);

        // A handle of -1 or less requests a fresh one from getNextHandle; any other value is kept
        // as given.
        int currentHandle = breakpointHandle;
        if (breakpointHandle <= -1) {
          currentHandle = getNextHandle();
        }
        //[LLANG]
        if (language.equalsIgnoreCase("l")) {
          if (!isLLanguageAllowed) {
            marker.setAttribute(SQLScriptDbgConstants.INVALID, SQLScriptDbgConstants.SQLDBG_TRUE);
            marker.setAttribute(IMarker.MESSAGE, Messages.SET_BREAKPOINT_FOR_LLANG_IS_NOT_ALLOWED_XTOL);
            SQLEditorPlugin.getLogger().debug(Messages.SET_BREAKPOINT_FOR_LLANG_IS_NOT_ALLOWED_XTOL);            
          } else if (!isLLanguageFeatureSupprted && ((sapSystem!= null) && (sapSystem.isOpen()))) {
            marker.setAttribute(SQLScriptDbgConstants.INVALID, SQLScriptDbgConstants.SQLDBG_TRUE);
            marker.setAttribute(IMarker.MESSAGE, Messages.SET_BREAKPOINT_FOR_LLANG_IS_NOT_SUPPORTED_BY_SERVER_XTOL);
            SQLEditorPlugin.getLogger().debug(Messages.SET_BREAKPOINT_FOR_LLANG_IS_NOT_SUPPORTED_BY_SERVER_XTOL);            
          }
        }

        marker.setAttribute(SQLScriptDbgConstants.DEBUGGING_QUALFIED_NAME, debuggingQualifiedName);
        // Stored handles can seed getNextHandle for breakpoints created later.
        marker.setAttribute(SQLScriptDbgConstants.HANDLE, currentHandle);
        marker.setAttribute(SQLScriptDbgConstants.INITIAL_STATUS, 0);
        marker.setAttribute(SQLScriptDbgConstants.NAMESPACE, schemaId);
        marker.setAttribute(SQLScriptDbgConstants.NAME, procedureQualifiedName);
        marker.setAttribute(SQLScriptDbgConstants.DELTA_LINE, delta);
        marker.setAttribute(SQLScriptDbgConstants.SYSTEM_ID, systemID);
        marker.setAttribute(SQLScriptDbgConstants.SYSTEM_HOST_NAME, systemHostName);
        marker.setAttribute(SQLScriptDbgConstants.LANGUAGE, language);
        
        SQLEditorPlugin.getLogger().debug("Breakpoint created: handle = " + currentHandle + ", editor line = " + lineNumber + ", delta = " + delta + ", file = " + debuggingQualifiedName+ ", Language = " + language);                
      }
    };
    // Breakpoint.run executes the runnable as a workspace operation locked by the resource's
    // marker rule.
    run(getMarkerRule(resource), runnable);
    
  }
  
  // breakpoint from an already exists marker
  public SQLScriptDebuggerLineBreakpoint(final IResource resource, final IMarker oldMarker)
  throws CoreException {
    // The no-argument superclass constructor runs implicitly, so the resource is assigned here.
    this.resource = resource;

    // Copies every attribute from the old marker to a new marker on the given resource, except
    // INITIAL_STATUS, which is reset to 0. The static system and L-language flags, the system
    // fields and the error flag are left untouched.
    IWorkspaceRunnable runnable = new IWorkspaceRunnable(){
      public void run(IProgressMonitor monitor)throws CoreException{
        //create the Breakpoint marker
        IMarker marker = resource.createMarker(LINE_BREAKPOINT_MARKER);
        setMarker(marker);
        
        // getAttribute returns null for an absent attribute, and writing null leaves that
        // attribute absent on the new marker.
        marker.setAttribute(IMarker.LINE_NUMBER, oldMarker.getAttribute(IMarker.LINE_NUMBER));
        marker.setAttribute(IBreakpoint.ID, getModelIdentifier());
            
        marker.setAttribute(IBreakpoint.ENABLED, oldMarker.getAttribute(IBreakpoint.ENABLED));

        marker.setAttribute(IMarker.MESSAGE, oldMarker.getAttribute(IMarker.MESSAGE));
        marker.setAttribute(SQLScriptDbgConstants.INVALID, oldMarker.getAttribute(SQLScriptDbgConstants.INVALID));

        marker.setAttribute(SQLScriptDbgConstants.DEBUGGING_QUALFIED_NAME, oldMarker.getAttribute(SQLScriptDbgConstants.DEBUGGING_QUALFIED_NAME));
        marker.setAttribute(SQLScriptDbgConstants.HANDLE, oldMarker.getAttribute(SQLScriptDbgConstants.HANDLE));
        marker.setAttribute(SQLScriptDbgConstants.INITIAL_STATUS, 0);
        marker.setAttribute(SQLScriptDbgConstants.NAMESPACE, oldMarker.getAttribute(SQLScriptDbgConstants.NAMESPACE));
        marker.setAttribute(SQLScriptDbgConstants.NAME, oldMarker.getAttribute(SQLScriptDbgConstants.NAME));
        marker.setAttribute(SQLScriptDbgConstants.DELTA_LINE, oldMarker.getAttribute(SQLScriptDbgConstants.DELTA_LINE ));
        marker.setAttribute(SQLScriptDbgConstants.SYSTEM_ID, oldMarker.getAttribute(SQLScriptDbgConstants.SYSTEM_ID));
        marker.setAttribute(SQLScriptDbgConstants.SYSTEM_HOST_NAME, oldMarker.getAttribute(SQLScriptDbgConstants.SYSTEM_HOST_NAME));
        marker.setAttribute(SQLScriptDbgConstants.LANGUAGE, oldMarker.getAttribute(SQLScriptDbgConstants.LANGUAGE));
        
        SQLEditorPlugin.getLogger().debug("Breakpoint created: handle = " + marker.getAttribute(SQLScriptDbgConstants.HANDLE) 
          + ", editor line = " + marker.getAttribute(IMarker.LINE_NUMBER) 
          + ", delta = " + marker.getAttribute(SQLScriptDbgConstants.DELTA_LINE) 
          + ", file = " + marker.getAttribute(SQLScriptDbgConstants.DEBUGGING_QUALFIED_NAME)
          + ", Language = " + marker.getAttribute(SQLScriptDbgConstants.LANGUAGE));                
      }
    };
    run(getMarkerRule(resource), runnable);
    
  }
  
  /**
   * True only when the first constructor stopped early without creating a marker.
   */
  public boolean isBreakPointContainError(){
    return isBreakPointContainError;
  }
  /**
   * Recomputes both static flags. Support is false when there is no system, and allowance comes
   * from the command-line option whatever the system.
   */
  private void setLlangFlags() {
    isLLanguageFeatureSupprted = false;
    if (sapSystem != null) {
      supportedFeatures = new SysDebugSupportedFeatures(sapSystem);
      if (supportedFeatures != null) {
        isLLanguageFeatureSupprted = supportedFeatures.isLLangSupported();   
      }
    }
    
    //	Command Line Commands
    isLLanguageAllowed = CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.LLANG_PROCEDURE_DEBUG);
  }
  @Override
  public void setRegistered(final boolean registered) throws CoreException {
    if (isRegistered() != registered) {
      setAttribute("org.eclipse.debug.core.registered", registered);

      IBreakpointManager mgr = DebugPlugin.getDefault().getBreakpointManager();
      if (registered){
        mgr.addBreakpoint(this);
      }else {
        mgr.removeBreakpoint(this, false);
        // Runs later on the UI thread, after the manager has removed this breakpoint, so the
        // remaining-breakpoint check excludes it.
        Display.getDefault().asyncExec(new Runnable() {

          public void run() {
            deleteCatalogFile();
          }
        });
      }
    }
  }
  
  /**
   * Keeps the file if it is missing, writable, not reported closed by EditorUtil.isFileClosed, or
   * still matched by SQLUtility.isFileContainBreakPoints for the stored procedure name.
   */
  private void  deleteCatalogFile()
  {
    IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();
    String ProcedureName = getMarker().getAttribute(SQLScriptDbgConstants.NAME, "");
    String fileName = getMarker().getResource().getName();
    File file = getMarker().getResource().getLocation().toFile();
    File dir = file.getParentFile();
    if (!file.exists()){
      return;
    }
    boolean isReadOnly = getMarker().getResource().getResourceAttributes().isReadOnly();
    if (isReadOnly && EditorUtil.isFileClosed(fileName)) {
      if (SQLUtility.isFileContainBreakPoints(breakpoints, ProcedureName)) {
        return;
      }
      file.delete();
      // The folder is listed after the deletion; if exactly one entry remains, that entry and then
      // the folder are removed, while a folder with zero or several entries is left as is.
      if (dir.listFiles().length==1){
        dir.listFiles()[0].delete();
        dir.delete();
      }
    }
  }  
}
