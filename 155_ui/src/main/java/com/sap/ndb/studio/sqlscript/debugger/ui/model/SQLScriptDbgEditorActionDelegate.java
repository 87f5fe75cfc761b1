package com.sap.ndb.studio.sqlscript.debugger.ui.model;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.text.source.IVerticalRulerInfo;
import org.eclipse.ui.texteditor.AbstractRulerActionDelegate;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * This class is responsible for adding the breakpoint toggling action to the context menu of the editor's vertical ruler.
 */
@SuppressWarnings("restriction")
public class SQLScriptDbgEditorActionDelegate extends AbstractRulerActionDelegate {

   /* (non-Javadoc)
    * @see org.eclipse.ui.texteditor.AbstractRulerActionDelegate#createAction(org.eclipse.ui.texteditor.ITextEditor, org.eclipse.jface.text.source.IVerticalRulerInfo)
    */
   @Override
   protected IAction createAction(ITextEditor editor, IVerticalRulerInfo rulerInfo) {
      // One action is created per editor and ruler. It reads the clicked ruler line only when it
      // runs, so the same instance serves every click.
      IAction action = new SQLScriptDbgToggleBreakpointAction(editor, rulerInfo);
      return action;
   }
}
