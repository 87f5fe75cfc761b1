/*
 * Wraps a single-line SWT Text in a composite that offers a way to empty it. The first
 * construction probes whether the platform honours SWT.ICON_CANCEL and caches the answer in a
 * static flag that all later instances share. With native support, the text gets the search and
 * cancel styles inside a borderless fill layout. Without it, a bordered two-column grid holds the
 * text and a clickable clear label. Every instance also gets a context menu that is rebuilt each
 * time it is shown, plus an accessibility listener that derives a name from the message text or
 * from nearby labels.
 */
package com.sap.ndb.studio.dwb.tools.ui.dialogs;

import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ClearTextField extends Composite {

  private static final String EMPTY_STRING = ""; //$NON-NLS-1$

  /**
   * Null until the first constructor runs computeStyle; after that the probe result stays cached
   * and the probe is not repeated.
   */
  protected static Boolean hasNativeIconSupport = null;

  protected Text textField;

  protected Label clearTextLabel;

  protected ClearTextFieldAccessibilityAdapter accessibilityAdapter;

  /**
   * Null entries become separators, so this yields Copy, separator, Select All, separator.
   */
  protected static final ActionFactory[] COMMANDS_READONLY = new ActionFactory[] {
    ActionFactory.COPY, null, ActionFactory.SELECT_ALL, null, };

  /**
   * Used for editable fields: Cut, Copy, Paste, separator, Select All, separator.
   */
  protected static final ActionFactory[] COMMANDS = new ActionFactory[] {
    ActionFactory.CUT, ActionFactory.COPY, ActionFactory.PASTE, null,
    ActionFactory.SELECT_ALL, null, };

  /**
   * Only these caller bits reach the Text. For example, SWT.BORDER | SWT.READ_ONLY becomes
   * SWT.READ_ONLY, because the composite's border is decided by computeStyle instead.
   */
  protected static final int ALLOWED_BIT_MASK = SWT.READ_ONLY | SWT.PASSWORD | SWT.LEAD
      | SWT.TRAIL | SWT.CENTER;

  /**
   * Creates a new ClearTextField instance.
   * 
   * @param parent The parent composite
   * @param style The style bits
   */
  public ClearTextField(Composite parent, int style) {
    //@formatter:off
    super(
            parent,
            computeStyle(parent));
    int filteredBitMask = filterBitMask(style);

    // computeStyle, run inside the super call, has already set the flag, so unboxing here cannot
    // meet null.
    if (hasNativeIconSupport == true) {
      this.setLayout(new FillLayout());

      // text field with the native ICON_CANCEL style
      textField = new Text(this, filteredBitMask | SWT.SINGLE | SWT.SEARCH | SWT.ICON_CANCEL );
    } else {
      // Two columns with a horizontal spacing of 5: the text field grabs the spare width, and the
      // clear label sits at the end.
      GridLayoutFactory.fillDefaults().spacing(5, 0).numColumns(2).applyTo(this);

      // plain text field with a separate clear label
      textField = new Text(this, filteredBitMask | SWT.SINGLE);
      GridDataFactory.fillDefaults().grab(true, true).applyTo(textField);
      
      clearTextLabel = new Label(this, SWT.NONE);
      GridDataFactory.swtDefaults().align(SWT.END, SWT.FILL).grab(false, true).applyTo(clearTextLabel);
      clearTextLabel.setImage(Activator.getDefault().getImage("$nl$/icons/full/ovr16/clear_textfield.gif")); //$NON-NLS-1$
      clearTextLabel.setToolTipText(Messages.ClearTextField_clearFilter_xtol);
      clearTextLabel.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseUp(MouseEvent e) {
            // Clearing goes through the Text itself, so modify listeners added via
            // getTextControl() see it like any other edit.
            textField.setText(EMPTY_STRING); 
        }
      });
    }
    //@formatter:on

    addMenu();

    // Add Accessibility Listener to get a a label name
    accessibilityAdapter = new ClearTextFieldAccessibilityAdapter(this);
    // The listener is attached to the inner Text's accessible object rather than to the composite.
    textField.getAccessible().addAccessibleListener(accessibilityAdapter);
  }

  /**
   * Get a reference to the underlying text control
   * 
   * @return The underlying text control
   */
  public Text getTextControl() {
    return textField;
  }

  /**
   * Returns the text field contents
   * 
   * @return The text field contents.
   */
  public String getText() {
    return textField.getText();
  }

  /**
   * Sets the text field contents
   * 
   * @param newText The new text
   */
  public void setText(String newText) {
    textField.setText(newText);
  }

  /**
   * Sets the text field (empty text) message
   * 
   * @param message The text message
   */
  public void setMessage(String message) {
    textField.setMessage(message);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.swt.widgets.Control#setToolTipText(java.lang.String)
   */
  @Override
  public void setToolTipText(String toolTipText) {
    // Only the text receives the tooltip, so the clear label keeps its own tooltip.
    textField.setToolTipText(toolTipText);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.swt.widgets.Text#setEditable(boolean)
   */
  public void setEditable(boolean editable) {
    textField.setEditable(editable);
  }

  protected final void addMenu() {

    MenuManager menuManager = new MenuManager();
    // The menu is emptied before every show and rebuilt by the listener, so enabled states reflect
    // the current selection, clipboard and text.
    menuManager.setRemoveAllWhenShown(true);
    Menu menu = menuManager.createContextMenu(textField);
    textField.setMenu(menu);

    IMenuListener menuListener = new IMenuListener() {

      public void menuAboutToShow(IMenuManager manager) {

        // If the control is disposed, the menu stays empty and the call is only logged.
        if (!textField.isDisposed()) {
          boolean editable = textField.getEditable();
          ActionFactory[] commands = editable ? COMMANDS : COMMANDS_READONLY;

          IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench()
              .getActiveWorkbenchWindow();
          for (ActionFactory actionFactory : commands) {
            if (actionFactory == null) {
              manager.add(new Separator());

            } else if (isMenuItemEnabled(textField, actionFactory)) {
              // Commands that are currently enabled are contributed by command id, so the
              // workbench handlers perform the action.
              CommandContributionItemParameter parameter = new CommandContributionItemParameter(
                  activeWorkbenchWindow, null, actionFactory.getCommandId(), SWT.NONE);
              CommandContributionItem item = new CommandContributionItem(parameter);
              manager.add(item);

            } else {
              // Commands that are not applicable are added as explicitly disabled workbench
              // actions, so they still appear greyed out.
              ActionFactory.IWorkbenchAction workbenchAction = actionFactory
                  .create(activeWorkbenchWindow);
              workbenchAction.setEnabled(false);
              manager.add(workbenchAction);
            }
          }

          Action action = new Action(Messages.ClearTextField_clearAll_xmit) {

            @Override
            public void run() {
                textField.setText(EMPTY_STRING); 
            }

            @Override
            public boolean isEnabled() {
              // This is queried when the menu is built, so Clear All is greyed out whenever the
              // field is empty.
              return !textField.getText().isEmpty();
            }
          };
          manager.add(action);

          // A named separator group at the end of the menu that other contributions can target.
          manager.add(new Separator("additions")); //$NON-NLS-1$
        } else {
          Activator.getLogger().log(
              "method called with disposed control: " + textField, //$NON-NLS-1$
              null);
        }
      }
    };

    menuManager.addMenuListener(menuListener);
  }

  /**
   * Decides whether an edit command applies right now; factories not listed below default to
   * enabled.
   */
  protected final boolean isMenuItemEnabled(Text text, ActionFactory actionFactory) {
    if (ActionFactory.CUT == actionFactory || ActionFactory.COPY == actionFactory) {
      String selection = text.getSelectionText();
      // A null selection is treated as enabled; an empty selection disables Cut and Copy.
      return selection == null ? true : !selection.isEmpty();

    } else if (ActionFactory.PASTE == actionFactory) {
      // A fresh Clipboard is created per check and disposed in the finally block because it holds
      // native resources.
      Clipboard clipboard = new Clipboard(Display.getCurrent());
      try {
        TextTransfer plainText = TextTransfer.getInstance();
        Object contents = clipboard.getContents(plainText);
        return contents != null;
      } finally {
        clipboard.dispose();
      }

    } else if (ActionFactory.SELECT_ALL == actionFactory) {
      String data = text.getText();
      return !data.isEmpty();
    }

    return true;
  }

  protected final int filterBitMask(int bitMask) {
    int filteredBitMask = bitMask & ALLOWED_BIT_MASK;
    return filteredBitMask;
  }

  /**
   * This is static because it runs inside the constructor's super call, before any instance state
   * exists. Natively supported fields get no composite border (SWT.NULL is 0); the fallback gets
   * SWT.BORDER around both the text and the label.
   */
  private static int computeStyle(Composite parent) {
    if (hasNativeIconSupport == null) {
      hasNativeIconSupport = getNativeIconSupport(parent);
    }

    //@formatter:off
    return (hasNativeIconSupport ? 
            (SWT.NULL):
            (SWT.BORDER));
    //@formatter:on
  }

  private static boolean getNativeIconSupport(Composite parent) {
    Text probeText = null;
    boolean nativeIconSupport = false;
    try {
      // test the existence of the ICON_CANCEL style
      probeText = new Text(parent, SWT.SEARCH | SWT.ICON_CANCEL);
      // A platform that lacks the style drops the bit from getStyle, so the flag is only true when
      // the bit survives. An exception is logged and leaves the result false, and the probe widget
      // is always disposed.
      nativeIconSupport = ((probeText.getStyle() & SWT.ICON_CANCEL) != 0);
    } catch (Exception e) {
      Activator.getLogger().log("Exception during determination of ICON_CANCEL capabilities", e); //$NON-NLS-1$
    } finally {
      if (probeText != null) {
        probeText.dispose();
        probeText = null;
      }
    }
    return nativeIconSupport;
  }

  /**
   * Supplies an accessible name for the inner text, preferring the message text and otherwise
   * combining the enclosing group title with a preceding label.
   */
  protected static class ClearTextFieldAccessibilityAdapter extends AccessibleAdapter {

    private final ClearTextField clearTextField;

    public ClearTextFieldAccessibilityAdapter(ClearTextField boundClearTextField) {
      this.clearTextField = boundClearTextField;
    }

    @Override
    public void getName(AccessibleEvent e) {
      String message = clearTextField.textField.getMessage();

      if(message != null && !message.isEmpty()) {
        e.result = message;
      } else {

      StringBuilder sb = new StringBuilder();

      // For example, a Group titled Filter and a preceding Label Name: produce "Filter Name:". If
      // neither exists, e.result is left untouched.
      Composite groupCandidate = clearTextField.getParent();
      if (groupCandidate instanceof Group) {
        sb.append(((Group)groupCandidate).getText()).append(" "); //$NON-NLS-1$
      }

      Control controlCandidate = getPrevControl(clearTextField);
      if (controlCandidate instanceof Label) {
        sb.append(((Label)controlCandidate).getText());
      } else if (controlCandidate instanceof CLabel) {
        sb.append(((CLabel)controlCandidate).getText());
      }

      if (sb.length() > 0) {
        e.result = sb.toString();
      }
      }
    }

    /**
     * Returns the sibling created just before the given control in its parent's child order, or
     * null if the control is first or is not found.
     */
    protected Control getPrevControl(Control itemsMember) {
      Composite parent = itemsMember.getParent();
      Control[] children = parent.getChildren();
      for (int i = 0; i < children.length; i++) {
        if (itemsMember.equals(children[i])) {
          if (i > 0) {
            return children[i - 1];
          } else {
            return null;
          }
        }
      }
      return null;
    }
  }
}
