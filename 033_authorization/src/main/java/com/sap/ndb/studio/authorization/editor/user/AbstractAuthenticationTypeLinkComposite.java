/*
 * Builds a one-column form row made of a check box that switches an authentication mechanism on
 * the user, with a Configure hyperlink below it indented by the check box width so it lines up
 * with the box text. Subclasses supply the box text, the action the link runs and how the checked
 * state is written to the user. The constructor stores its collaborators before calling
 * createContent, so the fields the listeners use are already set when the widgets are built. The
 * link is enabled only while the box is checked, whether the user clicks the box or
 * setAuthenticationMechanismEnabled is called. The box's decorator is hidden whenever the user
 * acts on either control.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public abstract class AbstractAuthenticationTypeLinkComposite extends Composite {

  protected final UserSection mUserSection;
  protected final AbstractAuthorizationObjectEditor mEditor;
  protected final AuthenticatedUser mUser;
  private final FormToolkit mToolkit;
  protected Button mUserType;
  protected ControlDecoration mUserTypeDecorator;
  protected Hyperlink mConfigurationLink;

  public AbstractAuthenticationTypeLinkComposite(Composite parent, FormToolkit toolkit, int style,
      UserSection userSection, AbstractAuthorizationObjectEditor editor, AuthenticatedUser user) {
    super(parent, style);

    mEditor = editor;
    mUser = user;
    mToolkit = toolkit;
    mUserSection = userSection;

    GridLayoutFactory.fillDefaults().numColumns(1).spacing(LayoutConstants.getSpacing().x, -1)
        .applyTo(this);

    createContent();
  }

  /**
   * Called from the check box listener with the new state, after the link has been enabled or
   * disabled and just before the editor is marked dirty.
   */
  protected abstract void enableAuthenticationTypeOnUser(boolean checked);

  protected abstract String getButtonText();

  /**
   * Fetched on every link activation rather than once, so the subclass decides on each click which
   * action runs.
   */
  protected abstract Action getAction();

  public void createContent()
  {
    mUserType = mToolkit.createButton(this, getButtonText(), SWT.CHECK);
    // Starts hidden; showTypeDecorator sets its text and image and makes it visible.
    mUserTypeDecorator = new ControlDecoration(mUserType, SWT.TOP | SWT.LEFT);
    mUserTypeDecorator.hide();
    WidgetUtil.setName(mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.saml");
    
    mConfigurationLink = mToolkit.createHyperlink(this, Resources.CONFIGURE_XLNK, SWT.WRAP);
    GridData gd = new GridData();
    gd.horizontalIndent = UserSection.checkBoxSize.x;
    mConfigurationLink.setLayoutData(gd);
    // Starts disabled to match the unchecked box.
    mConfigurationLink.setEnabled(false);
    mConfigurationLink.addHyperlinkListener(new HyperlinkAdapter(){
      @Override
      public void linkActivated(HyperlinkEvent e) {
        getAction().run();

        mUserTypeDecorator.hide();

      }
    });
    
    mUserType.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Clears the section-wide user type message as well as this row's own, so both vanish
        // after any toggle.
        mUserSection.hideUserTypeDecorator();
        mConfigurationLink.setEnabled(mUserType.getSelection());
        enableAuthenticationTypeOnUser(mUserType.getSelection());
        mEditor.setDirty(true);
        mUserTypeDecorator.hide();
      }
    });
    WidgetUtil.setName(mConfigurationLink, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.saml.link");
  }
  
  public void disableAll() {
    mUserType.setEnabled(false);
    mConfigurationLink.setEnabled(false);
    mUserTypeDecorator.hide();
  }
  
  public void enableChangeAuthenticationType(boolean enabled) {
    mUserType.setEnabled(enabled);
  }
  
  public void showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType type, String message) {
    mUserTypeDecorator.setDescriptionText(message);
    mUserTypeDecorator.setImage(mUserSection.getImageForType(type));
    mUserTypeDecorator.show();
  }
  
  /**
   * SWT sends no selection event for a programmatic setSelection, so this neither changes the user
   * nor marks the editor dirty.
   */
  public void setAuthenticationMechanismEnabled(boolean enabled) {
    mUserType.setSelection(enabled);
    mConfigurationLink.setEnabled(enabled);
  }

  public boolean getAuthenticationMechanismEnabled() {
    return mUserType.getSelection();
  }
}
