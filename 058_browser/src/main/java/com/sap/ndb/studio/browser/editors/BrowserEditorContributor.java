/*
 * Editor action bar contributor that adds one status line item, with id sapsystem, and sets its
 * text to the name of the active browser editor's SAP system.
 */
package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.texteditor.StatusLineContributionItem;

public class BrowserEditorContributor extends EditorActionBarContributor {

  // Status line item id
  private static final String STATUS_LINE_ITEM_SAP_SYSTEM = "sapsystem"; //$NON-NLS-1$

  private StatusLineContributionItem sapSystemStatusLineItem;

  public BrowserEditorContributor() {
    super();
  }

  /**
   * @see org.eclipse.ui.part.EditorActionBarContributor#contributeToStatusLine(org.eclipse.jface.action.IStatusLineManager)
   */
  @Override
  public void contributeToStatusLine(IStatusLineManager statusLineManager) {

    // SAP system item
    sapSystemStatusLineItem = new StatusLineContributionItem(STATUS_LINE_ITEM_SAP_SYSTEM);
    // The item is created here, and the workbench calls this during init before any
    // setActiveEditor call, so setActiveEditor can use it.
    statusLineManager.add(sapSystemStatusLineItem);
  }

  /**
   * @see org.eclipse.ui.part.EditorActionBarContributor#setActiveEditor(org.eclipse.ui.IEditorPart)
   */
  @Override
  public void setActiveEditor(IEditorPart targetEditor) {
    IEditorInput input = targetEditor.getEditorInput();
    // For an editor whose input is not a BrowserEditorInput, the item keeps its earlier text.
    if (input instanceof BrowserEditorInput) {
      ISAPSystem sapSystem = ((BrowserEditorInput) input).getSAPSystem();

      sapSystemStatusLineItem.setText(sapSystem.getName());
    }
  }

  /**
   * @see org.eclipse.ui.part.EditorActionBarContributor#dispose()
   */
  @Override
  public void dispose() {
    if (sapSystemStatusLineItem != null) {
      sapSystemStatusLineItem.dispose();
      // Setting the field to null makes a repeated dispose skip the item.
      sapSystemStatusLineItem = null;
    }

    super.dispose();
  }
}
