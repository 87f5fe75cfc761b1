/*
 * Checks whether a view reads client-dependent tables, and if so warns when its default client is
 * empty or cross-client; calculation views are also warned when their default language differs
 * from the expected default. doExecute builds a SystemInformation for the object, then
 * isViewMandtDependent and the two validateTables overloads test the view's tables.
 * checkRequiredResources and checkResource call each other to follow required views recursively.
 * Results go out through the base class's addWarning, addStatus and addError, never through the
 * return value. The error flag is shared by doExecute and checkDynamic, and once set it stays set
 * for the life of the executor.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.propertyCheck;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.content.Util.SystemInformation;
import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

import java.net.URI;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class PropertyCheckExecutor extends 
		AbstractInformationModelExecutor {
	
	/**
	 * Compared with the model's default client; a match counts the same as an empty client.
	 */
	private static final String defaultClientCross =  Messages.DEFAULT_CROSS_CLIENT_YDEF;
	private static final String defaultlanguage =  Messages.DEFAULT_LANGUAGE_YDEF;
	private SystemInformation systemInformation = null;
	/**
	 * Set by any warning; while true, checkDynamic adds no success status and a calculation view
	 * gets no "not client-dependent" status.
	 */
	private boolean error = false;
	
	public PropertyCheckExecutor(PropertyCheckRule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		try{
			String packagename = null;
			// Replaced on every call, so table lookups always ask about the system of the object
			// now being checked.
			systemInformation = new SystemInformation(checkedObject);
			boolean check = false;
			

			// Handling AttributeView
			 if (checkedObject instanceof AttributeViewResourceController
						|| checkedObject instanceof Dimension) {
				IResourceController iResource = (IResourceController) checkedObject;
				Dimension at = (Dimension) iResource.getModelObject();
				// Only a client-dependent view has its default client checked; otherwise an INFO
				// status reports that it does not depend on the client.
				if(isViewMandtDependent(iResource)){
					packagename = at.getMetadata().getPackageName() + "." + at.getName();
					String client = at.getDefaultClient();
					checkDynamic(client, checkedObject, packagename);
				} else {
					throwMessageViewIsNotDependentByMandt(at.getName(), at.getMetadata().getPackageName());
				}
			}		
			
			// Handling Analytic View and Cube
			else if (checkedObject instanceof AnalyticViewResourceController
					|| checkedObject instanceof Cube) {
				IResourceController iResource = (IResourceController) checkedObject;
				Cube an = (Cube) iResource.getModelObject();
				if(isViewMandtDependent(iResource)){
					check = true;
				} else {
					// Walks the required resource strings as URIs and tests only the data
					// foundations of required Dimension and Cube objects, stopping at the first
					// client-dependent table; other object kinds are skipped.
					for(String dependentObject : an.getRequiredResources()){
						URI modeledViewURI = new URI(dependentObject);
						IRepositoryObject iRepositoryObject = iResource.getRequiredObject(modeledViewURI);
						if (iRepositoryObject instanceof Dimension){
							Dimension dimension = (Dimension) iRepositoryObject;
							if(validateTables(dimension.getPrivateDataFoundation(), null)){
								check = true;
								break;
							}
						} else if (iRepositoryObject instanceof Cube){
							Cube cube = (Cube) iRepositoryObject;
							if(validateTables(cube.getPrivateMeasureGroup().getPrivateDataFoundation(), null)){
								check = true;
								break;
							}
						}
					}
				}
				if(check){
					String client = an.getDefaultClient();
					packagename = an.getMetadata().getPackageName() + "." + an.getName();
					checkDynamic(client, checkedObject, packagename);
				} else {
					throwMessageViewIsNotDependentByMandt(an.getName(), an.getMetadata().getPackageName());
				}
			}
			
			// Handling Calculation View and Calculation Scenario
			else if (checkedObject instanceof CalculationViewResourceController
					|| checkedObject instanceof CalculationScenario) {
				IResourceController iResource = (IResourceController) checkedObject;
				CalculationScenario cS = (CalculationScenario) iResource
						.getModelObject();
				// The language is checked before the client, so a language warning sets error and
				// suppresses both the success status and the "not client-dependent" status that
				// follow.
				String language = cS.getDefaultLanguage().toString();
				packagename = cS.getMetadata().getPackageName() + "." + cS.getName();
				if (!language.equals(defaultlanguage)){
					String message =  Messages.PROPERTY_LANGUAGE_EMPTY_ERROR_XMSG;
					addWarning(checkedObject, null, NLS.bind(message, packagename), new Object[] { checkedObject });
					error = true;
				}
				if(isViewMandtDependent(iResource)){
					String client = cS.getDefaultClient();
					checkDynamic(client, checkedObject, packagename);
				} else if (!error){
					throwMessageViewIsNotDependentByMandt(cS.getName(), cS.getMetadata().getPackageName());
				}
			}
		}catch(Exception e){
			// Any exception from the steps above, for example a bad URI or a failed cast, becomes
			// a single error status for the object.
			addError(checkedObject, e, Messages.PROPERTY_YDES,new Object[] { checkedObject });
		}
		// Null is returned because every finding has already been recorded on the executor.
		return null;
	}
	
	/**
	 * Returns true when the controller's own tables, or for an analytic view those of its required
	 * resources, include a client-dependent table. Any exception, any other controller type or a
	 * null resource yields false.
	 */
	private boolean isViewMandtDependent(IResourceController resource) throws InformationModelException{
		DataFoundation dataFoundation = null;
		try{
			if(resource instanceof AttributeViewResourceController){
				Dimension dimension = (Dimension) resource.getModelObject();
				dataFoundation = dimension.getPrivateDataFoundation();
				return validateTables(dataFoundation, resource);
			} else if(resource instanceof AnalyticViewResourceController){
				Cube cube = (Cube) resource.getModelObject();
				dataFoundation = cube.getPrivateMeasureGroup().getPrivateDataFoundation();
				if(validateTables(dataFoundation, resource)){
					return true;
				} else {
					return checkRequiredResources(cube.getRequiredResources(), resource);
				}
			} else if(resource instanceof CalculationViewResourceController){
				CalculationScenario calculationScenario = (CalculationScenario) resource.getModelObject();
				// A calculation view is judged only by the SQL objects it requires directly,
				// without following other views.
				return validateTables(calculationScenario.getRequiredSQLObjects());
			}
		}catch(Exception e){
			return false;
		}
		return false;
	}
	
	private boolean validateTables(EList<QualifiedSQLObjectName> sqlObjectNames){
		for(QualifiedSQLObjectName sqlObject : sqlObjectNames){
			// Expects names of the form schema.table; for "\"S\".\"T001\"" the split gives "\"S\""
			// and "\"T001\"", and removing the quotes leaves "T001".
			String[] sqlName = sqlObject.getSqlName().split("\\.");
			String tableName = sqlName[1].replace("\"", "");
			if (systemInformation.isTableMandtDependent(sqlObject.getPhysicalSchemaName(), tableName)){
				return true;
			} 
		}
		return false;
	}

	private boolean validateTables(DataFoundation dataFoundation, IResourceController resource) {
		// Same test as the overload above, but over the table proxies of a data foundation; the
		// first client-dependent table ends the loop.
		EList<TableProxy> tableProxies = dataFoundation.getTableProxies().getTableProxy();
		for(TableProxy table : tableProxies){
			String[] sqlName = table.getTable().getSqlName().split("\\.");
			String tableName = sqlName[1].replace("\"", "");
			if (systemInformation.isTableMandtDependent(table.getTable().getPhysicalSchemaName(), tableName)){
				return true;
			} 
		}
		return false;
	}
	
	/**
	 * Adds an INFO status rather than throwing; the message is bound with the view name first and
	 * the package name second.
	 */
	private void throwMessageViewIsNotDependentByMandt(String viewName, String packageName){
		String message = Messages.PROPERTY_TABLE_NOT_MANDT_DEPENDENT_XMSG;
		addStatus(new Status(Severity.INFO, NLS.bind(message,
				viewName, packageName), null,
				NLS.bind(message, viewName, packageName)));
	}

	public void checkDynamic(String client, Object checkedObject, String packagename) {
		String message = "";
		// An empty client or the cross-client default gives a warning bound with
		// "package.viewName", for example "pkg.MyView".
		if (client.isEmpty() || client.equals(defaultClientCross)){
			message = Messages.PROPERTY_CLIENT_EMPTY_ERROR_XMSG;
			addWarning(checkedObject, null, NLS.bind(message, packagename), new Object[] { checkedObject });
			error = true;
		}
		// This also reads the flag set by earlier calls, so after one warning no later object
		// checked by this executor gets a success status.
		if (!error){
			message = Messages.PROPERTY_SUCCESS_XMSG;
			addStatus(new Status(Severity.INFO, NLS.bind(message,
				packagename), null,
				NLS.bind(message, packagename)));
		}
	}
	
	private boolean checkRequiredResources(EList<String> requiredRessources, IResourceController iResource) throws InformationModelException {
		for(String ressource : requiredRessources){
			// Strings are turned into URIs through URIToolKit here, while doExecute uses the URI
			// constructor directly.
			URI objectUri = URIToolKit.getURIfromString(ressource);
			Object object = iResource.getRequiredObject(objectUri);
			if(checkResource(object, iResource, objectUri)){
				return true;
			}
		}
		return false;
	}
	
	private boolean checkResource(Object object, IResourceController resourceController, URI objectUri)
			throws InformationModelException {
		if (object instanceof AttributeViewResourceController
				|| object instanceof Dimension) {
			IResourceController resource = null;
			Dimension dimension = null; 
			// For attribute views a new controller is built from the URI and the caller's resource
			// manager, and that controller is tested instead of the object that was passed.
			AttributeViewResourceController attributeViewResourceController = new AttributeViewResourceController(objectUri, resourceController.getResourceManager());
			if (object instanceof Dimension){
				dimension = (Dimension) object;
			}
			else {
				resource = (IResourceController) object;
				Dimension modelObject = (Dimension) resource.getModelObject();
			}
			if(isViewMandtDependent(attributeViewResourceController)){
				return true;
			}
		} else if (object instanceof AnalyticViewResourceController
				|| object instanceof Cube) {
			Cube cube = null;
			IResourceController resource = null;
			if (object instanceof Cube){
				cube = (Cube) object;
			}
			else {
				resource = (IResourceController) object;
				cube = (Cube) resource.getModelObject();
			}
			// resource stays null when a bare Cube was passed, and then isViewMandtDependent
			// returns false.
			if(isViewMandtDependent(resource)){
				return true;
			} else {
				return checkRequiredResources(cube.getRequiredObjects(), resource);
			}
		} else if (object instanceof CalculationViewResourceController
				|| object instanceof CalculationScenario) {
			IResourceController resource = null;
			CalculationScenario calculationScenario = null;
			if (object instanceof CalculationScenario){
				calculationScenario = (CalculationScenario) object;
			}
			else {
				resource = (IResourceController) object;
				calculationScenario = (CalculationScenario) resource.getModelObject();
			}
			if(isViewMandtDependent(resource)){
				return true;
			} else {
				// Recurses through checkRequiredResources, so a chain of required views is
				// searched depth first until one reports a client-dependent table.
				return checkRequiredResources(calculationScenario.getRequiredObjects(), resource);
			}
		}
		return false;
	}
}
