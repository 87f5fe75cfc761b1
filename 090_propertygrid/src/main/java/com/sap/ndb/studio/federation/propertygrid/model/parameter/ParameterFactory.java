package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model. It provides a create method for each class of the model.
 * 
 */
public interface ParameterFactory extends EFactory {
    /**
     * The singleton instance of the factory
     */
    ParameterFactory eINSTANCE = ParameterFactoryImpl.init();

    /**
     * Returns a new object of class '{@link ParameterValue <em>Parameter Value</em>}'.
     * @return a new object of class '<em>Parameter Value</em>'.
     */
    ParameterValue createParameterValue();

    /**
     * Returns a new parameter value of class '{@link ParameterValue <em>Parameter Value</em>}'.
     * @param varName the name of the parameter value.
     * @param varValue the value of the parameter.
     * @return a new object of class '<em>Parameter Value</em>'.
     */
    ParameterValue createParameterValue(String varName, String varValue);

    /**
     * Returns a new object of class '{@link ParametersDescriptor <em>Parameters Descriptor</em>}'.
     * @return a new object of class '<em>Parameters Descriptor</em>'.
     */
    ParametersDescriptor createParametersDescriptor();

    /**
     * Returns a new object of class '{@link ParametersDescriptorNode <em>Parameters Descriptor Node</em>}'.
     * @return a new object of class '<em>Parameters Descriptor Node</em>'.
     */
    ParametersDescriptorNode createParametersDescriptorNode();

    /**
     * Returns a new object of class '{@link GroupNode <em>Group Node</em>}'.
     * @return a new object of class '<em>Group Node</em>'.
     */
    GroupNode createGroupNode();

    /**
     * Returns a new object of class '{@link ParameterNode <em>Parameter Node</em>}'.
     * @return a new object of class '<em>Parameter Node</em>'.
     */
    ParameterNode createParameterNode();

    /**
     * Returns a new object of class '{@link ParameterActivator <em>Parameter Activator</em>}'.
     * @return a new object of class '<em>Parameter Activator</em>'.
     */
    ParameterActivator createParameterActivator();

    /**
     * Returns a new object of class '{@link StringParameter <em>String Parameter</em>}'.
     * @return Returns a new object of class '<em>String Parameter</em>'.
     */
    StringParameter createStringParameter();

    /**
     * Returns a new object of class '{@link NumericParameter <em>Numeric Parameter</em>}'.
     * @return a new object of class '<em>Numeric Parameter</em>'.
     */
    NumericParameter createNumericParameter();

    /**
     * Returns a new object of class '{@link BooleanParameter <em>Boolean Parameter</em>}'.
     * @return a new object of class '<em>Boolean Parameter</em>'.
     */
    BooleanParameter createBooleanParameter();

    /**
     * Returns a new object of class '{@link EnumParameter <em>Enum Parameter</em>}'.
     * @return a new object of class '<em>Enum Parameter</em>'.
     */
    EnumParameter createEnumParameter();

    /**
     * Returns a new object of class '{@link EnumValue <em>Enum Value</em>}'.
     * @return a new object of class '<em>Enum Value</em>'.
     */
    EnumValue createEnumValue();

    /**
     * Returns a new object of class '{@link EnumValue <em>Enum Value</em>}'.
     * @param name the name of the enum value.
     * @param caption the caption of the enum value to be displayed in the UI.
     * @return a new object of class '<em>Enum Value</em>'.
     */
    EnumValue createEnumValue(String name, String caption);

    /**
     * Returns a new object of class '{@link FileParameter <em>File Parameter</em>}'.
     * @return a new object of class '<em>File Parameter</em>'.
     */
    FileParameter createFileParameter();

    /**
     * Returns a new object of class '{@link FolderParameter <em>Folder Parameter</em>}'.
     * @return a new object of class '<em>Folder Parameter</em>'.
     */
    FolderParameter createFolderParameter();

    /**
     * Returns a new object of class '{@link DynamicEnumParameter <em>Dynamic Enum Parameter</em>}'.
     * @return a new object of class '<em>Dynamic Enum Parameter</em>'.
     */
    DynamicEnumParameter createDynamicEnumParameter();

    /**
     * Returns a new object of class '{@link CustomDialogParameter <em>Custom Dialog Parameter</em>}'.
     * @return a new object of class '<em>Custom Dialog Parameter</em>'.
     */
    CustomDialogParameter createCustomDialogParameter();

    /**
     * Returns a new object of class '{@link KeyValuePairParameter <em>KeyValuePair Parameter</em>}'.
     * @return a new object of class '<em>KeyValuePair Parameter</em>'.
     */
    KeyValuePairParameter createKeyValuePairParameter();

    /**
     * Returns the package supported by this factory.
     * @return the package of this factory.
     * 
     */
    ParameterPackage getParameterPackage();
}
