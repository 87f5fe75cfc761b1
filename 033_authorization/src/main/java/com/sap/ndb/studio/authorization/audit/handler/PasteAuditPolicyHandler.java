/*
 * Reads text from the system clipboard and parses it as an EMF resource with external XML entities
 * turned off. Each audit policy found has its name prefixed with an underscore and is added to the
 * viewer given at construction. Text that cannot be parsed is logged, up to its first 100
 * characters, and a warning dialog is shown.
 */
package com.sap.ndb.studio.authorization.audit.handler;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.editor.cockpit.audit.AuditPoliciesViewer;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

public class PasteAuditPolicyHandler extends AbstractHandler {
  
  /**
   * May be null; policies are then parsed and renamed but shown nowhere.
   */
  private final AuditPoliciesViewer viewer;
  
  public PasteAuditPolicyHandler(AuditPoliciesViewer viewer) {
    this.viewer = viewer;
  }

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    Display currentDisplay = Display.getDefault();
    final Clipboard clipboard = new Clipboard(currentDisplay);
    final Shell shell = HandlerUtil.getActiveShellChecked(event);
    // Only a check: without an active editor it throws, and the paste stops before the clipboard
    // is read.
    HandlerUtil.getActiveEditorChecked(event);

    ResourceSet resSet = new ResourceSetImpl();
    Resource resource = resSet.createResource(URI.createURI("auditpolicy"));

    final TextTransfer textTransfer = TextTransfer.getInstance();
    String textData = (String) clipboard.getContents(textTransfer);
    
    // An empty clipboard, or one holding no text, ends the command without any message.
    if (textData == null) {
      return null;
    }

    // clipboard content is parsed without resolving external entities
    Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
    parserFeatures.put("http://xml.org/sax/features/external-general-entities", Boolean.FALSE); //$NON-NLS-1$
    parserFeatures.put("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE); //$NON-NLS-1$
    Map<Object, Object> loadOptions = new HashMap<Object, Object>();
    // The feature map reaches the SAX parser that XMLResource uses for loading.
    loadOptions.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);

    // getBytes uses the platform default charset, the same one the copy handler uses when it turns
    // its stream into a string.
    ByteArrayInputStream is = new ByteArrayInputStream(textData.getBytes());
    try {
      resource.load(is, loadOptions);
      for (EObject o : resource.getContents()) {
        // Other root objects in the pasted text are ignored.
        if (!(o instanceof AuditPolicy)) {
          continue;
        }
        AuditPolicy policy = (AuditPolicy) o;
        // For example, a policy named AUDIT1 is added as _AUDIT1, which sets the pasted copy apart
        // from its source by name.
        policy.setPolicyName("_" + policy.getPolicyName()); //$NON-NLS-1$
        if (viewer != null) {
          viewer.addPolicy(policy);
          // The viewer is refreshed after each added policy, not once at the end.
          viewer.refresh();
        }
      }
    } catch (IOException e) {
      // Only a prefix of the text is logged: 250 characters log characters 0 to 99, while text of
      // 40 characters is logged whole.
      AuthorizationPlugin.getLogger().log(NLS.bind(Resources.ERROR_NO_XMI_notr, textData.substring(0, Math.min(100, textData.length()))), null, 1);
      MessageDialog.openWarning(shell, Resources.PASTE_AUDIT_POLICY_xtit, Resources.ERROR_PASTE_POLICY_ymsg);
      return null;
    }

    return null;
  }

}
