/*
 * Toggles whether a container node shape is shown expanded or collapsed. The command is offered on
 * any container node shape, but it runs only on those that are not the root. Running it flips the
 * stored expanded flag. It then asks the layout feature to redraw the shape under the new flag,
 * and reselects the shape.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class ExpandFeature extends AbstractCustomFeature {

  public ExpandFeature(IFeatureProvider fp) {
    super(fp);
  }

  /**
   * The root container node shape passes this check but fails canExecute, so on the root the
   * feature is offered without being runnable.
   */
  public boolean isAvailable(IContext context) {
    PictogramElement pe = AFMGraphitiUtil.getUniquePictogramElement(context);
    return AFMPropertyUtil.isContainerNodeShape(pe);
  }

  public boolean canExecute(ICustomContext context) {
    PictogramElement pe = AFMGraphitiUtil.getUniquePictogramElement(context);
    if (!(AFMPropertyUtil.isContainerNodeShape(pe)
        && !AFMPropertyUtil.isRootContainerNodeShape(pe))) {
      return false;
    }

    return true;
  }

  public void execute(ICustomContext context) {
    // The guard is checked again so that a direct call on the root, or on a shape that is not a
    // container node, changes nothing.
    if (!canExecute(context)) {
      return;
    }

    PictogramElement pe = AFMGraphitiUtil.getUniquePictogramElement(context);

    // Invert property isExpanded
    AFMPropertyUtil.setIsExpanded(pe, !AFMPropertyUtil.isExpanded(pe));

    // Layout the pictogram element
    layoutPictogramElement(pe);

    // Selection is set only after the layout has run, so it refers to the shape with its new size.
    getDiagramBehavior().getDiagramContainer().setPictogramElementForSelection(pe);
  }

  public String getName() {
    return Messages.DiagramEditorFeature_COLLAPSE_EXPAND_XTIT;
  }

  public String getDescription() {
    return Messages.DiagramEditorFeature_COLLAPSE_EXPAND_XMSG;
  }

  public String getImageId() {
    return "icons/buttons/nav_plus.gif"; //$NON-NLS-1$
  }

  /**
   * getImageId and the collapsed image both use the plus icon, while the expanded state uses the
   * minus icon.
   */
  public String getCollapsedImageId() {
    return "icons/buttons/nav_plus.gif"; //$NON-NLS-1$
  }

  public String getExpandedImageId() {
    return "icons/buttons/nav_minus.gif"; //$NON-NLS-1$
  }

}
