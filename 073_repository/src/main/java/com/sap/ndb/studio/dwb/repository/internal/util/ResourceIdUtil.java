/*
 * Static helpers over repository resource ids: splitting them by type, mapping model objects to
 * their ids, and finding parent packages, ancestors and latest historical versions.
 * filterRootResources and getCommonRoot both build a ReducedTree, using ResourceIdAdapter to turn
 * ids into segment paths and virtual tree nodes into package ids. Every result set is a new
 * HashSet, so equal ids are merged and input order is lost.
 */
package com.sap.ndb.studio.dwb.repository.internal.util;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ResourceIdUtil {

	private ResourceIdUtil() {
	}

	public static Set<RepositoryFileId> filterFiles(Collection<? extends RepositoryResourceId> resourceIds) {
		Set<RepositoryFileId> files = new HashSet<RepositoryFileId>();
		for (RepositoryResourceId resourceId : resourceIds) {
			if (resourceId instanceof RepositoryFileId) {
				files.add((RepositoryFileId) resourceId);
			}
		}
		return files;
	}

	public static Set<RepositoryPackageId> filterPackages(Collection<? extends RepositoryResourceId> resourceIds) {
		Set<RepositoryPackageId> packageNames = new HashSet<RepositoryPackageId>();
		for (RepositoryResourceId resourceId : resourceIds) {
			if (resourceId instanceof RepositoryPackageId) {
				packageNames.add((RepositoryPackageId) resourceId);
			}
		}
		return packageNames;
	}

	/**
	 * Only the topmost ids survive. For example, with [a,b] and [a,b,c], inserting [a,b] marks
	 * node a/b as real and clears its children. Inserting [a,b,c] stops at that node, in either
	 * order, so the result is just [a,b].
	 */
	public static <T extends RepositoryResourceId> Set<T> filterRootResources(Collection<T> resourceIds) {
		ReducedTree<T, RepositoryResourceId> reducedTree =
				new ReducedTree<T, RepositoryResourceId>(resourceIds, new ResourceIdAdapter<T>());
		return reducedTree.getRootResources();
	}

	/**
	 * A package with zero segments has no parent and yields null. A file yields its package id.
	 * Any other subtype throws.
	 */
	public static RepositoryPackageId getParentPackage(RepositoryResourceId resourceId) {
		if (resourceId instanceof RepositoryPackageId) {
			RepositoryPackageId thisPackage = (RepositoryPackageId) resourceId;
			if (thisPackage.getSegmentCount() > 0) {
				return thisPackage.removeLastSegments(1);
			} else {
				return null;
			}
		} else if (resourceId instanceof RepositoryFileId) {
			return ((RepositoryFileId) resourceId).getPackageId();
		} else {
			throw new IllegalArgumentException("Unknown type: " + resourceId.getClass());
		}
	}

	/**
	 * The test runs against the successor's parent package, so a package is an ancestor of its
	 * direct children but not of itself. A successor with no parent always gives false.
	 */
	public static boolean isAncestor(RepositoryResourceId potentialSuccessor, RepositoryPackageId potentialAncestor) {
		RepositoryPackageId parentPackage = getParentPackage(potentialSuccessor);
		if (parentPackage == null) {
			return false;
		} else {
			return potentialAncestor.toPath().isPrefixOf(parentPackage.toPath());
		}
	}

	/**
	 * Determines the common root for the given resourceIds.
	 * <p>Lightweight variant of {@link #filterRootResources(Collection)}.</p>
	 *
	 * @param resourceIds the resource ids; at least one is required.
	 * @return <ul>
	 *     <li>If resourceIds contains exactly one item, this method
	 *     immediately returns this item.</li>
	 *     <li>Otherwise, the common root of all resourceIds is returned.</li>
	 * </ul>
	 */
	@SuppressWarnings("unchecked")
	public static <T extends RepositoryResourceId> RepositoryResourceId getCommonRoot(Collection<T> resourceIds) {
		// Beyond one element, the tree walk descends through single-child nodes until it branches
		// or reaches a real id. For example, a/b/x and a/b/y branch at b, so the result is the
		// package id built from [a,b].
		if (resourceIds.size() == 0) {
			throw new IllegalArgumentException("At least one element is required");
		}
		if (resourceIds.size() == 1) {
			return resourceIds.iterator().next();
		}
		ReducedTree<T, RepositoryResourceId> reducedTree =
				new ReducedTree<T, RepositoryResourceId>(resourceIds, new ResourceIdAdapter<T>());
		return reducedTree.getCommonRoot();
	}

	/**
	 * The set is presized to the input count. Files with equal ids collapse to a single entry.
	 */
	public static Set<RepositoryFileId> toRepositoryFileIds(Collection<IRepositoryFile> files) {
		HashSet<RepositoryFileId> fileIds = new HashSet<RepositoryFileId>(files.size());
		for (IRepositoryFile file : files) {
			fileIds.add(file.getId());
		}
		return fileIds;
	}

	public static Set<RepositoryPackageId> toRepositoryPackageIds(Collection<IRepositoryPackage> packages) {
		HashSet<RepositoryPackageId> packageIds = new HashSet<RepositoryPackageId>(packages.size());
		for (IRepositoryPackage pack : packages) {
			packageIds.add(pack.getId());
		}
		return packageIds;
	}

	/**
	 * Scans from the end, so the last historical entry in list order is returned. An empty list,
	 * or one with no historical entry, gives null.
	 */
	public static IHistoricalVersionInfo getLatestHistoricalVersion(List<IVersionInfo> versionHistory) {
		for (int i = versionHistory.size() -1; i >= 0; --i) {
			if (versionHistory.get(i) instanceof IHistoricalVersionInfo) {
				return (IHistoricalVersionInfo) versionHistory.get(i);
			}
		}
		return null;
	}

	public static final Comparator<RepositoryResourceId> RESOURCE_ID_COMPARATOR = new Comparator<RepositoryResourceId>() {
		public int compare(RepositoryResourceId o1, RepositoryResourceId o2) {
			return o1.compareTo(o2);
		}
	};

	/**
	 * Virtual nodes become package ids built from their path segments. Real nodes are returned
	 * unchanged.
	 */
	private static class ResourceIdAdapter<T extends RepositoryResourceId> implements ReducedTreeAdapter<T, RepositoryResourceId> {
		public String[] getSegments(RepositoryResourceId resourceId) {
			return resourceId.getSegments();
		}

		public RepositoryResourceId createContainer(String[] segments) {
			return RepositoryPackageId.fromSegments(segments);
		}

		public RepositoryResourceId convertObject(T originalObject) {
			return originalObject;
		}
	}

	public static final class RepositoryResourceComparator implements Comparator<IRepositoryResource> {

		public int compare(IRepositoryResource o1, IRepositoryResource o2) {
			return o1.getId().compareTo(o2.getId());
		}

	}
}
