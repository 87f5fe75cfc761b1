/*
 * Tabbed-properties section that embeds a standard property sheet page filling the whole section
 * and passes each selection to it. When the selected part is the decision-table multi-page editor,
 * it installs a provider that maps the selected object to a matching property source built on the
 * editor's context. That object may be a model input, pane node, diagram edit part, column element
 * or join. A sorter that ranks nothing keeps rows in the order their sources list them.
 * createControls must run before setInput and refresh, which both use the page.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.DTViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.panes.DTModelNode;
import com.sap.ndb.studio.view.ui.properties.JoinPropertySource;
import com.sap.ndb.studio.view.ui.properties.SQLColumnPropertySource;
import com.sap.ndb.studio.view.ui.properties.TablePropertySource;
import com.sap.ndb.studio.view.ui.properties.ViewNodePropertySource;

import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class DecisionTablePropertySection extends AbstractPropertySection {
	protected DTPropertySheetPage page = null;
	private IWorkbenchPart part = null;
	private DTViewContext context = null;

	public void createControls(Composite parent,
			TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		page = new DTPropertySheetPage();
		page.createControl(composite);
		// Attaching all four edges at 0% and 100% makes the page fill the flat composite.
		final FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		page.getControl().setLayoutData(data);
		// When the sheet control changes size, the tabbed page recomputes its scrolled area so its
		// bounds follow the new size.
		page.getControl().addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				aTabbedPropertySheetPage.resizeScrolledComposite();
			}
		});
	}

	public void setInput(final IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		// The part is kept for setFocus. A part that is not the editor leaves whatever provider
		// the page already had, while the sorter is set on every call.
		page.selectionChanged(part, selection);
		this.part = part;
		if (part instanceof DTViewMultiPageEditor) {
			DTViewMultiPageEditor editor = (DTViewMultiPageEditor) part;
			context = (DTViewContext) editor.getContext();
			page.setPropertySourceProvider(new IPropertySourceProvider() {

				// The first matching instanceof check wins; a null or unmatched object yields
				// null.
				public IPropertySource getPropertySource(Object object) {
					IPropertySource propertySource = null;
					if (object != null) {
						if (object instanceof Input) {
							propertySource = new TablePropertySource(
									(Input) object, context, true);
						} else if (object instanceof ConditionNode) {
							propertySource = new ConditionNodePropertySource(
									(ConditionNode) object, context);
						} else if (object instanceof ActionNode) {
							propertySource = new ActionNodePropertySource(
									(ActionNode) object, context);
						} else if (object instanceof VariableNode) {
							propertySource = new VariableNodePropertySource(
									(VariableNode) object, context);
						} else if (object instanceof ColumnAttributeNode) {
							propertySource = new ColumnAttributeNodePropertySource(
									context, (ColumnAttributeNode) object);
						} else if (object instanceof DTModelNode) {
							// Only the context is used here, so every pane model node shows the
							// same table-level properties.
							propertySource = new DecisionTableNodePropertySource(
									context);
						} else if (object instanceof EditPart) {
							// The edit part's model is cast to a PictogramElement and replaced by
							// the first business object of its link. Without a link, the edit part
							// itself is checked below, matches none of the three types, and yields
							// null.
							PictogramElement pe = (PictogramElement) ((EditPart) object)
									.getModel();
							if ((pe != null) && (pe.getLink() != null)
									&& (pe.getLink().getBusinessObjects() != null)) {
								object = pe.getLink().getBusinessObjects()
										.get(0);
							}
							if (object instanceof DecisionTableNode) {
								propertySource = new DecisionTableNodePropertySource(
										context);
							} else if (object instanceof ViewNode) {
								propertySource = new ViewNodePropertySource(
										(ViewNode) object, context);
							} else if (object instanceof JoinReference) {
								propertySource = new JoinPropertySource(
										(JoinReference) object, context);
							}

						} else if (object instanceof Element) {

							propertySource = new SQLColumnPropertySource(
									(Element) object,
									true, context);

						} else if (object instanceof JoinReference) {
							propertySource = new JoinPropertySource(
									(JoinReference) object, context);
						}
					}
					return propertySource;

				}
			});

		}
		page.setSorter(new DTPagePropertySorter());

	}

	public void dispose() {
		super.dispose();
		// The page is nulled after disposal, so refresh must not run after dispose.
		if (page != null) {
			page.dispose();
			page = null;
		}
	}

	public void refresh() {
		page.refresh();
	}

	/**
	 * True lets this section take the spare vertical space of the tab.
	 */
	public boolean shouldUseExtraSpace() {
		return true;
	}

	/**
	 * Property sheet page with modifications.
	 */
	public class DTPropertySheetPage extends PropertySheetPage {
		/**
		 * Overriding in this package makes the protected setter callable from the enclosing
		 * section.
		 */
		protected void setSorter(PropertySheetSorter sorter) {
			super.setSorter(sorter);
		}

		/**
		 * Focus goes to the workbench part stored by setInput, and nothing happens before the
		 * first setInput.
		 */
		public void setFocus() {
			if (part != null) {
				part.setFocus();
			}
		}

	}

	/**
	 * Property sorter for property sheet page to do nothing
	 */
	private class DTPagePropertySorter extends PropertySheetSorter {
		/**
		 * Every pair compares as equal, so entries are not reordered by name.
		 */
		public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
			return 0;
		}
	}

}
