/*
 * Holds the state for migrating one analytic privilege. This covers where it came from, its
 * restrictions, its validities, and the secured-model URIs sorted into migrate, migrate-few and
 * retain lists, which are filled in by other code through setters. Four getters fall back to
 * values read from the original analytic privilege when their own field is null.
 * getOriginalAnalyticPrivilege takes that privilege from the resource controller's model object,
 * or, in standalone mode, from the resource object. So a controller or resource object must be set
 * before those fallbacks can return anything.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import java.util.List;

/**
 * Objects of this type hold the origin URI string and the name of the
 * object for which migration has to be done.
 *
 */
public class PrivilegeMigrationBusinessObject{


	private String originURIString;
	private List<Restriction> restrictions;
	private String packageName;
	private String objectName;
	private List<ValueFilter> validities;
	private List<String> securedModelURIString;
	private List<String> migrateSecuredModelURIString;
	private List<String> migrateFewSecuredModelURIString;
	private List<String> retainSecuredModelURIString;
	/**
	 * Stored and printed by toString; this class makes no decision based on it.
	 */
	private PrivilegeMigrationUtil.MigrationType migrationType;
	private IResourceController resourceController ;
	private IResourceObject resourceObject;
	/**
	 * Only stored and returned; none of the fallback getters read from this copy.
	 */
	private AnalyticPrivilege copyOfOriginalAP;
	private LoggingMediator loggingMediator;
	/**
	 * Fixed at construction; selects which source getOriginalAnalyticPrivilege reads.
	 */
	private boolean isStandAlone ;
	

	
	/**
	 * Constructor
	 * @param loggingMediator instance of LoggingMediator
	 * @param isStandAlone if true called from standalone otherwise resource controller
	 * 						   controller will be used for privilege manipulation.
	 */
	public PrivilegeMigrationBusinessObject(LoggingMediator loggingMediator, boolean isStandAlone) {
		super();
		this.loggingMediator = loggingMediator;
		this.isStandAlone = isStandAlone;
	}
	
	@Override
	public String toString(){
		// Shows the origin, type and the three sorted URI lists; restrictions, validities and
		// package or object names are not included.
		return "originURIString= "+originURIString+"\n migrationType:"+migrationType+
	"\n migrateSecuredModelURIString: "+migrateSecuredModelURIString+
	"\n migrateFewSecuredModelURIString: "+migrateFewSecuredModelURIString+
	"\n retainSecuredModelURIString: "+retainSecuredModelURIString;
		
	}

	public  List<Restriction> getRestrictions() {
		// A list set explicitly wins even when empty. Only a null field falls back to the
		// privilege's restrictions. The privilege is looked up again for each check, up to three
		// times per call.
		return restrictions==null && getOriginalAnalyticPrivilege()!=null && getOriginalAnalyticPrivilege().getRestriction()!=null? getOriginalAnalyticPrivilege().getRestriction():restrictions;
	}

	public void setRestrictions(List<Restriction> restrictions) {
		this.restrictions = restrictions;
	}

	public String getOriginURIString() {
		return originURIString;
	}

	/**
	 * 
	 * @param originURIString - location of the file including the package name and the file name.
	 */
	public void setOriginURIString(String originURIString) {
		this.originURIString = originURIString;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getObjectName() {
		// A null name falls back to the privilege's own name, or stays null when no privilege can
		// be resolved.
		return objectName==null && getOriginalAnalyticPrivilege()!=null ? getOriginalAnalyticPrivilege().getName():objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public List<ValueFilter> getValidities() {
		// Same rule as getRestrictions, using the privilege's validity list.
		return validities==null && getOriginalAnalyticPrivilege()!=null && getOriginalAnalyticPrivilege().getValidity()!=null?getOriginalAnalyticPrivilege().getValidity():validities;
	}

	public void setValidities(List<ValueFilter> validities) {
		this.validities = validities;
	}

	public List<String> getSecuredModelURIString() {
		// The fallback needs the privilege, its secured-models element and that element's model
		// URI list all to be non-null; otherwise the field, possibly null, is returned.
		return securedModelURIString==null && getOriginalAnalyticPrivilege()!=null
				&&getOriginalAnalyticPrivilege().getSecuredModels()!=null
				&& getOriginalAnalyticPrivilege().getSecuredModels().getModelUri()!=null?getOriginalAnalyticPrivilege().getSecuredModels().getModelUri():securedModelURIString;
	}

	public void setSecuredModelURIString(List<String> securedModelURIString) {
		this.securedModelURIString = securedModelURIString;
	}

	public PrivilegeMigrationUtil.MigrationType getMigrationType() {
		return migrationType;
	}

	public void setMigrationType(PrivilegeMigrationUtil.MigrationType migrationType) {
		this.migrationType = migrationType;
	}

	public AnalyticPrivilege getOriginalAnalyticPrivilege() {
		// In controller mode, a missing controller, a missing model object, or one that is not an
		// AnalyticPrivilege yields null. A ResourceException from getModelObject is passed to the
		// logging mediator and also yields null.
		if (!isStandAlone) {
			try {
				if (getResourceController() == null || getResourceController().getModelObject() == null
						|| !(getResourceController().getModelObject() instanceof AnalyticPrivilege)) {
					return null;
				}
				return (AnalyticPrivilege) getResourceController().getModelObject();
			} catch (ResourceException e) {
				loggingMediator.log(e.getMessage(),e);
			}
			return null;
		} else {
			// In standalone mode, the resource object itself must be an AnalyticPrivilege
			// instance; otherwise the method falls through to null.
			if (getResourceObject() != null && getResourceObject() instanceof AnalyticPrivilege) {
				return (AnalyticPrivilege) getResourceObject();
			}
		}
		return null;
	}	
	
	public List<String> getMigrateSecuredModelURIString() {
		return migrateSecuredModelURIString;
	}

	public void setMigrateSecuredModelURIString(List<String> migrateSecuredModelURIString) {
		this.migrateSecuredModelURIString = migrateSecuredModelURIString;
	}

	public IResourceController getResourceController() {
		return resourceController;
	}

	public void setResourceController(IResourceController resourceController) {
		this.resourceController = resourceController;
	}

	public List<String> getRetainSecuredModelURIString() {
		return retainSecuredModelURIString;
	}

	public void setRetainSecuredModelURIString(List<String> retainSecuredModelURIString) {
		this.retainSecuredModelURIString = retainSecuredModelURIString;
	}

	public List<String> getMigrateFewSecuredModelURIString() {
		return migrateFewSecuredModelURIString;
	}

	public void setMigrateFewSecuredModelURIString(List<String> migrateFewSecuredModelURIString) {
		this.migrateFewSecuredModelURIString = migrateFewSecuredModelURIString;
	}

	public AnalyticPrivilege getCopyOfOriginalAP() {
		return copyOfOriginalAP;
	}

	public void setCopyOfOriginalAP(AnalyticPrivilege copyOfOriginalAP) {
		this.copyOfOriginalAP = copyOfOriginalAP;
	}

	public IResourceObject getResourceObject() {
		return resourceObject;
	}

	public void setResourceObject(IResourceObject resourceObject) {
		this.resourceObject = resourceObject;
	}

}
