/*
 * Builds a repository version-info object from one or two data records. With two records, the
 * first is read as metadata, and the second supplies owner and workspace only when the metadata
 * describes an inactive version. With one record, the keys present choose the reader:
 * "versionType" means a version record, "type" means metadata, and "activateAt" means a history
 * record. A history record is tagged as historical and then read as metadata. Objects come from
 * the model factory singleton and are filled through casts, so the factory must return the
 * implementation classes the casts expect.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants.VersionType;
import com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.HistoricalVersionInfoImpl;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.VersionInfoImpl;

import org.eclipse.core.runtime.Assert;

/**
 * 
 * This data mapper constructs IVersionInfo from either a single data block
 * (metadata, version or history) or two data blocks given in the order
 * metadata, version.
 *
 */
public class VersionInfoDataMapper implements IDataMapper<IVersionInfo> {
	
	// Object status values
	public static final String OK = "0";
	/**
	 * The object_status string is compared with equals against these codes. Any other value, for
	 * example "2", or a null status, maps to ActiveVersionState.UNDEFINED.
	 */
	public static final String BROKEN = "1";  
	public static final String NEEDS_REGENERATION = "3";

	/**
	 * Constructs an IVersionInfo from possible combinations possible for a datarecord.
	 * In the case we get both metadata and version, then the metadata is given preference over
	 * the version data.
	 */
	@Override
	public IVersionInfo getObject(IDataRecord... dataRecord) {
		// When the metadata yields an active or historical version, the second record is never
		// read.
		if(dataRecord.length == 2) {
			IDataRecord metadata = dataRecord[0];
			IDataRecord version  = dataRecord[1];
			IVersionInfo versionInfo = getObjectFromMetadata(metadata);
			if(versionInfo instanceof IInactiveVersionInfo) {
				setInactiveVersionInfo(versionInfo, version);
			}
			return versionInfo;
		}
		else if (dataRecord.length == 1) {
			return getObjectFromMetadataOrVersion(dataRecord[0]);
		}
		else {
			// Both an empty call and three or more records end here.
			throw new IllegalArgumentException("Invalid number of data records - expected 1 or 2");
		}
	}
	
	private void setInactiveVersionInfo(IVersionInfo versionInfo, IDataRecord version) {
		Assert.isLegal(version != null, "version block is null");
		// The second record must describe an inactive version too; otherwise Assert.isLegal throws
		// IllegalArgumentException before the owner is set.
		Assert.isLegal(version.getObject("versionType", VersionType.class) == VersionType.INACTIVE, "INACTIVE version type expected");
		((IInactiveVersionInfo) versionInfo).setOwner(version.getString("owner"));
		((IInactiveVersionInfo) versionInfo).setWorkspace(version.getString("workspace"));
	}
	
