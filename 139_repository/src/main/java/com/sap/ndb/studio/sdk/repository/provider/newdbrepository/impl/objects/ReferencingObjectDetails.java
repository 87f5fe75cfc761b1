/*
 * Parses a detailed response entry for a referencing object: its id, version, metadata and two
 * lists of language texts. The constructor creates empty id and version objects, which set fills
 * in place. Metadata and both text lists stay null until set succeeds.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReferencingObjectDetails extends TextWithLanguage implements IResponseObject, IRepositoryConstants {

	private ObjectId objectId = null;
	private Version version = null;
	private List<TextWithLanguage> objectText = null;
	private List<IRepositoryText> contentText = null;
	private MetadataObject metadata;
	private URI objURI;

	public ReferencingObjectDetails() {
		setObjectId(new ObjectId());
		setVersion(new Version());
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// All five keys must be present. If any is missing, nothing is changed and no exception is
		// thrown.
		if (elements.containsKey("object") && elements.containsKey("version") && elements.containsKey("content_texts")
				&& elements.containsKey("texts") && elements.containsKey("metadata")) {
			getObjectId().set((Map<String, Object>) elements.get("object"));
			// The version is parsed before the metadata because its type decides which metadata
			// class is created below.
			getVersion().set((Map<String, Object>) elements.get("version"));
			List<IRepositoryText> contentLangTexts = new ArrayList<IRepositoryText>();

			List<Map<String, Object>> langText = (List<Map<String, Object>>) elements.get("content_texts");
			// metadata flavour depends on the version type
			if(getVersion().getVersionType() == Version.VersionType.Inactive) {
				this.metadata = new MetadataObjectInactive();
			} else if(getVersion().getVersionType() == Version.VersionType.Active) {
				this.metadata = new MetadataObjectActive();
			} else {
				this.metadata = new MetadataObjectHistorical();
			}
			getMetadata().set((Map<String, Object>) elements.get("metadata"));
			// Each content text map becomes its own TextWithLanguage, stored as IRepositoryText.
			// An empty array gives an empty list, not null.
			for (Map<String, Object> textWithLanguage : langText) {
				TextWithLanguage textLang = new TextWithLanguage();
				textLang.set(textWithLanguage);
				contentLangTexts.add(textLang);
			}
			setContentText(contentLangTexts);

			List<TextWithLanguage> objectLangTexts = new ArrayList<TextWithLanguage>();
			List<Map<String, Object>> objectLanguageTexts = (List<Map<String, Object>>) elements.get("texts");
			// Object texts are parsed the same way into a separate list, kept apart from the
			// content texts.
			for (Map<String, Object> text : objectLanguageTexts) {
				TextWithLanguage objectLangText = new TextWithLanguage();
				objectLangText.set(text);
				objectLangTexts.add(objectLangText);
			}
			setObjectText(objectLangTexts);
		}
	}

	public ObjectId getObjectId() {
		return objectId;
	}

	public void setObjectId(ObjectId objectId) {
		this.objectId = objectId;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public List<TextWithLanguage> getObjectText() {
		return objectText;
	}

	public void setObjectText(List<TextWithLanguage> objectText) {
		this.objectText = objectText;
	}

	public List<IRepositoryText> getContentText() {
		return contentText;
	}

	public void setContentText(List<IRepositoryText> contentText) {
		this.contentText = contentText;
	}

	/**
	 * Null until set has run with every required key present.
	 */
	public MetadataObject getMetadata() {
		return metadata;
	}

	public void setMetadata(MetadataObject metadata) {
		this.metadata = metadata;
	}

}
