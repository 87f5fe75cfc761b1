package com.sap.ndb.studio.sqldesigner.model.columns.util;

import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage
 */
public class ColumnsAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static ColumnsPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public ColumnsAdapterFactory() {
		// The package is cached in a static field shared by all factory instances and is filled by
		// the first one constructed.
		if (modelPackage == null) {
			modelPackage = ColumnsPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, besides instances of its classes.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Compares the package by identity, so objects whose class belongs to any other
			// package are rejected.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected ColumnsSwitch<Adapter> modelSwitch = new ColumnsSwitch<Adapter>() {
		// Each case maps a model class to its create method; a null result lets the switch fall
		// through to later cases and finally to defaultCase.
		@Override
		public Adapter caseSQLDesignerColumn(SQLDesignerColumn object) {
			return createSQLDesignerColumnAdapter();
		}

		@Override
		public Adapter caseSQLDesignerColumns(SQLDesignerColumns object) {
			return createSQLDesignerColumnsAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			// Reached for objects matching no specific case, including classes outside this
			// package.
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// Casts unconditionally, so a target that is not an EObject throws ClassCastException.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn <em>SQL Designer Column</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn
	 */
	public Adapter createSQLDesignerColumnAdapter() {
		// Returning null means no adapter is attached for this class unless a subclass overrides
		// this method.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns <em>SQL Designer Columns</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns
	 */
	public Adapter createSQLDesignerColumnsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // ColumnsAdapterFactory
