/*
 * Serializes the selected audit policies through an in-memory EMF resource and puts the result on
 * the system clipboard as plain text, where PasteAuditPolicyHandler reads it back.
 */
package com.sap.ndb.studio.authorization.audit.handler;

import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Copies audit policy to clipboard
 */
public class CopyAuditPolicyHandler extends AbstractHandler {

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    // Throws ExecutionException when the event carries no current selection, so the command stops
    // before a clipboard is created.
    ISelection selection = HandlerUtil.getCurrentSelectionChecked(event);
    Display currentDisplay = Display.getDefault();
    // Only a check: the shell is not used, but the call throws when no shell is active.
    HandlerUtil.getActiveShellChecked(event);
    final Clipboard clipboard = new Clipboard(currentDisplay);

    // Only the first element is tested here; later elements that are not audit policies are
    // skipped inside the loop.
    if (selection instanceof StructuredSelection
        && ((StructuredSelection) selection).getFirstElement() instanceof AuditPolicy) {

      ResourceSet resSet = new ResourceSetImpl();
      Resource resource = resSet.createResource(URI.createURI("auditploicy"));
      for (Object elem : ((StructuredSelection) selection).toList()) {
        if (elem instanceof AuditPolicy) {
          resource.getContents().add((AuditPolicy)elem);
        }
      }
      
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      try {
        // Null options means the resource's default save settings are used.
        resource.save(os, null);
        // The bytes are decoded with the platform default charset; the paste handler encodes with
        // the same default when it parses the text.
        String textData = os.toString();
        final TextTransfer textTransfer = TextTransfer.getInstance();
        clipboard.setContents(new Object[] { textData }, new Transfer[] { textTransfer });
      } catch (IOException e) {
        new ExecutionException("Copy failed");
      } 
    }
    
    return null;
  }

}
