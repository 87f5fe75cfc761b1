/*
 * Holds the backup and recovery settings of one database system. These are its usage type, log
 * mode, data, log and catalog backup paths, data volume base path, version, database type, backint
 * details and feature flags. Many setters are package-private, so values such as log mode, version
 * and default paths can only be filled from inside this package; the public getters then read
 * them. Tenant paths are resolved on demand: an explicit entry in a per-tenant map wins, otherwise
 * a MessageFormat template is filled with the tenant name. equals and hashCode compare every
 * field, so two environments filled with the same values are equal.
 */
package com.sap.ndb.studio.backup.env;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * stores environment information for backing and recovery
 */
public class BnREnvironment {

	/**
	 * Stays null until setUsagetype is first called; after any call it is never null, because
	 * unknown or null input maps to CUSTOM.
	 */
	private SAPSystemObject.USAGE_TYPE usagetype;
	private LogMode logMode;
	/**
	 * The default and system-DB-name-aware paths are stored exactly as passed to their setters;
	 * nothing in this class derives one from the other.
	 */
	private String defaultDataBackupPath;
	private String databackupPathSystemDBNameAware;
	private String defaultLogBackupPath;
	private String logBackupPathSystemDBAware;
	private String defaultCatalogBackupPath;
	private String catalogBackupPathSystemDBNameAware;
	private String basePathDataVolumes;
	private String version;
	private SAPSystemObject.DATABASE_TYPE databaseType;
	private String backintPipePath;
	/**
	 * The three tenant templates are MessageFormat patterns whose {0} is replaced by the tenant
	 * name when no explicit tenant path is stored. Because MessageFormat treats a single quote as
	 * an escape, a literal apostrophe in a path must be written as two.
	 */
	private String dataBackupPathTemplate;
	private String logBackupPathTemplate;
	private String catalogBackupPathTemplate;
	private boolean catalogBackupUsingBackint;
	private String backintPipePathTemplate;
	private boolean deltaBackupSupported;
	/**
	 * The field name is spelled differently from its accessors setBackintOnlyCatalogSupported and
	 * isBackintOnlyCatalogSupported, which are its only readers and writers.
	 */
	private boolean backintOnlyCatatalogSupported;
	private boolean backintInstalled;

	/**
	 * Keyed by tenant name and used as explicit overrides of the templates. These maps only grow
	 * through putAll and are emptied only when their setter receives null.
	 */
	private HashMap<String, String> tenantDataBackupPaths = new HashMap<String, String>();
	private HashMap<String, String> tenantLogBackupPaths = new HashMap<String, String>();
	private HashMap<String, String> tenantCatalogBackupPaths = new HashMap<String, String>();
	/**
	 * When false, getTenantCatalogBackupPath returns null for every tenant, ignoring both the map
	 * and the template.
	 */
	private boolean catalogPathSupported;
	private boolean mdcBackintDatabaseCopySupported;
	private boolean mdcSnapshotRecoverySupported;

	public LogMode getLogMode() {
		return logMode;
	}

	void setLogMode(LogMode logMode) {
		this.logMode = logMode;
	}

	public boolean isBackintInstalled() {
		return backintInstalled;
	}

	public void setBackintInstalled(boolean backintInstalled) {
		this.backintInstalled = backintInstalled;
	}

	public String getDefaultDataBackupPath() {
		return defaultDataBackupPath;
	}

	void setDefaultDataBackupPath(String defaultDataBackupPath) {
		this.defaultDataBackupPath = defaultDataBackupPath;
	}

	public String getDataBackupPathSystemDBNameAware() {
		return databackupPathSystemDBNameAware;
	}

	/**
	 * Writes the field read by getDataBackupPathSystemDBNameAware, even though the setter name
	 * ends in DBAware.
	 */
	void setDataBackupPathSystemDBAware(String databackupPathDBNameAware) {
		this.databackupPathSystemDBNameAware = databackupPathDBNameAware;
	}

	public String getDefaultLogBackupPath() {
		return defaultLogBackupPath;
	}

