/*
 * Checks that every name exposed by an analytic view is unique. doExecute loads the cube and
 * requires at least one table in the data foundation. It then gathers the visible attribute and
 * calculated attribute names (or aliases) of each shared attribute view, minus join attributes,
 * plus the cube's unjoined attributes, calculated attributes, base, calculated and restricted
 * measures. Each repeated name is reported as an error, and an INFO success status is added only
 * when no duplicates exist and every attribute view was found.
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
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class UniqueConstraintExecutor extends AbstractInformationModelExecutor {

	public UniqueConstraintExecutor(UniqueConstraintRule param) {
		super(param);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

		IResourceController iResource = (IResourceController) checkedObject;

		Cube cube;
		
		// Set when an attribute view cannot be found, so the success message is withheld even if
		// no duplicates turn up.
		boolean isLoadError = false;

		try {
			cube = (Cube) iResource.getModelObject();
		} catch (ResourceException e1) {
			e1.printStackTrace();
			return new Status(Severity.ERROR, e1,
					Messages.ERROR_LOADING_OBJECT_XMSG);
		}
		
		String resourceName = cube.getMetadata().getPackageName()
				+ "." + cube.getName();

		// A data foundation without tables ends the check with a single error.
		DataFoundation dataFoundation = getDataFoundation();

		EList<TableProxy> tables = dataFoundation.getTableProxies()
				.getTableProxy();

		if (tables.size() == 0) {
			addError(cube, null, NLS.bind(Messages.NO_TABLE_FOUND_IN_DATA_FOUNDATION_XMSG, resourceName), cube);
			return null;
		}

		ArrayList<String> allList = new ArrayList<String>();
		
		// Fetch all Dimensions
		EList<LogicalJoin> dimensions = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
		
		// Shared across all joins: names from every attribute view accumulate here before being
		// added to allList.
		ArrayList<String> dimensionList = new ArrayList<String>();
		for(int i=0;i<dimensions.size();i++) {
			URI relativeURI = null;
			URI uri = null;
			try {
				// The join's relative URI is resolved against the system part of this resource's
				// URI; a syntax or input error leaves uri null and skips loading for this join.
				relativeURI = new URI(dimensions.get(i).getAssociatedObjectUri());
				
				URI systemURI = null;
				try {
					systemURI = URIToolKit.getSystemURI(iResource.getURI());
				} catch (InvalidURIException e) {
					e.printStackTrace();
				}
				uri =URIToolKit.getObjectURI(systemURI, relativeURI);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			} catch (InvalidInputException e) {
				e.printStackTrace();
			}

			if (uri != null) {
				Dimension dimension = null;
				try {
					dimension = (Dimension) iResource.getRequiredObject(uri);

					// This continue also skips the join-attribute removal below for this join.
					if (dimension == null) {
						String objectString = URIToolKit
								.getObjectNameFromURI(uri);
						addError(
								cube,
								null,
								NLS.bind(
										Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG,
										resourceName, objectString));
						isLoadError = true;
						continue;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception while loading stops the whole check without adding a status.
					return null;
				}

				if (dimension != null) {

					for(Attribute attribute : dimension.getAttributes().getAttribute())
					{
						// Hidden attributes are not exposed, so they are left out of the
						// comparison.
						if(attribute.isHidden()){
							continue;
						}
						// A non-empty alias given in this cube is used in place of the attribute
						// name.
						String alias = Util.getAlias(cube, dimension, attribute);
						if(alias != null && !alias.equals(""))
							dimensionList.add(alias);
						else
							dimensionList.add(attribute.getName());
					}
					
					for(CalculatedAttribute attribute : dimension.getCalculatedAttributes().getCalculatedAttribute())
					{
						if(attribute.isHidden()){
							continue;
						}
						String alias = Util.getAlias(cube, dimension, attribute);
						if(alias != null && !alias.equals(""))
							dimensionList.add(alias);
						else
							dimensionList.add(attribute.getName());
					}
				}
				
				
			}

			// Join attribute names that also appear among the join's attribute references are
			// removed. Example: names ["ID"], references [ID], dimensionList ["ID","TEXT"] becomes
			// ["TEXT"]. removeAll drops every occurrence, including ones collected from earlier
			// joins.
			ArrayList<String> removeList = new ArrayList<String>();
			LogicalJoin logicalJoin = dimensions.get(i);
			for( String attributeName:logicalJoin.getAssociatedAttributeNames().getAttributeName() ) {
				for(Attribute dataAttribute : logicalJoin.getAttributes().getAttributeRef())
				{
					if(attributeName.equals(dataAttribute.getName())) {
						for(String attribute:dimensionList) {
							if(attributeName.equals(attribute)) {
								removeList.add(attribute);
							}
						}
					}
				}
			}
			dimensionList.removeAll(removeList);
			
		}
		allList.addAll(dimensionList);
		
		// Fetch all Attribute of Unjoined Attribute group
		EList<Attribute> attributes = cube.getPrivateMeasureGroup().getUnjoinedAttributes();
		ArrayList<String> attributesList = new ArrayList<String>();
		for(int i=0;i<attributes.size();i++) {
			String attributesName = attributes.get(i).getName();
			attributesList.add(attributesName);
		}
		allList.addAll(attributesList);
		
		// Fetch all Calculated Attributes
		EList<CalculatedAttribute> calAttributes = cube.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute();
		
		for(CalculatedAttribute calAttribute:calAttributes)  {
			allList.add(calAttribute.getName());
		}
		
		// Fetch All Base measures
		EList<BaseMeasure> measures = cube.getPrivateMeasureGroup().getBaseMeasures().getMeasure();

		ArrayList<String> measuresList = new ArrayList<String>();
		for(int j=0;j<measures.size();j++) {
			String measuresName = measures.get(j).getName();
			measuresList.add(measuresName);
		}
		allList.addAll(measuresList);
		
		// Fetch All Calculated measures
		EList<CalculatedMeasure> calculatedMeasure = cube.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure();
		ArrayList<String> calculatedMeasureList = new ArrayList<String>();
		for(int j=0;j<calculatedMeasure.size();j++) {
			String calculatedMeasureName = calculatedMeasure.get(j).getName();
			calculatedMeasureList.add(calculatedMeasureName);
		}
		allList.addAll(calculatedMeasureList);
		
		// Fetch All Restricted measures
		EList<RestrictedMeasure> restrictedMeasure = cube.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure();
		ArrayList<String> restrictedMeasureList = new ArrayList<String>();
		for(int j=0;j<restrictedMeasure.size();j++) {
			String restrictedMeasureName = restrictedMeasure.get(j).getName();
			restrictedMeasureList.add(restrictedMeasureName);
		}
		allList.addAll(restrictedMeasureList);
		
		// Set.add returns false for a name already seen, so a name occurring n times is recorded
		// n-1 times, e.g. ["A","B","A","A"] gives ["A","A"] and two errors.
		Set<String> s = new HashSet<String>();
		
		ArrayList<String> duplicateName = new ArrayList<String>();
		
		for(int i=0;i<allList.size();i++) {
			String val =allList.get(i);
			if (!s.add(val)) {
				duplicateName.add(val);
			}
		}
		
		// One error per recorded duplicate, and no success status.
		if(!duplicateName.isEmpty()) {
			for(int i=0;i<duplicateName.size();i++) {
				addError(getCheckedObject(), null, NLS.bind(
						Messages.DUPLICATE_ENTRIES_DETCETED_XMSG,resourceName,duplicateName.get(i)),cube);
			}
			return null;
		}
		else {
			// A missing attribute view was already reported as an error, so no success is added
			// even without duplicates.
			if(!isLoadError)
				addStatus(new Status(Severity.INFO, "", null, NLS.bind(
						Messages.UNIQUE_CONSTRAINT_CHECK0_SUCCESS_XMSG, resourceName),
						new Object[] { getCheckedObject() }));
			return null;
		}
	}
	
	@Override
	protected boolean doTestConnection() {
		return false;
	}
}
