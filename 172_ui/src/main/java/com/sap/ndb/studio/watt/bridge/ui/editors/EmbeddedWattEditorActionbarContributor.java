package com.sap.ndb.studio.watt.bridge.ui.editors;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * Registers global action handlers for an {@link EmbeddedWattEditor} which forward the actions to
 * the embedded editor.
 */
public class EmbeddedWattEditorActionbarContributor extends EditorActionBarContributor {

  @Override
  public void setActiveEditor(IEditorPart targetEditor) {
    // Only embedded WATT editors get forwarding handlers. Any other editor is only passed on to
    // the superclass.
    if (targetEditor instanceof EmbeddedWattEditor) {
      EmbeddedWattEditor wattEditor = (EmbeddedWattEditor) targetEditor;

      IActionBars actionBars = getActionBars();

      // register the delete action
      registerGlobalActionHandler(wattEditor, actionBars, ITextEditorActionConstants.DELETE);

      // register undo and redo handlers. We have to evaluate whether the embedded editor
      // supports undo/redo, if it does not, we should not enable the actions.
      registerUndoRedo(wattEditor);

    }
    super.setActiveEditor(targetEditor);
  }

  /**
   * Register a global action handler for the given actionConstant for the given watt editor.
   * 
   * @param wattEditor
   * @param actionBars
   * @param actionConstant
   */
  protected void registerGlobalActionHandler(EmbeddedWattEditor wattEditor, IActionBars actionBars,
      final String actionConstant) {
    // Each call makes a new wrapper bound to this editor and replaces any handler already set for
    // the same constant. Activating another WATT editor therefore rebinds the actions to it.
    Action wrapperAction = new EmbeddedWattEditorAction(wattEditor, actionConstant);
    actionBars.setGlobalActionHandler(actionConstant, wrapperAction);
  }

  /**
   * Register undo/redo actions for the given watt editor. This will disable undo/redo in case the
   * watt editor does not support undo/redo actions. If it supports undo/redo actions, they will be
   * enabled.
   * 
   * @param wattEditor
   */
  public void registerUndoRedo(EmbeddedWattEditor wattEditor) {
    IActionBars actionBars = getActionBars();

    // disable undo and redo
    actionBars.setGlobalActionHandler(ITextEditorActionConstants.UNDO, null);
    actionBars.setGlobalActionHandler(ITextEditorActionConstants.REDO, null);

    // if undo/redo is supported, we will enable the action by setting a global action handler
    if (wattEditor.isLoaded() && wattEditor.javaScriptSupport.supportsUndoRedo()) {

      registerGlobalActionHandler(wattEditor, actionBars, ITextEditorActionConstants.UNDO);
      registerGlobalActionHandler(wattEditor, actionBars, ITextEditorActionConstants.REDO);

    }

    // Without this refresh, menus and toolbars keep showing the previous handler state.
    actionBars.updateActionBars();
  }

  /**
   * Forwards undo, redo, copy, paste, cut and delete actions to the embedded watt editor.
   */
  protected static class EmbeddedWattEditorAction extends Action {
    private final WattEditorJavaScriptSupport javaScriptSupport;
    private final String actionConstant;

    public EmbeddedWattEditorAction(EmbeddedWattEditor wattEditor, String actionConstant) {
      // The script support is captured once here, so the action keeps talking to this editor
      // instance.
      this.javaScriptSupport = wattEditor.javaScriptSupport;
      this.actionConstant = actionConstant;
    }

    @Override
    public void run() {
      // Undo and redo use dedicated script calls. Copy, paste, cut and delete are sent as
      // synthetic key events, and any other constant does nothing.
      if (ITextEditorActionConstants.UNDO.equals(actionConstant)) {
        javaScriptSupport.runUndo();
      } else if (ITextEditorActionConstants.REDO.equals(actionConstant)) {
        javaScriptSupport.runRedo();
      } else if (ITextEditorActionConstants.COPY.equals(actionConstant)) {
        javaScriptSupport.sendKeyEvent(false, true, false, 'c');
      } else if (ITextEditorActionConstants.PASTE.equals(actionConstant)) {
        javaScriptSupport.sendKeyEvent(false, true, false, 'v');
      } else if (ITextEditorActionConstants.CUT.equals(actionConstant)) {
        javaScriptSupport.sendKeyEvent(false, true, false, 'x');
      } else if (ITextEditorActionConstants.DELETE.equals(actionConstant)) {
        // send "DEL" key char
        javaScriptSupport.sendKeyEvent(false, false, false, (char) 127);
      }
    }
  }
}
