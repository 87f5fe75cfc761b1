package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.sql.model.ude.AccessMode;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.FunctionParameter;
import com.sap.ndb.studio.sql.model.ude.Language;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sql.model.ude.Trigger;
import com.sap.ndb.studio.sql.model.ude.UDEParameter;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class UdeFactoryImpl extends EFactoryImpl implements UdeFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 */
	public static UdeFactory init() {
		try {
			UdeFactory theUdeFactory = (UdeFactory) EPackage.Registry.INSTANCE.getEFactory(UdePackage.eNS_URI);
			if (theUdeFactory != null) {
				return theUdeFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UdeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public UdeFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case UdePackage.FUNCTION:
			return createFunction();
		case UdePackage.FUNCTION_PARAMETER:
			return createFunctionParameter();
		case UdePackage.PROCEDURE:
			return createProcedure();
		case UdePackage.PROCEDURE_PARAMETER:
			return createProcedureParameter();
		case UdePackage.UDE_PARAMETER:
			return createUDEParameter();
		case UdePackage.TRIGGER:
			return createTrigger();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case UdePackage.PARAM_TYPE:
			return createParamTypeFromString(eDataType, initialValue);
		case UdePackage.LANGUAGE:
			return createLanguageFromString(eDataType, initialValue);
		case UdePackage.ACCESS_MODE:
			return createAccessModeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case UdePackage.PARAM_TYPE:
			return convertParamTypeToString(eDataType, instanceValue);
		case UdePackage.LANGUAGE:
			return convertLanguageToString(eDataType, instanceValue);
		case UdePackage.ACCESS_MODE:
			return convertAccessModeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	@Override
	public FunctionParameter createFunctionParameter() {
		FunctionParameterImpl functionParameter = new FunctionParameterImpl();
		return functionParameter;
	}

	@Override
	public Procedure createProcedure() {
		ProcedureImpl procedure = new ProcedureImpl();
		return procedure;
	}

	@Override
	public ProcedureParameter createProcedureParameter() {
		ProcedureParameterImpl procedureParameter = new ProcedureParameterImpl();
		return procedureParameter;
	}

	@Override
	public UDEParameter createUDEParameter() {
		UDEParameterImpl uDEParameter = new UDEParameterImpl();
		return uDEParameter;
	}

	@Override
	public Trigger createTrigger() {
		TriggerImpl trigger = new TriggerImpl();
		return trigger;
	}

	/**
	 * Returns the 'Param Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public ParamType createParamTypeFromString(EDataType eDataType, String initialValue) {
		ParamType result = ParamType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Param Type' enumerator.
	 */
	public String convertParamTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Language' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public Language createLanguageFromString(EDataType eDataType, String initialValue) {
		Language result = Language.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Language' enumerator.
	 */
	public String convertLanguageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Access Mode' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public AccessMode createAccessModeFromString(EDataType eDataType, String initialValue) {
		AccessMode result = AccessMode.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Access Mode' enumerator.
	 */
	public String convertAccessModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public UdePackage getUdePackage() {
		return (UdePackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @deprecated use {@link #getUdePackage()} or {@link UdePackage#eINSTANCE}
	 */
	@Deprecated
	public static UdePackage getPackage() {
		return UdePackage.eINSTANCE;
	}

} // UdeFactoryImpl
