/*
 * Parses one entry of a find response map in a fixed order: the object id from the top-level map,
 * then the nested version map, then metadata whose class depends on the version type, then the
 * nested caption text. The constructor creates the id, version and text holders in advance because
 * set fills them in place through their getters, so replacing any of them with null through a
 * setter makes a later set fail with NullPointerException.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

public class FindResult implements IResponseObject, IRepositoryConstants {

	/**
	 * A call to set creates and fills at most one of the three metadata fields, and the other two
	 * keep their previous values (null on a fresh instance).
	 */
	private ObjectId objId = null;
	private MetadataObjectActive aMetadata = null;
	private MetadataObjectHistorical hMetadata = null;
	private MetadataObjectInactive iMetadata = null;
	private Version vers = null;
	private TextWithLanguage textWithLang = null;

	public FindResult() {
		objId = new ObjectId();
		vers = new Version();
		textWithLang = new TextWithLanguage();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// The id is read from the whole elements map, not a nested one. The version has to be
		// parsed before the switch, because the switch dispatches on its type.
		getObjectId().set(elements);
		getVersion().set((Map<String, Object>) elements.get(VERSION));
		switch (getVersion().getVersionType()) {
		case Active:
			aMetadata = new MetadataObjectActive();
			getActiveMetadata().set((Map<String, Object>) elements.get(METADATA));
			break;
		case Inactive:
			iMetadata = new MetadataObjectInactive();
			getInactiveMetadata().set((Map<String, Object>) elements.get(METADATA));
			break;
		case Historical:
			hMetadata = new MetadataObjectHistorical();
			getHistoricMetadata().set((Map<String, Object>) elements.get(METADATA));
			break;
		// Any other version type leaves all three metadata fields unchanged, but the caption is
		// still parsed.
		default:
			break;
		}

		getText().set((Map<String, Object>) elements.get(CAPTION));
	}

	public void setObjectId(ObjectId objId) {
		this.objId = objId;
	}

	public ObjectId getObjectId() {
		return objId;
	}

	public void setActiveMetadata(MetadataObjectActive aMetadata) {
		this.aMetadata = aMetadata;
	}

	public MetadataObjectActive getActiveMetadata() {
		return aMetadata;
	}

	public void setHistoricMetadata(MetadataObjectHistorical hMetadata) {
		this.hMetadata = hMetadata;
	}

	public MetadataObjectHistorical getHistoricMetadata() {
		return hMetadata;
	}

	public void setInactiveMetadata(MetadataObjectInactive iMetadata) {
		this.iMetadata = iMetadata;
	}

	public MetadataObjectInactive getInactiveMetadata() {
		return iMetadata;
	}

	public void setVersion(Version vers) {
		this.vers = vers;
	}

	public Version getVersion() {
		return vers;
	}

	public void setText(TextWithLanguage textWithLanguage) {
		this.textWithLang = textWithLanguage;
	}

	public TextWithLanguage getText() {
		return textWithLang;
	}
}