	void setDefaultLogBackupPath(String defaultLogBackupPath) {
		this.defaultLogBackupPath = defaultLogBackupPath;
	}

	public String getLogBackupPathSystemDBAware() {
		return logBackupPathSystemDBAware;
	}

	public String getCatalogBackupPathSystemDBNameAware() {
		return catalogBackupPathSystemDBNameAware;
	}

	/**
	 * Writes logBackupPathSystemDBAware, the field returned by getLogBackupPathSystemDBAware.
	 */
	void setLogBackupPathSystemDBNameAware(String logBackupPathDBNameAware) {
		this.logBackupPathSystemDBAware = logBackupPathDBNameAware;

	}

	public void setDefaultCatalogBackupPath(String defaultCatalogBackupPath) {
		this.defaultCatalogBackupPath = defaultCatalogBackupPath;
	}

	/**
	 * Writes the field read by getCatalogBackupPathSystemDBNameAware.
	 */
	public void setCatalogBackupPathSystemDBAware(String catalogBackupPathDBNameAware) {
		this.catalogBackupPathSystemDBNameAware = catalogBackupPathDBNameAware;
	}

	public String getBasePathDataVolumes() {
		return basePathDataVolumes;
	}

	void setBasePathDataVolumes(String basePathDataVolumes) {
		this.basePathDataVolumes = basePathDataVolumes;
	}

	public String getVersion() {
		return version;
	}

	void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Set the system usage type from string representation
	 * 
	 * @param usagetype
	 *            the system usage type
	 */
	public void setUsagetype(String usagetype) {

		// A null argument skips the lookup and goes straight to the CUSTOM fallback below.
		if (usagetype != null) {
			try {
				// Upper-casing lets callers pass the constant name in any case; the conversion
				// uses the default locale. A string that names no constant makes valueOf throw
				// IllegalArgumentException, which is swallowed.
				this.usagetype = SAPSystemObject.USAGE_TYPE.valueOf(usagetype.toUpperCase());
				// Returning here keeps a successfully parsed value from being overwritten by the
				// fallback.
				return;
			} catch (IllegalArgumentException e) {
				// ignore
			}
		}
		// Reached for null or unrecognised input, so for example "abc" ends as CUSTOM rather than
		// leaving the previous value in place.
		this.usagetype = SAPSystemObject.USAGE_TYPE.CUSTOM;

	}

	/**
	 * @return Returns the usage type
	 */
	public SAPSystemObject.USAGE_TYPE getUsageType() {
		return this.usagetype;
	}

	public SAPSystemObject.DATABASE_TYPE getDatabaseType() {
		return this.databaseType;
	}

	void setDatabaseType(SAPSystemObject.DATABASE_TYPE databaseType) {
		this.databaseType = databaseType;
	}

	/**
	 * Calling equals on the constant rather than on the field makes a null databaseType yield
	 * false instead of throwing.
	 */
	public boolean isSystemDB() {
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(this.databaseType);
	}

	public String getBackintPipePath() {
		return this.backintPipePath;
	}

	public void setBackintPipePath(String backintPipePath) {
		this.backintPipePath = backintPipePath;
	}

	public String getBackintPipePathTemplate() {
		return this.backintPipePathTemplate;
	}

	String getDataBackupPathTemplate() {
		return this.dataBackupPathTemplate;
	}

	String getLogBackupPathTemplate() {
		return this.logBackupPathTemplate;
	}

	String getCatalogBackupPathTemplate() {
		return this.catalogBackupPathTemplate;
	}

