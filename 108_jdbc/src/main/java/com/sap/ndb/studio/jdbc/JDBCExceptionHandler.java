package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.common.i18n.Messages;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.osgi.util.NLS;

/**
 * This class turns a Throwable from JDBC work into a message code, user-facing text, optional
 * action text and an engine-down flag. All of these are computed once, in the constructor, and are
 * read-only afterwards.
 */
public class JDBCExceptionHandler {

	/**
	 * messageCode holds the driver error code, or the positive cause code for -813. It is 0 when
	 * the exception is not an SQLException.
	 */
	private int messageCode;
	private String messageText;
	/**
	 * actionText is set only by the certificate and keystore cases under -813. Otherwise it stays
	 * null.
	 */
	private String actionText;
	/**
	 * engineIsDown is set to true only. Nothing resets it to false.
	 */
	private boolean engineIsDown = false;
	private final Throwable exception;
	private final String connectedUserName;

	public JDBCExceptionHandler(Throwable e) {
		exception = e;
		connectedUserName = ""; //$NON-NLS-1$
		// With this constructor connectedUserName is empty, so case 414 binds an empty name into
		// its message.
		this.getFormatedExceptionText();
	}

	public JDBCExceptionHandler(Throwable e, ISAPSystem repositorySapSystem,
			String connectedUserName) {
		exception = e;
		if (repositorySapSystem != null) {
			// When a system is given, its user and system names are used and the connectedUserName
			// argument is ignored. For user "U1" on system "S1" the result is "U1 (S1)".
			this.connectedUserName = MessageFormat.format("{0} ({1})", //$NON-NLS-1$
					repositorySapSystem.getUserName(),
					repositorySapSystem.getSystemName());
		} else {
			// This argument is used only when no system is given. It is read only by case 414.
			this.connectedUserName = connectedUserName;
		}
		this.getFormatedExceptionText();
	}

	public int getMessageCode() {
		return this.messageCode;
	}

	public String getMessageText() {
		return this.messageText;
	}

	public boolean isEngineDown() {
		return this.engineIsDown;
	}

	public String getActionText() {
		return this.actionText;
	}

	private void getFormatedExceptionText() {
		if (this.exception instanceof SQLException) {
			SQLException sqlException = (SQLException) this.exception;
			String message = sqlException.getMessage();
			// pos stays 0 in every case except 420.
			int pos = 0; // for handling of message number 420
			int errorCode = sqlException.getErrorCode();
			this.setMessageCode(errorCode);
			// -813 is handled separately. Its useful detail is in the cause, so it gets its own
			// second switch on the cause's code.
			if (errorCode != -813) {
				// m captures a word token in square brackets at the very end of the message. For
				// "...[8]" it yields "8". layoutMatcher captures the quoted form: for "...['ab']"
				// it yields "ab". Both are anchored with \z, so at most one match each.
				Matcher m = Pattern.compile("\\[(\\w+)\\]\\z").matcher(message); //$NON-NLS-1$
				Matcher layoutMatcher = Pattern.compile("\\['(\\w+)'\\]\\z").matcher(message); //$NON-NLS-1$
				String subcode = null;
				switch (errorCode) {
				// Error messages from server (detailed message is in the code)
				case 10: // connection with password containing a single quote
					this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CONNECT_PASSWORD_INVALID_YMSG);
					break;

				case 19: // No valid license
					this.setMessageText(Messages.No_Valid_License_YMSG);
					break;

				case 20: // user outside of validity period
					this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_USER_OUTSIDE_VALIDITY_PERIOD_YMSG);
					break;

				case 257: // wrong tokenzier
					this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG);
					break;

				case 258: // Insufficient privilege
					this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_MISSING_PRIVILEGES_YMSG);
					break;

				case 259: // hdbcs can't find table
					this.setMessageText(Messages.Error_Invalid_Table_Name_YMSG);
					break;

