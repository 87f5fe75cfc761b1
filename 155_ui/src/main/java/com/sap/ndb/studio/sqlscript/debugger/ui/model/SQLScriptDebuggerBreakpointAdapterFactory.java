/*
 * Adapts SQLScript debuggable editors to IToggleBreakpointsTarget so the platform's breakpoint
 * toggling can reach them. A static helper, used by the toggle action here, turns an editor input
 * into a workspace file.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.model;

import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggbleEditor;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IURIEditorInput;

/**
 * Adapter factory providing an IToggleBreakpointsTarget for SQLScript debuggable editors.
 */
@SuppressWarnings( "restriction" )
public class SQLScriptDebuggerBreakpointAdapterFactory implements IAdapterFactory {

   public SQLScriptDebuggerBreakpointAdapterFactory() {
   }

   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
    */
   @SuppressWarnings("rawtypes")
   @Override
   public Object getAdapter(Object adaptableObject, Class adapterType) {
      SQLScriptDebuggerLineBreakpointAdapter lineBreakpointAdapter = null;
      // A new adapter is created on each request, and only when the object is a debuggable editor
      // and the requested type is IToggleBreakpointsTarget; every other combination gets null.
      if (adaptableObject instanceof ISQLScriptDebuggbleEditor
          && (adapterType == IToggleBreakpointsTarget.class)) {
         lineBreakpointAdapter = new SQLScriptDebuggerLineBreakpointAdapter();
      }
      return lineBreakpointAdapter;
   }

   public static IFile getEditorResource(IURIEditorInput editor ){
      // A null input fails the instanceof check and yields null. Otherwise the input is adapted to
      // IResource and cast to IFile, and a missing resource is logged and yields null.
      if( editor instanceof IEditorInput ) {
         IResource resource = (IResource)editor.getAdapter(IResource.class);
         if( resource != null ) {
            return (IFile) resource;
         }
         else {
            SQLScriptDebuggerCorePlugin.error("Editor resourse of " + editor.getName() + " is null");
         }
      }
      return null;
   }


   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
    */
   @SuppressWarnings( "rawtypes" )
   @Override
   public Class[] getAdapterList() {
      // Lists the single adapter type that getAdapter can return.
      return new Class[] { IToggleBreakpointsTarget.class };
   }
}
