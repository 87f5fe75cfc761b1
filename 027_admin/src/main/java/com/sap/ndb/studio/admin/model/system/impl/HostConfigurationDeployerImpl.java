package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.HostConfigurationDeployer;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Host Configuration Deployer</b></em>'. <!-- end-user-doc -->
 * 
 * @generated NOT
 */
public class HostConfigurationDeployerImpl extends EObjectImpl implements HostConfigurationDeployer {
	
	private final static String DEPLOY_MODE_STRING = "deploy"; //$NON-NLS-1$
	private final static String CHECK_MODE_STRING = "check"; //$NON-NLS-1$
	
	private EList<HostConfiguration> hostConfigurations;
	private boolean checkMode;
	private boolean supportsFailoverConfig;
	private boolean supportsWorkerGroups;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return SystemPackage.Literals.HOST_CONFIGURATION_DEPLOYER;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDeployParameters(EList<HostConfiguration> hostConfigurations, boolean checkMode,
			boolean supportsFailoverConfig, boolean supportsWorkerGroups) {
		this.hostConfigurations = hostConfigurations == null ? (EList<HostConfiguration>) new BasicEList<HostConfiguration>()
				: hostConfigurations;
		this.checkMode = checkMode;
		this.supportsFailoverConfig = supportsFailoverConfig;
		this.supportsWorkerGroups = supportsWorkerGroups;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getExecuteSql() {
		return "call sys.update_landscape_configuration(?,?)"; //$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public IStatus execute(Connection connection) {
		String jsonString = generateJSONString();
		if ("".equals(jsonString)) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.HostConfigurationDeployerImpl_SAVE_ERR1_XTXT);
		}
		return executeDeployment(connection, jsonString);
	}

	/**
	 * Executes the deployment with the given JSON String.
	 * 
	 * @param connection
	 *            the open connection to the back end.
	 * @param jsonString
	 *            the deployment JSON String specifying what should be deployed
	 * @return an {@link IStatus} which is containing information about how
	 *         successful the execution was.
	 */
	private IStatus executeDeployment(Connection connection, final String jsonString) {
		String statement = getExecuteSql();
		final String operationModeString = checkMode ? CHECK_MODE_STRING : DEPLOY_MODE_STRING;
		String[] texts = new String[] { Messages.HostConfigurationDeployerImpl_SAVE_ERR2_XTXT };
		PreparedSQLQuery query = new PreparedSQLQuery(statement, this, texts) {

			@Override
			public IStatus preparedStatementOperations(PreparedStatement stmt) throws SQLException {
				// set first parameter to operation mode (deploy or check)
				stmt.setString(1, operationModeString);
				// set second parameter to JSON String
				stmt.setString(2, jsonString);
				// return OK status
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, ""); //$NON-NLS-1$
			}

			@Override
			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				// create result status considering severity and message
				String resultSeverity = result.getString(1).toUpperCase();
				String resultText = result.getString(2);
				int statusSeverity = IStatus.WARNING;
				if ("ERROR".equals(resultSeverity)) { //$NON-NLS-1$
					statusSeverity = IStatus.ERROR;
				} else if ("INFO".equals(resultSeverity)) { //$NON-NLS-1$
					statusSeverity = IStatus.INFO;
				}
				// Capitalize the result text
				if (resultText.length() > 1) {
					resultText = resultText.substring(0, 1).toUpperCase() + resultText.substring(1);
				}
				return ServerModelPlugin.getStatusUtil().getStatus(statusSeverity, resultText);
			}

			@Override
			public IStatus catchSQLExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, m_texts[0], e);
			}

			@Override
			public IStatus catchResultCloseExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.HostConfigurationDeployerImpl_CLOSE_RES_ERR_XTXT, e);
			}
		};
		IStatus resultStatus = query.execute(connection, new NullProgressMonitor());
		return resultStatus;
	}

	/**
	 * Generates a JSON String which specifies which configurations should be
	 * set to the back end.
	 * 
	 * @return the generated JSON String or an empty string if the JSON String
	 *         could not be generated
	 */
	private String generateJSONString() {
		String result = "";
		if (hostConfigurations.size() >= 0) {
			JSONObject jsonHosts = new JSONObject();
			JSONObject jsonHostConfigurations = new JSONObject();
			for (HostConfiguration hostConfiguration : hostConfigurations) {
				JSONObject jsonHostConfig = new JSONObject();
				// fill missing edit (proposed) fields with actual or config
				// fields
				String nameServerRole;
				if ("".equals(hostConfiguration.getNameServerEditRole())) {
					nameServerRole = hostConfiguration.getNameserverConfigRole();
				} else {
					nameServerRole = hostConfiguration.getNameServerEditRole();
				}
				String indexServerRole;
				if ("".equals(hostConfiguration.getIndexserverEditRole())) {
					indexServerRole = hostConfiguration.getIndexserverConfigRole();
				} else {
					indexServerRole = hostConfiguration.getIndexserverEditRole();
				}

				String failoverGroup;
				if ("".equals(hostConfiguration.getFailoverEditGroup())) {
					if (supportsFailoverConfig) {
						failoverGroup = hostConfiguration.getFailoverConfigGroup();
					} else {
						failoverGroup = hostConfiguration.getFailoverGroup();
					}
				} else {
					failoverGroup = hostConfiguration.getFailoverEditGroup();
				}

				String workerGroups;
				if ("".equals(hostConfiguration.getWorkerEditGroups())) {
					if (supportsWorkerGroups) {
						workerGroups = hostConfiguration.getWorkerConfigGroups();
					} else {
						workerGroups = hostConfiguration.getWorkerActualGroups();
					}
				} else {
					workerGroups = hostConfiguration.getWorkerEditGroups();
				}

				// put the edited values into JSON string
				jsonHostConfig.put("NAMESERVER_CONFIG_ROLE", nameServerRole); //$NON-NLS-1$
				jsonHostConfig.put("INDEXSERVER_CONFIG_ROLE", indexServerRole); //$NON-NLS-1$
				if (supportsFailoverConfig) {
					jsonHostConfig.put("FAILOVER_CONFIG_GROUP", failoverGroup); //$NON-NLS-1$
				} else {
					jsonHostConfig.put("FAILOVER_GROUP", failoverGroup); //$NON-NLS-1$
				}
				if (supportsWorkerGroups) {
					jsonHostConfig.put("WORKER_CONFIG_GROUPS", workerGroups); //$NON-NLS-1$	
				}
				jsonHostConfigurations.put(hostConfiguration.getHostName(), jsonHostConfig);
			}
			jsonHosts.put("HOSTS", jsonHostConfigurations); //$NON-NLS-1$
			try {
				result = jsonHosts.toJSONString();
			} catch (JSONException e) {
				// if JSON exception appears, just return empty String and log
				// error
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return result;
	}

} // HostConfigurationDeployerImpl
