/*
 * Describes one remote-source adapter, built either from a plugin extension element or from an
 * adapter object reported by the server, and turns it into a property-grid parameter descriptor.
 * The constructors fix the adapter id, name and type. createSourceConfig then builds the
 * descriptor in one of two ways: by deserializing the adapter's own configuration XML, or by
 * walking the element's groupNode, parameter, enum and activator children, which also collects the
 * command entries. createCommandsExecutor hands that descriptor to a data provisioning executor,
 * so it should follow createSourceConfig. The server's SDA version decides which enum values are
 * offered.
 */
package com.sap.ndb.studio.federation.catalog.ext;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.internal.DataProvisioningCmdsExecutor;
import com.sap.ndb.studio.federation.model.catalog.AdapterObject;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.util.ParametersDescriptorSerializer;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.common.util.EList;

public class SourceEntry {

	/**
	 * Fallback max length used when the maxLength attribute of a string parameter is missing or
	 * not an integer.
	 */
	private static final int DEFAULT_MAX_LENGTH = 50;

	/**
	 * Values of the parameter type attribute; any other value, or none, yields a string parameter.
	 */
	private static final String PARAM_TYPE_ENUM = "Enum";  
	private static final String PARAM_TYPE_NUMERIC = "Numeric";  
	private static final String PARAM_TYPE_BOOLEAN = "Boolean";  	
	
	/**
	 * Attribute names read from the extension's configuration elements.
	 */
	private static final String ATT_NAME = "name";  
	private static final String ATT_SECRET = "secret";  
	private static final String ATT_DESCRIPTION = "description";  
	private static final String ATT_READONLY = "readOnly"; 	
	private static final String ATT_MAX_LENGTH = "maxLength";  
	private static final String ATT_ADAPTER_ID = "adapterId";  
	private static final String ATT_ADAPTER_NAME = "adapterName"; 
	private static final String ATT_ADAPTER_TYPE = "adapterType"; 	
	private static final String ATT_DEFAULT_VALUE = "defaultValue";  
	private static final String ATT_VALUE = "value";  
	private static final String ATT_OPTIONAL = "optional";  
	private static final String ATT_TYPE = "type"; 
	private static final String ATT_ID = "id"; 
	private static final String ATT_MIN_VERSION = "minVersion"; 
	private static final String ATT_PARAMETER_ID = "parameterId";  
	private static final String ATT_CMDS_EXECUTOR = "commandsExecutor";

	/**
	 * Child element names under the source element and its groups and parameters.
	 */
	private static final String TAG_GROUP_NODE = "groupNode";  
	private static final String TAG_PARAMETER = "parameter";  
	private static final String TAG_COMMAND = "command";  
	private static final String TAG_ENUM = "enum";  
	private static final String TAG_VISIBILITY_ACTIVATOR = "visibilityActivator"; 
	private static final String TAG_MIN_SUPPORTED_SERVER_ACTIVATOR = "minSupportedServerActivator";
	private static final String TAG_ENABLEMENT_ACTIVATOR = "enablementActivator"; 
	private static final String TAG_PARAMETER_VALUE = "parameterValue";  
	
	private String adapterId;
	private String adapterName;	
	private String adapterType;
	/**
	 * Descriptor built by the latest createSourceConfig call; it is null before the first call and
	 * is passed to the data provisioning executor.
	 */
	private ParametersDescriptor rootNode;

	/**
	 * Extension element this entry was read from; it is null for entries built from an adapter
	 * object.
	 */
	private IConfigurationElement element;
	/**
	 * Filled only by the extension path of createSourceConfig, so getCommand returns an empty set
	 * before that path has run.
	 */
	private Set<CmdEntry> commands = new HashSet<CmdEntry>();
	/**
	 * Parameter ids, gathered in the extension constructor and again as createSourceConfig builds
	 * parameters; the set drops duplicates.
	 */
	Set<String> paramIds = new HashSet<String>();
	private AdapterObject adapterObject;
	private boolean dataProvisioningSupported;
	private Integer currentSDAVersion;

	
	public SourceEntry(IConfigurationElement element, boolean dataProvisioningSupported, Integer currentSDAVersion){ 	
		this.currentSDAVersion = currentSDAVersion;
		this.element = element;
		adapterId = element.getAttribute(ATT_ADAPTER_ID);
		adapterName = element.getAttribute(ATT_ADAPTER_NAME);	
		adapterType = element.getAttribute(ATT_ADAPTER_TYPE);
		
		// With data provisioning, some built-in adapter types use the type itself as id: type
		// oracle gives id oracle, and ntz gives netezza. Other types keep the adapterId attribute.
		if (dataProvisioningSupported) {
			if ("oracle".equals(adapterType) || "mssql".equals(adapterType) || "db2".equals(adapterType)) {
				adapterId = adapterType;
			} else if ("ntz".equals(adapterType)) {
				adapterId = "netezza";
			}
		}
		
		this.dataProvisioningSupported = dataProvisioningSupported;

		// Collects the id attribute of every parameter in every group, so getParameterIds works
		// before any descriptor is built.
		IConfigurationElement[] groups = this.element.getChildren(TAG_GROUP_NODE);
		for (IConfigurationElement group : groups){
			IConfigurationElement[] params = group.getChildren(TAG_PARAMETER);
			
			for (IConfigurationElement param : params){	
				String paramName = param.getAttribute(ATT_ID);
				paramIds.add(paramName);
			}
		}
	}
	
