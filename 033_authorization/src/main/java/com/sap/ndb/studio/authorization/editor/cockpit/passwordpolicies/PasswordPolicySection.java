/*
 * Builds a form section for editing a database password policy and keeps its widgets in step with
 * a PasswordPolicy model. createContent lays out the widgets. setFormInput then copies a policy's
 * values into them. computeDirtyState compares the widgets against the policy's original copy, and
 * prepareToCommit writes the widget values back into the policy. After a deploy, decorateErrors
 * marks the fields named by the failing parameters of the first reported error. The lock time is
 * edited either by a plain numeric field or by the nested radio-button group, chosen by an active
 * feature that is read when the content is created.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicyIniParams;
import com.sap.ndb.studio.sql.model.accesscontrol.TimeUnit;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class PasswordPolicySection extends AbstractSecuritySection {

	private PasswordLayoutSelection passwordLayoutSelection;
	private ForcePasswordChangeSelection forceChangePassword;
	private NumericPasswordPolicyValue invalidConnectionAttempts;
	private NumericPasswordPolicyValue lastUsedPasswords;
    private NumericPasswordPolicyValue unusedInitialPasswords;
    private NumericPasswordPolicyValue unusedProductivePasswords;
	private NumericPasswordPolicyValue minimumPasswordLifeTime;
	private NumericPasswordPolicyValue lockTime;
	/**
	 * Created only when disableUnLockTime is true; otherwise it stays null and lockTime is created
	 * instead, so exactly one of the two holds the lock-time input.
	 */
	private UserLockTimeSelection lockTimeSelection;
	private NumericPasswordPolicyValue maximumPasswordLifetime;
	private NumericPasswordPolicyValue expirationWarningPeriod;
	/**
	 * Null until setFormInput receives a PasswordPolicy; getInput, computeDirtyState and
	 * prepareToCommit all read it.
	 */
	private PasswordPolicy policy;
	/**
	 * Loaded at the end of createContent and reused by decorateErrors for every field it marks.
	 */
	private Image mErrorImage;
	/**
	 * True when the active features include M_PASWORD_VERSION_1; it decides which lock-time widget
	 * is built and read. It is set only in createContent, so every other method assumes
	 * createContent ran first.
	 */
	private boolean disableUnLockTime;

	public PasswordPolicySection(AbstractCockpitPage page, Composite parent, String title, String description) {
		super(page, parent, title, description);
	}

    protected void createContent(Composite parent, FormToolkit toolkit) {
		
        // Must be computed before any widget is built, because both the lock-time group below and
        // createRightPart branch on it.
        disableUnLockTime = getPage().getAvailableFeatures().getActiveFeatures()
        		.contains(ActiveFeature.M_PASWORD_VERSION_1.toString());
		
        GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
        passwordLayoutSelection = new PasswordLayoutSelection(toolkit, parent);
        // With the feature active, the radio group for lock time takes its own full-width row
        // above the miscellaneous group; without it, createRightPart adds a numeric lock-time
        // field instead.
        if (disableUnLockTime) {
        	lockTimeSelection = new UserLockTimeSelection(toolkit, parent, this);
        }
		
		
		// create a group for miscellaneous settings
		Group misc = new Group(parent, SWT.NONE);
		toolkit.adapt(misc);
		GridLayoutFactory.swtDefaults().numColumns(2).spacing(80, -1).applyTo(misc);
		misc.setText(Resources.MISCELLANEOUS_XGRP);
		// Spanning the parent's column count (two, set above) makes the group fill a whole row;
		// its own two columns then place leftPart and rightPart side by side, 80 pixels apart.
		GridDataFactory.fillDefaults().span(((GridLayout) parent.getLayout()).numColumns, 1).align(SWT.FILL, SWT.BEGINNING).grab(true, true).applyTo(misc);
	    	
		// create the composite that holds the left part
		Composite leftPart = toolkit.createComposite(misc, SWT.NONE);
		createLeftPart(leftPart);
	    	
		// create the composite that holds the right part
		Composite rightPart = toolkit.createComposite(misc, SWT.NONE);
		createRightPart(rightPart);
		
		mErrorImage = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage();
    }
	
    /**
     * Fills the left column with the force-change selection and three numeric fields, taking the
     * toolkit from the managed form rather than from a parameter.
     */
    protected void createLeftPart(Composite parent) {
    	FormToolkit toolkit = getManagedForm().getToolkit();

    	GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
    	GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.TOP).grab(false, true).applyTo(parent);
    	
    	
    	// create the force Password Change Composite
    	createForcePasswordChangeComposite(toolkit, parent);
    	
    	// create the invalid connection attempts composite
    	invalidConnectionAttempts = new NumericPasswordPolicyValue(Resources.FAILED_LOGON_ATTEMPTS_xfld, Resources.FAILED_LOGON_ATTEMPTS_xtol).setMinValue(1);
    	invalidConnectionAttempts.createContent(parent, toolkit, 1, SWT.END, null);
    	
    	// create the minimum password composite
    	minimumPasswordLifeTime = new NumericPasswordPolicyValue(Resources.MINIMUM_PASSWORD_LIFETIME_xfld, Resources.MINIMUM_PASSWORD_LIFETIME_xtol).setMinValue(0).setMaxValue(65536);
    	// Minimum lifetime accepts 0 to 65536, while the maximum below starts at 1; both offer
    	// units from day to year.
    	minimumPasswordLifeTime.createContent(parent, toolkit, 1, SWT.END, new TimeUnit[] { TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
    	
    	// create the maximum password composite
    	maximumPasswordLifetime = new NumericPasswordPolicyValue(Resources.MAXIMUM_PASSWORD_LIFETIME_xfld, Resources.MAXIMUM_PASSWORD_LIFETIME_xtol).setMinValue(1).setMaxValue(65536);
    	maximumPasswordLifetime.createContent(parent, toolkit, 1, SWT.END, new TimeUnit[] { TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
    	
    }
    
    /**
     * Fills the right column; the lock-time field is added here only when the feature flag is off,
     * so the number of rows differs between the two layouts.
     */
    protected void createRightPart(Composite parent) {
    	FormToolkit toolkit = getManagedForm().getToolkit();

    	GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
    	GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.TOP).grab(false, true).applyTo(parent);
		
    	
    	// create the last used password setting
    	lastUsedPasswords = new NumericPasswordPolicyValue(Resources.LAST_USED_PASSWORD_xfld, Resources.LAST_USED_PASSWORD_xtol).setMinValue(0).setMaxValue(256);
    	lastUsedPasswords.createContent(parent, toolkit, 1, SWT.END, null);
    	
    	// create the user lock time input
    	if (!disableUnLockTime) {
        	// No upper bound is set for the lock time, unlike the lifetimes, which are capped at
        	// 65536; minute and hour units are offered only here.
        	lockTime = new NumericPasswordPolicyValue(Resources.USER_LOCK_TIME_xfld, Resources.USER_LOCK_TIME_xtol).setMinValue(0);
        	lockTime.createContent(parent, toolkit, 1, SWT.END, new TimeUnit[] { TimeUnit.MIN, TimeUnit.HOURS, TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
    	}
    	
    		// create unused initial passwords input setting
    	unusedInitialPasswords = new NumericPasswordPolicyValue(Resources.INITIAL_PASSWORD_LIFETIME_xfld, Resources.INITIAL_PASSWORD_LIFETIME_xtol).setMinValue(1).setMaxValue(65536);
    	unusedInitialPasswords.createContent(parent, toolkit, 1, SWT.END, new TimeUnit[] { TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
    	
    		// create the unused productive passwords input setting
    	unusedProductivePasswords = new NumericPasswordPolicyValue(Resources.UNUSED_PRODUCTIVE_LIFETIME_xfld, Resources.UNUSED_PRODUCTIVE_LIFETIME_xtol).setMinValue(1).setMaxValue(65536);
    	unusedProductivePasswords.createContent(parent, toolkit, 1, SWT.END, new TimeUnit[] { TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
    	
    	// create the expiration warning period input
    	expirationWarningPeriod = new NumericPasswordPolicyValue(Resources.PASSWORD_EXPIRATION_WARNING_xfld, 
    													Resources.PASSWORD_EXPIRATION_WARNING_xtol).setMinValue(0).setMaxValue(65536);
    	
    	expirationWarningPeriod.createContent(parent, toolkit, 1, SWT.END, new TimeUnit[] { TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
    }
    
    
	@Override
	public PasswordPolicy getInput() {
		return policy;
	}

	@Override
	public boolean isDisposed() {
		// Always reports false, whatever the state of the widgets.
		return false;
	}

	@Override
	public void prepareToCommit() {
		policy.setPasswordCharacter(passwordLayoutSelection.getPasswordPolicy());
		policy.setPasswordLength(passwordLayoutSelection.getPasswordLength());
		policy.setForcePasswordChange(forceChangePassword.getForceChangePassword());
		policy.setLastUsedPassword(lastUsedPasswords.getValue());
		policy.setConnectionAttempts(invalidConnectionAttempts.getValue());
		// With the feature active, the radio group supplies the value, which is -1 for a permanent
		// lock; otherwise the plain numeric field does.
		policy.setLockTime(disableUnLockTime ? lockTimeSelection.getLockTime() : lockTime.getValue());
		policy.setUnusedInitialPasswordLifetime(unusedInitialPasswords.getValue());
		policy.setUnusedProductionPasswordLifetime(unusedProductivePasswords.getValue());
		policy.setMinPasswordLifetime(minimumPasswordLifeTime.getValue());
		policy.setMaxPasswordLifetime(maximumPasswordLifetime.getValue());
		policy.setExpirationWarningPeriod(expirationWarningPeriod.getValue());
		// the lock time selection only exists when the feature is active
		if (lockTimeSelection != null) {
			policy.setSystemUserPasswordLock(lockTimeSelection.getSystemUserLockDisabled());
		}
		
	}

    @Override
    protected boolean computeDirtyState() {
        // Before any input is set there is nothing to compare, so the section is never dirty.
        if (policy == null) {
            return false;
        }
        // Widgets are compared to the policy's original copy, not to policy itself, because
        // prepareToCommit writes widget values into policy.
        PasswordPolicy originalPolicy = policy.getOriginalPolicy();
        // Character rules go through samePasswordPolicy, so only a change in which character
        // classes appear counts as dirty. The system-user lock check applies only when the radio
        // group exists.
        return !samePasswordPolicy(passwordLayoutSelection.getPasswordPolicy(), originalPolicy.getPasswordCharacter())
            || passwordLayoutSelection.getPasswordLength() != originalPolicy.getPasswordLength()
            || forceChangePassword.getForceChangePassword() != originalPolicy.isForcePasswordChange()
            || lastUsedPasswords.getValue() != originalPolicy.getLastUsedPassword()
            || invalidConnectionAttempts.getValue() != originalPolicy.getConnectionAttempts()
            || (disableUnLockTime ? lockTimeSelection.getLockTime() : lockTime.getValue()) != originalPolicy.getLockTime()
        	|| unusedInitialPasswords.getValue() != originalPolicy.getUnusedInitialPasswordLifetime()
        	|| unusedProductivePasswords.getValue() != originalPolicy.getUnusedProductionPasswordLifetime()
            || minimumPasswordLifeTime.getValue() != originalPolicy.getMinPasswordLifetime()
            || maximumPasswordLifetime.getValue() != originalPolicy.getMaxPasswordLifetime()
            || expirationWarningPeriod.getValue() != originalPolicy.getExpirationWarningPeriod()
            || (lockTimeSelection != null
                && lockTimeSelection.getSystemUserLockDisabled() != originalPolicy.isSystemUserPasswordLock());
    }

	/**
	 * Treats two character rule strings as equal when, for each of four classes, both strings or
	 * neither contain a character from it: lower case letters, upper case letters, digits, and the
	 * final negated class. Example: "aA1" and "Zb7" match, while "aA1" and "a1" differ because
	 * only one has an upper case letter. Neither argument may be null, since matches is called on
	 * both.
	 */
	private boolean samePasswordPolicy(String password1, String password2) {
		//Dirty checking for enabling button
		if (! ((password1.matches(".*[a-z].*") ^ password2.matches(".*[a-z].*"))
				|| (password1.matches(".*[A-Z].*") ^ password2.matches(".*[A-Z].*"))
				|| (password1.matches(".*[0-9].*") ^ password2.matches(".*[0-9].*"))
				|| (password1.matches(".*[^a-zA-Z-0-9].*") ^ password2.matches(".*[^a-zA-Z-0-9].*")))) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setFormInput(Object input) {
		// Any other input type is ignored and reported with false. All widget fields must already
		// exist, so createContent has to run first.
		if (input instanceof PasswordPolicy) {
			policy = (PasswordPolicy) input;
			passwordLayoutSelection.setPasswordPolicy(policy.getPasswordCharacter());
			passwordLayoutSelection.setPasswordLength(policy.getPasswordLength());
			forceChangePassword.setForceChangePassword(policy.isForcePasswordChange());
			// Each numeric field receives both its value and the unit that the policy reports as
			// default for the matching parameter.
			lastUsedPasswords.setInitialValue(policy.getLastUsedPassword(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.LAST_USED_PASSWORDS));
			invalidConnectionAttempts.setInitialValue(policy.getConnectionAttempts(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.MAXIMUM_INVALID_CONNECT_ATTEMPTS));
			// Only one of the two lock-time widgets exists, chosen by the same flag used in
			// createContent.
			if (disableUnLockTime) {
				lockTimeSelection.setLockTime(policy);
			} else {
				lockTime.setInitialValue(policy.getLockTime(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.PASSWORD_LOCK_TIME));
			}
			minimumPasswordLifeTime.setInitialValue(policy.getMinPasswordLifetime(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.MINIMUM_PASSWORD_LIFETIME));
			maximumPasswordLifetime.setInitialValue(policy.getMaxPasswordLifetime(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.MAXIMUM_PASSWORD_LIFETIME));
			unusedInitialPasswords.setInitialValue(policy.getUnusedInitialPasswordLifetime(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME));
			unusedProductivePasswords.setInitialValue(policy.getUnusedProductionPasswordLifetime(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME));
			expirationWarningPeriod.setInitialValue(policy.getExpirationWarningPeriod(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.PASSWORD_EXPIRE_WARNING_TIME));
			if (lockTimeSelection != null) {
				// The system-user lock checkbox becomes visible only when the policy supports it;
				// when it is hidden, its selection is left as it was.
				if (policy.isSystemUserPasswordLockSupported()) {
					
					lockTimeSelection.setDisableSystemUserLockVisible(true);
					lockTimeSelection.setSystemUserLockDisabled(policy.isSystemUserPasswordLock());
				}else{
					lockTimeSelection.setDisableSystemUserLockVisible(false);
				}
			}
				
			
			
			return true;
		}
		return false;
	}

     @Override
     public void decorateErrors(DeployResult result) {
          // Old markers are removed first, so a successful deploy or an error on other parameters
          // leaves no stale decorations.
          clearDecorators();
          if (result.getResultCode() == DeployResultCode.SUCCESS) {
               // Success resets the dirty flag directly instead of recomputing it.
               setDirty(false);
          } else if (!result.getErrorsOnSQLObjects().isEmpty()) {
               // Only the first SQL object error is examined; its single message is shown on each
               // field that its failing params name.
               DeployError error = result.getErrorsOnSQLObjects().get(0);
               if ((error.getObject() instanceof PasswordPolicy)) {
                    PasswordPolicy errorObject = (PasswordPolicy)error.getObject();
                    for (PasswordPolicyIniParams param : errorObject.getFailingParams()) {
                         switch (param) {
                         case MINIMAL_PASSWORD_LENGTH:
                              passwordLayoutSelection.setDecorator(mErrorImage, error.getMessage());
                              break;
                         case MINIMUM_PASSWORD_LIFETIME:
                              minimumPasswordLifeTime.setDecorator(mErrorImage, error.getMessage());
                              break;
                         case MAXIMUM_PASSWORD_LIFETIME:
                              maximumPasswordLifetime.setDecorator(mErrorImage, error.getMessage());
                              break;
                         case MAXIMUM_INVALID_CONNECT_ATTEMPTS:
                              invalidConnectionAttempts.setDecorator(mErrorImage, error.getMessage());
                              break;
                         case PASSWORD_EXPIRE_WARNING_TIME:
                              expirationWarningPeriod.setDecorator(mErrorImage, error.getMessage());
                              break;
                         // Parameters without a matching field, such as lock time or last used
                         // passwords, get no marker.
                         default:
                              break;
                         }
                    }
               }
          }
     }

	/**
	 * Clears exactly the five widgets that decorateErrors can mark, by passing a null image and a
	 * null message.
	 */
	private void clearDecorators() {
		passwordLayoutSelection.setDecorator(null, null);
		invalidConnectionAttempts.setDecorator(null, null);
		minimumPasswordLifeTime.setDecorator(null, null);
		maximumPasswordLifetime.setDecorator(null, null);
		expirationWarningPeriod.setDecorator(null, null);
	}
	
	/**
	 * Assigns forceChangePassword, which setFormInput, computeDirtyState and prepareToCommit read;
	 * the composite spans both columns of the left part.
	 */
	private void createForcePasswordChangeComposite(FormToolkit toolkit, Composite parent) {
		Composite forceChangePasswordComposite = toolkit.createComposite(parent);
		forceChangePassword = new  ForcePasswordChangeSelection(forceChangePasswordComposite, toolkit);
   		GridDataFactory.fillDefaults().span(2,1).align(SWT.BEGINNING, SWT.END).applyTo(forceChangePasswordComposite);
	}
	
	/**
	 * Radio group that chooses between a timed user lock and a permanent one, plus a checkbox for
	 * system user locking that starts hidden. The lock time is carried as one integer: -1 for
	 * permanent, otherwise the numeric value.
	 */
	static class UserLockTimeSelection {
		final Button disableUnlock;
		final Button enableUnlock;
		final UnitInputComposite numeric;
		/**
		 * Used only to ask whether editing is permitted before the numeric input is enabled.
		 */
		private final AbstractSecuritySection section;
		private final Button disableSystemUserLock;

		public UserLockTimeSelection(FormToolkit toolkit, Composite parent, AbstractSecuritySection section){
			this.section = section;
			Group group = new Group(parent, SWT.NONE);
			toolkit.adapt(group);
	    	group.setText(Resources.UserLockSettings_XGRP);
	    	// Spans the whole row only when the parent uses a GridLayout; otherwise no layout data
	    	// is applied to the group.
	    	if (parent.getLayout() instanceof GridLayout) {
	    		GridDataFactory.fillDefaults().span(((GridLayout) parent.getLayout()).numColumns, 1).align(SWT.FILL, SWT.BEGINNING).grab(true, true).applyTo(group);
	        }
	        // Four columns, so the timed radio, its numeric input, the permanent radio and the
	        // checkbox sit in one row.
	        GridLayoutFactory.swtDefaults().numColumns(4).spacing(5, -1).applyTo(group);
	    	enableUnlock = toolkit.createButton(group, Resources.UserLockForTime_XRBL, SWT.RADIO);
	    	enableUnlock.setToolTipText(Resources.USER_LOCK_TIME_xtol);
	    	numeric = new UnitInputComposite(group, SWT.NONE, new TimeUnit[] { TimeUnit.MIN,TimeUnit.HOURS, TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR });
	    	WidgetUtil.setName(numeric, Resources.USER_LOCK_TIME_xfld);
	    	GridDataFactory.fillDefaults().hint(140, SWT.DEFAULT).align(SWT.BEGINNING, SWT.END).applyTo(numeric);
	    	disableUnlock = toolkit.createButton(group, Resources.PermanentLock_XRBL, SWT.RADIO);
	    	GridDataFactory.fillDefaults().indent(40, SWT.DEFAULT).applyTo(disableUnlock);
	    	disableUnlock.setToolTipText(Resources.PermanentLock_XTOL);
	    	
	    	disableSystemUserLock = toolkit.createButton(group, Resources.DisableSystemUserLocking_XCKL, SWT.CHECK);
	    	disableSystemUserLock.setToolTipText(Resources.DisableSystemUserLocking_XTOL);
	    	disableSystemUserLock.setVisible(false);
	    	GridDataFactory.fillDefaults().indent(40, SWT.DEFAULT).applyTo(disableSystemUserLock);
	    	
	    	
	    	
	    	// Together the two listeners keep the numeric input enabled only while the timed
	    	// option is selected. Each one reads its own button's state, so either event alone
	    	// gives the right result.
	    	disableUnlock.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					numeric.setEnabled(!disableUnlock.getSelection());
				}
			});
	    	enableUnlock.addSelectionListener(new SelectionAdapter() {
	    		@Override
				public void widgetSelected(SelectionEvent e) {
					numeric.setEnabled(enableUnlock.getSelection());
	    		}
			});
		}
		
		/**
		 * A negative lock time selects the permanent radio and a positive one the timed radio;
		 * zero selects neither. Example: -1 selects permanent and disables the numeric input when
		 * editing is permitted. The numeric input always receives the value and its default unit.
		 */
		public void setLockTime(PasswordPolicy policy) {
			disableUnlock.setSelection(policy.getLockTime() < 0);
			enableUnlock.setSelection(policy.getLockTime() > 0);
			if (section.isPermitted()) {
				numeric.setEnabled(policy.getLockTime() > 0);
			}
			numeric.setInitialValue(policy.getLockTime(), policy.getDefaultTimeUnit(PasswordPolicyIniParams.PASSWORD_LOCK_TIME));
		}
		
		/**
		 * Returns -1 when the permanent radio is selected; otherwise it returns the numeric value
		 * narrowed to int, even when neither radio is selected.
		 */
		public int getLockTime() {
			if (disableUnlock.getSelection()) {
				return -1;
			} else {
				return (int) numeric.getValue();
			}
		}
		
		public boolean getSystemUserLockDisabled() {
			return disableSystemUserLock.getSelection();
		}
		
		public void setSystemUserLockDisabled(boolean disabled) {
			disableSystemUserLock.setSelection(disabled);
		}
		
		/**
		 * Called from setFormInput, depending on whether the policy supports system user locking.
		 */
		public void setDisableSystemUserLockVisible(boolean visible) {
			disableSystemUserLock.setVisible(visible);
		}
		
	}
}
