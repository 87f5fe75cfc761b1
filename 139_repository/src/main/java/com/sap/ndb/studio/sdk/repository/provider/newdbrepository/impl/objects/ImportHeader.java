/*
 * Parses the header of an import response map into typed fields and exposes them through the
 * IImportHeader getters. set first checks that seven keys are present, then converts the scalar
 * values with RepositoryUtility, stores the languages list as it comes, and builds a DeliveryUnit
 * from a nested map parsed by DeliveryUnitInfo. The two timestamps are optional. A missing
 * required key raises InvalidResponseObjectException before any field is changed.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportHeader;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.DeliveryUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImportHeader implements IImportHeader, IResponseObject, IRepositoryConstants {

	/**
	 * Stays 0, and the other fields stay null, until set or the setters assign them.
	 */
	private int exportType;
	private String exportVersion;
	private String exportTime;
	private String sourceSystem;
	private String du_check;
	private List<String> languages;
	private String tst_FROM;
	private String tst_TO;
	private DeliveryUnit deliveryUnit;

	public ImportHeader() {
	}

	public void setExportType(int exportType) {
		this.exportType = exportType;
	}

	@Override
	public int getExportType() {
		return exportType;
	}

	public void setExportVersion(String exportVersion) {
		this.exportVersion = exportVersion;
	}

	@Override
	public String getExportVersion() {
		return exportVersion;
	}

	public void setExportTime(String exportTime) {
		this.exportTime = exportTime;
	}

	@Override
	public String getExportTime() {
		return exportTime;
	}

	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	@Override
	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setDu_Check(String du_check) {
		this.du_check = du_check;
	}

	@Override
	public String getDu_Check() {
		return du_check;
	}

	public void setLanguages(List<String> languages) {
		this.languages = languages;
	}

	@Override
	public List<String> getLanguages() {
		return languages;
	}

	public void setTst_FROM(String tst_FROM) {
		this.tst_FROM = tst_FROM;
	}

	@Override
	public String getTst_FROM() {
		return tst_FROM;
	}

	public void setTst_To(String tst_TO) {
		this.tst_TO = tst_TO;
	}

	@Override
	public String getTst_To() {
		return tst_TO;
	}

	public void setDeliveryUnit(DeliveryUnit deliveryUnit) {
		this.deliveryUnit = deliveryUnit;
	}

	@Override
	public DeliveryUnit getDeliveryUnit() {
		return deliveryUnit;
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// Only the presence of each key is checked: a key mapped to null passes, and null is then
		// handed to the conversions below.
		if (elements.containsKey(EXPORT_TYPE) && elements.containsKey(EXPORT_VERSION) && elements.containsKey(EXPORT_TIME)
				&& elements.containsKey(SRC_SYSTEM) && elements.containsKey(DU_CHECK) && elements.containsKey(LANGUAGES)
				&& elements.containsKey(DEL_UNIT)) {
			this.setExportType(RepositoryUtility.getInteger(elements.get(EXPORT_TYPE)));
			this.setExportVersion(RepositoryUtility.getString(elements.get(EXPORT_VERSION)));
			this.setExportTime(RepositoryUtility.getString(elements.get(EXPORT_TIME)));
			this.setSourceSystem(RepositoryUtility.getString(elements.get(SOURCE_SYSTEM)));
			this.setDu_Check(RepositoryUtility.getString(elements.get(DU_CHECK)));

			// When a timestamp key is absent, its field keeps its previous value, which is null on
			// a fresh instance.
			if (elements.containsKey(TST_FROM)) {
				this.setTst_FROM(RepositoryUtility.getString(elements.get(TST_FROM)));
			}
			if (elements.containsKey(TST_TO)) {
				this.setTst_To(RepositoryUtility.getString(elements.get(TST_TO)));
			}

			// The value is cast to ArrayList, so a list of another class raises
			// ClassCastException. The element type is not checked here, and a null value leaves
			// languages unchanged.
			@SuppressWarnings("unchecked")
			ArrayList<String> langauages = (ArrayList<String>) elements.get(LANGUAGES);
			if (langauages != null) {
				this.setLanguages(langauages);
			}

			@SuppressWarnings("unchecked")
			DeliveryUnitInfo duInfo = new DeliveryUnitInfo();
			// The nested map under DEL_UNIT is parsed by DeliveryUnitInfo. Its name and vendor are
			// passed to the DeliveryUnit constructor with a null third argument, and patch level,
			// responsible, SP version, version and PPMS ID are then copied across one by one.
			duInfo.set((Map<String, Object>) elements.get(DEL_UNIT));
			if (duInfo != null) {
				DeliveryUnit du = new DeliveryUnit(duInfo.getName(), duInfo.getVendor(), null);
				du.setPatchLevel(duInfo.getVersionPatch());
				du.setResponsible(duInfo.getResponsible());
				du.setSPVersion(duInfo.getVersionSP());
				du.setVersion(duInfo.getVersion());
				du.setPPMS_ID(duInfo.getPPMS_ID());
				this.setDeliveryUnit(du);
			}
		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
}
