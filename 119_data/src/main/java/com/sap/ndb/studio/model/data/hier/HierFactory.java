/*
 * Builds instances of the hierarchy model. eINSTANCE is set once, when the interface is first
 * initialized, from HierFactoryImpl.init(). The factory has creators for six of the package's
 * seven classes, every one except InlineHierarchy.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.data.hier.impl.HierFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface HierFactory extends EFactory {

	HierFactory eINSTANCE = HierFactoryImpl.init();

	EdgeAttribute createEdgeAttribute();

	HierarchyTimeProperties createHierarchyTimeProperties();

	Level createLevel();

	LeveledHierarchy createLeveledHierarchy();

	ParentChildHierarchy createParentChildHierarchy();

	ParentDefinition createParentDefinition();

	HierPackage getHierPackage();
}
