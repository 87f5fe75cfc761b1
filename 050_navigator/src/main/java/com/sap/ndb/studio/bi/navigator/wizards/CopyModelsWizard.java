/*
 * Drives a JFace wizard that copies information models, first picking a starting page and then
 * validating and finishing whichever page is current. addPages reads the existing package mappings
 * from the repository before it chooses the page, because that read sets sourcePackageMapped.
 * canFinish validates the current page and stores it in mappingPage or summaryPage, and
 * performFinish depends on those stored pages. On the mapping page, finishing writes the
 * source-to-target package pairs. On the summary page, it checks the selected models. Finishing,
 * cancelling and reading the mappings each release the SourceTargetMappingHelper for their
 * connection.
 */
package com.sap.ndb.studio.bi.navigator.wizards;

import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.bi.navigator.i18n.Messages;
import com.sap.ndb.studio.bi.navigator.wizards.pages.CopyModelsPackageMappingPage;
import com.sap.ndb.studio.bi.navigator.wizards.pages.CopyModelsSelectPage;
import com.sap.ndb.studio.bi.navigator.wizards.pages.CopyModelsSummaryPage;
import com.sap.ndb.studio.bi.navigator.wizards.pages.ICopyModelsPage;
import com.sap.ndb.studio.bi.navigator.wizards.pages.PackageMappingWrapper;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.helper.SourceTargetMappingHelper;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.MassCopyUtil;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelRootPackageWrapper;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.wizard.Wizard;

public class CopyModelsWizard extends Wizard {

	/**
	 * Points at either a whole system or a single object; isViewURI decides which by the number of
	 * slash-separated parts.
	 */
	private URI systemOrResourceURI;
	private CopyModelsSummaryPage summaryPage;
	private ICopyModelsPage firstPage;
	private CopyModelsPackageMappingPage mappingPage;
	/**
	 * Rows captured from the mapping page by canFinish; performFinish later drops fully empty rows
	 * from this same list and inserts the rest.
	 */
	private ArrayList<PackageMappingWrapper> filtersTablelist;
	/**
	 * Keyed by source package name, so if two rows share a source, the target of the later row
	 * wins.
	 */
	private Map<String, String> insertObjects = new HashMap<String, String>();
	private ProgressIndicator indicator;
	private List<IAnalyticalObjectsResource> targetObjectList = new ArrayList<IAnalyticalObjectsResource>();
	private Map<String, Map<URI, URI>> trgtPkgObjects = new HashMap<String, Map<URI, URI>>();
	private IRepository repository;
	/**
	 * Read once when the wizard is built, so performCancel can put back the value the user had
	 * before opening the wizard.
	 */
	private boolean oldStorageSelection = BINavigatorPlugin.getDefault().getPreferenceStore()
			.getBoolean("Mass Copy preference store");
	/**
	 * Set to true by getSourceToTargetPackageMapping when a stored mapping row has the same source
	 * package as the URI; addPages reads it right after that call.
	 */
	private boolean sourcePackageMapped = false;

	public CopyModelsWizard(URI systemURI, IRepository repository) {
		setWindowTitle(Messages.COPY_INFO_MODEL_XTIT);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
		this.repository = repository;
		this.systemOrResourceURI = systemURI;
	}

