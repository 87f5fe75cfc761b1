/*
 * Base for deploying a BI model object to a database over JDBC: a static factory picks the
 * subclass for the resource type, and each subclass supplies the XML document, the drop SQL and,
 * optionally, the create SQL and after-activation steps. Callers build the executor and call
 * initialize to prepare the XML document. They then run the deletion or activation DDL, and after
 * an activation they call afterActivation. Generated SQL and messages go to the log held by the
 * DeploymentContext, and the XML can be rendered to a string or to a file.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.ConfigurationHelper;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.OlapViewModelAdapter;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Root;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class DeploymentExecutor {
	
	/**
	 * Assigned by each subclass constructor; initialize and the XML methods prepare or render this
	 * document.
	 */
	protected Root           xmlDocument             = null;
	protected DeploymentContext     context;
	
	protected Connection	 jdbcConnection;
	protected IDeploymentResourceProvider resourceProvider;
	protected IResourceController mainObjectResource;
	
	protected boolean             initialized = false;

	/**
	 * One StAX output factory shared by all executors, used by getXML and writeXML to create
	 * writers.
	 */
	private static final XMLOutputFactory factory = XMLOutputFactory.newInstance();	
	
	/**
	 * Chooses the executor by the resource's type, checked in order: privilege, then calculation
	 * scenario, then information model. In each branch a non-null controller wins over the
	 * resource provider, and with neither the result is null. Null is also returned when the
	 * configuration read through the connection says client deployment of that kind is skipped, so
	 * callers must handle a null executor. Any other resource type raises a RuntimeException.
	 */
	private static DeploymentExecutor factory(IResourceObject biResource, Connection jdbcConnection, IDeploymentResourceProvider resourceProvider, IResourceController mainObjectResource) {
		
		if(biResource instanceof AnalyticPrivilege) {
			if(ConfigurationHelper.hlpSkipClientAnalyticPrivilegeDeployment(jdbcConnection)) {
				return null;
			}
			if(mainObjectResource != null) {
				return new PrivilegeDeploymentExecutor((AnalyticPrivilege) biResource, jdbcConnection, null, mainObjectResource);
			} else if(resourceProvider != null) {
				return new PrivilegeDeploymentExecutor((AnalyticPrivilege) biResource, jdbcConnection, null, (IDeploymentResourceProvider) resourceProvider);
			} else {
				return null;
			}
		} 
		else if(biResource instanceof CalculationScenario) {
			if(mainObjectResource != null) {
				return new CalculationViewDeploymentExecutor((CalculationScenario) biResource, jdbcConnection, null, mainObjectResource);
			} else if(resourceProvider != null) {
				return new CalculationViewDeploymentExecutor((CalculationScenario) biResource, jdbcConnection, null, (IDeploymentResourceProvider) resourceProvider);
			} else {
				return null;
			}
		}
		else if(biResource instanceof InformationModel) {
			// Only resources that are also a Dimension or a Cube have a skip switch; any other
			// information model goes on to deployment without such a check.
			if((biResource instanceof Dimension) && ConfigurationHelper.hlpSkipClientAttributeViewDeployment(jdbcConnection)) {
				return null;
			}
			if((biResource instanceof Cube) && ConfigurationHelper.hlpSkipClientAnalyticViewDeployment(jdbcConnection)) {
				return null;
			}
			// Attribute and analytic views are both wrapped in one adapter and served by the same
			// executor class.
			OlapViewModelAdapter modelAdapter = new OlapViewModelAdapter((InformationModel) biResource, jdbcConnection);
			if(mainObjectResource != null) {
				return new CubeDimensionDeploymentExecutor(modelAdapter, jdbcConnection, null, mainObjectResource);
			} else if(resourceProvider != null) {
				return new CubeDimensionDeploymentExecutor(modelAdapter, jdbcConnection, null, (IDeploymentResourceProvider) resourceProvider);
			} else {
				return null;
			}
		} 
		else { // throw exception
			throw new RuntimeException(Messages.INVALID_BI_RESOURCE_YMSG);
		}
		
	}	
	
	/**
	 * Provider-based entry point: no controller is passed, so the provider branch is taken when
	 * the provider is non-null.
	 */
	public static DeploymentExecutor factory(IResourceObject biResource, Connection jdbcConnection, IDeploymentResourceProvider resourceProvider) {
		return factory(biResource, jdbcConnection, resourceProvider, null);
	}
	
	public static DeploymentExecutor factory(IResourceObject biResource, IResourceController mainObjectResource) {
		// The connection comes from the controller's resource manager input, so the controller
		// must be non-null.
		Connection jdbcConnection = mainObjectResource.getResourceManager().getInput().getConnectionProvider().getConnection();
		return factory(biResource, jdbcConnection, null, mainObjectResource);
	}
	
	/**
	 * Standard constructor is protected because accessed by the Factory
	 */
	protected DeploymentExecutor(Connection jdbcConnection, String directoryName, IDeploymentResourceProvider resourceProvider) {
		// With a provider there is no controller URI, so the context gets null in its place.
		context = new DeploymentContext(jdbcConnection, null);
		this.jdbcConnection = jdbcConnection;
		this.resourceProvider = resourceProvider;
		this.mainObjectResource = null;
	}
	
	/**
	 * Standard constructor is protected because accessed by the Factory
	 */
	protected DeploymentExecutor(Connection jdbcConnection, String directoryName, IResourceController mainObjectResource) {
		// The context is tied to the controller's URI, so the controller must be non-null here.
		context = new DeploymentContext(jdbcConnection, mainObjectResource.getURI());
		this.jdbcConnection = jdbcConnection;
		this.resourceProvider = null;
		this.mainObjectResource = mainObjectResource;
	}
	
	public DeploymentContext getContext() {
		return context;
	}
	
	/**
	 * Builds/maps the model
	 * @throws DeploymentException
	 */
	public void initialize() throws DeploymentException, SQLException {
		// The subclass constructor must already have set xmlDocument, because it is initialized
		// here.
		initialized = true;
		xmlDocument.initialize();
	}
	
	
	
	/**
	 * Drops the deployed object (unless in test mode) and appends the drop SQL to the log
	 */
	public void getAndExecuteDeletionDDl(StringBuffer ddlLog, boolean testMode) throws SQLException, XMLStreamException {
		// A null log gets a local buffer, so the drop still runs and is written to the context
		// log, but the caller receives no SQL text.
		if(ddlLog == null) {
			ddlLog = new StringBuffer();
		}
		
		// Passing activation as false marks a plain delete; the privilege executor then skips
		// recording grantees, and testMode decides inside the subclass whether the drop is run.
		String dropSql = templateGetAndExecuteDropSql(testMode, false);
		
		// Null means there was nothing to drop or no connection, so nothing is logged.
		if(dropSql != null) {
			ddlLog.append(dropSql);
			context.getLog().addItem(IApplicationLog.Severity.INFO, new StringBuilder("Drop SQL: ").append(dropSql).toString());
		}
	}	

	
	/**
	 * Drops and recreates the deployed object (unless in test mode) and records the SQL in the log
	 */
	public void getAndExecuteActivationDDl(StringBuffer ddlLog, boolean testMode) throws SQLException, XMLStreamException {
		if(ddlLog == null) {
			ddlLog = new StringBuffer();
		}
		
		// first get the delete SQL to remove the current version of the data base object
		String dropSql = templateGetAndExecuteDropSql(testMode, true);
		
		// prepend all drop lines
		if(dropSql != null) {
			// Inserting at position 0 in reverse order puts the drop, then the separator, ahead of
			// whatever the log already held: with log "X" and drop "D" the result is "D;\rX".
			ddlLog.insert(0,";\r");
			ddlLog.insert(0,dropSql);
			context.getLog().addItem(IApplicationLog.Severity.INFO, new StringBuilder("Drop SQL: ").append(dropSql).toString());
		}
		
		// The subclass hook builds the create statements; the default returns null.
		List<String> createSqlList = templateBuildActivationDDl();
		
		// When the hook gives no statements, only a note is added and nothing is executed; any
		// drop above has already run unless in test mode.
		if((createSqlList == null) || (createSqlList.isEmpty())) {
			ddlLog.append("Nothing is deployed on the client -> see server activation part of the log");
			return;
		}

		// append new lines
		boolean first = true;
		// Statements are joined by ";\r" with no leading separator: for the list [A, B] the log
		// gains "A;\rB".
		for(String createSql : createSqlList) {
			if(first) {
				first = false;
			} else {
				ddlLog.append(";\r");
			}
			ddlLog.append(createSql);
			context.getLog().addItem(IApplicationLog.Severity.INFO, new StringBuilder("Create SQL: ").append(createSql).toString());
		}
		
		// no simulation -> execute
		if(!testMode && (jdbcConnection != null)) {
			for(String createSql : createSqlList) {
				try {
					PreparedStatement prest = jdbcConnection.prepareStatement(createSql);
					prest.execute();
				} catch (SQLException e) {
					// Failures on hierarchy column views are logged as warnings and the loop
					// continues; any other failure is rethrown and stops the loop, leaving the
					// earlier statements already executed.
					if(createSql.startsWith("CREATE COLUMN VIEW \"_SYS_BIC\".\"H_")) {
						// hierarchy view: log a warning and go on with the next statement
						this.context.getLog().addItem(IApplicationLog.Severity.WARNING, new StringBuilder("Error during hierarchy deployment of ").append(createSql.substring(0, 70)).append(": ").append(e.getMessage()).toString());
					} else {
						throw e;
					}
				}
			}
		}
		
	}
	
	
	/**
	 * The privilege executor uses this hook to grant again the privileges recorded during the
	 * activation drop.
	 */
	public void afterActivation() throws SQLException {
		templateAfterActivation();
	}
	
	
	/**
	 * A human readable message about the object deployed, for view without context
	 */
	public abstract String getDeployedObjectDescription();
	
	
	/**
	 * Null from this default makes the activation path log that nothing is deployed on the client.
	 */
	protected List<String> templateBuildActivationDDl() throws XMLStreamException {
		// none by default
		return null;
	}

	
	/**
	 * Returns the drop SQL of the deployed object, if it exists, and executes it unless in test mode
	 * @param testMode
	 * @throws SQLException
	 */
	protected abstract String templateGetAndExecuteDropSql(boolean testMode, boolean activation) throws SQLException;
	
	// nothing by default
	protected void templateAfterActivation() throws SQLException {
	}
	
	
	public String getXML() throws XMLStreamException {
		return getXML(this.xmlDocument);
	}
	
	/**
	 * A null document yields an empty string; the document passed in is rendered, not necessarily
	 * the executor's own.
	 */
	public String getXML(Root xmlDocument) throws XMLStreamException {
		StringWriter stringWriter = new StringWriter();
		XMLStreamWriter xsw = factory.createXMLStreamWriter(stringWriter);
		if(xmlDocument != null) {
			xmlDocument.render(xsw);
		}
		return stringWriter.getBuffer().toString();	
	}
	
	/**
	 * Write XML Representation to File System
	 * @param filename
	 * @throws FileNotFoundException
	 * @throws XMLStreamException
	 */
	public void writeXML(String filename) throws FileNotFoundException, XMLStreamException {
		XMLStreamWriter xsw = null;
		FileOutputStream fos = null;
		try {
			// The file is created or truncated before the null check, so a null document leaves an
			// empty file.
			fos = new FileOutputStream (filename);
			xsw = factory.createXMLStreamWriter(fos);
			if(xmlDocument != null) {
				xmlDocument.render(xsw);
			}
		} catch(XMLStreamException xe) {
			throw xe;
		} catch(FileNotFoundException fe) {
			throw fe;
		} finally {
			// Under StAX the writer's close does not close the underlying stream, so the stream is
			// closed separately; close failures are swallowed so they do not replace an exception
			// thrown from the try block.
			if(xsw != null) {
				try {
					xsw.close();
				} catch(XMLStreamException xe) {
					// do nothing
				}
			}
			if(fos != null) {
				try {
					fos.close();
				} catch(IOException ioe) {
					// do nothing
				}
			}
		}
	}
	
	public void printLog() {
		context.printLog();
		
	}

}
