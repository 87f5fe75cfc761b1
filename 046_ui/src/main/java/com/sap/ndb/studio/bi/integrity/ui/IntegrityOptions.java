package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IRuleStatus;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Integrity Options
 */
public class IntegrityOptions {
	
	/**
	 * Keys are a prefix plus the rule ID. For example, rule ID X gives BIM_RULE_SEVERITY_X for its
	 * severity and BIM_RULE_X for its enabled flag.
	 */
	private static final String RULE_SEVERITY_PREFIX = "BIM_RULE_SEVERITY_";
	private static final String RULE_ENABLED_PREFIX = "BIM_RULE_";
	private static final String BUILDER_ENABLED = "BIM_BUILDER_ENABLED";
	private static final String VALIDATION_RULE_CONF = "BIM_VAL_RULE_CONF";

	/**
	 * 
	 * return true if builder is activated
	 */
	public static boolean isBuilderActivated() {
		// An unset boolean preference reads as false.
		return ValidateUIRulesPlugin.getDefault().getPreferenceStore().getBoolean(BUILDER_ENABLED);
	}

	/**
	 * set the status of builder
	 * @param activate
	 */
	public static void setBuilderActivated(boolean activate) {
		ValidateUIRulesPlugin.getDefault().getPreferenceStore().setValue(BUILDER_ENABLED, activate);
	}
	
	/**
	 * return true if rule is enabled
	 * @param ruleID
	 */
	public static boolean isRuleEnabled(String ruleID) {
		return ValidateUIRulesPlugin.getDefault().getPreferenceStore().getBoolean(RULE_ENABLED_PREFIX+ruleID);
	}
	
	/**
	 * Set rule enabled or disabled
	 * @param ruleID
	 * @param enable
	 */
	public static void setRuleEnabled(String ruleID, boolean enable) {
		ValidateUIRulesPlugin.getDefault().getPreferenceStore().setValue(RULE_ENABLED_PREFIX+ruleID, enable);
	}

	/**
	 * return true if Validation Rules are configured
	 * @return
	 */
	public static boolean isValidationRulesConfigured() {
		return ValidateUIRulesPlugin.getDefault().getPreferenceStore().getBoolean(VALIDATION_RULE_CONF);
	}
	
	/**
	 * set Validation Rule is Configured
	 * @param isValidationRuleConfigured
	 */
	public static void setValidationRulesConfigured(boolean isValidationRuleConfigured) {
		ValidateUIRulesPlugin.getDefault().getPreferenceStore().setValue(VALIDATION_RULE_CONF, isValidationRuleConfigured);
	}
	
	/**
	 * Severity of Rule
	 * @param ruleID
	 * @return
	 */
	public static Severity getRuleSeverity( String ruleID ) {
		String severity = ValidateUIRulesPlugin.getDefault().getPreferenceStore().getString( RULE_SEVERITY_PREFIX + ruleID );
		// An unset key reads as an empty string and gives null, meaning no override. A stored
		// value that is not a Severity constant name is logged and also gives null.
		if ( severity.length() != 0 ) {
			try {
				return Severity.valueOf( severity );
			} catch (Exception ex) {
				ValidateUIRulesPlugin.log( ex );
			}
		}
		return null;
	}

	/**
	 * Set rule severity
	 * @param ruleID
	 * @param severity
	 */
	public static void setRuleSeverity( String ruleID, Severity severity ) {
		IPreferenceStore store = ValidateUIRulesPlugin.getDefault().getPreferenceStore();
		String name = RULE_SEVERITY_PREFIX + ruleID;
		// Null removes the override by resetting the key to its default. Otherwise the constant
		// name is stored, which getRuleSeverity reads back with valueOf.
		if ( severity == null )
			store.setToDefault( name );
		else
			store.setValue( name, severity.name() );
	}

	/**
	 * get status severity
	 * @param status
	 * @return
	 */
	public static Severity getStatusSeverity( IStatus status ) {
		// A user severity preference for the status's rule wins. Plain statuses, and rules without
		// an override, keep the status's own severity.
		Severity severity = null;
		if ( status instanceof IRuleStatus ) {
			IRuleStatus ruleStatus = (IRuleStatus)status;
			severity = getRuleSeverity(ruleStatus.getRule().getId() );
		}
		if ( severity == null )
			severity = status.getSeverity();
		return severity;
	}
}
