package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * The validity periods of an analytic privilege: a table of validity filters (operator, inclusion,
 * from and to values) with buttons to add and remove filters. Edits go through the editing domain,
 * and the table follows changes of the privilege's validities, including undo and redo.
 */
public class ValidityComposite extends Composite {

	/** Column properties of the validity table, in column order. */
	public static final String OPERATOR = Messages.OPERATOR_XMSG;
	public static final String INCLUSION = Messages.INCLUSION_XMSG;
	public static final String FROM = Messages.FROM_XMSG;
	public static final String TO = Messages.TO_XMSG;

	private static final String[] PROPERTIES = { OPERATOR, INCLUSION, FROM, TO };

	/** Operators a validity filter can have. */
	private static final List<ValueFilterOperator> OPERATORS = Arrays.asList(ValueFilterOperator.EQUAL,
			ValueFilterOperator.LESS_THAN, ValueFilterOperator.LESS_EQUAL, ValueFilterOperator.GREATER_THAN,
			ValueFilterOperator.GREATER_EQUAL, ValueFilterOperator.BETWEEN);

	private final IPrivilegeContext context;
	private final ValidityCompositeController controller;
	/** The editor the composite is part of, or null. */
	private final PrivilegeEditor privilegeEditor;
	private final List<Control> controls = new ArrayList<Control>();
	private TableViewer tableViewer;
	private Button removeButton;
	private EContentAdapter modelListener;
	private AnalyticPrivilege listenedPrivilege;

	/**
	 * @param parent
	 *            the section holding the composite
	 * @param context
	 *            the context of the edited privilege
	 * @param editingDomain
	 *            the editing domain edits go through
	 */
	public ValidityComposite(Composite parent, IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain) {
		this(parent, context, editingDomain, null);
	}

	/**
	 * @param parent
	 *            the section holding the composite
	 * @param context
	 *            the context of the edited privilege
	 * @param editingDomain
	 *            the editing domain edits go through
	 * @param privilegeEditor
	 *            the editor the composite is part of, may be null
	 */
	public ValidityComposite(Composite parent, IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain,
			PrivilegeEditor privilegeEditor) {
		super(parent, SWT.NONE);
		this.context = context;
		this.privilegeEditor = privilegeEditor;
		this.controller = new ValidityCompositeController(context, editingDomain);
		createContents(editingDomain);
		listenToModel();
		refresh();
	}

	private void createContents(TransactionalEditingDomainImpl editingDomain) {
		setLayout(new GridLayout(2, false));

		Table table = new Table(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		GridData tableData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableData.verticalSpan = 2;
		tableData.heightHint = 80;
		table.setLayoutData(tableData);
		for (String property : PROPERTIES) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(property);
			column.setWidth(INCLUSION.equals(property) ? 70 : 140);
		}

		tableViewer = new TableViewer(table);
		tableViewer.setContentProvider(new ValidityTableContentProvider());
		tableViewer.setLabelProvider(new ValidityTableLabelProvider());
		tableViewer.setColumnProperties(PROPERTIES);

		ComboBoxViewerCellEditor operatorEditor = new ComboBoxViewerCellEditor(table, SWT.READ_ONLY);
		operatorEditor.setContentProvider(ArrayContentProvider.getInstance());
		operatorEditor.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ValueFilterOperator) element).getName();
			}
		});
		operatorEditor.setInput(OPERATORS);
		tableViewer.setCellEditors(new CellEditor[] { operatorEditor, null, new TextCellEditor(table), new TextCellEditor(table) });
		tableViewer.setCellModifier(new ValidityTableCellModifier(tableViewer, editingDomain, this));

		// a click in the inclusion column flips the inclusion of the row
		table.addListener(SWT.MouseDown, new Listener() {
			@Override
			public void handleEvent(Event event) {
				TableItem item = tableViewer.getTable().getItem(new org.eclipse.swt.graphics.Point(event.x, event.y));
				if (item != null && item.getBounds(1).contains(event.x, event.y) && isEditable()) {
					controller.toggleInclusion(tableViewer.getTable().indexOf(item));
				}
			}
		});

		Button addButton = new Button(this, SWT.PUSH);
		addButton.setText(Messages.ADD_BUTTON_XBUT);
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				controller.addValidity();
			}
		});

		removeButton = new Button(this, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_BUTTON_XBUT);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		removeButton.setEnabled(false);
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object selected = ((IStructuredSelection) tableViewer.getSelection()).getFirstElement();
				if (selected instanceof ValidityCompositeObjectWrapper) {
					controller.removeValidity((ValidityCompositeObjectWrapper) selected);
				}
			}
		});
		tableViewer.addSelectionChangedListener(event -> removeButton.setEnabled(!event.getSelection().isEmpty() && isEditable()));

		controls.add(table);
		controls.add(addButton);
		controls.add(removeButton);
	}

	/**
	 * Refreshes the table whenever the validities of the privilege change.
	 */
	private void listenToModel() {
		try {
			listenedPrivilege = context.getAnalyticPrivilege();
		} catch (ResourceException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return;
		}
		if (listenedPrivilege == null) {
			return;
		}
		modelListener = new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if (!isDisposed()) {
					getDisplay().asyncExec(() -> {
						if (!isDisposed()) {
							refresh();
						}
					});
				}
			}
		};
		listenedPrivilege.eAdapters().add(modelListener);
		addDisposeListener(e -> listenedPrivilege.eAdapters().remove(modelListener));
	}

	/**
	 * Shows the current validities of the privilege.
	 */
	public void refresh() {
		if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
			tableViewer.setInput(controller.getContent());
			removeButton.setEnabled(!tableViewer.getSelection().isEmpty() && isEditable());
		}
	}

	private boolean isEditable() {
		try {
			return context.isEditable();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * @return the controls to disable when the privilege is read only
	 */
	public List<Control> getUIControls() {
		return controls;
	}
}
