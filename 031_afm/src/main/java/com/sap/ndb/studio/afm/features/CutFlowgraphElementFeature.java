/*
 * Cuts selected diagram elements by reusing the diagram's own copy and delete features rather than
 * doing the work itself. The action is offered only if the whole selection can be copied and every
 * selected element can be deleted. When run, it copies the selection first and then deletes the
 * elements one by one.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CopyContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Cut selected element feature.
 */
public class CutFlowgraphElementFeature extends AbstractCustomFeature {

  /**
   * Create a new instance.
   * @param fp The feature provider
   */
  public CutFlowgraphElementFeature(IFeatureProvider fp) {
    super(fp);
  }

  /**
   * @see AbstractCustomFeature#getName()
   * {@inheritDoc}
   */
  @Override
  public String getName() {
    return Messages.CutFlowgraphElementFeature_CUT_ELEMENT_XTIT;
  }

  /**
   * @see AbstractCustomFeature#getDescription()
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {
    return Messages.CutFlowgraphElementFeature_CUT_ELEMENT_YDES;
  }

  /**
   * @see AbstractCustomFeature#getImageId()
   * {@inheritDoc}
   */
  @Override
  public String getImageId() {
    return "flowgraph.cut"; // NOCHKSRC
  }

  /**
   * @see AbstractCustomFeature#canExecute(ICustomContext)
   * {@inheritDoc}
   */
  @Override
  public boolean canExecute(ICustomContext context) {
    CopyContext cc = new CopyContext(context.getPictogramElements());
    // Copy is checked once for the whole selection and delete once per element, matching how
    // execute runs them.
    if (!getFeatureProvider().getCopyFeature(cc).canCopy(cc)) {
      return false;
    }
    for (PictogramElement pe : context.getPictogramElements()) {
      DeleteContext dc = new DeleteContext(pe);
      if (!getFeatureProvider().getDeleteFeature(dc).canDelete(dc)) {
        return false;
      }
    }
    return true;
  }

  /**
   * @see AbstractCustomFeature#execute(ICustomContext)
   * {@inheritDoc}
   */
  @Override
  public void execute(ICustomContext context) {
    CopyContext cc = new CopyContext(context.getPictogramElements());
    // Copying must come first, because deleting first would leave nothing to copy.
    getDiagramBehavior().executeFeature(getFeatureProvider().getCopyFeature(cc), cc);
    for (PictogramElement pe : context.getPictogramElements()) {
      DeleteContext dc = new DeleteContext(pe);
      // Each element gets its own delete context and feature, run through the diagram behavior
      // like the copy.
      getDiagramBehavior().executeFeature(getFeatureProvider().getDeleteFeature(dc), dc);
    }
  }
}
