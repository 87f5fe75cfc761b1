/*
 * Turns one data-foundation TableProxy into a view Input: it sets the alias, attaches an entity
 * built from the proxy's table, and adds an element filter for each column filter. If entity
 * creation fails, the exception's status is returned and the input is left with only its alias
 * set. cleanupTargetBeforeTransformation does nothing, so anything else already on the Input
 * stays.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Input;

import java.util.logging.Level;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Transform a table proxy to input
 * 
 */
public final class TableProxyToInput extends AbstractTransformation {
	/**
	 * Constructor
	 * @param dataTypeProvider data type provider
	 */
	public TableProxyToInput(IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider);
	}

	@Override
	public boolean canTransform(Object sourceModel, Object targetModel) {
		boolean isPossible = false;

		isPossible = (sourceModel != null && sourceModel instanceof TableProxy)
				&& (targetModel != null && targetModel instanceof Input);

		return isPossible;
	}

	@Override
	protected IStatusMessage transformInternal(Object sourceModel,
			Object targetModel) {
		
		StatusMessage finalStatus = null;
		// Create a new transformation helper
		TransformationHelper helper = new TransformationHelper(this.getDataTypeProvider(),
				super.isUseAuthoringSchemaOnly(), this.isHDITransformation());

		TableProxy tableProxy = (TableProxy) sourceModel;
		M2MLogManager.getLogger().log(Level.FINER, "Transforming Table proxy {0}...", tableProxy.getTable().getSqlName()); //$NON-NLS-1$
		Input input = (Input) targetModel;
		input.setAlias(tableProxy.getTable().getAlias());
		Entity entity;
		try {
			entity = helper.createEntityFromTable(tableProxy.getTable());
		} catch (TransformationException e) {
			return new StatusMessage(e);
		}
		// With a non-empty alias, an EntityProxy is used directly and is marked deleted only when
		// a data type provider exists. Any other entity is copied with EcoreUtil.copy, so the
		// aliased input holds its own entity. Without an alias, the entity is attached as it is.
		if (input.getAlias() != null
				&& !input.getAlias().isEmpty()) {
			if (entity instanceof EntityProxy) {
				if (this.getDataTypeProvider() != null) {
					((EntityProxy) entity).setDeleted(true);
				}
				input.setEntity(entity);
			} else {
				// Use a copy of the entity for the alias
				Entity entityAlias = (Entity) EcoreUtil
						.copy(entity);
				input.setEntity(entityAlias);
			}
		} else {
			input.setEntity(entity);
		}
		// Every path that reaches here marks the attached entity catalog-only.
		input.getEntity().setCatalogOnly(true);
		// create element filter if any
		if (tableProxy.getColumnFilter() != null) {
			for(ColumnFilter colFilter: tableProxy.getColumnFilter()) {
				helper.createElementFilter(colFilter, input);
			}
		}
		
		// finalStatus is never assigned above, so a successful run always returns OK with the
		// no-error message.
		if(finalStatus == null) {
			finalStatus = new StatusMessage(StatusType.OK, Messages.NO_ERROR_YMSG);
		}
		return finalStatus;
	}

	@Override
	protected void cleanupTargetBeforeTransformation(Object targetModel) {
		// Do nothing
		
	}
}
