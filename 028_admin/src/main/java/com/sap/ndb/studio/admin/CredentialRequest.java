/*
 * Asks the user for a system's logon credentials in a modal dialog and keeps an optional engine's
 * credential model in step. The constructor ensures that a populated engine has a credentials
 * object containing SAP control credentials. request runs the dialog synchronously on the display
 * thread. On OK it stores the entered credentials on the system object; on cancel it clears them
 * only when the triggering error code marks the credentials as invalid.
 */
package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class CredentialRequest {

  private SAPSystemObject sapSystemObject;
  private Engine engine;

  /**
   * @param sapSystemObject the system whose credentials are requested
   * @param engine the engine whose credentials are kept in sync, may be null
   */
  public CredentialRequest(SAPSystemObject sapSystemObject, Engine engine) {
    super();
    this.sapSystemObject = sapSystemObject;
    this.engine = engine;

    // Unpopulated engines are left as they are; for populated ones the nested objects are created
    // only if missing, so existing credentials are never replaced here.
    if (engine != null && engine.isPopulated()) {
      if (engine.getCredentials() == null) {
        engine.setCredentials(SystemPackage.eINSTANCE.getSystemFactory().createCredentials());
      }

      if (engine.getCredentials().getSapControlCredentials() == null) {
        engine.getCredentials().setSapControlCredentials(
          SystemPackage.eINSTANCE.getSystemFactory().createSAPControlCredentials());
      }

    }
  }

  public void removeCredentials() {
    sapSystemObject.removeCredentials();
    if (engine != null) {
      engine.setCredentials(null);
    }
  }

  public void request(int errCode) {
    requestCredentialsWithDialog(errCode);
  }

  private void requestCredentialsWithDialog(final int errCode) {
    // syncExec blocks the calling thread until the dialog closes, so request returns only after
    // the user has answered.
    Display.getDefault().syncExec(new Runnable() {
      public void run() {
        SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(Display.getDefault().getActiveShell(),
          sapSystemObject.getSystemName(), sapSystemObject.getCredentials(),
          sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.OS));
        int res = logonDialog.open();
        if (res == Window.OK) {
          BaseCredentials dialogCredentials = logonDialog.getCredentials();
          sapSystemObject.setCredentials(dialogCredentials);

        } else {
          // dialog cancelled: drop credentials that were reported as invalid
          if (errCode == IErrorConstants.ERROR.INVALID_CREDENTIALS.code()) {
            // Drops the system's stored credentials and the engine's credential model, then also
            // sets the system object's credentials to null.
            removeCredentials();
            sapSystemObject.setCredentials(null);
          }
        }
      }
    });

  }

}
