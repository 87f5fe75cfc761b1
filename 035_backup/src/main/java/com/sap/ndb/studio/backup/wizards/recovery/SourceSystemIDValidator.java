package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;

import java.text.MessageFormat;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Syntax check for Source Database/System ID.
 * 
 * <p>
 * You can recover a database backup of SystemDB or a tenant DB of another system. 
 * The following can be selected as a source for; system id, tenant DB name, backups, etc.
 * </p>
 * 
 * Description of the correct format; 
 * <ul>
 * <li>SystemDB source; e.g. <tt>SYSTEMDB@SIS</tt>
 * <li>Tenant DB source; e.g. <tt>ding@SIS</tt>
 * <li>Without backint database copy support: SID only; e.g. <tt>SIS</tt>
 * </ul>
 * 
 * The Regex for verification may match with the following criteria:<br/>
 * <ul>
 * <li>Section 1 is optional; if section 1 used, use matching of standard General Selection Information:
 * <dl>
 * <dt>Source Database</dt>
 * <dd>starts with
 * <ul>
 * <li>Alpha character
 * <li>followed by word characters
 * </ul>
 * <dd>term that ends with the <tt>@</tt> character.
 * </dl>
 * <li>Section 2 is optional; if section 2 used, use matching of standard General Selection SID information:
 * <dl>
 * <dt>Source System ID (SID)
 * <dd>Matches if it has the following criteria:
 * <ul>
 * <li>Located after the <tt>@</tt> character;
 * <li>consists of 3 characters
 * <li>starts with upper alpha character, followed by 2 upper alpha characters or digits
 * </ul>
 * </dl>
 * That is, as an example:
 * <pre>
 * mytenantDB@SIS
 * </pre>
 */

public class SourceSystemIDValidator implements IValidator {

	private String errorMessage;
	private String regex;
	/**
	 * This stays null for validators without an exclusion pattern.
	 */
	private String negativeRegex;

	/**
	 * private c'tor
	 */
	private SourceSystemIDValidator(String regex, String errorMessage) {
		this.regex = regex;
		this.errorMessage = errorMessage;
	}

	private SourceSystemIDValidator(String regex, String excludeRegex, String errorMessage) {
		this.regex = regex;
		this.negativeRegex = excludeRegex;
		this.errorMessage = errorMessage;
	}

	/**
	 * Both parts are optional, so "", "ding@", "SIS" and "ding@SIS" pass. Anything starting with
	 * SYSTEMDB in any case, such as "systemdb@SIS", is rejected by the exclusion pattern.
	 */
	public static final SourceSystemIDValidator DATABASE_AT_SID_VALIDATOR = new SourceSystemIDValidator("(\\p{Alpha}\\w*@)?(\\p{Upper}[A-Z0-9]{2})?", "(?i)SYSTEMDB.*", //$NON-NLS-1$//$NON-NLS-2$
			Messages.SourceSystemIDValidator_Invalid_DatabaseSource_xmsg);

	/**
	 * Only an empty string or three characters are accepted: an uppercase letter followed by
	 * uppercase letters or digits. "SIS" and "A12" pass, "sis" fails.
	 */
	public static final SourceSystemIDValidator SID_ONLY_VALIDATOR = new SourceSystemIDValidator("(\\p{Upper}[A-Z0-9]{2})?", Messages.SourceSystemIDValidator_Invalid_SID_xmsg); //$NON-NLS-1$

	/**
	 * SYSTEMDB matches in any case but the SID does not. "SystemDB@SIS" passes, "SYSTEMDB@sis"
	 * fails, and an empty string passes.
	 */
	public static final SourceSystemIDValidator SYSTEMDB_ONLY_VALIDATOR = new SourceSystemIDValidator("((?i)SYSTEMDB(?-i)@\\p{Upper}[A-Z0-9]{2})?", // $NON-NLS-1$ 
																									Messages.SourceSystemIDValidator_Invalid_SystemDB_xmsg);

	/**
	 * @return see {@link IValidator#validate(Object)}
	 */
	public IStatus validate(Object value) {
		// A null value becomes "null", which none of the patterns accept. The error message
		// pattern receives the entry as {0}.
		String entry = String.valueOf(value);
		boolean valid = isValid(entry);
		return valid ? Status.OK_STATUS : new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", MessageFormat.format(errorMessage, entry)); //$NON-NLS-1$
	}

	public boolean isValid(String entry) {
		if (entry == null) {
			return false;
		}

		if (negativeRegex == null) {
			// simple case
			return entry.matches(regex);
		} else {
			if (entry.matches(regex) && !entry.matches(negativeRegex)) {
				return true;
			}
			return false;
		}

	}

	public static SourceSystemIDValidator create(boolean backintDatabaseCopySupported, BackupDatabaseEntity recoveryEntity) {
		// Without backint database copy support, or for any other entity including null, only a
		// bare SID is accepted.
		if (backintDatabaseCopySupported) {
			if (BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity)) {
				return SYSTEMDB_ONLY_VALIDATOR;
			} else if (BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity)) {
				return DATABASE_AT_SID_VALIDATOR;
			}
		}
		return SID_ONLY_VALIDATOR;
	}

}
