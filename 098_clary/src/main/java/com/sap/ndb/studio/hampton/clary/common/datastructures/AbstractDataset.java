package com.sap.ndb.studio.hampton.clary.common.datastructures;

import java.util.ArrayList;

//base class for a dataset of a arbitrary type
public class AbstractDataset<T extends AbstractData> extends ArrayList<T>
{
	/**
	 * Elements are limited to AbstractData subtypes; otherwise this is a plain ArrayList.
	 */
	private static final long serialVersionUID = -8523790430999410541L;

}
