/*
 * Flips the selection state of a view node's inputs in the diagram. A SINGLE feature flips the one
 * InputToggle shape it is invoked on. SELECT_ALL and UN_SELECT_ALL walk every descendant shape of
 * the chosen node and force each toggle shape on or off. Each change rewrites the shape's "toggle"
 * property and image id, and adds the input to or removes it from the diagram behavior's
 * unselection list. Afterwards execute updates and reselects the node's container shape so the new
 * state is drawn.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.patterns.DefaultCompartmentPatternConfiguration.Toggle;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.InputToggle;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

public class ToggleFeature extends AbstractCustomFeature {

	/**
	 * Set once by the constructor; it picks the branch execute takes and the label, description
	 * and image shown for the feature.
	 */
	private ToggleType toggleType = null;

	public enum ToggleType {
		SELECT_ALL,
		UN_SELECT_ALL,
		SINGLE
	}
	
	public ToggleFeature(IFeatureProvider fp, ToggleType toggleType) {
		super(fp);
		this.toggleType = toggleType;		
	}

	/**
	 * Without an explicit type the feature flips a single input.
	 */
	public ToggleFeature(IFeatureProvider fp) {
		this(fp, ToggleType.SINGLE);
	}

	/**
	 * Enabled only for exactly one selected pictogram element. For an InputToggle, the node passed
	 * to canToggle is the input's EMF container, cast to ViewNode. For a ViewNode it is the node
	 * itself, and any other business object yields false.
	 */
	public boolean canExecute(ICustomContext context) {
		boolean ret = false;

		PictogramElement[] pes = context.getPictogramElements();
		if ((pes != null) && (pes.length == 1)) {
			Object bo = this.getBusinessObjectForPictogramElement(pes[0]);
			if (bo instanceof InputToggle) {
				if (this.getDiagramBehavior().getViewContext().getExecutionPattern().canToggle((ViewNode)((InputToggle)bo).getInput().eContainer())) {
					return true;
				}
			}else if (bo instanceof ViewNode) {
				if (this.getDiagramBehavior().getViewContext().getExecutionPattern().canToggle((ViewNode)bo)) {
					return true;
				}
			}
		}

		return ret;
	}

	@SuppressWarnings("unchecked")
	public void execute(ICustomContext context) {
		// Only the first element is used, which matches canExecute requiring exactly one.
		PictogramElement pe = context.getPictogramElements()[0];
		ViewNode viewNode = null;
		if (toggleType == ToggleType.SINGLE) {
			toggleInput(pe, null);
			// The SINGLE path assumes the business object is an InputToggle; its owning node is
			// the one refreshed below.
			viewNode = (ViewNode)((InputToggle)this.getBusinessObjectForPictogramElement(pe)).getInput().eContainer();
		} else if (toggleType == ToggleType.SELECT_ALL) {
			viewNode = (ViewNode)getBusinessObjectForPictogramElement(pe);
			// eAllContents walks all descendants depth first, not only direct children, so toggle
			// shapes nested in compartments are reached.
			TreeIterator<EObject> tei = pe.eAllContents();
			while (tei.hasNext()) {
				EObject obj = tei.next();
				if (obj instanceof Shape) {
					Shape shape = (Shape)obj;
					// Only the first property is checked for the "toggle" key. Passing Toggle.ON
					// forces the state, so inputs that are already selected stay selected rather
					// than flipping.
					if ((shape.getProperties().size() > 0) && (shape.getProperties().get(0).getKey().equals("toggle")))
						toggleInput(shape, Toggle.ON);
				}
			}		
			
		} else if (toggleType == ToggleType.UN_SELECT_ALL) {
			viewNode = (ViewNode)getBusinessObjectForPictogramElement(pe);
			TreeIterator<EObject> tei = pe.eAllContents();
			while (tei.hasNext()) {
				EObject obj = tei.next();
				if (obj instanceof Shape) {
					Shape shape = (Shape)obj;
					if ((shape.getProperties().size() > 0) && (shape.getProperties().get(0).getKey().equals("toggle")))
						toggleInput(shape, Toggle.OFF);
				}
			}		
		}
		// The node's container shape is updated so the new images and state are redrawn, then
		// selected again.
		PictogramElement container = this.getFeatureProvider().getPictogramElementForBusinessObject(viewNode);
		UpdateContext updateContext = new UpdateContext(container);
		this.getFeatureProvider().updateIfPossible(updateContext);
		this.getDiagramBehavior().select(container);
	}

	@SuppressWarnings("unchecked")
	private void toggleInput(PictogramElement pe, Toggle tg) {
		// Acts only when the business object is an InputToggle. The pictogram's graphics algorithm
		// is cast to Image, and its first property is expected to hold the toggle key.
		Object bo = this.getBusinessObjectForPictogramElement(pe);		
		if (bo instanceof InputToggle) {
			Input input = ((InputToggle)bo).getInput();
			Image image = (Image)pe.getGraphicsAlgorithm();
			Graphiti.getGaService();
			Property property = pe.getProperties().get(0);
			if (property.getKey().equals("toggle")) {
				String value = property.getValue();
				// EMF notification delivery is switched off on the property and image while their
				// values change, and switched back on afterwards, so adapters are not told about
				// each step.
				property.eSetDeliver(false);
				image.eSetDeliver(false);
				// A null tg means flip the current value, while ON or OFF forces that value.
				// Example: the value is "ON" and tg is null, so the value becomes OFF, the
				// unselected image id is set, and the input joins the unselection list. A stored
				// value that is neither name leaves everything unchanged when tg is null.
				if ((tg == null && value.equals(Toggle.ON.name())) || tg == Toggle.OFF) {
					property.setValue(Toggle.OFF.name());
					image.setId("com.sap.ndb.studio.oneview.graphiti.UnSelected_Column");
					this.getDiagramBehavior().addToUnSelectionList(input);
				} else if ((tg == null && value.equals(Toggle.OFF.name())) || tg == Toggle.ON) {
					property.setValue(Toggle.ON.name());
					image.setId("com.sap.ndb.studio.oneview.graphiti.Selected_Column");
					this.getDiagramBehavior().removeFromUnSelectionList(input);
				}
				image.eSetDeliver(true);
				property.eSetDeliver(true);
			}
		}
	}

	public String getName() {
		// SINGLE falls to the default case and shares the SELECT_ALL label.
		switch (toggleType) {
		case SELECT_ALL:
			return Messages.SELECTALL_XTXT;
		case UN_SELECT_ALL:
			return Messages.DESELECTALL_XTXT;
		default:
			return Messages.SELECTALL_XTXT;	
		}		
	}

	public String getDescription() {
		switch (toggleType) {
		case SELECT_ALL:
			// The two message strings are joined directly, with no separator added here.
			return Messages.SELECTALL_XTXT + Messages.INPUTS_XTXT;
		case UN_SELECT_ALL:
			return Messages.DESELECTALL_XTXT + Messages.INPUTS_XTXT;
		default:
			return Messages.SELECTALL_XTXT + Messages.INPUTS_XTXT;
		}			
	}

	@Override
	public String getImageId() {
		// These ids are looked up in the editor's image registry; SINGLE again uses the select-all
		// image.
		switch (toggleType) {
		case SELECT_ALL:
			return "com.sap.ndb.studio.oneview.graphiti.Select_All";
		case UN_SELECT_ALL:
			return "com.sap.ndb.studio.oneview.graphiti.DeSelect_All";
		default:
			return "com.sap.ndb.studio.oneview.graphiti.Select_All";
		}				
	}	
	
	@Override
	public boolean isAvailable(IContext context) {
		// Offered only for a CustomContext with at least one element whose link's first business
		// object is a ViewNode. A Projection marked as a data source is excluded.
		if (context instanceof CustomContext) {
			if (((CustomContext) context).getPictogramElements().length > 0) {
				PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
				if (pe.getLink() != null) {
					if ((pe.getLink().getBusinessObjects().get(0) instanceof ViewNode)) {
						ViewNode viewNode = (ViewNode)pe.getLink().getBusinessObjects().get(0);
						if (viewNode instanceof Projection) {
							if (((Projection)viewNode).isDataSource())
								return false;
						}
						return true;
					}
				}
			}
		}
		return false;
	}

    /**
     * Narrows the return type so the view-specific members (view context, unselection list,
     * select) can be called without casting at each use.
     */
    @Override
    protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
