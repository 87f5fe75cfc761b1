/*
 * Builds a two-column form block whose first row is a check box, spanning both columns, that turns
 * an authentication method on or off; below it sit a label and a text field for that method's
 * external identity. Subclasses give the texts, the AuthenticationMethod that receives the typed
 * identity, and how the checked state is written to the user. Typing trims the text, stores it as
 * the method's credentials and marks the editor dirty. Toggling the box enables or disables the
 * identity fields, clears every related decorator and passes the new state on. getUser reads the
 * model object from the editor input on each call instead of holding a user.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

abstract class AbstractAuthenticationWithSimpleIdComposite extends Composite {

  protected final AbstractAuthorizationObjectEditor mEditor;
  private final FormToolkit mToolkit;
  protected final UserSection mUserSection;
  protected ControlDecoration mExternalIDDecoration;
  protected Text mExternalIdText;
  protected Button mUserType;
  private Label mExternalIdLabel;
  protected ControlDecoration mUserTypeDecorator;

  public AbstractAuthenticationWithSimpleIdComposite(Composite parent, FormToolkit toolkit, int style,
      UserSection userSection, AbstractAuthorizationObjectEditor editor, int labelWidth) {
    super(parent, style);

    mEditor = editor;
    mToolkit = toolkit;
    mUserSection = userSection;

    GridLayoutFactory.fillDefaults().numColumns(2).spacing(LayoutConstants.getSpacing().x, -1).applyTo(this);

    createContent(labelWidth);
  }
  
  /**
   * Casts the editor input's model object, so a model object that is not an AuthenticatedUser
   * raises ClassCastException.
   */
  protected AuthenticatedUser getUser() {
    return ((AuthenticatedUser)mEditor.getEditorInput().getModelObject());
  }

  /**
   * Looked up again on every text change, so the credentials always go to the method returned at
   * that moment.
   */
  protected abstract AuthenticationMethod getAuthenticationMethod();

  protected abstract void enableAuthenticationTypeOnUser(boolean selected);

  protected abstract String getButtonText();

  protected abstract String getLabelText();

  /**
   * SWT fires no selection event here, so the identity fields keep their enabled state;
   * enableExternalIdInputFields sets that separately.
   */
  public void setAuthenticationTypeEnabled(boolean kerberosActive) {
    this.mUserType.setSelection(kerberosActive);
  }
  
  public boolean getAuthenticationMechanismEnabled() {
    return mUserType.getSelection();
  }

  public void enableExternalIdInputFields(boolean enabled) {
    mExternalIdLabel.setEnabled(enabled);
    mExternalIdText.setEnabled(enabled);
  }
  
  public void enableChangeAuthenticationType(boolean enabled) {
    mUserType.setEnabled(enabled);
  }
  
  public void hideDecorators() {
    this.mExternalIDDecoration.hide();
    this.mUserTypeDecorator.hide();
  }
  
  public void showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType type, String message) {
    mUserTypeDecorator.setDescriptionText(message);
    mUserTypeDecorator.setImage(mUserSection.getImageForType(type));
    mUserTypeDecorator.show();
  }  

  public void showExternalIdDecorator(AbstractAuthorizationObjectEditor.MessageType type, String message) {
    mExternalIDDecoration.setDescriptionText(message);
    mExternalIDDecoration.setImage(mUserSection.getImageForType(type));
    mExternalIDDecoration.show();
  }
  
  /**
   * Applies one exclude flag to both label and text, so the identity row is shown or hidden as a
   * whole.
   */
  public void hideExternalId(boolean exclude)
  {
    WidgetUtil.setExclude(mExternalIdLabel, exclude);
    WidgetUtil.setExclude(mExternalIdText, exclude);
  }
  
  public void createContent(int labelWidth)
  {
    mUserType = mToolkit.createButton(this, getButtonText(), SWT.CHECK);
    mUserTypeDecorator = new ControlDecoration(mUserType, SWT.TOP | SWT.RIGHT);
    mUserTypeDecorator.hide();
    GridData gd = new GridData();
    gd.horizontalSpan = 2;
    mUserType.setLayoutData(gd);

    mExternalIdLabel = mToolkit.createLabel(this, getLabelText(), SWT.NONE);
    gd = new GridData();
    // Indenting the label by the check box width lines it up with the check box text above it.
    gd.horizontalIndent = UserSection.checkBoxSize.x;
    gd.minimumWidth = labelWidth;
    gd.grabExcessHorizontalSpace = true;
    mExternalIdLabel.setLayoutData(gd);

    mExternalIdText = mToolkit.createText(this, null, SWT.FLAT | SWT.BORDER);
    gd = new GridData();
    gd.widthHint = 150;
    gd.minimumWidth = 150;
    gd.horizontalIndent = 4;
    mExternalIdText.setLayoutData(gd);

    mExternalIDDecoration = new ControlDecoration(mExternalIdText, SWT.TOP | SWT.LEFT);
    mExternalIDDecoration.setMarginWidth(2);
    mExternalIdText.addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        // SWT also fires Modify for a programmatic setText, so setExternalId writes the value back
        // to the method and marks the editor dirty too.
        getAuthenticationMethod().setCredentials(getExternalId());
        mEditor.setDirty(true);
        
        mExternalIDDecoration.hide();
      }
    });
    mUserType.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // Default selection, such as Enter on the focused box, is handled exactly like a click.
        widgetSelected(e);
      }

      @Override
      public void widgetSelected(SelectionEvent e) {
        // The identity fields follow the box: checked enables them, unchecked disables them.
        mExternalIdLabel.setEnabled(mUserType.getSelection());
        mExternalIdText.setEnabled(mUserType.getSelection());

        mExternalIDDecoration.hide();
        mUserSection.hideUserTypeDecorator();
        mUserTypeDecorator.hide();

        enableAuthenticationTypeOnUser(mUserType.getSelection());
        mEditor.setDirty(true);
      }
    });
  }
  
  public String getExternalId() {
    // Trimmed, so "  abc " is returned and stored as "abc", and a field holding only spaces gives
    // "".
    return mExternalIdText.getText().trim();
  }
  
  public void setExternalId(String externalId){
     this.mExternalIdText.setText(externalId);
  }
  
  /**
   * Leaves the box's checked state and the typed identity untouched; only enabled states and
   * decorators change.
   */
  public void disableAll() {
    mUserType.setEnabled(false);
    mExternalIdLabel.setEnabled(false);
    mExternalIdText.setEnabled(false);
    
    mExternalIDDecoration.hide();
    mUserTypeDecorator.hide();
  }
}
