/*
 * Deploys an analytic privilege as a structured privilege: the privilege is rendered to XML
 * through its schema root and created from that XML. Before an activation drop, the current
 * grantees of the existing privilege are read from the system views and kept in the executor.
 * After activation they are granted again through a stored procedure, and each result is logged. A
 * plain deletion drops without recording grantees.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ap.AnalyticPrivilegeSchemaRoot;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.stream.XMLStreamException;

import org.eclipse.osgi.util.NLS;

public class PrivilegeDeploymentExecutor extends DeploymentExecutor {


		/**
		 * Takes two parameters: the quoted privilege name and the grantee.
		 */
		private static final String CALL_GRANT_ACTIVATED_PRIVILEGE = "call GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE(?,?)";
	
		/**
		 * Checks whether a structured privilege of the given name exists before the drop is built.
		 */
		private static final String SELECT_STRUCTURED_PRIVILEGE = "SELECT STRUCTURED_PRIVILEGE_NAME FROM SYS.STRUCTURED_PRIVILEGES WHERE STRUCTURED_PRIVILEGE_NAME = ?";

	
		/**
		 * Lists the grantees currently holding the named analytical privilege.
		 */
		private static final String SELECT_GRANTEEE = "SELECT GRANTEE FROM SYS.GRANTED_PRIVILEGES WHERE OBJECT_TYPE = 'ANALYTICALPRIVILEGE' AND OBJECT_NAME = ?";
	
		private AnalyticPrivilege analyticPrivilege = null;
	
		/**
		 * Null until an activation drop finds an existing privilege; templateAfterActivation does
		 * nothing while it stays null.
		 */
		private Set<String> granteeSet = null;
	
		PrivilegeDeploymentExecutor(AnalyticPrivilege analyticPrivilege,
				Connection jdbcConnection, String directoryName, IDeploymentResourceProvider resourceProvider) {
			super(jdbcConnection, directoryName, resourceProvider);
			this.analyticPrivilege = analyticPrivilege;
			// The schema root is built here so that initialize and getXML have a document to work
			// with.
			this.xmlDocument = new AnalyticPrivilegeSchemaRoot(this.analyticPrivilege, context, directoryName);
		}
	
		PrivilegeDeploymentExecutor(AnalyticPrivilege analyticPrivilege,
				Connection jdbcConnection, String directoryName, IResourceController mainObjectResource) {
			super(jdbcConnection, directoryName, mainObjectResource);
			this.analyticPrivilege = analyticPrivilege;
			this.xmlDocument = new AnalyticPrivilegeSchemaRoot(this.analyticPrivilege, context, directoryName);
		}
	
	
		@Override
		public void initialize() throws DeploymentException, SQLException {
			super.initialize();
		}
	
		
		@Override
		public String getDeployedObjectDescription() {
			return Messages.ANALYTIC_PRIVILEGE_XMSG;
		}
	
		
		@Override
		protected String templateGetAndExecuteDropSql(boolean testMode, boolean activation) throws SQLException {
			
			// Without a connection there is nothing to check or drop, so no grantees are recorded
			// either.
			if(jdbcConnection == null) {
				return null;
			}
			
			String dropSql = null;
			
			// The name used for the lookup, the drop and the later grants comes from the
			// privilege's consumption object for the PRIVILEGE usage.
			String privilegeName = analyticPrivilege.getConsumptionSQLObject(ConsumptionUsage.PRIVILEGE, this.getContext().getJdbcConnection()).getColumnObjectName();
	
			ResultSet result = null;
			try {
				PreparedStatement stmt = this.jdbcConnection.prepareStatement(SELECT_STRUCTURED_PRIVILEGE);
				stmt.setString(1, privilegeName);
				result = stmt.executeQuery();
				if(result != null && result.next()){
					// Grantees are read before the drop runs so they can be granted again after
					// the create.
					if(activation) {
						fillGranteeSet(privilegeName);
					}
					// quotes inside the identifier are doubled
					dropSql = new StringBuilder("DROP STRUCTURED PRIVILEGE \"").append(privilegeName.replace("\"", "\"\"")).append('"').toString();
				}
			} finally {
	            if (result != null)
	                result.close();
	        }
			
			// no simulation -> execute
			if(!testMode && (dropSql != null)) {
				// In test mode the statement is returned for the log but not run.
				PreparedStatement prest = this.jdbcConnection.prepareStatement(dropSql);
				prest.execute();
			}
			
			return dropSql;
		}
		
		
		@Override
		protected List<String> templateBuildActivationDDl() throws XMLStreamException {
			// A single statement embeds the whole rendered XML as a string literal; XML containing
			// it's becomes it''s inside the literal.
			List<String> ddlList = new ArrayList<String>();
			// single quotes inside the string literal are doubled
			ddlList.add(new StringBuilder("CREATE STRUCTURED PRIVILEGE '").append(getXML().replace("'", "''")).append("'").toString());
			return ddlList;
		}
		
		
		
		@Override
		protected void templateAfterActivation() throws SQLException {
			super.templateAfterActivation();
			
			// No recorded grantees means the activation drop found no existing privilege, or this
			// was not an activation.
			if(granteeSet == null) {
				return;
			}
			String privilegeName = analyticPrivilege.getConsumptionSQLObject(ConsumptionUsage.PRIVILEGE, this.getContext().getJdbcConnection()).getColumnObjectName();
			// The info message is written only when at least one grantee will be granted again.
			if(!granteeSet.isEmpty()) {
				context.addItem(IApplicationLog.Severity.INFO, NLS.bind(Messages.GRANT_PRIVILEGE_AFTER_DROP_XMSG, privilegeName));
			}
			for (String grantee : granteeSet) {
				
				if(jdbcConnection == null) {
					context.addItem(IApplicationLog.Severity.INFO, NLS.bind(Messages.PRIVILEGE_GRANTED_TO_USER_XMSG, grantee));
				} else {
					String ddl = CALL_GRANT_ACTIVATED_PRIVILEGE;
				    PreparedStatement grantStatement = this.jdbcConnection.prepareStatement(ddl); 
				    // The procedure receives the name wrapped in double quotes, so a privilege
				    // named P is passed as "P".
				    grantStatement.setString(1, new StringBuilder("\"").append(privilegeName).append("\"").toString());
				    grantStatement.setString(2, grantee);
				    // A failed grant is logged as an error, and the loop moves on to the next
				    // grantee instead of stopping.
				    try {
				    	grantStatement.execute();
				    	context.addItem(IApplicationLog.Severity.SUCCESS, NLS.bind(Messages.PRIVILEGE_GRANTED_TO_ROLE_XMSG, grantee));
			    	} catch(SQLException e) {
			    		context.addItem(IApplicationLog.Severity.ERROR, NLS.bind(Messages.PRIVILEGE_NOT_GRANTED_TO_USER_YMSG, grantee, e.getMessage()));
			    	}
				}

			}
			
		}
	
		
		private void fillGranteeSet(String privilegeName) throws SQLException {
			ResultSet result = null;
			
			try {
				// Each call starts a fresh set, and the set drops duplicates when several grant
				// rows name the same grantee.
				granteeSet = new HashSet<String>();
				PreparedStatement stmt = this.jdbcConnection.prepareStatement(SELECT_GRANTEEE);
				stmt.setString(1, privilegeName);
				result = stmt.executeQuery();
				while (result.next()) {
					String grantee = result.getString("GRANTEE");
					granteeSet.add(grantee);
				}
			} finally {
				if(result != null) {
					result.close();
				}
			}
		}
		

}
