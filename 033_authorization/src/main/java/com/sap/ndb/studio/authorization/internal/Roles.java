/*
 * Forms the roles folder of the authorization tree. It lists sys.roles rows whose name matches the
 * folder filter, case-insensitively, and turns each row into a RoleResource.
 * fetchAuthorizationObjects gets the paged result set from loadChildren and passes it to the
 * inherited loadItems. loadOneItem maps one row. Failures are stored in mStatus and logged instead
 * of thrown. createRole gives an unsaved role carrying the same quoted-name and schema-local flags
 * as the loaded ones.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.IRoles;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class Roles extends AuthorizationFolder implements IRoles
{
	/**
	 * Holds the last load error. It is only ever set on failure; nothing here resets it after a
	 * successful load.
	 */
	private IStatus mStatus;

	public Roles(IAuthorizationConnectionResource parent, Authorization authorization, ActiveFeatures activeFeatures)
	{
		super(parent, Resources.Roles_XTND);
		this.activeFeatures = activeFeatures;
	}

	public IRoleResource createRole()
	{
		RoleResource roleRes = new RoleResource(this, AccesscontrolFactoryImpl.eINSTANCE.createRole());
		roleRes.getModelObject().setQuotedRoleSupport(supportQuotedRoleNames());
		roleRes.getModelObject().setSchemaLocalRolesSupport(supportSchemaLocalRoleName());
		return roleRes;
	}

	@Override
	protected void fetchAuthorizationObjects(Connection con, IProgressMonitor monitor)
	{

		m_result = loadChildren(con);
		// Any exception from loadItems, not only SQL ones, becomes an error status with the
		// exception attached.
		try {
			loadItems(m_result, monitor);
		} catch (Exception e) {
			mStatus = AuthorizationPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Resources.Error_Read_Auth_Failed_YMSG, e);
			AuthorizationPlugin.getLogger().log(mStatus);
		}

	}
	@Override
	protected ResultSet loadChildren(Connection con)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			// The ESCAPE clause is added only when the converted filter contains a backslash. For
			// example, A\_B yields like upper(?) ESCAPE '\', so its underscore is matched
			// literally. ROLE% gets no ESCAPE clause.
			String escape = "ESCAPE '\\'";
			String defFilter = makeJDBCFilterWildCardForNull(con, getFilter());
			if (!defFilter.contains("\\")) {
				escape = "";
			}
			// Both sides are upper-cased, so matching ignores case. Rows are ordered by the first
			// column of sys.roles.
			stmt = appendPaging(con, new StringBuilder("Select")
			.append(" * from sys.roles where upper(role_name) like upper(?) ").append(escape)
			.append(" order by 1 asc").toString(), defFilter);
			result = stmt.executeQuery();
		} catch (SQLException e) {
			// On failure the status is logged without the exception, and null is returned. On
			// success the statement stays open, because the returned ResultSet depends on it.
			mStatus = AuthorizationPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Resources.Error_Read_Auth_Failed_YMSG);
			AuthorizationPlugin.getLogger().log(mStatus);
		}
		return result;
	}
	@Override
	protected AuthorizationObjectResource loadOneItem(ResultSet result) throws Exception
	{
		Role role = null;
		role = AccesscontrolFactoryImpl.eINSTANCE.createRole();
		if (role != null) {
			role.setName(result.getString("ROLE_NAME"));
			role.setGlobalId(result.getString("GLOBAL_IDENTITY"));
			// Only the exact value GLOBAL marks a global role. Any other value, including null,
			// gives INTERNAL.
			if ("GLOBAL".equals(result.getString("ROLE_MODE"))) {
				role.setVisibility(PrincipalMode.GLOBAL);
			} else {
				role.setVisibility(PrincipalMode.INTERNAL);
			}
			role.setQuotedRoleSupport(supportQuotedRoleNames());
			role.setSchemaLocalRolesSupport(supportSchemaLocalRoleName());
			// ROLE_SCHEMA_NAME is read only when schema-local roles are supported. Otherwise the
			// schema name is left unset.
			if (supportSchemaLocalRoleName()) {
				role.setSchemaName(result.getString("ROLE_SCHEMA_NAME"));
			}
			// The role counts as activated when its creator equals the literal of the predefined
			// _SYS_REPO user.
			role.setActivated(PredefinedUsers._SYS_REPO.getLiteral().equals(result.getString("CREATOR")));
		}
		RoleResource roleResource = new RoleResource(this, role);
		return roleResource;
	}

	@Override
	public void refresh() throws SQLException
	{
		// Takes its own connection and releases it in finally, even when loadChildren fails.
		final Connection connection = this.getConnection();
		try
		{
			loadChildren(connection);
		}finally
		{
			disconnect(connection);
		}
	}
	/**
	 * With a filter of ADM and whole-word matching off, a folder named N is labelled N - Filter :
	 * *ADM*. A filter already starting with * is shown unchanged. A null or empty filter gives
	 * just the name.
	 */
	public String getLabel()
	{
		String tmp = "";
		String tmpFilter = getFilter();
		if (tmpFilter != null && !tmpFilter.equals("")) {
			if (! getAuthorizationFilter().getIsWholeWord() && ! tmpFilter.startsWith("*")) {
				tmpFilter = new StringBuilder("*").append(tmpFilter).append("*").toString();
			}
			tmp = new StringBuilder(" - Filter : ").append(Utf16String.limitLength(tmpFilter, tmpFilter.length())).toString();
			return new StringBuilder(String.valueOf(m_name)).append(tmp).toString();
		} else {
			return m_name;
		}
	}
}
