/*
 * Builds instances of the columns model and converts SortOrder values to and from strings for EMF.
 * The create, createFromString and convertToString methods switch on classifier IDs from
 * ColumnsPackage, so any classifier not listed there raises IllegalArgumentException. init prefers
 * a factory already registered under the namespace URI and otherwise constructs a new one.
 */
package com.sap.ndb.studio.sqldesigner.model.columns.impl;

import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsFactory;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.columns.SortOrder;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * 
 */
public class ColumnsFactoryImpl extends EFactoryImpl implements ColumnsFactory {

	/**
	 * Looks up a factory registered under the columns namespace URI. If the lookup throws, the
	 * exception is logged; then, as with a null result, a fresh ColumnsFactoryImpl is constructed.
	 */
	public static ColumnsFactory init() {
		try {
			final ColumnsFactory theColumnsFactory = (ColumnsFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.ndb.studio.sqldesigner.model.columns");
			if (theColumnsFactory != null) {
				return theColumnsFactory;
			}
		}
		catch (final Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}

		return new ColumnsFactoryImpl();
	}

	public ColumnsFactoryImpl() {
		super();
	}

	/**
	 * Maps classifier ID 0 to a column and ID 1 to a columns container. An EClass with any other
	 * ID, for example 2, throws with its name in the message.
	 */
	@Override
	public EObject create(final EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ColumnsPackage.SQL_DESIGNER_COLUMN:
			return createSQLDesignerColumn();
		case ColumnsPackage.SQL_DESIGNER_COLUMNS:
			return createSQLDesignerColumns();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only the SortOrder data type, classifier ID 2, can be parsed here; any other data type
	 * throws.
	 */
	@Override
	public Object createFromString(final EDataType eDataType, final String initialValue) {
		switch (eDataType.getClassifierID()) {
		case ColumnsPackage.SORT_ORDER:
			return createSortOrderFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(final EDataType eDataType, final Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case ColumnsPackage.SORT_ORDER:
			return convertSortOrderToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SQLDesignerColumn createSQLDesignerColumn() {
		final SQLDesignerColumnImpl sqlDesignerColumn = new SQLDesignerColumnImpl();
		return sqlDesignerColumn;
	}

	@Override
	public SQLDesignerColumns createSQLDesignerColumns() {
		final SQLDesignerColumnsImpl sqlDesignerColumns = new SQLDesignerColumnsImpl();
		return sqlDesignerColumns;
	}

	/**
	 * Delegates to SortOrder.get. If that yields null, the input is not a known literal, and the
	 * method throws an exception that names both the value and the data type.
	 */
	public SortOrder createSortOrderFromString(final EDataType eDataType, final String initialValue) {
		final SortOrder result = SortOrder.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * A null value stays null; any other value uses its toString, which createSortOrderFromString
	 * must accept for a save-and-load round trip to work.
	 */
	public String convertSortOrderToString(final EDataType eDataType, final Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ColumnsPackage getColumnsPackage() {
		return (ColumnsPackage) getEPackage();
	}

	/**
	 * Static route to the package singleton, marked deprecated; the instance method
	 * getColumnsPackage returns the package this factory belongs to.
	 */
	@Deprecated
	public static ColumnsPackage getPackage() {
		return ColumnsPackage.eINSTANCE;
	}

}
