/*
 * Maps one repository-file record onto an IRepositoryFile with an id and optional version info.
 * The id comes from a nested "object" record when present, otherwise from the top-level record.
 * Version info comes from the nested "metadata" and "version" records, passing both to the
 * version-info mapper, or whichever one exists. Only when both nested records exist is a trimmed
 * copy of the source record stored on the file.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

public class RepositoryFileDataMapper implements IDataMapper<IRepositoryFile> {

    /**
     * Both helper mappers are obtained from the factory when this mapper is constructed and are
     * reused for every getObject call on this instance.
     */
    private final IDataMapper<RepositoryFileId> fileIdMapper = DataMapperFactory.createMapper(RepositoryFileId.class);
    private final IDataMapper<IVersionInfo> versionInfoMapper = DataMapperFactory.createMapper(IVersionInfo.class);

    public IRepositoryFile getObject(IDataRecord... dataRecord) {
        // Exactly one record is required; zero or several fail Assert.isLegal with
        // IllegalArgumentException.
        Assert.isLegal(dataRecord.length == 1, "Invalid number of data records - expected 1"); //$NON-NLS-1$
        RepositoryFileImpl repositoryFile = (RepositoryFileImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryFile();

        // get substructures from data record
        IDataRecord metadata = dataRecord[0].getDataRecord("metadata"); //$NON-NLS-1$
        IDataRecord version = dataRecord[0].getDataRecord("version"); //$NON-NLS-1$
        IDataRecord objectId = dataRecord[0].getDataRecord("object"); //$NON-NLS-1$

        RepositoryFileId fileId = null;
        // Handles both layouts: id fields nested under "object", or package, name and suffix at
        // the top level of the record.
        if (objectId != null) {
            fileId = fileIdMapper.getObject(objectId);
        } else {
            fileId = fileIdMapper.getObject(dataRecord[0]);
        }
        Assert.isLegal(fileId != null, "RepositoryFileId missing"); //$NON-NLS-1$
        repositoryFile.setId(fileId);

        IVersionInfo versionInfo;
        // With both nested records present, the version mapper receives them as two arguments in
        // the order metadata, version.
        if (metadata != null && version != null) {
            versionInfo = versionInfoMapper.getObject(metadata, version);
            repositoryFile.setVersionInfo(versionInfo);

            // The data record is assigned only in this branch; the else branch leaves the file
            // without one set here.
            IDataRecord normalizedDataRecord = normalizeDataRecord(dataRecord[0]);
            repositoryFile.setDataRecord(normalizedDataRecord);
        } else {
            // With neither nested record, the version info is set to null explicitly.
            versionInfo = null;
            if (metadata != null) {
                versionInfo = versionInfoMapper.getObject(metadata);
            } else if (version != null) {
                versionInfo = versionInfoMapper.getObject(version);
            }
            repositoryFile.setVersionInfo(versionInfo);
        }

        return repositoryFile;
    }

    /**
     * Builds a new record holding only the metadata, version, package, name and suffix entries of
     * the source, dropping every other key. A key absent from the source is also absent from the
     * copy.
     */
    private IDataRecord normalizeDataRecord(IDataRecord objectIdAndCaption) {
        IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();

        Iterator<Map.Entry<String, Object>> iterator = objectIdAndCaption.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            if ("metadata".equals(entry.getKey())) { //$NON-NLS-1$
                dataRecord.setData("metadata", entry.getValue()); //$NON-NLS-1$
            } else if ("version".equals(entry.getKey())) { //$NON-NLS-1$
                dataRecord.setData("version", entry.getValue()); //$NON-NLS-1$
            } else if ("package".equals(entry.getKey())) { //$NON-NLS-1$
                dataRecord.setData("package", entry.getValue()); //$NON-NLS-1$
            } else if ("name".equals(entry.getKey())) { //$NON-NLS-1$
                dataRecord.setData("name", entry.getValue()); //$NON-NLS-1$
            } else if ("suffix".equals(entry.getKey())) { //$NON-NLS-1$
                dataRecord.setData("suffix", entry.getValue()); //$NON-NLS-1$
            }
        }
        return dataRecord;
    }
}
