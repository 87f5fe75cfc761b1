/*
 * Plugs into HttpClient as both request and response interceptor to record each exchange in the
 * communication log. When the log is enabled, the request side applies the configured delay and
 * simulated failure, buffers the request body, stores the request, send times, stack trace and
 * thread name in the HttpContext, and announces a started cycle. The response side reads those
 * attributes back, buffers the response body (decompressing gzip first) and announces a finished
 * cycle with timing and error data. The request side must run first on the same context; otherwise
 * the response side finds no attributes and sends nothing. Debug tracing of both sides runs
 * whether or not logging is enabled.
 */
package com.sap.ndb.studio.http.internal.comlog;

import com.sap.ndb.studio.comlog.ComlogPlugin;
import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.notification.CommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.IProfilingData;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;
import com.sap.ndb.studio.comlog.notification.ProfilingData;
import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.internal.HttpPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.GzipDecompressingEntity;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.protocol.HttpContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class HttpInterceptor implements HttpRequestInterceptor, HttpResponseInterceptor
{
    /**
     * The request header searched for the workspace, the key looked for inside its value, and the
     * label used when that key holds an empty string.
     */
    static final String SAP_BACK_PACK = "SapBackPack";
    static final String WORKSPACE_BP_KEY = "Workspace";
    static final String DEFAULT_WS = "(Default)";

    /**
     * Context attribute keys that carry request-side data over to the response side of the same
     * exchange.
     */
    private static final String ATTR_TIME_SENT_NANOS = "timeSentNanos".intern();
    private static final String ATTR_TIME_SENT = "timeSent".intern();
    private static final String ATTR_REQUEST_INFO = "requestInfo".intern();
    private static final String ATTR_REQUEST_STACKTRACE = "requestStackTrace".intern();
    private static final String ATTR_REQUEST_THREAD_NAME = "requestThreadName".intern();

    /**
     * Service lookups are cached in static fields, so once found they are shared by every
     * interceptor instance. A lookup that finds nothing leaves null, and the lookup is tried again
     * on the next call.
     */
    private static ICommunicationLog comLog;
    private static ISessionNotificationManager notificationManager;

    /**
     * Base URI handed to every RequestInfo this instance creates.
     */
    private final String targetBaseUri;

    /**
     * Read at each notification to fill the destination properties.
     */
    private final CookieStore cookieStore;

    public HttpInterceptor(String targetBaseUri, CookieStore cookieStore) throws IllegalArgumentException
    {
        Assert.isLegal(targetBaseUri != null, "Argument targetBaseUri must not be null.");
        Assert.isLegal(cookieStore != null, "Argument cookieStore must not be null.");

        this.targetBaseUri = targetBaseUri;
        this.cookieStore = cookieStore;
    }

    /**
     * Builds the finished-cycle record from the saved request-side values and the response.
     * Elapsed time is measured at the moment this runs, and a status of 400 or more marks the
     * cycle as an error: 404 is an error, 302 is not.
     */
    private CommunicationCycleData createCycleData(
            long timeSentNanos,
            Date timeSent,
            String requestStackTrace,
            String requestThreadName,
            HttpRequest request,
            HttpResponse response)
    {
        IProfilingData profilingData = createProfilingData(timeSentNanos, response);
        RequestInfo requestInfo = new RequestInfo(targetBaseUri, request);
        ResponseInfo responseInfo = new ResponseInfo(response);
        String workspace = getWorkspace(request);
        boolean isError = response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() >= 400;
        // Rebuilt from the cookie store rather than reused from the started record.
        Map<String, String> destinationProps = getDestinationProps();

        CommunicationCycleData cycleData =
                new CommunicationCycleData(
                        timeSentNanos,
                        timeSent,
                        workspace,
                        requestInfo,
                        responseInfo,
                        null,
                        requestStackTrace,
                        requestThreadName,
                        request.getRequestLine().getUri(),
                        destinationProps,
                        profilingData,
                        isError);

        return cycleData;
    }

    /**
     * Request side. The delay runs before the simulated-failure check, so a simulated failure
     * still waits first. A thrown HttpException leaves the context without attributes, and no
     * started cycle is announced.
     */
    public void process(HttpRequest httpRequest, HttpContext context) throws HttpException, IOException
    {
        if ( getCommunicationLog().isEnabled() ) {
            delayExecution();
            checkCommunicationSwitch();

            Thread currentThread = Thread.currentThread();
            final String threadName = currentThread.getName();
            // Full stack of the calling thread, written one frame per line, so the log can show
            // which code issued the request.
            final StackTraceElement[] stackElements = currentThread.getStackTrace();
            final StringBuilder stackTrace = new StringBuilder(1024);

            for ( StackTraceElement line : stackElements ) {
                stackTrace.append(line.toString()).append(StringUtil.NEW_LINE);
            }

            // Buffering replaces a body that may be readable only once with an in-memory copy, so
            // both the log and the transport can read it.
            if ( httpRequest instanceof HttpEntityEnclosingRequest ) {
                HttpEntityEnclosingRequest ahcEntityRequest = (HttpEntityEnclosingRequest) httpRequest;
                HttpEntity entity = ahcEntityRequest.getEntity();

                if ( entity != null ) {
                    BufferedHttpEntity bufferedEntity = new BufferedHttpEntity(entity);
                    ((HttpEntityEnclosingRequest) httpRequest).setEntity(bufferedEntity);
                }
            }

            // The response side needs these attributes; without them it sends no finished
            // notification.
            context.setAttribute(ATTR_REQUEST_INFO, httpRequest);

            final Date timeSent = new Date();
            context.setAttribute(ATTR_TIME_SENT, timeSent);

            // The nanosecond stamp serves only to measure elapsed time, while the Date records the
            // wall-clock send time.
            final Long timeSentNanos = new Long(System.nanoTime());
            context.setAttribute(ATTR_TIME_SENT_NANOS, timeSentNanos);

            final String requestStackTrace = stackTrace.toString();
            context.setAttribute(ATTR_REQUEST_STACKTRACE, requestStackTrace);

            context.setAttribute(ATTR_REQUEST_THREAD_NAME, threadName);

            // Destination properties reflect the cookie store as it stands at send time.
            ICommunicationCycleData cycleData = createCycleDataStarted(timeSentNanos, timeSent, requestStackTrace, threadName, httpRequest, getDestinationProps());
            getSessionNotificationManager().notifyCycleStarted(cycleData);
        }

        // Runs whether or not logging is enabled and only writes output in debug mode.
        traceRequest(httpRequest, context);
    }

    /**
     * The started-cycle record carries request data only, with no response or profiling data and
     * the error flag set to false.
     */
    private ICommunicationCycleData createCycleDataStarted(
            Long timeSentNanos,
            Date timeSent,
            String requestStackTrace,
            String threadName,
            HttpRequest httpRequest,
            Map<String, String> destinationProps)
    {
        RequestInfo requestInfo = new RequestInfo(targetBaseUri, httpRequest);
        String workspace = getWorkspace(httpRequest);

        CommunicationCycleData cycleData =
                new CommunicationCycleData(
                        timeSentNanos.longValue(),
                        timeSent,
                        workspace,
                        requestInfo,
                        requestStackTrace,
                        threadName,
                        httpRequest.getRequestLine().getUri(),
                        destinationProps,
                        false);

        return cycleData;
    }

    /**
     * Response side. It acts only when the request, send date and nanosecond stamp are all present
     * in the context, so a response whose request was not recorded on this context is not logged.
     */
    public void process(HttpResponse ahcResponse, HttpContext context) throws HttpException, IOException
    {
        if ( getCommunicationLog().isEnabled() ) {
            HttpRequest ahcRequest = (HttpRequest) context.getAttribute(ATTR_REQUEST_INFO);
            Date timeSent = (Date) context.getAttribute(ATTR_TIME_SENT);
            Long timeSentNanos = (Long) context.getAttribute(ATTR_TIME_SENT_NANOS);
            String requestStackTrace = (String) context.getAttribute(ATTR_REQUEST_STACKTRACE);
            String requestThreadName = (String) context.getAttribute(ATTR_REQUEST_THREAD_NAME);

            if ( ahcRequest != null && timeSent != null && timeSentNanos != null ) {
                // A CONNECT response gets its entity replaced by an empty one instead of being
                // buffered.
                if ( !ahcRequest.getRequestLine().getMethod().equals("CONNECT") ) {
                    HttpEntity entity = ahcResponse.getEntity();
                    if ( entity != null ) {
                        Header ceheader = entity.getContentEncoding();
                        if ( ceheader != null ) {
                            HeaderElement[] codecs = ceheader.getElements();
                            for ( HeaderElement codec : codecs ) {
                                // For a gzip coding the entity is wrapped in a decompressing one
                                // before buffering, so both the log and the caller read the
                                // decompressed body.
                                if ( codec.getName().equalsIgnoreCase("gzip") ) {
                                    ahcResponse.setEntity(new GzipDecompressingEntity(ahcResponse.getEntity()));
                                }
                            }
                        }
                        // Reads the whole body into memory, so the log can read it and the caller
                        // can still read it afterwards.
                        BufferedHttpEntity bufferedEntity = new BufferedHttpEntity(ahcResponse.getEntity());
                        ahcResponse.setEntity(bufferedEntity);
                    }
                } else {
                    BasicHttpEntity entity = new BasicHttpEntity();
                    entity.setContent(new ByteArrayInputStream(new byte[0]));
                    ahcResponse.setEntity(entity);
                }

                CommunicationCycleData cycleData =
                        createCycleData(
                                timeSentNanos,
                                timeSent,
                                requestStackTrace,
                                requestThreadName,
                                ahcRequest,
                                ahcResponse);

                getSessionNotificationManager().notifyCycleFinished(cycleData);
            }
        }

        traceResponse(ahcResponse);
    }

    /**
     * Maps each cookie to a key of the form name="JSESSIONID", path="/" with the cookie's value.
     * Cookies with the same name and path share one key, and the later one wins.
     */
    private Map<String, String> getDestinationProps()
    {
        Map<String, String> destinationProps = new HashMap<String, String>();

        for ( Cookie cookie : cookieStore.getCookies() ) {
            String key =
                    StringUtil.concat(
                            "name=\"",
                            cookie.getName(),
                            "\", path=\"",
                            cookie.getPath(),
                            "\"");
            destinationProps.put(key, cookie.getValue());
        }

        return destinationProps;
    }

    /**
     * Reads the server's own processing time in milliseconds from the restapi-runtime header. A
     * missing response or header gives 0, and a non-numeric value also gives 0 and is traced only
     * in debug mode.
     */
    static long getServerTime(HttpResponse response)
    {
        long serverTimeMillis = 0l;

        if ( response != null ) {
            Header header = response.getFirstHeader("restapi-runtime");

            if ( header != null ) {
                String value = header.getValue();

                try {
                    serverTimeMillis = Long.parseLong(value);
                }
                catch ( NumberFormatException ex ) {
                    if ( HttpPlugin.isDebug() ) {
                        HttpPlugin.trace("Header field restapi-runtime isn't valid: " + value, ex);
                    }
                }
            }
        }

        return serverTimeMillis;
    }

    private static IProfilingData createProfilingData(long timeSentNanos, HttpResponse response)
    {
        // Both values end up in microseconds: nanoseconds are divided by 1000 and milliseconds
        // multiplied by 1000. For example, 250,000,000 ns since sending gives 250,000, and a
        // header of 120 gives 120,000.
        long elapsedTime = (System.nanoTime() - timeSentNanos) / 1000;
        long serverTime = getServerTime(response) * 1000;

        return new ProfilingData(elapsedTime, serverTime);
    }

    /**
     * Pulls the workspace name out of the SapBackPack header value, treated as text containing
     * "Workspace":"name".
     */
    private static String getWorkspace(HttpRequest request)
    {
        String workspace = StringUtil.EMPTY;
        Header sbpHeader = request.getFirstHeader(SAP_BACK_PACK);

        if ( sbpHeader != null ) {
            // The search text is Workspace":" and the name runs up to the next double quote. For
            // {"Workspace":"WS1"} the key starts at 2, the name at 14 and the closing quote at 17,
            // giving WS1, while an empty name gives (Default). A match at index 0, no match or no
            // closing quote all leave the empty string.
            final String PROPERTY = StringUtil.concat(WORKSPACE_BP_KEY, "\":\"");
            final String value = sbpHeader.getValue();

            int pos1 = value.indexOf(PROPERTY);
            if ( pos1 > 0 ) {
                int pos2 = value.indexOf("\"", pos1 + PROPERTY.length());
                if ( pos2 > 0 ) {
                    workspace = value.substring(pos1 + PROPERTY.length(), pos2);

                    if ( workspace != null && workspace.isEmpty() ) {
                        workspace = DEFAULT_WS;
                    }
                }
            }
        }

        return workspace;
    }

    /**
     * Inside a running OSGi platform the log comes from the service registry; outside it, the log
     * comes directly from the comlog plugin.
     */
    private static ICommunicationLog getCommunicationLog()
    {
        if ( comLog == null ) {
            if ( Platform.isRunning() ) {
                BundleContext bundleContext = HttpPlugin.getDefault().getBundle().getBundleContext();
                ServiceReference<ICommunicationLog> serviceReference = bundleContext.getServiceReference(ICommunicationLog.class);
                if ( serviceReference != null ) {
                    comLog = bundleContext.getService(serviceReference);
                }
            } else {
                comLog = ComlogPlugin.getDefault().getCommunicationLog();
            }
        }

        return comLog;
    }

    /**
     * Follows the same lookup rule as getCommunicationLog, for the notification manager.
     */
    private static ISessionNotificationManager getSessionNotificationManager()
    {
        if ( notificationManager == null ) {
            if ( Platform.isRunning() ) {
                BundleContext bundleContext = HttpPlugin.getDefault().getBundle().getBundleContext();
                ServiceReference<ISessionNotificationManager> serviceReference = bundleContext.getServiceReference(ISessionNotificationManager.class);
                if ( serviceReference != null ) {
                    notificationManager = bundleContext.getService(serviceReference);
                }
            } else {
                notificationManager = ComlogPlugin.getDefault().getNotificationManager();
            }
        }

        return notificationManager;
    }

    /**
     * Lets the communication log force a failure; the exception leaves the request side before any
     * attributes are stored.
     */
    private static void checkCommunicationSwitch() throws HttpException
    {
        if ( getCommunicationLog().simulateCommunicationException() ) {
            throw new HttpException("Provoked exception simulating a network problem");
        }
    }

    /**
     * Sleeps for the configured number of milliseconds, and zero or a negative value means no
     * delay. An interruption ends the wait early and is traced.
     */
    private static void delayExecution()
    {
        int delay = getCommunicationLog().getDelay();

        if ( delay > 0 ) {
            try {
                Thread.sleep(delay);
            }
            catch ( InterruptedException iex ) {
                HttpPlugin.trace("Delayed execution was interrupted", iex);
            }
        }
    }

    private static void traceRequest(HttpRequest request, HttpContext context)
    {
        if ( HttpPlugin.isDebug() ) {
            // http.target_host is the context attribute under which HttpClient keeps the target
            // host.
            HttpPlugin.trace(String.valueOf(context.getAttribute("http.target_host")));
            HttpPlugin.trace(String.valueOf(request.getRequestLine()));
            traceHeaders(request.getAllHeaders());
        }
    }

    private static void traceResponse(HttpResponse response)
    {
        if ( HttpPlugin.isDebug() ) {
            HttpPlugin.trace(String.valueOf(response.getStatusLine()));
            traceHeaders(response.getAllHeaders());
        }
    }

    /**
     * Gathers all headers as one "Name: value" line each and emits them in a single trace call.
     */
    private static void traceHeaders(Header[] headers)
    {
        StringBuilder builder = new StringBuilder(512);

        for ( Header header : headers ) {
            builder.append(header.getName()).append(": ").append(header.getValue()).append("\n");
        }

        HttpPlugin.trace(builder.toString());
    }
}
