/*
 * Represents a repository delivery unit, identified by name and vendor, that carries descriptive
 * metadata and hands every persistence, listing, export, patch-export and undeploy request to the
 * provider of its repository. Each delegating method first resolves that provider through
 * getRepositoryProvider, then passes this object itself or its name and vendor. Only read copies
 * data back from the provider into the fields. The setters only change local state, so update must
 * be called to store those changes.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.DeliveryUnitDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.DeliveryUnitCheckType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitPatchResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;

import java.util.Date;
import java.util.List;

public class DeliveryUnit implements IDeliveryUnit {

	// Attributes
	private IRepository repo;

	/**
	 * Name and vendor together form the key that read and delete send to the provider. They are
	 * set only by the constructor and have no setters.
	 */
	private String name;
	private String responsible;
	private String contVers;
	private String vendor;
	private String spVers;
	private String patch;
	private String ppms_ID;
	private String caption;
	private String last_update;
	private String sp_ppms_ID;
	private String ach;

	private DeliveryUnit() {
	}

	/**
	 * The repository must be an INewDBRepository, which is the type getRepositoryProvider checks
	 * before it returns a provider.
	 */
	public DeliveryUnit(String name, String vendor, INewDBRepository repository) {
		this.name = name;
		this.vendor = vendor;
		this.repo = repository;
	}

	// Methods

	@Override
	public IStatusMessage create() {
		return this.getRepositoryProvider().createDeliveryUnit(this);
	}

	@Override
	public IStatusMessage read() {
		// The provider reports a missing unit as an exception, and read turns that into an ERROR
		// status instead of passing the exception on.
		StatusMessage status = null;
		try {
			// The provider looks the unit up by key and returns a separate object, and values are
			// copied from it into this one.
			IDeliveryUnit duTemp = this.getRepositoryProvider().getDeliveryUnit(this.getName(), this.getVendor());
			// Only five fields are refreshed here: responsible, version, SP version, patch level
			// and PPMS ID. Caption, last update, SP PPMS ID and ACH keep their local values, and
			// if the lookup fails nothing changes.
			this.responsible = duTemp.getResponsible();
			this.contVers = duTemp.getVersion();
			this.spVers = duTemp.getSPVersion();
			this.patch = duTemp.getPatchLevel();
			this.ppms_ID = duTemp.getPPMS_ID();

			status = new StatusMessage(IStatusMessage.StatusType.OK);
		} catch (DeliveryUnitDoesNotExistException e) {
			status = new StatusMessage(IStatusMessage.StatusType.ERROR);
		}

		return status;
	}

	@Override
	public IStatusMessage update() {
		return this.getRepositoryProvider().saveDeliveryUnit(this);
	}

	@Override
	public IStatusMessage delete() {
		return this.getRepositoryProvider().deleteDeliveryUnit(this.getName(), this.getVendor());
	}

	@Override
	public List<IRepositoryPackage> getPackagesUnderDeliveryUnit() {
		return this.getRepositoryProvider().getPackagesUnderDeliveryUnit(this);
	}

	@Override
	public IRepository getRepository() {
		return this.repo;
	}

	/**
	 * Returns null when the repository is not an INewDBRepository, so every delegating method
	 * relies on the repository type set in the constructor.
	 */
	private INewDBRepositoryProvider getRepositoryProvider() {
		INewDBRepositoryProvider provider = null;
		if (this.getRepository() instanceof INewDBRepository) {
			// The cast assumes that an INewDBRepository always hands back an
			// INewDBRepositoryProvider.
			provider = (INewDBRepositoryProvider) this.getRepository().getRepositoryProvider();
		}
		return provider;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getVendor() {
		return this.vendor;
	}

	@Override
	public String getResponsible() {
		return this.responsible;
	}

	@Override
	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	@Override
	public String getVersion() {
		return this.contVers;
	}

	@Override
	public void setVersion(String version) {
		this.contVers = version;
	}

	@Override
	public String getSPVersion() {
		return this.spVers;
	}

	@Override
	public void setSPVersion(String spVersion) {
		this.spVers = spVersion;
	}

	@Override
	public String getPatchLevel() {
		return this.patch;
	}

	@Override
	public void setPatchLevel(String patchLevel) {
		this.patch = patchLevel;
	}

	@Override
	public String getPPMS_ID() {
		return this.ppms_ID;
	}

	@Override
	public void setPPMS_ID(String ppms_ID) {
		this.ppms_ID = ppms_ID;
	}
	
	@Override
	public String getCaption() {
		return this.caption;
	}

	@Override
	public void setCaption(String caption) {
		this.caption = caption;
	}

	@Override
	public String getLast_Update() {
		return this.last_update;
	}
	
	public void setLast_Update(String last_update){
		this.last_update=last_update;
	}

	@Override
	public String getSP_PPMS_ID() {
		return this.sp_ppms_ID;
	}

	@Override
	public void setSP_PPMS_ID(String sp_ppms_ID) {
		this.sp_ppms_ID = sp_ppms_ID;
	}

	@Override
	public String getACH() {
		return this.ach;
	}

	@Override
	public void setACH(String ach) {
		this.ach = ach;
	}
	
	@Override
	public String getExportFile() {
		// The provider builds the name without exporting. The result joins path and file name with
		// a slash, for example path "out/du" and name "core.tgz" give "out/du/core.tgz".
		ComposeExport ce = getRepositoryProvider().getExportFileName(this);
		return ce.getPath() + "/" + ce.getFileName();
	}

	/**
	 * Export Delivery Unit and return
	 */
	@Override
	public String export() throws RepositoryException {
		// Passes null for path, file name and alias and false for provideContent, then returns
		// only the file name of the export result.
		return getRepositoryProvider().exportDeliveryUnit(this, null, null, null, false).getFileName();
	}

	@Override
	public IExportDeliveryUnitResult export(String path, String fileName, boolean provideContent) throws RepositoryException {
		// Uses the five-argument provider call with a null alias, unlike the six-argument form,
		// which also takes releaseOnly.
		return getRepositoryProvider().exportDeliveryUnit(this, path, fileName, null, provideContent);
	}

	/**
	 * Export Delivery Unit with the provided alias and return
	 */
	@Override
	public String export(String aliasName) throws RepositoryException {
		// Same as the no-argument export except that the alias is passed on to the provider.
		return getRepositoryProvider().exportDeliveryUnit(this, null, null, aliasName, false).getFileName();
	}

	/**
	 * Export Delivery Unit with the provided alias return
	 */
	@Override
	public String export(String aliasName, boolean releaseOnly) throws RepositoryException {
		// Adds the releaseOnly flag, which reaches the provider's six-argument exportDeliveryUnit.
		return getRepositoryProvider().exportDeliveryUnit(this, null, null, aliasName, false, releaseOnly).getFileName();
	}

	@Override
	public IExportDeliveryUnitResult export(String path, String fileName, String aliasName, boolean provideContent) throws RepositoryException {
		return getRepositoryProvider().exportDeliveryUnit(this, path, fileName, aliasName, provideContent);
	}

	@Override
	public IExportDeliveryUnitResult export(String path, String fileName, String aliasName, boolean provideContent, boolean releaseOnly)
			throws RepositoryException {
		return getRepositoryProvider().exportDeliveryUnit(this, path, fileName, aliasName, provideContent, releaseOnly);
	}

	/**
	 * Export all Delivery Unit differences with the tenant (aliasname)
	 * 
	 */
	@Override
	public IExportDeliveryUnitPatchResult exportPatch(String tenant, String alias, Date fromTimeStamp, Date toTimeStamp, String path, String fileName,
			boolean provideContent, DeliveryUnitCheckType checkType) throws RepositoryException {
		// The releasedOnly argument to the provider is fixed to false here, so this overload
		// behaves like the next one called with releasedOnly false.
		return getRepositoryProvider().exportDeliveryUnitPatch(this, tenant, alias, fromTimeStamp, toTimeStamp, path, fileName, provideContent, checkType,
				false);
	}

	@Override
	public IExportDeliveryUnitPatchResult exportPatch(String tenant, String alias, Date fromTimeStamp, Date toTimeStamp, String path, String fileName,
			boolean provideContent, DeliveryUnitCheckType checkType, boolean releasedOnly) throws RepositoryException {
		// All arguments are passed through unchanged, including the date window and check type.
		return getRepositoryProvider().exportDeliveryUnitPatch(this, tenant, alias, fromTimeStamp, toTimeStamp, path, fileName, provideContent, checkType,
				releasedOnly);
	}

	/**
	 * Export the Delivery Unit differences without providing the tenant
	 */
	@Override
	public IExportDeliveryUnitPatchResult exportPatch(Date fromTimeStamp, Date toTimeStamp, String path, String fileName, boolean provideContent,
			DeliveryUnitCheckType checkType) throws RepositoryException {
		// Calls the eight-argument overload with an empty tenant and a null alias, so the final
		// provider call also gets releasedOnly false.
		return exportPatch("", null, fromTimeStamp, toTimeStamp, path, fileName, provideContent, checkType);
	}

	/**
	 * Undeploy a Delivery Unit
	 */
	@Override
	public IUndeployDeliveryUnitResponse undeployDeliveryUnit() throws RepositoryException {
		// The provider is given this object and returns its own response type rather than a status
		// message.
		return getRepositoryProvider().undeployDeliveryUnit(this);
	}

	/**
	 * Format the DU name like name(vendor)
	 */
	@Override
	public String getDisplayName() {

		if (vendor == null || vendor.isEmpty())
			return this.getName();

		return this.getName() + "(" + this.getVendor() + ")";
	}

}
