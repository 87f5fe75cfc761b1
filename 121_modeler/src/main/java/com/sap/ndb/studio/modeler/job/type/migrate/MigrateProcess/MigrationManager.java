package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import com.sap.ndb.studio.sdk.resource.repository.MDResource;

import java.net.URI;

/**
 * Checks and migrates repository models. objectURI holds the EMF URI of the resource, separate
 * from the java.net.URI field.
 */
public class MigrationManager {
	
	private MDResource resource = null;
	private URI uri = null;
	private org.eclipse.emf.common.util.URI objectURI = null;
	
	public MigrationManager() {
		
	}

	public MigrationManager(URI uri) {
		this.uri = uri;
	}

	public MigrationManager(MDResource resource) {
		this.resource = resource;
		this.objectURI = resource.getURI();
	}
	
	/**
	 * This method is responsible for verifying whether a given objects URI needs to be migrated or not
	 * @param uri: The objects URI.
	 * @return Returns true if the object needs to be migrated
	 * 			Returns false if the object does not need to be migrated
	 */
	public boolean isModelMigratable(URI uri) {
		boolean migratable = false;
		return migratable;
	}
	
	
	/**
	 * Returns a result with no details and anyError false.
	 */
	public MigrationResult migrateModel(URI uri) {
		MigrationResult migrationResult = new MigrationResult();
		return migrationResult;
	}
}
