package com.sap.ndb.studio.authorization;

/**
 * Context-sensitive help context IDs for the Security perspective and
 * the User and Role administration dialogs.
 */
public final class SecurityHelpContextIds
{
	/** Prefix of all context-sensitive help IDs. */
	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.authorization.";

	/** Help context id for modal option dialog when installing a DB license. */
	public static final String HELP_ID_INSTALL_LICENSE = HELP_ID_PREFIX + "InstallLicense";

	/** Help context id for SAML identity provider configuration dialog. */
	public static final String HELP_ID_CONFIG_SAML_IP = HELP_ID_PREFIX + "ConfigureSamlIdentityProvider";

	/** Help context id for database user administration dialog. */
	public static final String HELP_ID_USER_ADMIN = HELP_ID_PREFIX + "UserAdmin";

	/** Help context id for database role administration dialog. */
	public static final String HELP_ID_ROLE_ADMIN = HELP_ID_PREFIX + "RoleAdmin";

	/** Help context id for auditing HowTo topic. */
	public static final String HELP_ID_AUDITING = HELP_ID_PREFIX + "Auditing";

	/** Help context id for password policy HowTo topic. */
	public static final String HELP_ID_PASSWORDPOLICY = HELP_ID_PREFIX + "PasswordPolicy";

	/**
	 * Help context id for persistence encryption. Each id is the prefix plus a topic name, so
	 * changing the prefix changes every id at once and all registered help contexts must follow.
	 */
	public static final String HELP_ID_PERSISTENCE_ENCRYPTION = HELP_ID_PREFIX + "PersistenceEncryption";

}
