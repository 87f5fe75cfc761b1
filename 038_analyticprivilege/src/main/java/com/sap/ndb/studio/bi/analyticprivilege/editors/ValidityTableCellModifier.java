/*
 * Connects the validity table's cells to the analytic privilege model. canModify decides which
 * columns of a wrapper row are editable, and getValue reads the wrapper's current values into the
 * cell editor. modify turns each edit into a RecordingCommand run on the editing domain's command
 * stack, so each edit becomes one undoable step. The table items carry
 * ValidityCompositeObjectWrapper instances as data, every change goes through the wrapper to its
 * filter, and the viewer is refreshed afterwards.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Cell modifier of main editor's table
 */
public class ValidityTableCellModifier implements ICellModifier {
	private TransactionalEditingDomainImpl editingDomain;

	/**
	 * The table viewer
	 */
	private TableViewer viewer;

	/**
	 * Row being edited, set at the start of modify; the command bodies read this field rather than
	 * a local, so it must still hold that row's wrapper when the stack runs them.
	 */
	protected ValidityCompositeObjectWrapper wrapper;

	/**
	 * Is the validity table undoing? In order to avoid cyclic undo processing
	 */
	protected boolean validityTableUndoing = false;

	/**
	 * Only set by the three-argument constructor; the two-argument one leaves it null.
	 */
	private ValidityComposite validityComposite;

	public ValidityTableCellModifier(TableViewer viewer, TransactionalEditingDomainImpl editingDomain) {
		this.viewer = viewer;
		this.editingDomain = editingDomain;
	}

	public ValidityTableCellModifier(TableViewer viewer, TransactionalEditingDomainImpl editingDomain,
			ValidityComposite validityComposite) {
		this(viewer, editingDomain);
		this.validityComposite = validityComposite;
	}

	/**
	 * @param element
	 * @param property
	 * @return True - can be modified False - otherwise. OPERATOR and FROM are
	 *         always editable, TO only for BETWEEN, INCLUSION never.
	 */
	@Override
	public boolean canModify(Object element, String property) {
		ValidityCompositeObjectWrapper wrapper = (ValidityCompositeObjectWrapper) element;
		if (ValidityComposite.OPERATOR.equals(property)) {
			return true;
		} else if (ValidityComposite.INCLUSION.equals(property)) {
			return false;
		} else if (ValidityComposite.TO.equals(property)) {
			// The upper bound exists only on range filters, so the TO cell opens just when the
			// row's operator is BETWEEN; getValue returns null for it otherwise.
			return wrapper.getOperator().equals(ValueFilterOperator.BETWEEN);
		} else if (ValidityComposite.FROM.equals(property)) {
			return true;
		}
		return false;
	}

	@Override
	public Object getValue(Object element, String property) {
		ValidityCompositeObjectWrapper wrapper = (ValidityCompositeObjectWrapper) element;
		if (ValidityComposite.OPERATOR.equals(property)) {
			return wrapper.getOperator();
		} else if (ValidityComposite.INCLUSION.equals(property)) {
			// Returned as a Boolean, matching the cast modify applies to an INCLUSION value.
			return wrapper.isIncluding();
		} else if (ValidityComposite.TO.equals(property)) {
			return wrapper.getUpperString();
		} else if (ValidityComposite.FROM.equals(property)) {
			return wrapper.getLowerString();
		}
		return null;
	}

	/**
	 * Applies the edited value as an undoable command. Switching the operator
	 * to or from BETWEEN replaces the filter with a range or single value
	 * filter.
	 */
	@Override
	public void modify(Object element, String property, Object newValue) {
		// Here element is the table item, not the wrapper as in canModify and getValue; the
		// wrapper is its data object, and a null item or data skips all edits but still reaches
		// the refresh below.
		if (((TableItem) element) != null) {
			wrapper = (ValidityCompositeObjectWrapper) ((TableItem) element).getData();
			if (wrapper != null) {
				// Snapshot the row before any command runs, since replacing the filter changes
				// what the wrapper returns; oldToString is null when the current filter is a
				// single value filter.
				final String oldFromString = wrapper.getLowerString();
				final String oldToString = wrapper.getUpperString();
				final ValueFilter oldFilter = wrapper.getFilter();
				final ValueFilterOperator oldOperator = oldFilter.getOperator();

				if (ValidityComposite.OPERATOR.equals(property)) {
					// While the undo flag is set, operator, TO and FROM edits are skipped and no
					// command is pushed.
					if (!validityTableUndoing) {
						RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_VALIDITY_OPERATOR_XTXT) {

							@Override
							protected void doExecute() {
								ValueFilterOperator newOperator = (ValueFilterOperator) newValue;
								// Switching into BETWEEN swaps in a range filter at the same list
								// position: EQUAL with value "5" becomes a range with low "5" and
								// high null, keeping the inclusion flag.
								if (newOperator.equals(ValueFilterOperator.BETWEEN)
										&& !oldOperator.equals(ValueFilterOperator.BETWEEN)) {
									RangeValueFilter newFilter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
									newFilter.setIncluding(oldFilter.isIncluding());

									newFilter.setLowValue(oldFromString);
									newFilter.setHighValue(oldToString);
									wrapper.replaceFilter(newFilter);
								}

								else if (!newOperator.equals(ValueFilterOperator.BETWEEN)
										&& oldOperator.equals(ValueFilterOperator.BETWEEN)) {
									// Leaving BETWEEN keeps only the low value: a range "1".."9"
									// switched to LESS_THAN becomes a single filter with value
									// "1", and the high value is dropped.
									SingleValueFilter newFilter = AccesscontrolFactory.eINSTANCE
											.createSingleValueFilter();
									newFilter.setIncluding(oldFilter.isIncluding());

									newFilter.setValue(oldFromString);
									wrapper.replaceFilter(newFilter);
								}

								// Runs in every case, so the operator lands on the replacement
								// filter when one was created, and on the existing filter when old
								// and new operators are on the same side of BETWEEN.
								wrapper.setOperator(newOperator);
							}
						};
						editingDomain.getCommandStack().execute(command);
					}
				} else if (ValidityComposite.INCLUSION.equals(property)) {
					RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_INCLUSION_XTXT) {

						@Override
						protected void doExecute() {
							Boolean newincluding = (Boolean) newValue;
							wrapper.setIncluding(newincluding);
						}
					};
					editingDomain.getCommandStack().execute(command);
				} else if (ValidityComposite.TO.equals(property)) {
					if (!validityTableUndoing) {
						RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_TO_XTXT) {

							@Override
							protected void doExecute() {
								String upper = (String) newValue;
								// Has no effect on single value filters, matching canModify, which
								// keeps TO closed for them.
								wrapper.setUpperString(upper);
							}
						};
						editingDomain.getCommandStack().execute(command);
					}
				} else if (ValidityComposite.FROM.equals(property)) {
					if (!validityTableUndoing) {
						RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_FROM_XTXT) {

							@Override
							protected void doExecute() {
								String lower = (String) newValue;
								// Sets the low value of a range filter or the value of a single
								// value filter.
								wrapper.setLowerString(lower);
							}
						};
						editingDomain.getCommandStack().execute(command);
					}
				}
			}
		}
		// Refreshed after every call, even when nothing changed, so the cells show the current
		// model state.
		if (viewer != null) {
			viewer.refresh();
		}

	}
}
