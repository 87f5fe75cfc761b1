package com.sap.ndb.studio.sql.model.tables.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.sqlbase.TypedElement;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Catalog;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.ColumnParameters;
import com.sap.ndb.studio.sql.model.tables.DerivedTable;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.tables.TablesPackage
 */
public class TablesSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static TablesPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public TablesSwitch() {
		// The package is cached in a static field, so every switch instance shares one reference.
		// Two threads racing here both assign the same eINSTANCE value, so the outcome is the same
		// whichever wins.
		if (modelPackage == null) {
			modelPackage = TablesPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must be non-null, because eClass() is called on it before any case runs. A
		// subclass instance of a model class from another package is routed through the EClass
		// overload below.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes whose container is this package have classifier IDs that the switch below
		// understands. A class from another package climbs through its first supertype alone, so
		// an ancestor reached only through a second or later supertype is never dispatched. A
		// class with no supertypes ends at defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each ID must match the classifier ID that TablesPackage assigns to the class cast in its
		// branch. If an ID points at a different class, the cast throws ClassCastException instead
		// of falling through.
		switch (classifierID) {
			case 0: {
				Catalog catalog = (Catalog)theEObject;
				T result = caseCatalog(catalog);
				// Catalog has no supertypes or interfaces handled here, so an override of
				// caseCatalog is the only hook before defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Schema schema = (Schema)theEObject;
				T result = caseSchema(schema);
				// The order is the object's own class, then its supertypes and interfaces, from
				// most to least specific. The first non-null result wins, so an override of
				// caseSQLObject hides caseIDeployable and everything after it for a Schema.
				if (result == null) result = caseSQLObject(schema);
				if (result == null) result = caseIDeployable(schema);
				if (result == null) result = caseIRetrievable(schema);
				if (result == null) result = caseNamedResourceObject(schema);
				if (result == null) result = caseResourceObject(schema);
				if (result == null) result = caseAbstractRepositoryObject(schema);
				if (result == null) result = caseIResourceObject(schema);
				if (result == null) result = caseIRepositoryObject(schema);
				if (result == null) result = caseIObjectWithDescription(schema);
				if (result == null) result = caseIObjectWithInnerDescriptions(schema);
				if (result == null) result = caseILifeTimeEvents(schema);
				if (result == null) result = caseINamedObject(schema);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ColumnBasedObject columnBasedObject = (ColumnBasedObject)theEObject;
				T result = caseColumnBasedObject(columnBasedObject);
				if (result == null) result = caseNamedResourceObject(columnBasedObject);
				if (result == null) result = caseResourceObject(columnBasedObject);
				if (result == null) result = caseAbstractRepositoryObject(columnBasedObject);
				if (result == null) result = caseIResourceObject(columnBasedObject);
				if (result == null) result = caseIRepositoryObject(columnBasedObject);
				if (result == null) result = caseIObjectWithDescription(columnBasedObject);
				if (result == null) result = caseIObjectWithInnerDescriptions(columnBasedObject);
				if (result == null) result = caseILifeTimeEvents(columnBasedObject);
				if (result == null) result = caseINamedObject(columnBasedObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Column column = (Column)theEObject;
				T result = caseColumn(column);
				// For a Column, caseTypedElement and caseIModifiable run before caseSQLObject. An
				// override of either one decides the result before the shared SQL and resource
				// cases are asked.
				if (result == null) result = caseTypedElement(column);
				if (result == null) result = caseIModifiable(column);
				if (result == null) result = caseSQLObject(column);
				if (result == null) result = caseNamedResourceObject(column);
				if (result == null) result = caseResourceObject(column);
				if (result == null) result = caseAbstractRepositoryObject(column);
				if (result == null) result = caseIResourceObject(column);
				if (result == null) result = caseIRepositoryObject(column);
				if (result == null) result = caseIObjectWithDescription(column);
				if (result == null) result = caseIObjectWithInnerDescriptions(column);
				if (result == null) result = caseILifeTimeEvents(column);
				if (result == null) result = caseINamedObject(column);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Table table = (Table)theEObject;
				T result = caseTable(table);
				// A plain Table goes straight from its own case to caseColumnBasedObject and the
				// resource chain. It gets none of the deploy, retrieve, modify or drop cases.
				if (result == null) result = caseColumnBasedObject(table);
				if (result == null) result = caseNamedResourceObject(table);
				if (result == null) result = caseResourceObject(table);
				if (result == null) result = caseAbstractRepositoryObject(table);
				if (result == null) result = caseIResourceObject(table);
				if (result == null) result = caseIRepositoryObject(table);
				if (result == null) result = caseIObjectWithDescription(table);
				if (result == null) result = caseIObjectWithInnerDescriptions(table);
				if (result == null) result = caseILifeTimeEvents(table);
				if (result == null) result = caseINamedObject(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				DerivedTable derivedTable = (DerivedTable)theEObject;
				T result = caseDerivedTable(derivedTable);
				// DerivedTable tries caseTable before the shared chain. Handling Table therefore
				// also covers derived tables unless caseDerivedTable returns non-null first.
				if (result == null) result = caseTable(derivedTable);
				if (result == null) result = caseColumnBasedObject(derivedTable);
				if (result == null) result = caseNamedResourceObject(derivedTable);
				if (result == null) result = caseResourceObject(derivedTable);
				if (result == null) result = caseAbstractRepositoryObject(derivedTable);
				if (result == null) result = caseIResourceObject(derivedTable);
				if (result == null) result = caseIRepositoryObject(derivedTable);
				if (result == null) result = caseIObjectWithDescription(derivedTable);
				if (result == null) result = caseIObjectWithInnerDescriptions(derivedTable);
				if (result == null) result = caseILifeTimeEvents(derivedTable);
				if (result == null) result = caseINamedObject(derivedTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				BaseTable baseTable = (BaseTable)theEObject;
				T result = caseBaseTable(baseTable);
				if (result == null) result = caseTable(baseTable);
				if (result == null) result = caseColumnBasedObject(baseTable);
				if (result == null) result = caseNamedResourceObject(baseTable);
				if (result == null) result = caseResourceObject(baseTable);
				if (result == null) result = caseAbstractRepositoryObject(baseTable);
				if (result == null) result = caseIResourceObject(baseTable);
				if (result == null) result = caseIRepositoryObject(baseTable);
				if (result == null) result = caseIObjectWithDescription(baseTable);
				if (result == null) result = caseIObjectWithInnerDescriptions(baseTable);
				if (result == null) result = caseILifeTimeEvents(baseTable);
				if (result == null) result = caseINamedObject(baseTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				SQLTable sqlTable = (SQLTable)theEObject;
				T result = caseSQLTable(sqlTable);
				// caseBaseTable runs before the four interface cases, while caseTable runs after
				// them. For an SQLTable, a non-null caseBaseTable hides caseIDeployable, but a
				// non-null caseIDeployable hides caseTable.
				if (result == null) result = caseBaseTable(sqlTable);
				if (result == null) result = caseIDeployable(sqlTable);
				if (result == null) result = caseIRetrievable(sqlTable);
				if (result == null) result = caseIModifiable(sqlTable);
				if (result == null) result = caseIDropable(sqlTable);
				if (result == null) result = caseTable(sqlTable);
				if (result == null) result = caseColumnBasedObject(sqlTable);
				if (result == null) result = caseNamedResourceObject(sqlTable);
				if (result == null) result = caseResourceObject(sqlTable);
				if (result == null) result = caseAbstractRepositoryObject(sqlTable);
				if (result == null) result = caseIResourceObject(sqlTable);
				if (result == null) result = caseIRepositoryObject(sqlTable);
				if (result == null) result = caseIObjectWithDescription(sqlTable);
				if (result == null) result = caseIObjectWithInnerDescriptions(sqlTable);
				if (result == null) result = caseILifeTimeEvents(sqlTable);
				if (result == null) result = caseINamedObject(sqlTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				SQLView sqlView = (SQLView)theEObject;
				T result = caseSQLView(sqlView);
				// Same pattern as SQLTable, but through caseDerivedTable: caseDerivedTable, then
				// the interfaces, then caseTable and the rest.
				if (result == null) result = caseDerivedTable(sqlView);
				if (result == null) result = caseIDeployable(sqlView);
				if (result == null) result = caseIRetrievable(sqlView);
				if (result == null) result = caseIModifiable(sqlView);
				if (result == null) result = caseIDropable(sqlView);
				if (result == null) result = caseTable(sqlView);
				if (result == null) result = caseColumnBasedObject(sqlView);
				if (result == null) result = caseNamedResourceObject(sqlView);
				if (result == null) result = caseResourceObject(sqlView);
				if (result == null) result = caseAbstractRepositoryObject(sqlView);
				if (result == null) result = caseIResourceObject(sqlView);
				if (result == null) result = caseIRepositoryObject(sqlView);
				if (result == null) result = caseIObjectWithDescription(sqlView);
				if (result == null) result = caseIObjectWithInnerDescriptions(sqlView);
				if (result == null) result = caseILifeTimeEvents(sqlView);
				if (result == null) result = caseINamedObject(sqlView);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				Synonym synonym = (Synonym)theEObject;
				T result = caseSynonym(synonym);
				if (result == null) result = caseSQLObject(synonym);
				if (result == null) result = caseIDeployable(synonym);
				// For a Synonym, caseIDropable is asked before caseIRetrievable. A Sequence asks
				// them the other way round, so an override of both can give different results for
				// the two types.
				if (result == null) result = caseIDropable(synonym);
				if (result == null) result = caseIRetrievable(synonym);
				if (result == null) result = caseNamedResourceObject(synonym);
				if (result == null) result = caseResourceObject(synonym);
				if (result == null) result = caseAbstractRepositoryObject(synonym);
				if (result == null) result = caseIResourceObject(synonym);
				if (result == null) result = caseIRepositoryObject(synonym);
				if (result == null) result = caseIObjectWithDescription(synonym);
				if (result == null) result = caseIObjectWithInnerDescriptions(synonym);
				if (result == null) result = caseILifeTimeEvents(synonym);
				if (result == null) result = caseINamedObject(synonym);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Sequence sequence = (Sequence)theEObject;
				T result = caseSequence(sequence);
				if (result == null) result = caseSQLObject(sequence);
				if (result == null) result = caseIDeployable(sequence);
				// caseIRetrievable comes before caseIDropable here, the reverse of the Synonym
				// branch above.
				if (result == null) result = caseIRetrievable(sequence);
				if (result == null) result = caseIDropable(sequence);
				if (result == null) result = caseNamedResourceObject(sequence);
				if (result == null) result = caseResourceObject(sequence);
				if (result == null) result = caseAbstractRepositoryObject(sequence);
				if (result == null) result = caseIResourceObject(sequence);
				if (result == null) result = caseIRepositoryObject(sequence);
				if (result == null) result = caseIObjectWithDescription(sequence);
				if (result == null) result = caseIObjectWithInnerDescriptions(sequence);
				if (result == null) result = caseILifeTimeEvents(sequence);
				if (result == null) result = caseINamedObject(sequence);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ColumnParameters columnParameters = (ColumnParameters)theEObject;
				// ColumnParameters, like Catalog, has nothing between its own case and
				// defaultCase.
				T result = caseColumnParameters(columnParameters);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				FoundCatalogObject foundCatalogObject = (FoundCatalogObject)theEObject;
				T result = caseFoundCatalogObject(foundCatalogObject);
				// FoundCatalogObject shares the named-resource chain but none of the SQL interface
				// cases.
				if (result == null) result = caseNamedResourceObject(foundCatalogObject);
				if (result == null) result = caseResourceObject(foundCatalogObject);
				if (result == null) result = caseAbstractRepositoryObject(foundCatalogObject);
				if (result == null) result = caseIResourceObject(foundCatalogObject);
				if (result == null) result = caseIRepositoryObject(foundCatalogObject);
				if (result == null) result = caseIObjectWithDescription(foundCatalogObject);
				if (result == null) result = caseIObjectWithInnerDescriptions(foundCatalogObject);
				if (result == null) result = caseILifeTimeEvents(foundCatalogObject);
				if (result == null) result = caseINamedObject(foundCatalogObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID that has no branch here skips every specific case and goes straight to the
			// fallback.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCatalog(Catalog object) {
		// Reached only for Catalog instances. No other class in this switch falls back to it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Schema</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Schema</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSchema(Schema object) {
		// Reached only for Schema. A non-null result here stops all of Schema's supertype and
		// interface cases.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Based Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Based Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseColumnBasedObject(ColumnBasedObject object) {
		// Reached for ColumnBasedObject, Table, DerivedTable, BaseTable, SQLTable and SQLView,
		// each time after their more specific cases return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseColumn(Column object) {
		// Reached only for Column, before caseTypedElement and the rest of its chain.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTable(Table object) {
		// Reached for Table, DerivedTable, BaseTable, SQLTable and SQLView. For SQLTable and
		// SQLView it comes after the four interface cases.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Derived Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Derived Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDerivedTable(DerivedTable object) {
		// Reached for DerivedTable and SQLView.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBaseTable(BaseTable object) {
		// Reached for BaseTable and SQLTable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSQLTable(SQLTable object) {
		// Reached only for SQLTable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSQLView(SQLView object) {
		// Reached only for SQLView.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Synonym</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Synonym</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSynonym(Synonym object) {
		// Reached only for Synonym.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sequence</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sequence</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSequence(Sequence object) {
		// Reached only for Sequence.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Parameters</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Parameters</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseColumnParameters(ColumnParameters object) {
		// Reached only for ColumnParameters.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Found Catalog Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Found Catalog Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFoundCatalogObject(FoundCatalogObject object) {
		// Reached only for FoundCatalogObject.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseINamedObject(INamedObject object) {
		// Last specific case for every class except Catalog and ColumnParameters. It runs only
		// when all earlier cases in that chain returned null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		// Asked just before caseINamedObject in every chain that includes it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		// Asked for every class except Catalog and ColumnParameters, after the repository and
		// resource cases.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIRepositoryObject(IRepositoryObject object) {
		// Always asked after caseIResourceObject and before caseIObjectWithDescription.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		// Always asked after caseResourceObject and before caseIResourceObject.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		// Always asked after caseIObjectWithDescription and before caseILifeTimeEvents.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIResourceObject(IResourceObject object) {
		// Always asked after caseAbstractRepositoryObject and before caseIRepositoryObject.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseResourceObject(ResourceObject object) {
		// Always asked right after caseNamedResourceObject.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Resource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNamedResourceObject(NamedResourceObject object) {
		// First case of the shared resource chain, reached by every class except Catalog and
		// ColumnParameters. Returning non-null here stops all the interface cases that follow it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSQLObject(SQLObject object) {
		// Reached for Schema, Column, Synonym and Sequence. The table classes never reach it, so
		// it cannot be used to catch tables.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTypedElement(TypedElement object) {
		// Reached only for Column, directly after caseColumn.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIDeployable(IDeployable object) {
		// Reached for Schema, SQLTable, SQLView, Synonym and Sequence.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIRetrievable(IRetrievable object) {
		// Reached for Schema, SQLTable, SQLView, Synonym and Sequence. It is asked before
		// caseIDropable for every one of them except Synonym.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IModifiable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IModifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIModifiable(IModifiable object) {
		// Reached for Column, SQLTable and SQLView.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDropable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDropable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIDropable(IDropable object) {
		// Reached for SQLTable, SQLView, Synonym and Sequence.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// Whatever this returns is passed back unchanged, null included. With no overrides,
		// doSwitch therefore returns null for every input, and callers cannot tell "no case
		// matched" from "a case chose null".
		return null;
	}

} //TablesSwitch
