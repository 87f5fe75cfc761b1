package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * This dialog displays warning for Production System Event.
 * 
 */
public class CustomProductionSystemWarningDialog extends MessageDialog {

  /**
   * Created only if setActionID was called before the dialog opened.
   */
  private Button dontShowButton = null;
  /**
   * Keys list, Key is combination of system and action ID.
   */
  private static ArrayList<String> keys = new ArrayList<String>();
  /**
   * HashMap storing value of 'Don't ask again' for each system with action ID.
   */
  private static HashMap<String, Boolean> hideWarning = new HashMap<String, Boolean>();
  /**
   * Unique key used in hashmap
   */
  private String key;
  /**
   * System URI
   */
  private URI systemURI;
  /**
   * Action ID to uniquely identify an action
   */
  private String actionID;
  /**
   * Message used on dialog
   */
  private static final String dialogMessage = Messages.WARNING_PRODUCTION_SYSTEM_YMSG;
  /**
   * The 'Don't show' option is only offered when suppressWarning is false
   */
  private boolean suppressWarning = true;
  /**
   * Separator used to concatenate system name and action id
   */
  private final String COLON = ";";

  /**
   * Constructor with the full set of message dialog arguments.
   * 
   * @param parentShell
   *          the parent shell.
   * @param dialogTitle
   *          the dialog title.
   * @param dialogTitleImage
   *          the title image.
   * @param dialogMessage
   *          the dialog message.
   * @param dialogImageType
   *          dialog image type value as defined in {@link MessageDialog}.
   * @param dialogButtonLabels
   *          dialog buttons labels as String array.
   * @param defaultIndex
   *          the default button index.
   */
  public CustomProductionSystemWarningDialog(Shell parentShell,
      String dialogTitle, Image dialogTitleImage, String dialogMessage,
      int dialogImageType, String[] dialogButtonLabels, int defaultIndex) {
    super(parentShell, dialogTitle, dialogTitleImage, dialogMessage,
        dialogImageType, dialogButtonLabels, defaultIndex);
  }

  /**
   * Two argument constructor.
   * 
   * @param dialogTitle
   *          the dialog title.
   * @param dialogactionMessage
   *          the specific action message for the event.
   */
  public CustomProductionSystemWarningDialog(String dialogTitle,
      String dialogactionMessage) {
    // Shows the shared warning, a blank line, then the action message. The buttons are Yes and No,
    // and index 1 makes No the default.
    super(DisplayShellHelper.getActiveShell(null), dialogTitle, null,
        dialogMessage + "\n\n" + dialogactionMessage, //$NON-NLS-1$
        MessageDialog.WARNING, new String[] { IDialogConstants.YES_LABEL,
            IDialogConstants.NO_LABEL }, 1);
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jface.dialogs.MessageDialog#createContents(Composite)
   */
  @Override
  protected Control createContents(Composite composite) {

    Control control = super.createContents(composite);
    // Adds a row under the message in the dialog area, which exists only after
    // super.createContents.
    Composite buttonArea = new Composite((Composite) this.dialogArea, SWT.NONE);
    // GridData is valid only under a GridLayout, so it is set only when the dialog area uses one.
    if (((Composite) this.dialogArea).getLayout() instanceof GridLayout) {
      buttonArea.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    GridLayout layout = new GridLayout();
    layout.numColumns = 1;
    buttonArea.setLayout(layout);
    // suppressWarning starts true, so the checkbox appears only after setActionID.
    if (!suppressWarning) {
      dontShowButton = new Button(buttonArea, SWT.CHECK);
      dontShowButton.setSelection(false);
      dontShowButton
          .setText(com.sap.ndb.studio.modeler.i18n.Messages.Production_System_Dont_Show_XMSG);
      dontShowButton.addSelectionListener(new SelectionListener() {
        public void widgetSelected(SelectionEvent e) {
          // A checked box means "don't show", so the stored value is the inverse of the selection.
          setShowProductionWarningMessage(!dontShowButton.getSelection());
        }

        public void widgetDefaultSelected(SelectionEvent e) {
          // Do nothing

        }
      });
    }
    return control;

  }

  /**
   * To determine whether to show the production system warning
   * 
   * @return the update option
   */
  public boolean isShowProductionWarningMessage() {
    // The key is rebuilt from the system URI and action ID. Because the map is static, all
    // instances for the same system and action share one answer. With no entry, the default is to
    // show.
    String key = createKey(getSystemURI(), getActionID());
    if (hideWarning.containsKey(key)) {
      return hideWarning.get(key).booleanValue();
    } else {
      return true;
    }
  }

  /**
   * Stores whether the warning should be shown for the current key.
   * 
   * @param showMessage
   *          true to keep showing the warning
   */
  private void setShowProductionWarningMessage(boolean showMessage) {
    // With a null key nothing is stored. That happens when setActionID was not called or the
    // system name could not be read.
    String key = getKey();
    if (key != null) {
      if (!hideWarning.containsKey(key)) {
        hideWarning.put(key, showMessage);
      }
    }

    // At this point the entry exists, and it is overwritten only when the value changed.
    if (hideWarning.containsKey(key)) {
      boolean oldValue = hideWarning.get(key).booleanValue();
      if (oldValue != showMessage) {
        hideWarning.put(key, showMessage);
      }
    }
  }

  /**
   * Define Action ID to uniquely identify an Action and also save the system
   * URI
   * 
   * @param uri
   *          - System URI
   * @param id
   *          - Action ID
   */
  public void setActionID(URI uri, String id) {
    this.systemURI = uri;
    this.actionID = id;
    // Turns on the "don't show" checkbox. This must happen before the dialog is opened.
    this.suppressWarning = false;
    this.key = createKey(uri, id);
    // Appended on every call, so repeated calls add duplicates.
    keys.add(key);
  }

  /**
   * To get the saved Key
   * 
   * @return the saved Key
   */
  private String getKey() {
    return key;
  }

  /**
   * To create a key from uri and action id
   * 
   * @param uri
   *          - System URI
   * @param id
   *          - Action ID
   * @return string as key
   */
  private String createKey(URI uri, String id) {
    // For example, system "ABC" and action "deploy" give "ABC;deploy". If the URI is invalid, the
    // result is null.
    String key = null;
    String systemName;
    try {
      systemName = URIToolKit.getSystemNameFromURI(uri);

      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(systemName);
      stringBuilder.append(COLON);
      stringBuilder.append(id);
      key = stringBuilder.toString();
    } catch (InvalidURIException e) {
      // Do nothing
    }

    return key;

  }

  /**
   * To get the saved action id
   * 
   * @return The saved action id
   */
  private String getActionID() {
    return actionID;
  }

  /**
   * To get the saved system URI
   * 
   * @return the system's URI
   */
  private URI getSystemURI() {
    return systemURI;
  }
}