	/**
	 * Besides answering, it stores the current page in summaryPage or mappingPage, which
	 * performFinish and getObjectsToBeCopied rely on.
	 */
	@Override
	public boolean canFinish() {
		if (getContainer().getCurrentPage() instanceof CopyModelsSummaryPage) {
			boolean isFinish = false;
			summaryPage = (CopyModelsSummaryPage) getContainer().getCurrentPage();
			for (CopyModelRootPackageWrapper rootPackageObject : summaryPage.getRootPackageObjects()) {
				for (CopyModelObjectWrapper model : rootPackageObject.getModels()) {
					if (model.canMaintainFolder() && model.isLanguageCompatible()) {
						{
							isFinish = true;
							// The break only leaves the inner model loop; the outer loop goes on,
							// but isFinish cannot turn false again.
							break;
						}
					}
				}
			}
			return isFinish;
		} else if (getContainer().getCurrentPage() instanceof CopyModelsPackageMappingPage) {
			mappingPage = (CopyModelsPackageMappingPage) getContainer().getCurrentPage();
			filtersTablelist = mappingPage.getFitersTableList();
			// An empty mapping table needs no validation, so finishing is allowed.
			if (filtersTablelist.size() == 0)
				return true;

			boolean nextPage = true;
			// Clears any earlier error first, so a message from a row the user has since fixed
			// does not linger.
			mappingPage.setErrorMessage(null);

			// A row with a blank side does not block finishing; only two equal non-blank names do,
			// e.g. ("a", "a") sets the error and returns false, while ("a", "") passes.
			for (PackageMappingWrapper item : filtersTablelist) {
				if (item.getSourcePackageName() == null || item.getSourcePackageName().isEmpty()
						|| item.getTargetPackageName() == null || item.getTargetPackageName().isEmpty()) {
					nextPage = true;
				} else {
					if (item.getSourcePackageName().equals(item.getTargetPackageName())) {
						mappingPage.setErrorMessage(Messages.ERROR_SOURCE_TARGET_SAME_XMSG);
						nextPage = false;
					}
				}
			}

			return nextPage;
		}
		return false;
	}

	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	// Also perform the mapping
	public boolean performFinish() {
		// mappingPage is only set once canFinish or this method has seen the mapping page; without
		// it, the wizard closes with nothing done.
		if (mappingPage == null)
			return true;
		if (getContainer().getCurrentPage() instanceof CopyModelsSummaryPage) {
			ArrayList<CopyModelObjectWrapper> modelsToBeCopied = new ArrayList<CopyModelObjectWrapper>();
			for (CopyModelRootPackageWrapper rootPackageObject : getObjectsToBeCopied()) {
				for (CopyModelObjectWrapper model : rootPackageObject.getModels()) {
					if (model.isSelected()) {
						modelsToBeCopied.add(model);
					}
				}
			}

			if (modelsToBeCopied.isEmpty()) {
				summaryPage.setErrorMessage(Messages.NO_OBJECTS_SELECT_XMSG);
				return false;
			}

			IResourceManager resourceManager = ModelerFactory.getResourceManager(systemOrResourceURI);
			for (CopyModelObjectWrapper modelToBeCopied : modelsToBeCopied) {
				// Only procedures get extra checks, matched by the type's name; any other type
				// passes straight through.
				if (modelToBeCopied.getResourceType().getName().equals(BIResourceType.PROCEDURE.getName())) {
					try {
						URI sourceURIWithSystem = URIToolKit.getObjectURI(systemOrResourceURI,
								modelToBeCopied.getSourceURI());
						IResourceController resourceController = resourceManager.get(sourceURIWithSystem);
						// A procedure that is a template instance stops the finish and keeps the
						// wizard open with an error.
						if (!isLocalProcedure(resourceController)) {
							summaryPage.setErrorMessage(Messages.PROC_NOT_SUPPORT_XMSG);
							return false;
						}

					} catch (InvalidInputException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (InformationModelException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
			// Release the mapping helper
			SourceTargetMappingHelper.getInstance(mappingPage.getConnection()).destroy();

			return true;
		} else if (getContainer().getCurrentPage() instanceof CopyModelsPackageMappingPage) {
			// Perform the mapping
			mappingPage = (CopyModelsPackageMappingPage) getContainer().getCurrentPage();

			// Loops over a copy because matching rows are removed from filtersTablelist inside the
			// loop; removing from the list being iterated would throw
			// ConcurrentModificationException.
			ArrayList<PackageMappingWrapper> tempList = new ArrayList<PackageMappingWrapper>();
			tempList.addAll(filtersTablelist);

			for (PackageMappingWrapper item : tempList) {

				// An incomplete row sets the error and the error blocks later removals, so rows
				// after it are kept even if both their names are empty.
				if (!mappingPage.isMappingComplete(item)) {
					mappingPage.setErrorMessage(Messages.MAPPINGS_NOT_COMPLETE_XMSG);
				} else if (item.getSourcePackageName().isEmpty() && item.getTargetPackageName().isEmpty()
						&& !MassCopyUtil.isPreferenceStoreAllowed() && mappingPage.getErrorMessage() == null) {
					// A row is dropped only when both names are empty, the preference store is not
					// allowed, and no error has been set yet.
					filtersTablelist.remove(item);
				}
			}
			// Any incomplete row aborts here, before the progress bar is shown or anything is
			// written.
			if (mappingPage.getErrorMessage() != null)
				return false;
			mappingPage.getIndicator().setVisible(true);
			mappingPage.getLabelIndicator().setVisible(true);
			mappingPage.getLabelIndicator().setEnabled(true);
			indicator = mappingPage.getIndicator();
			// The indicator is advanced in steps before and after the pairs are built, then once
			// more after the insert.
			indicator.beginTask(4);

			indicator.worked(1);
			indicator.update();

			SourceTargetMappingHelper instance = SourceTargetMappingHelper
					.getInstance(mappingPage.getConnection());
			// Builds source-to-target pairs from the rows that remain after the empty ones were
			// removed.
			for (PackageMappingWrapper wrapper : filtersTablelist) {
				insertObjects.put(wrapper.getSourcePackageName(), wrapper.getTargetPackageName());
			}

			indicator.worked(1);
			indicator.update();

			indicator.worked(1);
			indicator.update();

			// Writes every collected pair against the wizard's system URI in one call.
			instance.insert(insertObjects, systemOrResourceURI);
			indicator.worked(2);
			indicator.update();
			// Release the mapping helper
			SourceTargetMappingHelper.getInstance(mappingPage.getConnection()).destroy();

			return true;
		}
		return false;
	}

	/**
	 * Restores the preference only when cancelling from the mapping page, since that is the page
	 * where this method assumes the preference may have changed.
	 */
	@Override
	public boolean performCancel() {
		/*
		 * Restore the original preference setting
		 */
		if (getContainer().getCurrentPage() instanceof CopyModelsPackageMappingPage) {
			BINavigatorPlugin.getDefault().getPreferenceStore().setValue("Mass Copy preference store",
					oldStorageSelection);
		}
		// firstPage is assigned in addPages; the helper for its connection is destroyed only if
		// one exists.
		if (firstPage.getConnection() != null) {
			if (SourceTargetMappingHelper.getInstance(firstPage.getConnection()) != null) {
				SourceTargetMappingHelper.getInstance(firstPage.getConnection()).destroy();
			}
		}
		return super.performCancel();
	}

	public void addPages() {
		// Must run before the page choice, since it sets sourcePackageMapped as a side effect.
		ArrayList<PackageMappingWrapper> sourceToTargetPackageMapping = getSourceToTargetPackageMapping(systemOrResourceURI);
		// The select page is used only when the URI names a single object, its package already has
		// a mapping, and the copy-as-calculation feature is enabled; otherwise the mapping page
		// opens.
		if (!isViewURI() || !sourcePackageMapped || !BINavigatorPlugin.getDefault().isEnableCopyAsCalculationFeature()) {
			firstPage = new CopyModelsPackageMappingPage(Messages.SELECT_INFO_MODEL_YMSG, systemOrResourceURI,
					repository);
		} else {
			firstPage = new CopyModelsSelectPage(Messages.SELECT_INFO_MODEL_YMSG, systemOrResourceURI,
					sourceToTargetPackageMapping, repository);
		}
		addPage(firstPage);
		getShell().setSize(650, 650);
	}

	/*
	 * A URI with more than four segments points to a single object
	 */
	private boolean isViewURI() {
		String[] sourceURIParts = (this.systemOrResourceURI.toString()).split("/");
		if (sourceURIParts.length > 4)
			return true;
		else
			return false;
	}

	public List<CopyModelRootPackageWrapper> getObjectsToBeCopied() {
		// Returns a new list, left empty if canFinish has not yet stored the summary page.
		List<CopyModelRootPackageWrapper> list = new ArrayList<CopyModelRootPackageWrapper>();
		if (summaryPage != null) {
			list.addAll(summaryPage.getRootPackageObjects());
		}
		return list;
	}

	/**
	 * Lets a page hand over the objects and per-package URI maps it found; the given references
	 * are stored as they are.
	 */
	public void setContentsForSelectPage(List<IAnalyticalObjectsResource> listOfObjects,
			Map<String, Map<URI, URI>> trgtPkgObjects) {
		this.targetObjectList = listOfObjects;
		this.trgtPkgObjects = trgtPkgObjects;
	}

	public List<IAnalyticalObjectsResource> getContentForSelectPage() {
		return this.targetObjectList;
	}

	public Map<String, Map<URI, URI>> getTargetPkgObjects() {
		return this.trgtPkgObjects;
	}

	// Reads the existing package mappings from the M_CONTENT_MAPPING table
	private ArrayList<PackageMappingWrapper> getSourceToTargetPackageMapping(URI uri) {
		ArrayList<PackageMappingWrapper> ret = new ArrayList<PackageMappingWrapper>();
		String[] sourceURIParts = (uri.toString()).split("/");
		String sourcePackageName = null;
		if (sourceURIParts.length < 1)
			return ret;
		// With three or fewer parts, sourcePackageName stays null, so no row can match and
		// sourcePackageMapped stays false.
		if (sourceURIParts.length > 3) {
			sourcePackageName = sourceURIParts[3];
			int subIndex = sourcePackageName.indexOf('.');
			// A dot in the first position is not cut, because subIndex must be greater than zero.
			if (subIndex > 0)
				sourcePackageName = sourcePackageName.substring(0, subIndex);
		}
		Connection connection = null;
		try {
			connection = repository.getRepositoryInput().getConnection();
			String massCopyQuery = "SELECT * FROM _SYS_BI.M_CONTENT_MAPPING";
			PreparedStatement stmt = null;
			ResultSet resultSet = null;
			try {
				// If preparing fails, stmt stays null, every later step is skipped and an empty
				// list is returned.
				stmt = connection.prepareStatement(massCopyQuery);
			} catch (SQLException e1) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
			}
			// Starts as true; execute returns true when the statement yields a result set, which
			// is what the next step reads.
			boolean status = true;
			try {
				if (stmt != null)
					status = stmt.execute();
			} catch (SQLException e1) {
				// A failed query is reported to the user as a privilege problem and ends the read
				// with an empty list.
				MessageDialog.openError(getShell(), Messages.ERROR_XTIT, Messages.PRIVILEGE_SCHEMA_XMSG);
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				return ret;
			}
			if (status && stmt != null) {
				try {
					resultSet = stmt.getResultSet();
				} catch (SQLException e1) {
					ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				}
			}

			try {
				while (resultSet != null && resultSet.next()) {
					PackageMappingWrapper mapEntry = new PackageMappingWrapper();
					mapEntry.setSourcePackageName(resultSet.getString("SOURCE_PACKAGE"));
					mapEntry.setTargetPackageName(resultSet.getString("TARGET_PACKAGE"));
					// Compares the row's source to the package taken from the URI; more than one
					// matching row just sets the flag again.
					if (mapEntry.getSourcePackageName().equals(sourcePackageName)) {
						sourcePackageMapped = true;
					}
					ret.add(mapEntry);
				}
			} catch (SQLException e1) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
			}

		} finally {
			// Runs on every exit, including the early return, so the helper for this connection is
			// released.
			if (SourceTargetMappingHelper.getInstance(connection) != null) {
				SourceTargetMappingHelper.getInstance(connection).destroy();
			}
		}

		return ret;
	}

	/**
	 * The Procedure can be local or a template instance. A template instance is
	 * not treated as local.
	 * 
	 * @param sourceMainResource
	 */
	private boolean isLocalProcedure(IResourceController sourceMainResource) {

		try {
			if (sourceMainResource instanceof AbstractResourceController) {
				AbstractResourceController mdResourceController = (AbstractResourceController) sourceMainResource;
				// Loads the resource so its extension map is filled before it is read below.
				mdResourceController.load();
			}

			Map<EObject, AnyType> mapUnknownFeatures = null;
			if (sourceMainResource instanceof MDResourceController) {
				MDResourceController mdResourceController = (MDResourceController) sourceMainResource;
				// Maps each model object to the XML content the model did not recognise, which is
				// where procedureType is stored.
				mapUnknownFeatures = ((MDResource) (Object) mdResourceController.getResource())
						.getEObjectToExtensionMap();
			}

			if (mapUnknownFeatures != null && mapUnknownFeatures.size() > 0) {

				for (Map.Entry<EObject, AnyType> entryUnknownFeature : mapUnknownFeatures.entrySet()) {

					EObject containerEObject = entryUnknownFeature.getKey();
					if (mapUnknownFeatures.containsKey(containerEObject)) { // Unknown Attributes
						AnyType unknownFeature = mapUnknownFeatures.get(containerEObject);

						// Attributes
						FeatureMap anyAttributeMap = unknownFeature.getAnyAttribute();
						// Scans that object's unrecognised attributes for one named procedureType.
						for (Iterator iterator = anyAttributeMap.iterator(); iterator.hasNext();) {
							FeatureMap.Entry featureMap = (FeatureMap.Entry) iterator.next();
							if (featureMap.getEStructuralFeature() instanceof EAttribute) {
								if (((EAttribute) featureMap.getEStructuralFeature()).getName()
										.equals("procedureType")) {
									String attrValue = (String) featureMap.getValue();
									if (attrValue.equals("templateInstance")) {
										return false;
									}
									// Stops at the first procedureType for this object; the other
									// objects in the map are still scanned.
									break;
								}
							}
						}

					}
				}
			}
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// Reached when no procedureType equals templateInstance, including when the map is empty.
		return true;
	}

}
