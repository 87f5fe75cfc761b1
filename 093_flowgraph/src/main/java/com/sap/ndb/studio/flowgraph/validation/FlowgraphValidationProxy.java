/*
 * Routes EMF validation through validators contributed to an extension point. The single INSTANCE
 * answers each of EValidator's three validate calls by looping over the contributed validators,
 * asking each whether it is active for the given context map, and combining their boolean results.
 * The validator array is built on first use from the extension registry and kept in a static field
 * for all later calls.
 */
package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.FlowgraphPlugin;
import com.sap.ndb.studio.flowgraph.model.i18n.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.osgi.util.NLS;

/**
 * Validator that delegates to all active flowgraph validators contributed through the validation extension point.
 */
public class FlowgraphValidationProxy implements EValidator {
    
    public static final FlowgraphValidationProxy INSTANCE = new FlowgraphValidationProxy();
    
    /**
     * Extension point queried for contributions; each contribution names its validator
     * implementation in the attribute given by CLASS_PROPERTY_NAME.
     */
    public static final String FLOWGRAPH_VALIDATION_EXTENSION_POINT_ID = "com.sap.ndb.studio.flowgraph.model.flowgraph_validation";
    public static final String CLASS_PROPERTY_NAME = "class";
    
    private FlowgraphValidationProxy() {
    }
    
    /**
     * contributed validators; null until they are loaded for the first time
     */
    private static EFlowgraphValidator[] flowgraphValidators = null;
    
    @Override
    public boolean validate( EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean ret = true;
        for( EFlowgraphValidator flowgraphValidator : getFlowgraphValidators()) {
            if( flowgraphValidator.isValidatorActive( context)) {
                // The non-short-circuit &= runs every active validator even after one has failed,
                // so all of them can add diagnostics to the chain; for results true, false, true,
                // ret ends false but all three ran.
                ret &= flowgraphValidator.validate( eObject, diagnostics, context);
            }
        }
        return ret;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate( EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean ret = true;
        for( EFlowgraphValidator flowgraphValidator : getFlowgraphValidators()) {
            if( flowgraphValidator.isValidatorActive( context)) {
                ret &= flowgraphValidator.validate( eClass, eObject, diagnostics, context);
            }
        }
        return ret;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate( EDataType eDataType, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean ret = true;
        for( EFlowgraphValidator flowgraphValidator : getFlowgraphValidators()) {
            if( flowgraphValidator.isValidatorActive( context)) {
                // The call sits before && ret so it is evaluated even when ret is already false;
                // with the operands swapped, later validators would be skipped after the first
                // failure.
                ret = flowgraphValidator.validate( eDataType, value, diagnostics, context) && ret;
            }
        }
        return ret;
    }
    
    /**
     * Return flow graph validators. They are loaded once from the extension registry; after that the validators are
     * cached.
     * 
     * @return the cached validators
     */
    private EFlowgraphValidator[] getFlowgraphValidators() {
        // Once built, the array is reused even when empty, so the registry is read only on the
        // first call while the field is still null.
        if( flowgraphValidators != null) {
            return flowgraphValidators;
        }
        List<EFlowgraphValidator> flowgraphValidatorList = new ArrayList<EFlowgraphValidator>();
        IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(
                FLOWGRAPH_VALIDATION_EXTENSION_POINT_ID);
        for( IConfigurationElement c : config) {
            String className = null;
            try {
                className = c.getAttribute( CLASS_PROPERTY_NAME);
                if( className != null) {
                    Object validator = c.createExecutableExtension( CLASS_PROPERTY_NAME);
                    // Contributed objects that do not implement EFlowgraphValidator are left out
                    // without a log entry.
                    if( validator instanceof EFlowgraphValidator) {
                        flowgraphValidatorList.add( (EFlowgraphValidator)validator);
                    }
                } else {
                    FlowgraphPlugin.INSTANCE.log( Messages.FlowgraphValidationProxy_NO_CLASS_YMSE);
                }
            } catch( CoreException e) {
                // The log message includes the class name when it was read before the exception,
                // otherwise a generic message is logged; either way the loop continues with the
                // next contribution.
                if( className == null) {
                    FlowgraphPlugin.INSTANCE.log( Messages.FlowgraphValidationProxy_ERROR_INSTANTIATE_YMSE);
                } else {
                    FlowgraphPlugin.INSTANCE.log( NLS.bind(
                            Messages.FlowgraphValidationProxy_ERROR_INSTANTIATE_WITH_NAME_YMSE, className));
                }
            }
        }
        // An empty list gives a zero-length array, so validate then returns true without calling
        // anything.
        flowgraphValidators = flowgraphValidatorList.toArray( new EFlowgraphValidator[flowgraphValidatorList.size()]);
        return flowgraphValidators;
    }
}
