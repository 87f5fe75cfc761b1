package com.sap.ndb.studio.modeler.wrappers;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IVersionInformation;
import com.sap.ndb.studio.sdk.repository.capability.IVersionable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectHistory;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * This is a wrapper class for a History Object (e.g. calculation model: csv
 * file). It wraps a concrete object and calculates the information of the
 * History of the object.
 */

public class HistoryObjectWrapper {

	URI uri;

	public String packageName;

	public String objectName;

	public ResourceType resourceType;

	public List<ObjectHistory> historyDetails;

	DateFormat formatter;

	public String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";

	public ArrayList<String[]> list1;

	private IRepository repository;

	public static String zero="0";

	/**
	 * Constructs an object wrapper.
	 * 
	 * @param uri
	 *            uri of an object
	 * @param repository
	 *            A repository
	 */
	public HistoryObjectWrapper(URI uri, IRepository repository) {

		this.uri = uri;

		this.repository = repository;

		// initialize the fields
		// packageName, objectName, resourceType

		try {
			this.packageName = URIToolKit.getPackageNameFromURI(this.uri);
			this.objectName = URIToolKit.getObjectNameFromURI(this.uri);
			this.resourceType = URIToolKit.getResourceTypeFromURI(uri);

		} catch (InvalidURIException e) {

			// The failure is only logged, so packageName, objectName and resourceType may stay
			// null.
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * get the object with history information
	 */
	public void getObjects() {

		// A new list is made on each call, so calling again replaces the earlier rows instead of
		// appending to them.
		list1 = new ArrayList<String[]>();

		List<IVersionInformation> historyDetails = new ArrayList<IVersionInformation>();

		try {
			IRepositoryFile file = repository.getFile(uri);
			if (file instanceof IVersionable) {

				IVersionable temp = (IVersionable) file;
				historyDetails = temp.getAllVersions();
			}
		} catch (FileDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// The current time is taken once so that every row's elapsed time is measured against the
		// same instant.
		formatter = new SimpleDateFormat(DATE_FORMAT_NOW);		
		Calendar cal = Calendar.getInstance();
		Date d = cal.getTime();

		// The list stays empty when the file does not exist or is not versionable, leaving list1
		// empty too.
		if (!historyDetails.isEmpty()) {
			for (IVersionInformation historyDetail : historyDetails){
				String createdAt = "";
				String  activateDetails = "";
				// Without a creation time, both the time and the elapsed-time columns stay empty
				// strings.
				if(historyDetail.getVersionCreatedAt() != null){
					createdAt = formatter.format(historyDetail.getVersionCreatedAt());
					activateDetails = lastActivated(d, historyDetail.getVersionCreatedAt());
				}
				
				String[] array = { Integer.toString(historyDetail.getVersionNumber()), historyDetail.getVersionCreatedBy(), createdAt, activateDetails };
				list1.add(array);
			}
		}
	}

	/**
	 * Return list with information.
	 * 
	 * @return list of entries holding version number, creator, creation time
	 *         and elapsed time
	 */
	public ArrayList<String[]> getlist() {

		// Null until getObjects has run.
		return list1;
	}

	/**
	 * To calculate how much time past from current date to another date.
	 * 
	 * @param from
	 *            date
	 * @param to
	 *            date
	 */
	public String lastActivated(Date from, Date to) {

		long diff = from.getTime() - to.getTime();
		// Elapsed milliseconds are truncated to whole days, so a gap under 24 hours gives 0 and a
		// creation time in the future gives a negative count.
		int days = Long.valueOf(diff / (1000 * 60 * 60 * 24)).intValue();
		// Months are counted as 30 days and years as 12 such months; for example 400 days gives 13
		// months and 1 year.
		int months = days / 30;
		int years = months / 12;

		String activeVinfo = "";
		if (years > 0) {
			if (years == 1) {
				
				// This message receives the year count and the total month count, e.g. 1 and 13
				// for 400 days.
				activeVinfo = NLS.bind(Messages.YEAR_DAYS_XTXT, years, months);
			} else {
				activeVinfo = NLS.bind(Messages.YEARS_AGO_XTXT, years);
			}
		} else {
			if (months > 0) {
				if (months == 1) {
					activeVinfo = NLS.bind(Messages.MONTH_AGO_XTXT, months);
				} else {
					activeVinfo = NLS.bind(Messages.MONTHS_AGO_XTXT, months);
				}
			} else {
				if (days > 0) {
					if (days == 1) {
						activeVinfo = NLS.bind(Messages.DAY_AGO_XTXT, days);
					} else {
						activeVinfo = NLS.bind(Messages.DAYS_AGO_XTXT, days);
					}
				}
			}
		}

		// Reached only when the day count is zero or negative, so the text falls back to a count
		// of "0" days.
		if (activeVinfo.equals("")) {
			activeVinfo = NLS.bind(Messages.DAYS_AGO_XTXT, zero);
		}

		return activeVinfo;
	}

	/**
	 * Return the repository which the object included.
	 * 
	 * @return IRepository
	 */
	public IRepository getRepository() {

		return this.repository;
	}

	/**
	 * Return the package name which the object included.
	 * 
	 * @return String
	 */
	public String getPackageName() {

		return this.packageName;
	}

	public void setPackageName(String packageName) {

		this.packageName = packageName;
	}

	/**
	 * Return the object name.
	 * 
	 * @return String
	 */
	public String getObjectName() {

		return this.objectName;
	}

	/**
	 * Return the uri of the object.
	 * 
	 * @return URI
	 */
	public URI getUri() {

		return this.uri;
	}

	/**
	 * get type
	 * 
	 */
	public String getType() {

		// resourceType stays null when the URI could not be parsed.
		return resourceType == null ? null : resourceType.getDisplayName();
	}

}
