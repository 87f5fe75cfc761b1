/*
 * Dispatches an EMF model object to a typed case method and returns the first non-null result. The
 * inherited Switch.doSwitch(EObject) resolves the object's EClass. When isSwitchFor accepts that
 * class's package, the classifier ID selects a branch in doSwitch(int, EObject). Each branch casts
 * the object and calls its own case, then the cases of its supertypes from nearest to farthest,
 * and finally defaultCase. Every case method and defaultCase return null, so subclasses override
 * only the cases they need, as BaseAdapterFactory's modelSwitch does.
 */
package com.sap.ndb.studio.model.base.util;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.CurrencyConversionTables;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.INamedObjectWithComment;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.base.LocalizedDescription;
import com.sap.ndb.studio.model.base.LocalizedText;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.base.UnitConversionTables;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * T is the result type of every case method. A null from any case means "not handled" and
 * continues the fallback chain, so null cannot serve as a real answer.
 */
public class BaseSwitch<T> extends Switch<T> {

	/**
	 * The cached model package
	 * 
	 */
	protected static BasePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * 
	 */
	public BaseSwitch() {
		// Filled from BasePackage.eINSTANCE on first construction and then shared by all
		// instances, including the switch held by BaseAdapterFactory.
		if (modelPackage == null) {
			modelPackage = BasePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * 
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * 
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		// Accepts only the exact package instance held in modelPackage. For an EClass from another
		// package, the inherited Switch logic retries with that class's first supertype and ends
		// in defaultCase when none is accepted.
		if (ePackage == modelPackage) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * 
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// classifierID is the EClass classifier ID within this package. Each label must match the
		// interface cast in its branch, otherwise that cast throws ClassCastException.
		switch (classifierID) {
		// Branches for types without a model supertype try only their own case and then
		// defaultCase.
		case 0: {
			CurrencyConversionTables currencyConversionTables = (CurrencyConversionTables) theEObject;
			T result = caseCurrencyConversionTables(currencyConversionTables);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			UnitConversionTables unitConversionTables = (UnitConversionTables) theEObject;
			T result = caseUnitConversionTables(unitConversionTables);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			TemporalJoinProperties temporalJoinProperties = (TemporalJoinProperties) theEObject;
			T result = caseTemporalJoinProperties(temporalJoinProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			FeaturedHierarchyReference featuredHierarchyReference = (FeaturedHierarchyReference) theEObject;
			T result = caseFeaturedHierarchyReference(featuredHierarchyReference);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			HierarchyJoinProperties hierarchyJoinProperties = (HierarchyJoinProperties) theEObject;
			T result = caseHierarchyJoinProperties(hierarchyJoinProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			UnassignedMemberProperties unassignedMemberProperties = (UnassignedMemberProperties) theEObject;
			T result = caseUnassignedMemberProperties(unassignedMemberProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			INamedObject iNamedObject = (INamedObject) theEObject;
			T result = caseINamedObject(iNamedObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The cast object is also passed to caseINamedObject, so INamedObjectWithComment is a
		// subtype of INamedObject and that case is the second choice before defaultCase.
		case 7: {
			INamedObjectWithComment iNamedObjectWithComment = (INamedObjectWithComment) theEObject;
			T result = caseINamedObjectWithComment(iNamedObjectWithComment);
			if (result == null)
				result = caseINamedObject(iNamedObjectWithComment);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			Descriptions descriptions = (Descriptions) theEObject;
			T result = caseDescriptions(descriptions);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			EndUserTexts endUserTexts = (EndUserTexts) theEObject;
			T result = caseEndUserTexts(endUserTexts);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			CommentProperties commentProperties = (CommentProperties) theEObject;
			T result = caseCommentProperties(commentProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			IObjectWithEndUserTexts iObjectWithEndUserTexts = (IObjectWithEndUserTexts) theEObject;
			T result = caseIObjectWithEndUserTexts(iObjectWithEndUserTexts);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			LocalizedText localizedText = (LocalizedText) theEObject;
			T result = caseLocalizedText(localizedText);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			IObjectWithDescription iObjectWithDescription = (IObjectWithDescription) theEObject;
			T result = caseIObjectWithDescription(iObjectWithDescription);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			LocalizedDescription localizedDescription = (LocalizedDescription) theEObject;
			T result = caseLocalizedDescription(localizedDescription);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			SchemaMappingBasedObject schemaMappingBasedObject = (SchemaMappingBasedObject) theEObject;
			T result = caseSchemaMappingBasedObject(schemaMappingBasedObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The same object is passed to caseSchemaMappingBasedObject, so QualifiedSQLObjectName is
		// a SchemaMappingBasedObject and its chain has three steps.
		case 16: {
			QualifiedSQLObjectName qualifiedSQLObjectName = (QualifiedSQLObjectName) theEObject;
			T result = caseQualifiedSQLObjectName(qualifiedSQLObjectName);
			if (result == null)
				result = caseSchemaMappingBasedObject(qualifiedSQLObjectName);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// This is the longest chain. If caseQualifiedColumnObjectName returns null,
		// caseQualifiedSQLObjectName is tried, then caseSchemaMappingBasedObject, then
		// defaultCase. A subclass overriding only caseSchemaMappingBasedObject therefore also
		// handles this type through that method.
		case 17: {
			QualifiedColumnObjectName qualifiedColumnObjectName = (QualifiedColumnObjectName) theEObject;
			T result = caseQualifiedColumnObjectName(qualifiedColumnObjectName);
			if (result == null)
				result = caseQualifiedSQLObjectName(qualifiedColumnObjectName);
			if (result == null)
				result = caseSchemaMappingBasedObject(qualifiedColumnObjectName);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 18: {
			NameValuePair nameValuePair = (NameValuePair) theEObject;
			T result = caseNameValuePair(nameValuePair);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			ShapeLayoutProperties shapeLayoutProperties = (ShapeLayoutProperties) theEObject;
			T result = caseShapeLayoutProperties(shapeLayoutProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
			// IDs outside 0 to 19 have no typed case and go straight to defaultCase.
			default : return defaultCase(theEObject);
		}
	}

	/**
	 * Returns null so dispatch moves on to defaultCase; overriding it handles
	 * CurrencyConversionTables objects.
	 */
	public T caseCurrencyConversionTables(CurrencyConversionTables object) {
		return null;
	}

	public T caseUnitConversionTables(UnitConversionTables object) {
		return null;
	}

	public T caseTemporalJoinProperties(TemporalJoinProperties object) {
		return null;
	}

	public T caseFeaturedHierarchyReference(FeaturedHierarchyReference object) {
		return null;
	}

	public T caseHierarchyJoinProperties(HierarchyJoinProperties object) {
		return null;
	}

	public T caseUnassignedMemberProperties(UnassignedMemberProperties object) {
		return null;
	}

	public T caseDescriptions(Descriptions object) {
		return null;
	}

	public T caseEndUserTexts(EndUserTexts object) {
		return null;
	}

	public T caseCommentProperties(CommentProperties object) {
		return null;
	}

	public T caseIObjectWithEndUserTexts(IObjectWithEndUserTexts object) {
		return null;
	}

	public T caseLocalizedText(LocalizedText object) {
		return null;
	}

	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	/**
	 * Also called for INamedObjectWithComment objects whose own case returned null.
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	public T caseINamedObjectWithComment(INamedObjectWithComment object) {
		return null;
	}

	public T caseLocalizedDescription(LocalizedDescription object) {
		return null;
	}

	/**
	 * Called as the last typed fallback for QualifiedSQLObjectName and QualifiedColumnObjectName
	 * objects.
	 */
	public T caseSchemaMappingBasedObject(SchemaMappingBasedObject object) {
		return null;
	}

	/**
	 * Called second for QualifiedColumnObjectName objects when their own case returns null.
	 */
	public T caseQualifiedSQLObjectName(QualifiedSQLObjectName object) {
		return null;
	}

	public T caseQualifiedColumnObjectName(QualifiedColumnObjectName object) {
		return null;
	}

	public T caseNameValuePair(NameValuePair object) {
		return null;
	}

	public T caseShapeLayoutProperties(ShapeLayoutProperties object) {
		return null;
	}

	/**
	 * Final step of every branch and the only step for unknown IDs. Its null is what doSwitch
	 * returns when no matching case is overridden.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
