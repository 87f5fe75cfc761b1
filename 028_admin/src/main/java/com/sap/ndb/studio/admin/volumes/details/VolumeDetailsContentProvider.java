/*
 * Supplies the rows of the volume details trees. getChildren reads the model element held by a
 * details root and, depending on the root subclass and the element's model type, returns file,
 * superblock, block or volume I/O statistics. A whole Storage, or a DataLogStorage for the data
 * volume roots, yields its full container list, while a StoragePartition yields its storage's
 * entries filtered by its path. For file and I/O statistics, a Volume gathers entries over the
 * partitions of its data and log parts. Every other case defers to the inherited deferred
 * provider, and no element reports children.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;
import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.StorageUsageType;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.VolumeStatistics;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class VolumeDetailsContentProvider extends AdminDeferredContentProvider {

	public VolumeDetailsContentProvider(DeferredTreeContentManager contentManager) {
		super(contentManager);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// Roots built on AbstractVolumeDetailsRoot return a placeholder Object rather than null,
		// which passes this check but matches none of the model types below.
		if ((parentElement instanceof IVolumeDetailsRoot) && (((IVolumeDetailsRoot) parentElement).getInput() != null)) {
			Object topLevelObject = ((IVolumeDetailsRoot) parentElement).getInput();

			if (parentElement instanceof FileStatisticsRoot) {
				if (topLevelObject instanceof Storage) {
					return ((Storage) topLevelObject).getFileStatisticsContainer().getFileStatistics().toArray();

				} else {
					// Collects entries when the input is narrower than a whole storage.
					EList<FileStatistics> fileStatistics = new BasicEList<FileStatistics>();

					if (topLevelObject instanceof StoragePartition) {
						String path = ((StoragePartition) topLevelObject).getPath();
						FileStatisticsContainer container = ((StoragePartition) topLevelObject).getStorage()
								.getFileStatisticsContainer();
						// Only entries matching the partition's path are returned, taken from the
						// container of the storage that owns the partition.
						fileStatistics = container.getFileStatistics(path);

						return fileStatistics.toArray();

					} else {
						if (topLevelObject instanceof Volume) {
							Volume volume = (Volume) topLevelObject;

							EList<StoragePartition> dataPartitions = volume.getDataPart().getPartition();

							// Each data partition may belong to a different storage, so each
							// partition's own storage container is queried with that partition's
							// path.
							for (StoragePartition partition : dataPartitions) {
								EList<FileStatistics> fileStatisticsTmp = partition.getStorage()
										.getFileStatisticsContainer().getFileStatistics(partition.getPath());
								fileStatistics.addAll(fileStatisticsTmp);
							}

							// Log partitions are added only when the log part is a DataLogPart and
							// a different object from the data part. When both are the same
							// object, the data loop above has already covered its partitions, so
							// skipping avoids listing its files twice.
							if (volume.getLogPart() instanceof DataLogPart
								&& volume.getDataPart() != volume.getLogPart()) {
								EList<StoragePartition> logPartitions = volume.getLogPart().getPartition();

								for (StoragePartition partition : logPartitions) {
									EList<FileStatistics> fileStatisticsTmp = partition.getStorage()
											.getFileStatisticsContainer().getFileStatistics(partition.getPath());
									fileStatistics.addAll(fileStatisticsTmp);
								}
							}
							return fileStatistics.toArray();
						}
					}
				}
			}

			// Superblock statistics are returned only for storages whose usage type is DATA or
			// DATA_LOG; any other usage type falls through to the inherited lookup.
			if (parentElement instanceof DataVolumeSBStatisticsRoot) {
				if (topLevelObject instanceof DataLogStorage
					&& (((DataLogStorage) topLevelObject).getUsageType() == StorageUsageType.DATA || ((DataLogStorage) topLevelObject)
							.getUsageType() == StorageUsageType.DATA_LOG)) {
					return ((DataLogStorage) topLevelObject).getSbStatisticsContainer().getStatistics().toArray();

				} else {
					if (topLevelObject instanceof StoragePartition) {
						String path = ((StoragePartition) topLevelObject).getPath();
						// The partition's storage is cast to DataLogStorage, so partitions given
						// to data volume roots must belong to such a storage, or a
						// ClassCastException is thrown.
						DataLogStorage dataLogStorage = (DataLogStorage) ((StoragePartition) topLevelObject)
								.getStorage();

						if (dataLogStorage.getUsageType() == StorageUsageType.DATA
							|| dataLogStorage.getUsageType() == StorageUsageType.DATA_LOG) {
							DataVolumeSBStatisticsContainer container = dataLogStorage.getSbStatisticsContainer();
							// Entries filtered by the partition's path.
							return container.getStatistics(path).toArray();
						}
					}
				}
			}

			// Same selection as the superblock branch, but read from the block statistics
			// container.
			if (parentElement instanceof DataVolumeStatisticsRoot) {
				if (topLevelObject instanceof DataLogStorage
					&& (((DataLogStorage) topLevelObject).getUsageType() == StorageUsageType.DATA || ((DataLogStorage) topLevelObject)
							.getUsageType() == StorageUsageType.DATA_LOG)) {
					return ((DataLogStorage) topLevelObject).getBlockStatisticsContainer().getStatistics().toArray();

				} else {
					if (topLevelObject instanceof StoragePartition) {
						String path = ((StoragePartition) topLevelObject).getPath();
						DataLogStorage dataLogStorage = (DataLogStorage) ((StoragePartition) topLevelObject)
								.getStorage();

						if (dataLogStorage.getUsageType() == StorageUsageType.DATA
							|| dataLogStorage.getUsageType() == StorageUsageType.DATA_LOG) {
							DataVolumeBlockStatisticsContainer container = dataLogStorage.getBlockStatisticsContainer();
							return container.getStatistics(path).toArray();
						}
					}
				}
			}

			if (parentElement instanceof VolumeIOStatisticsRoot) {
				if (topLevelObject instanceof Storage) {
					return ((Storage) topLevelObject).getVolumeIOStatisticsContainer().getStatistics().toArray();

				} else {
					// Filled when the input is a partition or a volume.
					EList<VolumeStatistics> statistics = new BasicEList<VolumeStatistics>();

					if (topLevelObject instanceof StoragePartition) {
						String path = ((StoragePartition) topLevelObject).getPath();
						VolumeIOStatisticsContainer container = ((StoragePartition) topLevelObject).getStorage()
								.getVolumeIOStatisticsContainer();
						statistics = container.getStatistics(path);

						return statistics.toArray();

					} else {
						if (topLevelObject instanceof Volume) {
							Volume volume = (Volume) topLevelObject;

							EList<StoragePartition> dataPartitions = volume.getDataPart().getPartition();

							for (StoragePartition partition : dataPartitions) {
								EList<VolumeStatistics> statisticsTmp = partition.getStorage()
										.getVolumeIOStatisticsContainer().getStatistics(partition.getPath());
								statistics.addAll(statisticsTmp);
							}

							// Unlike the file branch, log partitions are always added here, with
							// no check of the log part's type or of its identity with the data
							// part.
							EList<StoragePartition> logPartitions = volume.getLogPart().getPartition();

							for (StoragePartition partition : logPartitions) {
								EList<VolumeStatistics> statisticsTmp = partition.getStorage()
										.getVolumeIOStatisticsContainer().getStatistics(partition.getPath());
								statistics.addAll(statisticsTmp);
							}
							return statistics.toArray();
						}
					}
				}
			}
		}

		// Reached for any non-root element, for a root whose input matches no branch, and for data
		// volume roots whose storage usage is neither DATA nor DATA_LOG.
		return super.getChildren(parentElement);
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object parentElement) {
		// Every element reports no children, so the statistics rows are shown as leaves and never
		// expanded.
		return false;
	}

}
