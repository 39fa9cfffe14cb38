package com.ibm.azp.util;

/**
 * Loaded by name through the caller's class loader (see
 * AbstractLog.dumpPackageVersions), so it answers the packages
 * defined by that loader and its parents.
 */
public class PackageUtil implements IPackageUtil
{
    public Package[] getPackages()
    {
        // The answer is for the loader that defined this class, not for the thread's context
        // loader.
        return Package.getPackages();
    }
}
