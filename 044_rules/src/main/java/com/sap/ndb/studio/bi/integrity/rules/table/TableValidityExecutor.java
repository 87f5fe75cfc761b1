package com.sap.ndb.studio.bi.integrity.rules.table;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.TableType;

import java.net.URI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 *
 * <p>
 * TableValidity
 * </p>
 * <p>
 * Executor for the table validity rule.
 * </p>
 * 
 */
public class TableValidityExecutor extends AbstractInformationModelExecutor {

	/**
	 * Set by doExecute and read by validate, so validate only works after doExecute has run on the
	 * same instance.
	 */
	private InformationModel informationModel;

	/**
	 * Also shared between doExecute and validate; two checks running on one executor would
	 * overwrite each other's model and resource.
	 */
	private IResourceController resource = null;

	/**
	 * Constructor
	 * 
	 * @param rule the rule for this executor
	 */
	public TableValidityExecutor(final TableValidityRule rule) {
		super(rule);
	}

	/**
	 * Method to set connection testing off. This should only be set to true if connection is strongly needed 
	 * 
	 */
	protected boolean doTestConnection() {
		// Returning false means the table proxy branch never calls testConnection.
		return false;
	}
	/**
	 * Validates the tables used by the checked information model.
	 * For a CalculationScenario the tables of its data sources are checked,
	 * for other information models the tables of the table proxies.
	 */
	@Override
	protected IStatus doExecute(final Object checkedObject,
			final ITaskMonitor monitor) {
		// The checked object must be an IResourceController, or this cast throws.
		resource = (IResourceController) checkedObject;
		try {
			this.informationModel = (InformationModel) resource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
			// A model that cannot be loaded yields an error status and no table checks.
			return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
		}
		// Used in messages; for example, package "p" and model "m" give "p.m".
		String resourceName = this.informationModel.getMetadata().getPackageName() + "." + this.informationModel.getName(); //$NON-NLS-1$
		boolean valid = true;
		if (this.informationModel instanceof CalculationScenario) {
			try {
				CalculationScenario cs = (CalculationScenario) this.informationModel;
				for (DataSource ds : cs.getDataSources().getDataSource()) {
					// Data sources without a resource are only checked when their type value is 6;
					// all others are skipped without a message.
					if (Util.getResource(ds, (IResourceController) getCheckedObject()) == null) {
						if (ds.getType().getValue() == 6) {
							SQLTable sqlTable = Util.getSqlTable(ds, (IResourceController) getCheckedObject());
							if (sqlTable == null) {
								addError(ds, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, ds.getName()));
							} else {
								valid &= validate(ds.getColumnObject(),sqlTable);
							}
						} // in the new model we may do not have resources for data sources
					} else {
						// When a resource exists, a missing table is always an error, but columns
						// are still only validated for type value 6.
						SQLTable sqlTable = Util.getSqlTable(ds, (IResourceController) getCheckedObject());
						if (sqlTable == null) {
							addError(ds, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, ds.getName()));
						} else {
							if (ds.getType().getValue() == 6) {
								valid &= validate(ds.getColumnObject(),sqlTable);
							} // when data source is a resource the table name used is from resource
						}
					}
				}
			} catch (Exception e) {
				// Any exception here marks the model invalid without adding an error, so only the
				// success message goes missing.
				valid = false;
				e.printStackTrace();
			}			
		} else {
			DataFoundation dataFoundation = getDataFoundation();
			EList<TableProxy> tableProxies = dataFoundation.getTableProxies().getTableProxy();
			// check if DB table names should be validated at all
			if (!tableProxies.isEmpty() && (!doTestConnection() || testConnection())) {
				for (TableProxy tableProxy : tableProxies) {
					// The &= keeps checking after a failure, so every bad table gets its own
					// error.
					valid &= validate(tableProxy.getTable(), null);
				}
			}
		}
		// The success message is only added when every table passed.
		if (valid) {
			addStatus(new Status(Severity.INFO,NLS.bind(Messages.TABLE_VALIDITY_SUCCESSFUL_XMSG,resourceName), null, 
					NLS.bind(Messages.TABLE_VALIDITY_SUCCESSFUL_XMSG,resourceName), new Object[]{
						getCheckedObject(), getCheckedObject()}));
		}
		// Findings are reported through addError and addStatus, not through the returned status.
		return null;
	}

	
	/**
	 * Method to validate that a table exists, has columns and is a columnstore table
	 * (or a virtual or extended table in a calculation scenario)
	 * 
	 * @param table the table to validate
	 * @param sqlTable the resolved table, looked up again unless the checked object is a calculation scenario
	 * @return true if the table is valid
	 */
	protected boolean validate(QualifiedColumnObjectName table, SQLTable sqlTable) {
		// Messages here use the bare model name, without the package prefix that doExecute adds.
		String resourceName = this.informationModel.getName();
		
		// resolve the table from the repository
		if (!(getCheckedObject() instanceof CalculationScenario)) {
			String Scheme = table.getPhysicalSchemaName();
			String tableName = table.getColumnObjectName(); 
			
			ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
			String systemName = null;
			URI tableURI;
			try {
				// The table is looked up in the same system as the checked resource.
				systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
			} catch (InvalidURIException e) {
				e.printStackTrace();
				// This and the following lookup failures return false without adding an error.
				return false;
			}
			try {
				tableURI = URIToolKit.getURI(systemName, Scheme, resourceType, tableName, true);
			} catch (InvalidInputException e1) {
				e1.printStackTrace();
				return false;
			}			
			IRepositoryObject requiredObject;
			try {
				requiredObject = resource.getRequiredObject(tableURI);
			} catch (InformationModelException e) {
				e.printStackTrace();
				return false;
			}
			sqlTable = (SQLTable) requiredObject;			
		}
		
		if (sqlTable == null) {
			addError(table, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, table.getColumnObjectName()));
			return false;
		} else if (sqlTable.getColumns().isEmpty()) {
			addError(table, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, sqlTable.getCanonicalName()));
			return false;
		// check if columnstore (and virtual table in calculation scenario)
		} else if (!(sqlTable.getTableType().equals(TableType.COLUMNSTORE)) &&
				!((sqlTable.getTableType().equals(TableType.VIRTUAL)|| sqlTable.getTableType().equals(TableType.EXTENDED)) 
						&& (this.informationModel instanceof CalculationScenario))) {
			// Column store tables always pass; virtual and extended tables pass only in a
			// calculation scenario, so the message names the types allowed for this kind of model.
			if(this.informationModel instanceof CalculationScenario){
				addError(table, null, NLS.bind(Messages.NOT_A_COLUMNSTORE_VIRTUAL_EXTENDED_TABLE_XMSG, resourceName, sqlTable.getCanonicalName()));
			}
			else{
				addError(table, null, NLS.bind(Messages.NOT_A_COLUMNSTORE_TABLE_XMSG, resourceName, sqlTable.getCanonicalName()));
			}
			return false;
		} else {
			return true;
		}
	}
}
