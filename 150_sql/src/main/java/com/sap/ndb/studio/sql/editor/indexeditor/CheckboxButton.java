/*
 * Draws a checkbox as one of two images, checked or unchecked, inside a button region that covers
 * the whole client area. It exposes getSelection and setSelection over the base class's checked
 * state. The preferred size is the unchecked image's size, and the image is centred in the paint
 * rectangle.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.images.Images;
import com.sap.ui.controls.swt.basic.buttons.AbstractButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

public class CheckboxButton extends AbstractButton {

  private Image imageCheckboxOff = Images.IMAGES_OBJ16.CHECK_NO.image();

  private Image imageCheckboxOn = Images.IMAGES_OBJ16.CHECK_YES.image();

  /**
   * The style argument is not used, and the base button always gets SWT.CHECK.
   */
  public CheckboxButton (Composite parent, int style) {
    super (parent, SWT.CHECK);
  }

  public boolean getSelection () {
    return isChecked ();
  }

  public void setSelection (boolean value) {
    setChecked (value);
  }

  /**
   * Left empty, so traversal events get no handling from this button.
   */
  @Override
  protected void onTraverse (Event event) {
  }

  @Override
  protected Point getPreferredSize () {
    Rectangle bounds = imageCheckboxOff.getBounds ();
    return new Point (bounds.width, bounds.height);
  }

  @Override
  protected Region computeButtonRegion () {
    Region region = new Region ();
    region.add (getClientArea ());
    return region;
  }

  @Override
  protected void paintBackground (GC gc, Rectangle rect, ButtonState state, boolean isChecked) {
  }

  @Override
  protected void paintContent (GC gc, Rectangle rect, ButtonState state, boolean isFocused) {
    Image image = isChecked () ? imageCheckboxOn : imageCheckboxOff;
    Rectangle imgBounds = image.getBounds ();
    // Centring example: a 40-wide rect and a 16-wide image give 40/2 - 8 = 12, so x = rect.x + 12.
    // When the rect is no wider than the image, the offset is zero or below and x stays at rect.x.
    rect.width /= 2;
    rect.width -= imgBounds.width / 2;
    rect.height /= 2;
    rect.height -= imgBounds.height / 2;
    
    int x = rect.width > 0 ? rect.x + rect.width : rect.x;
    int y = rect.height > 0 ? rect.y + rect.height : rect.y;
    // the image is not drawn in the disabled state
    switch (state) {
      case NORMAL:
      case HOT:
      case CLICKED:
        gc.drawImage(image, x, y);
        break;
      default:
        break;
    }
    // Every paint passes focus to the parent composite.
    getParent().setFocus();
  } // paintContent
}