				case 392: // A WITH ADMIN OPTION for specified role exists, but
							// ADMIN option for specified privilege does not exist
					this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CIRCLE_IN_ROLE_EDITOR_YMSG);
					break;

				case 412: // client descriptor too long or the password need to be
							// stronger or blacklisted
					if (message.contains("minimal password length")) { //$NON-NLS-1$
						// Minimal password length
						if (m.find()) {
							// Each break in case 412 sits inside its matching if. When a phrase is
							// found but the bracket pattern does not match, control falls through
							// to the line-wrapping code below instead of leaving the switch.
							subcode = m.group(1);
							this.setMessageText(NLS.bind(
									com.sap.ndb.studio.jdbc.i18n.Messages.Error_MinimalPasswordLength_YMSG,
									ParserUtil.numberTostring(Integer.parseInt(subcode))
									.toLowerCase()));
							break;
						}
					} else if (message.contains("meet the rule")) { //$NON-NLS-1$
						// Character-based password rules
						if (layoutMatcher.find()) {
							subcode = layoutMatcher.group(1);
							this.setMessageText(NLS.bind(
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_WRONG_PASSWORD_LAYOUT_YMSG,
									ParserUtil.passwordLayoutText(subcode)));
							break;
						}
					} else if (message.contains("password blacklist")) { //$NON-NLS-1$
						// Password blacklist
						this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_PASSWORD_IN_BLACKLIST_ymsg);
						break;
					}
					// Very long detail message
					int rspace = 0;
					// This wraps the detail message once, at the last space within its first 65
					// characters. The space stays at the start of the second line. For example, if
					// the last space before index 65 is at index 60, the text becomes chars 0..59,
					// a newline, then " " and the rest.
					rspace = message.substring(0, 65).lastIndexOf(" "); //$NON-NLS-1$
					message = message.substring(0, rspace) + "\n" //$NON-NLS-1$
							+ message.substring(rspace, message.length());
					this.setMessageText(message);
					break;

				case 413: // not use last passwords
					// The loop leaves subcode at the last match. It stays null when the message
					// has no trailing bracketed token.
					while (m.find()) {
						subcode = m.group(1);
					}
					// Without a subcode the raw server message is shown unchanged.
					if (subcode != null) {
						this.setMessageText(NLS.bind(
								com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_NOT_USE_LAST_PASSWORDS_xmsg,
								ParserUtil.numberTostring(Integer.parseInt(subcode))
								.toLowerCase()));
					} else {
						this.setMessageText(message);
					}
					break;

				case 414: // set a new password, current password is blacklisted or
							// expired (use ALTER USER ... PASSWORD ... to change
							// password)
					this.setMessageText(NLS.bind(
							com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_FORCE_TO_CHANGE_PASSWORD_YMSG,
							this.connectedUserName));
					// connectedUserName may be the empty string from the single-argument
					// constructor.
					break;

				case 415: // User is deactivate (use ALTER USER ... ENABLE to
							// activate the user)
					while (m.find()) {
						subcode = m.group(1);
					}
					// Only subcodes "0" to "3" choose a text. Any other subcode sets nothing, so
					// getMessageText() returns null for it.
					if (subcode != null) {
						if (subcode.equals("0")) {
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_USER_DIACTIVATE_UNKNOWN_YMSG);
						}
						if (subcode.equals("1")) {
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_USER_DIACTIVATE_BY_ADMIN_YMSG);
						}
						if (subcode.equals("2")) {
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_USER_DIACTIVATE_INITIAL_PASSWORD_YMSG);
						}
						if (subcode.equals("3")) {
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_USER_DIACTIVATE_PRODUCTIVE_PASSWORD_YMSG);
						}
					} else { // Very long detail message
						this.setMessageText(message);
					}
					break;

				case 416: // User is locked, try again later
					// convert server UTC date in local time format(DateFormat)
					m = Pattern
							.compile(",(\\d{4}-\\d{2}-\\d{2}\\s+\\d{2}:\\d{2}:\\d{2}).*\\]") //$NON-NLS-1$
							.matcher(message);
					if (m.find()) {
						this.setMessageText(NLS.bind(
								com.sap.ndb.studio.jdbc.i18n.Messages.Error_User_Locked_xmsg,
								this.dateAndTimeFormatter(m.group(1))));
					} else {
						this.setMessageText(message);
					}
					break;

				// This path assumes the message contains "until" followed by a timestamp.
				case 420: // password change not allowed until x
					// message has not been changed in this case, so this search runs on the same
					// text that is sliced below.
					pos = sqlException.getMessage().indexOf("until"); //$NON-NLS-1$
					this.setMessageText(NLS.bind(
							com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_PASSWORD_CHANGE_NOT_ALLOWED_xmsg,
							this.dateAndTimeFormatter(message.substring(pos + 5)
									.trim())));
					break;

				case 436: // Invalid license key
					this.setMessageText(Messages.Error_Install_License_Key_YMSG);
					break;
				case 437: // No actions from this application are allowed
					this.setMessageText(Messages.No_Actions_Allowed_YMSG);
					break;
				// -807 and -708 map to the same text and both mark the engine as down.
				case -807: // Can't connect. The connection between client and server is broken
					this.setMessageText(Messages.Error_Engine_Connection_YMSG);
					this.setEngineDown(true);
					break;
				case -708: // Connection is closed
					this.setMessageText(Messages.Error_Engine_Connection_YMSG);
					this.setEngineDown(true);
					break;
				// Any server code not listed above is treated as the engine being down, and the
				// raw driver message is shown.
				default: // Unknown database error
					this.setMessageText(sqlException.getMessage());
					this.setEngineDown(true);
					break;
				}
			} else if (sqlException.getCause() != null) { // -813: Could not connect
				// The cause replaces sqlException, errorCode and message for the rest of this
				// branch.
				if (sqlException.getCause() instanceof SQLException) {
					sqlException = (SQLException)sqlException.getCause();
					// The cause's code is made positive, so a driver code of -11390 or 11390
					// matches the same case. messageCode is overwritten with this value, replacing
					// -813.
					errorCode = Math.abs(sqlException.getErrorCode());
					message = sqlException.getMessage();
					this.setMessageCode(errorCode);
					switch(errorCode) {
						case 11389: // No certificates found
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_NO_CRTF_FOUNDY_YMSG);
							break;
						case 11390: // Server certificate name is not equals to the requested host name
							// The action text is set before the message text because the message
							// text embeds getActionText(). Reversing the two calls would put the
							// word "null" into the message, since actionText starts out unset.
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_CLIENT_CONF_YMSG +
													"\n\n" +  //$NON-NLS-1$
													com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_HOSTNAME_YMSG +
													"\n" + //$NON-NLS-1$
													com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_VALUE_YMSG + 
													"\n\n" + //$NON-NLS-1$
													com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_SERVER_CONF_YMSG +
													"\n\n" +  //$NON-NLS-1$
													com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_SSL_CRTF_YMSG + 
													"\n" //$NON-NLS-1$
													);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_NAME_IN_SERVER_CRTF_FALSE_YMSG +
													"\n\n" +  //$NON-NLS-1$
													getActionText()+
													"\n" + //$NON-NLS-1$
													com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
													);
							break;
						case 11391: // The name in the certificate does not match the host name (shortened version of 11390)
							this.setMessageText( 
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_NOT_X_CRTF_YMSG +
									"\n\n" +  //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
								);
							break;
						case 11392: // The connection was stopped by KME due to an invalid certificate.
									// The certificate was expired or was not designed for using to verify a remote host identity.
							this.setMessageText( 
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KME_FROM_SSL_YMSG +
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CRTF_IS_EXPIRED_YMSG +
									"\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CRTF_NOT_FOR_SSL_AUTHENT_YMSG +
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11393: // SSL context from TLS algorithm could not be created
							this.setMessageText(
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_SSL_CONTEXT_NOT_CREATED_YMSG + 
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_JVM_SUPPORTS_TLS_YMSG +
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG);
							break;
						case 11394: // Key manager factory with the wanted algorithm is not initialized
									//(the provided keystore and/or keystore password uzavailable)
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KMF_WITH_ALGORITHM_NOT_INITIALIZED_YMSG +
											"\n\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_KM_SUPPORT_YMSG +
											"\n\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11395: // Keystore file has not been found
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KSF_NOT_FOUND_YMSG +
											"\n\n" +  //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_KEYSTORE_CONNECT_PROPERTY_YMSG + 
											"\n\n" +  //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11397: // KeyStore could not be loaded - Provided keystore is uninitialized
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_CRYPTOGRAPHY_SUPPORT_YMSG + 
												"\n" + //$NON-NLS-1$
												com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_KS_TOOLS_YMSG + 
												"\n" //$NON-NLS-1$
												);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_LOADED_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11398: // KeyStore could not be loaded - provided keystore file has been modified, deleted,
									//corrupted or has been supplied with the wrong password for the ciphered secret key
									//contained in the keystore.
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_KS_MOD_DEL_YMSG +
											"\n" //$NON-NLS-1$
											);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_LOADED_IO_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11399: // KeyStoreService could not be loaded - Cannot read password of KeyMaterialFactory 
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DEATAILS_CHECK_PASSWORD_YMSG + 
											"\n" //$NON-NLS-1$
											);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_READED_MF_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11400: // Exception caught creating KeyStoreService: Cannot access to keyStore file
								//(because of access rights)
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_ACCESS_KS_YMSG + 
									"\n\n" +  //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11401: // KeyManagerFactory with the wanted algorithm is not initialized 
									// (The provided keystore and/or keystore password are not available)
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_KM_SUPPORT_YMSG +
											"\n" //$NON-NLS-1$
											);		
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KM_NOT_INITIALIZED_ALGORITHM_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11402: // TrustManagerFactory: Cannot retrieve KeyMaterialService is not 
									//initialized with keystore (it is not initialized with the keystore password)
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_KM_SUPPORT_YMSG +
											"\n" //$NON-NLS-1$
											);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_TMF_ALGORITHM_NOT_INITIALIZED_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11403: // Keystore file has not been found ( because it not exist or it is type of directory)
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_FILE_IS_READABLE_YMSG+
									"\n" //$NON-NLS-1$
									);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_FILE_NOT_FOUND_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11404: // KeyStore could not be loaded - Provided keystore has been loaded but 
									//still not contains a public key for any algorithm of the set of algorithms
									//available in this application environment
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_CRYPTOGRAPHY_SUPPORT_YMSG + 
												"\n" + //$NON-NLS-1$
												com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_KS_TOOLS_YMSG + 
												"\n" //$NON-NLS-1$
												);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_LOADED_UNSUPPORTED_INFO_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11405: // KeyStore could not be loaded - Provided keystore file already being used as a
									// trustManager cryptographic service using a certificate, so it cannot be used
									// as a keyManager cryptographic service using a public-private key pair. Two diferents
									// files must be used
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_USED_FOR_TS_YMSG + 
									"\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_CRTF_VALID_YMSG + 
									"\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_KS_FILE_CORRUPTED_YMSG + 
									"\n" //$NON-NLS-1$
									);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_LOADED_INVALID_CRTF_YMSG + 
											"\n\n" //$NON-NLS-1$
											+com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_CRTF_EXPIRED_YMSG +
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_CHECK_CRTF_CORRUPTED_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11406: // KeyStore file is no longer available - File was modified, deleted or corrupted.
									// Please, install the earlier keystore file again (Exception caught loading trista in\
									// this keystore service during re- pairing process)
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DETAILS_MODIFIED_DELETED_YMSG + 
									"\n" //$NON-NLS-1$
									);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_LOADED_IO_EXCEPTION_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11407: // Cannot pair KeyStoreService - Cannot read password of KeyMaterialFactory
									// (truststore) updated at the last rotation process
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_DEATAILS_CHECK_PASSWORD_TSP_YMSG +
											"\n" //$NON-NLS-1$
											);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KS_NOT_READED_KEY_MF_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11408: // Exception caught rotating key store service: Cannot access to key store file
									//(because of access rights) - Detailed exception in internal trace
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_ACCESS_KS_YMSG + 
									"\n\n" +  //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11409: // KeyManagerFactory with the wanted algorithm is not initialized (Provided keystore
									//algorithm is not supported by this environment.
									//Please, consult IBM keyStores documentation related to your Java platform)
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KM_NOT_INITIALIZED_UNSUPPORTED_ALGORITHM_YMSG +
											"\n\n" +  //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_KM_SUPPORT_YMSG +
											"\n\n" +  //$NON-NLS-1$ 
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11410: // Key store could not be loaded - Keystore format is not supported by this application
									//environment (perhaps because unsupported proprietary keystore format in use)
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_KEYSTORETYPE_PROPERTY_YMSG+ 
									"\n" //$NON-NLS-1$
									);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KEY_STORE_NOT_CREATED_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11411: // Key store could not be loaded - Provided keystore file has been modified, deleted or
									//not validated with provided cryptographic data
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_TST_PROPERTY_YMSG + 
									"\n" //$NON-NLS-1$
									);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_KEY_STORE_NOT_CREATED_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11412: // The peer certificate cannot be validated (The peer chain of certificates cannot be validated)
									//exception in internal trace
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_CLIENT_CONF_YMSG +
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_CRTF_VALIDATION_REQUESTED_YMSG + 
									"\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_CRTF_CHAIN_KNOWN_YMSG + 
									" \n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_SERVER_CONF_YMSG + 
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_CRTF_CORRECT_YMSG + 
									"\n" //$NON-NLS-1$
									);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CRTF_COULD_NOT_BE_VALIDATED_YMSG +
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;
						case 11413: // During the handshake process, the server has rejected the secure connection and sent a fail alert
									//(Perhaps due to a closed port, due to a firewall, or because the server host does not expect a SSL / TLS connection) - exception in internal trace
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_HANDSHAKE_FAILED_YMSG +
									"\n\n" + //$NON-NLS-1$
									com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
									);
							break;
						case 11414: //  The SSL environment is not initialized (maybe, your server was not installed with SSL capabilities)
							this.setActionText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_CHECK_SERVER_INSTALL_YMSG + 
												"\n" //$NON-NLS-1$
												);
							this.setMessageText(com.sap.ndb.studio.jdbc.i18n.Messages.ERROR_SSL_ENV_NOT_INITIALIZED_YMSG+ 
											"\n\n" +  //$NON-NLS-1$
											getActionText()+
											"\n" + //$NON-NLS-1$
											com.sap.ndb.studio.jdbc.i18n.Messages.MORE_DETAILS_IN_ERROR_LOG_XMSG
											);
							break;	
						// An unknown cause code shows the generic connection text rather than the
						// cause's own message.
						default: // Unknown error during logon
							this.setMessageText(Messages.Error_Engine_Connection_YMSG);
							this.setEngineDown(true);
							break;
					}
					
				} else {
					
					// A cause that is not an SQLException contributes only its message text.
					// messageCode stays -813.
					this.setMessageText(this.exception.getCause().getMessage());
					this.setEngineDown(true);
				}
			} else { // Unknown error during logon (no detailed information)
				// -813 without a cause gives the generic connection text and marks the engine
				// down.
				this.setMessageText(Messages.Error_Engine_Connection_YMSG);
				this.setEngineDown(true);
			}
		} else if (this.exception instanceof InterruptedException) {
			this.setMessageText(Messages.Error_Interrupted_Exception_YMSG);
		} else if (this.exception instanceof ClassNotFoundException) {
			// For a missing driver class, the exception message is bound into the localized text.
			this.setMessageText(NLS.bind(
					Messages.ERROR_JDBC_DRIVER_NOT_FOUND_XMSG, this.exception
							.getMessage()));
		} else {
			// This fallback shows toString(), so the exception class name appears in the text.
			this.setMessageText(this.exception.toString());
		}
	}

	/**
	 * @param messageCode
	 *            The messageCode to set.
	 */
	private void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	/**
	 * @param messageText
	 *            The messageText to set.
	 */
	private void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	/**
	 * @param engineIsDown
	 *            The engineIsDown to set.
	 */
	private void setEngineDown(boolean engineIsDown) {
		this.engineIsDown = engineIsDown;
	}

	private void setActionText(String actionText) {
		this.actionText = actionText;

	}

	/**
	 * This parses a "yyyy-MM-dd HH:mm:ss" string in the JVM's default time zone and reformats it
	 * with the default locale's date-time style. On a ParseException it logs the parser message
	 * and returns the input string as it was.
	 */
	private String dateAndTimeFormatter(String dateToFormat) {
		String dataAndTime = dateToFormat;
		try {
			// A new formatter is created on each call. SimpleDateFormat keeps mutable state, so a
			// single instance must not be shared.
			SimpleDateFormat timeFormater = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
			Date buildDate = timeFormater.parse(dataAndTime);
			dataAndTime = DateFormat.getDateTimeInstance().format(buildDate);
		} catch (ParseException e) {
			JDBCPlugin.getLogger().log(e.getMessage());
			return dateToFormat;
		}
		return dataAndTime;
	}

}
