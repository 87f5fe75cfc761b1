/*
 * Refreshes one SAPSystemObject from two sources, SAPControl and a JDBC connection, and writes the
 * state colours, instance objects, usage type, admin feature and user-facing messages back onto
 * that object. execute runs executeTrySAPControl first, but only when SAPControl is enabled and
 * the database type is not USER_DB. If the object is open, it then runs executeTryJDBC and
 * updateUsageTypeSapControl, merging every non-OK result into one MultiStatus. executeTryJDBC
 * inspects the SAPControl status for an unknown-host code before connecting, and may call
 * executeTrySAPControl again once net information first appears. The connection field is shared
 * with the helpers and is reset to null in a finally block after a close job is scheduled. Message
 * texts embed "<link=N>label</link>" markers, where N is a LINK ordinal.
 */
package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemMessage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.HANA_ADMIN_FEATURE;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.NavigatorTooltipProvider.LINK;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.sql.DatabaseInfoSQL;
import com.sap.ndb.studio.navigator.sql.HanaAdminFeatureSQL;
import com.sap.ndb.studio.navigator.sql.NetInformationSQL;
import com.sap.ndb.studio.navigator.sql.ServicesStateSQL;
import com.sap.ndb.studio.navigator.sql.XSPublicUrlsSQL;
import com.sap.ndb.studio.navigator.util.ExceptionHandlerUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControl.OS_EXEC_GET_PARAM;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetInstancePropertiesOperation.InstanceProperty;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation.SystemInstance;

import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Updates a SAPSystemObject
 */
public class SAPSystemObjectUpdate {
	/**
	 * The object under update; every method reads it and writes its state, messages and instances.
	 */
	private SAPSystemObject sapSystemObject = null;
	private static final String KEY_SAPSYSTEMNAME = "SAPSYSTEMNAME"; //$NON-NLS-1$
	/**
	 * Holds the JDBC connection only while executeTryJDBC runs; it is null before and after.
	 */
	private Connection connection = null;
	
	// Constructor
	//============
	public SAPSystemObjectUpdate(SAPSystemObject sapSystemObject) {
		// Not null-checked here; execute dereferences it at once.
		this.sapSystemObject = sapSystemObject;
	}
	
