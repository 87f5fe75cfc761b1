package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionType;
import com.sap.ndb.studio.bi.model.dimension.EdgeAttribute;
import com.sap.ndb.studio.bi.model.dimension.ExternalHierarchy;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy;
import com.sap.ndb.studio.bi.model.dimension.Levels;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DimensionFactoryImpl extends EFactoryImpl implements
		DimensionFactory {
	/**
	 * Creates the default factory implementation.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static DimensionFactory init() {
		try {
			DimensionFactory theDimensionFactory = (DimensionFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/BiModelDimension.ecore");
			if (theDimensionFactory != null) {
				return theDimensionFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DimensionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DimensionFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createAttributeParentPair();
		case 1:
			return createDerivedDimension();
		case 2:
			return createDimension();
		case 3:
			return createEdgeAttribute();
		case 4:
			return createExternalHierarchy();
		case 5:
			return createHierarchies();
		case 7:
			return createHierarchyTimeProperties();
		case 9:
			return createLevel();
		case 10:
			return createLeveledHierarchy();
		case 11:
			return createLevels();
		case 12:
			return createLocalDimension();
		case 13:
			return createParentChildHierarchy();
		case 14:
			return createRootDimension();
		case 15:
			return createSiblingOrder();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 16:
			return createDimensionTypeFromString(eDataType, initialValue);
		case 17:
			return createHierarchyTypeFromString(eDataType, initialValue);
		case 18:
			return createDimensionTypeObjectFromString(eDataType, initialValue);
		case 19:
			return createHierarchyTypeObjectFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 16:
			return convertDimensionTypeToString(eDataType, instanceValue);
		case 17:
			return convertHierarchyTypeToString(eDataType, instanceValue);
		case 18:
			return convertDimensionTypeObjectToString(eDataType, instanceValue);
		case 19:
			return convertHierarchyTypeObjectToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	public AttributeParentPair createAttributeParentPair() {
		AttributeParentPairImpl attributeParentPair = new AttributeParentPairImpl();
		return attributeParentPair;
	}

	public DerivedDimension createDerivedDimension() {
		DerivedDimensionImpl derivedDimension = new DerivedDimensionImpl();
		return derivedDimension;
	}

	public Dimension createDimension() {
		DimensionImpl dimension = new DimensionImpl();
		return dimension;
	}

	public EdgeAttribute createEdgeAttribute() {
		EdgeAttributeImpl edgeAttribute = new EdgeAttributeImpl();
		return edgeAttribute;
	}

	public ExternalHierarchy createExternalHierarchy() {
		ExternalHierarchyImpl externalHierarchy = new ExternalHierarchyImpl();
		return externalHierarchy;
	}

	public Hierarchies createHierarchies() {
		HierarchiesImpl hierarchies = new HierarchiesImpl();
		return hierarchies;
	}

	public HierarchyTimeProperties createHierarchyTimeProperties() {
		HierarchyTimePropertiesImpl hierarchyTimeProperties = new HierarchyTimePropertiesImpl();
		return hierarchyTimeProperties;
	}

	public Level createLevel() {
		LevelImpl level = new LevelImpl();
		return level;
	}

	public LeveledHierarchy createLeveledHierarchy() {
		LeveledHierarchyImpl leveledHierarchy = new LeveledHierarchyImpl();
		return leveledHierarchy;
	}

	public Levels createLevels() {
		LevelsImpl levels = new LevelsImpl();
		return levels;
	}

	public LocalDimension createLocalDimension() {
		LocalDimensionImpl localDimension = new LocalDimensionImpl();
		return localDimension;
	}

	public ParentChildHierarchy createParentChildHierarchy() {
		ParentChildHierarchyImpl parentChildHierarchy = new ParentChildHierarchyImpl();
		return parentChildHierarchy;
	}

	public RootDimension createRootDimension() {
		RootDimensionImpl rootDimension = new RootDimensionImpl();
		return rootDimension;
	}

	public SiblingOrder createSiblingOrder() {
		SiblingOrderImpl siblingOrder = new SiblingOrderImpl();
		return siblingOrder;
	}

	public DimensionType createDimensionTypeFromString(EDataType eDataType,
			String initialValue) {
		DimensionType result = DimensionType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertDimensionTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public HierarchyType createHierarchyTypeFromString(EDataType eDataType,
			String initialValue) {
		HierarchyType result = HierarchyType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertHierarchyTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DimensionType createDimensionTypeObjectFromString(
			EDataType eDataType, String initialValue) {
		return createDimensionTypeFromString(
				DimensionPackage.Literals.DIMENSION_TYPE, initialValue);
	}

	public String convertDimensionTypeObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertDimensionTypeToString(
				DimensionPackage.Literals.DIMENSION_TYPE, instanceValue);
	}

	public HierarchyType createHierarchyTypeObjectFromString(
			EDataType eDataType, String initialValue) {
		return createHierarchyTypeFromString(
				DimensionPackage.Literals.HIERARCHY_TYPE, initialValue);
	}

	public String convertHierarchyTypeObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertHierarchyTypeToString(
				DimensionPackage.Literals.HIERARCHY_TYPE, instanceValue);
	}

	public DimensionPackage getDimensionPackage() {
		return (DimensionPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static DimensionPackage getPackage() {
		return DimensionPackage.eINSTANCE;
	}

} //DimensionFactoryImpl
