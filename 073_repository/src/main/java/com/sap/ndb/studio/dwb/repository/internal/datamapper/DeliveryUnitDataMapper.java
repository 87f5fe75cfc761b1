/*
 * Maps a record's "name" and "vendor" fields onto a new IDeliveryUnit; only the first record
 * passed is read.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.DeliveryUnitImpl;

public class DeliveryUnitDataMapper implements IDataMapper<IDeliveryUnit> {

    /**
     * Unlike the file and package mappers, this method does not check the record count, so an
     * empty argument array throws ArrayIndexOutOfBoundsException at dataRecord[0].
     */
    public IDeliveryUnit getObject(IDataRecord... dataRecord) {
        DeliveryUnitImpl deliveryUnit = (DeliveryUnitImpl) IRepositoryModelFactory.eINSTANCE.createDeliveryUnit();

        IDataRecord deliveryUnitDataRecord = dataRecord[0];

        deliveryUnit.setName(deliveryUnitDataRecord.getString("name")); //$NON-NLS-1$
        deliveryUnit.setVendor(deliveryUnitDataRecord.getString("vendor")); //$NON-NLS-1$

        return deliveryUnit;
    }

}
