package com.sap.ndb.studio.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls methods and reads fields by name, also non-public ones of the class and its super
 * classes, on an object or, for static members, on a class. Failures are thrown as unchecked
 * exceptions.
 */
public final class Reflection {

	private final Class<?> clazz;
	private final Object target;

	private Reflection(Class<?> clazz, Object target) {
		this.clazz = clazz;
		this.target = target;
	}

	/**
	 * @param target the object whose members are used
	 * @return the accessor of the object
	 */
	public static Reflection forObject(Object target) {
		return new Reflection(target.getClass(), target);
	}

	/**
	 * @param clazz the class whose static members are used
	 * @return the accessor of the class
	 */
	public static Reflection forClass(Class<?> clazz) {
		return new Reflection(clazz, null);
	}

	/**
	 * @param name the fully qualified class name
	 * @param loader the class loader to load it with
	 * @return the class, or <code>null</code> if the loader cannot load it
	 */
	public static Class<?> classForName(String name, ClassLoader loader) {
		try {
			return Class.forName(name, true, loader);
		} catch (ClassNotFoundException | LinkageError e) {
			return null;
		}
	}

	/**
	 * Calls a method without parameters.
	 * 
	 * @param methodName the method name
	 * @return what the method returns
	 */
	public Object invoke(String methodName) {
		return invoke(methodName, new Class<?>[0], new Object[0]);
	}

	/**
	 * Calls a method.
	 * 
	 * @param methodName the method name
	 * @param parameterTypes the types of its parameters
	 * @param arguments the arguments
	 * @return what the method returns
	 */
	public Object invoke(String methodName, Class<?>[] parameterTypes, Object[] arguments) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Method method = c.getDeclaredMethod(methodName, parameterTypes);
				method.setAccessible(true);
				return method.invoke(target, arguments);
			} catch (NoSuchMethodException e) {
				// look in the super class
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException(e.getCause());
			}
		}
		throw new IllegalArgumentException(clazz.getName() + '.' + methodName);
	}

	/**
	 * Reads a field.
	 * 
	 * @param fieldName the field name
	 * @param defaultValue what to return when the class has no such field
	 * @return the value of the field
	 */
	public Object getFieldValue(String fieldName, Object defaultValue) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.get(target);
			} catch (NoSuchFieldException e) {
				// look in the super class
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return defaultValue;
	}
}
