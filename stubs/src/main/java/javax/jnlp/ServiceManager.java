// Stand-in for the JNLP API's ServiceManager (the JNLP jar is not served by any registry). It
// plays the JNLP client for an extension installer run from the command line: the installer
// service reports the outcome on stdout.
package javax.jnlp;

public final class ServiceManager {
    private ServiceManager() {
    }

    /**
     * Without a JNLP client, the real lookup throws UnavailableServiceException; this stub answers
     * the installer service itself.
     */
    public static Object lookup(String name) throws UnavailableServiceException {
        if ("javax.jnlp.ExtensionInstallerService".equals(name)) {
            return new ExtensionInstallerService() {
                public void installSucceeded(boolean needsReboot) {
                    System.out.println("Extension installed" + (needsReboot ? " (reboot needed)" : ""));
                }

                public void installFailed() {
                    System.out.println("Extension install failed");
                }
            };
        }
        throw new UnavailableServiceException(name);
    }
}
