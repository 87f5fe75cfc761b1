package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditorSection;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;

import java.util.Date;
import java.util.ListIterator;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;

/**
 * Derive from this class in a new UserSection implementation.
 * Implements most methods of the extended interface to protect the 
 * new class against changes in the interface 
 *
 */
public abstract class AbstractUserSection extends AbstractAuthorizationObjectEditorSection implements IUserSection {

  public AbstractUserSection(AbstractAuthorizationObjectEditor editor) {
    super(editor);
  }

  @Override
  public void setMenu(Menu contextMenu) {
    // do nothing
    
  }

  @Override
  public void collapse() {
    // do nothing
    
  }

  @Override
  public void expand() {
    // do nothing
    
  }

  @Override
  public void refresh() {
    // do nothing
    
  }

  /**
   * Always false here, so a subclass that edits data must override this or its changes never count
   * as dirty.
   */
  @Override
  public boolean isDirty() {
    // do nothing
    return false;
  }

  @Override
  public void setErrorObjects(ListIterator<DeployError> listIterator) {
    // do nothing
    
  }

  /**
   * The value getters below default to null or false, so callers must handle a section that
   * supplies nothing.
   */
  @Override
  public String getUserName() {
    // do nothing
    return null;
  }

  @Override
  public String getClientId() {
    // do nothing
    return null;
  }

  @Override
  public boolean isExternalIdEnabled() {
    // do nothing
    return false;
  }

  @Override
  public String getExternalId() {
    // do nothing
    return null;
  }

  @Override
  public boolean isPasswordEnabled() {
    // do nothing
    return false;
  }

  @Override
  public boolean isSamlEnabled() {
    // do nothing
    return false;
  }

  @Override
  public boolean isX509Enabled() {
    // do nothing
    return false;
  }

  @Override
  public boolean isSapLogonEnabled() {
    // do nothing
    return false;
  }

  @Override
  public boolean isSapAssertionEnabled() {
    // do nothing
    return false;
  }

  @Override
  public String getPassword() {
    // do nothing
    return null;
  }

  @Override
  public String getPasswordRepetition() {
    // do nothing
    return null;
  }

  @Override
  public PrincipalMode getTypePrincipalMode() {
    // do nothing
    return null;
  }

  /**
   * Nothing is released here. A subclass that creates widgets or images must override this.
   */
  @Override
  public void dispose() {
    // do nothing
    
  }

  @Override
  public void refreshErrors() {
    // do nothing
    
  }

  @Override
  public void setTitleImage(Image img) {
    // do nothing
    
  }

  @Override
  public Date getValidFrom() {
    // do nothing
    return null;
  }

  @Override
  public Date getValidUntil() {
    // do nothing
    return null;
  }

  @Override
  public void decorateValidFrom(AbstractAuthorizationObjectEditor.MessageType type, String msg) {
    // do nothing
    
  }

  @Override
  public void decorateValidUntil(AbstractAuthorizationObjectEditor.MessageType type, String msg) {
    // do nothing
    
  }

  /**
   * The only default that returns true: a subclass that does not override this reports JDBC access
   * as enabled.
   */
  @Override
  public boolean isJDBCAccessEnabled() {
    return true;
  }
  
  

}
