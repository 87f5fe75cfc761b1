/*
 * Presents the connection types from a list of SystemConnectionExtension objects as radio buttons
 * on a wizard selection page. Picking a button makes the page hand its wizard container the nested
 * wizard of that extension. The nested wizard is fetched from the extension, initialised with the
 * page's workbench and selection, and wrapped in a node. Each node is cached per extension id, so
 * switching back to an earlier choice reuses it.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.internal.SystemConnectionExtension;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardNode;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardSelectionPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;

public class SystemConnectionSelectionWizardPage extends WizardSelectionPage {

  private static final String PAGE_NAME = "SystemConnectionSelectionWizardPage";

  private String sysConnectionTypeId;

  private List<SystemConnectionExtension> extensions;

  /**
   * Cache of wizard nodes keyed by extension id, filled lazily by handleConnectionTypeChanged so
   * each extension's wizard is wrapped and initialised at most once per page.
   */
  private Map<String, IWizardNode> connTypeAndWizardNode = new HashMap<String, IWizardNode>();

  private IStructuredSelection selection;

  private IWorkbench workbench;

  SystemConnectionSelectionWizardPage(List<SystemConnectionExtension> extensions,
      IWorkbench workbench, IStructuredSelection selection) {
    super(PAGE_NAME);
    this.extensions = extensions;
    this.selection = selection;
    this.workbench = workbench;
    setTitle(Messages.SYS_CONN_SELECTION_XTIT);
    setDescription(Messages.SYS_CONN_SELECTION_XMSG);
  }

  @Override
  public void createControl(Composite parent) {
    Dialog.applyDialogFont(parent);
    initializeDialogUnits(parent);

    final Composite panel = new Composite(parent, SWT.NONE);
    panel.setFont(parent.getFont());
    GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(panel);
    panel.setLayout(new GridLayout());
    panel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    // One radio button per extension, in list order; the listener captures the extension so a
    // click reports that extension's id.
    for (final SystemConnectionExtension ext : this.extensions) {
      final Button bnExt = new Button(panel, SWT.RADIO);
      bnExt.setText(ext.getCaption());
      bnExt.addSelectionListener(new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
          handleConnectionTypeChanged(ext.getId());
        };
      });
    }

    setControl(panel);
    Dialog.applyDialogFont(panel);
  }

  @Override
  public boolean canFlipToNextPage() {
    return true;
  }

  private void handleConnectionTypeChanged(String id) {
    this.sysConnectionTypeId = id;
    // Only the first selection of an id builds a node; later selections of the same id go straight
    // to the cached node.
    if (!this.connTypeAndWizardNode.containsKey(sysConnectionTypeId)) {
      final Wizard wizard = getExtensionWizard(sysConnectionTypeId);
      // Only BaseWizard subclasses receive the workbench and selection; other Wizard types are
      // wrapped as returned.
      if (wizard instanceof BaseWizard) {
        ((BaseWizard) wizard).init(workbench, selection);
      }
      final IWizardNode node = new SimpleWizardNode(wizard);
      this.connTypeAndWizardNode.put(this.sysConnectionTypeId, node);
    }
    // Sets the node that the inherited page opens when the user presses Next.
    this.setSelectedNode(this.connTypeAndWizardNode.get(sysConnectionTypeId));
    // Asks the container to refresh its buttons so they reflect the newly selected node.
    getContainer().updateButtons();
  }

  /**
   * Linear search by id; returns null when no extension has a matching id.
   */
  private Wizard getExtensionWizard(String extensionId) {
    for (final SystemConnectionExtension ext : this.extensions) {
      if (extensionId.equals(ext.getId())) {
        return ext.getWizard();
      }
    }
    return null;
  }

}
