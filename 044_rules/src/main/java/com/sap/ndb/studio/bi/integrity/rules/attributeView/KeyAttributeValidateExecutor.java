/*
 * Validates the key attributes of an attribute view loaded from a resource controller, and reports
 * through the base executor's addError and addStatus rather than through the return value, which
 * is null on every path. KeyAttributeValidateRule creates this executor. When the data foundation
 * holds exactly one table proxy, the key checks are skipped and success is reported. Otherwise the
 * attributes are scanned once to learn whether any key exists, whether any key is visible and how
 * many distinct schema-qualified sources the keys map to, and those three findings decide which
 * errors are added.
 */
package com.sap.ndb.studio.bi.integrity.rules.attributeView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Checks the key attribute in the attribute view.
 * Validations are explained below
 * 1. Key attribute should exists
 * 2. Key attribute should not be hidden
 * 3. Key attribute should not come from different table 
 * 
 */
public class KeyAttributeValidateExecutor extends AbstractInformationModelExecutor
{
	boolean counter=false;

	public KeyAttributeValidateExecutor(KeyAttributeValidateRule keyAttributeValidateRule) {
		super(keyAttributeValidateRule);
	}

	/**
	 * Returning false makes the guard in doExecute short-circuit past testConnection, so the check
	 * runs without a connection test.
	 */
	protected boolean doTestConnection() {
		return false;
	}
	
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// Set once any key attribute is found, or up front when there is a single table proxy; if
		// it stays false the method stops after one error.
		boolean keyExistanceCheck=false;
		String taskName=getRule().getName();
		// Holds the distinct "schema.columnObject" strings of the key mappings; more than one
		// entry means the keys come from different sources.
		Set<String> keyAttributeTableList=new HashSet<String>();
		monitor.beginTask(taskName, -1);
		if(!this.doTestConnection() || this.testConnection()){
			IResourceController iResource= (IResourceController) checkedObject;
			Dimension dimension=null;
			
			// On a load failure the stack trace is printed and dimension stays null, so no status
			// at all is added for this object.
			try {
				dimension=(Dimension) iResource.getModelObject();
			} catch (ResourceException e) {
				e.printStackTrace();
			}
			
			if(dimension!=null){
				DataFoundation dataFoundation=getDataFoundation();
				EList<TableProxy> tableProxies=dataFoundation.getTableProxies().getTableProxy();
				boolean isSkipKeyAttributeCheck=false;
				String resourceName=new StringBuilder().append(dimension.getMetadata().getPackageName()).append('.').append(dimension.getName()).toString();
				EList<Attribute> attributes=dimension.getAttributes().getAttribute();
				boolean keyAttributeExists=false;
				// Exactly one table proxy counts as passing: all three flags are set, the loop
				// below is skipped, the source set stays empty, and only the success status is
				// added. Zero or several proxies run the full scan.
				if(tableProxies.size()==1)
				{
					keyAttributeExists=true;
					keyExistanceCheck=true;
					isSkipKeyAttributeCheck=true;
				}
				
				if(!isSkipKeyAttributeCheck)
				{
					for(Attribute keyAttribute:attributes){
						// A hidden key still counts toward existence, but only a visible key sets
						// keyAttributeExists. Only keys that have a mapping add a source, so an
						// unmapped key never triggers the different-tables error.
						if(keyAttribute.isKey()){
							if(keyAttribute.getKeyMapping()!=null){
								final String tableName=new StringBuilder().append(keyAttribute.getKeyMapping().getPhysicalSchemaName()).append('.').append(keyAttribute.getKeyMapping().getColumnObjectName()).toString();
								keyAttributeTableList.add(tableName);	
							}
							keyExistanceCheck=true;
							if(!keyAttribute.isHidden()){
								keyAttributeExists=true;
							}
						}
					}
				}
				// Returning here means a view without keys gets this one error and none of the
				// later messages.
				if(!keyExistanceCheck){
					addError(getCheckedObject(), null, NLS.bind(Messages.NO_KEY_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG,resourceName), dimension);
					return null;
				}
										
				if(!keyAttributeExists){
					addError(getCheckedObject(), null, NLS.bind(Messages.NO_VISIBLE_KEY_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG,resourceName), dimension);
				}
				
				// Example: visible keys mapped to S.T1 and S.T2 give a set of size two, so this
				// error is added and keyAttributeExists is cleared, which suppresses the success
				// status.
				if(keyAttributeTableList.size()>1){
					addError(getCheckedObject(), null, NLS.bind(Messages.KEY_ATTRIBUTES_ARE_ADDED_FROM_DIFFERENT_TABLES_XMSG,resourceName), dimension);
					keyAttributeExists=false;
				}
						
				if(keyAttributeExists){
					addStatus(new Status(Severity.INFO,NLS.bind(Messages.KEY_ATTRIBUTE_EXISTANCE_CHECK0_SUCCESS_XMSG,resourceName),null,
							NLS.bind(Messages.KEY_ATTRIBUTE_EXISTANCE_CHECK0_SUCCESS_XMSG,resourceName)));
				}			
			}
		}
		return null;
	}
}
