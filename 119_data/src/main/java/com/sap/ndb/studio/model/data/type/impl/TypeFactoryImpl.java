/*
 * Builds the model objects of the data type model and converts its enumeration and string-backed
 * data values, acting as the EMF factory behind TypePackage. Callers normally get the instance
 * through init, which prefers the factory that the global package registry holds under the model's
 * namespace URI and only otherwise constructs one. The generic create, createFromString and
 * convertToString entry points switch on the classifier ID of the EClass or EDataType passed in,
 * and each hands off to one typed method per classifier. The enum parsers reject unknown strings
 * with an IllegalArgumentException, and each Object-suffixed variant delegates to its enum
 * counterpart, passing that enum's own TypePackage literal.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.ColumnStoreType;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DisplayFolder;
import com.sap.ndb.studio.model.data.type.DocumentRoot;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRelationshipType;
import com.sap.ndb.studio.model.data.type.ElementRuntime;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TypeFactoryImpl extends EFactoryImpl implements TypeFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static TypeFactory init() {
		// The registry lookup sits inside the try so that any failure while resolving the
		// registered factory, including a failed cast to TypeFactory, is logged instead of ending
		// initialisation.
		try {
			// The registry is keyed by namespace URI, and a factory registered there is returned
			// as it is, so every caller going through init shares that one instance.
			TypeFactory theTypeFactory = (TypeFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/DataModelType.ecore");
			// A null result means nothing is registered for the URI yet, which leads to the
			// fallback below.
			if (theTypeFactory != null) {
				return theTypeFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged, and control then falls through to the fallback, so
			// init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This method creates the fallback instance but does not put it into the registry, so
		// repeated calls in that state each yield a new factory.
		return new TypeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TypeFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Each case maps one classifier ID to the typed create method for that class, and an ID
		// with no case, for example 5 or 20, reaches the default branch. The IDs must stay in step
		// with the classifier IDs that TypePackage assigns, or the wrong class would be
		// instantiated.
		switch (eClass.getClassifierID()) {
			case 3: return createConstantElementMapping();
			case 4: return createCurrencyConversion();
			case 6: return createDisplayFolder();
			case 7: return createDocumentRoot();
			case 8: return createElement();
			case 9: return createElementFilter();
			case 10: return createElementMapping();
			case 11: return createElementRefFilter();
			case 12: return createElementRelationship();
			case 13: return createElementRuntime();
			case 14: return createExceptionAggregationStep();
			case 15: return createExpression();
			case 16: return createInternalExternalConversion();
			case 17: return createOrder();
			case 18: return createSimpleType();
			case 19: return createStructureType();
			case 21: return createUDFParameter();
			case 22: return createUnitConversion();
			case 23: return createValueRange();
			default:
				// Any EClass whose ID has no case ends here: nothing is created, and the message
				// names the class.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 24 to 33 reach the enum parsers. IDs 34 to 45 reach the Object variants, plus the
		// ExpressionString and IRepositoryTextWrapper types at 40 and 41. Only the ID is checked
		// here, so the typed method, not this switch, decides how the string is read.
		switch (eDataType.getClassifierID()) {
			case 24:
				return createAggregationBehaviorFromString(eDataType, initialValue);
			case 25:
				return createColumnStoreTypeFromString(eDataType, initialValue);
			case 26:
				return createDrillDownEnablementFromString(eDataType, initialValue);
			case 27:
				return createElementRelationshipTypeFromString(eDataType, initialValue);
			case 28:
				return createExceptionAggregationBehaviorFromString(eDataType, initialValue);
			case 29:
				return createExpressionLanguageFromString(eDataType, initialValue);
			case 30:
				return createObjectTypeFromString(eDataType, initialValue);
			case 31:
				return createPrimitiveTypeFromString(eDataType, initialValue);
			case 32:
				return createProcedureLanguageFromString(eDataType, initialValue);
			case 33:
				return createSemanticTypeFromString(eDataType, initialValue);
			case 34:
				return createAggregationBehaviorObjectFromString(eDataType, initialValue);
			case 35:
				return createColumnStoreTypeObjectFromString(eDataType, initialValue);
			case 36:
				return createDrillDownEnablementObjectFromString(eDataType, initialValue);
			case 37:
				return createElementRelationshipTypeObjectFromString(eDataType, initialValue);
			case 38:
				return createExceptionAggregationBehaviorObjectFromString(eDataType, initialValue);
			case 39:
				return createExpressionLanguageObjectFromString(eDataType, initialValue);
			case 40:
				return createExpressionStringFromString(eDataType, initialValue);
			case 41:
				return createIRepositoryTextWrapperFromString(eDataType, initialValue);
			case 42:
				return createObjectTypeObjectFromString(eDataType, initialValue);
			case 43:
				return createPrimitiveTypeObjectFromString(eDataType, initialValue);
			case 44:
				return createProcedureLanguageObjectFromString(eDataType, initialValue);
			case 45:
				return createSemanticTypeObjectFromString(eDataType, initialValue);
			default:
				// Unlisted data type IDs, for example any below 24, are rejected here with the
				// data type's name in the message.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors the ID table in createFromString. When a data type is added or renumbered, both
		// switches have to change together so that a value is written and read back through the
		// matching pair of methods.
		switch (eDataType.getClassifierID()) {
			case 24:
				return convertAggregationBehaviorToString(eDataType, instanceValue);
			case 25:
				return convertColumnStoreTypeToString(eDataType, instanceValue);
			case 26:
				return convertDrillDownEnablementToString(eDataType, instanceValue);
			case 27:
				return convertElementRelationshipTypeToString(eDataType, instanceValue);
			case 28:
				return convertExceptionAggregationBehaviorToString(eDataType, instanceValue);
			case 29:
				return convertExpressionLanguageToString(eDataType, instanceValue);
			case 30:
				return convertObjectTypeToString(eDataType, instanceValue);
			case 31:
				return convertPrimitiveTypeToString(eDataType, instanceValue);
			case 32:
				return convertProcedureLanguageToString(eDataType, instanceValue);
			case 33:
				return convertSemanticTypeToString(eDataType, instanceValue);
			case 34:
				return convertAggregationBehaviorObjectToString(eDataType, instanceValue);
			case 35:
				return convertColumnStoreTypeObjectToString(eDataType, instanceValue);
			case 36:
				return convertDrillDownEnablementObjectToString(eDataType, instanceValue);
			case 37:
				return convertElementRelationshipTypeObjectToString(eDataType, instanceValue);
			case 38:
				return convertExceptionAggregationBehaviorObjectToString(eDataType, instanceValue);
			case 39:
				return convertExpressionLanguageObjectToString(eDataType, instanceValue);
			case 40:
				return convertExpressionStringToString(eDataType, instanceValue);
			case 41:
				return convertIRepositoryTextWrapperToString(eDataType, instanceValue);
			case 42:
				return convertObjectTypeObjectToString(eDataType, instanceValue);
			case 43:
				return convertPrimitiveTypeObjectToString(eDataType, instanceValue);
			case 44:
				return convertProcedureLanguageObjectToString(eDataType, instanceValue);
			case 45:
				return convertSemanticTypeObjectToString(eDataType, instanceValue);
			default:
				// As in createFromString, an ID with no case throws instead of returning null.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Every class creator returns a fresh implementation object on each call. Nothing is cached or
	 * shared, and the new object has no container until the caller attaches it somewhere.
	 */
	@Override
	public ConstantElementMapping createConstantElementMapping() {
		ConstantElementMappingImpl constantElementMapping = new ConstantElementMappingImpl();
		return constantElementMapping;
	}

	@Override
	public CurrencyConversion createCurrencyConversion() {
		CurrencyConversionImpl currencyConversion = new CurrencyConversionImpl();
		return currencyConversion;
	}

	@Override
	public DisplayFolder createDisplayFolder() {
		DisplayFolderImpl displayFolder = new DisplayFolderImpl();
		return displayFolder;
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public Element createElement() {
		ElementImpl element = new ElementImpl();
		return element;
	}

	@Override
	public ElementFilter createElementFilter() {
		ElementFilterImpl elementFilter = new ElementFilterImpl();
		return elementFilter;
	}

	@Override
	public ElementMapping createElementMapping() {
		ElementMappingImpl elementMapping = new ElementMappingImpl();
		return elementMapping;
	}

	@Override
	public ElementRefFilter createElementRefFilter() {
		ElementRefFilterImpl elementRefFilter = new ElementRefFilterImpl();
		return elementRefFilter;
	}

	@Override
	public ElementRelationship createElementRelationship() {
		ElementRelationshipImpl elementRelationship = new ElementRelationshipImpl();
		return elementRelationship;
	}

	@Override
	public ElementRuntime createElementRuntime() {
		ElementRuntimeImpl elementRuntime = new ElementRuntimeImpl();
		return elementRuntime;
	}

	@Override
	public ExceptionAggregationStep createExceptionAggregationStep() {
		ExceptionAggregationStepImpl exceptionAggregationStep = new ExceptionAggregationStepImpl();
		return exceptionAggregationStep;
	}

	@Override
	public Expression createExpression() {
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	@Override
	public InternalExternalConversion createInternalExternalConversion() {
		InternalExternalConversionImpl internalExternalConversion = new InternalExternalConversionImpl();
		return internalExternalConversion;
	}

	@Override
	public Order createOrder() {
		OrderImpl order = new OrderImpl();
		return order;
	}

	@Override
	public SimpleType createSimpleType() {
		SimpleTypeImpl simpleType = new SimpleTypeImpl();
		return simpleType;
	}

	@Override
	public StructureType createStructureType() {
		StructureTypeImpl structureType = new StructureTypeImpl();
		return structureType;
	}

	@Override
	public UDFParameter createUDFParameter() {
		UDFParameterImpl udfParameter = new UDFParameterImpl();
		return udfParameter;
	}

	@Override
	public UnitConversion createUnitConversion() {
		UnitConversionImpl unitConversion = new UnitConversionImpl();
		return unitConversion;
	}

	/**
	 * This is the last class creator, reached through ID 23, the highest class ID the create
	 * switch handles.
	 */
	@Override
	public ValueRange createValueRange() {
		ValueRangeImpl valueRange = new ValueRangeImpl();
		return valueRange;
	}

	/**
	 * Parses a string into an AggregationBehavior enumerator. The other enum parsers, down to
	 * createSemanticTypeFromString, follow the same three steps with their own enum type.
	 */
	public AggregationBehavior createAggregationBehaviorFromString(EDataType eDataType, String initialValue) {
		// A string that get does not recognise produces null here, which the next line handles.
		AggregationBehavior result = AggregationBehavior.get(initialValue);
		// A null lookup becomes an IllegalArgumentException that quotes the rejected string and
		// the name of the data type passed in, so an unknown string never reaches the caller as a
		// null enumerator.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregationBehaviorToString(EDataType eDataType, Object instanceValue) {
		// The data type argument is unused. A null value returns null instead of throwing, and any
		// other value is written as its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnStoreType createColumnStoreTypeFromString(EDataType eDataType, String initialValue) {
		ColumnStoreType result = ColumnStoreType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnStoreTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DrillDownEnablement createDrillDownEnablementFromString(EDataType eDataType, String initialValue) {
		DrillDownEnablement result = DrillDownEnablement.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDrillDownEnablementToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ElementRelationshipType createElementRelationshipTypeFromString(EDataType eDataType, String initialValue) {
		ElementRelationshipType result = ElementRelationshipType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertElementRelationshipTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ExceptionAggregationBehavior createExceptionAggregationBehaviorFromString(EDataType eDataType, String initialValue) {
		ExceptionAggregationBehavior result = ExceptionAggregationBehavior.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExceptionAggregationBehaviorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ExpressionLanguage createExpressionLanguageFromString(EDataType eDataType, String initialValue) {
		ExpressionLanguage result = ExpressionLanguage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExpressionLanguageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrimitiveType createPrimitiveTypeFromString(EDataType eDataType, String initialValue) {
		PrimitiveType result = PrimitiveType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPrimitiveTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProcedureLanguage createProcedureLanguageFromString(EDataType eDataType, String initialValue) {
		ProcedureLanguage result = ProcedureLanguage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProcedureLanguageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SemanticType createSemanticTypeFromString(EDataType eDataType, String initialValue) {
		SemanticType result = SemanticType.get(initialValue);
		// SemanticType is the last enum parser. IDs 24 to 33 in the switches map one-to-one onto
		// these ten parsers, in the order they are declared.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSemanticTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The Object variant of AggregationBehavior, reached through ID 34.
	 */
	public AggregationBehavior createAggregationBehaviorObjectFromString(EDataType eDataType, String initialValue) {
		// The incoming data type is dropped and the enum literal is passed instead, so an unknown
		// string is reported against AggregationBehavior's data type rather than the
		// Object-suffixed one. For example, an invalid value arriving through ID 34 produces the
		// same message as one arriving through ID 24.
		return createAggregationBehaviorFromString(TypePackage.Literals.AGGREGATION_BEHAVIOR, initialValue);
	}

	public String convertAggregationBehaviorObjectToString(EDataType eDataType, Object instanceValue) {
		// Writing delegates the same way. Because the enum converter ignores the data type, the
		// result equals a direct call with the same value.
		return convertAggregationBehaviorToString(TypePackage.Literals.AGGREGATION_BEHAVIOR, instanceValue);
	}

	/**
	 * The same delegation pattern as the AggregationBehavior pair, here for ColumnStoreType
	 * through ID 35; the remaining Object variants repeat it for their own enums.
	 */
	public ColumnStoreType createColumnStoreTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createColumnStoreTypeFromString(TypePackage.Literals.COLUMN_STORE_TYPE, initialValue);
	}

	public String convertColumnStoreTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertColumnStoreTypeToString(TypePackage.Literals.COLUMN_STORE_TYPE, instanceValue);
	}

	public DrillDownEnablement createDrillDownEnablementObjectFromString(EDataType eDataType, String initialValue) {
		return createDrillDownEnablementFromString(TypePackage.Literals.DRILL_DOWN_ENABLEMENT, initialValue);
	}

	public String convertDrillDownEnablementObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDrillDownEnablementToString(TypePackage.Literals.DRILL_DOWN_ENABLEMENT, instanceValue);
	}

	public ElementRelationshipType createElementRelationshipTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createElementRelationshipTypeFromString(TypePackage.Literals.ELEMENT_RELATIONSHIP_TYPE, initialValue);
	}

	public String convertElementRelationshipTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertElementRelationshipTypeToString(TypePackage.Literals.ELEMENT_RELATIONSHIP_TYPE, instanceValue);
	}

	public ExceptionAggregationBehavior createExceptionAggregationBehaviorObjectFromString(EDataType eDataType, String initialValue) {
		return createExceptionAggregationBehaviorFromString(TypePackage.Literals.EXCEPTION_AGGREGATION_BEHAVIOR, initialValue);
	}

	public String convertExceptionAggregationBehaviorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertExceptionAggregationBehaviorToString(TypePackage.Literals.EXCEPTION_AGGREGATION_BEHAVIOR, instanceValue);
	}

	public ExpressionLanguage createExpressionLanguageObjectFromString(EDataType eDataType, String initialValue) {
		return createExpressionLanguageFromString(TypePackage.Literals.EXPRESSION_LANGUAGE, initialValue);
	}

	public String convertExpressionLanguageObjectToString(EDataType eDataType, Object instanceValue) {
		return convertExpressionLanguageToString(TypePackage.Literals.EXPRESSION_LANGUAGE, instanceValue);
	}

	/**
	 * ExpressionString values are plain strings handled by the XML type factory's string type
	 * rather than by an enum lookup.
	 */
	public String createExpressionStringFromString(EDataType eDataType, String initialValue) {
		// The cast to String relies on the XML string type producing String instances, and the
		// eDataType argument plays no part.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertExpressionStringToString(EDataType eDataType, Object instanceValue) {
		// The write side uses the same XML string type, so ExpressionString values are read and
		// written through one conversion.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * IRepositoryTextWrapper has no conversion of its own here and falls back to the inherited
	 * EFactoryImpl handling for the given data type. The result is cast to IRepositoryText, so a
	 * value of any other type fails with a ClassCastException.
	 */
	public IRepositoryText createIRepositoryTextWrapperFromString(EDataType eDataType, String initialValue) {
		return (IRepositoryText)super.createFromString(eDataType, initialValue);
	}

	public String convertIRepositoryTextWrapperToString(EDataType eDataType, Object instanceValue) {
		// Writing likewise uses the inherited conversion, and unlike the enum Object variants it
		// passes the caller's data type through unchanged.
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * ObjectType's Object variant, reached through ID 42, follows the same pattern as
	 * ColumnStoreType.
	 */
	public ObjectType createObjectTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createObjectTypeFromString(TypePackage.Literals.OBJECT_TYPE, initialValue);
	}

	public String convertObjectTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertObjectTypeToString(TypePackage.Literals.OBJECT_TYPE, instanceValue);
	}

	public PrimitiveType createPrimitiveTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPrimitiveTypeFromString(TypePackage.Literals.PRIMITIVE_TYPE, initialValue);
	}

	public String convertPrimitiveTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPrimitiveTypeToString(TypePackage.Literals.PRIMITIVE_TYPE, instanceValue);
	}

	public ProcedureLanguage createProcedureLanguageObjectFromString(EDataType eDataType, String initialValue) {
		return createProcedureLanguageFromString(TypePackage.Literals.PROCEDURE_LANGUAGE, initialValue);
	}

	public String convertProcedureLanguageObjectToString(EDataType eDataType, Object instanceValue) {
		return convertProcedureLanguageToString(TypePackage.Literals.PROCEDURE_LANGUAGE, instanceValue);
	}

	/**
	 * This is the last Object variant, at ID 45. Together with the ones above, these variants
	 * cover IDs 34 to 45 except 40 and 41.
	 */
	public SemanticType createSemanticTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSemanticTypeFromString(TypePackage.Literals.SEMANTIC_TYPE, initialValue);
	}

	public String convertSemanticTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSemanticTypeToString(TypePackage.Literals.SEMANTIC_TYPE, instanceValue);
	}

	@Override
	public TypePackage getTypePackage() {
		// Reads the package link kept by EFactoryImpl and casts it to TypePackage; the result is
		// null while no package is set on this factory.
		return (TypePackage)getEPackage();
	}

	@Deprecated
	public static TypePackage getPackage() {
		// Static access that skips any factory instance and returns the TypePackage singleton
		// directly, so it does not depend on init having been called.
		return TypePackage.eINSTANCE;
	}

}
