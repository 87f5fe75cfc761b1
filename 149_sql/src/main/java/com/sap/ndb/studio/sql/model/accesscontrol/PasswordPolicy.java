package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This interface defines a POJO interface for password policy related retrieval, deployment and validation. By knowing the ini parameter in the
 * actual representation and making them accessible by getters and setters a password policy can easily be generated, deployed or its state validated.
 */
public interface PasswordPolicy extends EObject, IRetrievable, IDeployable, IModifiable, IValidable {

	/**
	 * Returns the password character string used for random password generation.
	 */
	String getPasswordCharacter();

	/**
	 * Sets the password character string used for random generation.
	 */
	void setPasswordCharacter(String passwordCharacter);

	/**
	 * Returns the fixed password length for random password generation.
	 */
	int getPasswordLength();

	/**
	 * Sets the fixed password length for random password generation.
	 */
	void setPasswordLength(int passwordLength);

	/**
	 * Returns <code>true</code> if the user is forced to change its first password.
	 */
	boolean isForcePasswordChange();

	/**
	 * Sets the flag for force password change.
	 */
	void setForcePasswordChange(boolean forcePasswordChange);

	/**
	 * Returns the number of last used passwords stored.
	 */
	int getLastUsedPassword();

	/**
	 * Sets the number of last used passwords.
	 */
	void setLastUsedPassword(int lastUsedPassword);

	/**
	 * Returns the number of failed connect attempts. After these attempts the user is locked.
	 */
	int getConnectionAttempts();

	/**
	 * Sets the number of failed connect attempts.
	 */
	void setConnectionAttempts(int connectionAttempts);

	/**
	 * Returns the lock time of locked user reset entry.
	 */
	int getLockTime();

	/**
	 * Sets the lock time for a locked user reset.
	 */
	void setLockTime(int lockTime);

	/**
	 * Returns the minimum lifetime of a password.
	 */
	int getMinPasswordLifetime();

	/**
	 * Sets the minimum lifetime of a password.
	 */
	void setMinPasswordLifetime(int minPasswordLifetime);

	/**
	 * Returns the maximum lifetime of a password.
	 */
	int getMaxPasswordLifetime();

	/**
	 * Sets the maximum lifetime of a password.
	 */
	void setMaxPasswordLifetime(int maxPasswordLifetime);

	/**
	 * Returns the maximum unused initial password lifetime of a password.
	 */
	int getUnusedInitialPasswordLifetime();

	/**
	 * Sets the unused initial password lifetime of a password.
	 */
	void setUnusedInitialPasswordLifetime(int unusedInitialPasswordLifetime);

	/**
	 * Returns the unused productive password lifetime of a password.
	 */
	int getUnusedProductionPasswordLifetime();

	/**
	 * Sets the unused productive password lifetime of a password.
	 */
	void setUnusedProductionPasswordLifetime(int unusedProductionPasswordLifetime);

	/**
	 * Returns the password expiration warning period of a user.
	 */
	int getExpirationWarningPeriod();

	/**
	 * Sets the password expiration warning period of a password.
	 */
	void setExpirationWarningPeriod(int expirationWarningPeriod);

	/**
	 * Returns true, if the default password character string for random password generation is used.
	 */
	boolean isIsDefaultPasswordCharacter();

	/**
	 * Sets whether the default password character string is used.
	 */
	void setIsDefaultPasswordCharacter(boolean isDefaultPasswordCharacter);

	/**
	 * Returns true, if the default password length is used.
	 */
	boolean isIsDefaultPasswordLength();

	/**
	 * Sets whether the default password length is used.
	 */
	void setIsDefaultPasswordLength(boolean isDefaultPasswordLength);

	/**
	 * Returns true, if the default force password change value is used.
	 */
	boolean isIsDefaultForcePasswordChange();

	/**
	 * Sets whether the default force password change value is used.
	 */
	void setIsDefaultForcePasswordChange(boolean isDefaultForcePasswordChange);

	/**
	 * Returns true, if the default connection attempts value is used.
	 */
	boolean isIsDefaultConnectionAttempts();

	/**
	 * Sets whether the default connection attempts value is used.
	 */
	void setIsDefaultConnectionAttempts(boolean isDefaultConnectionAttempts);