	/**
	 * Entries from server-registered adapters always count as data provisioning and have no
	 * adapter type; the adapter name serves as id.
	 */
	public SourceEntry(AdapterObject adapterObject, Integer currentSDAVersion){
		this.currentSDAVersion = currentSDAVersion;
		this.adapterObject = adapterObject;
		adapterId = adapterObject.getAdapterName();
		adapterName = adapterObject.getAdapterDisplayName();
		this.dataProvisioningSupported = true;
	}
	
	/**
	 * Builds the parameter descriptor and stores it in rootNode. initialValues overrides defaults
	 * by parameter name and may be written to when forceDefaultValues is set. readOnly marks every
	 * extension-built parameter read-only.
	 */
	public ParametersDescriptor createSourceConfig(Map<String, String> initialValues, boolean readOnly, boolean forceDefaultValues) throws CoreException {
		// An adapter with its own configuration XML skips the extension walk; readOnly and
		// forceDefaultValues play no part on this path.
		if (adapterObject != null && adapterObject.getAdapterConfiguration() != null)
		{
			try
			{
				rootNode = com.sap.ndb.studio.federation.propertygrid.model.parameter.util.ParametersDescriptorSerializer.deserializeRemoteSourceDescriptionXml(adapterObject.getAdapterConfiguration());
				if (rootNode != null) {
					EList<Parameter> parameters = rootNode.getParameters();
					for (Parameter parameter : parameters) {
						String defaultValue = initialValues.get(parameter.getName());
						// Only non-empty initial values replace the deserialized defaults; for
						// example, a host entry of "" leaves the host default untouched.
						if (defaultValue != null && !defaultValue.isEmpty()) {
							parameter.setDefaultValue(defaultValue);
						}
					}
					return rootNode;
				}
			} catch (XMLStreamException e) {
				// On a parse or read failure, or a null result, the method falls through and
				// builds the descriptor from the extension element.
				CatalogActivator.logger().log(e.getMessage());
			} catch (IOException e) {
				CatalogActivator.logger().log(e.getMessage());
			}
		}

		rootNode = ParameterFactory.eINSTANCE.createParametersDescriptor();

        // This local shadows the rootNode field: it is the top group of the tree, while
        // this.rootNode is the descriptor that owns the flat parameter list.
        GroupNode rootNode = ParameterFactory.eINSTANCE.createGroupNode();
        rootNode.setName("Root");
        this.rootNode.setRootNode(rootNode);
		
		IConfigurationElement[] groups = element.getChildren(TAG_GROUP_NODE);

		// Maps parameter id to the parameters built so far. Activators look up their controlling
		// parameter here, so that parameter must be declared earlier in document order or the
		// lookup returns null.
		final Map<String, Parameter> idToParam = new HashMap<String, Parameter>();
		
		for (IConfigurationElement group : groups){
			
	        GroupNode groupNode = ParameterFactory.eINSTANCE.createGroupNode();
			String groupId = group.getAttribute(ATT_ID);
			String groupName = group.getAttribute(ATT_NAME);
			// The group id becomes the node name and the name attribute its caption.
			groupNode.setName(groupId);
			groupNode.setCaption(groupName);	
			

			IConfigurationElement[] params = group.getChildren(TAG_PARAMETER);
			for (IConfigurationElement param : params){
				String paramName = param.getAttribute(ATT_NAME);
				String paramId = param.getAttribute(ATT_ID);
				String paramType = param.getAttribute(ATT_TYPE);		
				String maxLength = param.getAttribute(ATT_MAX_LENGTH);
				String defaultValue = param.getAttribute(ATT_DEFAULT_VALUE);
				String description = param.getAttribute(ATT_DESCRIPTION);	
				String paramReadOnly = param.getAttribute(ATT_READONLY);

				
				// Writes the element's default into the caller's map, so the default wins over any
				// value already passed for this id.
				if ( forceDefaultValues && defaultValue != null && defaultValue.length() > 0) {
					initialValues.put(paramId, defaultValue);
				}


				String secret = param.getAttribute(ATT_SECRET);
				
				// A missing attribute, or any text other than true (case ignored), counts as not
				// optional.
				Boolean optional = Boolean.valueOf(param.getAttribute(ATT_OPTIONAL));
				
				Parameter parameter = null;
				
				if (PARAM_TYPE_NUMERIC.equals(paramType)) {
					parameter = ParameterFactory.eINSTANCE.createNumericParameter();
					try {						
						// A missing or empty maxLength leaves the numeric parameter with no max
						// value.
						if ( maxLength != null && maxLength.length() > 0) {
							 ((NumericParameter)parameter).setMaxValue(Integer.valueOf(maxLength));					
						}
						
					} catch (Exception e) {
						CatalogActivator.logger().log("Source config. Invalid value of max length=" + maxLength, e);
						//set a default as fallback					
						((StringParameter)parameter).setMaxLength(DEFAULT_MAX_LENGTH); 
					}	
				} else if (PARAM_TYPE_BOOLEAN.equals(paramType)) {
					parameter = ParameterFactory.eINSTANCE.createBooleanParameter();
					
				} else if (PARAM_TYPE_ENUM.equals(paramType)) {
					parameter = ParameterFactory.eINSTANCE.createEnumParameter();
					
					IConfigurationElement[] enumerator = param.getChildren(TAG_ENUM);
					for (IConfigurationElement enumValue : enumerator){


						// Enum values whose minimum server version is above the current SDA
						// version are left out.
						if (serverSupport(enumValue)){
							String attValue = enumValue.getAttribute(ATT_VALUE);
							EnumValue value = ParameterFactory.eINSTANCE.createEnumValue();
							// A missing value attribute becomes an empty-string choice.
							if (null == attValue)
								attValue = "";

							// The default becomes empty only when at least one enum value is kept.
							if (null == defaultValue)
								defaultValue = "";

							// Each choice uses its value both as name and as caption.
							value.setName(attValue);
							value.setCaption(attValue);
							((EnumParameter)parameter).getPossibleValues().add(value);
						}
					}	
				} else {// String
					parameter = ParameterFactory.eINSTANCE.createStringParameter();
					
					// A missing or non-numeric maxLength throws here and the catch sets
					// DEFAULT_MAX_LENGTH; for example, maxLength abc gives 50. In that case secret
					// is not applied, since that step comes after the parse.
					try {						
						((StringParameter)parameter).setMaxLength(Integer.valueOf(maxLength));
						if ("true".equals(secret)) {
							((StringParameter)parameter).setSecret(true);
						}
						
					} catch (Exception e) {
						CatalogActivator.logger().log("Source config. Invalid value of max length=" + maxLength, e);
						//set a default as fallback					
						((StringParameter)parameter).setMaxLength(DEFAULT_MAX_LENGTH); 
					}						
				}
				
				//set params fields
				parameter.setCaption(paramName);
				// The id, not the display name, is the key used for initialValues, paramIds and
				// idToParam.
				parameter.setName(paramId);
				parameter.setId(paramId);
				parameter.setDescription(description);
				
				// A value passed for this id, or forced in above, replaces the element's default.
				if (initialValues.size() == 0 || !initialValues.containsKey(parameter.getName())) {
					parameter.setDefaultValue(defaultValue);

				} else {
					parameter.setDefaultValue(initialValues.get(parameter.getName()));
				}
				 
				// Required is set to false only for optional parameters; other parameters keep the
				// factory's required setting.
				if (optional) {
					parameter.setRequired(!optional);
				}
				
				//set enablebleActivations
				IConfigurationElement[] enableActivators = param.getChildren(TAG_ENABLEMENT_ACTIVATOR);
				// Each enablement activator names a controlling parameter and the values of it
				// that enable this one.
				for (IConfigurationElement enableActivator : enableActivators){
					String parameterEnabler = enableActivator.getAttribute(ATT_PARAMETER_ID);
					ParameterActivator activator = ParameterFactory.eINSTANCE.createParameterActivator();
					activator.setActivationParameter( idToParam.get( parameterEnabler) );
					activator.setActivationType(ActivationType.ENABLEMENT);
					
					IConfigurationElement[] enableValues = enableActivator.getChildren(TAG_PARAMETER_VALUE);
					for (IConfigurationElement enableValue : enableValues){
						String value = enableValue.getAttribute(ATT_VALUE);
						activator.getActivationValues().add(value);
					}
					
					parameter.getActivators().add(activator);
				}
				
				//set visibleActivations
				IConfigurationElement[] visibleActivators = param.getChildren(TAG_VISIBILITY_ACTIVATOR);
				// Visibility activators work the same way but decide whether the parameter is
				// shown.
				for (IConfigurationElement visibleActivator : visibleActivators){
					String parameterEnabler = visibleActivator.getAttribute(ATT_PARAMETER_ID);
					ParameterActivator activator = ParameterFactory.eINSTANCE.createParameterActivator();
					activator.setActivationParameter( idToParam.get( parameterEnabler) );
					activator.setActivationType(ActivationType.VISIBILITY);
					
					IConfigurationElement[] visibleValues = visibleActivator.getChildren(TAG_PARAMETER_VALUE);
					for (IConfigurationElement visibleValue : visibleValues){
						String value = visibleValue.getAttribute(ATT_VALUE);
						activator.getActivationValues().add(value);
					}
					
					parameter.getActivators().add(activator);
				}
				// The element's readOnly=true makes a parameter read-only even when the caller
				// passes false.
				parameter.setReadOnly(readOnly);
				if ("true".equals(paramReadOnly)) {
					parameter.setReadOnly(true);
				}
				// The parameter is added twice: wrapped in a node of its group's tree, and to the
				// descriptor's flat list.
				ParameterNode parameterNode = ParameterFactory.eINSTANCE.createParameterNode();
				parameterNode.setParameter(parameter);
				groupNode.getChildren().add(parameterNode);
				this.rootNode.getParameters().add(parameter);
				paramIds.add(parameter.getName());
				idToParam.put( parameter.getName(), parameter );
			}
			
			rootNode.getChildren().add(groupNode);
		}

		// Commands accumulate in the commands set on each call that takes this path.
		IConfigurationElement[] cmds = element.getChildren(TAG_COMMAND);
		for (IConfigurationElement cmd : cmds){
			commands.add(new CmdEntry(cmd));
		}	
		return this.rootNode;
	}
	
