/*
 * Hands out one admin content object per content kind for a single admin connection, creating each
 * object lazily and caching it. getContent builds a map key from the enum constant's name and the
 * connection's ID. It returns the cached object when there is one, and otherwise constructs the
 * matching content class. That class receives this manager, so it can reach the connection later
 * through getAdminConnection. dispose releases the connection, but the cached contents stay in the
 * map.
 */
package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.databases.DatabasesContent;
import com.sap.ndb.studio.admin.emergencyinfo.EmergencyInfoContent;
import com.sap.ndb.studio.admin.hostinfo.HostInfoContent;
import com.sap.ndb.studio.admin.hosts.HostsContent;
import com.sap.ndb.studio.admin.landscape.configuration.overview.LandscapeConfigurationContent;
import com.sap.ndb.studio.admin.landscape.reorg.LandscapeReorgContentFactory;
import com.sap.ndb.studio.admin.landscape.services.ServicesContent;
import com.sap.ndb.studio.admin.logfiles.LogFilesContent;
import com.sap.ndb.studio.admin.mergedtrace.fast.MergedTraceFastContent;
import com.sap.ndb.studio.admin.overview.HANAOverviewContent;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadContent;
import com.sap.ndb.studio.admin.performance.sessions.ServicesSessionsContent;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsContent;
import com.sap.ndb.studio.admin.processes.ProcessesContent;
import com.sap.ndb.studio.admin.servicetypes.ServiceTypesContent;
import com.sap.ndb.studio.admin.state.StateContent;
import com.sap.ndb.studio.admin.statserver.StatServerContent;
import com.sap.ndb.studio.admin.systemtables.SystemTablesContent;
import com.sap.ndb.studio.admin.trace.page.TraceEditorPageContent;
import com.sap.ndb.studio.admin.trace.wizard.ExpensiveStatementContent;
import com.sap.ndb.studio.admin.volumes.VolumesContent;

import java.util.HashMap;

/**
 * Central place for all Admin Content types,  an AdminConnection assigned and 
 * a map of associated contents will be managed under the hood for the upper part.
 */

public class AdminContentManager {
	
	/**
	 * Each constant selects one branch of the switch in getContent, and its name() forms the first
	 * part of the cache key. A new constant therefore needs its own case; without one, the default
	 * branch leaves the result null.
	 */
	public enum ADMIN_CONTENT { STATE, HANA_OVERVIEW, SERVICES, SERVICES_THREADS, SERVICES_SESSIONS, SERVICES_LOAD, VOLUMES, LOG_FILES, 
		CONFIGURATION, HOSTS, HOST_INFO, SYSTEM_TABLES, LANDSCAPE_CONFIGURATION, LANDSCAPE_REORG, SERVICE_TYPES, PROCESSES, EMERGENCY_INFO, TRACE, EXPENSIVE, STAT_SERVER, MERGED_TRACE, DATABASES };
		
	/**
	 * Becomes null after dispose. getContent reads this connection's ID on every call, so it must
	 * not be called once the manager has been disposed.
	 */
	private AdminConnection adminConnection;
	/**
	 * Cache of created contents, keyed by the ADMIN_CONTENT name, a colon and the connection ID.
	 */
	private HashMap<String, AdminContent> map;
	
	public AdminContentManager(AdminConnection adminConnection) {
		this.adminConnection = adminConnection;
		this.map = new HashMap<String, AdminContent>();
	}
	
	public AdminConnection getAdminConnection() {
		return adminConnection;
	}
	
	/**
	 * Returns the cached content for the kind, creating and caching it on the first request.
	 * Repeated calls then return the same instance for as long as the manager lives.
	 */
	public AdminContent getContent(ADMIN_CONTENT contentEnum) {
		String adminConnectionID = adminConnection.getID();
		// Example: for HOSTS and a connection whose getID() returns "c1", the key is "HOSTS:c1".
		String contentID = contentEnum.name() + ":" + adminConnectionID;
		AdminContent adminContent = map.get(contentID); 
		
		if (adminContent == null) {
		
			switch (contentEnum) {
			
				case STATE:
					adminContent  = new StateContent(this);
					break;
				case HANA_OVERVIEW:
					adminContent = new HANAOverviewContent(this);
					break;
				case SERVICES:
					adminContent = new ServicesContent(this);
					break;
				case SERVICES_THREADS:
					adminContent = new ServicesThreadsContent(this);
					break;
				case SERVICES_SESSIONS:
					adminContent = new ServicesSessionsContent(this);
					break;
				case SERVICES_LOAD:
					adminContent  = new ServicesLoadContent(this);
					break;
				case VOLUMES:
					adminContent  = new VolumesContent(this);
					break;
				case LOG_FILES:
					adminContent  = new LogFilesContent(this);
					break;
				case CONFIGURATION:
					adminContent = new ConfigurationContent(this);
					break;
				case HOSTS:
					adminContent  = new HostsContent(this);
					break;
				case HOST_INFO:
					adminContent  = new HostInfoContent(this);
					break;
				case SYSTEM_TABLES:
					adminContent  = new SystemTablesContent(this);
					break;
				case LANDSCAPE_CONFIGURATION:
					adminContent  = new LandscapeConfigurationContent(this);
					break;
				case LANDSCAPE_REORG:
					// Unlike the other kinds, the reorg content comes from a factory method, which
					// decides which concrete instance to build.
					adminContent = LandscapeReorgContentFactory.createLandscapeReorgContent(this);
					break;
				case SERVICE_TYPES:
					adminContent  = new ServiceTypesContent(this);
					break;
				case PROCESSES:
					adminContent = new ProcessesContent(this);
					break;
				case EMERGENCY_INFO:
					adminContent = new EmergencyInfoContent(this);
					break;
				case TRACE:
					adminContent = new TraceEditorPageContent(this);
					break;
				case EXPENSIVE:
					adminContent = new ExpensiveStatementContent(this);
					break;
				case STAT_SERVER:
					adminContent = new StatServerContent(this);
					break;
				case MERGED_TRACE:
					adminContent = new MergedTraceFastContent(this);
					break;
				case DATABASES:
					adminContent = new DatabasesContent(this);
					break;
				// Not reached by the current constants, since each one has its own case.
				default:
					break;	
			}
			
			// Stored only after construction succeeds. If a constructor throws, nothing is cached
			// and the next call tries again.
			map.put(contentID, adminContent);
		}
		
		return adminContent;
	}
		
	/**
	 * Disposes the connection at most once, because a second call finds the field null and does
	 * nothing. The cached contents are not disposed here.
	 */
	public void dispose() {
		if (adminConnection != null) {		
			adminConnection.dispose();
			adminConnection = null;
		}
	}
}
