package com.sap.ndb.studio.sql.model.datatypes.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.datatypes.ABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FixedPrecisionSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FloatingPointNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedNativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.UserDefinedSQLDataType;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage
 */
public class DatatypesSwitch<T> {

    /**
	 * The cached model package
	 * 
	 */
    protected static DatatypesPackage modelPackage;

    /**
	 * Creates an instance of the switch.
	 * 
	 */
    public DatatypesSwitch() {
        // modelPackage is static and shared by every instance and subclass. Each constructor
        // assigns the same DatatypesPackage.eINSTANCE, so the null check only skips a repeated
        // identical write. The identity check in doSwitch(EClass, EObject) compares against this
        // reference, so it must stay the package instance that owns the classes handled below.
        if (modelPackage == null) {
            modelPackage = DatatypesPackage.eINSTANCE;
        }
    }

    /**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * 
	 */
    public T doSwitch(EObject theEObject) {
        // theEObject must not be null, because eClass() on null throws NullPointerException before
        // any case runs. A null result means that no case method and not defaultCase either
        // produced a value. A returned null therefore cannot be told apart from "not handled", and
        // T cannot use null as a meaningful answer.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * 
	 */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // Identity check against the cached package: only classes owned directly by
        // DatatypesPackage are dispatched by classifier ID. A class from another package, such as
        // a subclass modelled elsewhere, has an ID that means nothing in the switch below. Such a
        // class is walked up to its supertype instead.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            // Only the first supertype is followed, so for a class from another package with
            // several supertypes, cases reachable only through the second or later supertypes are
            // never called. A class with no supertypes at all ends in defaultCase. The recursion
            // stops at the first ancestor owned by this package, and the full chain for that
            // ancestor then runs on the original object.
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * 
	 */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Each case label is the classifier ID of the class whose interface that case casts to, so
        // the labels and the IDs in DatatypesPackage must agree. If they drift apart, the cast
        // throws ClassCastException or a chain for the wrong class runs.
        switch(classifierID) {
            case 0:
                {
                    // Every case follows the same rule. It tries the most specific case method
                    // first, then the class supertypes, then the inherited interfaces, and stops
                    // at the first non-null result. Overriding caseDataType alone therefore
                    // catches every class in cases 0 to 19, unless a more specific override
                    // returns non-null first.
                    DataType dataType = (DataType) theEObject;
                    // This is the base chain of eleven case methods. Every other case ends with
                    // this same run, from caseDataType down to caseINamedObject. An override of
                    // any method in this run is therefore consulted for every class of the package
                    // that nothing earlier claimed.
                    T result = caseDataType(dataType);
                    if (result == null) {
                        result = caseSQLObject(dataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(dataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(dataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(dataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(dataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(dataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(dataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(dataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(dataType);
                    }
                    if (result == null) {
                        // caseINamedObject is the last case method consulted for every class, so
                        // an override of it acts as a catch-all just before defaultCase.
                        result = caseINamedObject(dataType);
                    }
                    if (result == null) {
                        // defaultCase is reached only when every case method in the chain returned
                        // null. Its own result, null included, is returned unchanged.
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 1:
                {
                    SQLDataType sqlDataType = (SQLDataType) theEObject;
                    // A SQL data type adds a single step, caseSQLDataType, in front of the base
                    // chain.
                    T result = caseSQLDataType(sqlDataType);
                    if (result == null) {
                        result = caseDataType(sqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(sqlDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(sqlDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(sqlDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(sqlDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(sqlDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(sqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(sqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(sqlDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(sqlDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(sqlDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 2:
                {
                    NativeDataType nativeDataType = (NativeDataType) theEObject;
                    // A native data type tries caseNativeDataType and then goes directly into the
                    // base chain. It never reaches caseSQLDataType.
                    T result = caseNativeDataType(nativeDataType);
                    if (result == null) {
                        result = caseDataType(nativeDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(nativeDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(nativeDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(nativeDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(nativeDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(nativeDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(nativeDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(nativeDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(nativeDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(nativeDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(nativeDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 3:
                {
                    ABAPDataType abapDataType = (ABAPDataType) theEObject;
                    // An ABAP data type tries caseABAPDataType and then goes directly into the
                    // base chain. It never reaches caseSQLDataType or caseNativeDataType.
                    T result = caseABAPDataType(abapDataType);
                    if (result == null) {
                        result = caseDataType(abapDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(abapDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(abapDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(abapDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(abapDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(abapDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(abapDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(abapDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(abapDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(abapDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(abapDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 4:
                {
                    PredefinedSQLDataType predefinedSQLDataType = (PredefinedSQLDataType) theEObject;
                    // Predefined SQL types sit under caseSQLDataType. An override of
                    // caseSQLDataType therefore sees them only when casePredefinedSQLDataType
                    // returned null.
                    T result = casePredefinedSQLDataType(predefinedSQLDataType);
                    if (result == null) {
                        result = caseSQLDataType(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(predefinedSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 5:
                {
                    UserDefinedSQLDataType userDefinedSQLDataType = (UserDefinedSQLDataType) theEObject;
                    // User-defined SQL types sit under caseSQLDataType, like the predefined ones.
                    T result = caseUserDefinedSQLDataType(userDefinedSQLDataType);
                    if (result == null) {
                        result = caseSQLDataType(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(userDefinedSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 6:
                {
                    // Table data types have several direct supertypes, and the chain tries all of
                    // them before the ancestors of any one. The order is
                    // caseUserDefinedSQLDataType, then IRetrievable, IDeployable and
                    // ColumnBasedObject, and only then caseSQLDataType and the rest. A subclass
                    // overriding both caseIDeployable and caseSQLDataType therefore gets the
                    // caseIDeployable result for a TableDataType. It gets the caseSQLDataType
                    // result for a plain UserDefinedSQLDataType.
                    TableDataType tableDataType = (TableDataType) theEObject;
                    T result = caseTableDataType(tableDataType);
                    if (result == null) {
                        result = caseUserDefinedSQLDataType(tableDataType);
                    }
                    if (result == null) {
                        result = caseIRetrievable(tableDataType);
                    }
                    if (result == null) {
                        result = caseIDeployable(tableDataType);
                    }
                    if (result == null) {
                        result = caseColumnBasedObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(tableDataType);
                    }
                    if (result == null) {
                        result = caseDataType(tableDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(tableDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(tableDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(tableDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(tableDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(tableDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 7:
                {
                    PredefinedNativeDataType predefinedNativeDataType = (PredefinedNativeDataType) theEObject;
                    // Predefined native types climb through caseNativeDataType to caseDataType.
                    // They never reach caseSQLDataType or casePredefinedSQLDataType.
                    T result = casePredefinedNativeDataType(predefinedNativeDataType);
                    if (result == null) {
                        result = caseNativeDataType(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseDataType(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(predefinedNativeDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 8:
                {
                    PredefinedABAPDataType predefinedABAPDataType = (PredefinedABAPDataType) theEObject;
                    // Predefined ABAP types climb through caseABAPDataType to caseDataType. They
                    // never reach the SQL or native branches.
                    T result = casePredefinedABAPDataType(predefinedABAPDataType);
                    if (result == null) {
                        result = caseABAPDataType(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseDataType(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(predefinedABAPDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 9:
                {
                    NumericalSQLDataType numericalSQLDataType = (NumericalSQLDataType) theEObject;
                    // Numerical types come first among the numeric cases. This one goes straight
                    // to casePredefinedSQLDataType and then into the SQL branch.
                    T result = caseNumericalSQLDataType(numericalSQLDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(numericalSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 10:
                {
                    FloatingPointNumericalSQLDataType floatingPointNumericalSQLDataType = (FloatingPointNumericalSQLDataType) theEObject;
                    // The floating point chain goes from its own case directly to
                    // casePredefinedSQLDataType. caseNumericalSQLDataType is not among the methods
                    // tried for this class.
                    T result = caseFloatingPointNumericalSQLDataType(floatingPointNumericalSQLDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(floatingPointNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 11:
                {
                    CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType) theEObject;
                    // Character string types go straight from their own case to
                    // casePredefinedSQLDataType.
                    T result = caseCharacterStringSQLDataType(characterStringSQLDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(characterStringSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 12:
                {
                    ExactNumericalSQLDataType exactNumericalSQLDataType = (ExactNumericalSQLDataType) theEObject;
                    // Exact numerical types pass through caseNumericalSQLDataType before the
                    // predefined and SQL levels.
                    T result = caseExactNumericalSQLDataType(exactNumericalSQLDataType);
                    if (result == null) {
                        result = caseNumericalSQLDataType(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = casePredefinedSQLDataType(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(exactNumericalSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 13:
                {
                    FixedPrecisionSQLDataType fixedPrecisionSQLDataType = (FixedPrecisionSQLDataType) theEObject;
                    // Fixed precision types have one of the two deepest chains. With every case
                    // returning null, the object passes through sixteen case methods and then
                    // defaultCase, seventeen calls in all.
                    T result = caseFixedPrecisionSQLDataType(fixedPrecisionSQLDataType);
                    if (result == null) {
                        result = caseExactNumericalSQLDataType(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseNumericalSQLDataType(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = casePredefinedSQLDataType(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(fixedPrecisionSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 14:
                {
                    IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) theEObject;
                    // Integer types are as deep as fixed precision: own case, exact numerical,
                    // numerical, predefined SQL, SQL, then the base chain.
                    // caseExactNumericalSQLDataType therefore sees both fixed precision and
                    // integer types whenever their own cases return null.
                    T result = caseIntegerSQLDataType(integerSQLDataType);
                    if (result == null) {
                        result = caseExactNumericalSQLDataType(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseNumericalSQLDataType(integerSQLDataType);
                    }
                    if (result == null) {
                        result = casePredefinedSQLDataType(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(integerSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(integerSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 15:
                {
                    BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType) theEObject;
                    // Binary string types go straight from their own case to
                    // casePredefinedSQLDataType.
                    T result = caseBinaryStringSQLDataType(binaryStringSQLDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(binaryStringSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 16:
                {
                    TimeDateSQLDataType timeDateSQLDataType = (TimeDateSQLDataType) theEObject;
                    // Time and date types go straight from their own case to
                    // casePredefinedSQLDataType.
                    T result = caseTimeDateSQLDataType(timeDateSQLDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseDataType(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(timeDateSQLDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 17:
                {
                    CLOBSQLDataType clobsqlDataType = (CLOBSQLDataType) theEObject;
                    // CLOB types go straight from their own case to casePredefinedSQLDataType.
                    T result = caseCLOBSQLDataType(clobsqlDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseDataType(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(clobsqlDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(clobsqlDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 18:
                {
                    NCLOBSQLDataType nclobsqlDataType = (NCLOBSQLDataType) theEObject;
                    // NCLOB types follow the same route as CLOB types. They share no intermediate
                    // case with them beyond casePredefinedSQLDataType.
                    T result = caseNCLOBSQLDataType(nclobsqlDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseDataType(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(nclobsqlDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            case 19:
                {
                    BLOBSQLDataType blobsqlDataType = (BLOBSQLDataType) theEObject;
                    // BLOB types go straight from their own case to casePredefinedSQLDataType.
                    // They share no case with binary string types below that level.
                    T result = caseBLOBSQLDataType(blobsqlDataType);
                    if (result == null) {
                        result = casePredefinedSQLDataType(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLDataType(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseDataType(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseSQLObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseNamedResourceObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseResourceObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseAbstractRepositoryObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIResourceObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIRepositoryObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithDescription(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseIObjectWithInnerDescriptions(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseILifeTimeEvents(blobsqlDataType);
                    }
                    if (result == null) {
                        result = caseINamedObject(blobsqlDataType);
                    }
                    if (result == null) {
                        result = defaultCase(theEObject);
                    }
                    return result;
                }
            default:
                // Any classifier ID without a label above skips every case method and goes
                // straight to defaultCase.
                return defaultCase(theEObject);
        }
    }

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseDataType(DataType object) {
        // Returning null means "not handled here" and lets the chain continue. Any non-null value
        // ends the switch. This method is tried for every one of the twenty classes dispatched
        // above, after that class's more specific cases.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>SQL Data Type</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseSQLDataType(SQLDataType object) {
        // This method is reached for SQL, predefined, user-defined and table data types, and for
        // all numeric, string, date and LOB types. It is never reached for native or ABAP types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Native Data Type</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Data Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseNativeDataType(NativeDataType object) {
        // This method is reached for native data types and predefined native data types only.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>ABAP Data Type</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAP Data Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseABAPDataType(ABAPDataType object) {
        // This method is reached for ABAP data types and predefined ABAP data types only.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Predefined SQL Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined SQL Data
	 *         Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T casePredefinedSQLDataType(PredefinedSQLDataType object) {
        // This method is reached for predefined SQL types and for the eleven classes in cases 9 to
        // 19. It always comes after the class's own case and any numeric intermediates, and before
        // caseSQLDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>User Defined SQL Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Defined SQL
	 *         Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseUserDefinedSQLDataType(UserDefinedSQLDataType object) {
        // This method is reached for user-defined SQL types and for table data types. For table
        // data types it comes right after caseTableDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Table Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Data Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseTableDataType(TableDataType object) {
        // This method is called only for classifier ID 6. A non-null result here keeps
        // IRetrievable, IDeployable and ColumnBasedObject from being consulted.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Predefined Native Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined Native
	 *         Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T casePredefinedNativeDataType(PredefinedNativeDataType object) {
        // This method is called only for predefined native data types, ahead of
        // caseNativeDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Predefined ABAP Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined ABAP
	 *         Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T casePredefinedABAPDataType(PredefinedABAPDataType object) {
        // This method is called only for predefined ABAP data types, ahead of caseABAPDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Numerical SQL Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Numerical SQL Data
	 *         Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseNumericalSQLDataType(NumericalSQLDataType object) {
        // This method is reached for numerical, exact numerical, fixed precision and integer
        // types. The floating point chain does not include it.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Floating Point Numerical SQL Data Type</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Floating Point Numerical
	 *         SQL Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseFloatingPointNumericalSQLDataType(FloatingPointNumericalSQLDataType object) {
        // This method is called only for floating point types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Character String SQL Data Type</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Character String
	 *         SQL Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseCharacterStringSQLDataType(CharacterStringSQLDataType object) {
        // This method is called only for character string types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Exact Numerical SQL Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exact Numerical
	 *         SQL Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseExactNumericalSQLDataType(ExactNumericalSQLDataType object) {
        // This method is reached for exact numerical, fixed precision and integer types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Fixed Precision SQL Data Type</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Precision
	 *         SQL Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseFixedPrecisionSQLDataType(FixedPrecisionSQLDataType object) {
        // This method is called only for fixed precision types, ahead of
        // caseExactNumericalSQLDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Integer SQL Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integer SQL Data
	 *         Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIntegerSQLDataType(IntegerSQLDataType object) {
        // This method is called only for integer types, ahead of caseExactNumericalSQLDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Binary String SQL Data Type</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Binary String SQL
	 *         Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseBinaryStringSQLDataType(BinaryStringSQLDataType object) {
        // This method is called only for binary string types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Time Date SQL Data Type</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Time Date SQL Data
	 *         Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseTimeDateSQLDataType(TimeDateSQLDataType object) {
        // This method is called only for time and date types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>CLOB SQL Data Type</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>CLOB SQL Data Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseCLOBSQLDataType(CLOBSQLDataType object) {
        // This method is called only for CLOB types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>NCLOB SQL Data Type</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>NCLOB SQL Data Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseNCLOBSQLDataType(NCLOBSQLDataType object) {
        // This method is called only for NCLOB types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>BLOB SQL Data Type</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BLOB SQL Data Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseBLOBSQLDataType(BLOBSQLDataType object) {
        // This method is called only for BLOB types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>INamed Object</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseINamedObject(INamedObject object) {
        // This is the last case method in every chain. A non-null result here keeps defaultCase
        // from running for any class of this package.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>ILife Time Events</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseILifeTimeEvents(ILifeTimeEvents object) {
        // This method is tried after caseIObjectWithInnerDescriptions and before caseINamedObject,
        // for every class.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>IObject With Description</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With
	 *         Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIObjectWithDescription(IObjectWithDescription object) {
        // This method is tried after caseIRepositoryObject in every chain. A non-null result here
        // hides the inner-descriptions, lifetime and named-object cases.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>IRepository Object</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIRepositoryObject(IRepositoryObject object) {
        // This method is tried after caseIResourceObject in every chain.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Abstract Repository Object</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Repository
	 *         Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
        // This is the last class-level case before the interface cases. It is tried after
        // caseResourceObject, so an override here wins over every interface override below it.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>IObject With Inner Descriptions</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Inner
	 *         Descriptions</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
        // This method is tried after caseIObjectWithDescription in every chain.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>IResource Object</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIResourceObject(IResourceObject object) {
        // This is the first interface-level case in the base chain, tried just after
        // caseAbstractRepositoryObject.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Resource Object</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseResourceObject(ResourceObject object) {
        // This method is tried after caseNamedResourceObject and before
        // caseAbstractRepositoryObject, for every class.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Named Resource Object</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Resource Object</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseNamedResourceObject(NamedResourceObject object) {
        // This method is tried right after caseSQLObject for every class.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>SQL Object</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseSQLObject(SQLObject object) {
        // This is the first case below caseDataType in every chain. It is therefore the earliest
        // shared point for all twenty classes that is not specific to data types.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>IRetrievable</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIRetrievable(IRetrievable object) {
        // This method is called only for table data types, after caseUserDefinedSQLDataType. It is
        // tried ahead of caseSQLDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>IDeployable</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseIDeployable(IDeployable object) {
        // This method is called only for table data types, after caseIRetrievable.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Column Based Object</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Based Object</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
    public T caseColumnBasedObject(ColumnBasedObject object) {
        // This method is called only for table data types, after caseIDeployable and before
        // caseSQLDataType.
        return null;
    }

    /**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
    public T defaultCase(EObject object) {
        // This method also runs directly, without any case method before it. That happens for
        // classes outside this package that have no supertypes, and for classifier IDs without a
        // label in the switch. Its result becomes the result of doSwitch unchanged.
        return null;
    }
}
