/*
 * Checks the tree content provider used to choose a target package: a list of root packages yields
 * its elements, a package yields its child packages, and a package with none yields null rather
 * than an empty array.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The target package choice of the copy wizard lists the root packages and, below a package, its
 * sub-packages.
 */
class TargetAnalyticalObjectsContentProviderTest {

	/**
	 * Builds a package proxy that answers only getChildPackages, with the list given; every other
	 * method returns null.
	 */
	private static INewDBRepositoryPackage pkg(final List<?> children) {
		return (INewDBRepositoryPackage) Proxy.newProxyInstance(INewDBRepositoryPackage.class.getClassLoader(),
				new Class<?>[] { INewDBRepositoryPackage.class }, (proxy, method, args) -> {
					if (method.getName().equals("getChildPackages")) { //$NON-NLS-1$
						return children;
					}
					return null;
				});
	}

	@Test
	void rootPackagesAndSubPackages() {
		INewDBRepositoryPackage leaf = pkg(Collections.emptyList());
		INewDBRepositoryPackage parent = pkg(Arrays.asList(leaf));
		List<IRepositoryPackage> roots = Arrays.<IRepositoryPackage> asList(parent);
		TargetAnalyticalObjectsContentProvider provider = new TargetAnalyticalObjectsContentProvider();

		// Given the list itself as parent, the provider returns the list's elements, here the one
		// parent package.
		assertArrayEquals(new Object[] { parent }, provider.getChildren(roots));
		assertArrayEquals(new Object[] { leaf }, provider.getChildren(parent));
		// The leaf's child list is empty, and the provider reports that as null.
		assertNull(provider.getChildren(leaf));
	}
}
