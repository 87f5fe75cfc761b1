package com.sap.ndb.studio.dwb.team.ui.internal;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Asks whether to open the DevWorkbench perspective and stores the answer in
 * PREF_SWITCH_PERSPECTIVE as "always", "never" or "prompt".
 */
public class PerspectiveManager {
  
  /**
   * Same value as DevWorkbenchPerspectiveFactory.ID; the two must stay equal.
   */
  public static final String HANA_DEV_WORKBENCH_PERSPECTIVE = "com.sap.ndb.studio.dwb.ui.DevWorkbenchPerspective";
  private final IPreferenceStore preferenceStore;

  /**
   * Constructs a PerspectiveManager object.
   */
  public PerspectiveManager() {
    super();
    
    // The preference lives in DwbTeamPlugin's store, not this plugin's, so DwbTeamPlugin must be
    // started before construction.
    preferenceStore = DwbTeamPlugin.getDefault().getPreferenceStore();
  }
  
  /**
   * Asks the user to switch to the "HANA Development" perspective and triggers the switching if permitted.
   *
   * @return <code>true</code> if the developer workbench perspective was activated, otherwise <code>false</code>.
   *
   */
  public boolean askAndSwitchPerspective() {
    if (shouldSwitchPerspective()) {
      switchToHanaDevelopmentPerspective();
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Switches to the HANA development perspective.
   */
  protected void switchToHanaDevelopmentPerspective() {
    // Needs an active workbench window. A WorkbenchException goes to the status manager and never
    // reaches the caller.
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    try {
      // The modal child is captured before the switch so that focus can be returned to it
      // afterwards.
      Shell dialog = getModalDialogOpen(window.getShell());
      window.getWorkbench().showPerspective(HANA_DEV_WORKBENCH_PERSPECTIVE, window);
      // give the focus back to a modal dialog that was open before the switch
      if(dialog!=null) {
        dialog.setFocus();
      }
    } catch (WorkbenchException ex) {
      StatusManager.getManager().handle(ex, DwbTeamUiPlugin.PLUGIN_ID);
    }
  }

  /**
   * Check if modal dialog is open and pending and returns it.
   * @param parentShell
   * @return A modal dialog which is opened ontop of specified shell.
   */
  private Shell getModalDialogOpen(Shell parentShell) {
    Shell[] shells = parentShell.getShells();
    for(Shell childShell:shells) {
      // check if the child shell is modal (primary, application or system modal)
      if((childShell.getStyle() & (SWT.PRIMARY_MODAL | SWT.APPLICATION_MODAL | SWT.SYSTEM_MODAL))>0) {
        return childShell;
      }
      
    }
    return null;
  }

  /**
   * Checks whether the perspective should be switched or not.
   * <p>
   * The perspective is not switched if it is already the corresponding DEVWORKBENCH perspective or 
   * if the user answers with no and disables the prompt.
   * <p></p>
   * @return <code>true</code> if the perspective should be switched and the user confirmed it, 
   *         otherwise <code>false</code>.
   */
  protected boolean shouldSwitchPerspective() {
    
    if (isAlreadyHanaDevPerspective()) {
      return false;
    }
    
    // Any other value, including an empty or unset one, opens the dialog.
    String prefSwitchPerspective =  preferenceStore.getString(DwbPreferences.PREF_SWITCH_PERSPECTIVE);
    if ("always".equals(prefSwitchPerspective)) {
      return true;
    } else if ("never".equals(prefSwitchPerspective)) {
      return false;
    } else {
      // prompt with a Perspective Switch Dialog
      MessageDialogWithToggle perspectiveSwitchDialog = openPerspectiveSwitchDialog();
      // A checked toggle means remember: Yes stores "always", while No or closing stores "never".
      // Unchecked stores "prompt".
      if (perspectiveSwitchDialog.getToggleState()) {
        switch (perspectiveSwitchDialog.getReturnCode()) {
        
          case IDialogConstants.YES_ID:
            preferenceStore.setValue(DwbPreferences.PREF_SWITCH_PERSPECTIVE, "always");
            break;
          case IDialogConstants.NO_ID:
          default:
            preferenceStore.setValue(DwbPreferences.PREF_SWITCH_PERSPECTIVE, "never");
            break;
        }
      } else {
        preferenceStore.setValue(DwbPreferences.PREF_SWITCH_PERSPECTIVE, "prompt");
      }
      
      // Only an explicit Yes switches; closing the dialog counts as No.
      if (perspectiveSwitchDialog.getReturnCode() == IDialogConstants.YES_ID) {
        return true;
      } else {
        return false;
      }
    }
  }
  
  /**
   * Checks whether the currently active perspective is the development perspective.
   *
   * @return <code>true</code> if the currently active perspective is the development perspective, otherwise <code>false</code>.
   *
   */
  protected boolean isAlreadyHanaDevPerspective() {
    
    // Assumes an active window with an active page and perspective.
    IPerspectiveDescriptor currentPerspective = 
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getPerspective();
    
    return currentPerspective.getId().equals(HANA_DEV_WORKBENCH_PERSPECTIVE);
  }
  
  /**
   * Opens a dialog for confirming the switching to the "HANA Development" perspective.
   * If the user's answer is yes, the perspective will be switched later.
   * <p>
   * The dialog may be closed by the following actions, which are identified by the return value:
   * <p><ul>
   * <li>Yes confirms the switch of the perspective. If the user selects the option to remember, 
   *     the perspective will always be switched without further confirmation.
   * <li>No cancels the switch of the perspective.
   * </ul>
   * @return The corresponding dialog.
   */
  public MessageDialogWithToggle openPerspectiveSwitchDialog() {
    
    Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    IPerspectiveDescriptor hanaPerspective = PlatformUI.getWorkbench().getPerspectiveRegistry().findPerspectiveWithId(HANA_DEV_WORKBENCH_PERSPECTIVE);
    String hanaPerspectiveLabel = hanaPerspective.getLabel();
    
    // Given the store and key, the dialog may write the toggle result itself;
    // shouldSwitchPerspective then overwrites it.
    MessageDialogWithToggle dialog =
        MessageDialogWithToggle.openYesNoQuestion(
            shell,
            Messages.PerspectiveSwitcher_ConfirmPerspectiveSwitch_xtit,
            MessageFormat.format(Messages.PerspectiveSwitcher_OpenPerspective_xmsg, hanaPerspectiveLabel),
            null,
            false,
            preferenceStore,
            DwbPreferences.PREF_SWITCH_PERSPECTIVE);
          
    return dialog;
  }
}
