/*
 * Declares the operations a wrapper around one java.sql.Connection offers: connection lifecycle
 * and status, preparing and running statements in several modes, pinning nodes and plan-cache
 * entries, schema and parameter handling, and access to produced files and result tables. Run
 * methods take a preparationStepID int plus boolean flags, and the larger overloads add flags such
 * as traceOnly and createEmptyTraceFile. Capability checks go through the FeatureNumber enum via
 * getFeatureNumber and support. Failures surface as checked SQLException, IOException or the
 * module's PlanVizException.
 */
package com.sap.ndb.planviz.connection;

import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.table.TableWrapper;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public interface ConnectionContainer {

	public void closeConnection();

	public Connection getConnection();
	
	public boolean isValid();
	
	public boolean isClosed();

	public void setPlanVizMode(boolean enable) throws SQLException;

	public void runExplainPlan(String statement) throws PlanVizException,
			IOException, SQLException;

	public void runEstimate(String statement) throws PlanVizException,
			IOException, SQLException;

	public void runTraceOnlyEstimate(String statement) throws PlanVizException,
	IOException, SQLException;

	public void recompileEstimate(String[] statementParams)
			throws PlanVizException, IOException, SQLException;

	public void cancelRecompilation() throws SQLException;

	public PreparedStatement prepareStatement(String statement)
			throws SQLException;

	public PreparedStatement prepareStatement(String statement,
			boolean isStandardExecution) throws SQLException;

	public PreparedStatement getPreparedStatement();

	public void cancelStatement(String statementID) throws SQLException;

	public void pinNodesForExecution(String nodeList) throws SQLException;

	public boolean subTreePinNodeForExecution(String rootNodeList, String tableName) throws SQLException;

	public List<String> getSchemaList(String tableName) throws SQLException;

	public String getCurrentSchema() throws SQLException;

	public void setCurrentSchema(String schemaName) throws SQLException;

	public void setParameters(List<String> paramList) throws Exception;

	public void runExecute(int preparationStepID, boolean createEmptyTraceFile)
			throws SQLException, IOException;
	
	public void runExecute(int preparationStepID, boolean createExecutionPlan, boolean createEmptyTraceFile, boolean traceOnly)
			throws SQLException, IOException;

	public long runExecuteSQL(int preparationStepID, boolean useSystemProcedureCall)
			throws SQLException;
	
	public void runExecuteWithoutPreparation(String query) throws SQLException, IOException;
	
	
	public void runExecuteWithoutResult(int preparationStepID, boolean createExecutionPlan)
			throws SQLException, IOException;

	
	/**
	 * This has the same shape as the four-flag runExecute, but useSystemProcedureCall sits in
	 * second place where that overload has createExecutionPlan. It returns a long where that one
	 * returns void, so positional booleans are easy to mix up between them.
	 */
	public long runExecuteWithoutResult(int preparationStepID, boolean useSystemProcedureCall, boolean createEmptyTraceFile, boolean traceOnly)
			throws SQLException, IOException;
	
	public File getPreparedPlanFile() ;
	

	public File getExecutionPlanFile();
	
	
	public boolean isUseSystemProcedure() ;

	public String getHostname() ;

	public String getPort() ;

	public String getUserId() ;


	public String getInstanceNum() ;

	public String getInstanceName() ;

	public void deleteLastPreparedPlan() throws SQLException ;

	public ConnectionContainer getNewInstance(boolean planVizMode)
			throws PlanVizException ;
	
	public TableWrapper getResultTable();
	
	public List<TableWrapper> getResultTables();
	
	
	/**
	 * Both changeConnection forms receive the current Connection and return a Connection. One
	 * reads the target from an IConnectionInfo, the other from separate host, port, instance name,
	 * user and password strings.
	 */
	public Connection changeConnection(IConnectionInfo connInfo, Connection con) throws PlanVizException;
	
	public Connection changeConnection(String hostname,
			String port, String instanceName, String userID, String passwd,
			Connection con) throws PlanVizException;
	
	public FeatureNumber getFeatureNumber();
	
	/**
	 * Takes a FeatureNumber, whose getFeatureNumberByInt maps an unknown int to the last constant
	 * rather than to NOT_SUPPORTED.
	 */
	public boolean support(FeatureNumber featureNumber);
	
	public int getResultCount();

	public File getTrace() throws SQLException, IOException ;

	/**
	 * Every argument, flags like hasUpdate and isValid included, is a String, so callers format
	 * booleans and times as text themselves.
	 */
	public void pinForPlanCache(String dbname, String username,
			String schemaName, String stmtHash, String stmtText, String hasUpdate,
            String hasCursor, String refreshTime, String isValid, String re_prepare) throws SQLException;

	/**
	 * Takes a different field set from pinForPlanCache: cursorInfo and resultInfo replace
	 * hasUpdate, hasCursor and re_prepare.
	 */
	public void removePlanCache(String dbname, String username,
			String schemaName, String stmtHash, String stmtText, String cursorInfo,
            String resultInfo, String refreshTime, String isValid) throws SQLException;

	public void removeAllPinnedPlans() throws SQLException ;

	public IConnectionInfo getConnectionInfo() ;
	
	public List<File> getRewriteSteps(boolean replaceFormat) throws Exception ;
	
	public List<File> getEnumerationSteps(boolean replaceFormat) throws Exception ;
	
	public void setRewriteStepMode(boolean isRewriteStepEnabled);
	
	public void setPlanSaveMode(boolean isEnabled);
	
	public TableWrapper fetchCalcScenarioInfo() throws SQLException;

	public String[] getParamTypeNames();
	
	public Integer[] getParamTypes();
	
	public String[] getParamValues();

}
