/*
 * Loads and caches one SWT icon per operator type from the icons/operators folder, through the
 * image descriptor lookup in BaseActivator. Callers reach the shared instance with getInstance and
 * call getImage. getImage creates each image on first request and returns the cached one
 * afterwards.
 */
package com.sap.ndb.planviz.resource;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.model.operator.OperatorType;

import java.io.File;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperatorImageManager {

	public static enum Singleton {
		INSTANCE;

		private static final OperatorImageManager singleton = new OperatorImageManager();

		public OperatorImageManager getSingleton() {
			return singleton;
		}
	}

	private OperatorImageManager() {}

	private static final Logger logger = LoggerFactory.getLogger(OperatorImageManager.class.getName());
	private final Map<OperatorType, Image> operatorImageMap = Maps.newHashMap();

	public static OperatorImageManager getInstance() {
		return Singleton.INSTANCE.getSingleton();
	}

	public Image getImage(final OperatorType type) {
		String imagePath;

		if (!operatorImageMap.containsKey(type)) {
			// The file name is the enum constant's name in lower case plus ".png", with the parts
			// joined by the platform's separator.
			imagePath = "icons" + File.separatorChar + "operators" + File.separatorChar + type.name().toLowerCase() + ".png";

			ImageDescriptor ids = OperatorImageManager.getImageDescriptor(imagePath);

			// A missing icon is not cached, so every later call for that type repeats the lookup,
			// logs the warning again and returns null.
			if (ids == null) {
				logger.warn(type.name().toLowerCase() + ".png is not found");
				return null;
			}

			Image operatorImage = ids.createImage();
			operatorImageMap.put(type, operatorImage);
		}

		return operatorImageMap.get(type);
	}

	private static ImageDescriptor getImageDescriptor(final String path) {
		return BaseActivator.getImageDescriptor(path);
	}

}
