package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * The parameter model behind the property grid: a parameters descriptor holds the parameters of
 * all kinds and a tree of group and parameter nodes that lays them out.
 * @see ParameterFactory
 */
public interface ParameterPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "parameter"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "com.sap.ndb.studio.federation.propertygrid.model.parameter"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "parameter"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	ParameterPackage eINSTANCE = ParameterPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.NameProvider <em>NameProvider</em>}' class.
	 */
	int NAME_PROVIDER = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int NAME_PROVIDER__NAME = 0;

	/**
	 * The number of structural features of the '<em>NameProvider</em>' class.
	 */
	int NAME_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.CaptionProvider <em>CaptionProvider</em>}' class.
	 */
	int CAPTION_PROVIDER = 1;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int CAPTION_PROVIDER__CAPTION = 0;

	/**
	 * The number of structural features of the '<em>CaptionProvider</em>' class.
	 */
	int CAPTION_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.DescriptionProvider <em>DescriptionProvider</em>}' class.
	 */
	int DESCRIPTION_PROVIDER = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int DESCRIPTION_PROVIDER__DESCRIPTION = 0;

	/**
	 * The number of structural features of the '<em>DescriptionProvider</em>' class.
	 */
	int DESCRIPTION_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue <em>ParameterValue</em>}' class.
	 */
	int PARAMETER_VALUE = 3;

	/**
	 * The feature id for the '<em><b>Parameter Name</b></em>' attribute.
	 */
	int PARAMETER_VALUE__PARAMETER_NAME = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
	int PARAMETER_VALUE__VALUE = 1;

	/**
	 * The number of structural features of the '<em>ParameterValue</em>' class.
	 */
	int PARAMETER_VALUE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor <em>ParametersDescriptor</em>}' class.
	 */
	int PARAMETERS_DESCRIPTOR = 4;

	/**
	 * The feature id for the '<em><b>Parameters</b></em>' reference.
	 */
	int PARAMETERS_DESCRIPTOR__PARAMETERS = 0;

	/**
	 * The feature id for the '<em><b>Root Node</b></em>' reference.
	 */
	int PARAMETERS_DESCRIPTOR__ROOT_NODE = 1;

	/**
	 * The number of structural features of the '<em>ParametersDescriptor</em>' class.
	 */
	int PARAMETERS_DESCRIPTOR_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode <em>ParametersDescriptorNode</em>}' class.
	 */
	int PARAMETERS_DESCRIPTOR_NODE = 5;

	/**
	 * The number of structural features of the '<em>ParametersDescriptorNode</em>' class.
	 */
	int PARAMETERS_DESCRIPTOR_NODE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode <em>GroupNode</em>}' class.
	 */
	int GROUP_NODE = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int GROUP_NODE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int GROUP_NODE__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Children</b></em>' reference.
	 */
	int GROUP_NODE__CHILDREN = 2;

	/**
	 * The feature id for the '<em><b>Advanced</b></em>' attribute.
	 */
	int GROUP_NODE__ADVANCED = 3;

	/**
	 * The feature id for the '<em><b>Expanded</b></em>' attribute.
	 */
	int GROUP_NODE__EXPANDED = 4;

	/**
	 * The number of structural features of the '<em>GroupNode</em>' class.
	 */
	int GROUP_NODE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode <em>ParameterNode</em>}' class.
	 */
	int PARAMETER_NODE = 7;

	/**
	 * The feature id for the '<em><b>Parameter</b></em>' reference.
	 */
	int PARAMETER_NODE__PARAMETER = 0;

	/**
	 * The number of structural features of the '<em>ParameterNode</em>' class.
	 */
	int PARAMETER_NODE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter <em>Parameter</em>}' class.
	 */
	int PARAMETER = 8;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int PARAMETER__ACTIVATORS = 7;

	/**
	 * The number of structural features of the '<em>Parameter</em>' class.
	 */
	int PARAMETER_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator <em>ParameterActivator</em>}' class.
	 */
	int PARAMETER_ACTIVATOR = 9;

	/**
	 * The feature id for the '<em><b>Activation Parameter</b></em>' reference.
	 */
	int PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER = 0;

	/**
	 * The feature id for the '<em><b>Activation Type</b></em>' attribute.
	 */
	int PARAMETER_ACTIVATOR__ACTIVATION_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Activation Values</b></em>' attribute.
	 */
	int PARAMETER_ACTIVATOR__ACTIVATION_VALUES = 2;

	/**
	 * The number of structural features of the '<em>ParameterActivator</em>' class.
	 */
	int PARAMETER_ACTIVATOR_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter <em>StringParameter</em>}' class.
	 */
	int STRING_PARAMETER = 10;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int STRING_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int STRING_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int STRING_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int STRING_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int STRING_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int STRING_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int STRING_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int STRING_PARAMETER__ACTIVATORS = 7;

	/**
	 * The feature id for the '<em><b>Secret</b></em>' attribute.
	 */
	int STRING_PARAMETER__SECRET = 8;

	/**
	 * The feature id for the '<em><b>Multiline</b></em>' attribute.
	 */
	int STRING_PARAMETER__MULTILINE = 9;

	/**
	 * The feature id for the '<em><b>Multi Value</b></em>' attribute.
	 */
	int STRING_PARAMETER__MULTI_VALUE = 10;

	/**
	 * The feature id for the '<em><b>Max Length</b></em>' attribute.
	 */
	int STRING_PARAMETER__MAX_LENGTH = 11;

	/**
	 * The number of structural features of the '<em>StringParameter</em>' class.
	 */
	int STRING_PARAMETER_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter <em>NumericParameter</em>}' class.
	 */
	int NUMERIC_PARAMETER = 11;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int NUMERIC_PARAMETER__ACTIVATORS = 7;

	/**
	 * The feature id for the '<em><b>Min Value</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__MIN_VALUE = 8;

	/**
	 * The feature id for the '<em><b>Max Value</b></em>' attribute.
	 */
	int NUMERIC_PARAMETER__MAX_VALUE = 9;

	/**
	 * The number of structural features of the '<em>NumericParameter</em>' class.
	 */
	int NUMERIC_PARAMETER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter <em>BooleanParameter</em>}' class.
	 */
	int BOOLEAN_PARAMETER = 12;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int BOOLEAN_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int BOOLEAN_PARAMETER__ACTIVATORS = 7;

	/**
	 * The number of structural features of the '<em>BooleanParameter</em>' class.
	 */
	int BOOLEAN_PARAMETER_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter <em>EnumParameter</em>}' class.
	 */
	int ENUM_PARAMETER = 13;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int ENUM_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int ENUM_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int ENUM_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int ENUM_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int ENUM_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int ENUM_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int ENUM_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int ENUM_PARAMETER__ACTIVATORS = 7;

	/**
	 * The feature id for the '<em><b>Possible Values</b></em>' reference.
	 */
	int ENUM_PARAMETER__POSSIBLE_VALUES = 8;

	/**
	 * The feature id for the '<em><b>Display Hint</b></em>' attribute.
	 */
	int ENUM_PARAMETER__DISPLAY_HINT = 9;

	/**
	 * The feature id for the '<em><b>Editable</b></em>' attribute.
	 */
	int ENUM_PARAMETER__EDITABLE = 10;

	/**
	 * The number of structural features of the '<em>EnumParameter</em>' class.
	 */
	int ENUM_PARAMETER_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue <em>EnumValue</em>}' class.
	 */
	int ENUM_VALUE = 14;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int ENUM_VALUE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int ENUM_VALUE__CAPTION = 1;

	/**
	 * The number of structural features of the '<em>EnumValue</em>' class.
	 */
	int ENUM_VALUE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter <em>FileParameter</em>}' class.
	 */
	int FILE_PARAMETER = 15;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int FILE_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int FILE_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int FILE_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int FILE_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int FILE_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int FILE_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int FILE_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int FILE_PARAMETER__ACTIVATORS = 7;

	/**
	 * The number of structural features of the '<em>FileParameter</em>' class.
	 */
	int FILE_PARAMETER_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter <em>FolderParameter</em>}' class.
	 */
	int FOLDER_PARAMETER = 16;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int FOLDER_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int FOLDER_PARAMETER__ACTIVATORS = 7;

	/**
	 * The number of structural features of the '<em>FolderParameter</em>' class.
	 */
	int FOLDER_PARAMETER_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter <em>DynamicEnumParameter</em>}' class.
	 */
	int DYNAMIC_ENUM_PARAMETER = 17;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int DYNAMIC_ENUM_PARAMETER__ACTIVATORS = 7;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__TYPE = 8;

	/**
	 * The feature id for the '<em><b>Display Hint</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__DISPLAY_HINT = 9;

	/**
	 * The feature id for the '<em><b>Editable</b></em>' attribute.
	 */
	int DYNAMIC_ENUM_PARAMETER__EDITABLE = 10;

	/**
	 * The number of structural features of the '<em>DynamicEnumParameter</em>' class.
	 */
	int DYNAMIC_ENUM_PARAMETER_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter <em>CustomDialogParameter</em>}' class.
	 */
	int CUSTOM_DIALOG_PARAMETER = 18;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int CUSTOM_DIALOG_PARAMETER__ACTIVATORS = 7;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__TYPE = 8;

	/**
	 * The feature id for the '<em><b>Editable</b></em>' attribute.
	 */
	int CUSTOM_DIALOG_PARAMETER__EDITABLE = 9;

	/**
	 * The number of structural features of the '<em>CustomDialogParameter</em>' class.
	 */
	int CUSTOM_DIALOG_PARAMETER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter <em>KeyValuePairParameter</em>}' class.
	 */
	int KEY_VALUE_PAIR_PARAMETER = 19;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__CAPTION = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__REQUIRED = 3;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__READ_ONLY = 4;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__HIDDEN = 5;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__DEFAULT_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Activators</b></em>' reference.
	 */
	int KEY_VALUE_PAIR_PARAMETER__ACTIVATORS = 7;

	/**
	 * The feature id for the '<em><b>Key Name</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__KEY_NAME = 8;

	/**
	 * The feature id for the '<em><b>Value Name</b></em>' attribute.
	 */
	int KEY_VALUE_PAIR_PARAMETER__VALUE_NAME = 9;

	/**
	 * The number of structural features of the '<em>KeyValuePairParameter</em>' class.
	 */
	int KEY_VALUE_PAIR_PARAMETER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumDisplayHint <em>EnumDisplayHint</em>}' enum.
	 */
	int ENUM_DISPLAY_HINT = 20;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType <em>ActivationType</em>}' enum.
	 */
	int ACTIVATION_TYPE = 21;

	/**
	 * Returns the meta object for class '<em>NameProvider</em>'.
	 */
	EClass getNameProvider();

	/**
	 * Returns the meta object for the attribute '<em>name</em>' of '<em>NameProvider</em>'.
	 */
	EAttribute getNameProvider_Name();

	/**
	 * Returns the meta object for class '<em>CaptionProvider</em>'.
	 */
	EClass getCaptionProvider();

	/**
	 * Returns the meta object for the attribute '<em>caption</em>' of '<em>CaptionProvider</em>'.
	 */
	EAttribute getCaptionProvider_Caption();

	/**
	 * Returns the meta object for class '<em>DescriptionProvider</em>'.
	 */
	EClass getDescriptionProvider();

	/**
	 * Returns the meta object for the attribute '<em>description</em>' of '<em>DescriptionProvider</em>'.
	 */
	EAttribute getDescriptionProvider_Description();

	/**
	 * Returns the meta object for class '<em>ParameterValue</em>'.
	 */
	EClass getParameterValue();

	/**
	 * Returns the meta object for the attribute '<em>parameterName</em>' of '<em>ParameterValue</em>'.
	 */
	EAttribute getParameterValue_ParameterName();

	/**
	 * Returns the meta object for the attribute '<em>value</em>' of '<em>ParameterValue</em>'.
	 */
	EAttribute getParameterValue_Value();

	/**
	 * Returns the meta object for class '<em>ParametersDescriptor</em>'.
	 */
	EClass getParametersDescriptor();

	/**
	 * Returns the meta object for the reference '<em>parameters</em>' of '<em>ParametersDescriptor</em>'.
	 */
	EReference getParametersDescriptor_Parameters();

	/**
	 * Returns the meta object for the reference '<em>rootNode</em>' of '<em>ParametersDescriptor</em>'.
	 */
	EReference getParametersDescriptor_RootNode();

	/**
	 * Returns the meta object for class '<em>ParametersDescriptorNode</em>'.
	 */
	EClass getParametersDescriptorNode();

	/**
	 * Returns the meta object for class '<em>GroupNode</em>'.
	 */
	EClass getGroupNode();

	/**
	 * Returns the meta object for the reference '<em>children</em>' of '<em>GroupNode</em>'.
	 */
	EReference getGroupNode_Children();

	/**
	 * Returns the meta object for the attribute '<em>advanced</em>' of '<em>GroupNode</em>'.
	 */
	EAttribute getGroupNode_Advanced();

	/**
	 * Returns the meta object for the attribute '<em>expanded</em>' of '<em>GroupNode</em>'.
	 */
	EAttribute getGroupNode_Expanded();

	/**
	 * Returns the meta object for class '<em>ParameterNode</em>'.
	 */
	EClass getParameterNode();

	/**
	 * Returns the meta object for the reference '<em>parameter</em>' of '<em>ParameterNode</em>'.
	 */
	EReference getParameterNode_Parameter();

	/**
	 * Returns the meta object for class '<em>Parameter</em>'.
	 */
	EClass getParameter();

	/**
	 * Returns the meta object for the attribute '<em>required</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_Required();

	/**
	 * Returns the meta object for the attribute '<em>readOnly</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_ReadOnly();

	/**
	 * Returns the meta object for the attribute '<em>hidden</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_Hidden();

	/**
	 * Returns the meta object for the attribute '<em>defaultValue</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_DefaultValue();

	/**
	 * Returns the meta object for the reference '<em>activators</em>' of '<em>Parameter</em>'.
	 */
	EReference getParameter_Activators();

	/**
	 * Returns the meta object for class '<em>ParameterActivator</em>'.
	 */
	EClass getParameterActivator();

	/**
	 * Returns the meta object for the reference '<em>activationParameter</em>' of '<em>ParameterActivator</em>'.
	 */
	EReference getParameterActivator_ActivationParameter();

	/**
	 * Returns the meta object for the attribute '<em>activationType</em>' of '<em>ParameterActivator</em>'.
	 */
	EAttribute getParameterActivator_ActivationType();

	/**
	 * Returns the meta object for the attribute '<em>activationValues</em>' of '<em>ParameterActivator</em>'.
	 */
	EAttribute getParameterActivator_ActivationValues();

	/**
	 * Returns the meta object for class '<em>StringParameter</em>'.
	 */
	EClass getStringParameter();

	/**
	 * Returns the meta object for the attribute '<em>secret</em>' of '<em>StringParameter</em>'.
	 */
	EAttribute getStringParameter_Secret();

	/**
	 * Returns the meta object for the attribute '<em>multiline</em>' of '<em>StringParameter</em>'.
	 */
	EAttribute getStringParameter_Multiline();

	/**
	 * Returns the meta object for the attribute '<em>multiValue</em>' of '<em>StringParameter</em>'.
	 */
	EAttribute getStringParameter_MultiValue();

	/**
	 * Returns the meta object for the attribute '<em>maxLength</em>' of '<em>StringParameter</em>'.
	 */
	EAttribute getStringParameter_MaxLength();

	/**
	 * Returns the meta object for class '<em>NumericParameter</em>'.
	 */
	EClass getNumericParameter();

	/**
	 * Returns the meta object for the attribute '<em>minValue</em>' of '<em>NumericParameter</em>'.
	 */
	EAttribute getNumericParameter_MinValue();

	/**
	 * Returns the meta object for the attribute '<em>maxValue</em>' of '<em>NumericParameter</em>'.
	 */
	EAttribute getNumericParameter_MaxValue();

	/**
	 * Returns the meta object for class '<em>BooleanParameter</em>'.
	 */
	EClass getBooleanParameter();

	/**
	 * Returns the meta object for class '<em>EnumParameter</em>'.
	 */
	EClass getEnumParameter();

	/**
	 * Returns the meta object for the reference '<em>possibleValues</em>' of '<em>EnumParameter</em>'.
	 */
	EReference getEnumParameter_PossibleValues();

	/**
	 * Returns the meta object for the attribute '<em>displayHint</em>' of '<em>EnumParameter</em>'.
	 */
	EAttribute getEnumParameter_DisplayHint();

	/**
	 * Returns the meta object for the attribute '<em>editable</em>' of '<em>EnumParameter</em>'.
	 */
	EAttribute getEnumParameter_Editable();

	/**
	 * Returns the meta object for class '<em>EnumValue</em>'.
	 */
	EClass getEnumValue();

	/**
	 * Returns the meta object for the attribute '<em>caption</em>' of '<em>EnumValue</em>'.
	 */
	EAttribute getEnumValue_Caption();

	/**
	 * Returns the meta object for class '<em>FileParameter</em>'.
	 */
	EClass getFileParameter();

	/**
	 * Returns the meta object for class '<em>FolderParameter</em>'.
	 */
	EClass getFolderParameter();

	/**
	 * Returns the meta object for class '<em>DynamicEnumParameter</em>'.
	 */
	EClass getDynamicEnumParameter();

	/**
	 * Returns the meta object for the attribute '<em>type</em>' of '<em>DynamicEnumParameter</em>'.
	 */
	EAttribute getDynamicEnumParameter_Type();

	/**
	 * Returns the meta object for the attribute '<em>displayHint</em>' of '<em>DynamicEnumParameter</em>'.
	 */
	EAttribute getDynamicEnumParameter_DisplayHint();

	/**
	 * Returns the meta object for the attribute '<em>editable</em>' of '<em>DynamicEnumParameter</em>'.
	 */
	EAttribute getDynamicEnumParameter_Editable();

	/**
	 * Returns the meta object for class '<em>CustomDialogParameter</em>'.
	 */
	EClass getCustomDialogParameter();

	/**
	 * Returns the meta object for the attribute '<em>type</em>' of '<em>CustomDialogParameter</em>'.
	 */
	EAttribute getCustomDialogParameter_Type();

	/**
	 * Returns the meta object for the attribute '<em>editable</em>' of '<em>CustomDialogParameter</em>'.
	 */
	EAttribute getCustomDialogParameter_Editable();

	/**
	 * Returns the meta object for class '<em>KeyValuePairParameter</em>'.
	 */
	EClass getKeyValuePairParameter();

	/**
	 * Returns the meta object for the attribute '<em>keyName</em>' of '<em>KeyValuePairParameter</em>'.
	 */
	EAttribute getKeyValuePairParameter_KeyName();

	/**
	 * Returns the meta object for the attribute '<em>valueName</em>' of '<em>KeyValuePairParameter</em>'.
	 */
	EAttribute getKeyValuePairParameter_ValueName();

	/**
	 * Returns the meta object for enum '<em>EnumDisplayHint</em>'.
	 */
	EEnum getEnumDisplayHint();

	/**
	 * Returns the meta object for enum '<em>ActivationType</em>'.
	 */
	EEnum getActivationType();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	ParameterFactory getParameterFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum and each data type.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '<em>NameProvider</em>' class.
		 */
		EClass NAME_PROVIDER = eINSTANCE.getNameProvider();

		/**
		 * The meta object literal for the '<em><b>name</b></em>' feature.
		 */
		EAttribute NAME_PROVIDER__NAME = eINSTANCE.getNameProvider_Name();

		/**
		 * The meta object literal for the '<em>CaptionProvider</em>' class.
		 */
		EClass CAPTION_PROVIDER = eINSTANCE.getCaptionProvider();

		/**
		 * The meta object literal for the '<em><b>caption</b></em>' feature.
		 */
		EAttribute CAPTION_PROVIDER__CAPTION = eINSTANCE.getCaptionProvider_Caption();

		/**
		 * The meta object literal for the '<em>DescriptionProvider</em>' class.
		 */
		EClass DESCRIPTION_PROVIDER = eINSTANCE.getDescriptionProvider();

		/**
		 * The meta object literal for the '<em><b>description</b></em>' feature.
		 */
		EAttribute DESCRIPTION_PROVIDER__DESCRIPTION = eINSTANCE.getDescriptionProvider_Description();

		/**
		 * The meta object literal for the '<em>ParameterValue</em>' class.
		 */
		EClass PARAMETER_VALUE = eINSTANCE.getParameterValue();

		/**
		 * The meta object literal for the '<em><b>parameterName</b></em>' feature.
		 */
		EAttribute PARAMETER_VALUE__PARAMETER_NAME = eINSTANCE.getParameterValue_ParameterName();

		/**
		 * The meta object literal for the '<em><b>value</b></em>' feature.
		 */
		EAttribute PARAMETER_VALUE__VALUE = eINSTANCE.getParameterValue_Value();

		/**
		 * The meta object literal for the '<em>ParametersDescriptor</em>' class.
		 */
		EClass PARAMETERS_DESCRIPTOR = eINSTANCE.getParametersDescriptor();

		/**
		 * The meta object literal for the '<em><b>parameters</b></em>' feature.
		 */
		EReference PARAMETERS_DESCRIPTOR__PARAMETERS = eINSTANCE.getParametersDescriptor_Parameters();

		/**
		 * The meta object literal for the '<em><b>rootNode</b></em>' feature.
		 */
		EReference PARAMETERS_DESCRIPTOR__ROOT_NODE = eINSTANCE.getParametersDescriptor_RootNode();

		/**
		 * The meta object literal for the '<em>ParametersDescriptorNode</em>' class.
		 */
		EClass PARAMETERS_DESCRIPTOR_NODE = eINSTANCE.getParametersDescriptorNode();

		/**
		 * The meta object literal for the '<em>GroupNode</em>' class.
		 */
		EClass GROUP_NODE = eINSTANCE.getGroupNode();

		/**
		 * The meta object literal for the '<em><b>children</b></em>' feature.
		 */
		EReference GROUP_NODE__CHILDREN = eINSTANCE.getGroupNode_Children();

		/**
		 * The meta object literal for the '<em><b>advanced</b></em>' feature.
		 */
		EAttribute GROUP_NODE__ADVANCED = eINSTANCE.getGroupNode_Advanced();

		/**
		 * The meta object literal for the '<em><b>expanded</b></em>' feature.
		 */
		EAttribute GROUP_NODE__EXPANDED = eINSTANCE.getGroupNode_Expanded();

		/**
		 * The meta object literal for the '<em>ParameterNode</em>' class.
		 */
		EClass PARAMETER_NODE = eINSTANCE.getParameterNode();

		/**
		 * The meta object literal for the '<em><b>parameter</b></em>' feature.
		 */
		EReference PARAMETER_NODE__PARAMETER = eINSTANCE.getParameterNode_Parameter();

		/**
		 * The meta object literal for the '<em>Parameter</em>' class.
		 */
		EClass PARAMETER = eINSTANCE.getParameter();

		/**
		 * The meta object literal for the '<em><b>required</b></em>' feature.
		 */
		EAttribute PARAMETER__REQUIRED = eINSTANCE.getParameter_Required();

		/**
		 * The meta object literal for the '<em><b>readOnly</b></em>' feature.
		 */
		EAttribute PARAMETER__READ_ONLY = eINSTANCE.getParameter_ReadOnly();

		/**
		 * The meta object literal for the '<em><b>hidden</b></em>' feature.
		 */
		EAttribute PARAMETER__HIDDEN = eINSTANCE.getParameter_Hidden();

		/**
		 * The meta object literal for the '<em><b>defaultValue</b></em>' feature.
		 */
		EAttribute PARAMETER__DEFAULT_VALUE = eINSTANCE.getParameter_DefaultValue();

		/**
		 * The meta object literal for the '<em><b>activators</b></em>' feature.
		 */
		EReference PARAMETER__ACTIVATORS = eINSTANCE.getParameter_Activators();

		/**
		 * The meta object literal for the '<em>ParameterActivator</em>' class.
		 */
		EClass PARAMETER_ACTIVATOR = eINSTANCE.getParameterActivator();

		/**
		 * The meta object literal for the '<em><b>activationParameter</b></em>' feature.
		 */
		EReference PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER = eINSTANCE.getParameterActivator_ActivationParameter();

		/**
		 * The meta object literal for the '<em><b>activationType</b></em>' feature.
		 */
		EAttribute PARAMETER_ACTIVATOR__ACTIVATION_TYPE = eINSTANCE.getParameterActivator_ActivationType();

		/**
		 * The meta object literal for the '<em><b>activationValues</b></em>' feature.
		 */
		EAttribute PARAMETER_ACTIVATOR__ACTIVATION_VALUES = eINSTANCE.getParameterActivator_ActivationValues();

		/**
		 * The meta object literal for the '<em>StringParameter</em>' class.
		 */
		EClass STRING_PARAMETER = eINSTANCE.getStringParameter();

		/**
		 * The meta object literal for the '<em><b>secret</b></em>' feature.
		 */
		EAttribute STRING_PARAMETER__SECRET = eINSTANCE.getStringParameter_Secret();

		/**
		 * The meta object literal for the '<em><b>multiline</b></em>' feature.
		 */
		EAttribute STRING_PARAMETER__MULTILINE = eINSTANCE.getStringParameter_Multiline();

		/**
		 * The meta object literal for the '<em><b>multiValue</b></em>' feature.
		 */
		EAttribute STRING_PARAMETER__MULTI_VALUE = eINSTANCE.getStringParameter_MultiValue();

		/**
		 * The meta object literal for the '<em><b>maxLength</b></em>' feature.
		 */
		EAttribute STRING_PARAMETER__MAX_LENGTH = eINSTANCE.getStringParameter_MaxLength();

		/**
		 * The meta object literal for the '<em>NumericParameter</em>' class.
		 */
		EClass NUMERIC_PARAMETER = eINSTANCE.getNumericParameter();

		/**
		 * The meta object literal for the '<em><b>minValue</b></em>' feature.
		 */
		EAttribute NUMERIC_PARAMETER__MIN_VALUE = eINSTANCE.getNumericParameter_MinValue();

		/**
		 * The meta object literal for the '<em><b>maxValue</b></em>' feature.
		 */
		EAttribute NUMERIC_PARAMETER__MAX_VALUE = eINSTANCE.getNumericParameter_MaxValue();

		/**
		 * The meta object literal for the '<em>BooleanParameter</em>' class.
		 */
		EClass BOOLEAN_PARAMETER = eINSTANCE.getBooleanParameter();

		/**
		 * The meta object literal for the '<em>EnumParameter</em>' class.
		 */
		EClass ENUM_PARAMETER = eINSTANCE.getEnumParameter();

		/**
		 * The meta object literal for the '<em><b>possibleValues</b></em>' feature.
		 */
		EReference ENUM_PARAMETER__POSSIBLE_VALUES = eINSTANCE.getEnumParameter_PossibleValues();

		/**
		 * The meta object literal for the '<em><b>displayHint</b></em>' feature.
		 */
		EAttribute ENUM_PARAMETER__DISPLAY_HINT = eINSTANCE.getEnumParameter_DisplayHint();

		/**
		 * The meta object literal for the '<em><b>editable</b></em>' feature.
		 */
		EAttribute ENUM_PARAMETER__EDITABLE = eINSTANCE.getEnumParameter_Editable();

		/**
		 * The meta object literal for the '<em>EnumValue</em>' class.
		 */
		EClass ENUM_VALUE = eINSTANCE.getEnumValue();

		/**
		 * The meta object literal for the '<em><b>caption</b></em>' feature.
		 */
		EAttribute ENUM_VALUE__CAPTION = eINSTANCE.getEnumValue_Caption();

		/**
		 * The meta object literal for the '<em>FileParameter</em>' class.
		 */
		EClass FILE_PARAMETER = eINSTANCE.getFileParameter();

		/**
		 * The meta object literal for the '<em>FolderParameter</em>' class.
		 */
		EClass FOLDER_PARAMETER = eINSTANCE.getFolderParameter();

		/**
		 * The meta object literal for the '<em>DynamicEnumParameter</em>' class.
		 */
		EClass DYNAMIC_ENUM_PARAMETER = eINSTANCE.getDynamicEnumParameter();

		/**
		 * The meta object literal for the '<em><b>type</b></em>' feature.
		 */
		EAttribute DYNAMIC_ENUM_PARAMETER__TYPE = eINSTANCE.getDynamicEnumParameter_Type();

		/**
		 * The meta object literal for the '<em><b>displayHint</b></em>' feature.
		 */
		EAttribute DYNAMIC_ENUM_PARAMETER__DISPLAY_HINT = eINSTANCE.getDynamicEnumParameter_DisplayHint();

		/**
		 * The meta object literal for the '<em><b>editable</b></em>' feature.
		 */
		EAttribute DYNAMIC_ENUM_PARAMETER__EDITABLE = eINSTANCE.getDynamicEnumParameter_Editable();

		/**
		 * The meta object literal for the '<em>CustomDialogParameter</em>' class.
		 */
		EClass CUSTOM_DIALOG_PARAMETER = eINSTANCE.getCustomDialogParameter();

		/**
		 * The meta object literal for the '<em><b>type</b></em>' feature.
		 */
		EAttribute CUSTOM_DIALOG_PARAMETER__TYPE = eINSTANCE.getCustomDialogParameter_Type();

		/**
		 * The meta object literal for the '<em><b>editable</b></em>' feature.
		 */
		EAttribute CUSTOM_DIALOG_PARAMETER__EDITABLE = eINSTANCE.getCustomDialogParameter_Editable();

		/**
		 * The meta object literal for the '<em>KeyValuePairParameter</em>' class.
		 */
		EClass KEY_VALUE_PAIR_PARAMETER = eINSTANCE.getKeyValuePairParameter();

		/**
		 * The meta object literal for the '<em><b>keyName</b></em>' feature.
		 */
		EAttribute KEY_VALUE_PAIR_PARAMETER__KEY_NAME = eINSTANCE.getKeyValuePairParameter_KeyName();

		/**
		 * The meta object literal for the '<em><b>valueName</b></em>' feature.
		 */
		EAttribute KEY_VALUE_PAIR_PARAMETER__VALUE_NAME = eINSTANCE.getKeyValuePairParameter_ValueName();

		/**
		 * The meta object literal for the '<em>EnumDisplayHint</em>' enum.
		 */
		EEnum ENUM_DISPLAY_HINT = eINSTANCE.getEnumDisplayHint();

		/**
		 * The meta object literal for the '<em>ActivationType</em>' enum.
		 */
		EEnum ACTIVATION_TYPE = eINSTANCE.getActivationType();
	}

} //ParameterPackage