	/**
	 * Returns true, if the default lock time value is used.
	 */
	boolean isIsDefaultLockTime();

	/**
	 * Sets whether the default lock time value is used.
	 */
	void setIsDefaultLockTime(boolean isDefaultLockTime);

	/**
	 * Returns true, if the default minimum password lifetime value is used.
	 */
	boolean isIsDefaultMinPasswordLifetime();

	/**
	 * Sets whether the default minimum password lifetime value is used.
	 */
	void setIsDefaultMinPasswordLifetime(boolean isDefaultMinPasswordLifetime);

	/**
	 * Returns true, if the default maximum password lifetime value is used.
	 */
	boolean isIsDefaultMaxPasswordLifetime();

	/**
	 * Sets whether the default maximum password lifetime value is used.
	 */
	void setIsDefaultMaxPasswordLifetime(boolean isDefaultMaxPasswordLifetime);

	/**
	 * Returns true, if the default unused initial password lifetime value is used.
	 */
	boolean isIsDefaultUnusedInitialPasswordLifetime();

	/**
	 * Sets whether the default unused initial password lifetime value is used.
	 */
	void setIsDefaultUnusedInitialPasswordLifetime(boolean isDefaultUnusedInitialPasswordLifetime);

	/**
	 * Returns true, if the default unused productive password lifetime value is used.
	 */
	boolean isIsDefaultUnusedProductivePasswordLifetime();

	/**
	 * Sets whether the default unused productive password lifetime value is used.
	 */
	void setIsDefaultUnusedProductivePasswordLifetime(boolean isDefaultUnusedProductivePasswordLifetime);

	/**
	 * Returns true, if the default expiration warning period value is used.
	 */
	boolean isIsDefaultExpirationWarningPeriod();

	/**
	 * Sets whether the default expiration warning period value is used.
	 */
	void setIsDefaultExpirationWarningPeriod(boolean isDefaultExpirationWarningPeriod);

	/**
	 * Returns true, if the default last used password value is used.
	 */
	boolean isIsDefaultLastUsedPassword();

	/**
	 * Sets whether the default last used password value is used.
	 */
	void setIsDefaultLastUsedPassword(boolean isDefaultLastUsedPassword);

	/**
	 * Returns the list of all password policy parameters that failed.
	 */
	EList<PasswordPolicyIniParams> getFailingParams();

	/**
	 * Returns the original password policy this password policy belongs to.
	 */
	PasswordPolicy getOriginalPolicy();

	/**
	 * Sets the original password policy this password policy belongs to.
	 */
	void setOriginalPolicy(PasswordPolicy passwordPolicy);

	/**
	 * Returns <code>true</code> if this policy belongs to the system database.
	 */
	boolean isSystemDB();

	/**
	 * Sets the isSystemDB flag.
	 */
	void setSystemDB(boolean isSystemDB);

	/**
	 * Returns the state of the system user password lock flag.
	 */
	boolean isSystemUserPasswordLock();

	/**
	 * Updates the state of the {@link #isSystemUserPasswordLock()} flag.
	 * 
	 * @param isSystemUserPasswordLock is the new value of the flag
	 */
	void setSystemUserPasswordLock(boolean isSystemUserPasswordLock);

	/**
	 * Returns the default value for the {@link #isSystemUserPasswordLock()} flag.
	 */
	boolean isDefaultSystemUserPasswordLock();

	/**
	 * Sets the default value for the {@link #isSystemUserPasswordLock()} flag.
	 */
	void setDefaultSystemUserPasswordLock(boolean isDefaultSystemUserPasswordLock);

	/**
	 * Returns true, if this system supports the system user password lock.
	 */
	boolean isSystemUserPasswordLockSupported();

	/**
	 * Sets whether the system supports the system user password lock.
	 * 
	 * @param isSystemUserPasswordLockSupported
	 *            <code>true</code> if the system supports the password lock, otherwise <code>false</code>
	 */
	void setSystemUserPasswordLockSupported(boolean isSystemUserPasswordLockSupported);

	/**
	 * Returns the default time unit of the given ini parameter.
	 */
	TimeUnit getDefaultTimeUnit(PasswordPolicyIniParams iniParameter);

}
