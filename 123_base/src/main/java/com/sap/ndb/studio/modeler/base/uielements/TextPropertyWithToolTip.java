/*
 * Builds a text property descriptor whose label ends with the original language of the repository
 * package at the given URI, in parentheses, looked up once during construction.
 */
package com.sap.ndb.studio.modeler.base.uielements;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.Locale;

import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class TextPropertyWithToolTip extends TextPropertyDescriptor {

	/**
	 * @param id
	 * @param displayName
	 * @param uri
	 * @param repository
	 */
	public TextPropertyWithToolTip(Object id, String displayName, URI uri, IRepository repository) {
		// The lookup runs inside the super call, so it must be static. For example, "Description"
		// for a German package under an English default locale becomes "Description (German)".
		super(id, displayName + " (" + getPackageLanguage(uri, repository) + ")");
	}

	/**
	 * @return the display name of the package's original language
	 */
	private static String getPackageLanguage(URI objectURI, IRepository repository) {

		IRepositoryPackage repoPackage = null;

		try {
			repoPackage = repository.getPackage(objectURI);
		} catch (FolderDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// The cast assumes the repository returns a new-DB package for this URI.
		Locale packageLanguage = ((INewDBRepositoryPackage) repoPackage).getOriginalLanguage();
		// The language name is rendered in the JVM's default locale, not in the package's own
		// language.
		return packageLanguage.getDisplayLanguage();
	}
}
