/*
 * Creates a protocol by calling, through reflection, the public no-argument constructor of
 * constructorClazz. constructorClazz defaults to PlanVizProtocol and is a public static field that
 * can be reassigned to choose another implementation.
 */
package com.sap.ndb.planviz.protocol.base;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolFactory {
	
	private final static Logger logger = LoggerFactory.getLogger(ProtocolFactory.class.getName());
	
	public static Class<? extends IPlanVizProtocol>  constructorClazz = PlanVizProtocol.class;
	
	public static IPlanVizProtocol createProtocol() {
		try {
			Constructor<? extends IPlanVizProtocol> constructor = constructorClazz.getConstructor();
			return constructor.newInstance();
		} catch (Exception e) {
			logger.error("Error while creating protocol factory", e);
		}
		// Any failure to create the object is logged and turned into a null result.
		return null;
	}
}
