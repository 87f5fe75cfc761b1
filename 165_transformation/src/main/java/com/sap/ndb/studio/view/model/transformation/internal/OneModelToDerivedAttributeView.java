/*
 * Copies the header properties of a DerivedColumnView onto a DerivedDimension: name, description
 * from end-user texts, schema version, base dimension URI, privilege type and cache-related
 * execution hints. Optional properties are copied only when the source marks them as set, so unset
 * values leave the target as it was. cleanupTargetBeforeTransformation clears descriptions, schema
 * version and base dimension, and restores default elements.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;

import org.eclipse.osgi.util.NLS;

/**
 * Reverse engineering class for derived attribute view
 * 
 */
public class OneModelToDerivedAttributeView extends
		AbstractReverseTransformation {

	private DerivedDimension derivedDimensionModel;

	/**
	 * Constructor
	 * @param dataTypeProvider data type provider
	 */
	public OneModelToDerivedAttributeView(IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider);
	}

	@Override
	public boolean canTransform(Object sourceModel, Object targetModel) {
		boolean isPossible = false;

		isPossible = sourceModel != null
				&& sourceModel instanceof DerivedColumnView
				&& targetModel != null && targetModel instanceof DerivedDimension;

		return isPossible;
	}

	@Override
	protected IStatusMessage transformInternal(Object sourceModel,
			Object targetModel) {
		DerivedColumnView oneModel = (DerivedColumnView) sourceModel;

		StatusMessage retStatus = new StatusMessage(StatusType.NONE,
				NLS.bind(Messages.PROCESSING_START_VIEW_YMSG,
						oneModel.getName()));

		// copy attribute properties
		this.derivedDimensionModel = (DerivedDimension) targetModel;
		this.derivedDimensionModel.setName(oneModel.getName());
		this.getHelper().setDescription(this.derivedDimensionModel, oneModel.getEndUserTexts());

		this.derivedDimensionModel.setSchemaVersion(oneModel.getSchemaVersion());
		ColumnView baseView = oneModel.getBaseView();
		// The URI is built only when the target has none, so an existing base URI is kept. For
		// example, a base view with qualifier "p" and name "V" gives "/p/attributeviews/V".
		if (baseView != null && 
				this.derivedDimensionModel.getBaseDimensionUri() == null) {
			String baseUri = "/" + baseView.getNameQualifier() + "/attributeviews/" + baseView.getName(); //$NON-NLS-1$ //$NON-NLS-2$
			this.derivedDimensionModel.setBaseDimensionUri(baseUri);
		}

		if (oneModel.isSetApplyPrivilegeType()) {
			this.derivedDimensionModel.setApplyPrivilegeType(oneModel
					.getApplyPrivilegeType());
		}

		// Each hint is copied only when it is set on the source; with no hints object, none of the
		// three target values change.
		ExecutionHints xHints = oneModel.getExecutionHints();
		if (xHints != null) {
			if (xHints.isSetCacheInvalidationPeriod()) {
				this.derivedDimensionModel.setCacheInvalidationPeriod(xHints
						.getCacheInvalidationPeriod());
			}

			if (xHints.isSetCacheEnabled()) {
				this.derivedDimensionModel.setCacheEnabled(xHints
						.isCacheEnabled());
			}
			if (xHints.isSetGenerateConcatAttributes()) {
				this.derivedDimensionModel
						.setGenerateConcatAttributes(xHints
								.isGenerateConcatAttributes());
			}
		}
		
		// The status is returned with NONE and no children; unlike the attribute view
		// transformation, this one does not raise it to OK.
		return retStatus;
	}

	@Override
	protected void cleanupTargetBeforeTransformation(Object targetModel) {
		DerivedDimension dime = (DerivedDimension)targetModel;
		dime.setDescriptions(null);
		dime.setSchemaVersion(null);
		dime.setDefaultModelElements();
		dime.setBaseDimension(null);
	}
	
}
