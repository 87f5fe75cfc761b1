package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;

/**
 * A repository text held in memory: the translatable text of a model object, keyed by its text
 * id (the object's name, or "caption" for the object itself). Used to carry texts between the
 * end-user texts of a model and the repository.
 */
public class RepositoryText implements IRepositoryText {

	private String textId;

	private String textType;

	private int maxLength;

	private String content;

	/**
	 * Creates an empty text.
	 */
	public RepositoryText() {
		super();
	}

	/**
	 * Creates a text with id and content.
	 * 
	 * @param textId
	 *            the text id
	 * @param content
	 *            the text
	 */
	public RepositoryText(String textId, String content) {
		this.textId = textId;
		this.content = content;
	}

	@Override
	public String getTextId() {
		return textId;
	}

	@Override
	public void setTextId(String id) {
		this.textId = id;
	}

	@Override
	public String getTextType() {
		return textType;
	}

	@Override
	public void setTextType(String type) {
		this.textType = type;
	}

	@Override
	public int getMaxLength() {
		return maxLength;
	}

	@Override
	public void setMaxLength(int pMaxLength) {
		this.maxLength = pMaxLength;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public void setContent(String pContent) {
		this.content = pContent;
	}

	@Override
	public String toString() {
		return textId + "=" + content; //$NON-NLS-1$
	}
}
