/*
 * Dispatches an object of the hierarchy model to a type-specific case method and returns its
 * result, falling back along the object's supertypes and then to defaultCase. The Switch base
 * calls doSwitch with the object's classifier ID only when isSwitchFor accepts the object's
 * package. Each branch tries the most specific case first and stops at the first non-null result.
 * Every case method returns null here, so subclasses override the cases they need and let the rest
 * fall through.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class HierSwitch<T> extends Switch<T> {

    /**
     * Shared by all instances; set from HierPackage.eINSTANCE by the first constructor call.
     */
    protected static HierPackage modelPackage;

    public HierSwitch() {
        if (modelPackage == null) {
            modelPackage = HierPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor( EPackage ePackage ) {
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    @Override
    protected T doSwitch( int classifierID, EObject theEObject ) {
        switch (classifierID) {
            case 0: {
                // Only the type's own case is tried before defaultCase.
                EdgeAttribute edgeAttribute = (EdgeAttribute)theEObject;
                T result = caseEdgeAttribute(edgeAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                HierarchyTimeProperties hierarchyTimeProperties = (HierarchyTimeProperties)theEObject;
                T result = caseHierarchyTimeProperties(hierarchyTimeProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                InlineHierarchy inlineHierarchy = (InlineHierarchy)theEObject;
                T result = caseInlineHierarchy(inlineHierarchy);
                // Runs from the most specific supertype to the most general, so an override of
                // caseNamedObjectWithEndUserTexts wins over caseNamedObject for the same object.
                if (result == null) result = caseNamedObjectWithEndUserTexts(inlineHierarchy);
                if (result == null) result = caseNamedObject(inlineHierarchy);
                if (result == null) result = caseIObjectWithEndUserTexts(inlineHierarchy);
                if (result == null) result = caseINamedObject(inlineHierarchy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                Level level = (Level)theEObject;
                T result = caseLevel(level);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                LeveledHierarchy leveledHierarchy = (LeveledHierarchy)theEObject;
                T result = caseLeveledHierarchy(leveledHierarchy);
                // caseInlineHierarchy is tried before the named-object cases, so one
                // InlineHierarchy override also handles leveled hierarchies that have no case of
                // their own.
                if (result == null) result = caseInlineHierarchy(leveledHierarchy);
                if (result == null) result = caseNamedObjectWithEndUserTexts(leveledHierarchy);
                if (result == null) result = caseNamedObject(leveledHierarchy);
                if (result == null) result = caseIObjectWithEndUserTexts(leveledHierarchy);
                if (result == null) result = caseINamedObject(leveledHierarchy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy)theEObject;
                T result = caseParentChildHierarchy(parentChildHierarchy);
                if (result == null) result = caseInlineHierarchy(parentChildHierarchy);
                if (result == null) result = caseNamedObjectWithEndUserTexts(parentChildHierarchy);
                if (result == null) result = caseNamedObject(parentChildHierarchy);
                if (result == null) result = caseIObjectWithEndUserTexts(parentChildHierarchy);
                if (result == null) result = caseINamedObject(parentChildHierarchy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                ParentDefinition parentDefinition = (ParentDefinition)theEObject;
                T result = caseParentDefinition(parentDefinition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default:
                // Reached for classifier IDs outside 0 to 6.
                return defaultCase(theEObject);
        }
    }

    /**
     * Returning null means this case did not handle the object and lets doSwitch try the next one.
     */
    public T caseEdgeAttribute( EdgeAttribute object ) {
        return null;
    }

    public T caseHierarchyTimeProperties( HierarchyTimeProperties object ) {
        return null;
    }

    public T caseInlineHierarchy( InlineHierarchy object ) {
        return null;
    }

    public T caseLevel( Level object ) {
        return null;
    }

    public T caseLeveledHierarchy( LeveledHierarchy object ) {
        return null;
    }

    public T caseParentChildHierarchy( ParentChildHierarchy object ) {
        return null;
    }

    public T caseParentDefinition( ParentDefinition object ) {
        return null;
    }

    public T caseINamedObject( INamedObject object ) {
        return null;
    }

    public T caseNamedObject( NamedObject object ) {
        return null;
    }

    public T caseIObjectWithEndUserTexts( IObjectWithEndUserTexts object ) {
        return null;
    }

    public T caseNamedObjectWithEndUserTexts( NamedObjectWithEndUserTexts object ) {
        return null;
    }

    /**
     * Final fallback for every dispatch path; its result is returned even when null.
     */
    public T defaultCase( EObject object ) {
        return null;
    }

}
