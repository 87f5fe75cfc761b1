package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLCategory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.BFLFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.ConnectionType;
import com.sap.ndb.studio.aflconnector.aflmodel.DBInstance;
import com.sap.ndb.studio.aflconnector.aflmodel.DiagramConnection;
import com.sap.ndb.studio.aflconnector.aflmodel.Filter;
import com.sap.ndb.studio.aflconnector.aflmodel.FilterMode;
import com.sap.ndb.studio.aflconnector.aflmodel.Function;
import com.sap.ndb.studio.aflconnector.aflmodel.Join;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinCondition;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinType;
import com.sap.ndb.studio.aflconnector.aflmodel.PALFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.aflmodel.Row;
import com.sap.ndb.studio.aflconnector.aflmodel.RowFilter;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.aflconnector.aflmodel.TableType;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * @generated
 */
public class AFLModelFactoryImpl extends EFactoryImpl implements AFLModelFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public static AFLModelFactory init() {
		try {
			AFLModelFactory theAFLModelFactory = (AFLModelFactory) EPackage.Registry.INSTANCE
					.getEFactory("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore");
			if (theAFLModelFactory != null) {
				return theAFLModelFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AFLModelFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case AFLModelPackage.AFLE_OBJECT:
				return createAFLEObject();
			case AFLModelPackage.BFL_FUNCTION:
				return createBFLFunction();
			case AFLModelPackage.COLUMN:
				return createColumn();
			case AFLModelPackage.DB_INSTANCE:
				return createDBInstance();
			case AFLModelPackage.DIAGRAM_CONNECTION:
				return createDiagramConnection();
			case AFLModelPackage.FILTER:
				return createFilter();
			case AFLModelPackage.FUNCTION:
				return createFunction();
			case AFLModelPackage.JOIN:
				return createJoin();
			case AFLModelPackage.JOIN_CONDITION:
				return createJoinCondition();
			case AFLModelPackage.PAL_FUNCTION:
				return createPALFunction();
			case AFLModelPackage.PROCEDURE:
				return createProcedure();
			case AFLModelPackage.ROW:
				return createRow();
			case AFLModelPackage.ROW_FILTER:
				return createRowFilter();
			case AFLModelPackage.TABLE:
				return createTable();
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY:
				return (EObject) createColumnToColumnMapEntry();
			case AFLModelPackage.COLUMN_TO_TABLE:
				return (EObject) createColumnToTable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case AFLModelPackage.CONNECTION_TYPE:
				return createConnectionTypeFromString(eDataType, initialValue);
			case AFLModelPackage.TABLE_TYPE:
				return createTableTypeFromString(eDataType, initialValue);
			case AFLModelPackage.JOIN_TYPE:
				return createJoinTypeFromString(eDataType, initialValue);
			case AFLModelPackage.AFL_CATEGORY:
				return createAFLCategoryFromString(eDataType, initialValue);
			case AFLModelPackage.ARRAY_LIST:
				return createArrayListFromString(eDataType, initialValue);
			case AFLModelPackage.FILTER_MODE:
				return createFilterModeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case AFLModelPackage.CONNECTION_TYPE:
				return convertConnectionTypeToString(eDataType, instanceValue);
			case AFLModelPackage.TABLE_TYPE:
				return convertTableTypeToString(eDataType, instanceValue);
			case AFLModelPackage.JOIN_TYPE:
				return convertJoinTypeToString(eDataType, instanceValue);
			case AFLModelPackage.AFL_CATEGORY:
				return convertAFLCategoryToString(eDataType, instanceValue);
			case AFLModelPackage.ARRAY_LIST:
				return convertArrayListToString(eDataType, instanceValue);
			case AFLModelPackage.FILTER_MODE:
				return convertFilterModeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public AFLEObject createAFLEObject() {
		AFLEObjectImpl afleObject = new AFLEObjectImpl();
		return afleObject;
	}

	@Override
	public BFLFunction createBFLFunction() {
		BFLFunctionImpl bflFunction = new BFLFunctionImpl();
		return bflFunction;
	}

	@Override
	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	@Override
	public DBInstance createDBInstance() {
		DBInstanceImpl dbInstance = new DBInstanceImpl();
		return dbInstance;
	}

	@Override
	public DiagramConnection createDiagramConnection() {
		DiagramConnectionImpl diagramConnection = new DiagramConnectionImpl();
		return diagramConnection;
	}

	@Override
	public Filter createFilter() {
		FilterImpl filter = new FilterImpl();
		return filter;
	}

	@Override
	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	@Override
	public Join createJoin() {
		JoinImpl join = new JoinImpl();
		return join;
	}

	@Override
	public JoinCondition createJoinCondition() {
		JoinConditionImpl joinCondition = new JoinConditionImpl();
		return joinCondition;
	}

	@Override
	public PALFunction createPALFunction() {
		PALFunctionImpl palFunction = new PALFunctionImpl();
		return palFunction;
	}

	@Override
	public Procedure createProcedure() {
		ProcedureImpl procedure = new ProcedureImpl();
		return procedure;
	}

	@Override
	public Row createRow() {
		RowImpl row = new RowImpl();
		return row;
	}

	@Override
	public RowFilter createRowFilter() {
		RowFilterImpl rowFilter = new RowFilterImpl();
		return rowFilter;
	}

	@Override
	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	public Map.Entry<Column, Column> createColumnToColumnMapEntry() {
		ColumnToColumnMapEntryImpl columnToColumnMapEntry = new ColumnToColumnMapEntryImpl();
		return columnToColumnMapEntry;
	}

	public Map.Entry<Column, Table> createColumnToTable() {
		ColumnToTableImpl columnToTable = new ColumnToTableImpl();
		return columnToTable;
	}

	public ConnectionType createConnectionTypeFromString(EDataType eDataType, String initialValue) {
		ConnectionType result = ConnectionType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertConnectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TableType createTableTypeFromString(EDataType eDataType, String initialValue) {
		TableType result = TableType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertTableTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JoinType createJoinTypeFromString(EDataType eDataType, String initialValue) {
		JoinType result = JoinType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertJoinTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AFLCategory createAFLCategoryFromString(EDataType eDataType, String initialValue) {
		AFLCategory result = AFLCategory.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertAFLCategoryToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ArrayList<?> createArrayListFromString(EDataType eDataType, String initialValue) {
		return (ArrayList<?>) super.createFromString(initialValue);
	}

	public String convertArrayListToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	public FilterMode createFilterModeFromString(EDataType eDataType, String initialValue) {
		return (FilterMode) super.createFromString(eDataType, initialValue);
	}

	public String convertFilterModeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public AFLModelPackage getAFLModelPackage() {
		return (AFLModelPackage) getEPackage();
	}

	@Deprecated
	public static AFLModelPackage getPackage() {
		return AFLModelPackage.eINSTANCE;
	}

} //AFLModelFactoryImpl
