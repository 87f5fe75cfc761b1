/*
 * Wraps the repository and connection web-service stubs behind one lazily built instance.
 * getInstance() creates the locator and the repository stub once and reuses them. Callers either
 * pass a ready import request or let the string overload build one from an XML definition,
 * repository name and passphrase; both end in one remote import call that yields the server's
 * return code. Login requests a session from the connection service and returns its ID.
 */
package com.sap.ndb.studio.importmetadata.connection;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Connection_Operations;
import com.sap.ndb.studio.importmetadata.stubs.operations.DataServices_ServerLocator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Repo_Operations;
import com.sap.ndb.studio.importmetadata.stubs.xsd.ImportObjectDefinitionRequest;
import com.sap.ndb.studio.importmetadata.stubs.xsd.LogonRequest;
import com.sap.ndb.studio.importmetadata.stubs.xsd.RepoOperationResponse;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Session;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

/**
 * This is the Repo-Operations Util file.
 * It provides the operations like Import DataFlow XML into Repo and generates a DataStore.
 */


public class RepoOperationsUtil{
		
		private DataServices_ServerLocator dataServicesLocator;
		private Repo_Operations repo_Operations;
		
		private static RepoOperationsUtil instance = null;
		
		protected RepoOperationsUtil() {

		}
		
		/**
		 * If getting the repository stub throws, the error is logged and repo_Operations stays
		 * unset while the instance is still cached and returned.
		 */
		public static RepoOperationsUtil getInstance(){
			if (instance == null) {
				instance = new RepoOperationsUtil();
				instance.dataServicesLocator=new DataServices_ServerLocator();
				try {
					instance.repo_Operations =instance.dataServicesLocator.getRepo_Operations();
				} catch (ServiceException e) {
					Activator.getLogger().log(e.getMessage(), e);
				}
			}
			return instance; 
		}
		
		/**
		 * @return the dataServicesLocator
		 */
		public DataServices_ServerLocator getDataServicesLocator() {
			return dataServicesLocator;
		}
						
		/**
		 * Returns the server's return code, or -1 when the remote call throws a RemoteException.
		 */
		public int importRepoObject(ImportObjectDefinitionRequest importObjectDefinitionRequest){
			
			RepoOperationResponse import_Repo_Object;
			
			try {
				import_Repo_Object = repo_Operations.import_Repo_Object(importObjectDefinitionRequest);
				
				import_Repo_Object.getErrorMessage();
			
				return import_Repo_Object.getReturnCode();
			} catch (RemoteException e) {
				Activator.getLogger().log(e.getMessage(), e);
			}
			
			return -1;
			
		}
		

		
		/**
		 * Builds the request with no job server or server group and tracing switched on, then
		 * delegates to the overload above.
		 */
		public int importRepoObject(String dataFlowName, String xml_definition_of_DataStore,String repoName,String passPhrase){
		
			String definition = xml_definition_of_DataStore;
			String jobServer = null;
			String serverGroup = null;
			String repoNamePara = repoName;
			//Password
			String passphrase = passPhrase;

			ImportObjectDefinitionRequest importObjectDefinitionRequest = new ImportObjectDefinitionRequest();
			importObjectDefinitionRequest.setDefinition(definition);
			importObjectDefinitionRequest.setJobServer(jobServer);
			importObjectDefinitionRequest.setPassphrase(passphrase);
			importObjectDefinitionRequest.setRepoName(repoNamePara);
			importObjectDefinitionRequest.setServerGroup(serverGroup);
			importObjectDefinitionRequest.setTraceOn(true);
			
			return importRepoObject(importObjectDefinitionRequest);
			
		}
			
		/**
		 * Logon to the BODS system
		 */
		public String Login(String userName, String password){
			
			
			try {
				
				Connection_Operations connection_Operations = dataServicesLocator.getConnection_Operations();
			
				// Logons always go to this fixed CMS system name, whatever user is given.
				String cms_system = "cms-host.example";
	
				LogonRequest logonRequest = new LogonRequest();
				logonRequest.setUsername(userName);
				logonRequest.setPassword(password);
				logonRequest.setCms_system(cms_system);
	
				Session logon = connection_Operations.logon(logonRequest);
				
				//Get the Session Id from Logon Response to use in other Operations
				return logon.getSessionID();
				
			} catch (ServiceException e) {
				Activator.getLogger().log(e.getMessage(), e);
			} catch (RemoteException e) {
				Activator.getLogger().log(e.getMessage(), e);
			}
			
			// Null means the logon failed and the error was logged; callers must check before
			// using it as a session ID.
			return null;
			
		}
			
		
		public void TestRepoServices(){
		}
		
	
}
