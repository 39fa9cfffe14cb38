// Stand-in for the Tivoli common-directory library's CommonDirUtil (not served by any registry):
// the common dir is kept as "tivoli_common_dir" in a properties file, by default
// ${user.home}/.tivoli/common/cfg/log.properties (system property tivoli.common.cfg overrides it).
package com.ibm.tivoli.svc.commondir;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class CommonDirUtil {
    private static final String KEY = "tivoli_common_dir";

    static File getConfigFile() {
        return new File(System.getProperty("tivoli.common.cfg",
                System.getProperty("user.home") + "/.tivoli/common/cfg/log.properties"));
    }

    private static String readDefinedDir() throws IOException {
        File cfg = getConfigFile();
        if (!cfg.isFile()) {
            return null;
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(cfg)) {
            props.load(in);
        }
        return props.getProperty(KEY);
    }

    public static boolean isCommonDirDefined() throws MissingWin32libTCDException {
        try {
            return readDefinedDir() != null;
        } catch (IOException e) {
            return false;
        }
    }

    public static File getDefaultCommonDir() {
        return new File(System.getProperty("user.home"), "tivoli/common");
    }

    public static boolean defineCommonDir(File dir) throws IOException, UnableToCreateDirException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UnableToCreateDirException(dir.getPath());
        }
        File cfg = getConfigFile();
        cfg.getParentFile().mkdirs();
        Properties props = new Properties();
        props.setProperty(KEY, dir.getAbsolutePath());
        try (OutputStream out = new FileOutputStream(cfg)) {
            props.store(out, null);
        }
        return true;
    }

    public static File getCommonDir() throws IOException, CommonDirNotDefinedException,
            UnableToCreateDirException, MissingWin32libTCDException {
        String path = readDefinedDir();
        if (path == null) {
            throw new CommonDirNotDefinedException(getConfigFile().getPath());
        }
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UnableToCreateDirException(path);
        }
        return dir;
    }
}
