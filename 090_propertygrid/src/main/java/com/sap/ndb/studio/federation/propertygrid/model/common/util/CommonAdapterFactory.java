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

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model. It provides an adapter <code>createXXX</code> method for each class of the model. 
 */
public class CommonAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
     */
    protected static CommonPackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     */
    public CommonAdapterFactory() {
        // The package is cached in a static field shared by all instances, so only the first
        // construction reads CommonPackage.eINSTANCE and later ones reuse it.
        if (modelPackage == null) {
            modelPackage = CommonPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // This is an identity comparison, so the package object itself counts as a supported type
        // and adapters can be requested by package.
        if (object == modelPackage) {
            return true;
        }
        // Any other EObject qualifies only when its class is declared in this exact package.
        // Objects of subclasses from other packages are rejected here, even though the switch
        // could handle them.
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        // Values that are not EObjects, including null, are never supported.
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods. 
     */
    protected CommonSwitch<Adapter> modelSwitch = new CommonSwitch<Adapter>() {
        // Each case forwards to the matching createXXX method. A null result is not final: the
        // switch then tries the supertype cases and finally defaultCase. Overriding a supertype's
        // create method therefore also covers its subtypes.
        @Override
        public Adapter caseNameProvider(NameProvider object) {
            return createNameProviderAdapter();
        }

        @Override
        public Adapter caseDisplayNameProvider(DisplayNameProvider object) {
            return createDisplayNameProviderAdapter();
        }

        @Override
        public Adapter caseCaptionProvider(CaptionProvider object) {
            return createCaptionProviderAdapter();
        }

        @Override
        public Adapter caseDescriptionProvider(DescriptionProvider object) {
            return createDescriptionProviderAdapter();
        }

        @Override
        public Adapter caseEntity(Entity object) {
            return createEntityAdapter();
        }

        @Override
        public Adapter caseFirstClassEntity(FirstClassEntity object) {
            return createFirstClassEntityAdapter();
        }

        @Override
        public Adapter casePropertyProvider(PropertyProvider object) {
            return createPropertyProviderAdapter();
        }

        @Override
        public Adapter caseProperty(Property object) {
            return createPropertyAdapter();
        }

        @Override
        public Adapter caseEIntToStringMapEntry(Map.Entry<Integer, String> object) {
            return createEIntToStringMapEntryAdapter();
        }

        @Override
        public Adapter caseVariable(Variable object) {
            return createVariableAdapter();
        }

        @Override
        public Adapter caseField(Field object) {
            return createFieldAdapter();
        }

        // This is reached when no more specific create method returned an adapter. With the
        // methods in this class as they are, every object ends here and gets null.
        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The cast assumes every target is an EObject, so any other Notifier throws
        // ClassCastException, and a null target fails inside doSwitch.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link NameProvider <em>Name Provider</em>}'.
     */
    public Adapter createNameProviderAdapter() {
        // Returning null means no adapter for this type and lets the switch fall back to the
        // supertype cases. Subclasses override only the types they handle.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DisplayNameProvider <em>Display Name Provider</em>}'.
     */
    public Adapter createDisplayNameProviderAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link CaptionProvider <em>Caption Provider</em>}'.
     */
    public Adapter createCaptionProviderAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DescriptionProvider <em>Description Provider</em>}'.
     */
    public Adapter createDescriptionProviderAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Entity <em>Entity</em>}'.
     */
    public Adapter createEntityAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link PropertyProvider <em>Property Provider</em>}'.
     */
    public Adapter createPropertyProviderAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Property <em>Property</em>}'.
     */
    public Adapter createPropertyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Map.Entry <em>EInt To String Map Entry</em>}'.
     */
    public Adapter createEIntToStringMapEntryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Variable <em>Variable</em>}'.
     */
    public Adapter createVariableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Field <em>Field</em>}'.
     */
    public Adapter createFieldAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link FirstClassEntity <em>First Class Entity</em>}'.
     */
    public Adapter createFirstClassEntityAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. This default implementation returns null.
     */
    public Adapter createEObjectAdapter() {
        // This is the last fallback for every object, whether or not its class is in this package.
        // Returning null here makes createAdapter return null.
        return null;
    }
}
