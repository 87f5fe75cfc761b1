/*
 * Adds existing database tables as inputs to a column view's default node. For each
 * schema-qualified name in the new-view info, it checks over the held JDBC connection that the
 * table exists, resolves it through the resource controller to an entity, wraps that in a new
 * Input and appends it to the default node. Tables that do not exist are skipped. Lookup errors
 * are only logged, and when the view has no default node nothing is added.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;

public class NavigatorBasedResourceAgentHelper {

	private ColumnView view;
	private IResourceController resourceController;
	private Connection connection;

	public NavigatorBasedResourceAgentHelper(ColumnView view,
			IResourceController resourceController, Connection connection) {
		super();
		this.view = view;
		this.resourceController = resourceController;
		this.connection = connection;
	}

	/**
	 * Each name must contain a dot: "S.T" gives schema S and table T, and "S.T.X" also gives table
	 * T. A name without a dot throws ArrayIndexOutOfBoundsException, and a null table list throws
	 * NullPointerException.
	 */
	public void addTimeDimensionTable(NewAttributeViewInfo newAttributeViewInfo) {

		ArrayList<String> selectedTables = newAttributeViewInfo.getTables();
		for (String qualifiedName : selectedTables) {
			String schemaName = qualifiedName.split("\\.")[0];
			String tableName = qualifiedName.split("\\.")[1];
			if (tableExists(schemaName, tableName)) {
				Input input = ViewFactory.eINSTANCE.createInput();
				Entity entity = fetchEntity(schemaName, tableName);
				input.setEntity(entity);
				if (this.view.getDefaultNode() != null)
					this.view.getDefaultNode().getInputs().add(input);

			}

		}

	}

	/**
	 * Same steps as the attribute-view overload, using a calculation view's table list.
	 */
	public void addTimeDimensionTable(
			NewCalculationViewInfo newCalculationViewInfo) {

		ArrayList<String> selectedTables = newCalculationViewInfo.getTables();
		for (String qualifiedName : selectedTables) {
			String schemaName = qualifiedName.split("\\.")[0];
			String tableName = qualifiedName.split("\\.")[1];
			if (tableExists(schemaName, tableName)) {
				Input input = ViewFactory.eINSTANCE.createInput();
				Entity entity = fetchEntity(schemaName, tableName);
				input.setEntity(entity);
				if (this.view.getDefaultNode() != null)
					this.view.getDefaultNode().getInputs().add(input);

			}

		}

	}

	/**
	 * Both steps log and continue on failure, so a null URI can reach getRequiredObject and the
	 * result can be null. The caller still sets that null on its input.
	 */
	private Entity fetchEntity(String schemaName, String tableName) {

		// Tables are addressed as external database table resources under their schema.
		ResourceType tableResType = ResourceType
				.getByName("EXTERNAL_DATABASE_TABLE");
		URI tableUri = null;
		try {
			tableUri = URIToolKit.createRelativeURI(schemaName, tableResType,
					tableName);
		} catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		IRepositoryObject repoObj = null;
		try {
			repoObj = this.resourceController.getRequiredObject(tableUri);
		} catch (InformationModelException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		return (Entity) repoObj;
	}

	/**
	 * Creates a DBUtilService for each call on the shared connection; any exception is logged and
	 * reported as the table not existing.
	 */
	private boolean tableExists(String schemaName, String tableName) {
		boolean exists = false;
		try {
			exists = new DBUtilService(this.connection).exists(schemaName,
					tableName);
		} catch (ConnectionErrorException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return exists;
	}

}
