package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.studio.view.ui.base.resource.IDebugEditorProperties;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * The performance debug action. The status of the action is automatically updated according to the open/close status
 * of the pop-up.
 */
public class PerformanceDebugAction extends Action implements IPartListener2 {

  private ViewMultiPageEditor editor;

  private IViewContext context;

  private PerformanceDebugSqlPopup sqlPopup;

  private SqlEditorState sqlEditorState;

  /**
   * Constructor
   * 
   * @param editor The current ViewMultipageEditor
   * @param context The view context of the edit
   */
  public PerformanceDebugAction(ViewMultiPageEditor editor, IViewContext context) {
    super(Messages.SQL_DEBUGGER_XTXT, IAction.AS_PUSH_BUTTON);
    this.editor = editor;
    this.context = context;

    IWorkbenchWindow fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    IPartService service = (IPartService) fWindow.getPartService();
    // Listens on the window active at construction. dispose() removes the listener.
    service.addPartListener(this);
    partActivated(service.getActivePart());
  }

  /**
   * @see org.eclipse.jface.action.Action#run()
   */
  public void run() {
    sqlPopup = getSqlPopup();
    // An open popup is closed only when the action is unchecked. Otherwise the popup is opened, or
    // brought up again.
    if (sqlPopup.isOpen()) {
      if (!isChecked()) {
        sqlPopup.close();
      } else {
        sqlPopup.open();
      }
    } else {
      sqlPopup.open();
    }
  }

  /**
   * @return The SQL popup, created anew if it is missing or disposed.
   */
  private PerformanceDebugSqlPopup getSqlPopup() {
    // A disposed popup is replaced by a new one bound to the editor's currently active page. The
    // SQL editor state is shared, so the saved query carries over.
    if (sqlPopup == null || (sqlPopup != null && sqlPopup.isDisposed())) {
      sqlPopup = new PerformanceDebugSqlPopup(getEditorShell(), context, editor.getActiveEditor().getEditorSite(),
          getSqlEditorState(), editor.getActiveViewEditor().getSelectionProviderAdapter()) {
        @Override
        public void updateAction() {
          // The popup calls this to reset the action's checked state.
          setChecked(false);
        }
      };

      // Closing the shell stores its query in the shared state. Losing focus closes the shell, so
      // clicking elsewhere also saves the query.
      sqlPopup.addShellListener(new ShellAdapter() {
        public void shellClosed(ShellEvent e) {
          saveState();
        }

        @Override
        public void shellDeactivated(ShellEvent e) {
          Shell shell = (Shell) e.widget;
          shell.close();
        }
      });
    }

    return sqlPopup;
  }

  /**
   * Save current state of the action.
   */
  protected void saveState() {
    SqlEditorState sqlEditorState = getSqlEditorState();
    sqlEditorState.setSqlQuery(sqlPopup.getSqlQuery());
  }

  /**
   * Obtain the available sql editor state instance or a new one if it is not available.
   * 
   * @return Current SQL editor state.
   */
  private SqlEditorState getSqlEditorState() {
    // Created lazily once and then shared by every popup and debug editor started from this
    // action.
    if (sqlEditorState == null) {
      sqlEditorState = new SqlEditorState();
    }
    return sqlEditorState;
  }

  private void partActivated(IWorkbenchPart part) {
    IWorkbenchPart fPart = editor.getEditorSite().getPart();
    // Shows the popup again only when this action's own editor becomes active. The matching hide
    // is in partDeactivated.
    if (part == fPart && sqlPopup != null) {
      sqlPopup.setVisible(true);
    }
  }

  /**
   * Returns shell of the editor.
   * 
   * @return the shell of the editor.
   */
  private Shell getEditorShell() {
    return editor.getSite().getShell();
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partActivated(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partActivated(IWorkbenchPartReference partRef) {
    partActivated(partRef.getPart(false));
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partBroughtToTop(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partBroughtToTop(IWorkbenchPartReference partRef) {
    // do nothing
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partClosed(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partClosed(IWorkbenchPartReference partRef) {
    // do nothing
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partDeactivated(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partDeactivated(IWorkbenchPartReference partRef) {
    IWorkbenchPart fPart = editor.getEditorSite().getPart();
    // Only hidden, not closed or disposed, so partActivated can show the same popup again.
    if (sqlPopup != null && !sqlPopup.isDisposed() && partRef.getPart(false) == fPart) {
      sqlPopup.setVisible(false);
    }
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partOpened(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partOpened(IWorkbenchPartReference partRef) {
    // do nothing
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partHidden(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partHidden(IWorkbenchPartReference partRef) {
    // do nothing
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partVisible(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partVisible(IWorkbenchPartReference partRef) {
    // do nothing
  }

  /**
   * @see org.eclipse.ui.IPartListener2#partInputChanged(org.eclipse.ui.IWorkbenchPartReference)
   */
  public void partInputChanged(IWorkbenchPartReference partRef) {
    // do nothing
  }

  /**
   * Close an open debug editor after warning the user and stop listening to part events.
   */
  public void dispose() {
    // The debug editor is closed without saving after a plain warning the user cannot cancel. Its
    // input is flagged first so it can tell this close comes from the main editor.
    if (sqlEditorState != null) {
      IEditorPart debugEditorPart = sqlEditorState.getDebugEditorPart();
      if (ModelerDebugUtil.isEditorOpen(debugEditorPart)) {
        IEditorInput editorInput = debugEditorPart.getEditorInput();
        String warningMsg = Messages.WARNING_CLOSE_DEBUG_SESSION_XMSG;
        if (editorInput instanceof IDebugEditorProperties) {
          IDebugEditorProperties debugEditorProperties = (IDebugEditorProperties) editorInput;
          debugEditorProperties.setMainEditorClosing(true);
        }
        MessageDialog.openWarning(Display.getDefault().getActiveShell(),
            Messages.CLOSE_XMIT, warningMsg);
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(debugEditorPart, false);
      }
    }

    IWorkbenchWindow fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    IPartService service = (IPartService) fWindow.getPartService();
    // Removes the listener from the window active now, which is not always the one it was added
    // to.
    service.removePartListener(this);
  }
}
