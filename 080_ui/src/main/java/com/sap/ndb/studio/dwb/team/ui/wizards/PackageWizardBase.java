/*
 * Abstract base for the package wizards, offering static helpers that find a visible view and read
 * the logon user and locale from a destination's JDBC connection properties, plus instance helpers
 * that create a repository client and build a package attribute map. PackageHeaderPage calls
 * getLogonUser and getLogonLocale from its converters to fill the responsible and original
 * language.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public abstract class PackageWizardBase extends TeamUiWizardBase {

	/**
	 * Returns the view only when it exists in the active page and is visible, for example not
	 * hidden behind another tab; otherwise null. getActiveWorkbenchWindow returns null outside the
	 * UI thread, so this must run there.
	 */
	public static IViewPart findVisibleView(String viewId) {
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewPart view = activePage.findView(viewId);
		if (view != null && activePage.isPartVisible(view)) {
			return view;
		} else {
			return null;
		}
	}

	/**
	 * Creates the {@link IRepositoryClient} for the passed workspace.
	 * 
	 * @param workspaceLocation
	 *            The workspace for which a {@link IRepositoryClient} is to be created.
	 * @return The client created by the {@link IRepositoryClientFactory}.
	 */
	protected IRepositoryClient createRepositoryClient(IRepositoryWorkspaceLocation workspaceLocation) {
		IDestination destination = workspaceLocation.getDestination();
		RepositoryScope repositoryScope = workspaceLocation.getRepositoryScope();
		// The factory is looked up by its interface class; the client it creates is bound to the
		// workspace's destination and repository scope.
		IRepositoryClientFactory factory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(
				IRepositoryClientFactory.class);
		IRepositoryClient repositoryClient = factory.createRepositoryClient(destination, repositoryScope);
		return repositoryClient;
	}

	/**
	 * Reads the locale from the JDBC connection properties obtained by adapting the destination.
	 */
	static Locale getLogonLocale(IDestination destination) {
		IJDBCConnectionProps jdbcProps = (IJDBCConnectionProps) destination.getAdapter(IJDBCConnectionProps.class);
		return jdbcProps.getLocale();
	}

	/**
	 * Reads the logon user name from the JDBC connection properties obtained by adapting the
	 * destination.
	 */
	static String getLogonUser(IDestination destination) {
		IJDBCConnectionProps jdbcProps = (IJDBCConnectionProps) destination.getAdapter(IJDBCConnectionProps.class);
		return jdbcProps.getUserName();
	}

	/**
	 * Returns a map with the necessary package attributes, using defaults for null values
	 */
	protected Map<EAttribute, Object> getPackageAttributeMapWithDefaults(IRepositoryPackage editedPackage) {
		// Every nullable string attribute falls back to "" and the terminology domain to
		// UNDEFINED, so each of these keys maps to a non-null value; structural is stored as
		// returned with no default.
		Map<EAttribute, Object> map = new HashMap<EAttribute, Object>();
		// Reused for each entry; the assignment inside each condition reads each getter only once.
		Object value;

		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION, (value = editedPackage
				.getDescription()) != null ? value : "");

		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE, (value = editedPackage
				.getResponsible()) != null ? value : "");

		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE, (value = editedPackage
				.getOriginalLanguage()) != null ? value : "");
		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL, editedPackage.isStructural());

		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME, (value = editedPackage
				.getDeliveryUnitName()) != null ? value : "");
		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR, (value = editedPackage
				.getDeliveryUnitVendor()) != null ? value : "");
		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION, (value = editedPackage
				.getTextCollection()) != null ? value : "");
		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN, (value = editedPackage
				.getTextTerminologyDomain()) != null ? value : TerminologyDomainType.UNDEFINED);
		map.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS, (value = editedPackage
				.getTranslationHints()) != null ? value : "");
		return map;
	}
}