	/**
	 * Retrieve the data backup path for a tenant DB.
	 * 
	 * @param tenantName
	 * @return data backup path for tenantName
	 */
	public String getTenantDataBackupPath(String tenantName) {
		// The name is validated before any lookup, so a null or empty name always throws, even
		// when an explicit path or template exists.
		if (tenantName == null || tenantName.isEmpty()) {
			throw new IllegalArgumentException("tenantName is null or empty");
		}
		// An explicit entry takes precedence over the template. A key mapped to a null value
		// behaves like a missing key, because get returns null for both.
		String tenantDataBackupPath = tenantDataBackupPaths.get(tenantName);
		if (tenantDataBackupPath == null) {
			// Fallback example: template "/backup/data/DB_{0}" and tenant "T1" give
			// "/backup/data/DB_T1". A template without {0} returns the same path for every tenant.
			return MessageFormat.format(this.getDataBackupPathTemplate(), tenantName);
		} else {
			return tenantDataBackupPath;
		}
	}

	/**
	 * Retrieve the log backup path for a tenant DB.
	 * 
	 * @param tenantName
	 * @return log backup path for tenantName
	 */
	public String getTenantLogBackupPath(String tenantName) {
		if (tenantName == null || tenantName.isEmpty()) {
			throw new IllegalArgumentException("tenantName is null or empty");
		}
		// Same lookup order as the data path, using the log map and log template.
		String tenantDataBackupPath = tenantLogBackupPaths.get(tenantName);
		if (tenantDataBackupPath == null) {
			return MessageFormat.format(this.getLogBackupPathTemplate(), tenantName);
		} else {
			return tenantDataBackupPath;
		}
	}

	/**
	 * Retrieve the catalog backup path for a tenant DB.
	 * 
	 * @param tenantName
	 * @return catalog backup path for tenantName
	 */
	public String getTenantCatalogBackupPath(String tenantName) {

		// This check comes before the name validation, so with catalog paths unsupported even a
		// null or empty name returns null rather than throwing.
		if (!this.isCatalogPathSupported())
			return null;

		if (tenantName == null || tenantName.isEmpty()) {
			throw new IllegalArgumentException("tenantName is null or empty");
		}
		// Same precedence as the data and log paths: a stored tenant entry wins, and the catalog
		// template is used only when no entry exists.
		String tenantCatalogBackupPath = tenantCatalogBackupPaths.get(tenantName);
		if (tenantCatalogBackupPath == null) {
			return MessageFormat.format(this.getCatalogBackupPathTemplate(), tenantName);
		} else {
			return tenantCatalogBackupPath;
		}
	}

	/**
	 * Sets backint pipe path template for a tenant DB. The template should contain the '{0}' literal for the tenant DB name.
	 * 
	 * @param backintPipePathTemplate
	 */
	public void setBackintPipePathTemplateForTenantDB(String backintPipePathTemplate) {
		// Only stored here; no method of this class fills this template with a tenant name, so
		// callers read it through getBackintPipePathTemplate and format it themselves.
		this.backintPipePathTemplate = backintPipePathTemplate;

	}

	/**
	 * Sets data backup path template for a tenant DB. The template should contain the '{0}' literal for the tenant DB name.
	 * 
	 * @param dataBackupPathTemplate
	 */
	public void setDataBackupPathTemplateForTenantDB(String dataBackupPathTemplate) {

		this.dataBackupPathTemplate = dataBackupPathTemplate;

	}

	/**
	 * Sets log backup path template for a tenant DB. The template should contain the '{0}' literal for the tenant DB name.
	 * 
	 * @param logBackupPathTemplate
	 */
	public void setLogBackupPathTemplateForTenantDB(String logBackupPathTemplate) {

		this.logBackupPathTemplate = logBackupPathTemplate;

	}

	public String getDefaultCatalogBackupPath() {
		return defaultCatalogBackupPath;
	}

	/**
	 * Sets catalog backup path template for a tenant DB. The template should contain the '{0}' literal for the tenant DB name.
	 * 
	 * @param catalogBackupPathTemplate
	 */
	public void setCatalogBackupPathTemplateForTenantDB(String catalogBackupPathTemplate) {
		this.catalogBackupPathTemplate = catalogBackupPathTemplate;
	}

	/**
	 * @param supported
	 *            the deltaBackupSupported to set
	 */
	public void setDeltaBackupSupported(boolean supported) {
		this.deltaBackupSupported = supported;
	}

