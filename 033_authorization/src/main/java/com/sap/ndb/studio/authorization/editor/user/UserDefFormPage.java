/*
 * Provides the form page of a user editor: it builds the user metadata section and the privilege
 * tabs, then turns what was entered into model changes plus a DeployResult listing validation
 * errors. getInputsForCreate and getInputsForModify read from whichever section mUserSection
 * points at, check the inputs, write the model and fire a dirty change; errors are collected with
 * a FAILURE code rather than thrown. Create may first swap the model for an external user, while
 * modify gates most changes behind the connected user's USER_ADMIN privilege. The page shares
 * mModelResource and mResource with its base class, and refresh in COPY mode strips the loaded
 * user down to an unsaved template before switching the action to NEW.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.actions.ConfigureSamlExternalIdAction;
import com.sap.ndb.studio.authorization.actions.ConfigureX509UserCertsAction;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.AuthorizationFormPage;
import com.sap.ndb.studio.authorization.editor.PartOfNavigatorItem;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.ExternalUserImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.InternalUserImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.ISaveablePart;

/**
 * Editor page for a single user; mUserSection is the one section that currently supplies input,
 * and every getInputs and processInput method reads from it.
 */
public class UserDefFormPage extends AuthorizationFormPage {

  public static final String PAGE_ID = "UserDefFormPage"; //$NON-NLS-1$

  protected Composite mUserSectionHolder;
  /**
   * Set in createContent and switched to showUserSection by toggleMetaDataSection; isDirty treats
   * a null value as not dirty.
   */
  protected IUserSection mUserSection;

  /**
   * Set in createContent only for models that are not an AuthenticatedUser, and only for NEW or
   * NEW_RESTRICTED actions.
   */
  protected NewUserSection newUserSection;
  /**
   * Set in createContent only for models that are not an AuthenticatedUser, for every action.
   */
  protected ShowUserSection showUserSection;
  protected MenuManager mMenuManager;
  protected Menu mContextMenu;
  protected boolean isNewUserEditor;

  public UserDefFormPage(AbstractAuthorizationObjectEditor editor, String id, String title) {
    super(editor, id, title);
  }

  @Override
  public UserDefEditor getEditor() {
    return (UserDefEditor)super.getEditor();
  }

  /**
   * New pages start from an internal user taken from the users folder; switchToExternalUser may
   * replace it later.
   */
  @Override
  protected IUserResource createNewResource(IAuthorizations authorizations) {
    return authorizations.getUsersFolder().createInternalUser();
  }

  @Override
  public User getModelResource() {
    return (User)mModelResource;
  }

  /**
   * Replaces the model with a new external user from the users folder. An AuthenticatedUser model
   * is left untouched, and an existing ExternalUserImpl is not recreated, so repeated calls do
   * nothing after the first. getInputsForCreate calls this before reading the section, so its
   * name, client id and error objects land on the new object.
   */
  public void switchToExternalUser() {
    if(mModelResource instanceof AuthenticatedUser) {
      return;
    }
    if(!(mModelResource instanceof ExternalUserImpl)) {
      IAuthorizations authorizations = (IAuthorizations)((UserDefEditorInput)getEditor()
          .getEditorInput()).getAdapter(IAuthorizations.class);
      mResource = authorizations.getUsersFolder().createExternalUser();
      mModelResource = mResource.getModelObject();

      ((UserDefEditorInput)getEditor().getEditorInput()).setObjectResource(mResource);
    }
  }

  /**
   * Builds a holder that fills the width but keeps its natural height, then chooses the section.
   * An AuthenticatedUser gets a single UserSection. Any other model always gets a ShowUserSection;
   * for NEW or NEW_RESTRICTED actions a NewUserSection is added as well, made active, and the show
   * section is collapsed.
   */
  @Override
  protected void createContent() {
    mToolkit.setBorderStyle(SWT.NULL);

    mUserSectionHolder = new Composite(mContainer, SWT.NONE);
    GridLayoutFactory.fillDefaults().applyTo(mUserSectionHolder);
    GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true,
        false).applyTo(mUserSectionHolder);
    WidgetUtil.setName(mUserSectionHolder, "com.sap.ndb.studio.authorization.editor.user"); //$NON-NLS-1$

