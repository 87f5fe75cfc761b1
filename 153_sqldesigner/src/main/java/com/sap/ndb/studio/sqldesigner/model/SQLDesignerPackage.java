/*
 * Declares the identifiers of the SQL designer metamodel: the package name, namespace URI and
 * prefix, an integer ID for each class, enum and feature, and getters that return the matching
 * EClass, EReference, EAttribute and EEnum objects. Reflective code switches on the integer IDs.
 * Code that needs the meta objects themselves calls the getters on a package instance or reads the
 * Literals constants, which all go through eINSTANCE.
 */
package com.sap.ndb.studio.sqldesigner.model;

import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Metamodel of the SQL designer: the designer root with its tables, joins, join groups and
 * contexts, and the enums of a join. The integer IDs below index classes and their features, and
 * they must match the switch cases in the implementations and the creation order in
 * SQLDesignerPackageImpl. Table extends the SQL model's SQLTable, so its own feature IDs follow the
 * inherited ones.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory
 */
public interface SQLDesignerPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * Namespace URI that identifies this package in EMF's package registry and in serialized
	 * models.
	 */
	String eNS_URI = "http://com.sap.ndb.studio.sqldesigner.model"; //$NON-NLS-1$

	/**
	 * Prefix paired with eNS_URI when a model is written as XML.
	 */
	String eNS_PREFIX = "model"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package. Reading it runs SQLDesignerPackageImpl.init, which
	 * also creates the view and columns subpackages.
	 */
	SQLDesignerPackage eINSTANCE = SQLDesignerPackageImpl.init();

	/**
	 * Classifier IDs share one range: the five classes take 0 to 4 and the four enums take 5 to 8.
	 */
	int SQL_DESIGNER = 0;

	/**
	 * Feature IDs restart at 0 for each class, so SQL_DESIGNER__TABLES and JOIN__LEFT_COLUMNS are
	 * both 0 and only mean something together with their class.
	 */
	int SQL_DESIGNER__TABLES = 0;

	int SQL_DESIGNER__JOINS = 1;

	int SQL_DESIGNER__JOIN_GROUPS = 2;

	int SQL_DESIGNER__CONTEXTS = 3;

	int SQL_DESIGNER__SQL_DESIGNER_VIEW = 4;

	int SQL_DESIGNER__SQL_DESIGNER_COLUMNS = 5;

	/**
	 * Each feature count is one past the class's last feature ID: 6 here, after the IDs 0 to 5.
	 */
	int SQL_DESIGNER_FEATURE_COUNT = 6;

	int TABLE = 1;

	/**
	 * Table's IDs begin where SQLTable's end: with an inherited count of n, the designer reference
	 * is n, the alias n + 1, the weight n + 2 and the count n + 3. Adding a feature to SQLTable
	 * therefore shifts all four.
	 */
	int TABLE__SQL_DESIGNER = TablesPackage.SQL_TABLE_FEATURE_COUNT + 0;

	int TABLE__ALIAS = TablesPackage.SQL_TABLE_FEATURE_COUNT + 1;

	int TABLE__WEIGHT = TablesPackage.SQL_TABLE_FEATURE_COUNT + 2;

	int TABLE_FEATURE_COUNT = TablesPackage.SQL_TABLE_FEATURE_COUNT + 3;

	int JOIN = 2;

	int JOIN__LEFT_COLUMNS = 0;

	int JOIN__RIGHT_COLUMNS = 1;

	int JOIN__LEFT_TABLE = 2;

	int JOIN__RIGHT_TABLE = 3;

	int JOIN__CARDINALITY = 4;

	int JOIN__OPERATOR = 5;

	int JOIN__OUTER_TYPE = 6;

	int JOIN__EXPRESSION = 7;

	int JOIN__SQL_DESIGNER = 8;

	/**
	 * Nine features with IDs 0 to 8, with the column and table references first.
	 */
	int JOIN_FEATURE_COUNT = 9;

	int JOIN_GROUP = 3;

	int JOIN_GROUP__JOINS = 0;

	int JOIN_GROUP__LEFT_TABLE = 1;

	int JOIN_GROUP__RIGHT_TABLE = 2;

	int JOIN_GROUP__OUTER_TYPE = 3;

	int JOIN_GROUP__SQL_DESIGNER = 4;

	int JOIN_GROUP_FEATURE_COUNT = 5;

	int CONTEXT = 4;

	/**
	 * A context keeps its joins and its excluded joins as two separate features, 0 and 1.
	 */
	int CONTEXT__JOINS = 0;

	int CONTEXT__EXCLUDED_JOINS = 1;

	int CONTEXT__SQL_DESIGNER = 2;

	int CONTEXT_FEATURE_COUNT = 3;

	int CARDINALITY = 5;

	int JOIN_OPERATOR = 6;

	/**
	 * Classifier ID of the JoinOuter enum, which is unrelated to its literals' own values 0 to 4.
	 */
	int JOIN_OUTER = 7;

	int KEY_TYPE = 8;

	/**
	 * Each getter returns the meta object for the ID of the same name, so getSQLDesigner() is the
	 * class with ID SQL_DESIGNER, which is 0.
	 */
	EClass getSQLDesigner();

	EReference getSQLDesigner_Tables();

	EReference getSQLDesigner_Joins();

	EReference getSQLDesigner_JoinGroups();

	EReference getSQLDesigner_Contexts();

	EReference getSQLDesigner_SqlDesignerView();

	EReference getSQLDesigner_SqlDesignerColumns();

	EClass getTable();

	/**
	 * Only Table's own three features have getters here; the inherited SQLTable features belong to
	 * TablesPackage.
	 */
	EReference getTable_SqlDesigner();

	EAttribute getTable_Alias();

	EAttribute getTable_Weight();

	EClass getJoin();

	EReference getJoin_LeftColumns();

	EReference getJoin_RightColumns();

	EReference getJoin_LeftTable();

	EReference getJoin_RightTable();

	EAttribute getJoin_Cardinality();

	EAttribute getJoin_Operator();

	EAttribute getJoin_OuterType();

	EAttribute getJoin_Expression();

	EReference getJoin_SqlDesigner();

	EClass getJoinGroup();

	EReference getJoinGroup_Joins();

	EReference getJoinGroup_LeftTable();

	EReference getJoinGroup_RightTable();

	EAttribute getJoinGroup_OuterType();

	EReference getJoinGroup_SqlDesigner();

	EClass getContext();

	EReference getContext_Joins();

	EReference getContext_ExcludedJoins();

	EReference getContext_SqlDesigner();

	EEnum getCardinality();

	EEnum getJoinOperator();

	EEnum getJoinOuter();

	EEnum getKeyType();

	/**
	 * Returns the factory for this package's classes, typed as the model's own factory interface.
	 */
	SQLDesignerFactory getSQLDesignerFactory();

	/**
	 * The meta objects of the package as constants. Reading any literal forces eINSTANCE first,
	 * which runs the full package initialization.
	 */
	interface Literals {

		/**
		 * Set when Literals is first loaded, in declaration order; each constant is the object its
		 * getter returns at that moment.
		 */
		EClass SQL_DESIGNER = eINSTANCE.getSQLDesigner();

		EReference SQL_DESIGNER__TABLES = eINSTANCE.getSQLDesigner_Tables();

		EReference SQL_DESIGNER__JOINS = eINSTANCE.getSQLDesigner_Joins();

		EReference SQL_DESIGNER__JOIN_GROUPS = eINSTANCE.getSQLDesigner_JoinGroups();

		EReference SQL_DESIGNER__CONTEXTS = eINSTANCE.getSQLDesigner_Contexts();

		EReference SQL_DESIGNER__SQL_DESIGNER_VIEW = eINSTANCE.getSQLDesigner_SqlDesignerView();

		EReference SQL_DESIGNER__SQL_DESIGNER_COLUMNS = eINSTANCE.getSQLDesigner_SqlDesignerColumns();

		EClass TABLE = eINSTANCE.getTable();

		EReference TABLE__SQL_DESIGNER = eINSTANCE.getTable_SqlDesigner();

		EAttribute TABLE__ALIAS = eINSTANCE.getTable_Alias();

		EAttribute TABLE__WEIGHT = eINSTANCE.getTable_Weight();

		EClass JOIN = eINSTANCE.getJoin();

		EReference JOIN__LEFT_COLUMNS = eINSTANCE.getJoin_LeftColumns();

		EReference JOIN__RIGHT_COLUMNS = eINSTANCE.getJoin_RightColumns();

		EReference JOIN__LEFT_TABLE = eINSTANCE.getJoin_LeftTable();

		EReference JOIN__RIGHT_TABLE = eINSTANCE.getJoin_RightTable();

		EAttribute JOIN__CARDINALITY = eINSTANCE.getJoin_Cardinality();

		EAttribute JOIN__OPERATOR = eINSTANCE.getJoin_Operator();

		EAttribute JOIN__OUTER_TYPE = eINSTANCE.getJoin_OuterType();

		EAttribute JOIN__EXPRESSION = eINSTANCE.getJoin_Expression();

		EReference JOIN__SQL_DESIGNER = eINSTANCE.getJoin_SqlDesigner();

		EClass JOIN_GROUP = eINSTANCE.getJoinGroup();

		EReference JOIN_GROUP__JOINS = eINSTANCE.getJoinGroup_Joins();

		EReference JOIN_GROUP__LEFT_TABLE = eINSTANCE.getJoinGroup_LeftTable();

		EReference JOIN_GROUP__RIGHT_TABLE = eINSTANCE.getJoinGroup_RightTable();

		EAttribute JOIN_GROUP__OUTER_TYPE = eINSTANCE.getJoinGroup_OuterType();

		EReference JOIN_GROUP__SQL_DESIGNER = eINSTANCE.getJoinGroup_SqlDesigner();

		EClass CONTEXT = eINSTANCE.getContext();

		EReference CONTEXT__JOINS = eINSTANCE.getContext_Joins();

		EReference CONTEXT__EXCLUDED_JOINS = eINSTANCE.getContext_ExcludedJoins();

		EReference CONTEXT__SQL_DESIGNER = eINSTANCE.getContext_SqlDesigner();

		EEnum CARDINALITY = eINSTANCE.getCardinality();

		EEnum JOIN_OPERATOR = eINSTANCE.getJoinOperator();

		EEnum JOIN_OUTER = eINSTANCE.getJoinOuter();

		/**
		 * The enum constants come after the classes, just as their IDs 5 to 8 follow the class
		 * IDs.
		 */
		EEnum KEY_TYPE = eINSTANCE.getKeyType();

	}

}
