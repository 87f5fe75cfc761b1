/*
 * Chooses the page that follows system selection in the change-authoring-schema quick launch
 * wizard, and builds an error dialog that opens with its details shown. getNextPage maps the
 * chosen system to a URI, checks that it can be reached, and then builds a
 * ChangeAuthoringSchemaWizardPage for it. That page is kept here and reused while the same system
 * stays selected.
 */
package com.sap.ndb.studio.modeler.quickview.changeauthoringschema;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Class that helps to move to next page based on the selected system on previous page.
 *
 */
public class ChangeAuthoringSchemaSystemSelectionPage extends AbstractSystemSelectionPage
{
  private ChangeAuthoringSchemaWizardPage changeAuthoringSchemaWizardPage;
  /**
   * Updated only after all checks pass, so an unreachable system is checked again the next time.
   */
  private URI previousSystemURI;
  
  protected int showActivationDetailsErorDialog(String errorMessage) {
    MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor", IStatus.ERROR, Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
    Status status=new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage);
    multiStatus.add(status);
    int pressedButtonIndex = 0;    
    final ErrorDialog dialog = getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.REPLOY_XTIT, null, multiStatus);
    pressedButtonIndex=dialog.open();
    return pressedButtonIndex;
  }

  /**
   * The severity mask lets error, warning and info children all appear in the details list, and
   * create() opens that list so the message shows without an extra click.
   */
  public static ErrorDialog getErrorDialogWithOk(Shell shell, String title, String dialogMessage, IStatus displayStatus) {
      
      // Creating error dialog , ok button added     
      final ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.ERROR | IStatus.WARNING | IStatus.INFO) {
        

        @Override
        protected int getShellStyle() {
          return super.getShellStyle() | SWT.SHEET;
        }

        @Override
        public void create() {
          super.create();
          // Used to show the details area by default
          showDetailsArea();               
        }
      };
      
      return dialog;
    }
  
  @Override
  public IWizardPage getNextPage()
  {
    /* Connecting to the selected repository */
    SAPSystem sapSystemObject = getSelectedSystem();
    if(sapSystemObject != null) {
      URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
      if(currentSystemURI == null){
        return null;
      } else if(currentSystemURI.equals(previousSystemURI)) {
        previousSystemURI = currentSystemURI;
        return changeAuthoringSchemaWizardPage;
      }else if (!isSystemAccessible(sapSystemObject, true, true)) {
        // Marking the page incomplete keeps the wizard from moving on from this page.
        setPageComplete(false);
        return null;
      } else {
        if(getWizard() == null) {
          return null;
        }
        if(getWizard().getContainer() == null) {
          return null;
        }
        previousSystemURI = currentSystemURI;
        ((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
        changeAuthoringSchemaWizardPage = new ChangeAuthoringSchemaWizardPage(Messages.CHANGE_AUTHORING_SCHEMA_XMSG, currentSystemURI);
        changeAuthoringSchemaWizardPage.setWizard(getWizard());        
        return changeAuthoringSchemaWizardPage;
      }       
    }
    return null;
  }
}
