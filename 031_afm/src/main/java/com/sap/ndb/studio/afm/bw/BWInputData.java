/*
 * Mutable holder for the deployment parameters shared by the wizard page and the deployment call.
 * It holds the process name, the target type and the maintenance mode. Target type defaults to
 * persistent result and mode defaults to Create. The int overloads map numeric codes to enum
 * constants, and any code outside their cases leaves the field unchanged.
 */
package com.sap.ndb.studio.afm.bw;

//class for all input data
public class BWInputData
{
	/**
	 * Null until set; the handler fills it with the container's name.
	 */
	private String strImportParamProcessName;
	private BWDeploymentEngine.TargetType importParamTargetType;
	private BWDeploymentEngine.MaintenanceMode importParamMaintenanceMode = BWDeploymentEngine.MaintenanceMode.Create;

	public BWInputData()
	{
		importParamTargetType = BWDeploymentEngine.TargetType.BWAnalyticIndexWithPersistentResult;
	}

	public String getImportParamProcessName()
	{
		return strImportParamProcessName;
	}

	public void setImportParamProcessName(String value)
	{
		strImportParamProcessName = value;
	}

	public BWDeploymentEngine.TargetType getImportParamTargetType()
	{
		return importParamTargetType;
	}

	public void setImportParamTargetType(BWDeploymentEngine.TargetType value)
	{
		importParamTargetType = value;
	}

	/**
	 * Codes 1, 2 and 3 map to persistent, transient and data-source targets; for example, 4
	 * matches no case and keeps the previous type.
	 */
	public void setImportParamTargetType(int value)
	{
		switch (value)
		{
		case 1:
			importParamTargetType = BWDeploymentEngine.TargetType.BWAnalyticIndexWithPersistentResult;
			break;

		case 2:
			importParamTargetType = BWDeploymentEngine.TargetType.BWAnalyticIndexWithTransientResult;
			break;

		case 3:
			importParamTargetType = BWDeploymentEngine.TargetType.DataSourceOfBWTransformation;
			break;
		}
	}

	public BWDeploymentEngine.MaintenanceMode getImportParamMaintanenceMode()
	{
		return importParamMaintenanceMode;
	}

	public void setImportParamMaintanenceMode(BWDeploymentEngine.MaintenanceMode value) 
	{
		importParamMaintenanceMode = value;
	}

	/**
	 * Codes 1–4 map to Create, Update, Delete and Simulation; any other value keeps the current
	 * mode.
	 */
	public void setImportParamMaintanenceMode(int value)
	{
		switch (value)
		{
		case 1:
			importParamMaintenanceMode = BWDeploymentEngine.MaintenanceMode.Create;
			break;
		case 2:
			importParamMaintenanceMode = BWDeploymentEngine.MaintenanceMode.Update;
			break;
		case 3:
			importParamMaintenanceMode = BWDeploymentEngine.MaintenanceMode.Delete;
			break;
		case 4:
			importParamMaintenanceMode = BWDeploymentEngine.MaintenanceMode.Simulation;
			break;
		}

	}
}