	/**
	 * @return the deltaBackupSupported
	 */
	public boolean isDeltaBackupSupported() {
		return deltaBackupSupported;
	}

	/**
	 * @param supported
	 *            if backups to backint pipe can be done only if the backint pipe path is provided in the catalog recovery area
	 */
	public void setBackintOnlyCatalogSupported(boolean supported) {
		// Backs isBackintOnlyCatalogSupported; no method of this class reads the flag itself.
		this.backintOnlyCatatalogSupported = supported;
	}

	/**
	 * @return if the backups to backint pipe can only be done if the backint pipe path is provided in the catalog recovery area
	 */
	public boolean isBackintOnlyCatalogSupported() {
		return backintOnlyCatatalogSupported;
	}

	/**
	 * @param supported
	 *            if the path for catalog backups is supported
	 * 
	 */
	public void setCatalogPathSupported(boolean supported) {
		this.catalogPathSupported = supported;
	}

	/**
	 * @return true if the path for catalog backups is supported
	 */
	public boolean isCatalogPathSupported() {
		return this.catalogPathSupported;
	}

	/**
	 * @return true if the recovery snaphot is supported for MDC
	 */
	public boolean isMDCSnapshotRecoverySupported() {
		return mdcSnapshotRecoverySupported;
	}

	/**
	 * @param dataBackupPathsForTenants
	 *            the backup paths for mdc tenant databases to set
	 */
	public void setDataBackupPathsForTenants(Map<String, String> dataBackupPathsForTenants) {

		// A null argument empties the map. A non-null one is merged, not replacing the map: with
		// {A=x} already stored, passing {B=y} leaves {A=x, B=y}, a repeated key takes the new
		// value, and an empty map changes nothing.
		if (dataBackupPathsForTenants == null)
			tenantDataBackupPaths.clear();
		else
			tenantDataBackupPaths.putAll(dataBackupPathsForTenants);
	}

	/**
	 * @param logBackupPathsForTenants
	 *            the log backup paths for tenats to set
	 */
	public void setLogBackupPathsForTenants(Map<String, String> logBackupPathsForTenants) {
		// Same merge-or-clear rule as the data paths, applied to the log path map.
		if (logBackupPathsForTenants == null)
			tenantLogBackupPaths.clear();
		else
			tenantLogBackupPaths.putAll(logBackupPathsForTenants);
	}

	/**
	 * @param catalogBackupPathsForTenants
	 *            the catalog backup paths for tenats to set
	 */
	public void setCatalogBackupPathsForTenants(Map<String, String> catalogBackupPathsForTenants) {
		// Same merge-or-clear rule, applied to the catalog path map. Entries stored here are
		// ignored by getTenantCatalogBackupPath while catalog paths are unsupported.
		if (catalogBackupPathsForTenants == null)
			tenantCatalogBackupPaths.clear();
		else
			tenantCatalogBackupPaths.putAll(catalogBackupPathsForTenants);
	}

	/**
	 * @return true if the system db backup path for catalogs is backint
	 */
	public boolean isCatalogBackupUsingBackint() {
		return catalogBackupUsingBackint;
	}

	/**
	 * @param catalogUsingBackint
	 *            sets if the catalog is using backint
	 */
	public void setCatalogBackupUsingBackint(boolean catalogUsingBackint) {
		this.catalogBackupUsingBackint = catalogUsingBackint;

	}

	public boolean isMDCBackintDatabaseCopySupported() {
		return mdcBackintDatabaseCopySupported;
	}

	/**
	 * @param mdcBackintDatabaseCopySupported
	 *            the mdcBackintDatabaseCopySupported to set
	 */
	public void setMDCBackintDatabaseCopySupported(boolean mdcBackintDatabaseCopySupported) {
		this.mdcBackintDatabaseCopySupported = mdcBackintDatabaseCopySupported;
	}

	/**
	 * @param supported
	 *            the mdcSnapshotRecoverySupported to set
	 */
	public void setMDCSnapshotRecoverySupported(boolean supported) {
		this.mdcSnapshotRecoverySupported = supported;
	}

