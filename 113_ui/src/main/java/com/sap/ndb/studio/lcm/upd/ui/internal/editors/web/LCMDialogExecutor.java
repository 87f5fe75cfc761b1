/*
 * Builds credential and progress dialogs and opens credential and preference dialogs for one SAP
 * system on a given shell. Each dialog object is constructed inside UiUtils.syncExec and handed
 * back through a one-element list, because an anonymous Runnable cannot assign a local variable of
 * the calling method. The credential methods return what the user entered and first save it to the
 * matching credentials store when the user chose to persist it. They turn every outcome other than
 * OK into a DialogCancelledException, so callers never receive null credentials and must catch the
 * exception to handle a cancel.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteShutdownProgressDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteStartProgressDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.ICredentialsDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.ISapAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.ISidAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.SapAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.SidAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.util.ui.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class LCMDialogExecutor {

  private ISAPSystem sapSystem;
  private Shell      dialogShell = null;

  public LCMDialogExecutor(ISAPSystem sapSystem, Shell dialogShell) {
    this.sapSystem = sapSystem;
    this.dialogShell = dialogShell;
  }

  /**
   * Shows the SAP admin dialog prefilled with oldCredentials. On OK it returns the entered
   * credentials; on any other outcome it throws DialogCancelledException. A failing save surfaces
   * as CredentialsStoreException, and then nothing is returned.
   */
  public BaseCredentials executeSapAdminCredentialsDialog(BaseCredentials oldCredentials)
                                                                                         throws CredentialsStoreException {
    BaseCredentials sapCredentials = null;
    ICredentialsDialog sapCredentialsDialog = createSapAdminCredentialsDialog();
    sapCredentialsDialog.open(oldCredentials, true);

    if (sapCredentialsDialog.isDialogClosedWithOk()) {
      sapCredentials = sapCredentialsDialog.getCredentials();

      // A new store for this system is created on each call; the credentials are returned only
      // after the save has succeeded.
      if (sapCredentialsDialog.isPersistCredentials()) {
        ISapAdminCredentialsStore sapcredentialsStore = new SapAdminCredentialsStore(sapSystem);
        sapcredentialsStore.saveSapAdminCredentials(sapCredentials);
      }
      return sapCredentials;
    }
    throw new DialogCancelledException();
  }

  /**
   * Same flow as executeSapAdminCredentialsDialog, but with the SID admin dialog and the SID admin
   * store.
   */
  public BaseCredentials executeSidAdminCredentialsDialog(BaseCredentials oldCredentials)
                                                                                         throws CredentialsStoreException {
    BaseCredentials sidCredentials = null;

    ICredentialsDialog sidCredentialsDialog = createSidAdminCredentialsDialog();
    sidCredentialsDialog.open(oldCredentials, true);

    if (sidCredentialsDialog.isDialogClosedWithOk()) {
      sidCredentials = sidCredentialsDialog.getCredentials();

      if (sidCredentialsDialog.isPersistCredentials()) {
        ISidAdminCredentialsStore sidCredentialsStore = new SidAdminCredentialsStore(sapSystem);
        sidCredentialsStore.saveSidAdminCredentials(sidCredentials);
      }
      return sidCredentials;
    }
    throw new DialogCancelledException();
  }

  private ICredentialsDialog createSidAdminCredentialsDialog() {

    // One-element list that carries the dialog out of the Runnable; get(0) below needs the
    // Runnable to have run by the time syncExec returns.
    final List<ICredentialsDialog> dialogHolder = new ArrayList<ICredentialsDialog>();
    UiUtils.syncExec(new Runnable() {

      @Override
      public void run() {
        ICredentialsDialog dialog = new CredentialsDialog(dialogShell,
            Messages.SAC_LOGIN_DIALOG_XTIT, Messages.SAC_LOGIN_DIALOG_YINS);
        dialogHolder.add(dialog);
      }
    });
    return dialogHolder.get(0);
  }

  private ICredentialsDialog createSapAdminCredentialsDialog() {

    final List<ICredentialsDialog> dialogHolder = new ArrayList<ICredentialsDialog>();
    UiUtils.syncExec(new Runnable() {

      @Override
      public void run() {
        ICredentialsDialog dialog = new CredentialsDialog(dialogShell,
            Messages.SAP_ADMIN_DIALOG_XTIT, Messages.SAP_ADMIN_DIALOG_YINS);
        dialogHolder.add(dialog);
      }
    });
    return dialogHolder.get(0);
  }

  /**
   * Only constructs the dialog; opening it is left to the caller.
   */
  public RemoteStartProgressDialog createRemoteStartProgressDialog() {

    final List<RemoteStartProgressDialog> dialogHolder = new ArrayList<RemoteStartProgressDialog>();
    UiUtils.syncExec(new Runnable() {

      @Override
      public void run() {
        RemoteStartProgressDialog dialog = new RemoteStartProgressDialog(dialogShell, sapSystem);
        dialogHolder.add(dialog);
      }
    });
    return dialogHolder.get(0);
  }

  public RemoteShutdownProgressDialog createRemoteShutdownProgressDialog() {

    final List<RemoteShutdownProgressDialog> dialogHolder = new ArrayList<RemoteShutdownProgressDialog>();
    UiUtils.syncExec(new Runnable() {

      @Override
      public void run() {
        RemoteShutdownProgressDialog dialog =
          new RemoteShutdownProgressDialog(dialogShell, sapSystem);
        dialogHolder.add(dialog);
      }
    });
    return dialogHolder.get(0);
  }

  /**
   * Opens the SMP preference page on the dialog shell and waits for its return code, since
   * Dialog.open blocks until the dialog closes.
   */
  public void openSmpPreferencePage(){
    final List<Integer> returnCodeHolder = new ArrayList<Integer>();
    UiUtils.syncExec(new Runnable() {

      @Override
      public void run() {
        PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(dialogShell, "com.sap.ndb.studio.lcm.upd.ui.internal.preferences.SmpPreferencesPage", null, null);
        dialog.open();
        Integer returncode = dialog.getReturnCode();
        returnCodeHolder.add(returncode);
      }
    });
    int returnCode = returnCodeHolder.get(0);
    // Only Window.CANCEL counts as cancelled; any other return code, including OK, ends normally.
    if(returnCode ==  Window.CANCEL){
      throw new DialogCancelledException();
    }
  }

}