	/**
	 * Data provisioning entries get an executor holding the current descriptor, which is null
	 * until createSourceConfig has run. Other entries instantiate the class named by the element's
	 * commandsExecutor attribute.
	 */
	public CommonSourceCmdsExecutor createCommandsExecutor() throws CoreException {
		if(isDataProvisioningSupported()){
			DataProvisioningCmdsExecutor dataProvisioningCmdsExecutor = new DataProvisioningCmdsExecutor();
			dataProvisioningCmdsExecutor.setParametersDescriptor(rootNode);
			return dataProvisioningCmdsExecutor;
		}		
		return (CommonSourceCmdsExecutor) element.createExecutableExtension(ATT_CMDS_EXECUTOR);
	}
	
	public String getAdapterId() {
		return adapterId;
	}

	public String getAdapterName() {
		return adapterName;
	}
	
	public String getAdapterType(){
		return adapterType;
	}
	
	/**
	 * Returns a new set holding the collected commands of the given type.
	 */
	public Set<CmdEntry> getCommand(CmdEntry.TYPE commandType) {
		Set<CmdEntry> ret = new HashSet<>();
		for (CmdEntry entry : commands){
			if (commandType.equals(entry.getType())){
				ret.add(entry);
			}
		}
		return ret;
	}

	public Collection<String> getParameterIds(){
		return paramIds;
	}
	
	public AdapterObject getAdapterObject(){
		return this.adapterObject;
	}

	public boolean isDataProvisioningSupported() {
		return dataProvisioningSupported;
	}

	/**
	 * Returns false as soon as one minSupportedServerActivator child names a minVersion above the
	 * current version; for example, current 2 and minVersion 3 gives false. With no such children
	 * it returns true, and a minVersion that cannot be parsed or compared is skipped.
	 */
	private boolean serverSupport(IConfigurationElement enumerator ){

		IConfigurationElement[] minSupportedServer = enumerator.getChildren(TAG_MIN_SUPPORTED_SERVER_ACTIVATOR);
		for (IConfigurationElement sdaVersion : minSupportedServer){
			String minVersion = sdaVersion.getAttribute(ATT_MIN_VERSION);
			try{	
				if (currentSDAVersion >= Integer.valueOf(minVersion)){
					continue;
				} else {
					return false;
				}
			}catch(Throwable t){
				continue;
			}
		}
		return true;
	}
	
}
