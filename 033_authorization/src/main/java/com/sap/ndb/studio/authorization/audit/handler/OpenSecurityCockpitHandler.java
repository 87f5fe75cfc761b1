/*
 * Opens the Security Cockpit editor for the system behind the first selected element. It reads the
 * connected user and the active features through the inherited privilege check and passes both to
 * the editor input. If the check's status is not OK, the status is shown instead.
 */
package com.sap.ndb.studio.authorization.audit.handler;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.commands.AbstractCheckedPrivilegeHandler;
import com.sap.ndb.studio.authorization.editor.OpenEditorHelper;
import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditor;
import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SecurityCockpitNode;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Handler for opening of Security Cockpit editor
 */
public class OpenSecurityCockpitHandler extends AbstractCheckedPrivilegeHandler {

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    Object element = null;
    ISelection selection = HandlerUtil.getCurrentSelectionChecked(event);
    // The page is taken before any lookup, because the editor is opened on it at the end.
    IWorkbenchPage page = HandlerUtil.getActiveWorkbenchWindowChecked(event).getActivePage();
    Shell shell = HandlerUtil.getActiveShellChecked(event);
    
    if (selection instanceof IStructuredSelection) {
      element = ((IStructuredSelection) selection).getFirstElement();
    } 

    // A direct system is tried first, then a cockpit node, then an adapter. A node that is also
    // adaptable therefore takes its system from getSAPSystem.
    ISAPSystem sapSystem = null;
    if (element instanceof ISAPSystem) {
      sapSystem = (ISAPSystem) element;
    }
    else if (element instanceof SecurityCockpitNode){
      final SecurityCockpitNode node = (SecurityCockpitNode) element;
      sapSystem = node.getSAPSystem();
    }
    else if (element instanceof IAdaptable) {
      IAdaptable adapter = (IAdaptable) element;
      sapSystem = (ISAPSystem) adapter.getAdapter(ISAPSystem.class);
    }
    else {
      // A null or non-adaptable element ends the command silently, with no dialog.
      return null;
    }

    // Reached when a node or adapter yields no system; unlike an unsupported element, this case
    // tells the user why nothing opens.
    if (sapSystem == null) {
      MessageDialog.openInformation(shell, Resources.SECURITY_COCKPIT_SELECTION_FAILURE_xtit, Resources.SECURITY_COCKPIT_SELECTION_FAILURE_xmsg);
      return null;
    }
    
    final ISAPSystem fSapSystem = sapSystem;

    // Both references serve as out-parameters that the call below fills. They are read only when
    // the returned status is OK.
    AtomicReference<ConnectedUser> userReference = new AtomicReference<ConnectedUser>();
    AtomicReference<ActiveFeatures> featureReference = new AtomicReference<ActiveFeatures>();
    IStatus status = getConnectedUserInteruptable(sapSystem, userReference, featureReference);

    if (status.isOK()) {
      OpenEditorHelper.openEditorPartInUI(new SecurityCockpitEditorInput(fSapSystem, userReference.get(), featureReference.get()),
          SecurityCockpitEditor.EDITOR_ID, page);
    }
    else {
      // SHOW displays the failing status to the user rather than only recording it.
      StatusManager.getManager().handle(status, StatusManager.SHOW);
    }
    return null;
  }

}