	@Override
	public int hashCode() {
		// Each field is folded in with the usual multiply-by-31 pattern, covering exactly the same
		// fields that equals compares, which keeps the two consistent.
		final int prime = 31;
		int result = 1;
		// Booleans contribute 1231 for true and 1237 for false, and null references contribute 0
		// below.
		result = prime * result + (mdcBackintDatabaseCopySupported ? 1231 : 1237);
		result = prime * result + (backintInstalled ? 1231 : 1237);
		result = prime * result + (backintOnlyCatatalogSupported ? 1231 : 1237);
		result = prime * result + ((backintPipePath == null) ? 0 : backintPipePath.hashCode());
		result = prime * result + ((backintPipePathTemplate == null) ? 0 : backintPipePathTemplate.hashCode());
		result = prime * result + ((basePathDataVolumes == null) ? 0 : basePathDataVolumes.hashCode());
		result = prime * result + ((catalogBackupPathSystemDBNameAware == null) ? 0 : catalogBackupPathSystemDBNameAware.hashCode());
		result = prime * result + ((catalogBackupPathTemplate == null) ? 0 : catalogBackupPathTemplate.hashCode());
		result = prime * result + (catalogBackupUsingBackint ? 1231 : 1237);
		result = prime * result + (catalogPathSupported ? 1231 : 1237);
		result = prime * result + ((dataBackupPathTemplate == null) ? 0 : dataBackupPathTemplate.hashCode());
		result = prime * result + ((databackupPathSystemDBNameAware == null) ? 0 : databackupPathSystemDBNameAware.hashCode());
		// Enum hash codes come from object identity, so this result can differ between program
		// runs and should not be stored or persisted.
		result = prime * result + ((databaseType == null) ? 0 : databaseType.hashCode());
		result = prime * result + ((defaultCatalogBackupPath == null) ? 0 : defaultCatalogBackupPath.hashCode());
		result = prime * result + ((defaultDataBackupPath == null) ? 0 : defaultDataBackupPath.hashCode());
		result = prime * result + ((defaultLogBackupPath == null) ? 0 : defaultLogBackupPath.hashCode());
		result = prime * result + (deltaBackupSupported ? 1231 : 1237);
		result = prime * result + ((logBackupPathSystemDBAware == null) ? 0 : logBackupPathSystemDBAware.hashCode());
		result = prime * result + ((logBackupPathTemplate == null) ? 0 : logBackupPathTemplate.hashCode());
		result = prime * result + ((logMode == null) ? 0 : logMode.hashCode());
		result = prime * result + (mdcSnapshotRecoverySupported ? 1231 : 1237);
		// Map hash codes depend on content, so two environments with equal tenant entries hash
		// alike.
		result = prime * result + ((tenantCatalogBackupPaths == null) ? 0 : tenantCatalogBackupPaths.hashCode());
		result = prime * result + ((tenantDataBackupPaths == null) ? 0 : tenantDataBackupPaths.hashCode());
		result = prime * result + ((tenantLogBackupPaths == null) ? 0 : tenantLogBackupPaths.hashCode());
		result = prime * result + ((usagetype == null) ? 0 : usagetype.hashCode());
		result = prime * result + ((version == null) ? 0 : version.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// An identity check returns early before any field is compared.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact runtime classes means an instance of a subclass is never equal to a
		// plain BnREnvironment, even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		BnREnvironment other = (BnREnvironment) obj;
		// Primitive flags are compared first, and the first differing field ends the comparison
		// with false.
		if (mdcBackintDatabaseCopySupported != other.mdcBackintDatabaseCopySupported)
			return false;
		if (backintInstalled != other.backintInstalled)
			return false;
		if (backintOnlyCatatalogSupported != other.backintOnlyCatatalogSupported)
			return false;
		// Each nullable reference field uses the same pattern: two nulls match, one null does not,
		// otherwise String equals decides.
		if (backintPipePath == null) {
			if (other.backintPipePath != null)
				return false;
		} else if (!backintPipePath.equals(other.backintPipePath))
			return false;
		if (backintPipePathTemplate == null) {
			if (other.backintPipePathTemplate != null)
				return false;
		} else if (!backintPipePathTemplate.equals(other.backintPipePathTemplate))
			return false;
		if (basePathDataVolumes == null) {
			if (other.basePathDataVolumes != null)
				return false;
		} else if (!basePathDataVolumes.equals(other.basePathDataVolumes))
			return false;
		if (catalogBackupPathSystemDBNameAware == null) {
			if (other.catalogBackupPathSystemDBNameAware != null)
				return false;
		} else if (!catalogBackupPathSystemDBNameAware.equals(other.catalogBackupPathSystemDBNameAware))
			return false;
		if (catalogBackupPathTemplate == null) {
			if (other.catalogBackupPathTemplate != null)
				return false;
		} else if (!catalogBackupPathTemplate.equals(other.catalogBackupPathTemplate))
			return false;
		if (catalogBackupUsingBackint != other.catalogBackupUsingBackint)
			return false;
		if (catalogPathSupported != other.catalogPathSupported)
			return false;
		if (dataBackupPathTemplate == null) {
			if (other.dataBackupPathTemplate != null)
				return false;
		} else if (!dataBackupPathTemplate.equals(other.dataBackupPathTemplate))
			return false;
		if (databackupPathSystemDBNameAware == null) {
			if (other.databackupPathSystemDBNameAware != null)
				return false;
		} else if (!databackupPathSystemDBNameAware.equals(other.databackupPathSystemDBNameAware))
			return false;
		// Enum fields, including logMode and usagetype, are compared by reference, which is enough
		// because each enum constant exists once.
		if (databaseType != other.databaseType)
			return false;
		if (defaultCatalogBackupPath == null) {
			if (other.defaultCatalogBackupPath != null)
				return false;
		} else if (!defaultCatalogBackupPath.equals(other.defaultCatalogBackupPath))
			return false;
		if (defaultDataBackupPath == null) {
			if (other.defaultDataBackupPath != null)
				return false;
		} else if (!defaultDataBackupPath.equals(other.defaultDataBackupPath))
			return false;
		if (defaultLogBackupPath == null) {
			if (other.defaultLogBackupPath != null)
				return false;
		} else if (!defaultLogBackupPath.equals(other.defaultLogBackupPath))
			return false;
		if (deltaBackupSupported != other.deltaBackupSupported)
			return false;
		if (logBackupPathSystemDBAware == null) {
			if (other.logBackupPathSystemDBAware != null)
				return false;
		} else if (!logBackupPathSystemDBAware.equals(other.logBackupPathSystemDBAware))
			return false;
		if (logBackupPathTemplate == null) {
			if (other.logBackupPathTemplate != null)
				return false;
		} else if (!logBackupPathTemplate.equals(other.logBackupPathTemplate))
			return false;
		if (logMode != other.logMode)
			return false;
		if (mdcSnapshotRecoverySupported != other.mdcSnapshotRecoverySupported)
			return false;
		// Maps are compared by content, so insertion order and map identity do not matter.
		if (tenantCatalogBackupPaths == null) {
			if (other.tenantCatalogBackupPaths != null)
				return false;
		} else if (!tenantCatalogBackupPaths.equals(other.tenantCatalogBackupPaths))
			return false;
		if (tenantDataBackupPaths == null) {
			if (other.tenantDataBackupPaths != null)
				return false;
		} else if (!tenantDataBackupPaths.equals(other.tenantDataBackupPaths))
			return false;
		if (tenantLogBackupPaths == null) {
			if (other.tenantLogBackupPaths != null)
				return false;
		} else if (!tenantLogBackupPaths.equals(other.tenantLogBackupPaths))
			return false;
		if (usagetype != other.usagetype)
			return false;
		if (version == null) {
			if (other.version != null)
				return false;
		} else if (!version.equals(other.version))
			return false;
		// Reached only when all 26 fields match.
		return true;
	}

}
