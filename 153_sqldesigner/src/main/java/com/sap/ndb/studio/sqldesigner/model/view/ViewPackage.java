/*
 * Describes the view model to EMF: namespace identifiers, an integer ID for every classifier and
 * feature, accessors for their metadata objects, and Literals, which holds those objects as
 * constants. CommentImpl switches on the integer IDs in its reflective methods and reports its
 * class through Literals, so the numbers, the accessors and the package instance must describe the
 * same structure.
 */
package com.sap.ndb.studio.sqldesigner.model.view;

import com.sap.ndb.studio.sqldesigner.model.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ViewPackage extends EPackage {

	String eNAME = "view";

	String eNS_URI = "http://com.sap.ndb.studio.sqldesigner.model.view";

	String eNS_PREFIX = "view";

	/**
	 * Set up when ViewPackage is first used; Literals and CommentImpl's default values both read
	 * it.
	 */
	ViewPackage eINSTANCE = ViewPackageImpl.init();

	/**
	 * Classifier IDs form one sequence across all kinds: 0 to 2 for the three classes, 3 for the
	 * TableState enum, and 4 to 6 for the Color, Point and Rectangle data types.
	 */
	int SQL_DESIGNER_VIEW = 0;

	/**
	 * Feature IDs count from 0 within each class; EMF's reflective access maps a feature to its
	 * position in its class, so these numbers must follow that order.
	 */
	int SQL_DESIGNER_VIEW__NAME = 0;

	int SQL_DESIGNER_VIEW__TABLE_VIEWS = 1;

	int SQL_DESIGNER_VIEW__COMMENTS = 2;

	int SQL_DESIGNER_VIEW__SQL_DESIGNER = 3;

	/**
	 * Each FEATURE_COUNT equals the number of feature IDs in its class, here four.
	 */
	int SQL_DESIGNER_VIEW_FEATURE_COUNT = 4;

	int TABLE_VIEW = 1;

	int TABLE_VIEW__TABLE = 0;

	int TABLE_VIEW__TABLE_STATE = 1;

	int TABLE_VIEW__BOUNDS = 2;

	int TABLE_VIEW__SQL_DESIGNER_VIEW = 3;

	int TABLE_VIEW_FEATURE_COUNT = 4;

	int COMMENT = 2;

	int COMMENT__TEXT = 0;

	int COMMENT__LOCK = 1;

	int COMMENT__FONT = 2;

	/**
	 * Example: CommentImpl.eGet with ID 3 matches this constant and returns the opacity boxed as
	 * an Integer, while 3 in SQLDesignerView means its SQL designer reference, so an ID only has
	 * meaning together with its class.
	 */
	int COMMENT__OPACITY = 3;

	int COMMENT__COLLAPSED = 4;

	int COMMENT__BOUNDS = 5;

	int COMMENT__BORDER_COLOR = 6;

	int COMMENT__FONT_COLOR = 7;

	int COMMENT__START_COLOR = 8;

	int COMMENT__END_COLOR = 9;

	/**
	 * Ten features, IDs 0 to 9; a new Comment feature needs the next ID, a larger count and a case
	 * in every CommentImpl switch.
	 */
	int COMMENT_FEATURE_COUNT = 10;

	int TABLE_STATE = 3;

	int COLOR = 4;

	int POINT = 5;

	int RECTANGLE = 6;

	/**
	 * Each accessor returns the metadata object for one class or feature; Literals keeps their
	 * results so callers need not look them up again.
	 */
	EClass getSQLDesignerView();

	EAttribute getSQLDesignerView_Name();

	EReference getSQLDesignerView_TableViews();

	EReference getSQLDesignerView_Comments();

	EReference getSQLDesignerView_SqlDesigner();

	EClass getTableView();

	EReference getTableView_Table();

	EAttribute getTableView_TableState();

	EAttribute getTableView_Bounds();

	EReference getTableView_SqlDesignerView();

	EClass getComment();

	EAttribute getComment_Text();

	EAttribute getComment_Lock();

	EAttribute getComment_Font();

	EAttribute getComment_Opacity();

	EAttribute getComment_Collapsed();

	EAttribute getComment_Bounds();

	EAttribute getComment_BorderColor();

	EAttribute getComment_FontColor();

	EAttribute getComment_StartColor();

	EAttribute getComment_EndColor();

	EEnum getTableState();

	EDataType getColor();

	EDataType getPoint();

	EDataType getRectangle();

	ViewFactory getViewFactory();

	/**
	 * The constants are filled when this nested interface is first loaded, each by a call on
	 * ViewPackage.eINSTANCE, which forces the package instance to exist before any constant is
	 * read.
	 */
	interface Literals {

		EClass SQL_DESIGNER_VIEW = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getSQLDesignerView();

		EAttribute SQL_DESIGNER_VIEW__NAME = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getSQLDesignerView_Name();

		EReference SQL_DESIGNER_VIEW__TABLE_VIEWS = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getSQLDesignerView_TableViews();

		EReference SQL_DESIGNER_VIEW__COMMENTS = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getSQLDesignerView_Comments();

		EReference SQL_DESIGNER_VIEW__SQL_DESIGNER = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getSQLDesignerView_SqlDesigner();

		EClass TABLE_VIEW = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getTableView();

		EReference TABLE_VIEW__TABLE = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getTableView_Table();

		EAttribute TABLE_VIEW__TABLE_STATE = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getTableView_TableState();

		EAttribute TABLE_VIEW__BOUNDS = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getTableView_Bounds();

		EReference TABLE_VIEW__SQL_DESIGNER_VIEW = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getTableView_SqlDesignerView();

		EClass COMMENT = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getComment();

		EAttribute COMMENT__TEXT = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getComment_Text();

		EAttribute COMMENT__LOCK = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getComment_Lock();

		EAttribute COMMENT__FONT = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getComment_Font();

		EAttribute COMMENT__OPACITY = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getComment_Opacity();

		EAttribute COMMENT__COLLAPSED = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getComment_Collapsed();

		EAttribute COMMENT__BOUNDS = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getComment_Bounds();

		EAttribute COMMENT__BORDER_COLOR = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getComment_BorderColor();

		EAttribute COMMENT__FONT_COLOR = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getComment_FontColor();

		EAttribute COMMENT__START_COLOR = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getComment_StartColor();

		EAttribute COMMENT__END_COLOR = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE
				.getComment_EndColor();

		EEnum TABLE_STATE = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getTableState();

		/**
		 * Color, Point and Rectangle are data types, so their values can be built from strings by
		 * the factory, as CommentImpl does for its default bounds and colors.
		 */
		EDataType COLOR = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getColor();

		EDataType POINT = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getPoint();

		EDataType RECTANGLE = com.sap.ndb.studio.sqldesigner.model.view.ViewPackage.eINSTANCE.getRectangle();

	}

}
