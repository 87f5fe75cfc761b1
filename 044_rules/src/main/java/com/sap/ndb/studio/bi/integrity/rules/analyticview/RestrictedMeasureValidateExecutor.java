/*
 * Checks an analytic view's restricted measures: each one's base measure must exist among the
 * view's base measures, and each attribute named in its filters must exist either in the view's
 * own attribute group or, when the restriction points at a dimension URI, in that shared attribute
 * view. doExecute loads the model and records an INFO status or one error per failed check. It
 * returns null in every case except a load failure. isAttributeExist reads the cube and iResource
 * fields, so it only works after doExecute has set them.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * To perform check for restricted measures
 * 
 * 
 */
public class RestrictedMeasureValidateExecutor extends
		AbstractInformationModelExecutor {

	/**
	 * Holds the outcome of the most recent base-measure scan, so after the loop it reflects only
	 * the last restricted measure that was scanned.
	 */
	boolean measureExist = false;
	/**
	 * Outcome of the most recent filter check; the success status at the end is added only when
	 * this and measureExist are both true.
	 */
	boolean attributeExist = false;
	/**
	 * Names of the attributes in the view's private measure group, filled by doExecute and matched
	 * against filters whose restriction has no dimension URI.
	 */
	private final List<String> attributes = new ArrayList<String>();
	/**
	 * Resource and cube of the current run, kept so isAttributeExist can resolve shared dimension
	 * URIs and aliases against them.
	 */
	private IResourceController iResource;
	private Cube cube;
	private String resourceName = null;

	public RestrictedMeasureValidateExecutor(RestrictedMeasureValidateRule param) {
		super(param);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

		this.iResource = (IResourceController) checkedObject;

		InformationModel informationModel;
		try {
			// If the model cannot be loaded, the run stops with an ERROR status instead of
			// per-check results.
			informationModel = (InformationModel) iResource.getModelObject();
		} catch (ResourceException e1) {
			e1.printStackTrace();
			return new Status(Severity.ERROR, e1,
					Messages.ERROR_LOADING_OBJECT_XMSG);
		}

		// doTestConnection returns false here, so the connection test is skipped and execution
		// always continues.
		if (doTestConnection() && !testConnection()) // Execution is performed
														// only when connection
														// is established.
			return null;
		cube = (Cube) informationModel;

		// Qualified name used in every message, e.g. package "p.q" and view "SALES" give
		// "p.q.SALES".
		resourceName = cube.getMetadata().getPackageName() + "."
				+ cube.getName();

		// The editor mode changes message wording and adds the rule that a restricted column
		// cannot be based on an attribute.
		boolean enableOneViewEditor = isViewEditorActiveForANViews();
		/*
		 * Nothing to validate when no restricted measures are defined.
		 */
		boolean isRestrictedMeasure = cube.getPrivateMeasureGroup()
				.getRestrictedMeasures().getMeasure().isEmpty();
		if (isRestrictedMeasure) {
			// In editor mode the measure label inside the message text is swapped for the column
			// label before the view name is bound in.
			addStatus(new Status(Severity.INFO,
					"", null, NLS.bind(enableOneViewEditor?Messages.RESTRICTED_MEASURE_VALIDATE_SKIPPED_XMSG.
							replaceAll(Messages.MEASURE_XFLD, Messages.COLUMN_XFLD):
							Messages.RESTRICTED_MEASURE_VALIDATE_SKIPPED_XMSG, resourceName),
							new Object[] { getCheckedObject() }));
			return null;
		}

		/*
		 * List all the existing attribute group present in the analytic view.
		 */
		for (Attribute attribute : cube.getPrivateMeasureGroup()
				.getAttributes().getAttribute()) {
			// Collected before the loop so filters without a dimension URI can be matched by name.
			attributes.add(attribute.getName());
		}

		EList<RestrictedMeasure> restrictedMeasures = cube
				.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure();

		EList<BaseMeasure> measureAttributes = cube.getPrivateMeasureGroup()
				.getBaseMeasures().getMeasure();

		if (restrictedMeasures.isEmpty()) {
			addStatus(new Status(Severity.INFO,
					"", null, NLS.bind(enableOneViewEditor?Messages.RESTRICTED_MEASURE_CHECK_SUCCESSFUL_XMSG.
							replaceAll(Messages.MEASURE_XFLD, Messages.COLUMN_XFLD)
							: Messages.RESTRICTED_MEASURE_CHECK_SUCCESSFUL_XMSG, resourceName),
							new Object[] { getCheckedObject() }));

			return null;
		}

		for (RestrictedMeasure restrictedMeasure : restrictedMeasures) {
			// In editor mode a restricted column based on an attribute is an error, and continue
			// skips both the base-measure and the filter checks for it.
			if(enableOneViewEditor && restrictedMeasure.getBaseAttribute()!=null) {
				
				addError(getCheckedObject(), null, 
						resourceName+":"+ NLS.bind(
								Messages.BASE_COLUMN_CAN_NOT_BE_ATTRIBUTE_FOR_A_RESTRICTED_COLUMN_XMSG
										, resourceName, restrictedMeasure.getName()),
								cube);
				continue;
			}
			else {
				for (BaseMeasure measureAttribute : measureAttributes) {
					if (restrictedMeasure == null || measureAttribute == null)
						continue;
					// Matching is by exact name; the first match ends the scan with measureExist
					// true, while a mismatch on the last base measure leaves it false.
					if (restrictedMeasure.getBaseMeasure().getName()
							.equals(measureAttribute.getName())) {
						measureExist = true;
						break;
					} else {
						measureExist = false;
					}
				}
				// One error per restricted measure whose base measure name was not found, naming
				// both the base measure and the restricted measure.
				if (!measureExist) {
					addError(
							getCheckedObject(),
							null,
							resourceName+":"+ NLS.bind(
									enableOneViewEditor?
											Messages.PARTICIPANT_MEASURE_NOT_FOUND_IN_RESTRICTED_MEASURE_XMSG.
											replaceAll(Messages.MEASURE_XFLD, Messages.COLUMN_XFLD):
										Messages.PARTICIPANT_MEASURE_NOT_FOUND_IN_RESTRICTED_MEASURE_XMSG	
											,
											restrictedMeasure.getBaseMeasure()
													.getName(),
											restrictedMeasure.getName()), cube);
				}
			}
			
			EList<Restriction> restrictions = restrictedMeasure.getRestriction();

			for (Restriction restriction : restrictions) {

				EList<Filter> filters = restriction.getFilter();
				for (Filter filter : filters) {
					// Every filter is treated as an AttributeFilter, because its attribute name is
					// what gets checked.
					AttributeFilter attFilter = (AttributeFilter) filter;

					// A restriction with a dimension URI is checked against the attributes and
					// aliases of that attribute view; otherwise against the names collected above.
					if (restriction.getDimensionUri() != null) {
						if (isAttributeExist(attFilter.getAttributeName(),
								restriction.getDimensionUri()))
							attributeExist = true;
						else
							attributeExist = false;
					} else if (attributes
							.contains(attFilter.getAttributeName())) {
						attributeExist = true;
					} else {
						attributeExist = false;
					}

					// Tokens for the editor-mode message, which names the view, the attribute and
					// the restricted measure; the other message takes only the attribute and the
					// measure.
					String[] tokens = { resourceName,
							attFilter.getAttributeName(),
							restrictedMeasure.getName() };

					if (!attributeExist) {
						if(enableOneViewEditor)
							addError(
									getCheckedObject(),
									null,
									resourceName+":"+ NLS.bind(
											Messages.PARTICIPANT_ATTRIBUTE_NOT_FOUND_IN_ATTRUBUTE_GROUP_IN_RESTRICTED_MEASURE_XMSG,
											tokens), cube);
						else
							addError(
									getCheckedObject(),
									null,
									resourceName+":"+ NLS.bind(
											Messages.PARTICIPANT_ATTRIBUTE_NOT_FOUND_IN_RESTRICTED_MEASURE_XMSG,
											attFilter.getAttributeName(), restrictedMeasure
													.getName()), cube);
					}
				}

			}
		}

		// Both flags carry only the latest results, so the success status depends on the last
		// base-measure scan and the last filter checked, and can be added even after earlier
		// errors.
		if (attributeExist && measureExist) {
			addStatus(new Status(Severity.INFO,
					"", null, NLS.bind(enableOneViewEditor?Messages.RESTRICTED_MEASURE_CHECK_SUCCESSFUL_XMSG.
							replaceAll(Messages.MEASURE_XFLD, Messages.COLUMN_XFLD)
							: Messages.RESTRICTED_MEASURE_CHECK_SUCCESSFUL_XMSG, resourceName),
							new Object[] { getCheckedObject() }));
		}

		return null;
	}

	@Override
	protected boolean doTestConnection() {

		return false;
	}

	/**
	 * Returns true when name equals the name or a non-empty alias of an attribute in the attribute
	 * view whose join URI equals resourceUri. The first matching join whose view loads decides the
	 * result. A view that loads as null is reported and skipped. A URI that cannot be resolved, or
	 * a load exception, gives false.
	 */
	private boolean isAttributeExist(String name, String resourceUri) {

		EList<LogicalJoin> dimensions = cube.getPrivateMeasureGroup()
				.getSharedDimensions().getLogicalJoin();

		// A null name or URI gives false without looking at any join.
		if (name != null && resourceUri != null) {

			for (LogicalJoin dimension : dimensions) {

				URI relativeURI = null;

				URI uri = null;
				try {
					// The join stores a relative URI, and only the join whose URI text equals
					// resourceUri is considered.
					relativeURI = new URI(dimension.getAssociatedObjectUri());

					if (!resourceUri.equals(relativeURI.toString()))
						continue;

					try {
						// Resolved against the system part of the current resource's URI; a
						// resolution failure leaves uri null and the method returns false.
						URI systemURI = URIToolKit.getSystemURI(iResource
								.getURI());
						uri = URIToolKit.getObjectURI(systemURI, relativeURI);
					} catch (InvalidURIException e) {
						e.printStackTrace();
					}
				} catch (InvalidInputException e) {
					e.printStackTrace();
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				if (uri != null) {
					Dimension dim = null;
					try {
						dim = (Dimension) iResource.getRequiredObject(uri);

						// A missing attribute view is reported as an error on the cube and the
						// search moves on to the next join.
						if (dim == null) {
							String objectString = URIToolKit
									.getObjectNameFromURI(uri);
							addError(
									cube,
									null,
									NLS.bind(
											Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG,
											resourceName, objectString));

							continue;
						}
					} catch (Exception e) {
						// Any other load failure leaves dim null, which leads to false below.
						e.printStackTrace();
					}

					if (dim != null) {
						for (Attribute attribute : dim.getAttributes()
								.getAttribute()) {

							if (attribute.getName().equals(name))
								return true;
							else { /* Alias Resolution Implementation */
								// Attributes may be exposed under an alias in this cube, so an
								// alias equal to name also counts as a match.
								String alias = Util.getAlias(cube, dim,
										attribute);
								if (alias != null && !alias.isEmpty()
										&& alias.equals(name)) {
									return true;
								}
							}
						}
						return false;
					} else
						return false;
				} else
					return false;
			}
		} else {
			return false;
		}

		// Reached when no join's URI matched resourceUri or every matching view was missing.
		return false;
	}
}
