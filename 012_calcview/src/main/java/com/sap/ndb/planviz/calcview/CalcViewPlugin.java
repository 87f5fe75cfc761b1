/*
 * Plugin activator that keeps the running instance in a static field between start and stop, and
 * creates images from the bundle's icons folder. stop clears the instance, disposes of every
 * shared image held by CalcNodeClassifier, then hands over to the superclass.
 */
package com.sap.ndb.planviz.calcview;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

public class CalcViewPlugin extends AbstractUIPlugin
{

  public static final String PLUGIN_ID = "com.sap.ndb.planviz.calcview";

  /**
   * Resolves the path against this plugin's id. Unlike getImage, it creates no image, so nothing
   * needs disposing.
   */
  public static ImageDescriptor getImageDescriptor(String path)
  {
    return imageDescriptorFromPlugin(PLUGIN_ID, path);
  }

  @Override
  public void start(BundleContext context) throws Exception
  {
    super.start(context);
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception
  {
    // Reading these fields initializes CalcNodeClassifier if it has not been used yet, which loads
    // all its images only to dispose of them.
    plugin = null;
    // Once disposed, the shared images must not be drawn again.
    CalcNodeClassifier.AGGREGATION_SHARED_IMAGE.dispose();
    CalcNodeClassifier.PROJECTION_SHARED_IMAGE.dispose();
    CalcNodeClassifier.JOIN_SHARED_IMAGE.dispose();
    CalcNodeClassifier.UNION_SHARED_IMAGE.dispose();
    CalcNodeClassifier.DATA_SOURCE_SHARED_IMAGE.dispose();
    CalcNodeClassifier.TABLE_DATA_SOURCE_SHARED_IMAGE.dispose();
    CalcNodeClassifier.OLAP_DATA_SOURCE_SHARED_IMAGE.dispose();
    CalcNodeClassifier.SQL_DATA_SOURCE_SHARED_IMAGE.dispose();
    CalcNodeClassifier.INNER_JOIN_SHARED_IMAGE.dispose();
    CalcNodeClassifier.OUTER_JOIN_SHARED_IMAGE.dispose();
    CalcNodeClassifier.LEFT_JOIN_SHARED_IMAGE.dispose();
    CalcNodeClassifier.RIGHT_JOIN_SHARED_IMAGE.dispose();
    CalcNodeClassifier.N_TO_N_SHARED_IMAGE.dispose();
    CalcNodeClassifier.N_TO_ONE_SHARED_IMAGE.dispose();
    CalcNodeClassifier.ONE_TO_N_SHARED_IMAGE.dispose();
    CalcNodeClassifier.ONE_TO_ONE_SHARED_IMAGE.dispose();
    CalcNodeClassifier.FILTER_IMAGE.dispose();
    CalcNodeClassifier.DEFAULT_NODE_IMAGE.dispose();
    super.stop(context);
  }

  private static CalcViewPlugin plugin;

  /**
   * Returns null before start and after stop.
   */
  public static CalcViewPlugin getDefault()
  {
    return plugin;
  }

  /**
   * Creates a new image on every call, which the caller owns and must dispose. The argument is
   * relative to icons/, so "Metadata/Filter.png" resolves to icons/Metadata/Filter.png.
   */
  public static Image getImage(String fileLocation)
  {
    Bundle bundle = FrameworkUtil.getBundle(CalcViewPlugin.class);
    URL url = FileLocator.find(bundle, new Path("icons/" + fileLocation), null);
    ImageDescriptor image = ImageDescriptor.createFromURL(url);
    return image.createImage();
  }
}
