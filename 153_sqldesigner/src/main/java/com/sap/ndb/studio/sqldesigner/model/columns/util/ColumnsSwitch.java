package com.sap.ndb.studio.sqldesigner.model.columns.util;

import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the columns model's inheritance hierarchy. It calls the case method of the
 * object's class, walking up the first supertype for classes of other packages, until one returns
 * a non-null result; defaultCase is the last resort. The classifier IDs are the ones
 * ColumnsPackageImpl assigns: 0 SQLDesignerColumn, 1 SQLDesignerColumns.
 */
public class ColumnsSwitch<T> {

	protected static ColumnsPackage modelPackage;

	public ColumnsSwitch() {
		if (modelPackage == null) {
			modelPackage = ColumnsPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case ColumnsPackage.SQL_DESIGNER_COLUMN: {
			SQLDesignerColumn sqlDesignerColumn = (SQLDesignerColumn)theEObject;
			T result = caseSQLDesignerColumn(sqlDesignerColumn);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case ColumnsPackage.SQL_DESIGNER_COLUMNS: {
			SQLDesignerColumns sqlDesignerColumns = (SQLDesignerColumns)theEObject;
			T result = caseSQLDesignerColumns(sqlDesignerColumns);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	public T caseSQLDesignerColumn(SQLDesignerColumn object) {
		return null;
	}

	public T caseSQLDesignerColumns(SQLDesignerColumns object) {
		return null;
	}


	public T defaultCase(EObject object) {
		return null;
	}

} //ColumnsSwitch
