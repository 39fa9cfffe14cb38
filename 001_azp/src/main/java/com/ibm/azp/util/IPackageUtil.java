package com.ibm.azp.util;

/**
 * Lists the packages that a class loader sees, for the package
 * versions dump of AbstractLog.
 */
public interface IPackageUtil
{
    /**
     * Returns the packages known to the class loader of the implementing class and to its parents.
     */
    public Package[] getPackages();
}