    if(mModelResource instanceof AuthenticatedUser) {
      this.mUserSection = new UserSection(getEditor(), mUserSectionHolder, mToolkit, SWT.NONE,
          (AuthenticatedUser)mModelResource);
    } else {
      showUserSection = new ShowUserSection(getEditor(), mUserSectionHolder, mToolkit, SWT.NONE,
          this.getModelResource());
      if(getEditor().getAction() == AuthorizationEditorInput.Action.NEW
          || getEditor().getAction() == AuthorizationEditorInput.Action.NEW_RESTRICTED) {
        newUserSection = new NewUserSection(getEditor(), mUserSectionHolder, mToolkit, SWT.NONE,
            this.getModelResource());
        mUserSection = newUserSection;
        showUserSection.collapse();
      } else {
        mUserSection = showUserSection;
      }
    }
    // Loads the model into the chosen section and attaches the editor's context menu before the
    // privilege tabs are built.
    mUserSection.refresh();
    mUserSection.setMenu(getEditor().getContextMenu());

    createPrivilegeTabStrip();
  }

  @Override
  protected PartOfNavigatorItem createPartOfRoleItem() {
    // No part-of-role navigator item is produced for this page, so null is returned.
    return null;
  }

  /**
   * For models that are not an AuthenticatedUser, swaps from the new-user section to the show
   * section, refreshes it and lays the container out again so the collapsed area is reclaimed. An
   * AuthenticatedUser has a single section, which is only refreshed.
   */
  @Override
  public void toggleMetaDataSection() {
    if(!(getEditor().getEditorInput().getModelObject() instanceof AuthenticatedUser)) {
      newUserSection.collapse();
      mUserSection = showUserSection;
      showUserSection.expand();
      showUserSection.refresh();
      mContainer.layout();
    } else {
      mUserSection.refresh();
    }
  }

  /**
   * Returns false until both the user section and the granting tab folder exist, so calls made
   * before the content is built never reach the model.
   */
  @Override
  public boolean isDirty() {
    if(mUserSection != null && mGrantingTabFolder != null) {
      return mModelResource.isModified();
    }
    return false;
  }

  /**
   * Runs only when the password option is on and the model is an internal or authenticated user.
   * The checks are independent, so one input can produce several errors: an empty password under a
   * policy length of 8 gives both the missing-password and the minimal-length error. The password
   * is written to the model even when errors were recorded; the failure travels in the caller's
   * DeployResult.
   */
  private void processInputForPassword(DeployResult result) {
    if(mUserSection.isPasswordEnabled()) {
      if(mModelResource instanceof InternalUserImpl || mModelResource instanceof AuthenticatedUser) {
        String password = mUserSection.getPassword();
        String passwordRepetition = mUserSection.getPasswordRepetition();
        // This check and the next two cover disjoint cases (empty password, password without
        // repetition, both filled but unequal), so at most one of them fires.
        if(password.length() == 0) {
          DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
          error.setObject(mModelResource);
          error.setMessage(Resources.Error_MissingPassword_YMSG);
          result.setResultCode(DeployResultCode.FAILURE);
          result.getErrorsOnSQLObjects().add(error);
        }
        if((password.length() > 0) && (passwordRepetition.length() == 0)) {
          DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
          error.setObject(mModelResource);
          error.setMessage(Resources.Error_MissingConfirm_YMSG);
          result.setResultCode(DeployResultCode.FAILURE);
          result.getErrorsOnSQLObjects().add(error);
        }
        if(password.length() > 0 && passwordRepetition.length() > 0
            && !password.equals(passwordRepetition)) {
          DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
          error.setObject(mModelResource);
          error.setMessage(Resources.Error_MismatchPassword_YMSG);
          result.setResultCode(DeployResultCode.FAILURE);
          result.getErrorsOnSQLObjects().add(error);
        }

        // Policy checks apply only when the editor supplies a policy; the length check also fires
        // for an empty password, on top of the missing-password error.
        PasswordPolicy passwordPolicy = getEditor().getPasswordPolicy();
        if(passwordPolicy != null) {
          if(password.length() < passwordPolicy.getPasswordLength()) {
            DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            error.setObject(mModelResource);
            // The minimal length is turned into text by ParserUtil.numberTostring and lowercased
            // before being bound into the message.
            error.setMessage(NLS.bind(Resources.Error_MinimalPasswordLength_YMSG, ParserUtil
                .numberTostring(passwordPolicy.getPasswordLength()).toLowerCase()));
            result.setResultCode(DeployResultCode.FAILURE);
            result.getErrorsOnSQLObjects().add(error);
          }

          if(!ParserUtil.checkPasswordLayout(password, passwordPolicy.getPasswordCharacter())) {
            DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            error.setObject(mModelResource);
            error.setMessage(NLS.bind(Resources.Error_Wrong_Password_Layout_YMSG, ParserUtil
                .passwordLayoutText(passwordPolicy.getPasswordCharacter())));
            result.setResultCode(DeployResultCode.FAILURE);
            result.getErrorsOnSQLObjects().add(error);
          }

          if(!ParserUtil.checkQuotationMark(password)) {
            DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            error.setObject(mModelResource);
            error.setMessage(Messages.ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG);
            result.setResultCode(DeployResultCode.FAILURE);
            result.getErrorsOnSQLObjects().add(error);
          }
        }

        // Internal users hold the password directly; authenticated users keep it as the
        // credentials of their PasswordAuthentication method.
        if(mModelResource instanceof InternalUserImpl) {
          ((InternalUserImpl)mModelResource).setPassword(password);
        } else {
          AuthenticatedUser user = (AuthenticatedUser)mModelResource;
          ((PasswordAuthentication)user.getAuthenticationMethod(PasswordAuthentication.class))
              .setCredentials(password);
        }
      }
    }
  }

  /**
   * Validates all create inputs into one DeployResult, then copies the name and client id into the
   * model. Switching to an external user happens first, so every error object and model write
   * targets the final object. The name checks form an else-if chain, so at most one name error is
   * reported; the other checks add errors independently. The model is updated and a dirty change
   * fired whatever the result code.
   */
  @Override
  public DeployResult getInputsForCreate() {
    if(mUserSection.getTypePrincipalMode() == PrincipalMode.EXTERNAL) {
      switchToExternalUser();
    }
    DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
    String userName = mUserSection.getUserName();
    if(userName.length() == 0) {
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(Resources.Error_MissingUserName_YMSG);
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    } else if(utf8Checks() && ParserUtil.checkForUtf8UserName(userName) != null) {
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(NLS.bind(Resources.Error_User_Name_With_Non_Utf8_YMSG, ParserUtil
          .checkForUtf8UserName(userName)));
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    } else if(!utf8Checks() && !ParserUtil.checkNameForSpaces(userName)) {
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(Resources.Error_User_Name_With_Spaces_YMSG);
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    } else if(!utf8Checks() && !(userName.substring(0, 1).matches("[_a-zA-Z]"))) { //$NON-NLS-1$
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(Resources.Error_User_Name_Invalid_Start_YMSG);
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    } else if(userName.length() > 127) {
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(Resources.Error_UserName_Too_Long_YMSG);
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    }

    // The client id is optional, but when given it must be exactly three digits: "001" passes,
    // while "01" and "0a1" fail.
    if(mUserSection.getClientId().length() != 0 && !mUserSection.getClientId().matches("\\d{3}")) { //$NON-NLS-1$
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(Resources.Error_ClientWrongLength_YMSG);
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    }

    // At least one of the six authentication options must be on; the error is added and validation
    // continues.
    if(!mUserSection.isPasswordEnabled() && !mUserSection.isExternalIdEnabled()
        && !mUserSection.isSamlEnabled() && !mUserSection.isX509Enabled()
        && !mUserSection.isSapLogonEnabled() && !mUserSection.isSapAssertionEnabled()) {
      DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
      error.setObject(mModelResource);
      error.setMessage(Resources.ERROR_NO_AUTH_MECHANISM_xmsg);
      result.setResultCode(DeployResultCode.FAILURE);
      result.getErrorsOnSQLObjects().add(error);
    }

    processInputForPassword(result);

    // On create the external id is only checked for emptiness; unlike getInputsForModify, it is
    // not written to the Kerberos credentials here.
    if(mUserSection.isExternalIdEnabled() && (mModelResource instanceof AuthenticatedUser)) {
      String externalId = mUserSection.getExternalId();
      if(externalId.length() == 0) {
        DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
        error.setObject(mModelResource);
        error.setMessage(Resources.Error_MissingExternalID_YMSG);
        result.setResultCode(DeployResultCode.FAILURE);
        result.getErrorsOnSQLObjects().add(error);
      }
    }

    // These settings apply only to an AuthenticatedUser. SAML is always processed, X.509 only with
    // feature 16, logon and assertion tickets only with features 64 and 128, and the validity
    // period only with feature 32, which is checked inside processInputValidityPeriod.
    if(mModelResource instanceof AuthenticatedUser) {
      AuthenticatedUser user = (AuthenticatedUser)mModelResource;
      processInputForSaml(result);
      if(user.hasUserManagementFeature(16)) {
        processInputForX509(result);
      }

      if(user.hasUserManagementFeature(64)) {
        user.setSapLogonTicketActive(mUserSection.isSapLogonEnabled());
      }
      if(user.hasUserManagementFeature(128)) {
        user.setSapAssertionTicketActive(mUserSection.isSapAssertionEnabled());
      }

      // The active flags follow the checkboxes even if errors were recorded above.
      user.setKerberosActive(mUserSection.isExternalIdEnabled());
      user.setPasswordActive(mUserSection.isPasswordEnabled());
      user.setSamlActive(mUserSection.isSamlEnabled());
      processInputValidityPeriod(result, user);
    }

    // The entered name goes to both the model and the resource, and every assigned role gets it as
    // grantee, so each role's grantee matches the user.
    mModelResource.setName(mUserSection.getUserName());
    mResource.setName(mModelResource.getName());
    for(GrantedRole role : mModelResource.getAssignedRoles().getRoles()) {
      role.setGrantee(mUserSection.getUserName());
    }

    getModelResource().setClientId(mUserSection.getClientId());
    // Fires a dirty-state change so the editor queries isDirty again after these model edits.
    getEditor().triggerPropertyChange(ISaveablePart.PROP_DIRTY);
    return result;
  }

  /**
   * True only for an AuthenticatedUser with feature 512; it selects which name rules
   * getInputsForCreate applies.
   */
  private boolean utf8Checks() {
    boolean result = false;
    if(mModelResource instanceof AuthenticatedUser) {
      AuthenticatedUser user = (AuthenticatedUser)mModelResource;
      if(user.hasUserManagementFeature(512)) {
        result = true;
      }
    }
    return result;
  }

  /**
   * Unlike create, most edits here need the connected user's USER_ADMIN privilege; without it only
   * the password path runs. The first error returns at once, so a bad client id hides any later
   * problem. For an authenticated user, password processing runs only when a password was typed,
   * so an empty field leaves the stored password as it is.
   */
  @Override
  public DeployResult getInputsForModify() {
    DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();

    if(getEditor().getConnectedUser().hasAdminPrivilege(SystemAction.USER_ADMIN)) {
      if(mUserSection.getClientId().length() != 0
          && !mUserSection.getClientId().matches("\\d{3}")) { //$NON-NLS-1$
        DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
        error.setObject(mModelResource);
        error.setMessage(Resources.Error_ClientWrongLength_YMSG);
        result.setResultCode(DeployResultCode.FAILURE);
        result.getErrorsOnSQLObjects().add(error);
        return result;
      }

      if(mModelResource instanceof AuthenticatedUser) {
        AuthenticatedUser user = (AuthenticatedUser)mModelResource;
        // A null, empty or whitespace-only external id is rejected; otherwise it becomes the
        // credentials of the Kerberos method.
        if(mUserSection.isExternalIdEnabled()) {
          String externalId = mUserSection.getExternalId();
          if(externalId == null || externalId.trim().length() == 0) {
            DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            error.setMessage(Resources.Error_MissingExternalID_YMSG);
            error.setObject(mModelResource);
            result.getErrorsOnSQLObjects().add(error);
            result.setResultCode(DeployResultCode.FAILURE);
            return result;
          }
          user.setKerberosActive(mUserSection.isExternalIdEnabled());
          ((KerberosAuthentication)user.getAuthenticationMethod(KerberosAuthentication.class))
              .setCredentials(externalId);
        }

        processInputForSaml(result);
        if(user.hasUserManagementFeature(16)) {
          processInputForX509(result);
        }

        if(user.hasUserManagementFeature(64)) {
          user.setSapLogonTicketActive(mUserSection.isSapLogonEnabled());
        }
        if(user.hasUserManagementFeature(128)) {
          user.setSapAssertionTicketActive(mUserSection.isSapAssertionEnabled());
        }

        processInputValidityPeriod(result, user);

        user.setKerberosActive(mUserSection.isExternalIdEnabled());
        user.setPasswordActive(mUserSection.isPasswordEnabled());
      }
      // The client id is written only inside the admin branch.
      getModelResource().setClientId(mUserSection.getClientId());
    }

    // This sits outside the admin check, so a connected user without USER_ADMIN can still set a
    // new password on an authenticated user.
    if(mModelResource instanceof AuthenticatedUser && mUserSection.getPassword().length() > 0) {
      processInputForPassword(result);

    }
    getEditor().triggerPropertyChange(ISaveablePart.PROP_DIRTY);
    return result;
  }

  /**
   * Does anything only with feature 32. It rejects an until date before the from date and
   * otherwise clears that decoration. It then estimates the server's current time. For a user with
   * no original principal, a from date already past is dropped; for a user whose from date
   * changed, a from date not at least 30 seconds after server time is an error. Each error
   * decorates its field and returns at once.
   */
  private void processInputValidityPeriod(DeployResult result, AuthenticatedUser user) {
    if(user.hasUserManagementFeature(32)) {
      Date from = mUserSection.getValidFrom();
      Date until = mUserSection.getValidUntil();
      if(until != null && from != null && until.before(from)) {
        // 'Valid until' must not be before 'Valid from'
        DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
        error.setMessage(Resources.ErrorValidUntil_xmsg);
        error.setObject(mModelResource);
        mUserSection.decorateValidUntil(AbstractAuthorizationObjectEditor.MessageType.ERROR,
            Resources.ErrorValidUntil_xmsg);
        result.getErrorsOnSQLObjects().add(error);
        result.setResultCode(DeployResultCode.FAILURE);
        return;
      }
      mUserSection.decorateValidUntil(AbstractAuthorizationObjectEditor.MessageType.ERROR, null); // clear potential error
      // 'Valid from' in past -> remove assignment period
      Calendar cal = GregorianCalendar.getInstance();
      TimeZone fromTimeZone = TimeZone.getDefault();
      // Subtracting the default zone's offset turns local wall time into UTC: in a zone at +2
      // hours, 12:00 local becomes 10:00. The server difference is then subtracted, so a
      // difference of -3600000 ms moves the estimate one hour later.
      cal.add(Calendar.MILLISECOND, fromTimeZone.getOffset(cal.getTimeInMillis()) * -1); // converts
                                                                                         // to UTC
      Date nowServer =
          new Date(cal.getTimeInMillis() - getEditor().getConnectedUser().getServerUtcTimeDiff()); // converts
                                                                                                   // to
                                                                                                   // server
                                                                                                   // time
      if(from != null) {
        // With no original principal, a from date that is already past is simply removed instead
        // of being reported.
        if(user.getOriginalPrincipal() == null && nowServer.after(from)) {
          user.setValidFrom(null);
        }
        // For an existing user with a changed from date, server now plus 30 seconds must not be
        // after it: with now at 10:00:00, a from date of 10:00:20 fails and 10:00:45 passes. An
        // unchanged from date is accepted even if it lies in the past.
        if(user.getOriginalPrincipal() instanceof AuthenticatedUser
            && !from.equals(((AuthenticatedUser)user.getOriginalPrincipal()).getValidFrom())
            && new Date(nowServer.getTime() + ((30 * 1000)))/*
                                                             * add 30 seconds
                                                             */.after(from)) {
          DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
          error.setMessage(Resources.ErrorValidFrom_xmsg);

          mUserSection.decorateValidFrom(AbstractAuthorizationObjectEditor.MessageType.ERROR,
              Resources.ErrorValidFrom_xmsg);
          error.setObject(mModelResource);
          result.getErrorsOnSQLObjects().add(error);
          result.setResultCode(DeployResultCode.FAILURE);
          return;
        }
      }
      // Clears the from decoration once no from error applies.
      mUserSection.decorateValidFrom(AbstractAuthorizationObjectEditor.MessageType.ERROR, null);
    }
  }

  /**
   * Recomputes the form layout with cached sizes flushed, then refreshes the form.
   */
  @Override
  public void reflow() {
    mForm.reflow(true);
    mForm.refresh();
  }

  /**
   * For a COPY action, turns the loaded user into an unsaved template. The id, resource name,
   * original principal, privileges, roles, user parameters and credentials are cleared, and roles
   * granted by _SYS_REPO are copied back with no grantee and marked as repository grants.
   * Switching the action to NEW makes this run once. The base refresh, section refresh and reflow
   * run for every action.
   */
  @Override
  public void refresh() {
    if(getEditor().getEditorInput().getAction() == AuthorizationEditorInput.Action.COPY) {
      // The old roles object is kept before being replaced, so the _SYS_REPO roles can be read
      // from it below.
      GrantedRoles oldRoles = mModelResource.getAssignedRoles();
      mModelResource.getGrantedPrivileges().getPrivileges().clear();
      mModelResource.setId(""); //$NON-NLS-1$
      mResource.setName(""); //$NON-NLS-1$
      // With no original principal, processInputValidityPeriod treats the copy as a new user.
      mModelResource.setOriginalPrincipal(null);
      mModelResource.setGrantedPrivileges(AccesscontrolFactory.eINSTANCE.createPrivileges());
      mModelResource.setAssignedRoles(AccesscontrolFactory.eINSTANCE.createGrantedRoles());

      if(mModelResource instanceof AuthenticatedUser) {
        AuthenticatedUser user = (AuthenticatedUser)mModelResource;
        user.getUserParameters().clear();

        for(AuthenticationMethod authMethod : user.getAuthenticationMethods()) {
          // Credentials may be a list or a map; either is emptied in place, and other kinds are
          // left as they are.
          if(authMethod.getCredentials() instanceof List) {
            ((List<?>)authMethod.getCredentials()).clear();
          }
          if(authMethod.getCredentials() instanceof Map) {
            ((Map<?, ?>)authMethod.getCredentials()).clear();
          }
          authMethod.setOriginalMethod(null);
        }
      }

      for(GrantedRole role : oldRoles.getRoles()) {
        if((PredefinedUsers._SYS_REPO.getLiteral()).equals(role.getGrantor())) {
          // EcoreUtil.copy makes a separate copy, so the role added to the new roles is not the
          // object held in the old ones.
          GrantedRole newRole = (GrantedRole)EcoreUtil.copy(role);
          newRole.setGrantee(null);
          newRole.setGrantAsRepo(true);
          mModelResource.getAssignedRoles().getRoles().add(newRole);
        }
      }
      // With the action now NEW, a later refresh skips this block and does not clear the copy
      // again.
      getEditor().getEditorInput().setAction(AuthorizationEditorInput.Action.NEW);
    }
    super.refresh();
    mUserSection.refresh();
    reflow();
  }

  /**
   * A null result is ignored; otherwise errors go to the base page and then to the active section
   * through a fresh list iterator.
   */
  @Override
  public void setErrorObjects(DeployResult result) {
    if(result == null) {
      return;
    }
    super.setErrorObjects(result);
    mUserSection.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
  }

  public boolean isNewUserEditor() {
    return isNewUserEditor;
  }

  public void setNewUserEditor(boolean isNewUserEditor) {
    this.isNewUserEditor = isNewUserEditor;
  }

  /**
   * Acts only when the editor has a SAML action, the model is an AuthenticatedUser and SAML is
   * enabled. If the action reports changes, every mapping needs an accepted value, the first bad
   * entry stops with an error, and when all pass the map becomes the SAML credentials. Without
   * changes, the existing SAML credentials must not be empty. Errors point at the SAML method
   * rather than at the user.
   */
  private void processInputForSaml(DeployResult result) {
    ConfigureSamlExternalIdAction samlConfig = getEditor().getConfigureSamlAction();
    if(samlConfig != null && mModelResource instanceof AuthenticatedUser) {
      AuthenticatedUser user = (AuthenticatedUser)mModelResource;
      Map<String, String> newMap = samlConfig.getSamlExternalIdMappings();
      if(mUserSection.isSamlEnabled()) {
        if(samlConfig.isDirty()) {
          if(newMap == null || newMap.isEmpty()) {
            setError(result, NLS.bind(Resources.ERROR_MISSING_SAML_CONFIG_xmsg, user.getName()),
                user.getAuthenticationMethod(SamlAuthentication.class));
            return;
          }
          if(newMap != null && !newMap.isEmpty()) {
            for(Map.Entry<String, String> entry : newMap.entrySet()) {
              if(entry.getValue() != null && ("\u0012".equals(entry.getValue()) ||
                  !"".equals(entry.getValue().trim()))) {
                continue;
              } else {
                setError(result, NLS.bind(Resources.ERROR_MISSING_SAML_EXTERNAL_ID_xmsg,
                    entry.getKey()), user.getAuthenticationMethod(SamlAuthentication.class));
                return;
              }
            }
            ((SamlAuthentication)user.getAuthenticationMethod(SamlAuthentication.class))
                .setCredentials(newMap);
          }
        } else {
          if(((SamlAuthentication)user.getAuthenticationMethod(SamlAuthentication.class))
              .getCredentials().isEmpty()) {
            setError(result, NLS.bind(Resources.ERROR_MISSING_SAML_CONFIG_xmsg, user.getName()),
                user.getAuthenticationMethod(SamlAuthentication.class));
            return;
          }
        }
      }
    }
  }

  /**
   * Acts only when the editor has an X.509 action and the model is an AuthenticatedUser. With
   * X.509 enabled, empty X.509 credentials give an error and return before the active flag is set;
   * otherwise the flag follows the checkbox.
   */
  private void processInputForX509(DeployResult result) {
    ConfigureX509UserCertsAction x509Config = getEditor().getConfigureX509Action();
    if(x509Config != null && mModelResource instanceof AuthenticatedUser) {
      AuthenticatedUser user = (AuthenticatedUser)mModelResource;
      if(mUserSection.isX509Enabled()) {
        if(((X509Authentication)user.getAuthenticationMethod(X509Authentication.class))
            .getCredentials().isEmpty()) {
          setError(result, NLS.bind(Resources.ERROR_MISSING_X509_CONFIG_xmsg, user.getName()),
              user.getAuthenticationMethod(X509Authentication.class));
          return;
        }
      }
      user.setX509Active(mUserSection.isX509Enabled());
    }
  }

  /**
   * Shared error helper; unlike the inline blocks, it lets the error point at an authentication
   * method instead of at the user.
   */
  private void setError(DeployResult result, String message, IDeployable deployable) {
    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
    error.setMessage(message);
    error.setObject(deployable);
    result.getErrorsOnSQLObjects().add(error);
    result.setResultCode(DeployResultCode.FAILURE);
  }

  /**
   * The title image is shown by the active user section.
   */
  @Override
  public void setTitleImage(Image image) {
    mUserSection.setTitleImage(image);
  }

  @Override
  protected String getPageId() {
    return PAGE_ID;
  }
}
