/*
 * Describes a text entry by id, type, maximum length and content, each with a getter and a setter.
 */
package com.sap.ndb.studio.sdk.base.repotext;

public interface IRepositoryText {
	public String getTextId();

	public void setTextId(String id);

	public String getTextType();

	public void setTextType(String type);

	public int getMaxLength();

	public void setMaxLength(int pMaxLength);

	public String getContent();

	public void setContent(String pContent);
}
