/*
 * Produces EMF adapters for objects of the BasePackage model by dispatching on each object's
 * class. createAdapter passes the target to modelSwitch, whose case methods each delegate to a
 * matching create…Adapter method. When a case yields null, BaseSwitch tries the supertype cases
 * and finally defaultCase, so the first non-null create method along that chain supplies the
 * adapter. Every create method returns null here, so a subclass picks which types get adapters by
 * overriding only those methods. modelPackage is a static field shared by all instances and set on
 * first construction.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class BaseAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Shared by every instance and compared by identity in isFactoryForType, so it must be the
	 * same object as BasePackage.eINSTANCE for the type checks to succeed.
	 */
	protected static BasePackage modelPackage;

	public BaseAdapterFactory() {
		// Set only on the first construction; later constructions keep whatever value the
		// protected static field already holds.
		if (modelPackage == null) {
			modelPackage = BasePackage.eINSTANCE;
		}
	}

	/**
	 * Returns true for the package object itself or for an EObject whose EClass belongs to that
	 * package. Any other object, including null or an EObject from another package, yields false.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Maps each model type to its create method. A null from a case lets BaseSwitch continue down
	 * the chain. With the null defaults here, a QualifiedColumnObjectName goes through
	 * createQualifiedColumnObjectNameAdapter, createQualifiedSQLObjectNameAdapter and
	 * createSchemaMappingBasedObjectAdapter before reaching createEObjectAdapter.
	 */
	protected BaseSwitch<Adapter> modelSwitch = new BaseSwitch<Adapter>() {
		public Adapter caseCurrencyConversionTables(
				CurrencyConversionTables object) {
			return createCurrencyConversionTablesAdapter();
		}

		public Adapter caseUnitConversionTables(UnitConversionTables object) {
			return createUnitConversionTablesAdapter();
		}

		public Adapter caseTemporalJoinProperties(TemporalJoinProperties object) {
			return createTemporalJoinPropertiesAdapter();
		}

		public Adapter caseFeaturedHierarchyReference(
				FeaturedHierarchyReference object) {
			return createFeaturedHierarchyReferenceAdapter();
		}

		public Adapter caseHierarchyJoinProperties(
				HierarchyJoinProperties object) {
			return createHierarchyJoinPropertiesAdapter();
		}

		public Adapter caseUnassignedMemberProperties(
				UnassignedMemberProperties object) {
			return createUnassignedMemberPropertiesAdapter();
		}

		public Adapter caseINamedObject(INamedObject object) {
			return createINamedObjectAdapter();
		}

		public Adapter caseINamedObjectWithComment(
				INamedObjectWithComment object) {
			return createINamedObjectWithCommentAdapter();
		}

		public Adapter caseDescriptions(Descriptions object) {
			return createDescriptionsAdapter();
		}

		public Adapter caseEndUserTexts(EndUserTexts object) {
			return createEndUserTextsAdapter();
		}

		public Adapter caseCommentProperties(CommentProperties object) {
			return createCommentPropertiesAdapter();
		}

		public Adapter caseIObjectWithEndUserTexts(
				IObjectWithEndUserTexts object) {
			return createIObjectWithEndUserTextsAdapter();
		}

		public Adapter caseLocalizedText(LocalizedText object) {
			return createLocalizedTextAdapter();
		}

		public Adapter caseIObjectWithDescription(
				IObjectWithDescription object) {
			return createIObjectWithDescriptionAdapter();
		}

		public Adapter caseLocalizedDescription(LocalizedDescription object) {
			return createLocalizedDescriptionAdapter();
		}

		public Adapter caseSchemaMappingBasedObject(
				SchemaMappingBasedObject object) {
			return createSchemaMappingBasedObjectAdapter();
		}

		public Adapter caseQualifiedSQLObjectName(QualifiedSQLObjectName object) {
			return createQualifiedSQLObjectNameAdapter();
		}

		public Adapter caseQualifiedColumnObjectName(
				QualifiedColumnObjectName object) {
			return createQualifiedColumnObjectNameAdapter();
		}

		public Adapter caseNameValuePair(NameValuePair object) {
			return createNameValuePairAdapter();
		}

		public Adapter caseShapeLayoutProperties(ShapeLayoutProperties object) {
			return createShapeLayoutPropertiesAdapter();
		}

		// Reached when every matching typed case returned null, and for objects whose classifier
		// ID matches no branch of the switch.
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * The target is cast to EObject without a check, so a Notifier that is not an EObject throws
	 * ClassCastException. A null result means no adapter is associated with the target.
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returns null, which makes the switch fall through to defaultCase; overriding it supplies an
	 * adapter for CurrencyConversionTables objects.
	 */
	public Adapter createCurrencyConversionTablesAdapter() {
		return null;
	}

	public Adapter createUnitConversionTablesAdapter() {
		return null;
	}

	public Adapter createTemporalJoinPropertiesAdapter() {
		return null;
	}

	public Adapter createFeaturedHierarchyReferenceAdapter() {
		return null;
	}

	public Adapter createHierarchyJoinPropertiesAdapter() {
		return null;
	}

	public Adapter createUnassignedMemberPropertiesAdapter() {
		return null;
	}

	public Adapter createDescriptionsAdapter() {
		return null;
	}

	public Adapter createEndUserTextsAdapter() {
		return null;
	}

	public Adapter createCommentPropertiesAdapter() {
		return null;
	}

	public Adapter createIObjectWithEndUserTextsAdapter() {
		return null;
	}

	public Adapter createLocalizedTextAdapter() {
		return null;
	}

	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Also tried for INamedObjectWithComment objects when createINamedObjectWithCommentAdapter
	 * returns null.
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	public Adapter createINamedObjectWithCommentAdapter() {
		return null;
	}

	public Adapter createLocalizedDescriptionAdapter() {
		return null;
	}

	/**
	 * Last typed fallback for QualifiedSQLObjectName and QualifiedColumnObjectName objects before
	 * createEObjectAdapter.
	 */
	public Adapter createSchemaMappingBasedObjectAdapter() {
		return null;
	}

	/**
	 * A non-null result here also serves QualifiedColumnObjectName objects whose own create method
	 * returns null, because the switch tries this case second for them.
	 */
	public Adapter createQualifiedSQLObjectNameAdapter() {
		return null;
	}

	public Adapter createQualifiedColumnObjectNameAdapter() {
		return null;
	}

	public Adapter createNameValuePairAdapter() {
		return null;
	}

	public Adapter createShapeLayoutPropertiesAdapter() {
		return null;
	}

	/**
	 * Common fallback once all matching type-specific create methods return null; returning null
	 * leaves the object without an adapter from this factory.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}
}
