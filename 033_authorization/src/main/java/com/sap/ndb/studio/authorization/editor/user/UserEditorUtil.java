/*
 * Reads and changes a user's lock state over a JDBC connection: whether the user is deactivated
 * and when, and whether failed logons have reached the password-policy limit. It can also reset
 * those attempts and activate or deactivate the user with ALTER USER statements. Results are
 * mirrored onto the given User model object, and SQL errors are turned into logged or shown
 * statuses rather than thrown. The connection and user are fixed at construction and used by every
 * query.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.statushandlers.StatusManager;

public class UserEditorUtil {

	/**
	 * Returns the user's name only when their invalid_connect_attempts is at least the
	 * maximum_invalid_connect_attempts value from sys.m_password_policy.
	 */
	private String invalidConnectAttempts = 
		"select u.user_name from public.users u where u.user_name = ? " +
		"and u.invalid_connect_attempts>=(select value from sys.m_password_policy where property='maximum_invalid_connect_attempts')";
	/**
	 * Returns a row only for a user whose user_deactivated flag is 'TRUE'.
	 */
	private String deactivationTimeQuery = "select deactivation_time from public.users where user_deactivated='TRUE' and user_name = ?";
	
	private Connection connection; 
	private User user;
	private boolean isDeactivated;
	private boolean isInvalidConnects;
	private String deactivationTime;
	/**
	 * Parses the time text that the database returns; m_dateTime then formats it in the default
	 * locale's date-time style.
	 */
	protected SimpleDateFormat m_timeFormater = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private final DateFormat m_dateTime = DateFormat.getDateTimeInstance();
	
	public UserEditorUtil(Connection connection, User user) {
		this.connection = connection;
		this.user = user;
	}

	public boolean isUserDeactivated(){
		try {
			PreparedStatement stmt = connection.prepareStatement(deactivationTimeQuery);
			stmt.setString(1, user.getName());
			ResultSet result = stmt.executeQuery();
			
			if (result == null)
				return false;
			// A row with a non-null deactivation time marks the model user as deactivated and
			// stores the reformatted time. No row, or a null time, yields false without changing
			// the model.
			if(result.next()){
				if (result.getString(1)!= null){
					user.setDeactivated(true);
					/* SQL date => display abbreviated date with localized time */
					setDeactivationTime(result.getString(1));
					
					return true;
				}
			}
			
			return false;
		} catch (SQLException e){
			final IStatus status = AuthorizationPlugin.getStatusUtil()
			.getStatus(IStatus.ERROR,
					Resources.Error_Read_Auth_Failed_YMSG,
					e);

			AuthorizationPlugin.getLogger().log(status);
			return false;
		}
		
	}
	
	public boolean invalidConnectAttempts(){
		try {
			PreparedStatement stmt = connection.prepareStatement(invalidConnectAttempts);
			stmt.setString(1, user.getName());
			ResultSet result = stmt.executeQuery();
			
			if (result == null)
				return false;
			// Any returned row means the limit is reached. setInvalidConnects(true) records this
			// both here and on the model user, and a missing row leaves both flags unchanged.
			if(result.next()){
				setInvalidConnects(true);
				return true;
			}
			
			return false;
		} catch (SQLException e){
			final IStatus status = AuthorizationPlugin.getStatusUtil()
			.getStatus(IStatus.ERROR,
					Resources.Error_Read_Auth_Failed_YMSG,
					e);

			AuthorizationPlugin.getLogger().log(status);
			return false;
		}
		
	}
	
	public void resetInvalidConnectAttempts(){
		String reactivateUser = new StringBuilder("ALTER USER ").append(quoteIdentifier(user.getName()))
		.append("  RESET CONNECT  ATTEMPTS").toString();
		try{
			PreparedStatement stmt = connection.prepareStatement(reactivateUser);	
			stmt.execute();
			// The model flag is cleared only after the statement succeeds. On failure it stays as
			// it was, and the error is logged and shown to the user.
			user.setInvalidConnectAttempts(false);
		} catch (SQLException e){
			
			final IStatus status = AuthorizationPlugin.getStatusUtil()
			.getStatus(IStatus.ERROR,
					Resources.ERROR_RESET_CONNECT_ATTEMPTS_xmsg,
					e);
			
			StatusManager.getManager().handle(status,
					StatusManager.LOG | StatusManager.SHOW);
		}
	}
	
	public void activateUserNow(){
		String activateUser = new StringBuilder("ALTER USER ").append(quoteIdentifier(user.getName()))
		.append("  ACTIVATE USER NOW").toString();
		try{
			PreparedStatement stmt = connection.prepareStatement(activateUser);	
			stmt.execute();
			// The model user is marked active only when the statement succeeds.
			user.setDeactivated(false);
		} catch (SQLException e){
			
			final IStatus status = AuthorizationPlugin.getStatusUtil()
			.getStatus(IStatus.ERROR,
					Resources.ERROR_ACTIVATE_USER_xmsg,
					e);
			
			StatusManager.getManager().handle(status,
					StatusManager.LOG | StatusManager.SHOW);
		}
	}
	
	public void deactivateUserNow(){
		String deactivateUser = new StringBuilder("ALTER USER ").append(quoteIdentifier(user.getName()))
		.append("  DEACTIVATE USER NOW").toString();
		try{
			PreparedStatement stmt = connection.prepareStatement(deactivateUser);	
			stmt.execute();
			user.setDeactivated(true);
			// Re-reads the database so the new deactivation time is stored on this object and the
			// model user.
			isUserDeactivated();
		} catch (SQLException e){
			
			final IStatus status = AuthorizationPlugin.getStatusUtil()
			.getStatus(IStatus.ERROR,
					Resources.ERROR_DEACTIVATE_USER_xmsg,
					e);
			
			StatusManager.getManager().handle(status,
					StatusManager.LOG | StatusManager.SHOW);
		}
	}
	
	/* Quotes a user name as SQL identifier so it cannot alter the statement */
	private static String quoteIdentifier(String name) {
		if (name == null)
			return null;
		// Embedded double quotes are doubled inside the surrounding quotes: a"b becomes "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
	
	/**
	 * Without a connected user the answer is false; otherwise it depends on the USER_ADMIN system
	 * privilege.
	 */
	public boolean hasPrivileges(AbstractAuthorizationObjectEditor editor){
		ConnectedUser connUser = editor.getConnectedUser();
		if(connUser == null)
			return false;
		
		return connUser.hasAdminPrivilege(SystemAction.USER_ADMIN);	
		
	}
	
	public boolean isDeactivated() {
		return isDeactivated;
	}

	public void setDeactivated(boolean isDeactivated) {
		this.isDeactivated = isDeactivated;
	}

	public boolean isInvalidConnects() {
		return isInvalidConnects;
	}

	public void setInvalidConnects(boolean isInvalidConnects) {
		this.isInvalidConnects = isInvalidConnects;
		// The flag is copied onto the model user, so the two stay in step.
		user.setInvalidConnectAttempts(isInvalidConnects);
	}

	/**
	 * SimpleDateFormat and DateFormat instances are not thread-safe, and both shared formatters
	 * are used here, so calls are serialized. Text that does not match the parse pattern is
	 * logged, and the earlier time is kept here and on the user.
	 */
	public synchronized void setDeactivationTime(String deactivationTime) {
		String dataAndTime = deactivationTime;

		try {
			Date buildDate = m_timeFormater.parse(dataAndTime);
			this.deactivationTime = m_dateTime.format(buildDate);	
			user.setDeactivationTime(this.deactivationTime);
		} catch (ParseException e1) {
			JDBCPlugin.getLogger().log(e1.getMessage());
		}

	}

	public String getDeactivationTime(){
		return deactivationTime;
	}
		
	
}
