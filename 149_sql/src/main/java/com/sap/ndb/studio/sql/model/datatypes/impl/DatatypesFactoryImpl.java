/*
 * Creates the concrete objects of the SQL data type model and converts the model's three
 * enumeration data types to and from strings. init first looks for a factory already registered
 * under the package namespace URI and builds a new one only when none is found. EMF then calls
 * create, createFromString and convertToString with a classifier, and each of these switches on
 * the classifier ID and delegates to a typed method. Each typed create method just instantiates
 * the matching Impl class with its default field values. Classifiers missing from a switch,
 * including abstract types such as DataType or NativeDataType, raise IllegalArgumentException.
 */
package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.FixedPrecisionSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FloatingPointNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedNativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeABAP;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatatypesFactoryImpl extends EFactoryImpl implements DatatypesFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 */
	public static DatatypesFactory init() {
		// The registry lookup or the cast can throw; any exception is logged, and the code falls
		// through to building a fresh factory.
		try {
			DatatypesFactory theDatatypesFactory = (DatatypesFactory) EPackage.Registry.INSTANCE.getEFactory(DatatypesPackage.eNS_URI);
			// Returning the registered instance keeps one shared factory per namespace once the
			// package is registered.
			if (theDatatypesFactory != null) {
				return theDatatypesFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; this new factory is not added
		// to the registry here.
		return new DatatypesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DatatypesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs come from DatatypesPackage; a concrete class added to the model needs a
		// new case here, or create will reject it.
		switch (eClass.getClassifierID()) {
		case DatatypesPackage.TABLE_DATA_TYPE:
			return createTableDataType();
		case DatatypesPackage.PREDEFINED_NATIVE_DATA_TYPE:
			return createPredefinedNativeDataType();
		case DatatypesPackage.PREDEFINED_ABAP_DATA_TYPE:
			return createPredefinedABAPDataType();
		case DatatypesPackage.FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE:
			return createFloatingPointNumericalSQLDataType();
		case DatatypesPackage.CHARACTER_STRING_SQL_DATA_TYPE:
			return createCharacterStringSQLDataType();
		case DatatypesPackage.FIXED_PRECISION_SQL_DATA_TYPE:
			return createFixedPrecisionSQLDataType();
		case DatatypesPackage.INTEGER_SQL_DATA_TYPE:
			return createIntegerSQLDataType();
		case DatatypesPackage.BINARY_STRING_SQL_DATA_TYPE:
			return createBinaryStringSQLDataType();
		case DatatypesPackage.TIME_DATE_SQL_DATA_TYPE:
			return createTimeDateSQLDataType();
		case DatatypesPackage.CLOBSQL_DATA_TYPE:
			return createCLOBSQLDataType();
		case DatatypesPackage.NCLOBSQL_DATA_TYPE:
			return createNCLOBSQLDataType();
		case DatatypesPackage.BLOBSQL_DATA_TYPE:
			return createBLOBSQLDataType();
		// Abstract classes such as DataTypeImpl, NativeDataTypeImpl, ABAPDataTypeImpl and
		// ExactNumericalSQLDataTypeImpl have no case, so requests for them end here.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the three enumeration data types are parsed; for example, a PRIMITIVE_TYPE_SQL
		// classifier with a literal string is passed to createPrimitiveTypeSQLFromString.
		switch (eDataType.getClassifierID()) {
		case DatatypesPackage.PRIMITIVE_TYPE_SQL:
			return createPrimitiveTypeSQLFromString(eDataType, initialValue);
		case DatatypesPackage.PRIMITIVE_TYPE_ABAP:
			return createPrimitiveTypeABAPFromString(eDataType, initialValue);
		case DatatypesPackage.PRIMITIVE_TYPE_NATIVE:
			return createPrimitiveTypeNativeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString; the string produced here must be accepted by the matching
		// FromString method for values to round-trip through serialization.
		switch (eDataType.getClassifierID()) {
		case DatatypesPackage.PRIMITIVE_TYPE_SQL:
			return convertPrimitiveTypeSQLToString(eDataType, instanceValue);
		case DatatypesPackage.PRIMITIVE_TYPE_ABAP:
			return convertPrimitiveTypeABAPToString(eDataType, instanceValue);
		case DatatypesPackage.PRIMITIVE_TYPE_NATIVE:
			return convertPrimitiveTypeNativeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public TableDataType createTableDataType() {
		// Each typed create method returns a new object that is not yet contained in any resource
		// or parent.
		TableDataTypeImpl tableDataType = new TableDataTypeImpl();
		return tableDataType;
	}

	@Override
	public PredefinedNativeDataType createPredefinedNativeDataType() {
		PredefinedNativeDataTypeImpl predefinedNativeDataType = new PredefinedNativeDataTypeImpl();
		return predefinedNativeDataType;
	}

	@Override
	public PredefinedABAPDataType createPredefinedABAPDataType() {
		PredefinedABAPDataTypeImpl predefinedABAPDataType = new PredefinedABAPDataTypeImpl();
		return predefinedABAPDataType;
	}

	@Override
	public FloatingPointNumericalSQLDataType createFloatingPointNumericalSQLDataType() {
		FloatingPointNumericalSQLDataTypeImpl floatingPointNumericalSQLDataType = new FloatingPointNumericalSQLDataTypeImpl();
		return floatingPointNumericalSQLDataType;
	}

	@Override
	public CharacterStringSQLDataType createCharacterStringSQLDataType() {
		// The new object starts with length 0, its LENGTH_EDEFAULT, which eIsSet reports as not
		// set.
		CharacterStringSQLDataTypeImpl characterStringSQLDataType = new CharacterStringSQLDataTypeImpl();
		return characterStringSQLDataType;
	}

	@Override
	public FixedPrecisionSQLDataType createFixedPrecisionSQLDataType() {
		// Scale is inherited from ExactNumericalSQLDataTypeImpl and starts at 0.
		FixedPrecisionSQLDataTypeImpl fixedPrecisionSQLDataType = new FixedPrecisionSQLDataTypeImpl();
		return fixedPrecisionSQLDataType;
	}

	@Override
	public IntegerSQLDataType createIntegerSQLDataType() {
		IntegerSQLDataTypeImpl integerSQLDataType = new IntegerSQLDataTypeImpl();
		return integerSQLDataType;
	}

	@Override
	public BinaryStringSQLDataType createBinaryStringSQLDataType() {
		// Length starts at 0, the LENGTH_EDEFAULT of BinaryStringSQLDataTypeImpl.
		BinaryStringSQLDataTypeImpl binaryStringSQLDataType = new BinaryStringSQLDataTypeImpl();
		return binaryStringSQLDataType;
	}

	@Override
	public TimeDateSQLDataType createTimeDateSQLDataType() {
		TimeDateSQLDataTypeImpl timeDateSQLDataType = new TimeDateSQLDataTypeImpl();
		return timeDateSQLDataType;
	}

	@Override
	public CLOBSQLDataType createCLOBSQLDataType() {
		CLOBSQLDataTypeImpl cLOBSQLDataType = new CLOBSQLDataTypeImpl();
		return cLOBSQLDataType;
	}

	@Override
	public NCLOBSQLDataType createNCLOBSQLDataType() {
		NCLOBSQLDataTypeImpl nCLOBSQLDataType = new NCLOBSQLDataTypeImpl();
		return nCLOBSQLDataType;
	}

	@Override
	public BLOBSQLDataType createBLOBSQLDataType() {
		BLOBSQLDataTypeImpl bLOBSQLDataType = new BLOBSQLDataTypeImpl();
		return bLOBSQLDataType;
	}

	/**
	 * Returns the 'Primitive Type SQL' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public PrimitiveTypeSQL createPrimitiveTypeSQLFromString(EDataType eDataType, String initialValue) {
		// Lookup is by literal text, not by name or integer value; an unknown or null string
		// yields null, which becomes an exception naming both the value and the data type.
		PrimitiveTypeSQL result = PrimitiveTypeSQL.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Primitive Type SQL' enumerator.
	 */
	public String convertPrimitiveTypeSQLToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; any other value relies on its toString, so the result matches the
		// literal that the FromString lookup compares against.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Primitive Type ABAP' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public PrimitiveTypeABAP createPrimitiveTypeABAPFromString(EDataType eDataType, String initialValue) {
		// Same contract as the SQL variant: PrimitiveTypeABAP.get compares each enumerator's
		// toString, which is its literal, with the input and returns null when none matches.
		PrimitiveTypeABAP result = PrimitiveTypeABAP.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Primitive Type ABAP' enumerator.
	 */
	public String convertPrimitiveTypeABAPToString(EDataType eDataType, Object instanceValue) {
		// This is the inverse of createPrimitiveTypeABAPFromString, since
		// PrimitiveTypeABAP.toString returns the literal.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Primitive Type Native' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public PrimitiveTypeNative createPrimitiveTypeNativeFromString(EDataType eDataType, String initialValue) {
		// Uses the same literal-based lookup and failure rule, applied to the Native enumeration.
		PrimitiveTypeNative result = PrimitiveTypeNative.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Primitive Type Native' enumerator.
	 */
	public String convertPrimitiveTypeNativeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; otherwise the enumerator's toString is written out.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DatatypesPackage getDatatypesPackage() {
		// getEPackage returns the package this factory is attached to, and the cast assumes it is
		// the DatatypesPackage.
		return (DatatypesPackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @deprecated use {@link #getDatatypesPackage()} or {@link DatatypesPackage#eINSTANCE}
	 */
	@Deprecated
	public static DatatypesPackage getPackage() {
		// This static access bypasses any factory instance and returns the package singleton
		// directly.
		return DatatypesPackage.eINSTANCE;
	}

} // DatatypesFactoryImpl
