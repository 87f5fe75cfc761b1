/*
 * Builds model objects and converts model data types to and from strings, choosing each branch by
 * the classifier ID of the given EClass or EDataType. init first asks the global EPackage registry
 * for a factory registered under the package namespace and builds a new instance only when none is
 * found or the lookup throws. create maps IDs 4, 7, 8, 9 and 10 to entity, property, map-entry,
 * variable and field objects. The two enumerations are read through their get(String) lookups,
 * while point, size, rectangle and color are parsed by Deserializer and written back by the
 * inherited default conversion.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.Color;
import com.sap.ndb.studio.federation.propertygrid.model.common.CommonFactory;
import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.ContentType;
import com.sap.ndb.studio.federation.propertygrid.model.common.DataType;
import com.sap.ndb.studio.federation.propertygrid.model.common.Entity;
import com.sap.ndb.studio.federation.propertygrid.model.common.Field;
import com.sap.ndb.studio.federation.propertygrid.model.common.Point;
import com.sap.ndb.studio.federation.propertygrid.model.common.Property;
import com.sap.ndb.studio.federation.propertygrid.model.common.Rectangle;
import com.sap.ndb.studio.federation.propertygrid.model.common.Size;
import com.sap.ndb.studio.federation.propertygrid.model.common.Variable;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CommonFactoryImpl extends EFactoryImpl implements CommonFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CommonFactory init() {
		// A registered factory wins over a fresh one, so callers share whatever instance the
		// registry holds; any exception during the lookup, including a failed cast, is logged and
		// execution falls through to a new instance.
		try {
			CommonFactory theCommonFactory = (CommonFactory) EPackage.Registry.INSTANCE
					.getEFactory("com.sap.ndb.studio.federation.propertygrid.model.common");
			if (theCommonFactory != null) {
				return theCommonFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CommonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Case numbers are the classifier IDs of the package's classes; an unlisted ID, for
		// example 5, throws IllegalArgumentException instead of returning null.
		switch (eClass.getClassifierID()) {
		case 4:
			return createEntity();
		case 7:
			return createProperty();
		case 8:
			// The entry is typed as Map.Entry, so it is cast to meet the EObject return type; the
			// cast throws ClassCastException if the entry object is not an EObject.
			return (EObject) createEIntToStringMapEntry();
		case 9:
			return createVariable();
		case 10:
			return createField();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 11 to 16 are the data types; convertToString uses the same table, so the two
		// switches have to change together.
		switch (eDataType.getClassifierID()) {
		case 11:
			return createDataTypeFromString(eDataType, initialValue);
		case 12:
			return createContentTypeFromString(eDataType, initialValue);
		case 13:
			return createPointFromString(eDataType, initialValue);
		case 14:
			return createSizeFromString(eDataType, initialValue);
		case 15:
			return createRectangleFromString(eDataType, initialValue);
		case 16:
			return createColorFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 11:
			return convertDataTypeToString(eDataType, instanceValue);
		case 12:
			return convertContentTypeToString(eDataType, instanceValue);
		case 13:
			return convertPointToString(eDataType, instanceValue);
		case 14:
			return convertSizeToString(eDataType, instanceValue);
		case 15:
			return convertRectangleToString(eDataType, instanceValue);
		case 16:
			return convertColorToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Entity createEntity() {
		EntityImpl entity = new EntityImpl();
		return entity;
	}

	@Override
	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	@Override
	public Property createProperty(String name, String value) {
		// Sets the name and then the value on a new property; null arguments are passed to the
		// setters as given.
		PropertyImpl property = new PropertyImpl();
		property.setName(name);
		property.setValue(value);
		return property;
	}

	public Map.Entry<Integer, String> createEIntToStringMapEntry() {
		EIntToStringMapEntryImpl eIntToStringMapEntry = new EIntToStringMapEntryImpl();
		return eIntToStringMapEntry;
	}

	@Override
	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	@Override
	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	public DataType createDataTypeFromString(EDataType eDataType,
			String initialValue) {
		// The lookup compares literals with equals, so matching is case-sensitive: "INTEGER"
		// yields INTEGER, while "integer" or a null string finds nothing and ends in the exception
		// below.
		DataType result = DataType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		}
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType,
			Object instanceValue) {
		// Writes the literal through toString, so INTEGER becomes "INTEGER", which
		// createDataTypeFromString reads back to the same constant; null stays null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ContentType createContentTypeFromString(EDataType eDataType,
			String initialValue) {
		// As with DataType, a null lookup result is turned into an IllegalArgumentException, so
		// this method never returns null.
		ContentType result = ContentType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		}
		return result;
	}

	public String convertContentTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Point createPointFromString(EDataType eDataType, String initialValue) {
		// The text format is set by Deserializer, but the reverse direction uses the inherited
		// default conversion, so the two have to agree for a value to survive a round trip.
		return Deserializer.parsePoint(initialValue);
	}

	public String convertPointToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Size createSizeFromString(EDataType eDataType, String initialValue) {
		return Deserializer.parseSize(initialValue);
	}

	public String convertSizeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Rectangle createRectangleFromString(EDataType eDataType,
			String initialValue) {
		return Deserializer.parseRectangle(initialValue);
	}

	public String convertRectangleToString(EDataType eDataType,
			Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Color createColorFromString(EDataType eDataType, String initialValue) {
		return Deserializer.parseColor(initialValue);
	}

	public String convertColorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public CommonPackage getCommonPackage() {
		// Casts the inherited package reference, so it throws ClassCastException if that package
		// is not a CommonPackage.
		return (CommonPackage) getEPackage();
	}

	@Deprecated
	public static CommonPackage getPackage() {
		// Returns the package singleton directly, without going through any factory instance.
		return CommonPackage.eINSTANCE;
	}

} // CommonFactoryImpl
