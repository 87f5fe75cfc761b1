package com.sap.ndb.studio.ui.widgets;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.common.Fonts;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;

/**
 * Widget which displays Warning Production System.
 * 
 */
public class WarningProductionSystemComposite extends Composite {
  /**
   * Creates new {@code WarningProductionSystemComposite}.
   * 
   * @param parent
   *          parent widget
   * @param style
   *          style (ignored)
   */
  public WarningProductionSystemComposite(Composite parent, int style) {
    // The style argument is not used; the composite is always created with SWT.NONE.
    this(parent);
  }

  /**
   * Creates new {@code WarningProductionSystemComposite}.
   * 
   * @param parent
   *          parent widget
   */
  public WarningProductionSystemComposite(Composite parent) {
    super(parent, SWT.NONE);

    // The widget is named after its fully qualified class name.
    WidgetUtil.setName(this, WarningProductionSystemComposite.class.getName());

    // One column with the zero margins of fillDefaults, so the label sits flush with the parent's
    // layout.
    GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);

    // A single bold label combines the production-system icon and the warning text.
    CLabel label = new CLabel(this, SWT.NONE);
    label.setImage(Images.IMAGES_OBJ16.PRODUCTION_SYS_BIG.image());
    label.setText(Messages.WARNING_PRODUCTION_SYSTEM_YMSG);
    label.setFont(Fonts.getDefaultBoldFont());
  }
}
