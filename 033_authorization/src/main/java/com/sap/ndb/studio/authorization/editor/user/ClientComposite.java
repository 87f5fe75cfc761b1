/*
 * Shows a labelled text field for a client number of at most three digits and keeps the
 * AuthenticatedUser's client id in step with it. Key presses are filtered so that only digits and
 * control keys get through. Each change trims the text, writes it to the user, marks the editor
 * dirty and shows the client help as an info decoration. The label width comes from the user
 * section so it aligns with the section's other labels.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

final class ClientComposite extends Composite {

  private final AbstractAuthorizationObjectEditor mEditor;
  private final AuthenticatedUser mUser;
  private final FormToolkit mToolkit;
  private final UserSection mUserSection;

  private Label mClientLabel;
  private Text mClientText;
  private ControlDecoration mClientDecoration;

  public ClientComposite(Composite parent, FormToolkit toolkit, int style, UserSection userSection,
      AbstractAuthorizationObjectEditor editor, AuthenticatedUser user) {
    super(parent, style);

    mEditor = editor;
    mUser = user;
    mToolkit = toolkit;
    mUserSection = userSection;
    // createContent only sets the children's layout data, which the grid layout applied next then
    // reads.
    createContent();

    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(this);
  }

  public void disableAll() {
    mClientLabel.setEnabled(false);
    mClientText.setEnabled(false);
  }

  /**
   * Reuses the single client decoration, so the hint replaces any text and image shown on it
   * before.
   */
  public void displayClientHint() {
    showClientDecorator(AbstractAuthorizationObjectEditor.MessageType.INFO, Resources.ClientHelp_XFLD);
  }

  public String getClientText() {
    return mClientText.getText().trim();
  }

  public void setClientText(String id) {
    // SWT fires Modify for setText, so this also updates the user, marks the editor dirty and
    // shows the hint.
    mClientText.setText(id);
  }

  public final void showClientDecorator(AbstractAuthorizationObjectEditor.MessageType type, String message) {
    mClientDecoration.setDescriptionText(message);
    mClientDecoration.setImage(mUserSection.getImageForType(type));
    mClientDecoration.show();
  }

  public final void createContent()
  {
    mClientLabel = mToolkit.createLabel(this, Resources.Client_XFLD + ":", SWT.NONE);
    GridData gd = new GridData();
    gd.horizontalAlignment = SWT.LEFT;
    gd.widthHint = mUserSection.computeLabelWidth();
    gd.minimumWidth = mUserSection.computeLabelWidth();
    mClientLabel.setLayoutData(gd);

    gd = new GridData();
    mClientText = mToolkit.createText(this, "", SWT.FLAT | SWT.BORDER);
    gd = new GridData();
    gd.horizontalIndent = 8;
    // The 3 passed here sizes the field for the three-digit limit enforced by the key listener.
    gd.widthHint = UserSection.computeControlWidth(mClientText, 3);
    mClientText.setLayoutData(gd);
    WidgetUtil.setName(mClientText, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.clientid");

    mClientDecoration = new ControlDecoration(mClientText, (SWT.TOP | SWT.LEFT));
    mClientDecoration.setMarginWidth(2);

    // accept control keys and at most three digits
    mClientText.addKeyListener(new KeyListener() {

      public void keyReleased(KeyEvent e) {
        // do nothing
      }

      public void keyPressed(KeyEvent e) {
        // Keys whose character is a control code, including 0 for keys such as the arrows, pass
        // through so editing and navigation keep working.
        if (Character.isISOControl(e.character) && !Character.isDigit(e.character)) {
          e.doit = true;

        }
        else if (Character.isDigit(e.character)) {
          // Only the current text length is checked: with "12" a third digit is accepted, and with
          // "123" any further digit is refused.
          if (mClientText.getText().length() >= 3) {
            e.doit = false;
          }
          else {
            e.doit = true;
          }
        }
        else {
          // Letters, spaces and every other printable non-digit are blocked.
          e.doit = false;
        }
      }
    });

    mClientText.addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        // The trimmed text is stored, so clearing the field sets an empty client id.
        mUser.setClientId(mClientText.getText().trim());
        mEditor.setDirty(true);
        displayClientHint();
      }
    });
  }

}
