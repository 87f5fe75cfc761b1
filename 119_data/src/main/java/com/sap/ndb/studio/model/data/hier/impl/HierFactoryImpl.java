package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class HierFactoryImpl extends EFactoryImpl implements HierFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc -->
	 * 
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static HierFactory init() {
		try {
			HierFactory theHierFactory = (HierFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/DataModelHierarchy.ecore");
			if (theHierFactory != null) {
				return theHierFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new HierFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc -->
	 * 
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public HierFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createEdgeAttribute();
		case 1:
			return createHierarchyTimeProperties();
		case 3:
			return createLevel();
		case 4:
			return createLeveledHierarchy();
		case 5:
			return createParentChildHierarchy();
		case 6:
			return createParentDefinition();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public EdgeAttribute createEdgeAttribute() {
		EdgeAttributeImpl edgeAttribute = new EdgeAttributeImpl();
		return edgeAttribute;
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

	public ParentChildHierarchy createParentChildHierarchy() {
		ParentChildHierarchyImpl parentChildHierarchy = new ParentChildHierarchyImpl();
		return parentChildHierarchy;
	}

	public ParentDefinition createParentDefinition() {
		ParentDefinitionImpl parentDefinition = new ParentDefinitionImpl();
		return parentDefinition;
	}

	public HierPackage getHierPackage() {
		return (HierPackage) getEPackage();
	}

	@Deprecated
	public static HierPackage getPackage() {
		return HierPackage.eINSTANCE;
	}

} // HierFactoryImpl
