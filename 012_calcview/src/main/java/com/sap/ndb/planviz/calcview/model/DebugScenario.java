package com.sap.ndb.planviz.calcview.model;

import java.sql.Timestamp;

/**
 * One calculation scenario recorded for debugging: its name, the host and port of the index server
 * that ran it, the statement that ran it and when, and the model type (e.g. the original or the
 * optimized model).
 */
public class DebugScenario
{
	private String scenarioName;

	private String host;

	private String port;

	private String statementId;

	private Timestamp executeTime;

	private String type;

	public String getScenarioName()
	{
		return scenarioName;
	}

	public void setScenarioName(String scenarioName)
	{
		this.scenarioName = scenarioName;
	}

	public String getHost()
	{
		return host;
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	public String getPort()
	{
		return port;
	}

	public void setPort(String port)
	{
		this.port = port;
	}

	public String getStatementId()
	{
		return statementId;
	}

	public void setStatementId(String statementId)
	{
		this.statementId = statementId;
	}

	public Timestamp getExecuteTime()
	{
		return executeTime;
	}

	public void setExecuteTime(Timestamp executeTime)
	{
		this.executeTime = executeTime;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
