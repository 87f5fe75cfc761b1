package com.sap.ndb.studio.hampton.clary.common.datastructures;

//base class for any data structure
public abstract class AbstractData{

}
