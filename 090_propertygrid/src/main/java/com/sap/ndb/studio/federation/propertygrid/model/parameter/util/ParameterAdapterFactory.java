package com.sap.ndb.studio.federation.propertygrid.model.parameter.util;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CaptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DescriptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NameProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage
 */
public class ParameterAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static ParameterPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public ParameterAdapterFactory() {
		// The package reference is static, so every factory instance shares it. The first
		// construction sets it to the package singleton, and later ones leave it unchanged. The
		// identity checks in isFactoryForType rely on this exact instance.
		if (modelPackage == null) {
			modelPackage = ParameterPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, alongside instances of its
		// classes.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// An object belongs to this model only when its class's package is the very same
			// instance as the cached one. Objects from another package, including the common
			// package whose providers the switch also handles, are rejected.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		} else {
			// Anything that is not an EObject, including null, is never handled by this factory.
			return false;
		}
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected ParameterSwitch<Adapter> modelSwitch = new ParameterSwitch<Adapter>() {
		// Each case below only forwards to the matching create method and ignores the object
		// itself. Because every create method returns null by default, the switch keeps climbing
		// the chain until a subclass override supplies an adapter.
		@Override
		public Adapter caseNameProvider(NameProvider object) {
			return createNameProviderAdapter();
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
		public Adapter caseParameterValue(ParameterValue object) {
			return createParameterValueAdapter();
		}

		@Override
		public Adapter caseParametersDescriptor(ParametersDescriptor object) {
			return createParametersDescriptorAdapter();
		}

		@Override
		public Adapter caseParametersDescriptorNode(ParametersDescriptorNode object) {
			return createParametersDescriptorNodeAdapter();
		}

		@Override
		public Adapter caseGroupNode(GroupNode object) {
			return createGroupNodeAdapter();
		}

		@Override
		public Adapter caseParameterNode(ParameterNode object) {
			return createParameterNodeAdapter();
		}

		@Override
		public Adapter caseParameter(Parameter object) {
			return createParameterAdapter();
		}

		@Override
		public Adapter caseParameterActivator(ParameterActivator object) {
			return createParameterActivatorAdapter();
		}

		@Override
		public Adapter caseStringParameter(StringParameter object) {
			return createStringParameterAdapter();
		}

		@Override
		public Adapter caseNumericParameter(NumericParameter object) {
			return createNumericParameterAdapter();
		}

		@Override
		public Adapter caseBooleanParameter(BooleanParameter object) {
			return createBooleanParameterAdapter();
		}

		@Override
		public Adapter caseEnumParameter(EnumParameter object) {
			return createEnumParameterAdapter();
		}

		@Override
		public Adapter caseEnumValue(EnumValue object) {
			return createEnumValueAdapter();
		}

		@Override
		public Adapter caseFileParameter(FileParameter object) {
			return createFileParameterAdapter();
		}

		@Override
		public Adapter caseFolderParameter(FolderParameter object) {
			return createFolderParameterAdapter();
		}

		@Override
		public Adapter caseDynamicEnumParameter(DynamicEnumParameter object) {
			return createDynamicEnumParameterAdapter();
		}

		@Override
		public Adapter caseCustomDialogParameter(CustomDialogParameter object) {
			return createCustomDialogParameterAdapter();
		}

		@Override
		public Adapter caseKeyValuePairParameter(KeyValuePairParameter object) {
			return createKeyValuePairParameterAdapter();
		}

		// The three common provider cases are the fallbacks that parameters, group nodes and enum
		// values reach. Overriding one of the three common create methods therefore supplies the
		// adapter for all of those kinds whose more specific create methods still return null.
		@Override
		public Adapter caseCommon_NameProvider(com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider object) {
			return createCommon_NameProviderAdapter();
		}

		@Override
		public Adapter caseCommon_CaptionProvider(com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider object) {
			return createCommon_CaptionProviderAdapter();
		}

		@Override
		public Adapter caseCommon_DescriptionProvider(com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider object) {
			return createCommon_DescriptionProviderAdapter();
		}

		// This is reached after every typed create method has returned null. Its result, null by
		// default, becomes the result of createAdapter.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject. Any other Notifier fails this cast with
		// ClassCastException before any create method runs. A null result means no adapter is
		// created for the target.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.NameProvider <em>Name Provider</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.NameProvider
	 */
	public Adapter createNameProviderAdapter() {
		// This is consulted only for objects whose class is this package's NameProvider itself.
		// Group nodes, parameters and enum values go to createCommon_NameProviderAdapter instead.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.CaptionProvider <em>Caption Provider</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.CaptionProvider
	 */
	public Adapter createCaptionProviderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.DescriptionProvider <em>Description Provider</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.DescriptionProvider
	 */
	public Adapter createDescriptionProviderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue <em>Value</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue
	 */
	public Adapter createParameterValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor <em>Descriptor</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor
	 */
	public Adapter createParametersDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode <em>Descriptor Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode
	 */
	public Adapter createParametersDescriptorNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode <em>Group Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode
	 */
	public Adapter createGroupNodeAdapter() {
		// A null here passes a GroupNode on to createParametersDescriptorNodeAdapter, then to the
		// common name and caption adapters.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode <em>Parameter Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode
	 */
	public Adapter createParameterNodeAdapter() {
		// A null here passes a ParameterNode on to createParametersDescriptorNodeAdapter and then
		// straight to createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter <em>Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter
	 */
	public Adapter createParameterAdapter() {
		// This is called for a plain Parameter and, as a fallback, for every concrete parameter
		// kind whose own create method returns null. It is never called for EnumValue or
		// ParameterNode objects.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator <em>Activator</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator
	 */
	public Adapter createParameterActivatorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter <em>String Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter
	 */
	public Adapter createStringParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter <em>Numeric Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter
	 */
	public Adapter createNumericParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter <em>Boolean Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter
	 */
	public Adapter createBooleanParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter <em>Enum Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter
	 */
	public Adapter createEnumParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue <em>Enum Value</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue
	 */
	public Adapter createEnumValueAdapter() {
		// A null here passes an EnumValue on to createCommon_NameProviderAdapter only.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter <em>File Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter
	 */
	public Adapter createFileParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter <em>Folder Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter
	 */
	public Adapter createFolderParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter <em>Dynamic Enum Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter
	 */
	public Adapter createDynamicEnumParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter <em>Custom Dialog Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter
	 */
	public Adapter createCustomDialogParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter <em>Key Value Pair Parameter</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter
	 */
	public Adapter createKeyValuePairParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider <em>Common Name Provider</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider
	 */
	public Adapter createCommon_NameProviderAdapter() {
		// This is shared by group nodes, all parameter kinds and enum values. An adapter returned
		// here is used for each of them whose more specific create methods return null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider <em>Common Caption Provider</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider
	 */
	public Adapter createCommon_CaptionProviderAdapter() {
		// This is reached by group nodes and all parameter kinds, but never by enum values or
		// parameter nodes.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider <em>Common Description Provider</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider
	 */
	public Adapter createCommon_DescriptionProviderAdapter() {
		// This is reached only by parameter kinds, and only after the common name and caption
		// create methods have both returned null.
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the final fallback for every object, including those with an unknown classifier
		// ID. Returning null means this factory produces no adapter at all for that object.
		return null;
	}

} // ParameterAdapterFactory
