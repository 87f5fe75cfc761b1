package com.sap.ndb.studio.modeler.quickview.changeauthoringschema;

import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * Class responsible for providing Wizard framework for Change Authoring schema 
 */
public class ChangeAuthoringSchemaActionWizard extends QuickLaunchActionsWizard
{

  @Override
  public void createPageControls(Composite pageContainer)
  {
    // Must be called before super creates the page controls, because the container decides then
    // whether to show a progress monitor.
    setNeedsProgressMonitor(true);
    super.createPageControls(pageContainer);
  }
  
  @Override
  public boolean performFinish()
  {
    // The schema page is reached through getNextPage of the last registered page rather than being
    // registered itself. With no pages, or any other next page, false keeps the wizard open.
    int pageCount = getPageCount();
    IWizardPage[] pagesAll = getPages();
    
    if(pageCount > 0){
      
      IWizardPage wizardPage = pagesAll[pageCount - 1];
      IWizardPage nextPage = wizardPage.getNextPage();
      
      /**If next page is of type ChangeAuthoringSchemaWizardPage call performFinish on the next page of it
       */
      if(nextPage instanceof ChangeAuthoringSchemaWizardPage)
      {
        ChangeAuthoringSchemaWizardPage changeAuthoringSchemaPage = (ChangeAuthoringSchemaWizardPage)nextPage;
        changeAuthoringSchemaPage.performFinish();
        return true;
      }
    }
    return false;
  }

}