	private IVersionInfo getObjectFromMetadata(IDataRecord metadata) {
		Assert.isLegal(metadata != null, "metadata block is null");
		
		IVersionInfo versionInfo = null;

		// If getObject returns null, for example when "type" is missing, the switch throws
		// NullPointerException before the default branch is reached.
		VersionType versionType = (VersionType) metadata.getObject("type", VersionType.class);
		switch (versionType) {
		case ACTIVE:
			versionInfo = (IActiveVersionInfo) IRepositoryModelFactory.eINSTANCE.createActiveVersionInfo();
			((IActiveVersionInfo) versionInfo).setActivatedAt(metadata.getCalendar("activated_at"));
			((IActiveVersionInfo) versionInfo).setActivatedBy(metadata.getString("activated_by"));
			String objectStatus = metadata.getString("object_status");
			if(OK.equals(objectStatus)) {
				((IActiveVersionInfo) versionInfo).setActivationState(ActiveVersionState.OK);
			} else if(BROKEN.equals(objectStatus)) {
				((IActiveVersionInfo) versionInfo).setActivationState(ActiveVersionState.BROKEN);
			} else if(NEEDS_REGENERATION.equals(objectStatus)) {
				((IActiveVersionInfo) versionInfo).setActivationState(ActiveVersionState.NEEDS_REGENERATION);
			} else {
				((IActiveVersionInfo) versionInfo).setActivationState(ActiveVersionState.UNDEFINED);
			}
			break;
		case INACTIVE:
			versionInfo = (IInactiveVersionInfo) IRepositoryModelFactory.eINSTANCE.createInactiveVersionInfo();
			((IInactiveVersionInfo) versionInfo).setDeleted(metadata.getBoolean("is_deletion"));
			((IInactiveVersionInfo) versionInfo).setLastChangedAt(metadata.getCalendar("last_changed_at"));
			break;
		case HISTORICAL:
			versionInfo = (IHistoricalVersionInfo) IRepositoryModelFactory.eINSTANCE.createHistoricalVersionInfo();
			((HistoricalVersionInfoImpl) versionInfo).setDataRecord(metadata);
			// Historical metadata may use snake_case or camelCase keys. Snake_case is checked
			// first and wins when both are present, and a field with neither key is left unset.
			if (metadata.containsKey("is_deletion")) {
				((IHistoricalVersionInfo) versionInfo).setDeleted(metadata.getBoolean("is_deletion"));
			} else if (metadata.containsKey("isDeletion")) {
				((IHistoricalVersionInfo) versionInfo).setDeleted(metadata.getBoolean("isDeletion"));
			}
			if(metadata.containsKey("activated_at")) {
				((IHistoricalVersionInfo) versionInfo).setActivatedAt(metadata.getCalendar("activated_at"));
			} else if (metadata.containsKey("activateAt")){
				((IHistoricalVersionInfo) versionInfo).setActivatedAt(metadata.getCalendar("activateAt"));
			}
			if (metadata.containsKey("activated_by")) {
				((IHistoricalVersionInfo) versionInfo).setActivatedBy(metadata.getString("activated_by"));
			} else if (metadata.containsKey("activatedBy")){
				((IHistoricalVersionInfo) versionInfo).setActivatedBy(metadata.getString("activatedBy"));
			}
			break;
		default:
			throw new IllegalStateException("Invalid version type: " +versionType);
		}
		// The version number is set for every type, which relies on each factory object being a
		// VersionInfoImpl. If neither key is present, the number stays at the object's default.
		if (metadata.containsKey("version_id")) {
			((VersionInfoImpl) versionInfo).setVersionNumber(metadata.getInt("version_id"));
		} else if (metadata.containsKey("versionId")) {
			((VersionInfoImpl) versionInfo).setVersionNumber(metadata.getInt("versionId"));
		}		
		
		return versionInfo;
	}
	
	private IVersionInfo getObjectFromMetadataOrVersion(IDataRecord dataRecord) {
		
		// The order of checks matters: a record holding both "versionType" and "type" is read as a
		// version record, and "activateAt" is only consulted when neither is present.
		if(dataRecord.containsKey("versionType")) {
			return getObjectFromVersion(dataRecord);
		} else if(dataRecord.containsKey("type")) {
			return getObjectFromMetadata(dataRecord);
		} else if(dataRecord.containsKey("activateAt")) {
			return getObjectFromHistory(dataRecord);
		} else {
			throw new IllegalArgumentException("Invalid data record - expected either Version or Metadata");
		}
	}
	
	private IVersionInfo getObjectFromHistory(IDataRecord dataRecord) {

		if (!dataRecord.containsKey("type")) {
			// This writes into the caller's record so that the metadata reader takes the
			// HISTORICAL branch, and the added key stays in the record afterwards.
			dataRecord.setData("type", VersionType.HISTORICAL);
		}
		return getObjectFromMetadata(dataRecord);
	}
	
	
	private IVersionInfo getObjectFromVersion(IDataRecord dataRecord) {
		
		IVersionInfo versionInfo = null;

		VersionType versionType = (VersionType) dataRecord.getObject("versionType", VersionType.class);
		switch (versionType) {
		case ACTIVE:
			versionInfo = (IActiveVersionInfo) IRepositoryModelFactory.eINSTANCE.createActiveVersionInfo();
			((VersionInfoImpl) versionInfo).setVersionNumber(-1);
			break;
		case INACTIVE:
			versionInfo = (IInactiveVersionInfo) IRepositoryModelFactory.eINSTANCE.createInactiveVersionInfo();
			((IInactiveVersionInfo) versionInfo).setOwner(dataRecord.getString("owner"));
			((IInactiveVersionInfo) versionInfo).setWorkspace(dataRecord.getString("workspace"));
			((VersionInfoImpl) versionInfo).setVersionNumber(-1);
			break;
		case HISTORICAL:
			versionInfo = (IHistoricalVersionInfo) IRepositoryModelFactory.eINSTANCE.createHistoricalVersionInfo();
			((HistoricalVersionInfoImpl) versionInfo).setVersionNumber(dataRecord.getInt("versionNr"));
			break;
		default:
			throw new IllegalStateException("Invalid version type: " +versionType);
		}
	
		return versionInfo;
	}	
}
