/*
 * Describes the columns metamodel to EMF: its name, namespace URI and prefix, its classifier and
 * feature IDs, and accessors for its EClass, EAttribute, EReference and EEnum objects. The integer
 * IDs are positions. Classifier IDs index the package's classifiers, and feature IDs index each
 * class's structural features in the order ColumnsPackageImpl creates them. Reading eINSTANCE or
 * any Literals constant runs ColumnsPackageImpl.init, which builds, initializes and freezes this
 * metadata.
 */
package com.sap.ndb.studio.sqldesigner.model.columns;

import com.sap.ndb.studio.sqldesigner.model.columns.impl.ColumnsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ColumnsPackage extends EPackage {

	String eNAME = "columns";

	String eNS_URI = "http://com.sap.ndb.studio.sqldesigner.model.columns";

	String eNS_PREFIX = "columns";

	ColumnsPackage eINSTANCE = ColumnsPackageImpl.init();

	int SQL_DESIGNER_COLUMN = 0;

	/**
	 * Column feature IDs run from 0 to 4 in creation order. Accessors such as
	 * getSQLDesignerColumn_Column read the feature list at these same positions, so reordering the
	 * IDs without reordering creation makes those casts fail.
	 */
	int SQL_DESIGNER_COLUMN__COLUMN = 0;

	int SQL_DESIGNER_COLUMN__SYNONYM = 1;

	int SQL_DESIGNER_COLUMN__VISIBLE = 2;

	int SQL_DESIGNER_COLUMN__SORT_ORDER = 3;

	int SQL_DESIGNER_COLUMN__PREDICATE = 4;

	/**
	 * Five features, so the count is one past the last feature ID, 4.
	 */
	int SQL_DESIGNER_COLUMN_FEATURE_COUNT = 5;

	int SQL_DESIGNER_COLUMNS = 1;

	int SQL_DESIGNER_COLUMNS__COLUMNS = 0;

	int SQL_DESIGNER_COLUMNS__SQL_DESIGNER = 1;

	int SQL_DESIGNER_COLUMNS_FEATURE_COUNT = 2;

	/**
	 * The enum gets classifier ID 2 because it is created after the two EClasses, which hold IDs 0
	 * and 1. The factory's createFromString and convertToString switch on this value.
	 */
	int SORT_ORDER = 2;

	EClass getSQLDesignerColumn();

	EReference getSQLDesignerColumn_Column();

	EAttribute getSQLDesignerColumn_Synonym();

	EAttribute getSQLDesignerColumn_Visible();

	EAttribute getSQLDesignerColumn_SortOrder();

	EAttribute getSQLDesignerColumn_Predicate();

	EClass getSQLDesignerColumns();

	EReference getSQLDesignerColumns_Columns();

	EReference getSQLDesignerColumns_SqlDesigner();

	EEnum getSortOrder();

	ColumnsFactory getColumnsFactory();

	interface Literals {

		/**
		 * Each constant is read from eINSTANCE when Literals is first loaded, so using any of them
		 * forces full package initialization first.
		 */
		EClass SQL_DESIGNER_COLUMN = ColumnsPackage.eINSTANCE.getSQLDesignerColumn();

		EReference SQL_DESIGNER_COLUMN__COLUMN = ColumnsPackage.eINSTANCE.getSQLDesignerColumn_Column();

		EAttribute SQL_DESIGNER_COLUMN__SYNONYM = ColumnsPackage.eINSTANCE.getSQLDesignerColumn_Synonym();

		EAttribute SQL_DESIGNER_COLUMN__VISIBLE = ColumnsPackage.eINSTANCE.getSQLDesignerColumn_Visible();

		EAttribute SQL_DESIGNER_COLUMN__SORT_ORDER = ColumnsPackage.eINSTANCE.getSQLDesignerColumn_SortOrder();

		EAttribute SQL_DESIGNER_COLUMN__PREDICATE = ColumnsPackage.eINSTANCE.getSQLDesignerColumn_Predicate();

		EClass SQL_DESIGNER_COLUMNS = ColumnsPackage.eINSTANCE.getSQLDesignerColumns();

		EReference SQL_DESIGNER_COLUMNS__COLUMNS = ColumnsPackage.eINSTANCE.getSQLDesignerColumns_Columns();

		EReference SQL_DESIGNER_COLUMNS__SQL_DESIGNER = ColumnsPackage.eINSTANCE.getSQLDesignerColumns_SqlDesigner();

		EEnum SORT_ORDER = ColumnsPackage.eINSTANCE.getSortOrder();

	}

}
