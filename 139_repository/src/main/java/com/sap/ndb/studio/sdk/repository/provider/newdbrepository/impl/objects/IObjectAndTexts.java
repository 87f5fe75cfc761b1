package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;

import java.util.List;

/**
 * Object and texts
 */
public interface IObjectAndTexts extends IRequestObject {

	/**
	 * @return the name
	 */
	public String getName();

	/**
	 * @return the suffix
	 */
	public String getSuffix();

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name);

	/**
	 * @param suffix
	 *            the suffix to set
	 */
	public void setSuffix(String suffix);

	/**
	 * @return the texts
	 */
	public List<IRepositoryText> getTexts();

	/**
	 * @param texts
	 *            the texts to set
	 */
	public void setTexts(List<IRepositoryText> texts);

}
