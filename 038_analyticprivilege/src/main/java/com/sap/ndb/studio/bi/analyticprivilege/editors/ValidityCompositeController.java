package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;

/**
 * Controller for validity composite in main section
 * 
 */
public class ValidityCompositeController {

	/**
	 * Context of main section
	 */
	protected IPrivilegeContext context;

	/**
	 * 
	 * Editing domain instance
	 */
	private final TransactionalEditingDomainImpl editingDomain;
	
	/**
	 * Is the validity composite undoing? In order to avoid cyclic undo
	 * processing
	 */
	protected boolean validityUndoing = false;

	/**
	 * Both collaborators are stored as given; every later edit runs through the command stack of
	 * this editing domain.
	 */
	public ValidityCompositeController(IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain) {
		this.context = context;
		this.editingDomain = editingDomain;
	}

	/**
	 * Adds an including "equal" validity filter with an empty value.
	 */
	public void addValidity() {
		if (!validityUndoing) {
			// Edits run as a RecordingCommand so they go onto the command stack for undo. While
			// validityUndoing is set, nothing is executed.
			RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_VALIDITY_XTXT) {

				@Override
				protected void doExecute() {
					SingleValueFilter filter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
					filter.setIncluding(true);
					filter.setOperator(ValueFilterOperator.EQUAL);
					// The new filter starts with an empty value, which the user then edits in the
					// table.
					filter.setValue("");
					try {
						context.getAnalyticPrivilege().getValidity().add(filter);
					} catch (ResourceException e) {
						// A failing lookup is only logged. The command still completes, but no
						// filter is added.
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}
				}
			};
			editingDomain.getCommandStack().execute(command);
		}

	}

	/**
	 * Removes the filter of the given wrapper from the validities.
	 * 
	 * @param wrapper
	 */
	public void removeValidity(final ValidityCompositeObjectWrapper wrapper) {
		// prevent recursive call
		if (!validityUndoing) {
			RecordingCommand command = new RecordingCommand(editingDomain, Messages.REMOVE_VALIDITY_XTXT) {

				@Override
				protected void doExecute() {
					try {
                        // Removal matches the wrapper's filter object. If that object is no longer
                        // in the list, nothing changes.
                        context.getAnalyticPrivilege().getValidity().remove(wrapper.getFilter());
					} catch (ResourceException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}
				}
			};
			editingDomain.getCommandStack().execute(command);
		}

	}

	/**
	 * @return a wrapper for each validity filter of the analytic privilege
	 */
	public List<ValidityCompositeObjectWrapper> getContent() {
		List<ValidityCompositeObjectWrapper> wrapperList = new Vector<ValidityCompositeObjectWrapper>();
		try {
			// Each wrapper holds the live filter object, not a copy, so edits through it change
			// the model directly.
			EList<ValueFilter> validityList = context.getAnalyticPrivilege().getValidity();
			for (ValueFilter valueFilter : validityList) {
				wrapperList.add(
						new ValidityCompositeObjectWrapper(valueFilter, context.getAnalyticPrivilege()));
			}
			return wrapperList;
		} catch (Exception e) {
			// Any exception is logged, and the wrappers collected so far are returned, possibly
			// none.
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return wrapperList;
	}

	/**
	 * Flips the including flag of the validity filter at the given index.
	 * 
	 * @param index
	 */
	public void toggleInclusion(int index) {
		try {
			// The lookup happens before the undo check and outside the command. An index outside
			// the list throws IndexOutOfBoundsException to the caller, because only
			// ResourceException is logged.
			final ValueFilter filter = context.getAnalyticPrivilege().getValidity().get(index);

			if (!validityUndoing) {
				RecordingCommand command = new RecordingCommand(editingDomain, Messages.TOGGLE_INCLUSION_XTXT) {

					@Override
					protected void doExecute() {
						filter.setIncluding(!filter.isIncluding());

					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		} catch (ResourceException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
	}

}
