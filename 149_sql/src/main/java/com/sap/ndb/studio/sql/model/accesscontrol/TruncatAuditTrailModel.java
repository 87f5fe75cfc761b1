package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import java.util.Date;

/**
 * A representation of the model object '<em><b>Truncat Audit Trail Model</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel#getTruncateUntil <em>Truncate Until</em>}</li>
 * </ul>
 */
public interface TruncatAuditTrailModel extends IDeployable {

	/**
	 * Returns the value of the '<em><b>Truncate Until</b></em>' attribute.
	 */
	Date getTruncateUntil();

	/**
	 * Sets the value of the '{@link #getTruncateUntil() <em>Truncate Until</em>}' attribute.
	 */
	void setTruncateUntil(Date value);

} // TruncatAuditTrailModel
