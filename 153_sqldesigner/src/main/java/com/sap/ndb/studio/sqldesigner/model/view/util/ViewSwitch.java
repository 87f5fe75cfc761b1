package com.sap.ndb.studio.sqldesigner.model.view.util;

import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the view model's inheritance hierarchy. It calls the case method of the
 * object's class, walking up the first supertype for classes of other packages, until one returns
 * a non-null result; defaultCase is the last resort. The classifier IDs are the ones
 * ViewPackageImpl assigns: 0 SQLDesignerView, 1 TableView, 2 Comment.
 */
public class ViewSwitch<T> {

	protected static ViewPackage modelPackage;

	public ViewSwitch() {
		if (modelPackage == null) {
			modelPackage = ViewPackage.eINSTANCE;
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
		case ViewPackage.SQL_DESIGNER_VIEW: {
			SQLDesignerView sqlDesignerView = (SQLDesignerView)theEObject;
			T result = caseSQLDesignerView(sqlDesignerView);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case ViewPackage.TABLE_VIEW: {
			TableView tableView = (TableView)theEObject;
			T result = caseTableView(tableView);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case ViewPackage.COMMENT: {
			Comment comment = (Comment)theEObject;
			T result = caseComment(comment);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	public T caseSQLDesignerView(SQLDesignerView object) {
		return null;
	}

	public T caseTableView(TableView object) {
		return null;
	}

	public T caseComment(Comment object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //ViewSwitch
