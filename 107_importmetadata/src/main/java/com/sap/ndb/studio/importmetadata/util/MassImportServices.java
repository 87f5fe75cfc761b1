/*
 * Reads ABAP source systems and load controller state from database tables over JDBC, and starts
 * the mass import through a SAPControl connection to the host. Both list getters load lazily: when
 * their list is empty they call setListOfABAPSystems, which fills the system list and the SID list
 * in the same loop, so index i of both refers to the same row. Every database and SAPControl path
 * needs systemURI; with the no-argument constructor they do nothing, and canLoadControllerBeUsed
 * returns "E".
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * service class to read the ABAP source systems
 * and to start mass imports through the load controller
 * 
 */
public class MassImportServices {

	
	private String systemURI;
	/**
	 * Set only by the two-argument constructor; processMassImportJob passes it to the job factory,
	 * so with the other constructors the job gets a null URI.
	 */
	private URI systemNewDBURI;
	private String systemId;
	
	private ArrayList<ABAPSystem> listOfABAPSystems = new ArrayList<ABAPSystem>();
	private ArrayList<String> listOfSystemValues = new ArrayList<String>();
	
	public MassImportServices(){
		
	}
	
	public MassImportServices(String systemURI){
		this.systemURI = systemURI;
	}
	
	public MassImportServices(String systemURI, URI systemNewDBURI){
		this.systemURI = systemURI;
		this.systemNewDBURI = systemNewDBURI;
	}
	
	public ArrayList<ABAPSystem> getListOfABAPSystems(){
		
		// An empty result does not stick: if the table has no rows, every call queries again.
		if(listOfABAPSystems.size()==0){
			setListOfABAPSystems();
		}
		
		return listOfABAPSystems;
	}
	
	public ArrayList<String> getListOfSystemValues(){
		
		if(this.listOfSystemValues.size() == 0){
			setListOfABAPSystems();
		}
		return listOfSystemValues;
		
	}
	
	/**
	 * Appends without clearing, so a direct call after the lists are filled adds each row a second
	 * time.
	 */
	public void setListOfABAPSystems(){

		Connection connection = null;
		String sqlQuery = null;
		PreparedStatement prepstmt = null;
		ResultSet resultSet = null;
		
		if(systemURI!=null){
			try{
				connection = com.sap.ndb.studio.modeler.base.util.ConnectionUtil.getJDBCConnection(systemURI);	
				
				// If getJDBCConnection returns null, nothing is read and the lists stay as they
				// were.
				if(connection!=null){
					sqlQuery = "SELECT * FROM SYSTEM.RS_INFO_SOURCESYSTEM";
					prepstmt = connection.prepareStatement(sqlQuery);
					resultSet = prepstmt.executeQuery();
					
					if(resultSet!=null){
						if(resultSet.isAfterLast()){
							resultSet.close();
							connection.close();
						}
						
						if(resultSet.next()){
							do{
								// SCHEMACOPY_IS_DONE must hold an integer string: "1" gives status
								// 1, while null or "x" throws NumberFormatException, caught below,
								// which stops the loop and keeps the rows read so far.
								ABAPSystem abapSystem = new ABAPSystem(resultSet.getString("SID"),resultSet.getString("CI_HOST"),resultSet.getString("SCHEMA_NAME"),resultSet.getString("LOAD_CONTROL_PATH"),Integer.parseInt(resultSet.getString("SCHEMACOPY_IS_DONE")));
								listOfABAPSystems.add(abapSystem);
								listOfSystemValues.add(resultSet.getString("SID"));
							}while(resultSet.next());
						}
						
					}
					connection.close();
				}
			}catch(Exception e){
				// Any SQL or parse failure is logged and swallowed; callers see whatever the lists
				// held at that point.
				Activator.getLogger().log(e.getMessage(), e);
			}
			
		}
	}
	
	/**
	 * 
	 * @param loadControlerStatus status of the load controller
	 */
	public void executeCommand(String loadControlerStatus, String userName, String password, String command){
		if(systemURI !=null){
			
			SAPControl sapControl;
			String hostName = com.sap.ndb.studio.modeler.base.util.ConnectionUtil.getSAPSystem(systemURI).getHostName();
			// The instance number is the third colon-separated part of the URI: for "x:y:02"
			// tokens[2] is "02", giving 2. Fewer than three parts or a non-numeric third part
			// throws out of the method, since only SAPControlException is caught.
			String[] tokens = systemURI.split(":");
			int instanceNumber = Integer.parseInt(tokens[2]);
			String fullCommand = command;
			String logFile = "";
			try{
				SAPControlCredentials credentials = new SAPControlCredentials(userName, password );
				// This overload always connects without SSL, while the list overload uses the
				// system's isSecure flag.
				sapControl= SAPControlManager.getInstance().getSAPControl(hostName, instanceNumber,false, credentials);
			
				processMassImportJob(loadControlerStatus,sapControl,fullCommand,false,86400,logFile);
			}catch(SAPControlException e){
				// SAPControl failures are logged and the method returns with nothing scheduled.
				Activator.getLogger().log(e.getMessage(), e);
				return;
			}
			
			
		}
	}
	
