// Stand-in for the console framework's ICctConsoleConfig: the configurations a console shows.
package com.ibm.psw.cct.config;

public interface ICctConsoleConfig extends ICctConfigBase {

    void addConfig(ICctConfig config);
}
