package com.sap.ndb.studio.view.ui.base.context;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * Describes the BI object behind an editor. The object is either navigator based, backed by a
 * workspace IResource, or repository based, backed by an EMF Resource. The accessor for the other
 * kind throws UnsupportedOperationException.
 */
public interface IBaseContext {

	Connection getConnection();

	String getVersion() throws UnsupportedOperationException,
			ResourceException, IOException, InformationModelException;

	String getObjectName();

	String getPackageName() throws InvalidURIException;

	String getSystemName() throws InvalidURIException, HANANatureException;

	String getSAPSystemName() throws InvalidURIException, HANANatureException;

	String getSystemUserName() throws InvalidURIException, HANANatureException;

	String getWorkspaceName();

	boolean isEditable() throws UnsupportedOperationException, ResourceException;

	/**
	 * Selects the skeleton type in FileBasedResourceAgentHelper.createSkeleton, for example
	 * "calculationview".
	 */
	String getSuffix();

	TransactionalEditingDomain getEditingDomain();

	/**
	 * Returns java.net.URI, not the EMF URI type used elsewhere in the editors.
	 */
	URI getSystemURI() throws InvalidURIException, HANANatureException;

	/**
	 * {@code true} if the context is used from a BI Object defined in navigator.<br> {@code false} if the context is used
	 * from a BI Object opened directly from repository
	 * 
	 * @return whether the context is navigator based
	 */
	boolean isNavigatorBased();

	/**
	 * Returns the underlying IResource containing the BI Object.
	 * 
	 * @return the IResource containing the BI Object or throws an {@link UnsupportedOperationException} if the BI Object
	 *         is not navigator based.
	 */
	IResource getResource() throws UnsupportedOperationException;

	/**
	 * 
	 * @return the underlying BIObjectResource containing the BI Object or throws an {@link UnsupportedOperationException}
	 *         if the context is not repository based.
	 * @throws UnsupportedOperationException
	 */
	Resource getBIObjectResource() throws UnsupportedOperationException;

}
