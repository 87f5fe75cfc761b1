package com.sap.ndb.studio.hampton.clary.graphics.utils;

import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates objects of a class known only at run time, e.g. the aggregator class a chart is given.
 */
public class GenUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(GenUtil.class.getName());

	private GenUtil() {
	}

	/**
	 * Calls the public constructor of clazz that takes exactly one parameterClass argument. Any
	 * reflection failure is logged and null is returned.
	 */
	public static <T, P> T getInstance(Class<T> clazz, Class<P> parameterClass, P parameter) {
		try {
			return clazz.getConstructor(parameterClass).newInstance(parameter);
		} catch (NoSuchMethodException | InstantiationException | IllegalAccessException
				| InvocationTargetException e) {
			LOGGER.error(e.getMessage(), e);
		}
		return null;
	}
}
