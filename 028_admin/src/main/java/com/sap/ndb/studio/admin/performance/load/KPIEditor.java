/*
 * Shows one load page for the file named by the editor input. The tab strip is hidden because the
 * editor holds a single page. init labels the part with the input's name, and the form header
 * shows the same name as a plain message. addPages builds the ServicesLoadViewer, draws the
 * input's file path into it and makes it the active page. Every page change then refreshes that
 * viewer.
 */
package com.sap.ndb.studio.admin.performance.load;

import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Editor where the different KPIs are visualized
 */
public class KPIEditor extends MessageHeaderFormEditor {
  /**
   * Editor id
   */
  public static final String              EDITOR_ID = "com.sap.ndb.studio.admin.services.load.kpieditor"; //$NON-NLS-1$
  private ServicesLoadViewer                   page;

  /**
   * @see org.eclipse.ui.part.MultiPageEditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
   */
  public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
    // The superclass must store the input first, because setPartLabel reads it through
    // getEditorInput.
    super.init(site, input);
    setPartLabel();
  }

  @Override
  protected void createHeaderContents(final IManagedForm headerForm) {
    super.createHeaderContents(headerForm);
    setHeaderLabel();
  }

  /**
   * Create and add pages
   */
  @Override
  protected void addPages() {
    super.addPages();
    ((CTabFolder)getContainer()).setTabHeight(0);
    // The page field is only assigned here, and pageChange relies on it, so pageChange must not
    // run before addPages.
    page = new ServicesLoadViewer(null, (CTabFolder)getContainer(), SWT.BORDER, getToolkit());
    addPage(page);
    // The input must be a KPIEditorInput, or this cast fails.
    page.drawData(((KPIEditorInput) getEditorInput()).getFilePath());
    setActivePage(0);
  }

  /**
   * Update page if selection have changed
   */
  @Override
  protected void pageChange(final int newPageIndex) {
    super.pageChange(newPageIndex);
    page.update();
  }

  /**
   * Set message label
   */
  private void setHeaderLabel() {
    setMessage(getEditorInput().getName(), IMessageProvider.NONE);
  }

  /**
   * Set part label / editor label
   */
  private void setPartLabel() {
    setPartName(getEditorInput().getName());
  }
}
