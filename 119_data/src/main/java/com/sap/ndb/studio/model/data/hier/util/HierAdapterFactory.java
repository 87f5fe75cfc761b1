/*
 * Builds EMF adapters for objects of the hierarchy model package by running each target through a
 * HierSwitch whose cases call one create method per model type. Every create method here returns
 * null, so a subclass overrides the ones it needs. Because the switch treats null as "try the next
 * supertype", an override for a supertype such as the named-object types also covers the hierarchy
 * types derived from it. isFactoryForType decides which objects this factory claims.
 */
package com.sap.ndb.studio.model.data.hier.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.repository.model.resource.NamedObject;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class HierAdapterFactory extends AdapterFactoryImpl {

    /**
     * Shared by all instances and filled from HierPackage.eINSTANCE by the first constructor call;
     * later instances reuse it.
     */
    protected static HierPackage modelPackage;

    public HierAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = HierPackage.eINSTANCE;
        }
    }

    @Override
    public boolean isFactoryForType( Object object ) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * Each case only forwards to the matching create method, so overriding a create method changes
     * the result without touching the switch. For example, for a LeveledHierarchy, if
     * createLeveledHierarchyAdapter returns null the switch goes on to
     * createInlineHierarchyAdapter, then the named-object methods, and finally
     * createEObjectAdapter.
     */
    protected HierSwitch<Adapter> modelSwitch =
        new HierSwitch<Adapter>() {

            @Override
            public Adapter caseEdgeAttribute( EdgeAttribute object ) {
                return createEdgeAttributeAdapter();
            }

            @Override
            public Adapter caseHierarchyTimeProperties( HierarchyTimeProperties object ) {
                return createHierarchyTimePropertiesAdapter();
            }

            @Override
            public Adapter caseInlineHierarchy( InlineHierarchy object ) {
                return createInlineHierarchyAdapter();
            }

            @Override
            public Adapter caseLevel( Level object ) {
                return createLevelAdapter();
            }

            @Override
            public Adapter caseLeveledHierarchy( LeveledHierarchy object ) {
                return createLeveledHierarchyAdapter();
            }

            @Override
            public Adapter caseParentChildHierarchy( ParentChildHierarchy object ) {
                return createParentChildHierarchyAdapter();
            }

            @Override
            public Adapter caseParentDefinition( ParentDefinition object ) {
                return createParentDefinitionAdapter();
            }

            @Override
            public Adapter caseINamedObject( INamedObject object ) {
                return createINamedObjectAdapter();
            }

            @Override
            public Adapter caseNamedObject( NamedObject object ) {
                return createNamedObjectAdapter();
            }

            @Override
            public Adapter caseIObjectWithEndUserTexts( IObjectWithEndUserTexts object ) {
                return createIObjectWithEndUserTextsAdapter();
            }

            @Override
            public Adapter caseNamedObjectWithEndUserTexts( NamedObjectWithEndUserTexts object ) {
                return createNamedObjectWithEndUserTextsAdapter();
            }

            @Override
            public Adapter defaultCase( EObject object ) {
                return createEObjectAdapter();
            }
        };

    /**
     * The target must be an EObject, as the cast shows; the result is whatever the first non-null
     * create method in the switch's order returns, or null when none returns an adapter.
     */
    public Adapter createAdapter( Notifier target ) {
        return modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Returns null by default; override it to supply an adapter for this type.
     */
    public Adapter createEdgeAttributeAdapter() {
        return null;
    }

    public Adapter createHierarchyTimePropertiesAdapter() {
        return null;
    }

    public Adapter createInlineHierarchyAdapter() {
        return null;
    }

    public Adapter createLevelAdapter() {
        return null;
    }

    public Adapter createLeveledHierarchyAdapter() {
        return null;
    }

    public Adapter createParentChildHierarchyAdapter() {
        return null;
    }

    public Adapter createParentDefinitionAdapter() {
        return null;
    }

    /**
     * Also reached for inline, leveled and parent-child hierarchies after their more specific
     * create methods return null.
     */
    public Adapter createINamedObjectAdapter() {
        return null;
    }

    public Adapter createNamedObjectAdapter() {
        return null;
    }

    public Adapter createIObjectWithEndUserTextsAdapter() {
        return null;
    }

    public Adapter createNamedObjectWithEndUserTextsAdapter() {
        return null;
    }

    /**
     * Last fallback for every target, reached when all more specific create methods return null.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }
}
