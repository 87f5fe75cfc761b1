package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;

import org.eclipse.emf.ecore.EObject;

/**
 * A model object corresponding to a part of a {@link RepositoryResourceId}.
 */
public interface IRepositoryResource extends EObject
{
	/** Returns the id of this object. */
	RepositoryResourceId getId();
}
