/*
 * Toggles a SQLScript line breakpoint on the ruler line the user last clicked in a text editor.
 * run reads that line from the ruler and checks it against the editor's document. toggleBreakpoint
 * then resolves the editor input to a workspace file and removes an existing SQLScript-model
 * breakpoint on that file and line. Only if none was removed does it create a new one and register
 * it with the platform breakpoint manager. Ruler lines count from zero while breakpoints store
 * lines from one, so every comparison and creation adds one.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.model;

import com.sap.ndb.studio.sql.editor.debug.GeneralSQLScriptDbgLineBreakpoint;
import com.sap.ndb.studio.sql.editor.debug.SQLScriptDebuggerLineBreakpoint;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.IVerticalRulerInfo;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * This class is responsible for toggling the breakpoint IMarker.
 */
@SuppressWarnings("restriction")
public class SQLScriptDbgToggleBreakpointAction extends Action {

   /**
    * Both are fixed at construction: the editor supplies the document and input, and the ruler
    * supplies the clicked line.
    */
   private final ITextEditor         editor;
   private final IVerticalRulerInfo  ruler;

   /**
    * Constructs a new SQLScriptDbgToggleBreakpointAction.
    * @param editor text editor
    * @param ruler ruler
    */
   public SQLScriptDbgToggleBreakpointAction(ITextEditor editor, IVerticalRulerInfo ruler) {
      super();
      this.editor = editor;
      this.ruler = ruler;
   }

   /**
    * Returns the editor.
    * @return the editor
    */
   public final ITextEditor getEditor() {
      return this.editor;
   }

   /**
    * Returns the rule info.
    * @return the rule info
    */
   public final IVerticalRulerInfo getRulerInfo() {
      return this.ruler;
   }

   /* (non-Javadoc)
    * @see org.eclipse.jface.action.IAction#run()
    */
   @Override
   public final void run() {
      IDocument document = getDocument();
      int lineNumber = this.ruler.getLineOfLastMouseButtonActivity();
      if( lineNumber < document.getNumberOfLines() ) {
         toggleBreakpoint(lineNumber);
      }
      else {
         SQLScriptDebuggerCorePlugin.error("Line number is outside of the document range, ignored: " + lineNumber);
      }
   }

   /**
    * Returns document.
    * @return document
    */
   protected final IDocument getDocument() {
      IDocumentProvider provider = this.editor.getDocumentProvider();
      return provider.getDocument(this.editor.getEditorInput());
   }

   /**
    * Returns breakpoint manager.
    * @return breakpoint manager
    */
   protected static IBreakpointManager getBreakpointManager() {
      return DebugPlugin.getDefault().getBreakpointManager();
   }

   /**
    * Returns breakpoints.
    * @return breakpoints
    */
   protected static IBreakpoint[] getBreakpoints() {
      // Only breakpoints of the SQLScript debug model id are returned, so breakpoints of other
      // models on the same file are never toggled here.
      return getBreakpointManager().getBreakpoints("com.sap.ndb.studio.sqlscript.debugger.model");
   }

   /**
    * Toggles breakpoint.
    * @param lineNumber line number
    */
   protected final void toggleBreakpoint(int lineNumber) {
      IEditorInput input = this.editor.getEditorInput();
      IFile  resource = SQLScriptDebuggerBreakpointAdapterFactory.getEditorResource((IURIEditorInput) input);
      // Deletion is tried first and creation happens only when no breakpoint was found on that
      // line, so repeated runs alternate between adding and removing. A null resource or a
      // negative line does nothing.
      if (resource != null && lineNumber >= 0) {
         if (!deleteLineBreakpoint(resource, lineNumber)) {
            createLineBreakpoint(resource, lineNumber);
         }
      }
   }

   /**
    * Delete line breakpoint.
    * @param resource resource
    * @param lineNumber line number
    * @return true if a breakpoint was deleted, false otherwise
    */
   protected static boolean deleteLineBreakpoint(IResource resource, int lineNumber) {
      for( IBreakpoint breakpoint : getBreakpoints() ) {
         if (resource.equals(breakpoint.getMarker().getResource())) {
            ILineBreakpoint lineBreakpoint = (ILineBreakpoint) breakpoint;
            try {
               if (lineBreakpoint.getLineNumber() == lineNumber + 1) {
                  breakpoint.delete();
                  return true;
               }
            }
            catch (CoreException e) {
               SQLScriptDebuggerCorePlugin.error("Exception while deleting a breakpoint" + e);
            }
         }
      }
      return false;
   }

   /**
    * Creates line breakpoint.
    * @param resource resource
    * @param lineNumber line number
    */
   protected void createLineBreakpoint(IResource resource, int lineNumber) {
      try {
         GeneralSQLScriptDbgLineBreakpoint lineBreakpoint = null;
         // Breakpoints are created only for AbstractSQLPageEditor editors. The new breakpoint is
         // registered with the manager only when it reports no error; otherwise a warning is
         // logged and nothing is added.
         if( editor instanceof AbstractSQLPageEditor ) {
            SQLScriptDebuggerLineBreakpoint breakpoint = new SQLScriptDebuggerLineBreakpoint(resource, lineNumber + 1, -1, true);
            if( !breakpoint.isBreakPointContainError() ) {
               getBreakpointManager().addBreakpoint(breakpoint);
            }
            else {
               SQLScriptDebuggerCorePlugin.warning("could not add breakpoint, editor content was not parsed yet");
            }
         }
         else {
            SQLScriptDebuggerCorePlugin.error("try to add breakpoint for editor which doesnt implement appropriate interface");
         }
      }
      catch (CoreException e) {
         SQLScriptDebuggerCorePlugin.error("Exception while creating a breakpoint: " + e);
      }
   }
}
