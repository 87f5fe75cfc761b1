/*
 * Offers and runs replacement of the entity behind a single selected input shape. execute opens
 * ReplaceDataSourceWizard for the input and keeps the wizard in a field, so a caller can check
 * through getWizard whether it finished. For join nodes it then recomputes the hierarchy join
 * property and reloads the detail viewer. isAvailable additionally requires a view context, SP8 UI
 * feature support and a calculation view that is not script based.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.replace.ReplaceDataSourceWizard;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class ReplaceDataSourceFeature extends AbstractCustomFeature {
	/**
	 * When set, execute creates and sizes the dialog but never opens it, and the join-node refresh
	 * is skipped.
	 */
	boolean mockedReplaceDataSourceStatus = false;
	/**
	 * Null until execute reaches an input; each run replaces it with a new wizard.
	 */
	private ReplaceDataSourceWizard wizard;

	public ReplaceDataSourceFeature(IFeatureProvider fp) {
		super(fp);
	}

	public void setMokedReplaceDataSourceStatus() {
		this.mockedReplaceDataSourceStatus = true;
	}

	@Override
	public boolean canExecute(final ICustomContext context) {
		final PictogramElement[] pes = context.getPictogramElements();
		if (pes != null && pes.length == 1) {
			final Object bo = getBusinessObjectForPictogramElement(pes[0]);
			if (bo instanceof Input) {
				final Input input = (Input) bo;
				// Only an input bound to an entity can have its data source replaced.
				if (input.getEntity() != null) {
					return true;
				}
			}
		}
		return false;

	}

	@Override
	public String getName() {
		return Messages.REPLACE_DATA_SOURCE_XTXT;
	}

	@Override
	public void execute(ICustomContext context) {
		final PictogramElement[] pes = context.getPictogramElements();
		Input input = null;
		if (pes != null && pes.length == 1) {
			final Object bo = getBusinessObjectForPictogramElement(pes[0]);
			if (bo instanceof Input) {
				input = (Input) bo;
			} else {
				// When the shape is not an input, the input can be supplied as a context property
				// keyed by the INPUT_XMSG message.
				input = (Input) context.getProperty(Messages.INPUT_XMSG);
			}
		}
		if (input != null) {
			// The input's container is the node that consumes it, used for the join-node refresh
			// below.
			final ViewNode viewNode = (ViewNode) input.eContainer();
			final ResourceAgent resourceAgent = (ResourceAgent) getDiagramBehavior()
					.getAdapterFromViewEditor(ResourceAgent.class);
			wizard = new ReplaceDataSourceWizard(input, getDiagramBehavior().getViewContext(), resourceAgent);
			final WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard);
			dialog.create();
			dialog.getShell().setSize(700, 600);
			if (!mockedReplaceDataSourceStatus) {
				dialog.open();
				// Runs after the dialog closes, whether the wizard finished or was cancelled. For
				// a join node it recomputes the view's hierarchy join property and unloads then
				// reloads the node in the detail viewer from the model.
				if (viewNode instanceof JoinNode) {
					if (viewNode.eContainer() instanceof ColumnView) {
						Util.setHierarchyJoinProperty((ColumnView) viewNode.eContainer());
					}

					ViewEditor viewEditor = (ViewEditor) getDiagramBehavior().getDiagramContainer();
					viewEditor.getDetailView().getViewer().unloadFromUI(viewNode);
					viewEditor.getDetailView().getViewer().loadFromModel(viewNode);

				}

			}
		}
	}

	@Override
	public boolean isAvailable(IContext context) {

		if (context instanceof ICustomContext) {

			// The checks run in order: view context present, SP8 UI support, a graphical
			// calculation view, then the same single-input-with-entity test as canExecute.
			if (getDiagramBehavior().getViewContext() != null) {
				if (Util.isSP8UIFeatureSupported()) {
					ColumnView view = getDiagramBehavior().getViewContext().getView();

					if (Util.isCalcView(view) && !Util.isScriptBasedCalculationView(view)) {

						final PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();

						if (pes != null && pes.length == 1) {
							final Object bo = getBusinessObjectForPictogramElement(pes[0]);
							if (bo instanceof Input) {
								final Input input = (Input) bo;
								if (input.getEntity() != null) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}

	/**
	 * Returns null if execute never created a wizard.
	 */
	public ReplaceDataSourceWizard getWizard() {
		return wizard;
	}

}
