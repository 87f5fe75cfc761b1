/*
 * Defines what a user editor section offers beyond a general editor section. It gives read access
 * to the name, client, external id, password and its repetition, the validity dates, the principal
 * mode and which authentication mechanisms are switched on. It also has hooks to refresh errors,
 * set the title image, decorate the validity dates and dispose. AbstractUserSection implements
 * each of these as a no-op that returns null or false, except isJDBCAccessEnabled, which returns
 * true.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.IAuthorizationObjectEditorSection;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;

import java.util.Date;

import org.eclipse.swt.graphics.Image;

public interface IUserSection extends IAuthorizationObjectEditorSection {

  public String getUserName();
  public String getClientId();
  public boolean isExternalIdEnabled();
  public String getExternalId();
  public boolean isPasswordEnabled();
  public boolean isSamlEnabled();
  public boolean isX509Enabled();
  public boolean isSapLogonEnabled();
  public boolean isSapAssertionEnabled();
  public boolean isJDBCAccessEnabled();
  public String getPassword();
  public String getPasswordRepetition();
  public PrincipalMode getTypePrincipalMode();
  public void dispose();
  
  public void refreshErrors();

  public void setTitleImage(Image img);
  
  public Date getValidFrom();
  public Date getValidUntil();
  public void decorateValidFrom(AbstractAuthorizationObjectEditor.MessageType type, String msg);
  public void decorateValidUntil(AbstractAuthorizationObjectEditor.MessageType type, String msg);
}
