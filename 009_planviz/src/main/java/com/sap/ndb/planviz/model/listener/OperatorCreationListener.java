/*
 * Marker interface that only adds the java.util.Observer update contract.
 */
package com.sap.ndb.planviz.model.listener;

import java.util.Observer;

public interface OperatorCreationListener extends Observer {

}
