/*
 * Shows and edits the related attributes of one selected attribute element in a tabbed property
 * section, as a three-column table with Add and Remove buttons. setInput takes the selected
 * element, or the element held by a column node, and binds it to the table. It also attaches a
 * model listener that refreshes this table and the output view's related-attribute table after
 * each relationship change. Add opens a selection dialog over the attributes of the enclosing
 * view, and Remove deletes selected rows. Both change the model only through recording commands on
 * the input's transactional editing domain, so each change can be undone.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.providers.RelatedAttributesContentProvider;
import com.sap.ndb.studio.view.ui.providers.RelatedAttributesLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class RelatedAttributeSection extends AbstractPropertySection {

	/**
	 * Keeps its previous value when a later selection is neither an element nor a column node
	 * holding an attribute, so the section then still shows the earlier attribute.
	 */
	private Element selectedAttribute = null;

	private Button addButton;

	private Button removeButton;

	/**
	 * Captured in setInput from the selected attribute, and it is the list that addAttribute
	 * appends to.
	 */
	private EList<ElementRelationship> attributeRelationships;

	private TableViewer tableViewer;

	/**
	 * True when the view context reports the model as not editable; setInput then disables both
	 * buttons.
	 */
	private boolean lockEditor = false;

	/**
	 * The selected attribute's container's container. It is the dialog input, which the dialog's
	 * content provider only expands when it is a ColumnView, and it is also the object whose
	 * editing domain runs the add and remove commands.
	 */
	private Object input = null;

	private IViewContext context = null;

	/**
	 * A single shared instance, so setInput can check the attribute's adapter list and attach it
	 * only once per attribute.
	 */
	private final ModelListener modelListener = new ModelListener();

	/**
	 * Set while the instance's fields are being initialised, before createControls or setInput
	 * run, from whichever editor is active at that moment.
	 */
	private final OutputView outputView = getOutputView();

	/**
	 * Has no initializer, so the value that getOutputView assigns during the outputView
	 * initialisation is kept and is not reset to null.
	 */
	private ViewEditor viewEditor;

	private class ModelListener extends EContentAdapter {

		@Override
		public void notifyChanged(final Notification notification) {
			// Reacts only to changes on an element whose old or new value is a relationship, such
			// as an add to or remove from its relationship list. All other notifications only
			// reach the superclass.
			if (
			// Sanity check on element.
			      (notification.getNotifier() instanceof Element)
			      // If element is changing, it must be a list of element relationship.
			      && ((notification.getOldValue() instanceof ElementRelationship) || (notification.getNewValue() instanceof ElementRelationship))
			) {
				final Display display = Display.getDefault();
				// The refresh is queued on the display's UI thread with asyncExec instead of
				// running inside the notification, which can arrive while a command is still
				// executing.
				display.asyncExec(new Runnable() {

					@Override
					public void run() {
						if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
							tableViewer.refresh();
						}
						if (outputView != null && outputView.getRelatedAttributeComposite() != null && outputView.getRelatedAttributeComposite().getTableViewer() != null) {
							outputView.getRelatedAttributeComposite().getTableViewer().refresh();
						}
					}
				});
			}
			// The EContentAdapter superclass keeps the adapter attached as contained objects are
			// added or removed, so this call must stay.
			super.notifyChanged(notification);
		}
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		IWorkbenchPart workbenchPart = getPart();
		context = ((ViewMultiPageEditor) workbenchPart).getContext();
		if (workbenchPart instanceof ViewMultiPageEditor) {
			this.lockEditor = !context.isEditable();
		} else {
			this.lockEditor = false;
		}
		Assert.isTrue(selection instanceof IStructuredSelection);
		Object inputAttribute = ((IStructuredSelection) selection).getFirstElement();
		if (inputAttribute instanceof Element) {
			selectedAttribute = (Element) inputAttribute;
			// The grandparent of the attribute is taken as the enclosing view, whose elements
			// become the candidates offered by the Add dialog.
			input = selectedAttribute.eContainer().eContainer();
		} else if (inputAttribute instanceof ColumnNode) {
			ColumnNode columnNode = (ColumnNode) inputAttribute;
			if (columnNode.getValue() instanceof Element && Util.isAttribute((Element)columnNode.getValue())) {
				selectedAttribute = (Element) columnNode.getValue();
				input = selectedAttribute.eContainer().eContainer();
			}
		}
		if (selectedAttribute != null) {
			this.attributeRelationships = selectedAttribute.getElementRelationships();
			// Binding the attribute as the table input lets the related-attributes content
			// provider list its relationships.
			tableViewer.setInput(this.selectedAttribute);
			if (!selectedAttribute.eAdapters().contains(modelListener)) {
				selectedAttribute.eAdapters().add(modelListener);
			}
		}
		if (lockEditor) {
			disableControls();
		}
		// disable add and remove button if view type is Analytical
		if(viewEditor != null && Util.isAnalyticView(viewEditor.getView())){
			disableControls();
		}
		
	}

	protected void disableControls() {
		addButton.setEnabled(false);
		removeButton.setEnabled(false);
	}

	/**
	 * Create the controls
	 * 
	 * @param parent
	 * @param tabbedPropertySheetPage
	 */
	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {

		super.createControls(parent, tabbedPropertySheetPage);
		Color white = new Color(null, 255, 255, 255);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		GridLayout gridComposite = new GridLayout();
		gridComposite.numColumns = 2;
		gridComposite.makeColumnsEqualWidth = false;
		composite.setLayout(gridComposite);

		// MULTI lets several rows be selected, so one Remove click can delete several
		// relationships.
		tableViewer = new TableViewer(composite, SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		Table table = tableViewer.getTable();
		// The fixed 330-pixel width equals the three column widths: 100 + 100 + 130.
		table.setLayoutData(new GridData(330, 200));
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText(Messages.NAME_XFLD);
		nameColumn.setWidth(100);
		TableColumn labelColumn = new TableColumn(table, SWT.NONE);
		labelColumn.setText(Messages.LABEL_XFLD);
		labelColumn.setWidth(100);
		TableColumn valColumn = new TableColumn(table, SWT.NONE);
		valColumn.setText(Messages.BINDING_XFLD);
		valColumn.setWidth(130);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setVisible(true);

		setProviders();

		Composite buttonComposite = new Composite(composite, SWT.NONE);
		GridLayout gridButton = new GridLayout();
		gridButton.numColumns = 1;
		gridButton.makeColumnsEqualWidth = false;
		buttonComposite.setLayout(gridButton);
		buttonComposite.setBackground(white);

		GridData gridData = new GridData(100, 70);
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.verticalAlignment = SWT.BEGINNING;
		gridData.horizontalAlignment = SWT.BEGINNING;
		buttonComposite.setLayoutData(gridData);

		addButton = new Button(buttonComposite, SWT.PUSH);
		addButton.setText(Messages.ADD_XTXT);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		removeButton = new Button(buttonComposite, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		hookListeners();
	}

	private void setProviders() {
		RelatedAttributesContentProvider contentProvider = new RelatedAttributesContentProvider();
		RelatedAttributesLabelProvider labelProvider = new RelatedAttributesLabelProvider();
		tableViewer.setContentProvider(contentProvider);
		tableViewer.setLabelProvider(labelProvider);
		// selectedAttribute is still null when this runs from createControls, so the table stays
		// empty until setInput supplies an attribute.
		tableViewer.setInput(selectedAttribute);
	}

	private void hookListeners() {
		// Lists candidate attributes for the dialog. For view elements A, B and C with A selected,
		// where B already has a relationship whose parent is C, A is skipped by a case-insensitive
		// name match and C is skipped by canAddAsRelatedAttribute, so only B is offered.
		final IStructuredContentProvider contentProvider = new IStructuredContentProvider() {

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof ColumnView) {
					ColumnView columnView = (ColumnView) inputElement;
					List<Element> elements = columnView.getElements();
					List<Object> objects = new ArrayList<Object>();
					for (Element element : elements) {
						if (!element.getName().equalsIgnoreCase(selectedAttribute.getName()) && canAddAsRelatedAttribute(elements, element) && Util.isAttribute(element)) {
							objects.add(element);
						}
					}
					return objects.toArray();
				}
				return null;
			}
		};

		// Shows each candidate in the dialog by its name with the attribute icon; objects that are
		// not elements get no text or image.
		final LabelProvider labelProvider = new LabelProvider() {

			@Override
			public Image getImage(Object object) {
				if (object instanceof Element) {
					return FrameworkIcons.Small.getAttribute(true);
				}
				return null;
			}

			@Override
			public String getText(Object object) {
				if (object instanceof Element) {
					Element element = (Element) object;
					return element.getName();
				}
				return null;
			}
		};

		addButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				Shell shell = Display.getDefault().getActiveShell();
				ListSelectionDialog dialog = new ListSelectionDialog(shell, input, contentProvider, labelProvider, Messages.SELECT_ATTRIBUTES_XTXT);
				dialog.open();

				// The result is null when the dialog is cancelled. Otherwise each chosen element
				// becomes the parent of a new relationship, and each relationship is added in its
				// own command.
				Object relatedAttribute[] = dialog.getResult();
				if (relatedAttribute != null) {
					for (Object object : relatedAttribute) {
						if (object instanceof Element) {
							Element element = (Element) object;
							ElementRelationship elementRelationship = TypeFactory.eINSTANCE.createElementRelationship();
							elementRelationship.setParent(element);
							addAttribute(elementRelationship);
						}
					}
				}
				tableViewer.refresh();

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

		removeButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an ElementRelationship are removed; each removal is a
				// separate undoable command.
				for (TableItem tableItem : tableViewer.getTable().getSelection()) {
					Object object = tableItem.getData();
					if (object instanceof ElementRelationship) {
						removeAttribute((ElementRelationship) object);
					}
				}
				tableViewer.refresh();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

	}

	/**
	 * Does nothing; the table is refreshed by the model listener and after each button action
	 * instead.
	 */
	public void refresh() {
	}

	/**
	 * Returns false as soon as any element in the list, the selected one included, already has a
	 * relationship whose parent equals the candidate. Each attribute can therefore be the parent
	 * in at most one relationship per view, and null relationships are skipped.
	 */
	private boolean canAddAsRelatedAttribute(List<Element> elements, Element dimElement) {
		for (Element element : elements) {
			List<ElementRelationship> elementRelationships = element.getElementRelationships();
			for (ElementRelationship elementRelationship : elementRelationships) {
				if (elementRelationship != null && dimElement.equals(elementRelationship.getParent())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Runs the add inside a RecordingCommand so it goes through the transactional editing domain
	 * and onto its command stack for undo. The model listener then sees the change and refreshes
	 * both tables.
	 */
	public void addAttribute(final ElementRelationship elementRelationship) {
		TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(this.input);
		ted.getCommandStack().execute(new RecordingCommand(ted, Messages.MODIFY_PROPERTY_XTXT) {

			protected void doExecute() {
				attributeRelationships.add(elementRelationship);
			}
		});
	}

	/**
	 * Removes from the selected attribute's current relationship list inside a RecordingCommand,
	 * so the removal is recorded and can be undone like an add.
	 */
	public void removeAttribute(final ElementRelationship elementRelationship) {
		TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(input);
		ted.getCommandStack().execute(new RecordingCommand(ted, Messages.MODIFY_PROPERTY_XTXT) {

			protected void doExecute() {
				selectedAttribute.getElementRelationships().remove(elementRelationship);
			}
		});
	}

	/**
	 * Looks at the active page's active editor. Only when that editor is a ViewMultiPageEditor
	 * does it record its active view editor and return that editor's output view; in every other
	 * case it returns null.
	 */
	private OutputView getOutputView() {

		OutputView outputView = null;
		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
				if (viewEditor.getOutputView() != null) {
					outputView = (OutputView) viewEditor.getOutputView();
				}
			}
		}
		return outputView;
	}
}
