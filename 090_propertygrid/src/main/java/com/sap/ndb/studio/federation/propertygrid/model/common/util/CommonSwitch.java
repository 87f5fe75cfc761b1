package com.sap.ndb.studio.federation.propertygrid.model.common.util;

import com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.DisplayNameProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Entity;
import com.sap.ndb.studio.federation.propertygrid.model.common.Field;
import com.sap.ndb.studio.federation.propertygrid.model.common.FirstClassEntity;
import com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Property;
import com.sap.ndb.studio.federation.propertygrid.model.common.PropertyProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Variable;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * This class represents the Switch for the model. It provide the <code>caseXXX</code> methods which are called during
 * {@link #doSwitch(EObject)}. 
 */
public class CommonSwitch<T> {

    /**
     * The cached model package
     */
    protected static CommonPackage modelPackage;

    /**
     * Creates an instance of the switch
     */
    public CommonSwitch() {
        // This static cache is separate from the adapter factory's field, but it is filled the
        // same way, on first construction.
        if (modelPackage == null) {
            modelPackage = CommonPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     */
    public T doSwitch(EObject theEObject) {
        // A null object throws NullPointerException here.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each supertype of the given type until one returns a non null result; it yields that result.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // Classes declared directly in this package dispatch by classifier ID. Classes from other
        // packages are walked up through their first supertype only, and further supertypes are
        // never visited. A class with no supertypes goes to defaultCase.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            final List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Returns the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // The case numbers must equal the classifier IDs defined in CommonPackage, and each cast
        // depends on that mapping, so reordered or added classifiers need these cases updated.
        // Within each case the object's own case runs first, then its supertypes in the listed
        // order, and the first non-null result wins.
        switch (classifierID) {
            case 0: {
                NameProvider nameProvider = (NameProvider) theEObject;
                T result = caseNameProvider(nameProvider);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }

            case 1: {
                DisplayNameProvider displayNameProvider = (DisplayNameProvider) theEObject;
                T result = caseDisplayNameProvider(displayNameProvider);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 2: {
                CaptionProvider captionProvider = (CaptionProvider) theEObject;
                T result = caseCaptionProvider(captionProvider);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 3: {
                DescriptionProvider descriptionProvider = (DescriptionProvider) theEObject;
                T result = caseDescriptionProvider(descriptionProvider);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // NameProvider is tried before DescriptionProvider. A switch overriding both returns
            // the NameProvider result for an Entity.
            case 4: {
                Entity entity = (Entity) theEObject;
                T result = caseEntity(entity);
                if (result == null) {
                    result = caseNameProvider(entity);
                }
                if (result == null) {
                    result = caseDescriptionProvider(entity);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // PropertyProvider is tried after Entity but before NameProvider and
            // DescriptionProvider. Entity overrides therefore take precedence for a
            // FirstClassEntity.
            case 5: {
                FirstClassEntity firstClassEntity = (FirstClassEntity) theEObject;
                T result = caseFirstClassEntity(firstClassEntity);
                if (result == null) {
                    result = caseEntity(firstClassEntity);
                }
                if (result == null) {
                    result = casePropertyProvider(firstClassEntity);
                }
                if (result == null) {
                    result = caseNameProvider(firstClassEntity);
                }
                if (result == null) {
                    result = caseDescriptionProvider(firstClassEntity);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 6: {
                PropertyProvider propertyProvider = (PropertyProvider) theEObject;
                T result = casePropertyProvider(propertyProvider);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 7: {
                Property property = (Property) theEObject;
                T result = caseProperty(property);
                if (result == null) {
                    result = caseNameProvider(property);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 8: {
                // This is an unchecked cast: the model object for this classifier is also a
                // Map.Entry with Integer keys and String values.
                Map.Entry<Integer, String> eIntToStringMapEntry = (Map.Entry<Integer, String>) theEObject;
                T result = caseEIntToStringMapEntry(eIntToStringMapEntry);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 9: {
                // A Variable is offered to caseField first and then follows the same chain as a
                // Field. The full order is Variable, Field, Entity, PropertyProvider,
                // NameProvider, DescriptionProvider, then defaultCase.
                Variable variable = (Variable) theEObject;
                T result = caseVariable(variable);
                if (result == null) {
                    result = caseField(variable);
                }
                if (result == null) {
                    result = caseEntity(variable);
                }
                if (result == null) {
                    result = casePropertyProvider(variable);
                }
                if (result == null) {
                    result = caseNameProvider(variable);
                }
                if (result == null) {
                    result = caseDescriptionProvider(variable);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 10: {
                Field field = (Field) theEObject;
                T result = caseField(field);
                if (result == null) {
                    result = caseEntity(field);
                }
                if (result == null) {
                    result = casePropertyProvider(field);
                }
                if (result == null) {
                    result = caseNameProvider(field);
                }
                if (result == null) {
                    result = caseDescriptionProvider(field);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // IDs outside 0 to 10 go straight to defaultCase without any cast.
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link NameProvider <em>Name Provider</em>}'.
     */
    public T caseNameProvider(NameProvider object) {
        // Null signals that the case is not handled, so dispatch continues to the next supertype.
        // Overrides should return null for objects they decline.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link DisplayNameProvider <em>Display Name Provider</em>}'.
     */
    public T caseDisplayNameProvider(DisplayNameProvider object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link CaptionProvider <em>Caption Provider</em>}'.
     */
    public T caseCaptionProvider(CaptionProvider object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link DescriptionProvider <em>Description Provider</em>}'.
     */
    public T caseDescriptionProvider(DescriptionProvider object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Entity <em>Entity</em>}'.
     */
    public T caseEntity(Entity object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link PropertyProvider <em>Property Provider</em>}'.
     */
    public T casePropertyProvider(PropertyProvider object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Property <em>Property</em>}'.
     */
    public T caseProperty(Property object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Map.Entry <em>EInt To String Map Entry</em>}'.
     */
    public T caseEIntToStringMapEntry(Map.Entry<Integer, String> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Variable <em>Variable</em>}'.
     */
    public T caseVariable(Variable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Field <em>Field</em>}'.
     */
    public T caseField(Field object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link FirstClassEntity <em>First Class Entity</em>}'.
     */
    public T caseFirstClassEntity(FirstClassEntity object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. 
     */
    public T defaultCase(EObject object) {
        // This is the final fallback. Since it returns null, doSwitch yields null unless some
        // override returns a value.
        return null;
    }
}
