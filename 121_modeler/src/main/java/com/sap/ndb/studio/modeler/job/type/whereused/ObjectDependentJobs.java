/*
 * Resolves the object URI for a file, gathers rows describing the objects that depend on it, and
 * hands those rows to DocableView. run first derives objectURI from fileURI. It then reuses rows
 * cached under that URI in the WhereUsedDetailsHelper singleton map, or, when none are cached,
 * queries DependencyCheckHelper, sorts the results, converts them to rows and caches them. When
 * handlerValue equals the navigator message, the cached entry is dropped first so the query runs
 * again. listStore resends objectList and name to the view, so it relies on run having set them.
 */
package com.sap.ndb.studio.modeler.job.type.whereused;

import com.sap.ndb.studio.bi.whereused.actions.SortClass;
import com.sap.ndb.studio.bi.whereused.actions.WhereUsedPlugin;
import com.sap.ndb.studio.bi.whereused.helper.WhereUsedDetailsHelper;
import com.sap.ndb.studio.bi.whereused.model.Model;
import com.sap.ndb.studio.bi.whereused.services.DependencyCheckHelper;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * <code>ObjectDependentJobs</code> collects the objects depending on a file
 * and passes them to the {@link DocableView}.
 */

public class ObjectDependentJobs extends Job {

	private URI fileURI;
	private String name;
	private ArrayList<String[]> objectList;
	private IRepository repository;
	private URI objectURI;
	private String handlerValue;

	/**
	 * Construct a ObjectDependentJobs.
	 * 
	 * @param name
	 *                file name.
	 * @param rep
	 *                repository
	 * @param uri
	 *                file URI
	 * @param value
	 *                handler value
	 */

	public ObjectDependentJobs(String name, IRepository rep, URI uri, String value) {
		super(name);
		this.fileURI = uri;
		this.handlerValue = value;
		try {
			// If the URI cannot be parsed, the exception is only logged and name stays null, which
			// is later passed to the view unchanged.
			this.name = URIToolKit.getObjectNameFromURI(uri);
		} catch (InvalidURIException e) {
			WhereUsedPlugin.getLogger().log(e.getMessage(), e);
		}
		this.repository = rep;
	}

	/**
	 * Runs a ObjectDependentJobs job in the background.
	 * 
	 * @param monitor
	 *                the progress monitor to use to display progress and receive
	 *                requests for cancellation.
	 * @return the result of the run.
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {

		// getObjectURI returns null when parsing fails, and that null is then used as the map key
		// and passed on.
		objectURI = getObjectURI(fileURI);
		objectList = new ArrayList<String[]>();

		// Removing the entry forces the branch below to query the repository instead of reusing
		// cached rows.
		if (handlerValue.equals(Messages.NAVIGATOR_XMSG)) {
			WhereUsedDetailsHelper.getInstance().getWhereUsedMap().remove(objectURI);
		}

		Map<URI, List<String[]>> selectedMap = WhereUsedDetailsHelper.getInstance().getWhereUsedMap();

		// An empty cached list counts as no cache, so the repository is queried again.
		if (selectedMap != null && selectedMap.get(objectURI) != null && selectedMap.get(objectURI).size() > 0) {

			List<String[]> existingList = selectedMap.get(objectURI);
			// The cached rows are copied into the fresh objectList rather than reusing the cached
			// list object.
			objectList.addAll(existingList);
		} else {
			// With a null repository nothing is queried or cached, and the view receives an empty
			// list.
			if (repository != null) {
				DependencyCheckHelper helper = new DependencyCheckHelper();
				ArrayList<Model> objectDetails = helper.getDependentObjectDetails(
						repository, objectURI);

				ArrayList<Model> sortList = SortClass.getSortedList(objectDetails);

				String[] row = null;
				for (Model object : sortList) {

					// Each row holds type, object name, package name and URI string in that order;
					// row[3] stays null when the model has no URI.
					row = new String[4];
					row[0] = object.getType();
					row[1] = object.getObjectName();
					row[2] = object.getPackageName();
					if (object.getObjectURI() != null)
						row[3] = object.getObjectURI().toString();
					objectList.add(row);
				}

				// Caching the rows lets later runs for the same object URI skip the dependency
				// query.
				WhereUsedDetailsHelper.getInstance().setWhereUsedMap(objectURI, objectList);
			}
		}

		try {
			DocableView.setObjectList(objectList, name, URIToolKit.getPackageNameFromURI(objectURI));
		} catch (InvalidURIException e) {
			WhereUsedPlugin.getLogger().log(e.getMessage(), e);
			// A failed package-name lookup ends the job with an ERROR status carrying the
			// exception message.
			return new Status(IStatus.ERROR, this.getClass().getName(), e.getMessage());
		}

		return Status.OK_STATUS;

	}

	/**
	 * Method to get object URI
	 * 
	 * @param fileURI , the file URI for which the object URI is found.
	 * @return the newly found object URI
	 */
	private URI getObjectURI(URI fileURI) {
		URI packageURI;
		ResourceType resourceType;
		String resourceName;
		URI objectURI = null;

		try {
			packageURI = URIToolKit.getPackageURI(fileURI);
			resourceType = URIToolKit.getResourceTypeFromURI(fileURI);
			resourceName = URIToolKit.getObjectNameFromURI(fileURI);
			objectURI = URIToolKit.getObjectURI(packageURI, resourceType, resourceName, true);
		} catch (InvalidURIException e) {
			WhereUsedPlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			WhereUsedPlugin.getLogger().log(e.getMessage(), e);
		}
		return objectURI;
	}

	/**
	 * Only meaningful after run has finished, since objectList and objectURI are null until then.
	 */
	public void listStore() {
		try {
			DocableView.setObjectList(objectList, name, URIToolKit.getPackageNameFromURI(objectURI));
		} catch (InvalidURIException e) {
			WhereUsedPlugin.getLogger().log(e.getMessage(), e);
		}
	}

}
