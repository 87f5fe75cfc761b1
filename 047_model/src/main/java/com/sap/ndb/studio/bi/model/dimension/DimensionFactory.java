package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.dimension.impl.DimensionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates an instance of every dimension model type; obtain it through eINSTANCE.
 */
public interface DimensionFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	DimensionFactory eINSTANCE = DimensionFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Attribute Parent Pair</em>'.
	 */
	AttributeParentPair createAttributeParentPair();

	/**
	 * Returns a new object of class '<em>Derived Dimension</em>'.
	 */
	DerivedDimension createDerivedDimension();

	/**
	 * Returns a new object of class '<em>Dimension</em>'.
	 */
	Dimension createDimension();

	/**
	 * Returns a new object of class '<em>Edge Attribute</em>'.
	 */
	EdgeAttribute createEdgeAttribute();

	/**
	 * Returns a new object of class '<em>External Hierarchy</em>'.
	 */
	ExternalHierarchy createExternalHierarchy();

	/**
	 * Returns a new object of class '<em>Hierarchies</em>'.
	 */
	Hierarchies createHierarchies();

	/**
	 * Returns a new object of class '<em>Hierarchy Time Properties</em>'.
	 */
	HierarchyTimeProperties createHierarchyTimeProperties();

	/**
	 * Returns a new object of class '<em>Level</em>'.
	 */
	Level createLevel();

	/**
	 * Returns a new object of class '<em>Leveled Hierarchy</em>'.
	 */
	LeveledHierarchy createLeveledHierarchy();

	/**
	 * Returns a new object of class '<em>Levels</em>'.
	 */
	Levels createLevels();

	/**
	 * Returns a new object of class '<em>Local Dimension</em>'.
	 */
	LocalDimension createLocalDimension();

	/**
	 * Returns a new object of class '<em>Parent Child Hierarchy</em>'.
	 */
	ParentChildHierarchy createParentChildHierarchy();

	/**
	 * Returns a new object of class '<em>Root Dimension</em>'.
	 */
	RootDimension createRootDimension();

	/**
	 * Returns a new object of class '<em>Sibling Order</em>'.
	 */
	SiblingOrder createSiblingOrder();

	/**
	 * Returns the package supported by this factory.
	 */
	DimensionPackage getDimensionPackage();

}
