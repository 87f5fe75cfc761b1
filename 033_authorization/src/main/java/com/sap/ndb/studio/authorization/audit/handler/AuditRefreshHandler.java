/*
 * Refreshes the Security Cockpit editor when it is the active workbench part; with any other
 * active part the command does nothing and returns null.
 */
package com.sap.ndb.studio.authorization.audit.handler;

import com.sap.ndb.studio.authorization.editor.cockpit.SecurityCockpitEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class AuditRefreshHandler extends AbstractHandler {

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    IWorkbenchPart part = HandlerUtil.getActivePart(event);
    if (part instanceof SecurityCockpitEditor)
    {
      SecurityCockpitEditor editor = (SecurityCockpitEditor) part;
      editor.update();
    }
    return null;
  }

}
