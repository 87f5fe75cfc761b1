/*
 * Adds a readable and settable language to a repository text.
 */
package com.sap.ndb.studio.sdk.base.repotext;

public interface IRepositoryTextWithLanguage extends IRepositoryText {

	public String getLanguage();

	public void setLanguage(String pLanguage);

}
