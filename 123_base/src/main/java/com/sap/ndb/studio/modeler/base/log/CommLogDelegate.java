/*
 * Turns each repository request and response exchange into communication-cycle records for the
 * communication log. The caller invokes logCommunicationStarted before a request and
 * logCommunicationFinished after it. Each call rebuilds the session text, the connection's
 * client-info map and the destination URL on its own, wraps the request (and response) in
 * RequestAdapter and ResponseAdapter, and hands a CommunicationCycleData to the notification
 * manager. The ICommunicationLog decides through isLogging whether logging is on, and supplies an
 * optional delay that is applied after the start notification.
 */
package com.sap.ndb.studio.modeler.base.log;

import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.notification.CommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.IProfilingData;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;
import com.sap.ndb.studio.comlog.notification.ProfilingData;
import com.sap.ndb.studio.comlog.notification.StackTrace;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.ILogDelegate;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRequestObject;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Adapter class that delegates the protocol data to the
 * internal <code>ISessionNotificationManager</code> class of the
 * communication log component. 
 */
public class CommLogDelegate implements ILogDelegate {

    /**
     * Key under which getDestinationProps stores the connection metadata URL, and from which both
     * log methods read the destination.
     */
    private static final String URL = "URL"; //$NON-NLS-1$
    
    private ISessionNotificationManager notificationManager;
    private ICommunicationLog comlog; // for delay simulation

    public CommLogDelegate(ISessionNotificationManager notificationManager,
            ICommunicationLog comlog) {
        
        this.notificationManager = notificationManager;
        this.comlog = comlog;
    }
    
    public void logCommunicationStarted(long timeStamp, Date time, Connection conn, Request request) {

        // The StackTrace is created here, so the recorded text shows the current thread's call
        // stack at the moment the request is logged.
        String requestStackTrace = StackTrace.exceptionToString(new StackTrace());
        String requestThreadName = Thread.currentThread().getName();
        String sessionName = getSession(request);
        Map<String, String> destinationProperties = getDestinationProps(conn);
        // destination stays null when the client info could not be read, and RequestAdapter then
        // reports null as its URI.
        String destination = destinationProperties == null ? null : destinationProperties.get(URL);
        IRequest cRequest = new RequestAdapter(request, destination);
        
        ICommunicationCycleData communicationCycleData = new CommunicationCycleData(timeStamp,
                time, sessionName, cRequest, requestStackTrace,
                requestThreadName, destination, destinationProperties, false);

        // The start is announced before any delay, so the cycle already appears as running while
        // the thread sleeps.
        notificationManager.notifyCycleStarted(communicationCycleData);

        // simulates a communication delay if one has been configured
        int delay = comlog.getDelay();
        // The delay is passed to Thread.sleep as milliseconds, and zero or a negative value skips
        // the pause.
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }
    
    
    public void logCommunicationFinished(long timeStamp, Date time, Connection conn, Request request,
            Response response, Throwable t) {
        
        // Elapsed time since the start Date, multiplied by 1000; for example, 250 ms between time
        // and now gives 250000.
        long elapsedTime = (System.currentTimeMillis() - time.getTime()) * 1000;
        // No server-side time is available here, so the profiling data carries zero for it.
        long serverTime = 0;
        ProfilingData data = new ProfilingData(elapsedTime, serverTime);
        String requestStackTrace = StackTrace.exceptionToString(new StackTrace());
        String requestThreadName = Thread.currentThread().getName();
        String sessionName = getSession(request);
        Map<String, String> destinationProperties = getDestinationProps(conn);
        String destination = destinationProperties == null ? null : destinationProperties.get(URL);
        IRequest cRequest = new RequestAdapter(request, destination);
        // response must not be null, because the ResponseAdapter constructor asserts on it.
        IResponse cResponse = new ResponseAdapter(response);
        
        // The last argument marks the cycle as failed when a Throwable was passed or the status
        // code is neither "0" nor "null". ResponseAdapter reports "0" when there is no error-code
        // attribute, while an error-code of 5 gives "5" and so a failed cycle.
        ICommunicationCycleData communicationCycleData = new CommunicationCycleData(
                timeStamp, time, sessionName, cRequest, cResponse, t,
                requestStackTrace, requestThreadName, destination, destinationProperties, (IProfilingData) data,
                t != null || (cResponse != null
                        && !"0".equals(cResponse.getStatusCode())
                        && !"null".equals(cResponse.getStatusCode())));

        notificationManager.notifyCycleFinished(communicationCycleData);
    }
    
    
    /**
     * Returns the request's "session" parameter as JSON text, or an empty string when there is no
     * request, no such parameter, or serialization fails; a failure is logged, not rethrown.
     */
    private String getSession(Request request) {
        if (request != null) {
            IRequestObject requestObject = request.getParam("session");            
            try {
                if (requestObject == null) {
                    return "";
                } else {
                    return requestObject.toJSONString();
                }
            } catch (JSONSerializationException e) {
                ModelerBaseActivator.getLogger().log(e.getMessage(), e, 1);
                return ""; //$NON-NLS-1$
            }
        } else {
            return ""; //$NON-NLS-1$
        }
    }
    
    
    public boolean isLogging() {
        return comlog.isEnabled();
    }
    

    /**
     * Returns null if getClientInfo throws, and a map without the URL entry if only getMetaData
     * fails; SQL errors are logged and never propagated.
     */
    private Map<String, String> getDestinationProps(Connection connection) {
        Map<String, String> destinationProps = null;
        try {
            Properties clientInfo = connection.getClientInfo();
            // Capacity is one more than the client-info size to leave room for the URL entry, e.g.
            // 3 properties give a capacity of 4.
            destinationProps = new HashMap<String, String>(
                    clientInfo == null ? 1 : clientInfo.size() + 1);
            
            if (clientInfo != null) {
                
                Enumeration<?> keys = clientInfo.propertyNames();
                
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    String value = clientInfo.getProperty(key);
                    destinationProps.put(key, value);
                }
            }
            DatabaseMetaData metaData = connection.getMetaData();
            destinationProps.put(URL, metaData.getURL());
        } catch (SQLException e1) {
            ModelerBaseActivator.getLogger().log(e1.getMessage(), e1, 1);
        }
        return destinationProps;
    }
    
}
