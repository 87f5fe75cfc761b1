package com.sap.ndb.planviz.common.base.usagecollection;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.base.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;

/**
 * Prompts for a user number and records in the base store whether usage collection is allowed and
 * which number was entered.
 */
public class UserInfoInputDialog extends InputDialogWithToggle {

  private static final String VALID_USER_NUMBER_EXPR = "[i,I,d,D,c,C]{1}[0-9]{6}";
  private static final String INVALID_USER_NUMBER_MESSAGE = Messages.USER_NUMBER_EG_YDES;

  private static final String TITLE = Messages.USAGE_COLLECTION_PROMPT_YMSG;
  private static final String MESSAGE = Messages.USER_INFO_YEXP;
  private static final String INITIAL_VALUE = Messages.USER_NUMBER_YDES;

  /**
   * Directly open the usage collection dialog, only when the ask again
   * preferences are true. If ask again preferences is false, no dialog appears.
   * 
   * @param parentShell
   *          the parent shell of the dialog, or <code>null</code> if none.
   * @return the created dialog, whether it was opened or not
   */
  public static UserInfoInputDialog open(Shell parentShell) {
    // A previously saved number replaces the prompt text; an empty one, as stored after Cancel,
    // falls back to it.
    String initialValue = INITIAL_VALUE;
    IPreferenceStore preferenceStore = BaseActivator.getDefault()
        .getPreferenceStore();
    String userNumber = preferenceStore
        .getString("usage_user_number");
    if (userNumber != null && !userNumber.isEmpty()) {
      initialValue = userNumber;
    }
    // create usage collection
    UserInfoInputDialog dialog = new UserInfoInputDialog(parentShell,
        initialValue);
    // The constructor has already set the base plugin store, which defaults usage_show_prompt to
    // true.
    boolean askAgainPreference = dialog.getPrefStore().getBoolean(
        "usage_show_prompt");
    // if ask again preference is false, usage collection won't open
    if (askAgainPreference) {
      dialog.open();
    }
    return dialog;
  }

  /**
   * Creates a new input dialog with a toggle.
   * 
   * @param parentShell
   *          the parent shell of the dialog, or <code>null</code> if none.
   */
  public UserInfoInputDialog(Shell parentShell) {
    this(parentShell, TITLE, MESSAGE, INITIAL_VALUE,
        createUserInfoInputValidator());
    IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
    super.setPrefStore(store);
    super.setPrefKey("usage_show_prompt");
  }

  /**
   * Creates a new input dialog with a toggle.
   * 
   * @param parentShell
   *          the parent shell of the dialog, or <code>null</code> if none.
   * @param initialValue
   *          The initial input value, or <code>null</code> if none (equivalent
   *          to the empty string).
   */
  public UserInfoInputDialog(Shell parentShell, String initialValue) {
    this(parentShell, TITLE, MESSAGE, initialValue,
        createUserInfoInputValidator());
    IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
    super.setPrefStore(store);
    super.setPrefKey("usage_show_prompt");
  }

  /**
   * Creates a new input dialog with a toggle.
   * 
   * @param parentShell
   *          the parent shell of the dialog, or <code>null</code> if none.
   * @param store
   *          the preference store to save the toggle state
   * @param key
   *          the key to be used to store the toggle state in the given
   *          preference store
   */
  public UserInfoInputDialog(Shell parentShell, IPreferenceStore store,
      String key) {
    // Unlike the other constructors, this one uses the given store and key instead of the base
    // store and usage_show_prompt.
    this(parentShell, TITLE, MESSAGE, INITIAL_VALUE,
        createUserInfoInputValidator());
    super.setPrefStore(store);
    super.setPrefKey(key);
  }

  /**
   * Creates a new input dialog with a toggle.
   * 
   * @param parentShell
   *          the parent shell of the dialog, or <code>null</code> if none.
   * @param dialogTitle
   *          the dialog title, or <code>null</code> if none.
   * @param dialogMessage
   *          the dialog message, or <code>null</code> if none.
   * @param initialValue
   *          The initial input value, or <code>null</code> if none (equivalent
   *          to the empty string).
   * @param validator
   *          an input validator, or <code>null</code> if none.
   */
  public UserInfoInputDialog(Shell parentShell, String dialogTitle,
      String dialogMessage, String initialValue, IInputValidator validator) {
    super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
  }

  /**
   * Creates a new input dialog with the specified parameters. The preference
   * store and key are not used.
   * 
   * @param parent
   *          the parent shell of the dialog, or <code>null</code> if none
   * @param title
   *          the dialog title, or <code>null</code> if none
   * @param message
   *          the dialog message, or <code>null</code> if none
   * @param initialValue
   *          The initial input value, or <code>null</code> if none (equivalent
   *          to the empty string)
   * @param validator
   *          an input validator, or <code>null</code> if none
   * @param toggleMessage
   *          the message to be used for the toggle button
   * @param toggleState
   *          the initial state of the toggle button
   * @param prefStore
   *          ignored
   * @param prefKey
   *          ignored
   */
  public UserInfoInputDialog(Shell parent, String title, String message,
      String initialValue, IInputValidator validator, String toggleMessage,
      boolean toggleState, IPreferenceStore prefStore, String prefKey) {
    // Store and key stay null here, so neither this class nor the superclass writes any preference
    // on a button press.
    super(parent, title, message, initialValue, validator, toggleMessage,
        toggleState);
  }

  /**
   * Returns an input validator accepting a user number made of one of the
   * letters i, d or c followed by six digits.
   *
   * @return an input validator
   */
  private static IInputValidator createUserInfoInputValidator() {
    return new IInputValidator() {
      public String isValid(String newText) {
        // matches needs the whole text to fit: d123456 passes, D12345 and d1234567 fail. The
        // returned message is shown and keeps OK disabled.
        if (!newText.matches(VALID_USER_NUMBER_EXPR)) {
          return INVALID_USER_NUMBER_MESSAGE;
        }
        return null;
      }
    };
  }

  /**
   * Invokes the implementation of the super class and then, when a preference
   * store and key are set, stores whether usage collection is allowed and the
   * entered user number (upper case on OK, cleared otherwise).
   * 
   * @param buttonId
   *          The ID of the button which was pressed.
   * @see org.eclipse.jface.window.Window#buttonPressed(int)
   */
  @Override
  protected void buttonPressed(int buttonId) {
    // The superclass runs first: it writes the inverted toggle, and for OK it reads the entered
    // text into the value returned by getValue.
    super.buttonPressed(buttonId);
    if (prefStore != null && prefKey != null) {
      if (buttonId == IDialogConstants.OK_ID) {
        prefStore
            .setValue("usage_allow_collection",
                true);
        // Stored in upper case, so d123456 becomes D123456, and reused as the initial value the
        // next time open is called.
        prefStore.setValue("usage_user_number",
            getValue().toUpperCase());
      } else {
        // Every other button withdraws consent and clears the saved number.
        prefStore.setValue(
            "usage_allow_collection", false);
        prefStore.setValue("usage_user_number",
            "");
      }
    }
  }
}