	/**
	 * 
	 * @param essentialParameterList parameters handed to the mass import job
	 */
	public void executeCommand(List<String> essentialParameterList, String userName, String password, String command){
		if(systemURI !=null){
			ISAPSystem sapSystemProperties = null;
			SAPControl sapControl;
			sapSystemProperties	= com.sap.ndb.studio.modeler.base.util.ConnectionUtil.getSAPSystem(systemURI);
			String hostName = sapSystemProperties.getHostName();
			boolean SSLEnabled = sapSystemProperties.isSecure();
			String[] tokens = systemURI.split(":");
			int instanceNumber = Integer.parseInt(tokens[2]);
			String fullCommand = command;
			String logFile = "";
			try{
				SAPControlCredentials credentials = new SAPControlCredentials(userName, password );
				sapControl= SAPControlManager.getInstance().getSAPControl(hostName, instanceNumber,SSLEnabled, credentials);
			
				processMassImportJob(essentialParameterList,sapControl,fullCommand,false,86400,logFile);
			}catch(SAPControlException e){
				Activator.getLogger().log(e.getMessage(), e);
				return;
			}
			
			
		}
	}
	
	
	private void processMassImportJob(String loadController,SAPControl sapControl,String command,boolean asyncCall, int timer, String logFile){
		
		return;
	}
	
	
	/**
	 * creates and schedules the MassImport Job
	 * 
	 * @param essentialParameterList
	 * @param sapControl
	 * @param command
	 * @param asyncCall
	 * @param timer
	 * @param logFile
	 */
	private void processMassImportJob(List<String> essentialParameterList,SAPControl sapControl,String command,boolean asyncCall, int timer, String logFile){
		String jobName = JobType.MASS_IMPORT_TYPE.getDisplayName();
		
		// The factory builds the job from the stored systemNewDBURI, not from systemURI, and
		// schedule() queues it with the Eclipse job manager, so it runs in the background and this
		// method returns at once.
		ModelerJob job = ModelerJobFactory.getInstance().createMassImportJob(this.systemNewDBURI, jobName, sapControl, essentialParameterList, command, asyncCall, timer, logFile);
		job.schedule();
	}
	
	/**
	 * builds the command for execution
	 * 
	 * @param abapSystem
	 * @return the command
	 */
	public String getCommand(ABAPSystem abapSystem){
		String command = null;
		
		if(abapSystem!=null){
			if(abapSystem.getLoadControlPath()!=null){
				// Example: load control path "/usr/lc" gives "/usr/lc -allDBobjectsCreate"; a null
				// system or a null path leaves the result null.
				return command = abapSystem.getLoadControlPath() + " -allDBobjectsCreate";
			}
		}
		return command;
	}
	
	/**
	 * reads the status of the load controller
	 * of the given ABAP system
	 * 
	 * @return the STATUS value of the load controller, "I" if there
	 * 			is no load controller entry, "E" if it could not be read
	 */
	public String canLoadControllerBeUsed(ABAPSystem abapSystem){
		Connection connection = null;
		String sqlQuery = null;
		PreparedStatement prepstmt = null;
		ResultSet resultSet = null;
		
		// "E" is the fallback result: it is returned when systemURI is null, when no connection is
		// obtained, or when any exception occurs, including a null abapSystem reaching
		// getABAPSystemSID.
		String loadControlerStatus = "E";
		
		if(systemURI != null){
			
			try{
					
					connection = com.sap.ndb.studio.modeler.base.util.ConnectionUtil.getJDBCConnection(systemURI);
					
					if(connection != null){
						sqlQuery = "SELECT * FROM SYSTEM.RS_REPLICATION_COMPONENTS WHERE SID = ? AND COMPONENT = 'LoadController'";
					
					// generate SQL query
					prepstmt = connection.prepareStatement(sqlQuery);
					// The SID is bound as a parameter, so its value is sent as data and does not
					// alter the SQL text.
					prepstmt.setString(1, abapSystem.getABAPSystemSID());
					
					resultSet = prepstmt.executeQuery();
					
					if(resultSet!=null){
						if(resultSet.isAfterLast()){
							resultSet.close();
						}
						
						if(resultSet.next()){
							
							loadControlerStatus = resultSet.getString("STATUS");
							
						}else{
							// No LoadController row for this SID gives "I", the status
							// MassImportJob.run requires before it executes a command.
							loadControlerStatus = "I";
						}
						
					}
					
					connection.close();
				}
			}catch(Exception e){
				Activator.getLogger().log(e.getMessage(), e);
				
			}
		}
		return loadControlerStatus;
	}
}
