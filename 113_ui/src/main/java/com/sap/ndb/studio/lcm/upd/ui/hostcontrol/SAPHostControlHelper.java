/*
 * Static helpers that build the web-service client for the host control service and translate
 * between its generated proxy types and this package's message and exception types.
 * createSAPHostControlInterface takes a port from the shared SAPHostControl instance and fills its
 * request context with endpoint, credentials, timeout and TLS settings. createArrayOfProperty
 * turns the arguments of a SAPHostControlOperation into the proxy's ArrayOfProperty. The convert
 * and extract methods turn response messages or fault details into SAPHostControlMessage lists or
 * into a SAPHostControlException with an exit code and child exceptions. setSAPHostControl
 * replaces the shared instance, and later calls use the replacement.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfInstanceOptionsFlags;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfProperty;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfResponseMessages;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ObjectFactory;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationExceptionFault;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationOptions;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.Property;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ResponseMessage;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.SAPHostControl;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.SAPHostControlInterface;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.ws.BindingProvider;

public class SAPHostControlHelper
{
    private static final String SYSTEM_PROPERTY_HTTP_HOSTCONTROL_CONNECTION = "http.hostcontrol.connection";

    /**
     * Shared by every call to createSAPHostControlInterface; only setSAPHostControl replaces it.
     */
    private static SAPHostControl sapHostControl = new SAPHostControl();

    /**
     * {@link HostnameVerifier} that checks if there is an intersection in
     * naming of given and derived host.
     * 
     *
     */
    private static class DerivedHostnameVerifier implements HostnameVerifier
    {

        private String derivedHostName;

        /**
         * Creates and initializes an instance of {@link DerivedHostnameVerifier}.
         * 
         * @param derivedHostName The host name to compare the verified host name against.
         */
        public DerivedHostnameVerifier(String derivedHostName)
        {
            this.derivedHostName = derivedHostName;
        }

        @Override
        public boolean verify(String hostname, SSLSession session)
        {
            if (!hostname.contains(derivedHostName) && !derivedHostName.contains(hostname)) {
                return false;
            }
            return true;
        }
    }

	
    /**
     * Returns a port set up for one host. Endpoint, basic credentials and timeout go into the
     * request context before any call is made through it, so callers must use the returned object
     * rather than asking the service for a fresh port. A failure while building the SSL socket
     * factory becomes a SAPHostControlException.
     */
    public static SAPHostControlInterface createSAPHostControlInterface(
			String shaProtocol, int shaPort, String hostname, String username, String password, int timeout)
		throws SAPHostControlException
	{
		SAPHostControlInterface hostInterface = getSAPHostControl().getSAPHostControl();
		BindingProvider provider = (BindingProvider) hostInterface;
		Map<String, Object> requestContext = provider.getRequestContext();
	        
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, shaProtocol + "://" + hostname + ":" + shaPort);
		requestContext.put(BindingProvider.USERNAME_PROPERTY, username);
		requestContext.put(BindingProvider.PASSWORD_PROPERTY, password);
		// The timeout is set under both the standalone JAX-WS RI key and the JDK-internal key, so
		// it applies whichever of the two runtimes handles the call.
		requestContext.put("com.sun.xml.ws.request.timeout", timeout);
		requestContext.put("com.sun.xml.internal.ws.request.timeout", timeout);
		requestContext.put("com.sun.xml.internal.ws.transport.https.client.hostname.verifier", new DerivedHostnameVerifier(hostname));
		
		try
		{
			SSLSocketFactory socketFactory =  getSocketFactory();
			// Like the timeout, the factory is registered under both runtime keys.
			requestContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", socketFactory);
			requestContext.put("com.sun.xml.internal.ws.transport.https.client.SSLSocketFactory", socketFactory);
		}
		catch(GeneralSecurityException e)
		{
			// The GeneralSecurityException is kept as the cause, and the message is the
			// UNABLE_TO_CONFIGURE_SSL_FACTORY text.
			throw new SAPHostControlException(Resources.UNABLE_TO_CONFIGURE_SSL_FACTORY, e);
		}
		
		return hostInterface;
	}
        
    /**
     * Reads the HTTP status of the last exchange from the port's response context. Returns -1 when
     * the interface is null or no status was recorded, so -1 means "unknown" to callers.
     */
    public static int getResponseCode(SAPHostControlInterface hostctrlInterface)
    {
        if(hostctrlInterface != null)
        {
            BindingProvider provider = (BindingProvider) hostctrlInterface; 
            Map<String, Object> response = provider.getResponseContext();
            Object responseCodeObject = response.get("javax.xml.ws.http.response.code");
            if(responseCodeObject != null)
            {
                // The stored value is cast to Integer, and a value of any other type would throw
                // ClassCastException.
                int responseCode = (Integer) responseCodeObject;
                return responseCode;
            }
        }
        return -1;
    }

	/**
	 * Copies the elements of the given list into the item list of a new ArrayOfProperty, so later
	 * changes to the input list do not reach the result.
	 */
	public static ArrayOfProperty createArrayOfProperties(List<Property> properties)
	{
		ObjectFactory oFactory = new ObjectFactory();
		ArrayOfProperty props = oFactory.createArrayOfProperty();
		List<Property> arrayProps = props.getItem();
		arrayProps.addAll(properties);
		return props;
	}
	
	/**
	 * Builds options with the given timeout and an empty flags array, so no instance option flags
	 * are sent.
	 */
	public static OperationOptions getOperationOptions(long timeOut)
	{
		OperationOptions options = new OperationOptions();
		options.setMTimeout(timeOut);
		ArrayOfInstanceOptionsFlags _MOptions = new ArrayOfInstanceOptionsFlags();
		options.setMOptions(_MOptions);
		return options;
	}
	
	/**
	 * Wraps key and value in the JAXB elements that the generated Property type requires, rather
	 * than setting plain strings.
	 */
	public static Property createProperty(String key, String value){
		ObjectFactory oFactory = new ObjectFactory();
		Property property = oFactory.createProperty();
		property.setMKey(oFactory.createPropertyMKey(key));
		property.setMValue(oFactory.createPropertyMValue(value));
		return property;
	}
	
	/**
	 * Turns each argument of the operation into one Property. Null or empty arguments give an
	 * empty ArrayOfProperty, never null. The order follows the Properties key set, which the
	 * Hashtable does not specify.
	 */
	public static ArrayOfProperty createArrayOfProperty(SAPHostControlOperation operation){

		Properties properties = operation.getArguments();
		List<Property> listOfProps = new ArrayList<Property>();
		if (properties != null && !properties.isEmpty()){
			Iterator<Object> keysIt = properties.keySet().iterator();
			while(keysIt.hasNext()){
				// Keys are cast to String, so a key of any other type put into the Properties
				// would throw ClassCastException here.
				String key = (String)keysIt.next();
				String value= properties.getProperty(key);
				Property property = createProperty(key, value);
				listOfProps.add(property);
			}
		}
		return createArrayOfProperties(listOfProps);
	}
	
	/**
	 * Groups the fault's response messages into complete log messages, logs each one under this
	 * class, and attaches those with error severity as child exceptions of resultError, so they
	 * show up in its message and stack trace. It does nothing when the fault or its message
	 * element is null.
	 */
	public static void extractErrorInfo(OperationException operationException, SAPHostControlException resultError)
	{
		if(operationException != null && operationException.getMResponseMessages() != null)
		{
			ArrayOfResponseMessages responseMessages = operationException.getMResponseMessages().getValue();

			if(responseMessages != null)
			{
				List<ResponseMessage> messageList = responseMessages.getItem();
				List<SAPHostControlResponseMessage> errorMessages = convertErrorMessages(messageList);
				
				Iterator<SAPHostControlResponseMessage> it = errorMessages.iterator();
				
				while(it.hasNext())
				{
					SAPHostControlResponseMessage logMsg = it.next();
					
					logMsg.log(SAPHostControlHelper.class);
					
					if (logMsg.hasErrorSeverity())
					{
						resultError.addChildException(logMsg.getException());
					}
				}
			}
		}
	}
	
	/**
	 * Feeds the messages one by one into the current SAPHostControlResponseMessage and starts a
	 * new one each time the current one reports itself complete. Messages left in an incomplete
	 * group at the end are not returned.
	 */
	private static List<SAPHostControlResponseMessage> convertErrorMessages(List<ResponseMessage> messages)
	{
		List<SAPHostControlResponseMessage> result = new ArrayList<SAPHostControlResponseMessage>();
		
		if(messages != null)
		{
			// Group the response messages into complete log messages
			SAPHostControlResponseMessage logMsg = new SAPHostControlResponseMessage();
			
			for(int i=0; i<messages.size(); i++)
			{
				ResponseMessage message = messages.get(i);
				logMsg.add(message);
				
				// If a complete log message is found store it
				if(logMsg.isComplete())
				{
					result.add(logMsg);
					
					logMsg = new SAPHostControlResponseMessage();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Converts the operation's result messages; a null message array gives an empty list.
	 */
	public static List<SAPHostControlMessage> convertResponseMessages(OperationResult result)
	{
		ArrayOfResponseMessages messages = result.getMOperationResults();
		
        List<SAPHostControlMessage> saphostControlMessages = convertMessages(messages);

		return saphostControlMessages;
	}

    /**
     * @param messages
     * @return array of not null {@link SAPHostControlMessage}
     */
    private static List<SAPHostControlMessage> convertMessages(ArrayOfResponseMessages messages)
    {
        List<SAPHostControlMessage> hostctrlMessages = new ArrayList<SAPHostControlMessage>();
		if(messages != null && messages.getItem() != null)
		{
			for(ResponseMessage message : messages.getItem())
			{
               // A message missing its key element or its value element is skipped, but the
               // unwrapped key or value inside a present element can still be null.
               if(message.getMMessageKey() != null && message.getMMessageValue() != null){
                   hostctrlMessages.add(new SAPHostControlMessage(message.getMMessageKey().getValue(), message.getMMessageValue().getValue()));
               }
			}
		}
        return hostctrlMessages;
    }

	/**
	 * The fault counterpart of the OperationResult overload: it returns an empty list when the
	 * fault has no response-messages element.
	 */
	public static List<SAPHostControlMessage> convertResponseMessages(OperationException result)
	{
		ArrayOfResponseMessages messages;
		List<SAPHostControlMessage> saphostControlMessages = new ArrayList<SAPHostControlMessage>();
		
		if(result.getMResponseMessages() == null){
			return saphostControlMessages;
		}
		
		messages = result.getMResponseMessages().getValue();
        saphostControlMessages = convertMessages(messages);

		return saphostControlMessages;
	}

	
	/**
	 * Builds the exception for a failed operation fault. The text lists each response message on
	 * its own line. The error code comes from the last message whose key equals exitCode, ignoring
	 * case, and is 0 when there is none. For example, messages exitcode=3 and then an output line
	 * x give code 3 and the text "\nexitcode=3\nx".
	 */
	public static SAPHostControlException extractErrorInfo(OperationExceptionFault e, String operation)
	{
	    int exitCode = 0;
		StringBuilder response = new StringBuilder();

		if (    e.getFaultInfo()!=null
		        && e.getFaultInfo().getMResponseMessages()!=null
		             && e.getFaultInfo().getMResponseMessages().getValue()!=null
		                  && e.getFaultInfo().getMResponseMessages().getValue().getItem()!=null
			) 
		{
		    for(ResponseMessage m: e.getFaultInfo().getMResponseMessages().getValue().getItem())
	        {
	            response.append('\n' + new SAPHostControlMessage(m).toString());
	            if(m.getMMessageKey()!=null && m.getMMessageKey().getValue()!=null
	                    && "exitCode".equalsIgnoreCase(m.getMMessageKey().getValue().toString()) //$NON-NLS-1$
	                    && m.getMMessageValue()!=null && m.getMMessageValue().getValue()!=null){
	               try{
	                exitCode=Integer.parseInt(m.getMMessageValue().getValue().toString());
	               }
	               catch (NumberFormatException e1)
	               {
	                   // A non-numeric exit code falls back to 0, the same as having no exit code.
	                   exitCode = 0;
	               }
	            }
	        }
		}
		
		// The fault is kept as the cause, and OPERATION_FAILED receives the operation name and the
		// collected lines.
		SAPHostControlException resultException = new SAPHostControlException(MessageFormat.format(Resources.OPERATION_FAILED, operation, response.toString()), e, exitCode);

		// Extract all error messages related to the exception and add to result exception
		extractErrorInfo(e.getFaultInfo(), resultException);
		
		return resultException;
	}
	
    /**
     * Returns the shared service object that createSAPHostControlInterface takes its ports from.
     */
    public static SAPHostControl getSAPHostControl()
    {
        return sapHostControl;
    }

	/**
	 * Replaces the shared service object for all later createSAPHostControlInterface calls, across
	 * the whole class since the field is static.
	 */
	public static void setSAPHostControl(SAPHostControl sapHostControl)
    {
        SAPHostControlHelper.sapHostControl = sapHostControl;
    }


	private static SSLSocketFactory getSocketFactory() throws GeneralSecurityException
	{
		SSLContext sc = SSLContext.getInstance ("SSL");
		TrustManager tm = new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
			{
			}
			
			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
			{
			}
			
			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return null;
			}
		};
		
		TrustManager[] trustCerts = {tm};
		
		sc.init (null, trustCerts, new SecureRandom());
		
		SSLSocketFactory sslFactory = sc.getSocketFactory();
		
		return sslFactory;
	}
}
