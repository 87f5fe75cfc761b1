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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to
 * invoke the <code>caseXXX</code> method for each class of the model, starting
 * with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage
 */
public class ParameterSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static ParameterPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public ParameterSwitch() {
		// The package reference is static and shared by every switch instance. The first
		// construction fills it, and later constructions leave it alone. The identity check in
		// doSwitch depends on this being the same object as ParameterPackage.eINSTANCE.
		if (modelPackage == null) {
			modelPackage = ParameterPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must not be null, because its eClass() is read immediately. The lookup always
		// starts from the object's actual class, never from a declared or static type.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classes of this package are dispatched by their numeric classifier ID. The check is an
		// identity comparison with the shared package instance, so a class held by any other
		// package object falls through to the supertype climb below, even if it looks the same.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// A class from another package (for example a dynamic subclass of one of this model's
			// classes) is handled by walking up its supertypes until one belonging to this package
			// is reached.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed; any further supertypes are never consulted. A
			// class with no supertypes goes straight to defaultCase. The recursion ends because
			// each step moves strictly up the hierarchy.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each ID must match the classifier ID that ParameterPackage assigns to the class cast in
		// that branch; if they disagree, the cast throws ClassCastException. Inside a branch the
		// cases run from the most specific type up to its supertypes. The first non-null result
		// wins and the rest are skipped.
		switch (classifierID) {
		case 0: {
			NameProvider nameProvider = (NameProvider) theEObject;
			T result = caseNameProvider(nameProvider);
			// When no typed case handles the object, defaultCase still gets a chance. A non-null
			// result from it becomes the overall result of the switch.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			CaptionProvider captionProvider = (CaptionProvider) theEObject;
			T result = caseCaptionProvider(captionProvider);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			DescriptionProvider descriptionProvider = (DescriptionProvider) theEObject;
			T result = caseDescriptionProvider(descriptionProvider);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			ParameterValue parameterValue = (ParameterValue) theEObject;
			T result = caseParameterValue(parameterValue);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			ParametersDescriptor parametersDescriptor = (ParametersDescriptor) theEObject;
			T result = caseParametersDescriptor(parametersDescriptor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			ParametersDescriptorNode parametersDescriptorNode = (ParametersDescriptorNode) theEObject;
			T result = caseParametersDescriptorNode(parametersDescriptorNode);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// A GroupNode is tried as GroupNode, then ParametersDescriptorNode, then the common
		// NameProvider and common CaptionProvider, and finally defaultCase. The common
		// DescriptionProvider case and this package's own NameProvider and CaptionProvider cases
		// are never called here.
		case 6: {
			GroupNode groupNode = (GroupNode) theEObject;
			T result = caseGroupNode(groupNode);
			if (result == null)
				result = caseParametersDescriptorNode(groupNode);
			if (result == null)
				result = caseCommon_NameProvider(groupNode);
			if (result == null)
				result = caseCommon_CaptionProvider(groupNode);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Unlike GroupNode, a ParameterNode never reaches any of the common provider cases. Only
		// caseParameterNode, caseParametersDescriptorNode and defaultCase can answer for it.
		case 7: {
			ParameterNode parameterNode = (ParameterNode) theEObject;
			T result = caseParameterNode(parameterNode);
			if (result == null)
				result = caseParametersDescriptorNode(parameterNode);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// A plain Parameter (ID 8) has three common provider fallbacks. They are tried in a fixed
		// order: name, then caption, then description.
		case 8: {
			Parameter parameter = (Parameter) theEObject;
			T result = caseParameter(parameter);
			if (result == null)
				result = caseCommon_NameProvider(parameter);
			if (result == null)
				result = caseCommon_CaptionProvider(parameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(parameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			ParameterActivator parameterActivator = (ParameterActivator) theEObject;
			T result = caseParameterActivator(parameterActivator);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// All eleven concrete parameter kinds (IDs 10 to 13 and 15 to 19) use the same chain of up
		// to six calls. Example for a StringParameter: caseStringParameter, caseParameter, the
		// common NameProvider, CaptionProvider and DescriptionProvider cases, then defaultCase.
		// Overriding caseParameter alone covers every one of these kinds.
		case 10: {
			StringParameter stringParameter = (StringParameter) theEObject;
			T result = caseStringParameter(stringParameter);
			if (result == null)
				result = caseParameter(stringParameter);
			if (result == null)
				result = caseCommon_NameProvider(stringParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(stringParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(stringParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			NumericParameter numericParameter = (NumericParameter) theEObject;
			T result = caseNumericParameter(numericParameter);
			if (result == null)
				result = caseParameter(numericParameter);
			if (result == null)
				result = caseCommon_NameProvider(numericParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(numericParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(numericParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			BooleanParameter booleanParameter = (BooleanParameter) theEObject;
			T result = caseBooleanParameter(booleanParameter);
			if (result == null)
				result = caseParameter(booleanParameter);
			if (result == null)
				result = caseCommon_NameProvider(booleanParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(booleanParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(booleanParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			EnumParameter enumParameter = (EnumParameter) theEObject;
			T result = caseEnumParameter(enumParameter);
			if (result == null)
				result = caseParameter(enumParameter);
			if (result == null)
				result = caseCommon_NameProvider(enumParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(enumParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(enumParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// An EnumValue is tried as EnumValue, then only as a common NameProvider, and is never
		// passed to caseParameter. A switch that overrides only caseParameter therefore returns
		// defaultCase's result for it.
		case 14: {
			EnumValue enumValue = (EnumValue) theEObject;
			T result = caseEnumValue(enumValue);
			if (result == null)
				result = caseCommon_NameProvider(enumValue);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			FileParameter fileParameter = (FileParameter) theEObject;
			T result = caseFileParameter(fileParameter);
			if (result == null)
				result = caseParameter(fileParameter);
			if (result == null)
				result = caseCommon_NameProvider(fileParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(fileParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(fileParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 16: {
			FolderParameter folderParameter = (FolderParameter) theEObject;
			T result = caseFolderParameter(folderParameter);
			if (result == null)
				result = caseParameter(folderParameter);
			if (result == null)
				result = caseCommon_NameProvider(folderParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(folderParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(folderParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			DynamicEnumParameter dynamicEnumParameter = (DynamicEnumParameter) theEObject;
			T result = caseDynamicEnumParameter(dynamicEnumParameter);
			if (result == null)
				result = caseParameter(dynamicEnumParameter);
			if (result == null)
				result = caseCommon_NameProvider(dynamicEnumParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(dynamicEnumParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(dynamicEnumParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 18: {
			CustomDialogParameter customDialogParameter = (CustomDialogParameter) theEObject;
			T result = caseCustomDialogParameter(customDialogParameter);
			if (result == null)
				result = caseParameter(customDialogParameter);
			if (result == null)
				result = caseCommon_NameProvider(customDialogParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(customDialogParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(customDialogParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			KeyValuePairParameter keyValuePairParameter = (KeyValuePairParameter) theEObject;
			T result = caseKeyValuePairParameter(keyValuePairParameter);
			if (result == null)
				result = caseParameter(keyValuePairParameter);
			if (result == null)
				result = caseCommon_NameProvider(keyValuePairParameter);
			if (result == null)
				result = caseCommon_CaptionProvider(keyValuePairParameter);
			if (result == null)
				result = caseCommon_DescriptionProvider(keyValuePairParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Any classifier ID not listed above is not in this package's range of 0 to 19. Such an
		// object gets only the defaultCase result, with no typed case at all.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name Provider</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Name Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNameProvider(NameProvider object) {
		// This handles this package's own NameProvider (ID 0). It is separate from
		// caseCommon_NameProvider, which is the one the parameter and node classes fall back to.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Caption Provider</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Caption Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCaptionProvider(CaptionProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Description Provider</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Description Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDescriptionProvider(DescriptionProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParameterValue(ParameterValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParametersDescriptor(ParametersDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Descriptor Node</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Descriptor Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParametersDescriptorNode(ParametersDescriptorNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group Node</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseGroupNode(GroupNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Node</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParameterNode(ParameterNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParameter(Parameter object) {
		// Returning non-null here stops the switch before any common provider case runs, for every
		// parameter kind that reaches it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Activator</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Activator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParameterActivator(ParameterActivator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStringParameter(StringParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Numeric Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Numeric Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNumericParameter(NumericParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBooleanParameter(BooleanParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnumParameter(EnumParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Value</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnumValue(EnumValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFileParameter(FileParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Folder Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Folder Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFolderParameter(FolderParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dynamic Enum Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dynamic Enum Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDynamicEnumParameter(DynamicEnumParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Dialog Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Dialog Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCustomDialogParameter(CustomDialogParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Key Value Pair Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Key Value Pair Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseKeyValuePairParameter(KeyValuePairParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Common Name Provider</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Common Name Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCommon_NameProvider(com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider object) {
		// This is the fallback reached by GroupNode, Parameter, all concrete parameter kinds and
		// EnumValue. ParameterNode and the single-case classes never reach it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Common Caption Provider</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Common Caption Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCommon_CaptionProvider(com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Common Description Provider</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Common Description Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCommon_DescriptionProvider(com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// This is the last step of every path through doSwitch. Whatever it returns, including
		// null, is what doSwitch returns.
		return null;
	}

} // ParameterSwitch
