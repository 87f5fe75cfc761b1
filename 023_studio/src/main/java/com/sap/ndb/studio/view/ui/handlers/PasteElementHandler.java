/*
 * Pastes into the output pane of the active view editor. It acts only when the active editor is a
 * ViewMultiPageEditor whose output view is an OutputView with a pane. Any exception is logged, and
 * the command always returns null.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.OutputView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

public class PasteElementHandler extends AbstractHandler {
 
 @Override
 public Object execute(ExecutionEvent event) throws ExecutionException {
  try {
   // The active editor is looked up again for the cast; any other editor type makes the command a
   // no-op.
   if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
    ViewMultiPageEditor outEditor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
    if(outEditor.getOutPutView() instanceof OutputView){
     OutputView outView = (OutputView) outEditor.getOutPutView();
 
     if(outView.getOuputPane() != null){
      outView.getOuputPane().pasteElement();
     }
    }
   } 

  } catch (Exception exception) {
   ViewUIActivator.getLogger().log(exception.getMessage(), exception);
  }
  return null;
 }
}
