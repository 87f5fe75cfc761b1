package com.sap.ndb.studio.importmetadata.stubs.operations;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

/**
 * Common part of the SOAP client stubs of the data services server: each operation sends one
 * request bean as a document/literal element to the endpoint the stub was given, and reads the
 * reply bean back. The beans of the request and reply (and the beans they hold) are registered
 * with the call by their class names in the service schema namespace.
 */
public abstract class DataServicesStub extends org.apache.axis.client.Stub {

	/** Namespace of the service schema. */
	public static final String NAMESPACE = "http://www.sap.com/DataServices/DataServicesXSD"; //$NON-NLS-1$

	protected DataServicesStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		if (service == null) {
			this.service = new org.apache.axis.client.Service();
		} else {
			this.service = service;
		}
		((org.apache.axis.client.Service) this.service).setTypeMappingVersion("1.2"); //$NON-NLS-1$
		this.cachedEndpoint = endpointURL;
	}

	/**
	 * Address used when the stub was built without one; null when none is configured.
	 */
	protected java.net.URL defaultEndpoint() {
		return null;
	}

	/**
	 * Sends one request and returns the reply of the given class.
	 *
	 * @param operation
	 *            the operation name, used as SOAP action and as the request element name
	 * @param request
	 *            the request bean
	 * @param replyClass
	 *            the class of the reply bean
	 * @throws RemoteException
	 *             when the server cannot be reached or answers with a fault
	 */
	protected <T> T invoke(String operation, Object request, Class<T> replyClass) throws RemoteException {
		if (cachedEndpoint == null) {
			cachedEndpoint = defaultEndpoint();
		}
		if (cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Call call;
		try {
			call = createCall();
		} catch (ServiceException e) {
			throw new AxisFault("Failure trying to get the Call object", e); //$NON-NLS-1$
		}
		call.setOperationName(new QName(NAMESPACE, operation));
		call.setOperationStyle(Style.DOCUMENT);
		call.setOperationUse(Use.LITERAL);
		call.setEncodingStyle(null);
		// registered after the encoding style is set, so the mappings go to the literal type mapping
		Set<Class<?>> registered = new HashSet<Class<?>>();
		register(call, request.getClass(), registered);
		register(call, replyClass, registered);
		call.setUseSOAPAction(true);
		call.setSOAPActionURI(operation);
		call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
		call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
		call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
		call.addParameter(new QName(NAMESPACE, request.getClass().getSimpleName()),
				typeName(request.getClass()), request.getClass(), ParameterMode.IN);
		call.setReturnType(typeName(replyClass), replyClass);
		setRequestHeaders(call);
		setAttachments(call);
		Object response = call.invoke(new Object[] { request });
		if (response instanceof RemoteException) {
			throw (RemoteException) response;
		}
		extractAttachments(call);
		try {
			return replyClass.cast(response);
		} catch (ClassCastException e) {
			return replyClass.cast(JavaUtils.convert(response, replyClass));
		}
	}

	private Call createCall() throws ServiceException {
		Call call = super._createCall();
		if (super.maintainSessionSet) {
			call.setMaintainSession(super.maintainSession);
		}
		if (super.cachedUsername != null) {
			call.setUsername(super.cachedUsername);
		}
		if (super.cachedPassword != null) {
			call.setPassword(super.cachedPassword);
		}
		call.setTargetEndpointAddress(super.cachedEndpoint);
		if (super.cachedTimeout != null) {
			call.setTimeout(super.cachedTimeout);
		}
		if (super.cachedPortName != null) {
			call.setPortName(super.cachedPortName);
		}
		java.util.Enumeration<Object> keys = super.cachedProperties.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			call.setProperty(key, super.cachedProperties.get(key));
		}
		return call;
	}

	private static QName typeName(Class<?> type) {
		return new QName(NAMESPACE, type.getSimpleName());
	}

	/**
	 * Registers the bean class and, through its properties, every bean class it holds. Enumeration
	 * classes (those with a static fromValue) get the enumeration serializers.
	 */
	private static void register(Call call, Class<?> type, Set<Class<?>> done) {
		while (type.isArray()) {
			type = type.getComponentType();
		}
		if (type.isPrimitive() || type.getName().startsWith("java.") //$NON-NLS-1$
				|| type.getName().startsWith("org.apache.axis.types.") || !done.add(type)) { //$NON-NLS-1$
			return;
		}
		QName qName = typeName(type);
		if (hasFromValue(type)) {
			call.registerTypeMapping(type, qName, new EnumSerializerFactory(type, qName),
					new EnumDeserializerFactory(type, qName));
			return;
		}
		call.registerTypeMapping(type, qName, new BeanSerializerFactory(type, qName),
				new BeanDeserializerFactory(type, qName));
		try {
			BeanInfo info = Introspector.getBeanInfo(type, Object.class);
			for (PropertyDescriptor property : info.getPropertyDescriptors()) {
				if (property.getPropertyType() != null) {
					register(call, property.getPropertyType(), done);
				}
			}
		} catch (IntrospectionException e) {
			// a class that cannot be introspected is sent with its own mapping only
		}
		if (type.getSuperclass() != null && type.getSuperclass() != Object.class) {
			register(call, type.getSuperclass(), done);
		}
	}

	private static boolean hasFromValue(Class<?> type) {
		try {
			Method method = type.getMethod("fromValue", String.class); //$NON-NLS-1$
			return java.lang.reflect.Modifier.isStatic(method.getModifiers());
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