	// execute
	//========
	public IStatus execute(IProgressMonitor monitor) {
		
		IStatus statusSAPControl = Status.OK_STATUS;
		IStatus statusJDBC = Status.OK_STATUS;
		IStatus status = Status.OK_STATUS;
		
		// Collects the non-OK results of each stage; the casts at the merges rely on
		// getMultiStatus returning a MultiStatus.
		IStatus errors = NavigatorPlugin.getStatusUtil().getMultiStatus(NLS.bind(Messages.ERR_UPD_SAP_SYS_JOB_xmsg, LabelUtil.getSAPSystemLabel(this.sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)));
		
		try {
			// Set before any remote call and cleared in the finally block, so the flag is reset
			// even when a runtime exception escapes.
			sapSystemObject.setInProgress(true);
			
			IJDBCConnectionProps propsTemp = (IJDBCConnectionProps) sapSystemObject.getAdapter(IJDBCConnectionProps.class);
			// Without a user name and without external authentication nothing is contacted: only a
			// message is added and the method still returns OK.
			if(!sapSystemObject.isUserName() && !propsTemp.isExternally()){
				sapSystemObject.addMessage(new SAPSystemMessage(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.NO_CONNECTION_PROPERTIES_xmsg)));
			} else {
				
				statusSAPControl = Status.OK_STATUS;
				// When this branch is skipped, statusSAPControl stays OK, so executeTryJDBC finds
				// no unknown-host child.
				if(sapSystemObject.getSystemSAPControl().isEnabled() 
						&& sapSystemObject.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB){
					statusSAPControl = executeTrySAPControl(monitor);
					if(!statusSAPControl.isOK()){
						((MultiStatus) errors).merge(statusSAPControl);
					}
				}
				
				statusJDBC = Status.OK_STATUS;
				
				// For a closed system the result depends only on the SAPControl stage.
				if (sapSystemObject.isOpen()){
					statusJDBC = executeTryJDBC(statusSAPControl,monitor);
					if(!statusJDBC.isOK()){
						((MultiStatus) errors).merge(statusJDBC);
					}
					// Runs after the JDBC stage, which clears the update flag once it reaches its
					// usage query, so this SAPControl lookup only does work when the JDBC path
					// stopped earlier.
					IStatus usageStatus = updateUsageTypeSapControl();
					if(!usageStatus.isOK()) {
						((MultiStatus) errors).merge(usageStatus);
					}
				}
				
				// Returning the MultiStatus itself lets callers see every failing stage as a
				// child.
				if(!errors.isOK()){
					status = errors;
				} else {
					status = Status.OK_STATUS;
				}
			}
		} finally {
			sapSystemObject.setInProgress(false);
		}
		return status;
	}

	// executeTrySAPControl
	//=====================
	private IStatus executeTrySAPControl(IProgressMonitor monitor) {
		
		String systemName = null;
		// Besides errors this also receives two OK children; merging an OK status leaves the
		// severity at OK.
		IStatus errors = NavigatorPlugin.getStatusUtil().getMultiStatus(NLS.bind(Messages.ERR_UPD_SAP_SYS_JOB_xmsg, LabelUtil.getSAPSystemLabel(this.sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)));
		
		IStatus statusSAPControl = Status.OK_STATUS;
		
		try {
			SAPControlCredentials credentials = null;
			// Credentials are needed only if the manager says so for GET_SYSTEM_INSTANCE_LIST;
			// when needed but none are stored, no SAPControl call is made and the else branch
			// reports an error.
			boolean needCredentials = SAPControlManager.getInstance().needCredentials(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), new SAPControl.METHOD[]{SAPControl.METHOD.GET_SYSTEM_INSTANCE_LIST});
			if(needCredentials){
				if(sapSystemObject.getCredentials() != null){
					credentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(),sapSystemObject.getCredentials().getPassword());
				}
			}
			if(!needCredentials || credentials != null){
				SAPControl control = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), credentials);

				// try to get system name
				Collection<InstanceProperty> listOfProp = control.getInstanceProperties();
				for(InstanceProperty instanceProperty: listOfProp){
					// Names match case-insensitively and the first non-empty value wins; an empty
					// value does not stop the search.
					if (instanceProperty.getName().toUpperCase(Locale.ENGLISH).equalsIgnoreCase(KEY_SAPSYSTEMNAME)){
						if(instanceProperty.getValue() != null && instanceProperty.getValue().length() > 0){
							systemName = instanceProperty.getValue();
							break;
						}
					}
				}
				
				// An empty new system name records that no SID was found, and processing still
				// goes on to the instance list.
				if(systemName == null) {
					// SID could not be determined via sapcontrol
					sapSystemObject.setNewSystemName(""); //$NON-NLS-1$
					IStatus systemNameStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SID_NOT_DETERMINABLE_YMSG);
					sapSystemObject.addMessage(new SAPSystemMessage(systemNameStatus));
					((MultiStatus) errors).merge(systemNameStatus);
				}else if(!systemName.equals(sapSystemObject.getSystemName())){
					// Only the new name is recorded; the stored system name stays unchanged and
					// the user is offered a rename link.
					sapSystemObject.setNewSystemName(systemName);
					
					// display message
					StringBuffer s = new StringBuffer();
					s.append(Messages.SID_HAS_BEEN_CHANGED_xmsg);
					s.append(". ");
					s.append(Messages.SID_HAS_BEEN_CHANGED_1_xmsg);
					s.append(" ");
					s.append("<link=");
					s.append(LINK.RENAME.ordinal()); 
					s.append(">");
					s.append(Messages.RENAME_SID_XTXT);
					s.append("</link>");
					s.append(Messages.SID_HAS_BEEN_CHANGED_2_xmsg);
					IStatus statusSIDChanged = NavigatorPlugin.getStatusUtil().getStatus(IStatus.WARNING, s.toString());

					sapSystemObject.addMessage(new SAPSystemMessage(statusSIDChanged));
				}
				((MultiStatus) errors).merge(NavigatorPlugin.getStatusUtil().getStatus(IStatus.OK, Messages.OK_SAPCONTROL_CONNECTION_notr));
				
				// Only entries whose instance number equals the system's are used; each match gets
				// or creates the instance object for its host and sets its daemon colour.
				Collection<SystemInstance> list = control.getSystemInstanceList();
				// Becomes true as soon as any entry matches, and then governs the error merging
				// below.
				boolean sapControlReachable = false;
				for (SystemInstance systemInstance : list) {
					if(systemInstance.getInstanceNumber() == sapSystemObject.getInstanceNumber()){
						// instance found in sapcontrol list
						String hostName = systemInstance.getHostName();
						SAPInstanceObject sapInstanceObject = this.ensureSAPInstanceIsCreated(hostName, systemInstance.getFeatures());
						STATE_COLOR stateColor = systemInstance.getDispStatus();
						sapInstanceObject.getInstanceState().setDaemonProcessStateColor(stateColor);
						sapControlReachable = true;
					}
				}
				((MultiStatus) errors).merge(NavigatorPlugin.getStatusUtil().getStatus(IStatus.OK, Messages.OK_SAPCONTROL_LIST_INSTANCES_notr));
				// Updates every instance of the system, including ones created in earlier runs;
				// once any list entry matched, all instance update failures are left out of this
				// status.
				for (SAPInstanceObject sapInstanceObject : sapSystemObject.getInstances()) {
					SAPInstanceObjectUpdate sapInstanceObjectUpdate = new SAPInstanceObjectUpdate(sapInstanceObject);
					IStatus status = sapInstanceObjectUpdate.execute(monitor);
					if(!status.isOK()){
						if(!sapControlReachable){
							// merge error only if the instance was not found in the sapcontrol list
							((MultiStatus) errors).merge(status);
						}
					}
				}
			} else {
				// No SAPControl call was made, so no unknown-host code can be present.
				statusSAPControl = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_NO_VALID_SAPCONTROL_CREDENTIALS_notr);
			}
		} catch (SAPControlException e1) {
			// Code 100 can be found by getUnknownHostStatus only if this status becomes the first
			// child, that is, if the exception came before the OK children were merged.
			int errCode = 0;
			if(e1.getCause() instanceof UnknownHostException){
				// code marking an unknown host
				errCode = 100;
			}
			// The exception is kept on the status so callers can inspect its cause.
			statusSAPControl = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e1.getMessage(), e1, errCode);
		}
		if(!statusSAPControl.isOK()){
			((MultiStatus)errors).merge(statusSAPControl);
			// The failure is shown to the user as well as returned.
			sapSystemObject.addMessage(new SAPSystemMessage(statusSAPControl));
		}
		// The system state always receives either the full MultiStatus or OK_STATUS, overwriting
		// the result of the previous run.
		if(!errors.isOK()){
			sapSystemObject.getSystemState().setStatusSAPControl(errors);
			return errors;
		}else{
			sapSystemObject.getSystemState().setStatusSAPControl(Status.OK_STATUS);
		}		
		return Status.OK_STATUS;
	}

	// executeTryJDBC
	//===============
	private IStatus executeTryJDBC(IStatus statusSAPControl, IProgressMonitor monitor) {
		// Every later stage checks errors.isOK(), so the first merged failure stops all following
		// stages except the trace check.
		IStatus errors = NavigatorPlugin.getStatusUtil().getMultiStatus(NLS.bind(Messages.ERR_UPD_SAP_SYS_JOB_xmsg, LabelUtil.getSAPSystemLabel(this.sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)));
		
		// Check for UnknownHostException
		IStatus statusUnknownHost = getUnknownHostStatus(statusSAPControl);

		// With an unknown host, no connection is attempted; statusConnection stays OK and props
		// stays null.
		if (!statusUnknownHost.isOK()) {
			((MultiStatus)errors).merge(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, statusUnknownHost.getMessage(), statusUnknownHost.getException()));
			sapSystemObject.addMessage(new SAPSystemMessage(statusUnknownHost));
		}

		IStatus statusConnection = Status.OK_STATUS;
		IStatus statusServicesStateSQL = Status.OK_STATUS;
		IStatus statusNetInformationSQL = Status.OK_STATUS;
		IJDBCConnectionProps props = null;
		
		try {
			if(errors.isOK()){
				Object adapter = sapSystemObject.getAdapter(IJDBCConnectionProps.class);
				if(adapter instanceof IJDBCConnectionProps){
					props = (IJDBCConnectionProps) adapter;
					try {
						// Establish connection
						connection = JDBCPlugin.createConnection(props, monitor);

					} catch (JDBCConnectionStatus e) {
						// The exception is attached so the message code can be read below.
						statusConnection = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
					}
				} else {
					// No connection is created; connection keeps its value, which is null after
					// any earlier run.
					statusConnection = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_NO_JDBC_CONNECTION_PROPERTIES_FOUND_notr);
				}
				if(!statusConnection.isOK()){
					((MultiStatus) errors).merge(statusConnection);
					
					// create message
					boolean add = false;
					// The message is skipped only for JDBCConnectionStatus code -813 while the
					// system's colour is SAP_CONTROL_RED; every other failure adds a message.
					if(statusConnection.getException() instanceof JDBCConnectionStatus){
						JDBCConnectionStatus jdbcConnectionStatus = (JDBCConnectionStatus) statusConnection.getException();
						if(jdbcConnectionStatus.getJDBCExceptionHandler().getMessageCode() == -813){
							// skip the message for code -813 when SAPControl already reports the system as red
							if(!(sapSystemObject.getStateColor() == STATE_COLOR.SAP_CONTROL_RED)){
								add = true;
							}
						}else{
							add = true;
						}
					}else {
						add = true;
					}
					
					if(add){
						StringBuffer s = new StringBuffer();
						s.append(statusConnection.getMessage());
						// Link chosen by exception: NETWORK_CONNECTIONS for a SAPControlException
						// with BAD_RESPONSE, CHANGE_PASSWORD for message code 414,
						// INVALID_PASSWORD for code 10; for example "text <link=k>label</link>"
						// with k the LINK ordinal.
						if(statusConnection.getException() instanceof SAPControlException){
							if(SAPControl.isException((SAPControlException) statusConnection.getException(), SAPControl.ERROR.BAD_RESPONSE)){
								s.append(" ");
								s.append("<link=");
								s.append(LINK.NETWORK_CONNECTIONS.ordinal()); 
								s.append(">");
								s.append(Messages.RESOLVE_XLNK);
								s.append("</link>");
							}
						}else if(statusConnection.getException() instanceof JDBCConnectionStatus 
								&& ((JDBCConnectionStatus)statusConnection.getException()).getJDBCExceptionHandler().getMessageCode() == 414){
							s.append(" ");
							s.append("<link=");
							s.append(LINK.CHANGE_PASSWORD.ordinal()); 
							s.append(">");
							s.append(Messages.CHANGE_XLNK);
							s.append("</link>");
						}else if(statusConnection.getException() instanceof JDBCConnectionStatus 
								&& ((JDBCConnectionStatus)statusConnection.getException()).getJDBCExceptionHandler().getMessageCode() == 10){
							s.append(" ");
							s.append("<link=");
							s.append(LINK.INVALID_PASSWORD.ordinal()); 
							s.append(">");
							s.append(Messages.CHANGE_XLNK);
							s.append("</link>");
						}
						// The message keeps the connection status's severity.
						IStatus statusToAdd = NavigatorPlugin.getStatusUtil().getStatus(statusConnection.getSeverity(), s.toString());
						sapSystemObject.addMessage(new SAPSystemMessage(statusToAdd));
					}
				}
			}
			
			// Reached only after a connection attempt that merged no failure.
			if(errors.isOK()){
				// handle connection warnings
				handlePasswordWarning(connection);
				
				// get net information properties
				NetInformationSQL netInformationSQL = new NetInformationSQL(connection);
				statusNetInformationSQL = netInformationSQL.update(monitor);
				// ERR_NO_INFORMATION is not treated as an error, but since the status is not OK,
				// the stored net infos are left unchanged.
				if(!statusNetInformationSQL.isOK() && statusNetInformationSQL.getCode() != NetInformationSQL.ERR_NO_INFORMATION){
					((MultiStatus) errors).merge(statusNetInformationSQL);
				}
				if(statusNetInformationSQL.isOK()) {
					// Run SAPControl again if no net information had been set before
					boolean trySAPControlAgain = false;
					// The count is taken before the overwrite, so a retry happens only when the
					// list goes from empty to non-empty.
					if(sapSystemObject.getSystemNetInfos().length == 0) {
						trySAPControlAgain = true;
					}
					
					// save net information properties
					sapSystemObject.setSystemNetInfos(netInformationSQL.getNetInfos());
					
					if(sapSystemObject.getSystemSAPControl().isEnabled() 
							&& sapSystemObject.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB) {
						if(trySAPControlAgain) {
							if(sapSystemObject.getSystemNetInfos().length > 0) {
								// Retry SAPControl now that net information is available
								statusNetInformationSQL = executeTrySAPControl(monitor);
							}
						}
					}
					// Without a retry this is the OK status already checked, so nothing is merged
					// twice.
					if(!statusNetInformationSQL.isOK() && statusNetInformationSQL.getCode() != NetInformationSQL.ERR_NO_INFORMATION){
						((MultiStatus) errors).merge(statusNetInformationSQL);
					}
				}
			}

			if(errors.isOK()){
				// get information about the state of the services
				ServicesStateSQL servicesStateSQL = new ServicesStateSQL(sapSystemObject, props, connection);
				statusServicesStateSQL = servicesStateSQL.update(monitor);
				// ERR_NO_INFORMATION is tolerated as above, but it still skips the colour and host
				// updates.
				if(!statusServicesStateSQL.isOK() && statusServicesStateSQL.getCode() != ServicesStateSQL.ERR_NO_INFORMATION){
					((MultiStatus) errors).merge(statusServicesStateSQL);
				}
				
				if(statusServicesStateSQL.isOK()){
					sapSystemObject.getSystemState().setServicesStateColor(servicesStateSQL.getServicesStateColor());
					sapSystemObject.setSystemHosts(servicesStateSQL.getHostRoles());

					// create missing sap instance objects
					for (String hostname : servicesStateSQL.getHosts()) {
						// Hosts reported by the services query get instance objects with empty
						// features.
						ensureSAPInstanceIsCreated(hostname,""); //$NON-NLS-1$
					}

					// set state of all sap instances
					for (SAPInstanceObject sapInstanceObject : sapSystemObject.getInstances()) {
						// Colour per host; an instance whose host is not in the query result gets
						// whatever the query returns for it.
						STATE_COLOR stateColor = servicesStateSQL.getServicesStateColor(sapInstanceObject.getHostName()); 
						
						// downgrade green instances to yellow if SAPControl is not possible for them
						if(sapSystemObject.getSystemSAPControl().isEnabled() 
								&& sapSystemObject.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB){
							// With SAPControl in use, a green instance that cannot be reached by
							// SAPControl is shown as yellow instead.
							if(stateColor == STATE_COLOR.SAP_CONTROL_GREEN){
								if(!sapInstanceObject.isSAPControlPossible()){
									stateColor = STATE_COLOR.SAP_CONTROL_YELLOW;
								}
							}
						}
						sapInstanceObject.getInstanceState().setServicesStateColor(stateColor);
					}
				} else {
					// Only the license case and error code 258 produce a message; other failures
					// are only merged into errors.
					if(ExceptionHandlerUtil.isInvalidLicenseException(statusServicesStateSQL.getException())){
						StringBuffer s = new StringBuffer();
						s.append(Messages.ERR_INVALID_LICENSE_EXPIRED_XTXT);
						s.append(" ");
						s.append("<link=");
						s.append(LINK.INVALID_LICENSE.ordinal()); 
						s.append(">");
						s.append(Messages.ERR_INVALID_LICENSE_PROPERTIES_XTXT);
						s.append("</link>");

						IStatus statusInvalidLicence = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, s.toString(), statusServicesStateSQL.getException());
						sapSystemObject.addMessage(new SAPSystemMessage(statusInvalidLicence));
					}else if(statusServicesStateSQL.getException() instanceof SQLException
							&& ((SQLException) statusServicesStateSQL.getException()).getErrorCode() == 258){
						// insufficient privileges: show error message
						sapSystemObject.addMessage(new SAPSystemMessage(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, new JDBCExceptionHandler(statusServicesStateSQL.getException()).getMessageText())));
					}
				}
			}

			// message (TRACE ACTIVE)
			if(statusConnection.isOK()){
				// statusConnection is also OK when the connection step was skipped for an unknown
				// host, in which case props is null; any exception becomes an internal error
				// merged into errors.
				try {
					if(JDBCPlugin.isTraceOn(props)){
						StringBuffer s = new StringBuffer();
						s.append(Messages.JDBC_TRACE_ACTIVE_XTXT);
						s.append(" ");
						s.append("<link=");
						s.append(LINK.JDBC_TRACE.ordinal()); 
						s.append(">");
						s.append(Messages.JDBC_TRACE_PROPERTIES_LINX_XTXT);
						s.append("</link>");

						IStatus statusTrace = NavigatorPlugin.getStatusUtil().getStatus(IStatus.WARNING, s.toString());
						sapSystemObject.addMessage(new SAPSystemMessage(statusTrace));
					}
				} catch (Exception e) {
					((MultiStatus)errors).merge(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_notr,e));
				}
			}

			// A trace-check failure merged above also skips this stage.
			if(errors.isOK()) {
				 DatabaseInfoSQL databaseSQL = new DatabaseInfoSQL(connection,sapSystemObject.getHostName());			  
				 IStatus status=  databaseSQL.getDatabaseUsage(monitor);
				 if(status.isOK()) {
					 sapSystemObject.setUsageType(databaseSQL.getUsageType());	
				 }
				 // Cleared whether or not the usage query succeeded, which makes
				 // updateUsageTypeSapControl return at once.
				 sapSystemObject.setUpdateUsageType(false);
				 
				 HanaAdminFeatureSQL hanaAdminFeatureSQL = new HanaAdminFeatureSQL(connection);
				 status = hanaAdminFeatureSQL.getHanaAdminFeature(monitor);
				 if(status.isOK()) {
					 // DASHBOARD is chosen if its version is exactly "1", else COCKPIT if its
					 // version is non-empty; otherwise COCKPIT only for user "SYSTEM"
					 // (case-sensitive), else null. Example: DASHBOARD "2" and COCKPIT "" gives
					 // COCKPIT for SYSTEM and null for others.
					 if(hanaAdminFeatureSQL.getHanaAdminVersion(HANA_ADMIN_FEATURE.DASHBOARD.name()) != null &&
					    hanaAdminFeatureSQL.getHanaAdminVersion(HANA_ADMIN_FEATURE.DASHBOARD.name()).equals("1")){ //$NON-NLS-1$
						 sapSystemObject.setHanaAdminFeature(HANA_ADMIN_FEATURE.DASHBOARD.name());
					 }else if(hanaAdminFeatureSQL.getHanaAdminVersion(HANA_ADMIN_FEATURE.COCKPIT.name()) != null &&
							 hanaAdminFeatureSQL.getHanaAdminVersion(HANA_ADMIN_FEATURE.COCKPIT.name()).length() > 0 ){
						 sapSystemObject.setHanaAdminFeature(HANA_ADMIN_FEATURE.COCKPIT.name());
					 }else{
						if (sapSystemObject.getUserName().equals("SYSTEM")) {
							sapSystemObject.setHanaAdminFeature(HANA_ADMIN_FEATURE.COCKPIT.name());
						} else {
							sapSystemObject.setHanaAdminFeature(null);
						}
					 }
				 } else {
						// A failed query uses the same user-based fallback as the case where no
						// version is found.
						if (sapSystemObject.getUserName().equals("SYSTEM")) {
							sapSystemObject.setHanaAdminFeature(HANA_ADMIN_FEATURE.COCKPIT.name());
						} else {
							sapSystemObject.setHanaAdminFeature(null);
						}
				 }
			}

			// XS Advanced - XS Host Public
			if(errors.isOK() && !sapSystemObject.isXSHostPublicSet()){
				
				//  get information for public urls
				XSPublicUrlsSQL xsPublicUrlsSQL = new XSPublicUrlsSQL(connection);
				// Queried on each run until a public XS host is stored; after that this block is
				// skipped.
				IStatus status = xsPublicUrlsSQL.update(monitor);

				if(status.isOK()){
					// Secure flag and host are stored together.
					sapSystemObject.setXSHostPublic(xsPublicUrlsSQL.getXSSecure(),xsPublicUrlsSQL.getXSHost());
					// also store it as XS host if none is set yet
					if(!sapSystemObject.isXSHostSet()){
						sapSystemObject.setXSHost(xsPublicUrlsSQL.getXSSecure(),xsPublicUrlsSQL.getXSHost());
					}
				}
			}

		} finally {
			// Close connection
			CloseConnectionJob.scheduleCloseConnectionJob("",connection,true);  //$NON-NLS-1$
			// Clearing the field keeps it from pointing to a connection already handed to the
			// close job; a close job is scheduled even when connection is null.
			connection = null;
		}
		
		// Reset first, so a run whose only problems are tolerated ends with OK JDBC state.
		sapSystemObject.getSystemState().setStatusJDBC(Status.OK_STATUS);
		
		if(!errors.isOK()){
			
			// set error status in system object;
			// with a reachable host and a working connection only service state errors are recorded
			if(statusUnknownHost.isOK() && statusConnection.isOK()){
				// With a good host and connection, failures from net info or trace checks are
				// returned but leave the JDBC state OK.
				if(!statusServicesStateSQL.isOK()){
					if(statusServicesStateSQL.getCode() != ServicesStateSQL.ERR_NO_INFORMATION){
						sapSystemObject.getSystemState().setStatusJDBC(errors);
					}
				}
			} else {
				// Unknown-host or connection failures are always recorded.
				sapSystemObject.getSystemState().setStatusJDBC(errors);
			}
		}
		
		if(!errors.isOK()){
			return errors;
		}
		return Status.OK_STATUS;
	}

	// handlePasswordWarning
	//======================
	protected void handlePasswordWarning(Connection connection) {
		// Only the head of the warning chain is read; getNextWarning is never followed, so later
		// warnings are dropped.
		SQLWarning warning = null;
		try {
			// Null when the connection step failed; then nothing happens unless reading warnings
			// throws.
			if (connection != null) {
				warning = connection.getWarnings();
			}
		} catch (SQLException e) {
			// A failure to read warnings becomes an INFO message, not an error.
			IStatus statusToAdd = NavigatorPlugin.getStatusUtil().getStatus(IStatus.INFO, e.getLocalizedMessage());
			sapSystemObject.addMessage(new SAPSystemMessage(statusToAdd));
		}

		if (warning != null) {
			// convert warning to a message
			String message = warning.getLocalizedMessage();
			StringBuffer s = new StringBuffer();

			// expiration date
			if (message != null && message.contains("password will expire")) { //$NON-NLS-1$ 
				
				// Captures a "yyyy-MM-dd HH:mm:ss" timestamp inside square brackets; trailing text
				// before the closing bracket is ignored.
				Pattern pattern = Pattern.compile("\\[(\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}).*\\]"); //$NON-NLS-1$
				Matcher matcher = pattern.matcher(message);
				if (matcher.find()) {
					String time = matcher.group(1);

					// create input date format
					SimpleDateFormat sdfIn = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
					sdfIn.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
					sdfIn.applyPattern("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$

					// create output date format
					SimpleDateFormat sdfOut = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

					try {

						Date date = sdfIn.parse(time);
						sdfOut.setTimeZone(Calendar.getInstance().getTimeZone());

						s.append(NLS.bind(Messages.PASSWORD_EXPIRATION_xtxt,sdfOut.format(date)));
					} catch (ParseException e) {
						// An unparseable timestamp falls back to the raw warning text.
						s.append(message);
					}
				} else {
					s.append(message);
				}
				// The change-password link is added to every expiry warning, whether the date was
				// formatted or not.
				s.append(" "); //$NON-NLS-1$
				s.append("<link="); //$NON-NLS-1$
				s.append(LINK.CHANGE_PASSWORD.ordinal()); 
				s.append(">"); //$NON-NLS-1$
				s.append(Messages.CHANGE_XLNK);
				s.append("</link>"); //$NON-NLS-1$
			} else {
				// Other warnings are shown verbatim.
				s.append(message);
			}

			// Every warning that reaches this point becomes a WARNING-level message on the system
			// object.
			IStatus statusToAdd = NavigatorPlugin.getStatusUtil().getStatus(IStatus.WARNING, s.toString());
			sapSystemObject.addMessage(new SAPSystemMessage(statusToAdd));
		}
	}

	// ensureSAPInstanceIsCreated
	//===========================
	private SAPInstanceObject ensureSAPInstanceIsCreated(String hostname, String features) {
		// All key values except hostname come from the system object, so instance objects differ
		// only by host; features are overwritten on every call.
		SAPInstanceObject sapInstanceObject = sapSystemObject.getInstance(sapSystemObject.getSystemName(), hostname, sapSystemObject.getInstanceNumber(), sapSystemObject.getDatabaseType(), sapSystemObject.getDatabaseName(), sapSystemObject.getUserName(), sapSystemObject.isSecure());
		sapInstanceObject.setFeatures(features);
		return sapInstanceObject;
	}
	
	// getUnknownHostStatus
	//=====================
	private IStatus getUnknownHostStatus(IStatus status) {
		// Only the first child is inspected. For example, if an OK child was merged before the
		// failure, a code 100 child in second place yields OK.
		if (!status.isOK()) {
			if(status.isMultiStatus()){
				if(((MultiStatus) status).getChildren().length > 0) {
					// code 100 marks an unknown host
					if (((MultiStatus) status).getChildren()[0].getCode() == 100){
						// The child itself is returned so its message and exception reach the
						// caller.
						return ((MultiStatus) status).getChildren()[0];
					}
				}
			}
		}
		return Status.OK_STATUS;
	}
	
	// updateUsageTypeSapControl
	//==========================
	private IStatus updateUsageTypeSapControl() {
		
		SAPControlCredentials credentials = null;		
		IStatus statusSAPControl = Status.OK_STATUS;
		
		// only update usage type if an update is requested
		if(sapSystemObject.isUpdateUsageType() == false) {
			return Status.OK_STATUS;
		}
		try {
			// set update usage type false to prevent further update
			sapSystemObject.setUpdateUsageType(false);
			
			// Credentials are checked for both methods used by getParameterWithOSExecute.
			boolean needCredentials = SAPControlManager.getInstance().
					needCredentials(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(),
							new SAPControl.METHOD[]{SAPControl.METHOD.PARAMETER_VALUE,SAPControl.METHOD.OS_EXECUTE});
			if(needCredentials){
				if(sapSystemObject.getCredentials() != null){
					credentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(),sapSystemObject.getCredentials().getPassword());
				}
			}
			// When credentials are needed but missing, nothing is queried and the method returns
			// OK without a message.
			if(!needCredentials || credentials != null){
				SAPControl control = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), credentials);
				Properties props = control.getParameterWithOSExecute(OS_EXEC_GET_PARAM.USAGE_TYPE);
				// Every key equal to the USAGE_TYPE key is applied; a null value leaves the usage
				// type unchanged.
				for(Object key : props.keySet()) {
					if(key instanceof String && ((String)key).equals(OS_EXEC_GET_PARAM.USAGE_TYPE.key())){
						String value	 =	props.getProperty((String)key);
						if(value != null){
							// Upper-casing with Locale.ENGLISH keeps the result independent of the
							// default locale.
							sapSystemObject.setUsageType((value.toUpperCase(Locale.ENGLISH)));
						}
					}
				}
			}
		} catch (SAPControlException e1) {
			// Uses the same code 100 as executeTrySAPControl; execute merges this status, but it
			// is not added as a message.
			int errCode = 0;
			if(e1.getCause() instanceof UnknownHostException){
				// code marking an unknown host
				errCode = 100;
			}
			statusSAPControl = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e1.getMessage(), e1, errCode);
		}
		return statusSAPControl;
	}
}
